/*
 * Shows a bottom-sheet dialog for changing a mobile plan in one of three modes, each chosen by its
 * constructor: a preview of the new plan with its cost and a confirm button, a
 * terms-and-conditions panel, or a result panel with a recharge or debt-payment action. Confirming
 * in the preview hides it, shows the loading panel and passes the request either to the prepaid
 * plan update service or, for postpaid lines, to ticket creation. The result views and panels are
 * static fields filled by globalInit. Whichever sheet ran globalInit last owns them, and other
 * code can reach them without a reference to the dialog.
 */
package com.lordalin.movistar.fragments.BottomsSheets;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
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
     * Subject sent with every postpaid change ticket in confirmChangePlanPospago.
     */
    static final String CHANGE_PLAN_POSPAGO_SUBJECT = "GESTION";
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Shared by all instances and read when a sheet's go-home button is clicked: true logs an
     * analytics event and closes the session, false reloads the home screen.
     */
    public static boolean isClose = false;
    /**
     * Set only by the preview constructor. platformType decides prepaid versus postpaid in
     * setSheetValues, and phoneNumberDef is the completed form of cellphoneNumber sent with the
     * prepaid update.
     */
    String platformType, cellphoneNumber, phoneNumberDef, oldPlanName;

    /**
     * Static views assigned by globalInit. They point at the most recently initialised sheet and
     * stay unset until a preview or result sheet has been built.
     */
    public static TextView change_plan_title_result, change_plan_text_result, change_plan_go_home_button;
    public static LinearLayout change_plan_loading, change_plan_preview, change_plan_result;
    public static LottieAnimationView change_plan_icon_result;

    // Constructor for change plan preview
    public BottomSheetChangePlan(Context context, String planType, String oldPlan, PlanCompleteDomain newPlan, String phoneNumber) {
        super(context);
        GlobalMethods globalMethods = new GlobalMethods();
        // These fields are assigned before setSheetValues because it reads platformType, and its
        // click handlers later read the phone numbers.
        this.platformType = planType;
        this.cellphoneNumber = phoneNumber;
        this.phoneNumberDef = globalMethods.completeCellphoneNumber(cellphoneNumber);
        this.oldPlanName = oldPlan;
        setContentView(R.layout.bottom_sheet_change_plan);
        setSheetValues(newPlan);
        // change_plan_preview is only non-null here because setSheetValues has already run
        // globalInit.
        change_plan_preview.setVisibility(View.VISIBLE);
    }

    // Constructor for change plan tyc
    public BottomSheetChangePlan(Context context, String platform) {
        super(context);
        // This mode skips globalInit, so the static result views keep pointing at any earlier
        // sheet; only the terms panel is used.
        setContentView(R.layout.bottom_sheet_change_plan);

        // Open view layout of tyc
        LinearLayout changePlanTyC = findViewById(R.id.change_plan_tyc);
        changePlanTyC.setVisibility(View.VISIBLE);

        // A null platform throws here. Any platform not containing POSTPAGO keeps the terms texts
        // set in the layout.
        if(platform.contains("POSTPAGO"))
            setPostpaidSheetTyC();
    }

    // Constructor change plan result
    public BottomSheetChangePlan(Context context, String description, String statusCode, String platform){
        super(context);
        setContentView(R.layout.bottom_sheet_change_plan);
        // globalInit must run before the static views below are touched.
        globalInit();
        change_plan_result.setVisibility(View.VISIBLE);
        change_plan_icon_result.setAnimation(R.raw.warning_reclamo);
        change_plan_icon_result.setVisibility(View.VISIBLE);
        change_plan_icon_result.setRepeatCount(0);
        change_plan_icon_result.playAnimation();
        change_plan_text_result.setText(description);
        // Only the exact value PREPAGO gets the balance-warning title and the recharge label;
        // every other platform gets the debt texts.
        if(platform.equals("PREPAGO")){
            change_plan_title_result.setText(R.string.extradatos_title_warning_saldo);
            change_plan_go_home_button.setText(R.string.recharge);
        }else{
            change_plan_title_result.setText(R.string.manage_debt);
            change_plan_go_home_button.setText(R.string.pay_debt);
        }
        change_plan_go_home_button.setOnClickListener(v -> {
            // Requires HomeActivity.activityHome to be a FragmentActivity; the transaction
            // replaces the main content frame.
            FragmentTransaction fragmentTransaction = ((FragmentActivity) HomeActivity.activityHome).getSupportFragmentManager().beginTransaction();
            if(platform.equals("PREPAGO"))
                fragmentTransaction.replace(R.id.content_frame, new RecargaSur());
            else if(platform.equals("POSTPAGO")){
                fragmentTransaction.replace(R.id.content_frame, new PaymentAccountAsync());
            }
            // When the platform is neither PREPAGO nor POSTPAGO, no fragment is replaced, yet the
            // empty transaction is still added to the back stack and committed before the sheet
            // closes.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            dismiss();
        });
    }

    /**
     * Overwrites the four texts of the terms panel with the postpaid strings.
     */
    void setPostpaidSheetTyC() {
        TextView change_plan_tyc_1, change_plan_tyc_2, change_plan_tyc_3, change_plan_tyc_4;
        change_plan_tyc_1 = findViewById(R.id.change_plan_tyc_1);
        change_plan_tyc_2 = findViewById(R.id.change_plan_tyc_2);
        change_plan_tyc_3 = findViewById(R.id.change_plan_tyc_3);
        change_plan_tyc_4 = findViewById(R.id.change_plan_tyc_4);

        change_plan_tyc_1.setText(R.string.change_plan_pospago_tyc_1);
        change_plan_tyc_2.setText(R.string.change_plan_pospago_tyc_2);
        change_plan_tyc_3.setText(R.string.change_plan_pospago_tyc_3);
        change_plan_tyc_4.setText(R.string.change_plan_pospago_tyc_4);
    }

    /**
     * Does the same as setPostpaidSheetTyC, but for the three terms texts inside the preview
     * panel.
     */
    void setPostpaidPreviewTyC(){
        TextView change_plan_tyc_1, change_plan_tyc_2, change_plan_tyc_3;
        change_plan_tyc_1 = findViewById(R.id.change_plan_preview_tyc_1);
        change_plan_tyc_2 = findViewById(R.id.change_plan_preview_tyc_2);
        change_plan_tyc_3 = findViewById(R.id.change_plan_preview_tyc_3);

        change_plan_tyc_1.setText(R.string.change_plan_pospago_tyc_1);
        change_plan_tyc_2.setText(R.string.change_plan_pospago_tyc_2);
        change_plan_tyc_3.setText(R.string.change_plan_pospago_tyc_3);
    }

    /**
     * Rebinds every static view to this dialog's layout. It must follow setContentView, because
     * findViewById cannot find these views before the layout is set.
     */
    void globalInit(){
        change_plan_icon_result = this.findViewById(R.id.change_plan_icon_result);
        change_plan_title_result = this.findViewById(R.id.change_plan_title_result);
        change_plan_text_result = this.findViewById(R.id.change_plan_text_result);
        change_plan_loading = this.findViewById(R.id.change_plan_loading);
        change_plan_result = this.findViewById(R.id.change_plan_result);
        change_plan_preview = this.findViewById(R.id.change_plan_preview);
        change_plan_go_home_button = this.findViewById(R.id.change_plan_go_home_button);
    }

    void setSheetValues(PlanCompleteDomain plan){
        String planName = plan.getPlanName();
        // The amount text uses a comma as decimal separator, so the comma is swapped to a dot for
        // parsing and the value is scaled by 1.16; for example, "100,50" gives 100.5 × 1.16 =
        // 116.58.
        double planPayment = (Double.parseDouble(plan.getPlanPaymentAmount().replace(",", ".")) * 1.16);
        DecimalFormat df = new DecimalFormat("#,##");
        df.setMaximumFractionDigits(2);
        df.setGroupingUsed(false);
        // With at most two fraction digits and no grouping, the dot is swapped back to a comma for
        // display, so 116.58 shows as "Bs. 116,58" when the default locale formats with a dot.
        String planCost = df.format(planPayment).replace(".", ",");

        TextView change_plan_name, change_plan_cost, button_change_plan;
        change_plan_name = findViewById(R.id.change_plan_name);
        change_plan_cost = findViewById(R.id.change_plan_cost);
        button_change_plan = findViewById(R.id.button_change_plan);

        // Called before the views are used below, since change_plan_preview and
        // change_plan_go_home_button are assigned there.
        globalInit();

        change_plan_name.setText(planName);
        change_plan_cost.setText(MessageFormat.format("Bs. {0}", planCost));

        // Objects.equals makes a null platformType count as postpaid, both here and in the confirm
        // handler.
        if(!Objects.equals(platformType, "PREPAGO"))
            setPostpaidPreviewTyC();

        // Confirm hides the preview and branches on platformType; both branches show the loading
        // panel first.
        button_change_plan.setOnClickListener(v -> {
            change_plan_preview.setVisibility(View.GONE);
            String planCode = plan.getPlanCode();
            if(Objects.equals(platformType, "PREPAGO"))
                confirmChangePlanPrepaid(planCode);
            else
                confirmChangePlanPospago(planCode);
        });

        // This go-home button is also the one on the result panel. What it does depends on the
        // static isClose flag at the moment of the click.
        change_plan_go_home_button.setOnClickListener(v -> {
            if (isClose) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle params_GA = new Bundle();
                mFirebaseAnalytics.logEvent("close_session_cambioPlan", params_GA);

                GlobalMethods.closeSessionToken(HomeActivity.activityHome);
            } else {
                // Reload home fragment
                HomeActivity.reloadHome();
            }
            dismiss();
        });
    }

    void confirmChangePlanPrepaid(String planCode){
        setLoadingState();
        UpdatePrepaidSubscriberPlanBServicio updatePrepaidSubscriber = new UpdatePrepaidSubscriberPlanBServicio(HomeActivity.activityHome);
        // Sends the prepaid plan update using session data read from the static Register,
        // PrincipalAccount and Usuario holders; this sheet does not read the outcome itself.
        updatePrepaidSubscriber.getUpdatePrepaidSubscriberPlanBS(Register.getToken(), cellphoneNumber, PrincipalAccount.getPrincipalAccountNumber(), planCode, phoneNumberDef, Usuario.get_cedula(), Register.getOtp());
    }

    void confirmChangePlanPospago(String planCode){
        setLoadingState();
        // Get data as string for request
        String dataAsStringForCreateTicket = planCode + "phone04" + cellphoneNumber;
        createTicket.createTicket(Register.getToken(), PrincipalAccount.getPrincipalAccountNumber(), Constants.change_plan_pospago, CHANGE_PLAN_POSPAGO_SUBJECT, dataAsStringForCreateTicket, HomeActivity.activityHome);

    }

    /**
     * Shows the loading panel and hides the preview; both views must already have been assigned by
     * globalInit.
     */
    void setLoadingState(){
        change_plan_loading.setVisibility(View.VISIBLE);
        change_plan_preview.setVisibility(View.GONE);
    }
}
