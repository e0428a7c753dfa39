/*
 * Lists the customer's accounts and lets the user make one of them the app's main account. Both
 * the list adapter and the click handler read the parallel static lists held by
 * FindCustomerAccountListByDocID and match them by position. Choosing a non-TV entry stores it as
 * the principal account, restarts HomeActivity as a new task, and requests financial account info
 * by cédula or RIF; for POSPAGO lines it also requests a complementary token. A TV entry only
 * shows a dialog. The screen clears FLAG_SECURE while resumed and sets it again on pause.
 */
package com.lordalin.movistar.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.CustomListAccountAdapter;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.Authentication.FindCustomerAccountListByDocID;
import com.lordalin.movistar.webservices.Authentication.GetTokenByOtp;
import com.lordalin.movistar.webservices.findFinancialAccountInfoByIdSS;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ConsultTypeAccountFragment extends Fragment {

    ArrayList<String> dataModels;
    /**
     * changueLine is set when this screen builds its view, and changueLineSelected only after an
     * account is chosen. Both are public statics that stay true until something resets them.
     */
    public static boolean changueLine = false;
    public static boolean changueLineSelected = false;
    View root;
    static ListView lv_account_list;
    /**
     * Chunk size, in characters, used by readToken.
     */
    static final int READ_BLOCK_SIZE = 100;
    public static CustomListAccountAdapter adapterListAccounts;

    @Override
    public void onResume() {
        super.onResume();
        // Restores the gray toolbar with a black title each time this screen returns to the
        // foreground.
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    // newInstance constructor for creating fragment with arguments
    public static ConsultTypeAccountFragment newInstance() {
        return new ConsultTypeAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = null;
        // Any exception is logged. root is null if inflation failed.
        try {
            // Inflate the layout for this fragment
            root = inflater.inflate(R.layout.fragment_type_account_list, container, false);
            // Set on every view creation, before the list is set up.
            changueLine = true;
            initVar(root);
            HomeActivity.getTypePlatform();
            HomeActivity.toolbar.setTitle("Otras cuentas");

        } catch (Exception e) {
            String logValue = e.getMessage();
            Log.e("Consulta Tipo Cuenta", "onCreateView failed: " + logValue, e);
        }
        return root;
    }

    /**
     * Hides the bottom navigation and ignores any failure to do so, then binds the list to a new
     * adapter and sets the tap handler.
     */
    private View initVar(View view) {
        try {
            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
        } catch (Exception ex) {

        }

        lv_account_list = (ListView) view.findViewById(R.id.account_list);
        // Construct the data source
        dataModels = new ArrayList<>();

        // The adapter receives subscriber ids, product lines, payment methods, account numbers and
        // lifecycle statuses as separate lists, plus the current principal subscriber id. These
        // lists are expected to share one order.
        adapterListAccounts = new CustomListAccountAdapter(FindCustomerAccountListByDocID.accountList, FindCustomerAccountListByDocID.productLineList, FindCustomerAccountListByDocID.paymentMethodList, PrincipalAccount.getSuscriberId(), FindCustomerAccountListByDocID.accountNumberList, getContext(), FindCustomerAccountListByDocID.lifecycleStatusList);
        lv_account_list.setAdapter(adapterListAccounts);
        adapterListAccounts.notifyDataSetChanged();

        lv_account_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // All six lists are read at the same position, so they must be aligned and each
                // must be longer than position. These reads sit outside the try, so a short list
                // throws straight out of the listener.
                String accountNumber = FindCustomerAccountListByDocID.accountNumberList.get(position);
                String billingAccountNumber = FindCustomerAccountListByDocID.billingAccountNumberList.get(position);
                String paymentMethod = FindCustomerAccountListByDocID.paymentMethodList.get(position);
                String lineaMovil = FindCustomerAccountListByDocID.productLineList.get(position);
                String suscriberId = FindCustomerAccountListByDocID.accountList.get(position);
                String lifeCycleStatus = FindCustomerAccountListByDocID.lifecycleStatusList.get(position);

                try {
                    // A product line containing the text TV, checked case-sensitively, is treated
                    // as television, and the app does not switch to it.
                    if (!lineaMovil.contains("TV")) {
                        PrincipalAccount principalAccount = new PrincipalAccount();
                        principalAccount.setPaymentMethod(paymentMethod);
                        principalAccount.setProductLine(lineaMovil);
                        principalAccount.setSuscriberId(suscriberId);
                        principalAccount.setBillingAccountNumber(billingAccountNumber);

                        // Account number and lifecycle status are set through static setters on
                        // PrincipalAccount, while the other four values go onto the new instance.
                        PrincipalAccount.setAccountNumber(accountNumber);
                        PrincipalAccount.setLifecycleStatus(lifeCycleStatus);

                        changueLineSelected = true;

                        // finish only schedules the activity's end, so the web-service calls below
                        // still run. The new HomeActivity starts with NEW_TASK and CLEAR_TASK,
                        // which removes every activity of the old task.
                        goHome(getActivity());

                        //Llamando el webservice findFinancialAccountInfoByIdSS
                        if(!HomeActivity.typeDocRIF.contains("RIF")){
                            new findFinancialAccountInfoByIdSS(
                                    HomeActivity.activityHome
                            ).findFinancialAccountInfoByIdSSRetrofit(

                                    Register.getToken(),
                                    Register.getDocumentType(),
                                    Usuario.get_cedula(),
                                    PrincipalAccount.getAccountNumber(),
                                    Usuario.get_principalCellphone()

                            );
                        }else{
                            // Documento tipo RIF: se consulta con el RIF en lugar de la cedula
                            new findFinancialAccountInfoByIdSS(
                                    HomeActivity.activityHome
                            ).findFinancialAccountInfoByIdSSRetrofit(

                                    Register.getToken(),
                                    Register.getDocumentType(),
                                    Register.getRif(),
                                    PrincipalAccount.getAccountNumber(),
                                    Usuario.get_principalCellphone()

                            );
                        }




                        String token = Register.getToken();
                        HomeActivity.clearCircles();
                        // Only an exact POSPAGO match triggers the token request, which passes the
                        // chosen subscriber id and the COMPLEMENTARY label.
                        if (paymentMethod.equals("POSPAGO")) {
                            GetTokenByOtp.token3Scale(
                                    Register.get_clientIdApp(),
                                    Register.get_clientSecretApp(),
                                    Register.getOtp(),
                                    suscriberId,
                                    Register.getDocumentType(),
                                    Usuario.get_cedula(),
                                    HomeActivity.activityHome,
                                    "COMPLEMENTARY"
                            );
                        }
                    } else {
                        onDialogAlerta("", "Para Mayor información dirígete a la sección de Movistar TV", "OK", HomeActivity.activityHome);
                    }
                } catch (Exception ex) {
                    // Failures are logged at info level, and the Snackbar below is still shown.
                    Log.i("Consulta Tipo Cuenta", "MyClass.ConsultTypeAccountFragment" + ex);
                }

                // Shown on every tap, including TV entries and failed switches, with the chosen
                // subscriber id as its text. The action has no listener.
                Snackbar.make(view, suscriberId, Snackbar.LENGTH_LONG).setAction("No action", null).show();
            }

        });
        return view;
    }

    /**
     * Closes the given activity and starts HomeActivity again as the root of a new task, which
     * leaves the back stack empty.
     */
    public void goHome(Activity activity) {

        activity.finish();

        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Reads the whole myTokenText.txt file from the app's private storage in chunks of
     * READ_BLOCK_SIZE characters. A 250-character file is read as 100, 100 and 50, after which
     * read returns -1 and the loop ends. On any error the text read so far is returned, which may
     * be empty.
     */
    public String readToken() {
        String s = "";
        try {
            FileInputStream fis = getActivity().openFileInput("myTokenText.txt");
            InputStreamReader isr = new InputStreamReader(fis);

            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;

            while ((charRead = isr.read(inputBuffer)) > 0) {
                String readstring = String.copyValueOf(inputBuffer, 0, charRead);
                s += readstring;
            }
            isr.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return s;
    }

    /**
     * Shows a dialog that the back key and outside taps cannot close. The positive button's empty
     * listener still dismisses it, because AlertDialog closes after a button click.
     */
    public void onDialogAlerta(String title, String content, String accept, Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(title);

        builder.setMessage(content);

        builder.setCancelable(false);

        builder.setPositiveButton(accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }
}
