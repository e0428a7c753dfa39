/*
 * Shows one bottom sheet for changing a phone plan, in one of three modes chosen by the
 * constructor: a terms panel, a preview of the new plan with a masked price and a confirm button,
 * or a warning result that sends the user to recharge or pay. In preview mode, confirming hides
 * the preview, shows the loading panel and sends either a prepaid plan update or a postpaid
 * ticket, depending on the platform type. The result, loading and preview panels live in static
 * fields, so all instances share them. globalInit must bind them to the current layout before any
 * code shows or hides them.
 */
package com.lordalin.movistar.fragments.ChangePlan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PlanCompleteDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.PaymentAccountAsync;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.UpdatePrepaidSubscriberPlanBServicio;
import com.lordalin.movistar.webservices.createTicket;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.Objects;

public class BottomSheetChangePlan extends BottomSheetDialog {
    /**
     * Currency prefix placed before the formatted amount in the preview cost text.
     */
    private final String originalCoin = "Bs.";
    /**
     * Kept as a field so the touch listener can switch this view between the masked and the real
     * price.
     */
    private TextView changePlanCost_member;
    private ImageView imageRevealPriceBottomsheetCDP;
    /**
     * Unmasked cost text, e.g. "Bs. 57,88", shown again only while the reveal icon is held down.
     */
    private String originalFormattedPriceString;
    /**
     * Passed unchanged to both the prepaid update request and the postpaid ticket call.
     */
    private boolean isPlanATuRitmo;

    /**
     * Created only in the go-home click handler, and only when isClose is true.
     */
    FirebaseAnalytics mFirebaseAnalytics;

    String platformType;
    String cellphoneNumber;
    String phoneNumberDef;
    String oldPlanName;

    /**
     * Subject sent with every postpaid change-plan ticket.
     */
    static final String CHANGE_PLAN_POSPAGO_SUBJECT = "GESTION";
    /**
     * Static and never set here; when true, the preview-mode go-home button opens the
     * close-session alert instead of reloading home.
     */
    public static boolean isClose;

    /**
     * Static, so each call to globalInit rebinds these views to the newest dialog's layout.
     */
    public static LottieAnimationView change_plan_icon_result;
    public static TextView change_plan_title_result, change_plan_text_result, change_plan_go_home_button;
    public static LinearLayout change_plan_loading, change_plan_result, change_plan_preview;

    /**
     * Terms-only mode: it never calls globalInit, so the static views keep whatever an earlier
     * instance bound. Texts are replaced only when platformType contains "POSPAGO"; otherwise the
     * layout's own texts stay.
     */
    public BottomSheetChangePlan(@NonNull Context context, String platformType) {
        super(context);
        setContentView(R.layout.bottom_sheet_change_plan);
        LinearLayout changePlan_TyC_Container = findViewById(R.id.change_plan_tyc);
        changePlan_TyC_Container.setVisibility(View.VISIBLE);
        if(platformType.contains("POSPAGO")){
            setPostpaidSheetTyC();

        }
    }

    /**
     * Fields are set before setSheetValues because its click listeners read platformType,
     * cellphoneNumber, phoneNumberDef and isPlanATuRitmo. change_plan_preview is non-null here
     * only because setSheetValues calls globalInit first.
     */
    public BottomSheetChangePlan(@NonNull Context context,
                                 String platFormType,
                                 String oldPlanName,
                                 PlanCompleteDomain plan,
                                 String cellphoneNumber,
                                 boolean isPlanATuRitmo) {
        super(context);
        GlobalMethods util = new GlobalMethods();
        this.platformType = platFormType;
        this.cellphoneNumber = cellphoneNumber;
        this.phoneNumberDef = util.completeCellphoneNumber(cellphoneNumber);
        this.oldPlanName = oldPlanName;
        this.isPlanATuRitmo = isPlanATuRitmo;
        setContentView(R.layout.bottom_sheet_change_plan);
        setSheetValues(plan);
        change_plan_preview.setVisibility(View.VISIBLE);

    }

