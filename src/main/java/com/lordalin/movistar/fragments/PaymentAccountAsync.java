/*
 * Lists the user's postpaid accounts for bill payment. onCreateView copies the parallel lists
 * gathered by FindCustomerAccountListByDocID into paymentList and keeps only postpaid entries,
 * minus one product type, in paymentPost. That list goes to PaymentAccountAsyncAdapter in a
 * RecyclerView. When a prepaid user has no postpaid entries, an empty-state panel is shown
 * instead. A popup appears on the first visit only, controlled by a stored preference flag. Both
 * lists and two views are public static, so they outlive the view and are rebuilt on every view
 * creation.
 */
package com.lordalin.movistar.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.PaymentAccountAsyncAdapter;
import com.lordalin.movistar.dominio.PaymentAccountDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.Authentication.FindCustomerAccountListByDocID;

import java.util.ArrayList;
import java.util.List;

public class PaymentAccountAsync extends Fragment {
    RecyclerView myPayments;
    PaymentAccountAsyncAdapter paymentAdapter;
    public static Context context;
    private ImageButton btn_close;
    /**
     * Public static, cleared and refilled in every onCreateView, so it always describes the most
     * recently built screen.
     */
    public static List<PaymentAccountDomain> paymentList = new ArrayList<>();
    /**
     * The subset of paymentList shown as rows; the adapter receives this same list object.
     */
    public static List<PaymentAccountDomain> paymentPost = new ArrayList<>();
    PrincipalAccount princAccount = new PrincipalAccount();

    private static FirebaseAnalytics mFirebaseAnalytics;

    public static boolean supDeuda = false;

    /**
     * Public static reference to this screen's empty-state panel, reassigned each time the view is
     * created.
     */
    public static View layout_SUP_sin_factura;
    public static View message_view;
    ImageView sin_fact;
    TextView textview_response;
    Button button_sup_again, button_home;

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null){
            // Screenshots are allowed while this screen is visible, and onPause sets FLAG_SECURE
            // again.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getActivity() != null){
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public PaymentAccountAsync() {
    }

    public static PaymentAccountAsync newInstance(String param1, String param2) {
        PaymentAccountAsync fragment = new PaymentAccountAsync();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_payment_account_async, container, false);

        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        HomeActivity.toolbar.setTitle("Pago de Factura");

        // Highlights a bottom-navigation item: mas for a prepaid principal account, recarga
        // otherwise.
        if(PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO")) {
            HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.mas).setChecked(true);
        } else {
            HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.recarga).setChecked(true);
        }

        layout_SUP_sin_factura = view.findViewById(R.id.layout_SUP_sin_factura);
        textview_response = view.findViewById(R.id.textview_response);
        sin_fact = view.findViewById(R.id.sin_fact);
        button_sup_again = view.findViewById(R.id.button_sup_again);
        button_home = view.findViewById(R.id.button_home);

        myPayments = view.findViewById(R.id.myPayments);

        LinearLayoutManager layoutManager= new LinearLayoutManager(getContext());
        myPayments.setHasFixedSize(true);
        myPayments.setLayoutManager(layoutManager);

        // The lists are static and outlive the view, so clearing them first stops rows from piling
        // up when the view is recreated.
        paymentList.clear();
        paymentPost.clear();

        if (paymentList.size() == 0 && paymentPost.size() == 0){
            // The five source lists are read at the same index, so each needs at least as many
            // entries as accountList, or get throws IndexOutOfBoundsException. For example, at i =
            // 2 the third entry of every list forms one account.
            for (int i=0; i<FindCustomerAccountListByDocID.accountList.size(); i++){
                paymentList.add(new PaymentAccountDomain(
                        FindCustomerAccountListByDocID.accountList.get(i),
                        FindCustomerAccountListByDocID.productLineList.get(i),
                        FindCustomerAccountListByDocID.billingAccountNumberList.get(i),
                        FindCustomerAccountListByDocID.paymentMethodList.get(i),
                        FindCustomerAccountListByDocID.accountNumberList.get(i)));
            }

            for (int i=0; i<paymentList.size(); i++){
                PaymentAccountDomain paymentFill = paymentList.get(i);
                // Only postpaid lines other than the excluded product become rows. For example, a
                // prepaid line and a postpaid line of that product add nothing, while a postpaid
                // phone line adds one row.
                if (paymentFill.getTipoLinea().equals("POSPAGO") && !paymentFill.getTipoProducto().equals("MOVISTAR TV DIGITAL")){
                    paymentPost.add(new PaymentAccountDomain(
                            paymentFill.getMovil(),
                            paymentFill.getTipoProducto(),
                            paymentFill.getCuentaPagadora(),
                            paymentFill.getTipoLinea(),
                            paymentFill.getAccountNumber()));
                }
            }

            System.out.println("LISTA POSTPAGOS SUP: " + paymentPost.toString());

            paymentAdapter= new PaymentAccountAsyncAdapter(paymentPost, getContext(), getActivity());
            // With stable ids, RecyclerView tracks items across changes, so the adapter's
            // getItemId must return a fixed value for each row.
            paymentAdapter.setHasStableIds(true);
            myPayments.setAdapter(paymentAdapter);
        }

        // This uses getPaymentMethod, a different getter from the one that chose the navigation
        // item above. A prepaid method with no postpaid rows shows the empty-list message, hides
        // both buttons and logs pago_fact_sinPostpago.
        if (PrincipalAccount.getPaymentMethod().equals("PREPAGO") &&
                paymentPost.isEmpty()){
            layout_SUP_sin_factura.setVisibility(View.VISIBLE);
            sin_fact.setBackgroundResource(R.drawable.sin_sup_post);
            textview_response.setText(R.string.validate_prepago_empty_list);
            button_sup_again.setVisibility(View.GONE);
            button_home.setVisibility(View.GONE);

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_sinPostpago");
            mFirebaseAnalytics.logEvent("PagoFactura", params);
        }

        // The listener is attached even when button_home is hidden. It closes the panel, sets
        // HomeActivity.supTime before calling reloadHome, and logs reloadHome_sin_lineas.
        button_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_SUP_sin_factura.setVisibility(View.GONE);
                HomeActivity.supTime = true;
                HomeActivity.reloadHome();

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "reloadHome_sin_lineas");
                mFirebaseAnalytics.logEvent("PagoFactura", params);
            }
        });

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(requireContext());
        SharedPreferences.Editor editor = pref.edit();
        // The default of false means the popup shows on a fresh install. After it is shown the
        // flag is saved as true, so it does not appear again while the stored preference remains.
        boolean bufFlagStart = pref.getBoolean("AlertaEpicoPagoFacturaFlag", false);

        if (!bufFlagStart) {
            GlobalOnDialogs.showMessagePopOut(getContext(), R.layout.dialog_message_popup, Constants.START_ALERTA_EPICO, Constants.END_ALERTA_EPICO, getString(R.string.title_alerta_epico_recargas),  getString(R.string.message_alerta_epico_pago_factura));
            // apply writes to disk in the background, but the in-memory preferences already hold
            // true, so re-entering the screen quickly does not show the popup twice.
            editor.putBoolean("AlertaEpicoPagoFacturaFlag", true).apply();
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
