/*
 * Shows a once-per-month birthday dialog for the signed-in user inside a host fragment. The birth
 * date is read from the ClubStatusCache shared preferences under a key built from the user's
 * completed phone number. mostrarModalSiEsCumpleanos chains the steps: esMesDeCumpleanos compares
 * the stored date's month to today's, and yaSeMostroModalEsteMes reads a per-user,
 * per-year-and-month flag. mostrarModalEntrada then builds and shows the dialog. Only a dialog
 * that is actually showing leads marcarModalComoMostrado to set the flag. After cleanup, fragment
 * is null, so any later call on this helper throws.
 */
package com.lordalin.movistar.fragments.EspacioUni.Home.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BirthdayModalHelper {
    private static final String PREFERENCE_NAME = "ClubStatusCache";
    /**
     * The full key is this prefix followed by the completed principal phone number.
     */
    private static final String FECHA_NAC_KEY_PREFIX = "fecha_nac_club_";
    /**
     * The full key is this prefix, the phone number, the year and Calendar.MONTH, joined with
     * underscores. The month is zero-based, so January ends in "_0".
     */
    private static final String BIRTHDAY_MODAL_SHOWN_KEY_PREFIX = "birthday_modal_shown_";
    /**
     * Stored birth dates are tried in this format first, then in the day-first one below.
     */
    private static final String DATE_FORMAT_ISO = "yyyy-MM-dd";
    private static final String DATE_FORMAT_DDMMYYYY = "dd/MM/yyyy";

    /**
     * Supplies the context for preferences and the activity for the dialog; cleanup sets it to
     * null.
     */
    private Fragment fragment;
    private Dialog birthdayDialog;

    public BirthdayModalHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Check if the current month is the user's birthday month
     * @return true if current month matches birthday month, false otherwise
     */
    public boolean esMesDeCumpleanos() {
        // Returns false when the fragment is detached, when no date is stored, or when the date
        // fits neither format.
        if (fragment.getContext() == null || !fragment.isAdded()) {
            return false;
        }

        try {
            SharedPreferences prefs = fragment.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
            GlobalMethods gl = new GlobalMethods();
            String telefonoUsuario = gl.completeCellphoneNumber(Usuario.get_principalCellphone());

            String key = FECHA_NAC_KEY_PREFIX + telefonoUsuario;
            String fechaNacimiento = prefs.getString(key, null);

            if (fechaNacimiento == null || fechaNacimiento.isEmpty()) {
                return false;
            }

            Date birthdayDate = null;
            try {
                // Try ISO format first
                SimpleDateFormat isoFormat = new SimpleDateFormat(DATE_FORMAT_ISO, Locale.getDefault());
                birthdayDate = isoFormat.parse(fechaNacimiento);
            } catch (ParseException e1) {
                try {
                    // If ISO format fails, try dd/MM/yyyy format
                    SimpleDateFormat ddmmyyyyFormat = new SimpleDateFormat(DATE_FORMAT_DDMMYYYY, Locale.getDefault());
                    birthdayDate = ddmmyyyyFormat.parse(fechaNacimiento);
                } catch (ParseException e2) {
                    Log.e("BirthdayModalHelper", "Failed to parse fecha_nacimiento with both formats. Value: " + fechaNacimiento, e2);
                    // The rethrown exception is caught by the outer ParseException handler, which
                    // logs it and returns false.
                    throw e1; // Throw the original exception
                }
            }

            if (birthdayDate == null) {
                return false;
            }

            Calendar birthdayCal = Calendar.getInstance();
            birthdayCal.setTime(birthdayDate);

            Calendar todayCal = Calendar.getInstance();

            // Only the month is compared, not the day or year. A stored date in March therefore
            // matches every day of every March, and both sides use the same zero-based month
            // index.
            return birthdayCal.get(Calendar.MONTH) == todayCal.get(Calendar.MONTH);

        } catch (ParseException e) {
            Log.e("BirthdayModalHelper", "Error parsing fecha_nacimiento", e);
            return false;
        } catch (Exception e) {
            Log.e("BirthdayModalHelper", "Error checking birthday month", e);
            return false;
        }
    }

    /**
     * Mostrar el modal de cumpleaños si es el mes de cumpleaños del usuario
     * y no se ha mostrado este mes
     * @return true si se mostró el modal, false si no
     */
    public boolean mostrarModalSiEsCumpleanos() {
        // The month flag is set once the dialog is actually showing, so later calls in the same
        // month return false.
        if (esMesDeCumpleanos() && !yaSeMostroModalEsteMes()) {
            // If the activity is finishing or show() throws, no dialog is showing, so the flag
            // stays unset and the next call tries again.
            mostrarModalEntrada();
            if (isDialogShowing()) {
                marcarModalComoMostrado();
                return true;
            }
        }
        return false;
    }

    /**
     * Verificar si el modal de cumpleaños ya se mostró este mes
     */
    private boolean yaSeMostroModalEsteMes() {
        // A missing context counts as "not shown yet"; mostrarModalEntrada then returns early on
        // its own activity check.
        Context ctx = fragment.getContext();
        if (ctx == null) return false;
        SharedPreferences prefs = ctx.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

        GlobalMethods gl = new GlobalMethods();
        String telefonoUsuario = gl.completeCellphoneNumber(Usuario.get_principalCellphone());

        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        int currentMonth = today.get(Calendar.MONTH);
        // This key must be built exactly as in marcarModalComoMostrado, or the flag written there
        // would never be found here.
        String birthdayModalKey = BIRTHDAY_MODAL_SHOWN_KEY_PREFIX + telefonoUsuario + "_" + currentYear + "_" + currentMonth;

        return prefs.getBoolean(birthdayModalKey, false);
    }

    /**
     * Marcar el modal de cumpleaños como mostrado para este mes
     */
    private void marcarModalComoMostrado() {
        Context ctx = fragment.getContext();
        if (ctx == null) return;
        SharedPreferences prefs = ctx.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

        GlobalMethods gl = new GlobalMethods();
        String telefonoUsuario = gl.completeCellphoneNumber(Usuario.get_principalCellphone());

        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        int currentMonth = today.get(Calendar.MONTH);
        String birthdayModalKey = BIRTHDAY_MODAL_SHOWN_KEY_PREFIX + telefonoUsuario + "_" + currentYear + "_" + currentMonth;

        // apply() writes asynchronously, but the in-memory preferences reflect the flag at once,
        // so an immediate second check sees it.
        prefs.edit().putBoolean(birthdayModalKey, true).apply();
    }

    /**
     * Show the modal
     */
    public void mostrarModalEntrada() {
        // Every call builds a new dialog and replaces the stored reference, so only the latest
        // dialog is reachable through dismissDialog and isDialogShowing.
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }

        birthdayDialog = new Dialog(fragment.getActivity(), R.style.Theme_Dialog_Translucent);
        birthdayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        birthdayDialog.setContentView(R.layout.layout_dialog_beneficios_entrada);

        Window window = birthdayDialog.getWindow();
        if (window != null) {
            // The window wraps its content and is centred, and a transparent background lets the
            // layout's own shape show.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(android.view.Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Back or an outside touch closes the dialog; afterwards isDialogShowing returns false.
        birthdayDialog.setCancelable(true);
        birthdayDialog.setCanceledOnTouchOutside(true);

        // Configure dialog views
        setupDialogViews();

        // Show dialog
        try {
            // Skips showing for a finishing activity and only logs errors from show(). Either way
            // the dialog stays hidden, which mostrarModalSiEsCumpleanos detects through
            // isDialogShowing.
            if (!fragment.getActivity().isFinishing()) {
                birthdayDialog.show();
            }
        } catch (Exception e) {
            Log.e("BirthdayModalHelper", "Error showing dialog", e);
        }
    }

    /**
     * Configure dialog views
     */
    private void setupDialogViews() {
        if (birthdayDialog == null) {
            return;
        }

        // Get dialog views
        LottieAnimationView lottieAnimation = birthdayDialog.findViewById(R.id.lottie_animation_entrada);
        // Each view is null-checked, so a view missing from the layout just skips its setup step.
        TextView tituloDialog = birthdayDialog.findViewById(R.id.titulo_dialog);
        TextView mensajeDialog = birthdayDialog.findViewById(R.id.mensaje_dialog);
        ImageView closeButton = birthdayDialog.findViewById(R.id.image_close_dialog);

        // Set birthday-specific text content
        if (tituloDialog != null) {
            // The title and message are set here in code and replace whatever text the layout
            // defines.
            tituloDialog.setText("Feliz cumpleaños");
        }
        if (mensajeDialog != null) {
            mensajeDialog.setText("Hoy en tu cumpleaños queremos hacerte llegar una muy especial felicitación y desearte lo mejor en este nuevo año de vida que inicias.");
        }

        // Set Lottie animation
        if (lottieAnimation != null) {
            lottieAnimation.setAnimation(R.raw.zona_u_birthday_lottie);
            lottieAnimation.playAnimation();
            // The animation repeats indefinitely while the dialog is open.
            lottieAnimation.loop(true);
        }

        // Set close button
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Dismiss the dialog
     */
    public void dismissDialog() {
        // Does nothing when there is no dialog or it is already closed, so it can be called
        // repeatedly.
        if (birthdayDialog != null && birthdayDialog.isShowing()) {
            birthdayDialog.dismiss();
        }
    }

    /**
     * Check if dialog is showing
     */
    public boolean isDialogShowing() {
        // mostrarModalSiEsCumpleanos uses this result to decide whether to record the month flag.
        return birthdayDialog != null && birthdayDialog.isShowing();
    }

    /**
     * Dismiss the dialog and release the fragment and dialog references
     */
    public void cleanup() {
        // The dialog is dismissed before the references are cleared, while it can still be
        // reached.
        dismissDialog();
        fragment = null;
        birthdayDialog = null;
    }
}