    /**
     * Result mode; a layout failure is logged and then rethrown, so construction still fails.
     */
    public BottomSheetChangePlan(@NonNull Context context, String message, String statusCode, String platformType  ) {
        super(context);
        try {
            setContentView(R.layout.bottom_sheet_change_plan);
        } catch (Exception e) {
            Log.e("BottomSheetChangePlan", "Error setting content view", e);
            throw e;
        }

        // Binds the static views before they are used below.
        globalInit();
        change_plan_result.setVisibility(View.VISIBLE);
        change_plan_icon_result.setAnimation(R.raw.warning_reclamo);
        change_plan_icon_result.setVisibility(View.VISIBLE);
        change_plan_icon_result.setRepeatCount(0);
        change_plan_icon_result.playAnimation();
        change_plan_text_result.setText(message);

        // Any platformType other than "PREPAGO" gets the debt title and pay-debt button text.
        if (platformType.equals("PREPAGO")) {
            change_plan_title_result.setText(R.string.extradatos_title_warning_saldo);
            change_plan_go_home_button.setText(R.string.recharge);
        } else {
            change_plan_title_result.setText(R.string.manage_debt);
            change_plan_go_home_button.setText(R.string.pay_debt);
        }

        // Replaces content_frame in the home activity, adds the change to the back stack so Back
        // returns to the previous screen, and then closes this sheet.
        change_plan_go_home_button.setOnClickListener(v -> {
            FragmentTransaction fragmentTransaction = ((FragmentActivity) HomeActivity.activityHome).getSupportFragmentManager().beginTransaction();
            if(platformType.equals("PREPAGO")) {
                fragmentTransaction.replace(R.id.content_frame, new RecargaSur());
            }else if(platformType.equals("POSPAGO")) {
                fragmentTransaction.replace(R.id.content_frame, new PaymentAccountAsync());
            }
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            super.dismiss();
        });
    }

    /**
     * Fills all five terms lines of the terms panel with the postpaid strings.
     */
    void setPostpaidSheetTyC(){
        TextView changePlan_TyC_1 = findViewById(R.id.change_plan_tyc_1);
        TextView changePlan_TyC_2 = findViewById(R.id.change_plan_tyc_2);
        TextView changePlan_TyC_3 = findViewById(R.id.change_plan_tyc_3);
        TextView changePlan_TyC_4 = findViewById(R.id.change_plan_tyc_4);
        TextView changePlan_TyC_5 = findViewById(R.id.change_plan_tyc_5);

        changePlan_TyC_1.setText(R.string.change_plan_pospago_tyc_1);
        changePlan_TyC_2.setText(R.string.change_plan_pospago_tyc_2);
        changePlan_TyC_3.setText(R.string.change_plan_pospago_tyc_3);
        changePlan_TyC_4.setText(R.string.change_plan_pospago_tyc_4);
        changePlan_TyC_5.setText(R.string.change_plan_pospago_tyc_5);
    }

    void setPostpaidPreviewTyC(){
        TextView changePlan_TyC_1 = findViewById(R.id.change_plan_preview_tyc_1);
        TextView changePlan_TyC_2 = findViewById(R.id.change_plan_preview_tyc_2);
        TextView changePlan_TyC_3 = findViewById(R.id.change_plan_preview_tyc_3);
        TextView changePlan_TyC_5 = findViewById(R.id.change_plan_preview_tyc_5);


        changePlan_TyC_1.setText(R.string.change_plan_pospago_tyc_1);
        changePlan_TyC_2.setText(R.string.change_plan_pospago_tyc_2);
        changePlan_TyC_3.setText(R.string.change_plan_pospago_tyc_3);
        changePlan_TyC_5.setText(R.string.change_plan_pospago_tyc_5);
    }


    /**
     * Must run after setContentView, or findViewById finds nothing; it overwrites every static
     * panel and view field with this dialog's views.
     */
    void globalInit(){
        change_plan_icon_result = findViewById(R.id.change_plan_icon_result);
        change_plan_title_result = findViewById(R.id.change_plan_title_result);
        change_plan_text_result = findViewById(R.id.change_plan_text_result);
        change_plan_loading = findViewById(R.id.change_plan_loading);
        change_plan_result = findViewById(R.id.change_plan_result);
        change_plan_preview = findViewById(R.id.change_plan_preview);
        change_plan_go_home_button = findViewById(R.id.change_plan_go_home_button);

    }

    /**
     * Gross price: the plan amount uses a comma decimal, is parsed, multiplied by 1.16 and
     * formatted to two decimals with a comma. For "49,90", 49.90 × 1.16 = 57.884, which gives
     * "57.88", then "57,88", then "Bs. 57,88".
     */
    @SuppressLint("SetTextI18n")
    void setSheetValues(PlanCompleteDomain plan){
        String planName = plan.getPlanName();
        String amount = plan.getPlanPaymentAmount();
        // Comma becomes dot before parsing; an amount with a thousands dot such as "1.234,50"
        // turns into "1.234.50" and throws NumberFormatException.
        double amountNum = Double.parseDouble(amount.replace(",", "."));
            amountNum = amountNum * 1.16;
        // DecimalFormat uses the default locale's separator, so the dot-to-comma replace below
        // only changes output in dot-decimal locales.
        DecimalFormat df = new DecimalFormat("0.00");
        amount = df.format(amountNum);
        amount = amount.replace(".", ",");
        Object[] componentes = new Object[]{originalCoin, amount};

        TextView changePlan_PlanName = findViewById(R.id.change_plan_name);
        TextView changePlan_PlanCost = findViewById(R.id.change_plan_cost);
        TextView changePlan_ConfirmButton = findViewById(R.id.button_change_plan);
        globalInit();


        changePlan_PlanName.setText(planName);
        changePlanCost_member = changePlan_PlanCost;

        String cmFormatted = MessageFormat.format("{0} {1}", componentes[0], componentes[1]);
        changePlan_PlanCost.setText(cmFormatted);
        // Real text is saved before the view is masked, so the listener can restore it.
        originalFormattedPriceString = cmFormatted;
        if(changePlanCost_member != null) {
            changePlanCost_member.setText("******");
        } else{
            changePlanCost_member.setVisibility(View.GONE);
        }
        imageRevealPriceBottomsheetCDP = findViewById(R.id.image_reveal_price_bottomsheet_cdp);

        if(imageRevealPriceBottomsheetCDP != null && changePlanCost_member != null){
            imageRevealPriceBottomsheetCDP.setOnTouchListener(new View.OnTouchListener(){
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true for ACTION_DOWN is needed to receive the later UP or CANCEL
                    // that masks the price again.
                    switch(event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            changePlanCost_member.setText(originalFormattedPriceString);
                            imageRevealPriceBottomsheetCDP.setImageResource(R.drawable.ic_visibility_on_gray);
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            changePlanCost_member.setText("******");
                            imageRevealPriceBottomsheetCDP.setImageResource(R.drawable.ic_visibility_off_gray);
                            return true;
                        // Other actions, such as moves, are not consumed.
                        default : return false;
                    }
                }
            });
        }

