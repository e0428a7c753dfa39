/*
 * Builds a title-less, non-cancelable result popup for the card game, and show_result switches it
 * between a win, a win-but-failed outcome, a loss and a loading spinner. The close icon, and the
 * action button after a win-but-failed result, leave through cambiar_fragment, which hides the
 * dashboard and bottom navigation, loads a fragment into content_frame and dismisses the dialog.
 * The context passed in must be an Activity, and an AppCompatActivity for navigation, since it is
 * cast to both.
 */
package com.lordalin.movistar.fragments.Promociones.PromoCardsEnero26.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Extradatos.ExtradatosFragmentNewDesign;
import com.lordalin.movistar.fragments.Promociones.PromocionesFragment;

public class DialogPromoCardsGame26 extends Dialog {

    ImageView btn_closed=null;
    Context context;
    TextView title_result;
    TextView text_result;
    TextView btn_result;
    LottieAnimationView lottie_result=null;
    ProgressBar progressBar=null;

    public DialogPromoCardsGame26(Context context){
        super(context);
        this.context=context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawableResource(R.color.transparent);

        // Back presses and outside taps cannot close it; the user leaves only through the close
        // icon or the action button.
        this.setCancelable(false);

        Activity myActivity = (Activity) context;
        LayoutInflater inflater = myActivity.getLayoutInflater();

        View view =inflater.inflate(R.layout.layout_promocardsgame_dialog, null);

        setContentView(view);

        title_result = view.findViewById(R.id.tv_result_title);
        text_result = view.findViewById(R.id.tv_result_message);
        btn_result = view.findViewById(R.id.btn_result_action);
        progressBar = view.findViewById(R.id.pb_result_loading);
        lottie_result=view.findViewById(R.id.lottie_animation_view);

        btn_closed = view.findViewById(R.id.image_close_promo_);
        btn_closed.setOnClickListener(v -> {
            String typePlatform = HomeActivity.getTypePlatform();

            ExtradatosFragmentNewDesign extradatosView= null;

            // One fixed cedula value skips the real balance and opens Extradatos as prepaid with a
            // balance of 500.
            if(Usuario.get_cedula().equals("99999999")){
                extradatosView = new ExtradatosFragmentNewDesign(500f, "PREPAGO");
            }else{
                if (typePlatform.equals("PREPAGO")) {
                    // parseFloat throws if the stored principal balance is null or not numeric.
                    float saldoPrincipal= Float.parseFloat(FinancialSummaryDomain.getPrincipalAvailableBalanceAmount());
                    extradatosView = new ExtradatosFragmentNewDesign(saldoPrincipal,typePlatform);
                } else if (typePlatform.equals("POSPAGO")) {
                    // Postpaid lines are given a balance of zero.
                    extradatosView = new ExtradatosFragmentNewDesign(0f,typePlatform);
                }
            }
            cambiar_fragment(extradatosView);

        });

    }

    /**
     * The reset above the switch matters because one instance may be shown several times: case 3
     * hides the button and text and shows the spinner, so a later call must restore them. Case 2
     * never touches the animation, and any other value keeps the reset state with whatever texts
     * were set before.
     */
    public void show_result(int caso){

        btn_result.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        text_result.setVisibility(View.VISIBLE);
        title_result.setText(getContext().getString(R.string.title_result_message_win_game_cards_26));
        switch (caso){
            case 0:
                text_result.setText(getContext().getString(R.string.text_result_message_win_game_cards_26));
                btn_result.setText(getContext().getString(R.string.btn_result_message_game_cards_26));
                lottie_result.setVisibility(View.VISIBLE);
                lottie_result.playAnimation();
            break;
            case 1:
                text_result.setText(getContext().getString(R.string.text_result_message_win_faild_game_cards_26));
                btn_result.setText(getContext().getString(R.string.btn_ir_result_message_game_cards_26));
                lottie_result.setVisibility(View.VISIBLE);
                lottie_result.playAnimation();
                break;
            case 2:
                title_result.setText(getContext().getString(R.string.title_result_message_lost_game_cards_26));
                text_result.setText(getContext().getString(R.string.text_result_message_lost_game_cards_26));
                btn_result.setText(getContext().getString(R.string.btn_result_message_game_cards_26));
                break;
            case 3:
                btn_result.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                text_result.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Replaced on every call, so the click follows the latest caso: after show_result(1) it
        // opens PromocionesFragment, and after show_result(0) or show_result(2) it dismisses and
        // reloads home.
        btn_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(caso==1){
                    DialogPromoCardsGame26.this.cambiar_fragment(new PromocionesFragment((Activity) context));
                }else{
                    dismiss();
                    HomeActivity.reloadHome();
                }


            }
        });

        this.show();
    }

    /**
     * Follows the same order as the bottom sheet's navigation: hide the dashboard, swap
     * content_frame, show the content if it exists, hide the bottom navigation, then close this
     * dialog.
     */
    private void cambiar_fragment(Fragment fragmentOrigin) {

        HomeActivity.dashboardLayout.setVisibility(View.GONE);

        GlobalMethods.navigateToFragment((AppCompatActivity) context, fragmentOrigin, R.id.content_frame);

        if (HomeActivity.content!=null){
            HomeActivity.content.setVisibility(View.VISIBLE);
        }
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

        this.dismiss();
    }

}
