/*
 * Builds an in-app message panel from view_rtd_layout_ and decides whether it should appear. The
 * constructor fills in the text, shows each button only when its title is given, and wires the
 * buttons and the close icon to hide the panel; the positive button also calls changeFragment with
 * id_fragment. isShow checks an optional target phone, platform and date window. Whenever it
 * answers true it makes HomeActivity.imagePaymentAccount unclickable, and the panel's buttons make
 * it clickable again. Callers add getView() to their layout and can set colors, an animation and
 * margins.
 */
package com.lordalin.movistar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.BonosRTD.BonoNavidadEmpireFragment;
import com.lordalin.movistar.fragments.ClubMovistar.ClubMovistarBeneficios;
import com.lordalin.movistar.fragments.Extradatos.ExtradatosFragment;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragment;
import com.lordalin.movistar.fragments.PaymentAccountAsync;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
   RTD CONSTRUCTOR
   PARAMS:

   :ACTIVITY CONTEXT
        activity
   :FUNCION DONDE SE ENCUENTRA RTD
        id_fragment
   :ICONO RTD
        icon
   :CONTENIDO RTD
        contenido
   :TITULO BTN1
        titulo_btn_actividad
   :TITULO BTN2
        titulo_btn_cerrar
   :FECHA *format dd/MM/yyyy
        date_
   :INICIO DE CICLO *format dd/MM/yyyy
        date_init
   :CIERRE CICLO *format dd/MM/yyyy
        date_finish
   :PLATAFORMA *OPTIONAL
        platform
 */
public class RTDclass {

    //FIREBASE ANALYTICS INSTANCE
    private FirebaseAnalytics mFirebaseAnalytics;

    Activity activity;
    /**
     * date_init and date_finish are dd/MM/yyyy text parsed by isShow; a null plataforma matches
     * any platform.
     */
    String contenido, titulo_btn_actividad, titulo_btn_cerrar, date_init, date_finish, plataforma;
    /**
     * Target phone set through setPrincipalCellPhone; while it is null, any user passes the phone
     * check.
     */
    String cellphone_unico = null;
    String date_ = null;
    /**
     * Static, so it points at the title view of the most recently constructed instance.
     */
    public static TextView titulo_rtd;

    View view = null;
    TextView content = null;
    LottieAnimationView lottie = null;
    public Button btn_positive = null;
    LinearLayout content_rtd = null;
    Button btn_negative;

    private ImageView icon;

