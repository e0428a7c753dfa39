/*
 * Lets the user pick one of the last three months and ask for that month's invoice to be emailed,
 * with a 20-minute wait enforced per subscriber and billing cycle. onCreateView inflates the
 * layout and initVar wires the views: the spinner turns the chosen month into a billing cycle id
 * of "1", "2" or "3" in a static field, and the send button checks the wait through isEsperar
 * before passing that id, the subscriber id and billing data to the static
 * SendInvoiceDetailBSService. The context, the service and several views live in static fields so
 * the static methods here can reach them, which means a view must have been created before those
 * methods run. setEspera writes the expiry time that isEsperar later compares with the clock, both
 * using the "facturas" preferences.
 */
package com.lordalin.movistar.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.helpers.FontUtil;
import com.lordalin.movistar.webservices.FindComplementaryAccountInfo;
import com.lordalin.movistar.webservices.SendInvoiceDetailBSService;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FacturasDigitalesFragment extends Fragment {

    private GlobalOnDialogs dialogs = new GlobalOnDialogs();
    FirebaseAnalytics mFirebaseAnalytics;
    private static SendInvoiceDetailBSService sendInvoiceDetailBS;
    /**
     * Static flag that onCreateView sets to true each time the view is created; being public,
     * other classes can read it.
     */
    public static boolean changueLine = false;
    /**
     * Captured in onCreateView; setEspera opens preferences through it, so setEspera only works
     * after a view of this fragment has been created.
     */
    private static Context context;
    public static RelativeLayout view_result;
    public static ProgressBar progressBar;
    public static TextView text_result;
    public static ListView lv_account_list;
    public static LinearLayout view_mes;
    ArrayList<String> dataModels;
    TextView text_body = null;
    ImageView type_image = null;
    Button btn_enviar = null;
    View root;
    /**
     * Chunk size in chars for readToken, which keeps reading pieces of up to 100 chars until the
     * reader is exhausted.
     */
    static final int READ_BLOCK_SIZE = 100;
    Spinner spin;

    /**
     * Static cycle id taken from the selected month; it stays null until a month is picked, and
     * because it is static it can carry a value over from an earlier instance.
     */
    static String billingCycleId;
    private TextView numeroTel;

    static String billingDateCustomerBillingCycle;
    private TextView fechaCiclo;

    public static FacturasDigitalesFragment newInstance() {
        return new FacturasDigitalesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = null;
        // Stored in the static field so the static setEspera can open the preferences.
        context=this.getContext();
        try {
            // Inflation and all wiring share one try; if inflate throws, null is returned, and if
            // initVar throws, the stack trace is printed and a partly wired view is returned.
            root = inflater.inflate(R.layout.fragment_facturas_digitales, container, false);
            this.changueLine = true;
            initVar(root);
            HomeActivity.getTypePlatform();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return root;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen-capture blocking is lifted while this screen is in front and put back in onPause,
        // so the window is secure again once it leaves the foreground.
        if(getActivity() != null){
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if(getActivity() != null){
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }




    /**
     * Binds the views, sets every listener and fills the spinner; the public static view fields
     * assigned here are shared with this class's static methods and are reachable from other
     * classes.
     */
    private View initVar(View root) {
        // Rebuilt on each view creation with whatever token Register holds at that moment.
        sendInvoiceDetailBS = new SendInvoiceDetailBSService(getActivity(), Register.getToken());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        lv_account_list = (ListView) root.findViewById(R.id.listFacturas);
        view_mes = (LinearLayout) root.findViewById(R.id.view_select_mes);
        view_result = (RelativeLayout) root.findViewById(R.id.result_factura);
        numeroTel = root.findViewById(R.id.cellphone_info);
        Typeface tf = FontUtil.getTypeface(this.getContext(), FontUtil.ROBOTO_BOLD);
        numeroTel.setTypeface(tf);

        text_result = (TextView) root.findViewById(R.id.description_result);
        type_image = (ImageView) root.findViewById(R.id.image_type_line);
        btn_enviar = (Button) root.findViewById(R.id.btn_enviar_factura);

        btn_enviar.setText("Enviar Factura");
        Button otro_mes = (Button) root.findViewById(R.id.do_other_month);
        Button consultar = (Button) root.findViewById(R.id.consult_residue_quotas);

        btn_enviar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg01) {

                    // isEsperar returns true once the stored expiry for this subscriber and cycle
                    // has passed or was never stored, so only then is the request sent and the
                    // progress bar shown; otherwise a dialog asks the user to wait 20 minutes.
                    if(isEsperar( PrincipalAccount.suscriberId, billingCycleId)){
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("click_enviar_factura", bundle);
                        // Sends with the subscriber id, while the tipo 1 path of onDialogAlerta
                        // sends with the principal cellphone number instead.
                        sendInvoiceDetailBS.sendFacturaDigital(PrincipalAccount.suscriberId, billingCycleId,
                                FinancialSummaryDomain.getBillingDateShift(),FindComplementaryAccountInfo.complementaryAcocunt);
                        progressBar.setVisibility(View.VISIBLE);
                    }else{

                        // With tipo 3 the OK button only closes the dialog, since onDialogAlerta
                        // sends only for tipo 1; "Salir" runs the bottom navigation code in the
                        // negative handler.
                        onDialogAlerta(3, ""
                                , "Puedes volver a solicitar el envío de tu factura al correo electrónico en 20 minutos."
                                , "OK", "Salir", getActivity());

                    }
            }
        });

        // Goes back to month selection by hiding the result panel and progress bar and showing the
        // month view again.
        otro_mes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg01) {
                view_result.setVisibility(View.GONE);
                try{
                    // Any exception while hiding the progress bar is ignored so the month view is
                    // still shown.
                    progressBar.setVisibility(View.GONE);
                }catch(Exception e){}
                view_mes.setVisibility(View.VISIBLE);

            }
        });

        consultar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg01) {
                HomeActivity.reloadHome();
            }
        });

        //PERSONALIZANDO TEXTO//
        TextView texto1= (TextView) root.findViewById(R.id.texto1);
        TextView descript= (TextView) root.findViewById(R.id.description_result);
        String t= "Elige el mes que deseas consultar y \nenviaremos la factura a tu correo principal";
        String d= "En pocos minutos recibirás tu factura en el correo electrónico .@. Por favor revisa en la bandeja de entrada o en la carpeta de spam de tu correo, donde encontrarás tu factura en formato .pdf";
        texto1.setText(t);
        descript.setText(d);

        ImageView flecha= (ImageView) root.findViewById(R.id.flechita);
        // The arrow swaps the month selector out for the invoice list.
        flecha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg01) {
                lv_account_list.setVisibility(View.VISIBLE);
                view_mes.setVisibility(View.GONE);
            }
        });



        //Poner el texto de la fecha de corte

        fechaCiclo = root.findViewById(R.id.rentDueData2);
        Typeface vf = FontUtil.getTypeface(this.getContext(), FontUtil.ROBOTO_BOLD);
        fechaCiclo.setTypeface(vf);
        // The cut-off date is shown exactly as FinancialSummaryDomain returns it, with no
        // formatting.
        String fechaCorte=FinancialSummaryDomain.getLastBillingDate();
        fechaCiclo.setText("Fecha de Corte: "+fechaCorte);


        // Assigned after the send listener is registered; that is fine because the listener reads
        // progressBar only when clicked.
        progressBar = (ProgressBar) root.findViewById(R.id.progress);
        try{
            // Failure to hide the shared bottom navigation is ignored.
            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
        }catch (Exception ex){}

        spin = (Spinner) root.findViewById(R.id.spinner2);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Months map to their position within a quarter: Enero, Abril, Julio and Octubre
                // give "1", the second months give "2", the third give "3"; for example "Agosto"
                // gives "2". The "Selecciona el mes" entry matches none and leaves the id
                // unchanged.
                if (spin.getSelectedItem().toString().equals("Enero") || spin.getSelectedItem().toString().equals("Abril") || spin.getSelectedItem().toString().equals("Julio") || spin.getSelectedItem().toString().equals("Octubre")) {

                    billingCycleId = "1";

                } else {
                    if (spin.getSelectedItem().toString().equals("Febrero") || spin.getSelectedItem().toString().equals("Mayo") || spin.getSelectedItem().toString().equals("Agosto") || spin.getSelectedItem().toString().equals("Noviembre")) {
                        billingCycleId = "2";
                    } else if (spin.getSelectedItem().toString().equals("Marzo") || spin.getSelectedItem().toString().equals("Junio") || spin.getSelectedItem().toString().equals("Septiembre") || spin.getSelectedItem().toString().equals("Diciembre")) {
                        billingCycleId = "3";
                    }
                }

                // While the id is still null, as when the placeholder at position 0 is first
                // selected and no earlier month was kept in the static field, the button is
                // disabled and styled as inactive.
                if(billingCycleId!=null) {

                        btn_enviar.setEnabled(true);
                        btn_enviar.setBackground(getContext().getDrawable(R.drawable.boton_primary_action_recarga));
                }else{
                    btn_enviar.setEnabled(false);
                    btn_enviar.setBackground(getContext().getDrawable(R.drawable.boton_cance_dialog_recarga));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
        // Items come from getMes: a placeholder followed by three month names.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(getContext(), R.layout.text_item_spinner_facturas_digitales,getMes());

        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);




        btn_enviar.setText("Enviar Factura");


        // The principal cellphone number is passed through completeCellphoneNumber before it is
        // shown.
        numeroTel.setText(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()));
        setImageMovil();

        return root;
    }

    /**
     * Finishes the given activity and starts HomeActivity with NEW_TASK and CLEAR_TASK, which
     * clears the existing task so HomeActivity becomes its root.
     */
    public void goHome(Activity activity) {
        activity.finish();

        Intent a = new Intent(activity, HomeActivity.class);
        a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(a);
    }

    /**
     * Reads "myTokenText.txt" from app-private storage in 100-char chunks and joins them; returns
     * "" if the file cannot be opened, or the text read so far if a read fails partway.
     */
    public String readToken() {
        String temp = "";
        try {
            FileInputStream fin = getActivity().openFileInput("myTokenText.txt");
            InputStreamReader isr = new InputStreamReader(fin);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;
            while ((charRead = isr.read(inputBuffer)) > 0) {
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                temp += readString;
            }
            isr.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return temp;

    }

    /**
     * Builds a dialog the user cannot cancel; the negative button is added only when txt_negativo
     * is non-null, and the positive button sends the invoice only for tipo 1, using the static
     * service and billingCycleId.
     */
    public static void onDialogAlerta(final int tipo, String title, String msg, String txt_positivo, String txt_negativo, final Activity activity) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setCancelable(false);

        if (txt_negativo != null) {
            alertDialogBuilder.setNegativeButton(txt_negativo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    try {
                          // Hides the bottom navigation and selects its R.id.mas item; exceptions,
                          // such as a null bottomNavigationView2, are ignored.
                          HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                        HomeActivity.bottomNavigationView2.setSelectedItemId(R.id.mas);

                    } catch (Exception e){

                    }

                }
                });
        }


        alertDialogBuilder.setPositiveButton(txt_positivo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (tipo == 1) {
                    sendInvoiceDetailBS.sendFacturaDigital(Usuario.get_principalCellphone(), billingCycleId,
                            FinancialSummaryDomain.getBillingDateShift(), FindComplementaryAccountInfo.complementaryAcocunt);
                }
            }
        });
        alertDialogBuilder.show();

    }
    /**
     * Stores now plus 20 minutes, in epoch milliseconds, under
     * "factura-<suscriberId>-<billingId>"; for example, a call at 10:00 stores the time for 10:20.
     * commit writes synchronously before returning.
     */
    public static void setEspera(String suscriberId, String billingId){

        SharedPreferences.Editor editor = context.getSharedPreferences("facturas",0).edit();
        Calendar cal = Calendar.getInstance();// establecemos nuestra (fecha actual).
        cal.add(Calendar.MINUTE, 20); // añadimos 20 min.
        Date mytime = cal.getTime();
        editor.putLong("factura-"+suscriberId+"-"+billingId,  mytime.getTime());
        editor.commit();
    }
    /**
     * Returns true when sending is allowed: a missing key reads as 0, which is always earlier than
     * now. With an expiry of 10:20 stored, a check at 10:05 gives false and one at 10:21 gives
     * true; an exact match also gives false.
     */
    boolean isEsperar(String suscriberId, String billingId){

        SharedPreferences prefs = getContext().getSharedPreferences("facturas",0);
        Calendar cal = Calendar.getInstance();// establecemos nuestra (fecha actual).
        Date mytime = cal.getTime();
        long i = prefs.getLong("factura-"+suscriberId+"-"+billingId, 0);
        long millis2 = mytime.getTime() ;

        if (i < millis2 )
            return true ;
        else
            return false ;

    }


    public static void error_response() {

    }
    /**
     * Calendar.MONTH is 0 to 11, so one case always replaces the twelve-name default; each result
     * is a placeholder plus the two previous months and the current one. For example, MONTH 0
     * (January) gives Noviembre, Diciembre and Enero, wrapping into the previous year.
     */
    String[] getMes(){
        String[] meses={"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto","Septiembre", "Octubre", "Noviembre", "Diciembre"};

        Calendar calendario = Calendar.getInstance();
        int MES1 = calendario.get(Calendar.MONTH);


        switch (MES1){
            case 0:
                meses = new String[]{"Selecciona el mes","Noviembre", "Diciembre", "Enero"};
                break;
            case 1:
                meses = new String[]{"Selecciona el mes","Diciembre", "Enero", "Febrero"};
                break;
            case 2:
                meses = new String[]{"Selecciona el mes","Enero", "Febrero", "Marzo"};
                break;
            case 3:
                meses = new String[]{"Selecciona el mes","Febrero", "Marzo", "Abril"};
                break;
            case 4:
                meses = new String[]{"Selecciona el mes","Marzo", "Abril", "Mayo"};
                break;
            case 5:
                meses = new String[]{"Selecciona el mes","Abril", "Mayo", "Junio"};
                break;
            case 6:
                meses = new String[]{"Selecciona el mes","Mayo", "Junio", "Julio"};
                break;
            case 7:
                meses = new String[]{"Selecciona el mes","Junio", "Julio", "Agosto"};
                break;
            case 8:
                meses = new String[]{"Selecciona el mes","Julio", "Agosto", "Septiembre"};
                break;
            case 9:
                meses = new String[]{"Selecciona el mes","Agosto", "Septiembre", "Octubre"};
                break;
            case 10:
                meses = new String[]{"Selecciona el mes","Septiembre", "Octubre", "Noviembre"};
                break;
            case 11:
                meses = new String[]{"Selecciona el mes","Octubre", "Noviembre", "Diciembre"};
                break;



        }


        return meses;
    }


    /**
     * Checks run in order: postpaid cellular first, then FIJA, then INTERNET; a line matching
     * none, such as cellular that is not POSTPAGO, keeps the image from the layout.
     */
    void setImageMovil() {
        if (PrincipalAccount.getProductLine().contains("CELULAR") && PrincipalAccount.getPaymentMethod().equals("POSTPAGO")) {
            type_image.setImageResource(R.drawable.cellphone_postp_type_line);
        } else if (PrincipalAccount.getProductLine().contains("FIJA")) {
            type_image.setImageResource(R.drawable.fix_type_line);
        } else if (PrincipalAccount.getProductLine().contains("INTERNET")) {
            type_image.setImageResource(R.drawable.internet_type_line);
        }
    }

}
