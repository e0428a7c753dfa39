/*
 * Screen that lists a user's stored TV account numbers and, when one is tapped, sends an SMS query
 * for that account, then shows a timed progress overlay while a reply is awaited. On creation it
 * reads the user row from the local database through DataBaseManager. It merges in account numbers
 * passed as intent extras under a "caso" count, and fills the web array that backs the account
 * list. A second tab shows fixed payment instructions in an expandable list whose data initData
 * prepares. State is shared through a Globals instance and static members such as Globals.ci,
 * which the SMS text reads and the user-change flow resets.
 */
package com.lordalin.movistar.movistar_tv;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.FindCustomerAccountsListByDocId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CuentaTv extends AppCompatActivity {
    ListView list,list2;
    /**
     * Globals instance that reads and stores the current account (getCuenta/setCuenta) and clears
     * the SMS values when the user changes.
     */
    Globals g = new Globals();
    /**
     * Current account: it starts from Globals, may be replaced by the "cuenta4" intent extra, and
     * infoUsuario copies it into usuario[5].
     */
    String cuenta4;

    /**
     * Account numbers shown in the list. infoUsuario rebuilds it, and sendSmsConsultaTv indexes it
     * by list position.
     */
    String[] web;
    Integer[] imageId;
    /**
     * Static, so other classes can reach the toolbar title view; onCreate sets it to a fixed
     * title.
     */
    public static TextView mTitle;
    private ExpandableListView listView;


    private FirebaseAnalytics mFirebaseAnalytics;

    private GoogleApiClient client;
    private String mensaje;

    private ExpandableListAdapterInfoTv listAdapter;
    private List<String> listDataHeader;
    TextView cuentaLista;
    /**
     * Maps each header in listDataHeader to its child text lines for the expandable instructions
     * list.
     */
    private HashMap<String, List<String>> listHash;
    ImageButton imgbutton;
    /**
     * Overlay that barraProgreso shows while waiting after the SMS; onPostExecute or espera hides
     * it.
     */
    RelativeLayout progress;
    TextView msj;
    ArrayList<Integer> imagenEuropa,imagenCentroAmerica,imagenSudamerica,imagenAsia;
    ArrayList<Integer> mapasContinentes;
    private TextView infoContinente;

    int cont;
    String cuenta1,cuenta2,cuenta3,cuenta5,cuenta6,cuenta7,cuenta8,cuenta9,cuenta10;
    int longitud;
    /**
     * Set by onBackPressed so that espera hides the progress overlay instead of sleeping; espera
     * clears it again after one use.
     */
    Boolean press;
    String[] imageIdFiltro;
    String[]idCanalFiltro;
    String[] canales;
    String[] idCanal;
    String[] logoCanales;
    String[] canalFiltro;
    String[] numeroCanal;
    String[] numeroCanalFiltro;

    DataBaseManager manager;
    private Cursor cursor;
    DbHelper dbhelper;
    /**
     * Destination number for the query SMS built in sendSmsConsultaTv.
     */
    private String num ="7999";
    String url="https://api.mnlatam.tv/v1/channels/dth-ve?uid=YOUR_UID&tok=YOUR_TOKEN";
    String data ="";
    private RequestQueue requestQueue;

    private int cantidadCanales = 0;
    /**
     * Columns 0 to 5 of the user row. Slots 2 to 5 hold account numbers, and slot 5 takes cuenta4
     * when that is non-empty.
     */
    String[] usuario = new String[6];

    ImageView home;
    String numCanal2= " ";

    private Boolean errorRequest = false;
    String textoBuscado= "";

    MenuItem searchItem = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuenta_tv);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        home = (ImageView)findViewById(R.id.logoMovistar);
        mTitle = (TextView) findViewById(R.id.toolbar_title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText("Movistar Tv");
        progress = (RelativeLayout) findViewById(R.id.progress);

        imgbutton = (ImageButton) findViewById(R.id.imageButton);
        imgbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialog();
            }
        });

        // Tapping the logo calls the account-list web service with the stored phone, id and
        // tokens, then opens the home screen without waiting for a result.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FindCustomerAccountsListByDocId().getAccountListByDocId(Usuario.get_cellphone(),Usuario.get_cedula(), Register.getToken(), Register.getTokenGatewey(), HomeActivity.activityHome,"");
                Intent returnAction = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(returnAction);
            }
        });


        // Read before loadFromSMSRecibir, which overwrites cuenta4 only when the "caso" extra is
        // between "4" and "10".
        cuenta4 =  g.getCuenta();

        dbhelper = new DbHelper(this);
        press = false;
        manager = new DataBaseManager(this);
        // initData must run before the tab listener is attached, because the second tab's adapter
        // is built from listDataHeader, listHash and the image lists that initData creates.
        initData();


        TabHost tabs=(TabHost)findViewById(android.R.id.tabhost);
        tabs.setup();


        // The change listener compares the tags "mitab1" and "mitab3"; the second tab uses the
        // tab3 layout.
        TabHost.TabSpec spec1=tabs.newTabSpec("mitab1");
        spec1.setContent(R.id.tab1);
        spec1.setIndicator("Mi Cuenta Tv",ContextCompat.getDrawable(getApplicationContext(),android.R.drawable.ic_btn_speak_now));
        tabs.addTab(spec1);


        TabHost.TabSpec spec3=tabs.newTabSpec("mitab3");
        spec3.setContent(R.id.tab3);
        spec3.setIndicator("Consulta",ContextCompat.getDrawable(getApplicationContext(),android.R.drawable.ic_dialog_map));
        tabs.addTab(spec3);


        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        Typeface myFontBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        // Every tab starts with grey text and a near-white background; the current tab then gets
        // the light blue background.
        for(int i =0;i<tabs.getTabWidget().getChildCount();i++)
        {
            TextView tv=(TextView) tabs.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(Color.parseColor("#86888c"));
            tv.setTextSize(10);
            tv.setTypeface(myFont);
            tabs.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#fcfbfb")); // unselected
            tabs.getTabWidget().setLeftStripDrawable(R.drawable.separador_filas_listview);
        }
        TextView tv = (TextView) tabs.getCurrentTabView().findViewById(android.R.id.title);
        tv.setTextColor(Color.parseColor("#86888c"));
        tv.setTextSize(10);
        tv.setTypeface(myFont);
        tabs.getTabWidget().getChildAt(tabs.getCurrentTab()).setBackgroundColor(Color.parseColor("#b6f0ff")); // selected
        tabs.setCurrentTab(0);

        tabs.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            // On each tab change all tabs are reset to the unselected style and then the current
            // one is highlighted, so exactly one tab shows the selected colour.
            public void onTabChanged(String tabId) {
                for(int i=0;i<tabs.getTabWidget().getChildCount();i++)
                {
                    TextView tv = (TextView) tabs.getTabWidget().getChildAt(i).findViewById(android.R.id.title); //Unselected Tabs
                    tv.setTextColor(Color.parseColor("#86888c"));
                    tv.setTextSize(10);
                    tabs.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#fcfbfb"));
                }

                TextView tv = (TextView) tabs.getCurrentTabView().findViewById(android.R.id.title); //for Selected Tab
                tv.setTextColor(Color.parseColor("#86888c"));
                tv.setTextSize(10);

                tabs.getTabWidget().getChildAt(tabs.getCurrentTab()).setBackgroundColor(Color.parseColor("#b6f0ff")); // selected

                // The instructions list is built lazily. Each time the second tab is selected, a
                // new adapter is created and an analytics event is logged.
                if (tabId.equals("mitab3")) {

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("click_consulta_info_pago", bundle);

                    listView = findViewById(R.id.lvExp);
                    infoContinente = findViewById(R.id.lblListHeader);
                    listAdapter = new ExpandableListAdapterInfoTv(getApplicationContext(), listDataHeader, listHash, imagenAsia, mapasContinentes);
                    listView.setAdapter(listAdapter);

                    Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
                    infoContinente.setTypeface(myFont);
                    // Returning false leaves child clicks to the list's default handling.
                    listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                        @Override
                        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                            return false;
                        }
                    });
                }
            }
        });


        g.setVarias_cuentas(1);
        cuentaLista = (TextView) findViewById(R.id.botonCuenta);

        // Extras are read first so that infoUsuario can copy cuenta4 into usuario[5] before
        // building web. The adapter below needs web already filled.
        loadFromSMSRecibir();
        infoUsuario();


        // Built from web as filled by the first infoUsuario call; imageId is passed as it stands.
        CustomListCuentasTv adapter = new CustomListCuentasTv(CuentaTv.this, web, imageId);
        list=(ListView)findViewById(R.id.list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // When the account cursor is non-null, the stored account row is deleted before
                // any SMS is sent. Any exception in this block shows the failed-SMS toast.
                try {
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("click_consulta_datos_cta", bundle);
                    cursor = manager.cargarCursorCuenta();
                    if (cursor != null) {
                        manager.eliminar_cuenta();
                        cursor.close();
                    }

                    onDialogAlertAndroid(position);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "SMS fallido!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();

                }
            }
        });


        // Both loaders run again on the same intent and database, so web is rebuilt with the same
        // values. The adapter created above was given the earlier array.
        infoUsuario();
        loadFromSMSRecibir();
        msj = (TextView) findViewById(R.id.texto);
        msj.setTypeface(myFontBold);

    }



    /**
     * Sends "consultatv <Globals.ci> <account>" to num, stores the chosen account in Globals, and
     * starts barraProgreso to block the list during the wait. position must be a valid index into
     * web; for example, position 1 with web {"1111","2222"} sends "consultatv <ci> 2222".
     */
    public void sendSmsConsultaTv(int posicion){
        mensaje = "consultatv "+Globals.ci + " " +web[posicion];
        System.out.println("mensaje"+mensaje);
        SmsManager smsManager = SmsManager.getDefault();
        // No sent or delivery PendingIntents are passed, so the outcome of the send is not
        // reported to this screen.
        smsManager.sendTextMessage(num, null, mensaje, null, null);
        g.setCuenta(web[posicion]);
        new barraProgreso().execute();
    }



    /**
     * Informational dialog with a single button; acknowledging it calls conBack.
     */
    public void onDialogProgramacion() {
        AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
        dialogo.setTitle("¡Hola!");
        dialogo.setMessage("¡Estamos trabajando para ofrecerte toda la programación de Movistar TV.");
        dialogo.setCancelable(false);
        dialogo.setPositiveButton("OK, entendido", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogo1, int id) {
                conBack();
            }
        });
        dialogo.show();
    }

    /**
     * Permission prompt shown after a list tap. Only "Permitir" sends the SMS for the captured
     * position, and the other button shows negativeConfirmationDialog. The prompt is not
     * cancelable, so the user must pick one of the two buttons.
     */
    public void onDialogAlertAndroid(final int position) {
        AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
        dialogo.setTitle("¡Hola!");
        dialogo.setMessage("Necesitamos tu permiso para acceder al envio de SMS y culminar tu transacción");
        dialogo.setCancelable(false);
        dialogo.setPositiveButton("Permitir", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogo1, int id) {
                sendSmsConsultaTv(position);
            }
        });
        dialogo.setNegativeButton("No Permitir", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogo2, int id){
                negativeConfirmationDialog();
            }
        });
        dialogo.show();
    }

    /**
     * Shown when the user refuses; its button only dismisses it.
     */
    private void negativeConfirmationDialog(){
        AlertDialog alertDialog = new AlertDialog.Builder(CuentaTv.this).create();
        alertDialog.setTitle("¡Oh!");
        alertDialog.setMessage("No hemos podido finalizar tu transacción");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok" , new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    /**
     * Timed wait run after an SMS is sent. It shows the progress overlay and disables the list,
     * sleeps in the background, then hides the overlay.
     */
    private class barraProgreso extends AsyncTask<Void, Integer, Boolean>
    {
        @Override
        protected Boolean doInBackground(Void... params) {
            // With press false, 25 calls to espera of 2000 ms each give about 50 seconds. Progress
            // values run 0, 5, …, 120 and are not displayed. Cancellation is checked after each
            // step.
            for(int i=0;i<25;i++){
                espera();
                publishProgress(i*5);
                if (isCancelled())
                    break;
            }
            return true;
        }
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the overlay appears and the list
            // stops taking taps before the wait starts.
            progress.setVisibility(View.VISIBLE);
            list.setEnabled(false);
            list.setClickable(false);

        }
        @Override
        protected void onPostExecute(Boolean result)
        {
            if(result && SmsRecibir.llego==false)
            {
                progress.setVisibility(View.GONE);
            }
            // The overlay is hidden whatever the result. The list stays disabled after the wait,
            // so another account can be queried only once the screen is rebuilt.
            progress.setVisibility(View.GONE);
            list.setEnabled(false);
            list.setClickable(false);

        }
        @Override
        protected void onProgressUpdate(Integer... values)
        {
            // para recibir el progreso
            super.onProgressUpdate(values);
        }
        @Override
        protected void onCancelled()
        {
            super.onCancelled();
            // Runs only if the task is cancelled, in which case onPostExecute is skipped.
            Toast.makeText(getApplicationContext(), "Por favor vuelva a intentarlo", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Confirmation whose positive button, labelled "Cancelar", only closes the dialog; "Cambiar
     * Usuario" runs cambiarUsuario.
     */
    public void onDialog() {
        AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
        dialogo.setTitle("Confirmar");
        dialogo.setMessage("¿Desea Cambiar de cuenta o de usuario TV?");
        dialogo.setCancelable(false);

        dialogo.setPositiveButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogo1, int id) {

            }
        });
        dialogo.setNegativeButton("Cambiar Usuario", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogo1, int id) {
                cambiarUsuario();
            }
        });
        dialogo.show();
    }



    /**
     * Reads account extras according to the "caso" string: for caso n from 2 to 10 it loads
     * cuenta1 through cuentan. Fields outside that range keep their previous values, and a missing
     * or other caso changes nothing. For example, caso "3" sets cuenta1, cuenta2 and cuenta3 only.
     */
    private void loadFromSMSRecibir() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String valor = getIntent().getExtras().getString("caso");
                if (valor != null) {
                    if (valor.equals("2")) {
                        cuenta1 = getIntent().getExtras().getString("cuenta1");
                        cuenta2 = getIntent().getExtras().getString("cuenta2");
                    }
                    else if (valor.equals("3"))
                    {
                        cuenta1 = getIntent().getExtras().getString("cuenta1");
                        cuenta3 = getIntent().getExtras().getString("cuenta3");
                        cuenta2 = getIntent().getExtras().getString("cuenta2");
                    }
                    else if (valor.equals("4"))
                    {
                        cuenta1 = getIntent().getExtras().getString("cuenta1");
                        cuenta3 = getIntent().getExtras().getString("cuenta3");
                        cuenta3 = getIntent().getExtras().getString("cuenta3");
                        cuenta2 = getIntent().getExtras().getString("cuenta2");
                        // From caso "4" upward this replaces the value taken from Globals in
                        // onCreate, with null if the extra is absent.
                        cuenta4 = getIntent().getExtras().getString("cuenta4");

                    }
                    else if (valor.equals("5"))
                    {
                        cuenta1 = getIntent().getExtras().getString("cuenta1");
                        cuenta3 = getIntent().getExtras().getString("cuenta3");
                        cuenta2 = getIntent().getExtras().getString("cuenta2");
                        cuenta4 = getIntent().getExtras().getString("cuenta4");
                        cuenta5 = getIntent().getExtras().getString("cuenta5");
                    }
                    else if (valor.equals("6"))
                    {
                        cuenta1 = getIntent().getExtras().getString("cuenta1");
                        cuenta3 = getIntent().getExtras().getString("cuenta3");
                        cuenta2 = getIntent().getExtras().getString("cuenta2");
                        cuenta4 = getIntent().getExtras().getString("cuenta4");
                        cuenta5 = getIntent().getExtras().getString("cuenta5");
                        cuenta6 = getIntent().getExtras().getString("cuenta6");

                    }
                    else if (valor.equals("7"))
                    {
                        cuenta1 = getIntent().getExtras().getString("cuenta1");
                        cuenta3 = getIntent().getExtras().getString("cuenta3");
                        cuenta2 = getIntent().getExtras().getString("cuenta2");
                        cuenta4 = getIntent().getExtras().getString("cuenta4");
                        cuenta5 = getIntent().getExtras().getString("cuenta5");
                        cuenta6 = getIntent().getExtras().getString("cuenta6");
                        cuenta7 = getIntent().getExtras().getString("cuenta7");

                    }
                    else if (valor.equals("8"))
                    {
                        cuenta1 = getIntent().getExtras().getString("cuenta1");
                        cuenta3 = getIntent().getExtras().getString("cuenta3");
                        cuenta2 = getIntent().getExtras().getString("cuenta2");
                        cuenta4 = getIntent().getExtras().getString("cuenta4");
                        cuenta5 = getIntent().getExtras().getString("cuenta5");
                        cuenta6 = getIntent().getExtras().getString("cuenta6");
                        cuenta7 = getIntent().getExtras().getString("cuenta7");
                        cuenta8 = getIntent().getExtras().getString("cuenta8");
                    }
                    else if (valor.equals("9"))
                    {
                        cuenta1 = getIntent().getExtras().getString("cuenta1");
                        cuenta3 = getIntent().getExtras().getString("cuenta3");
                        cuenta2 = getIntent().getExtras().getString("cuenta2");
                        cuenta4 = getIntent().getExtras().getString("cuenta4");
                        cuenta5 = getIntent().getExtras().getString("cuenta5");
                        cuenta6 = getIntent().getExtras().getString("cuenta6");
                        cuenta7 = getIntent().getExtras().getString("cuenta7");
                        cuenta8 = getIntent().getExtras().getString("cuenta8");
                        cuenta9 = getIntent().getExtras().getString("cuenta9");
                    }
                    else if (valor.equals("10"))
                    {
                        cuenta1 = getIntent().getExtras().getString("cuenta1");
                        cuenta3 = getIntent().getExtras().getString("cuenta3");
                        cuenta2 = getIntent().getExtras().getString("cuenta2");
                        cuenta4 = getIntent().getExtras().getString("cuenta4");
                        cuenta5 = getIntent().getExtras().getString("cuenta5");
                        cuenta6 = getIntent().getExtras().getString("cuenta6");
                        cuenta7 = getIntent().getExtras().getString("cuenta7");
                        cuenta8 = getIntent().getExtras().getString("cuenta8");
                        cuenta9 = getIntent().getExtras().getString("cuenta9");
                        cuenta10 = getIntent().getExtras().getString("cuenta10");
                    }
                }
            }
        }
    }

    /**
     * Deletes the stored account and user rows, opens SecondMainActivity and clears the SMS and
     * account values in Globals. A failed delete is only printed, so navigation and the reset
     * still happen.
     */
    public void cambiarUsuario(){
        try{
            manager.eliminar_cuenta();
            manager.eliminar_usuario();
        }catch(Exception e){
            e.printStackTrace();
        }
        Intent launchNewIntent = new Intent(CuentaTv.this,SecondMainActivity.class);
        launchNewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(launchNewIntent);
        g.setSMS1("");
        g.setSMS2("");
        g.setCuenta("");
    }

    /**
     * Loads every user row and rebuilds web from its account columns; with several rows the last
     * one wins. Column 5 is parsed as the account count and capped at 4, so web never has more
     * than four slots.
     */
    public void infoUsuario() {
        cursor = manager.cargarCursorUsuarios();
        if (cursor.moveToFirst()) {
            do {
                String valor;
                usuario[0] = cursor.getString(0);
                usuario[1] = cursor.getString(1);
                usuario[2] = cursor.getString(2);
                usuario[3] = cursor.getString(3);
                usuario[4] = cursor.getString(4);
                valor = cursor.getString(5);
                g.setCuenta(cuenta4);
                try {
                    // An empty or null cuenta4 leaves usuario[5] as it was, which is null until
                    // something assigns it.
                    if (cuenta4 == null || cuenta4.equals("")) {
                    }
                    else {
                        usuario[5] = cuenta4;
                    }
                }
                catch (Exception e) {
                }

                // This local num shadows the SMS number field. It is the web index and grows on
                // every pass, so a skipped column leaves a null slot instead of shifting later
                // accounts down.
                int num = 0;
                // A non-numeric count throws NumberFormatException, which is not caught here.
                int valorN = Integer.parseInt(valor);
                if(valorN > 4)
                {
                    valorN = 4;
                }
                web = new String[valorN];
                // las cuentas empiezan en la columna 2
                for (int g = 2; g <= valorN+1; g++) {

                    if (usuario[g] != null) {
                        if (usuario[g].length() > 2) {
                            if(g!= 0 && g!=1){
                                web[num] = usuario[g];
                            }

                        }
                    }
                    num++;
                }
                Log.d("DB valueF", usuario[0] + " " +usuario[1]+ " " +usuario[2] + " " +usuario[3] + " " +usuario[4]
                        + " " + usuario[5]);
            } while (cursor.moveToNext());
        }
        // Closed after all rows are read; the cursor field still holds the reference.
        cursor.close();


    }



    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }



    /**
     * Sleeps 2000 ms unless press is set; when it is set, it hides the overlay and resets press
     * instead. Called from the background task and from onBackPressed. An interrupted sleep just
     * returns early.
     */
    public void espera(){
        try {
            if (press == false){
                Thread.sleep(2000);
            }
            else{

                progress.setVisibility(View.GONE);
                press = false;
            }


        } catch (InterruptedException e) {
        }

    }

    /**
     * press is set first so espera takes the no-sleep branch and clears it again, before returning
     * to SecondMainActivity with CLEAR_TOP.
     */
    @Override
    public void onBackPressed() {
        press = true;
        espera();

        Intent returnAction = new Intent(CuentaTv.this, SecondMainActivity.class);
        returnAction.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(returnAction);
    }


    /**
     * Launches this activity again with FLAG_ACTIVITY_NEW_TASK; within this class it is called
     * from the onDialogProgramacion button.
     */
    public void conBack() {

        Intent returnAction = new Intent(CuentaTv.this, CuentaTv.class);
        returnAction.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(returnAction);
    }

    /*
     * Preparando la data para mostrar
     */
    private void initData() {

        // listHash is keyed by the header strings, so each header must stay unique or a later
        // group replaces an earlier one. Headers, child lists and mapasContinentes are added in
        // the same order, one drawable per header.
        listDataHeader = new ArrayList<>();
        listHash = new HashMap<>();

        listDataHeader.add("App Mi Movistar");
        listDataHeader.add("Mi Movistar");
        listDataHeader.add("Banca en línea");
        listDataHeader.add("Aliados Comerciales");

        List<String> canalDelMes = new ArrayList<>();
        canalDelMes.add("1. Ingresa a tu App Mi Movistar\n\n2. Ubica en el menú principal la sección  'Transferencia de Saldo.'\n\n" +
                "3. Coloca la cuenta TV PREPAGO a la cual deseas transferir e indica el monto.\n\n4. Ingresa tu clave Mi Movistar, presiona transferir y listo.");

        List<String> peliculas = new ArrayList<>();
        peliculas.add("Si posees una línea móvil o fija Movistar ingresa en:\nhttps://mi.movistar.com.ve");

        List<String> deportes = new ArrayList<>();
        deportes.add("Disponible sólo en los bancos: \n\nPrepago y Postpago:\n   BNC\n   VC\n   Activo\n   Plaza\n\nSólo Postpago:\n   BFC\n\nIngresa en la página web del banco" +
                " y  afilia el servicio Movistar TV ingresando tu número de cuenta");

        List<String> series = new ArrayList<>();
        // This group holds two identical step texts; imagenAsia also holds two drawables, and both
        // lists are passed to the adapter.
        series.add("1. Solicita en la caja el servicio de recarga Movistar TV. \n\n2. Indícale al cajero el número de cuenta TV y  el monto de la recarga.\n\n" +
                "3. Recibirás un ticket de confirmación de la recarga. ");
        series.add("1. Solicita en la caja el servicio de recarga Movistar TV. \n\n2. Indícale al cajero el número de cuenta TV y  el monto de la recarga.\n\n"
                + "3. Recibirás un ticket de confirmación de la recarga. ");


        imagenSudamerica = new ArrayList<>();
        imagenEuropa = new ArrayList<>();
        imagenCentroAmerica = new ArrayList<>();
        imagenAsia = new ArrayList<>();
        imagenAsia .add(R.drawable.farmatodo);
        imagenAsia .add(R.drawable.farmahorro);
        mapasContinentes = new ArrayList<>();
        mapasContinentes.add(R.drawable.info_pago_tv_app);
        mapasContinentes.add(R.drawable.info_pago_tv_movistar);
        mapasContinentes.add(R.drawable.info_pago_tv_banca_linea);
        mapasContinentes.add(R.drawable.info_pago_tv_aliados);

        listHash.put(listDataHeader.get(0), canalDelMes);
        listHash.put(listDataHeader.get(1), peliculas);
        listHash.put(listDataHeader.get(2), deportes);
        listHash.put(listDataHeader.get(3), series);
    }



}
