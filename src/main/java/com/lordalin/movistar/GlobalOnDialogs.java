package com.lordalin.movistar;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordalin.movistar.adapters.PromocionViewHolders;
import com.lordalin.movistar.databinding.AlertDialogCustomBinding;
import com.lordalin.movistar.databinding.BottomSheetAlertapromoBinding;
import com.lordalin.movistar.databinding.DialogImagePopupBinding;
import com.lordalin.movistar.databinding.DialogMessagePopupBinding;
import com.lordalin.movistar.databinding.LayoutPromoUniBinding;
import com.lordalin.movistar.databinding.LayoutPromocionesBinding;
import com.lordalin.movistar.databinding.LayoutPromocionesExtradatosJugarBinding;
import com.lordalin.movistar.databinding.LayoutPromocionesNov24Binding;
import com.lordalin.movistar.databinding.LayoutPromocionesRecargaBinding;
import com.lordalin.movistar.databinding.LayoutPromocionesRecargaVacasBinding;
import com.lordalin.movistar.databinding.LayoutReusablePromoModalBinding;
import com.lordalin.movistar.fragments.PaymentAccountAsync;
import com.lordalin.movistar.fragments.Promocion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The dialogs shared by every screen. Callers use both the static form (GlobalOnDialogs.x) and an
 * instance (new GlobalOnDialogs().x), so the ones called through the class name are static.
 */
public class GlobalOnDialogs {

    public GlobalOnDialogs() {
    }

    /**
     * Plain notice with one button that only closes it.
     */
    public static void onDialogAlerta(String tituloMsg, String mensaje, String msgBoton, Activity activity) {
        mostrar(aviso(tituloMsg, mensaje, false, msgBoton, null, activity));
    }

    /**
     * Short form: message only, the usual acceptance text on the button.
     */
    public void onDialogAlerta(String mensaje, Activity activity) {
        onDialogAlerta("", mensaje, "Aceptar", activity);
    }

    /**
     * Same as onDialogAlerta, with the message taken from a string resource.
     */
    public void onDialogAlertaRes(String tituloMsg, int mensajeRes, String msgBoton, Activity activity) {
        if (!puedeMostrar(activity)) {
            return;
        }
        onDialogAlerta(tituloMsg, activity.getString(mensajeRes), msgBoton, activity);
    }