        // Objects.equals tolerates a null platformType, which is then handled as postpaid.
        if(!Objects.equals(platformType, "PREPAGO")){
            setPostpaidPreviewTyC();
        }


        // Both confirm paths also call setLoadingState, which hides the preview again and shows
        // the loading panel.
        changePlan_ConfirmButton.setOnClickListener(view -> {
            // Looks the panel up again in case the static field is still null.
            if(change_plan_preview == null){
                change_plan_preview = findViewById(R.id.change_plan_preview);
            }
            if(change_plan_preview != null){
                change_plan_preview.setVisibility(View.GONE);
            }
            if(Objects.equals(platformType, "PREPAGO")){
                confirmChangePlanPrepaid(plan.getPlanCode());
            }else{
                confirmChangePlanPospago(plan.getPlanCode());
            }
        });


        // In preview mode this button closes the sheet once a result is shown, either opening the
        // close-session alert or reloading home.
        if(change_plan_go_home_button == null){
            change_plan_go_home_button = findViewById(R.id.change_plan_go_home_button);
        }
        if(change_plan_go_home_button != null){
            change_plan_go_home_button.setOnClickListener(v -> {
                if (isClose) {
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("close_session_cambioPlan", bundle);

                    GlobalOnDialogs globalOnDialogs = new GlobalOnDialogs();
                    globalOnDialogs.onDialogAlertaCloseSession(HomeActivity.activityHome.getResources().getString(R.string.msg_title_sesion), HomeActivity.activityHome.getResources().getString(R.string.msg_text_sesion), HomeActivity.activityHome.getResources().getString(R.string.msg_boton_sesion), "", HomeActivity.activityHome);

                } else {
                    HomeActivity.reloadHome();
                }
                // Uses the dialog's own dismiss from inside the lambda.
                super.dismiss();
            });
        }

    }

    /**
     * Session values come from static holders. The raw number and the completed number from
     * completeCellphoneNumber are sent as separate arguments.
     */
    void confirmChangePlanPrepaid(String planCode){
        setLoadingState();
        String documentType = Register.getDocumentType();
        String token = Register.getToken();
        String customer = Usuario.get_cedula();
        String otp = Register.getOtp();
        UpdatePrepaidSubscriberPlanBServicio updatePlan =  new UpdatePrepaidSubscriberPlanBServicio(HomeActivity.activityHome);
        updatePlan.getUpdatePrepaidSubscriberPlanBS(
                documentType,
                token,
                cellphoneNumber,
                PrincipalAccount.getPrincipalAccountNumber(),
                planCode,
                phoneNumberDef,
                customer,
                otp,
                isPlanATuRitmo
        );
    }

    /**
     * Postpaid changes open a ticket whose message is planCode, then the fixed text, then the
     * number, joined with no separators.
     */
    void confirmChangePlanPospago(String planCode){
        setLoadingState();
        String pospagoPinNumber = "phone04";
        String message = planCode + pospagoPinNumber + cellphoneNumber;
        createTicket.createTicket(
                Register.getToken(),
                PrincipalAccount.getPrincipalAccountNumber(),
                Constants.change_plan_pospago,
                CHANGE_PLAN_POSPAGO_SUBJECT,
                message,
                HomeActivity.activityHome,
                isPlanATuRitmo
        );
    }

    /**
     * Relies on the static panels bound by globalInit; in preview mode setSheetValues has already
     * bound them.
     */
    void setLoadingState(){
        change_plan_loading.setVisibility(View.VISIBLE);
        change_plan_preview.setVisibility(View.GONE);
    }


}