    public RTDclass(final Activity c, final int id_fragment, int icon, String contenido, String titulo_btn_actividad, String titulo_btn_cerrar, String date_, String date_init, String date_finish, String platform) {
        this.activity = c;

        //inflate LAYOUT VIEW RTD
        LayoutInflater inflater = c.getLayoutInflater();
        this.contenido = contenido;
        this.titulo_btn_actividad = titulo_btn_actividad;
        this.titulo_btn_cerrar = titulo_btn_cerrar;
        this.date_init = date_init;
        this.date_finish = date_finish;
        this.plataforma = platform;

        // Inflated without a parent, so the root has no layout params until a caller attaches it.
        view = inflater.inflate(R.layout.view_rtd_layout_, null);
        content_rtd = view.findViewById(R.id.content_rtd);

        //SET DATA RTD
        //MESSAGE CONTENT
        content = view.findViewById(R.id.texto_mensaje);
        content.setText(contenido);

        //TITLE CONTENT
        titulo_rtd = view.findViewById(R.id.titulo_rtd);
        this.icon = view.findViewById(R.id.icono_rtd);
        this.icon.setImageResource(icon);
        // The icon resource is set but kept hidden; changeIcon makes it visible.
        this.icon.setVisibility(View.GONE);

        lottie = view.findViewById(R.id.lottie_rtd);
        lottie.setVisibility(View.GONE);

        //BTN ACTIVITY
        btn_positive = view.findViewById(R.id.btn_proceder_mensaje);
        // Hidden by default and shown only when a title is passed, so a null title leaves the
        // button hidden and without a listener.
        btn_positive.setVisibility(View.GONE);

        if (titulo_btn_actividad != null) {
            btn_positive.setText(titulo_btn_actividad);
            btn_positive.setVisibility(View.VISIBLE);
            btn_positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Makes the payment image clickable again after isShow disabled it, then
                    // navigates and hides the panel.
                    HomeActivity.imagePaymentAccount.setClickable(true);
                    changeFragment(id_fragment);
                    view.setVisibility(View.GONE);
                }
            });
        }

        //BTN CLOSE
        btn_negative = view.findViewById(R.id.btn_salir_mensaje);
        btn_negative.setVisibility(View.GONE);

        if (titulo_btn_cerrar != null) {
            btn_negative.setText(titulo_btn_cerrar);
            btn_negative.setVisibility(View.VISIBLE);
            btn_negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeActivity.imagePaymentAccount.setClickable(true);
                    view.setVisibility(View.GONE);
                }
            });
        }

        //ICON CLOSE
        ImageView btn_exit_close = view.findViewById(R.id.btn_exit_rtd);
        btn_exit_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.imagePaymentAccount.setClickable(true);
                view.setVisibility(View.GONE);

            }
        });

        // isShow compares this fixed date with the window, or with today when no window is set.
        this.date_ = date_;

    }

    public void setPrincipalCellPhone(String number) {
        this.cellphone_unico = number;
    }

    public void setCustomViewColors(int color_background, int color_title, int color_btn) {
        // Colors the mensaje_view background, the message text and both button labels.
        View mensajeView = view.findViewById(R.id.mensaje_view);
        mensajeView.setBackgroundColor(color_background);

        content.setTextColor(color_title);

        btn_negative.setTextColor(color_btn);
        btn_positive.setTextColor(color_btn);

    }

    /**
     * iconRes is a raw resource id passed to Lottie's setAnimation.
     */
    public void changeIconByLottie(int iconRes) {
        lottie.setVisibility(View.VISIBLE);
        lottie.setAnimation(iconRes);
    }

    public void changeIcon(int iconRes) {
        this.icon.setVisibility(View.VISIBLE);
    }

    public void setScaleIcon(int width, int height) {
        // Changes width and height on the root view's layout params, not on the icon view, so the
        // root must already be attached to a parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        params.width = width;
    }

    public void setMarginContentRTD(int top, int bottom, int right, int left) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The parameters arrive as top, bottom, right, left and are passed to setMargins as left,
        // top, right, bottom. The container is also forced to match its parent in both directions.
        layoutParams.setMargins(left, top, right, bottom);
        content_rtd.setLayoutParams(layoutParams);

    }

    public View getView() {
        return this.view;
    }

    public boolean isShow(String platform) {
        boolean visible = false;

        //DATE NOW
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        boolean permitirAcceso = false;

        // The window checks below run only when no target phone is set or the target equals
        // Usuario.get_principalCellphone().
        if (cellphone_unico == null || cellphone_unico.equals(Usuario.get_principalCellphone())) {
            permitirAcceso = true;
        }

        if (date_finish != null && date_init != null && permitirAcceso) {
            try {

                // A set plataforma that differs from the caller's platform hides the panel at
                // once.
                if (this.plataforma != null && !this.plataforma.equals(platform)) {
                    return false;
                }

                if (date_ != null) {

                    // Both bounds parse to midnight and the comparison is inclusive, so a date_
                    // equal to date_init or date_finish shows the panel.
                    if (
                            (dateFormat.parse(this.date_).getTime() >= dateFormat.parse(date_init).getTime()) &&
                                    dateFormat.parse(this.date_).getTime() <= dateFormat.parse(date_finish).getTime()
                    ) {
                        visible = true;

                        // Showing the panel makes the payment image unclickable until one of the
                        // constructor's handlers restores it.
                        HomeActivity.imagePaymentAccount.setClickable(false);
                    }
                } else {
                    // Without date_, the current instant is compared against the same midnight
                    // bounds.
                    if (
                            (new Date().getTime() >= dateFormat.parse(date_init).getTime()) &&
                                    new Date().getTime() <= dateFormat.parse(date_finish).getTime()) {
                        visible = true;

                        HomeActivity.imagePaymentAccount.setClickable(false);
                    }
                }
            } catch (ParseException e) {
                // Una fecha mal formada deja el RTD oculto
            }

        } else {
            // Reached when a bound is missing or the target phone does not match. The panel then
            // shows only if date_ equals today's dd/MM/yyyy text and the platform matches.
            if(dateFormat.format(new Date()).equals(this.date_)) {
                if (this.plataforma != null && !this.plataforma.equals(platform)) {
                    return false;
                }
                visible = true;

                HomeActivity.imagePaymentAccount.setClickable(false);
            }
        }


        return visible;
    }

    public void changeFragment(final int id_fragment) {
        // Values 0 to 5 open a fragment through HomeActivity.changeFragmentRTD, 7 opens a web
        // page, and any other value does nothing.
        switch (id_fragment) {
            case 1:
                // SE ABRE FRAGMENT DE RECARGA
                HomeActivity.changeFragmentRTD("Recarga", "prueba", "prueba", new RecargaSur());

                break;

            case 2:

                HomeActivity.changeFragmentRTD("Pago de Factura", "prueba", "prueba", new PaymentAccountAsync());

                break;
            case 3:
                HomeActivity.changeFragmentRTD("Club Movistar", "prueba", "prueba", new ClubMovistarBeneficios());

                break;
                case 7: {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://promociones.example/club_promos_padres.html"));

// Open the page only if some activity can handle it
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    }else{
                        Toast.makeText(this.activity,"No se puede abrir la página",Toast.LENGTH_LONG).show();
                    }
                    // Records in the "dato_bonos" preferences that the option was chosen, whether
                    // or not a browser could open the page. commit writes synchronously.
                    SharedPreferences preferences = activity.getSharedPreferences("dato_bonos", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("SORTEO CLUB PADRES", true);
                    editor.commit();
                    //FIREBASE ANALYTICS
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Bundle b = new Bundle();
                    // Logs the Click_RTDClub event with an empty parameter bundle.
                    mFirebaseAnalytics.logEvent("Click_RTDClub", b);
                }
            break;
            case 4:
                HomeActivity.changeFragmentRTD("Paqueticos", "prueba", "prueba", new PacketsFragment());

                break;

            case 5:
                HomeActivity.changeFragmentRTD("titulo", "prueba", "prueba", new BonoNavidadEmpireFragment());
                break;
            case 0:
                HomeActivity.changeFragmentRTD("Extradatos", "Extradatos", "Extradatos", new ExtradatosFragment());
                break;
        }
    }

}