    /**
     * Confirms leaving the session. The positive button clears the session and goes back to the
     * start screen; an empty negative text means the session has already expired, so there is
     * nothing to cancel.
     */
    public void onDialogAlertaCloseSession(String tituloMsg, String mensaje, String msgPositivo, String msgNegativo, final Activity activity) {
        AlertDialog.Builder builder = aviso(tituloMsg, mensaje, false, msgPositivo, () -> GlobalMethods.closeSessionToken(activity), activity);
        if (builder != null && msgNegativo != null && !msgNegativo.isEmpty()) {
            builder.setNegativeButton(msgNegativo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        mostrar(builder);
    }

    /**
     * The token can no longer be renewed: the only way on is to log in again.
     */
    public static void onDialogAlertaErrorToken(String tituloMsg, String mensaje, String msgBoton, final Activity activity) {
        mostrar(aviso(tituloMsg, mensaje, false, msgBoton, () -> GlobalMethods.closeSessionToken(activity), activity));
    }

    /**
     * The plan change is not available: closing the notice returns to the dashboard.
     */
    public static void onDialogAlertPlanError(String tituloMsg, String mensaje, String msgBoton, Activity activity) {
        mostrar(aviso(tituloMsg, mensaje, false, msgBoton, () -> {
            if (HomeActivity.activityHome != null) {
                HomeActivity.reloadHome();
            }
        }, activity));
    }

    /**
     * Not enough balance (or an inactive line): the button opens the recharge screen through the
     * bottom navigation, the same way the user would.
     */
    public void onDialogGoRecarga(String tituloMsg, String mensaje, String msgBoton, Activity activity) {
        mostrar(aviso(tituloMsg, mensaje, true, msgBoton, () -> {
            if (HomeActivity.bottomNavigationView2 != null) {
                HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setSelectedItemId(R.id.recarga);
            }
        }, activity));
    }

    /**
     * Pending debt: the button opens the bill payment screen.
     */
    public void onDialogWithRedirection(String tituloMsg, String mensaje, String msgBoton, Activity activity) {
        mostrar(aviso(tituloMsg, mensaje, true, msgBoton, () -> {
            HomeActivity.supFromBottom = false;
            HomeActivity.changeFragmentRTD("Pago de Factura", null, null, new PaymentAccountAsync());
        }, activity));
    }

    /**
     * Message on the custom alert layout. Its button opens fragmentDestino when one is given,
     * otherwise it returns to the dashboard.
     */
    public void OnDialogReturnHomeActivityWithNewDesign(String tituloMsg, String mensaje, String msgBoton, final Fragment fragmentDestino, Activity activity) {
        if (!puedeMostrar(activity)) {
            return;
        }
        AlertDialogCustomBinding binding = AlertDialogCustomBinding.inflate(LayoutInflater.from(activity));
        final Dialog dialog = crearDialogo(activity, binding.getRoot(), false);
        if (tituloMsg == null || tituloMsg.isEmpty()) {
            binding.textTitleDialogCustom.setVisibility(View.GONE);
        } else {
            binding.textTitleDialogCustom.setText(tituloMsg);
        }
        binding.textContentDialogCustom.setText(mensaje);
        binding.buttonMsgOtp.setText(msgBoton);
        binding.buttonMsgOtpCancel.setVisibility(View.GONE);
        binding.buttonMsgOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (fragmentDestino != null) {
                    HomeActivity.changeFragmentRTD(null, null, null, fragmentDestino);
                } else if (HomeActivity.activityHome != null) {
                    HomeActivity.reloadHome();
                }
            }
        });
        mostrar(dialog);
    }

    /**
     * The promotion modal of the active promotion (HomeActivity.promoActiva). "Participar" opens
     * the promotions screen.
     */
    public void showAlertPromociones(Activity activity) {
        if (!puedeMostrar(activity)) {
            return;
        }
        final Dialog dialog;
        View participar;
        if ("PromoNOV24".equals(HomeActivity.promoActiva)) {
            LayoutPromocionesNov24Binding binding = LayoutPromocionesNov24Binding.inflate(LayoutInflater.from(activity));
            dialog = crearDialogo(activity, binding.getRoot(), true);
            participar = binding.buttonParticipar;
            cerrarCon(binding.imageClosePromo1, dialog);
        } else {
            LayoutPromocionesBinding binding = LayoutPromocionesBinding.inflate(LayoutInflater.from(activity));
            dialog = crearDialogo(activity, binding.getRoot(), true);
            participar = binding.buttonParticipar;
            cerrarCon(binding.imageClosePromo1, dialog);
        }
        participar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                HomeActivity.changeFragmentRTD("Promociones", null, null, new Promocion());
            }
        });
        mostrar(dialog);
    }

    /**
     * The modal of one promotion, chosen by its key. Taking part opens fragmentDestino. Returns
     * true when the modal was shown, so callers store that it no longer needs showing.
     */
    public boolean showAlertPromociones(Activity activity, String promoKey, final Fragment fragmentDestino) {
        if (!puedeMostrar(activity)) {
            return false;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        final Dialog dialog;
        // The view that takes part: the button where the layout has one, else the whole card.
        View participar;
        if ("PromoExtradatosCartas".equals(promoKey)) {
            LayoutPromocionesExtradatosJugarBinding b = LayoutPromocionesExtradatosJugarBinding.inflate(inflater);
            dialog = crearDialogo(activity, b.getRoot(), true);
            participar = b.getRoot();
            cerrarCon(b.imageClosePromo, dialog);
        } else if ("PromoUni".equals(promoKey)) {
            LayoutPromoUniBinding b = LayoutPromoUniBinding.inflate(inflater);
            dialog = crearDialogo(activity, b.getRoot(), true);
            participar = b.getRoot();
            cerrarCon(b.imageClosePromo, dialog);
        } else if ("PromoRecargaMadresPadres".equals(promoKey)) {
            LayoutPromocionesRecargaBinding b = LayoutPromocionesRecargaBinding.inflate(inflater);
            dialog = crearDialogo(activity, b.getRoot(), true);
            participar = b.getRoot();
            cerrarCon(b.imageClosePromo, dialog);
        } else if ("PromoRecargaVacas".equals(promoKey)) {
            LayoutPromocionesRecargaVacasBinding b = LayoutPromocionesRecargaVacasBinding.inflate(inflater);
            dialog = crearDialogo(activity, b.getRoot(), true);
            participar = b.getRoot();
            cerrarCon(b.imageClosePromo, dialog);
        } else if ("PromoMemoria".equals(promoKey)) {
            LayoutPromocionesBinding b = LayoutPromocionesBinding.inflate(inflater);
            dialog = crearDialogo(activity, b.getRoot(), true);
            participar = b.buttonParticipar;
            cerrarCon(b.imageClosePromo1, dialog);
        } else {
            LayoutReusablePromoModalBinding b = LayoutReusablePromoModalBinding.inflate(inflater);
            dialog = crearDialogo(activity, b.getRoot(), true);
            participar = b.buttonParticipar;
            cerrarCon(b.imageClosePromo, dialog);
        }
        participar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (fragmentDestino != null) {
                    HomeActivity.changeFragmentRTD(null, null, null, fragmentDestino);
                }
            }
        });
        return mostrar(dialog);
    }

    /**
     * A notice shown only between startDate and endDate (yyyy-MM-dd, both days included).
     * layoutRes is the popup layout the callers name (dialog_message_popup).
     */
    public static void showMessagePopOut(Context context, int layoutRes, String startDate, String endDate, String titulo, String mensaje) {
        if (context == null || !dentroDeFechas(startDate, endDate)) {
            return;
        }
        View vista = LayoutInflater.from(context).inflate(layoutRes, null);
        DialogMessagePopupBinding binding = DialogMessagePopupBinding.bind(vista);
        final Dialog dialog = crearDialogo(context, vista, true);
        binding.tvTituloAsegura.setText(titulo);
        binding.tvDescripcionAsegura.setText(mensaje);
        cerrarCon(binding.btnAceptarAsegura, dialog);
        cerrarCon(binding.btnCerrarBanner, dialog);
        mostrar(dialog);
    }

    /**
     * An image banner shown only between startDate and endDate (yyyy-MM-dd, both days included).
     * closeButtonId names the view in layoutRes that closes it.
     */
    public static void showPopOut(Context context, int layoutRes, int closeButtonId, String startDate, String endDate) {
        if (context == null || !dentroDeFechas(startDate, endDate)) {
            return;
        }
        View vista = LayoutInflater.from(context).inflate(layoutRes, null);
        final Dialog dialog = crearDialogo(context, vista, true);
        View cerrar = vista.findViewById(closeButtonId);
        if (cerrar != null) {
            cerrarCon(cerrar, dialog);
        } else {
            // Layouts without that id close from the image itself.
            DialogImagePopupBinding binding = DialogImagePopupBinding.bind(vista);
            cerrarCon(binding.popupImage, dialog);
        }
        mostrar(dialog);
    }

    /**
     * Shows a promotion code from the bottom of the screen; touching the code copies it.
     */
    public void showBottomSheetDialog(final String code, final Context context) {
        // The callers pass the base context, so the sheet is hosted by the home screen when it
        // is there.
        Context host = HomeActivity.activityHome != null ? HomeActivity.activityHome : context;
        if (host == null || code == null) {
            return;
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(host);
        BottomSheetAlertapromoBinding binding = BottomSheetAlertapromoBinding.inflate(LayoutInflater.from(host));
        dialog.setContentView(binding.getRoot());
        binding.promoenamoradosBottomLoadLottieResult.setVisibility(View.GONE);
        binding.promoenamoradosBottomViewResult.setVisibility(View.VISIBLE);
        binding.promoenamoradosBottomTitleResult.setText("Tu código de promoción");
        binding.promoenamoradosBottomTextResult.setText(code);
        binding.promocionBottomReintentar.setText("Copiar código");
        binding.promocionBottomReintentar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("codigo", code));
                    Toast.makeText(host, "Código copiado", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        mostrar(dialog);
    }

    /**
     * Tells the user that recharges currently carry a bonus (bonus is the text of the bonus).
     */
    public void alertSetIconDialog(Activity activity, String bonus) {
        if (!puedeMostrar(activity)) {
            return;
        }
        AlertDialogCustomBinding binding = AlertDialogCustomBinding.inflate(LayoutInflater.from(activity));
        final Dialog dialog = crearDialogo(activity, binding.getRoot(), true);
        binding.textTitleDialogCustom.setText("¡Recarga con bono!");
        binding.textContentDialogCustom.setText("Por tu recarga recibes de bono " + bonus + ".");
        binding.buttonMsgOtp.setText("OK, de acuerdo");
        binding.buttonMsgOtpCancel.setVisibility(View.GONE);
        cerrarCon(binding.buttonMsgOtp, dialog);
        mostrar(dialog);
    }

    /**
     * The draw registration failed: the promotion card says so and lets the user try again.
     */
    public void showAlertErrorSorteo(Context context, PromocionViewHolders holder) {
        if (holder == null) {
            return;
        }
        View card = holder.itemView;
        TextView titulo = card.findViewById(R.id.titulo_promo);
        if (titulo != null) {
            titulo.setText("No pudimos registrar tu participación. Intenta de nuevo.");
        }
        View lottie = card.findViewById(R.id.lottie_exito);
        if (lottie != null) {
            lottie.setVisibility(View.GONE);
        }
        Button boton = card.findViewById(R.id.botonActivar);
        if (boton != null) {
            boton.setEnabled(true);
            boton.setVisibility(View.VISIBLE);
        }
        if (context != null) {
            Toast.makeText(context, "No pudimos registrar tu participación", Toast.LENGTH_LONG).show();
        }
    }

    // ---------------------------------------------------------------------------------------

    /**
     * Dialogs called from network answers may arrive after their screen has closed; showing one
     * then would throw.
     */
    private static boolean puedeMostrar(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    /**
     * The notices' common form: title, message and one button that closes the notice and then runs
     * accion (null: only closes). Null when the activity can no longer show it.
     */
    private static AlertDialog.Builder aviso(String titulo, String mensaje, boolean cancelable, String boton,
                                             final Runnable accion, Activity activity) {
        if (!puedeMostrar(activity)) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(titulo);
        builder.setMessage(mensaje);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(boton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (accion != null) accion.run();
            }
        });
        return builder;
    }

    private static boolean mostrar(AlertDialog.Builder builder) {
        if (builder == null) return false;
        try {
            builder.show();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean mostrar(Dialog dialog) {
        try {
            dialog.show();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A dialog holding a custom layout on a transparent window, so the layout's card shape shows.
     */
    private static Dialog crearDialogo(Context context, View vista, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(vista);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    private static void cerrarCon(View vista, final Dialog dialog) {
        vista.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * True when today lies between the two dates (yyyy-MM-dd), the end day included. A date that
     * cannot be read hides the popup.
     */
    private static boolean dentroDeFechas(String startDate, String endDate) {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date inicio = formato.parse(startDate);
            Calendar fin = Calendar.getInstance();
            fin.setTime(formato.parse(endDate));
            fin.add(Calendar.DAY_OF_MONTH, 1);
            Date ahora = new Date();
            return !ahora.before(inicio) && ahora.before(fin.getTime());
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
