/*
 * Runs the Movistar TV account screen, which has two tabs. On the "Mi Cuenta" tab the user types a
 * cédula; after a confirmation dialog and SMS permission checks, the app sends the SMS "cuentatv
 * <ci>" to num and shows a progress overlay through barraProgreso. The "Consulta" tab shows an
 * expandable list of payment instructions built from the headers, child texts and drawables that
 * initData prepares. The fields ci, cedula, manager, progress, boton1 and the permiso flags are
 * shared across the click handler, the dialogs and the AsyncTask. initData must run before the tab
 * listener builds the adapter, and verificarPermisos must set the flags before onDialogPermisos
 * reads them.
 */
package com.lordalin.movistar.movistar_tv;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.FindCustomerAccountsListByDocId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own click listener; onClick acts only on the R.id.crear button.
 */
public class SecondMainActivity extends AppCompatActivity implements View.OnClickListener {

	// declaramos las variables

	Button boton1;
	TextView msj;
	EditText cedula;
	DbHelper dbhelper;
	DataBaseManager manager;
	int tvDash;
	/**
	 * Destination number for the account query SMS sent in showConfirmationDialog and
	 * verificarPermisos.
	 */
	public static final String num = "7999";
	/**
	 * Static, so code outside this class can reach these views without an instance; onCreate
	 * overwrites them with the views of the newest instance.
	 */
	public static ImageView logo;
	public static TextView mTitle;
	String[] canal;

	private ExpandableListView listView;
	private ExpandableListAdapterInfoTv listAdapter;
	private List<String> listDataHeader;
	private HashMap<String, List<String>> listHash;
	private TextView infoContinente;

	ArrayList<Integer> imagenAsia;
	ArrayList<Integer> imagenSudamerica;
	ArrayList<Integer> imagenCentroAmerica;
	ArrayList<Integer> imagenEuropa;

	ArrayList<Integer> mapasContinentes;

	private FirebaseAnalytics mFirebaseAnalytics;

	ListView list;

	TextView lista;
	String url = "https://api.mnlatam.tv/v1/channels/dth-ve?uid=YOUR_UID&tok=YOUR_TOKEN";
	RequestQueue requestQueue;
	String data = "";
	int cont;
	String[] imageId, imageIdFiltro;
	RelativeLayout progress;
	String[] idCanal, idCanalFiltro;


	String[] numeroCanal, numeroCanalFiltro;
	/**
	 * Last parsed cédula. onClick, both send paths and barraProgreso.onPreExecute each re-parse it
	 * from the cedula field.
	 */
	public int ci;
	String[] canalFiltro;
	int longitud, j;
	/**
	 * Missing-permission markers: empty until verificarPermisos sets "READ", "RECEIVED" or "SEND".
	 * Nothing here clears them, so once a flag is set it stays set for this instance.
	 */
	String permiso1 = "";
	String permiso2 = "";
	String permiso3 = "";
	/**
	 * When nonzero, onCreate prefills the cedula field with this number as text.
	 */
	int clientTv = 0;
	ImageView home, imageGift;
	Toolbar toolbar;
		/**
		 * Reset to false in barraProgreso.onPreExecute before each wait.
		 */
		boolean status = false;
	// // variables y objetos para asegurar y solicitar permisos al usuario //

	private int cantidadCanales = 0;
	/**
	 * Ties the request made in onDialogPermisos to the check in onRequestPermissionsResult.
	 */
	private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
	String numCanal2 = " ";
	private Boolean errorRequest =  false;
	String textoBuscado = "";

	MenuItem searchItem = null;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every view id looked up below; a missing id gives null and a
		// crash on first use.
		setContentView(R.layout.activity_main);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		logo = (ImageView) findViewById(R.id.logoMovistar);
		mTitle = (TextView) findViewById(R.id.toolbar_title);
		mTitle.setVisibility(View.VISIBLE);
		mTitle.setText("Movistar Tv");

		progress = (RelativeLayout) findViewById(R.id.progress);

		// Runs before the tab listener is registered, because the Consulta adapter reads
		// listDataHeader, listHash, imagenAsia and mapasContinentes.
		initData();



		getResources();

		final TabHost tabs =(TabHost) findViewById(android.R.id.tabhost);
		// setup() is required before adding tabs when a TabHost is obtained with findViewById
		// rather than through a TabActivity.
		tabs.setup();

		TabHost.TabSpec spec=tabs.newTabSpec("mitab1");
		spec.setContent(R.id.tab1);

		spec.setIndicator("Mi Cuenta", ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.ic_btn_speak_now));

		tabs.addTab(spec);

		TabHost.TabSpec spec2 = tabs.newTabSpec("mitab3");
		spec2.setContent(R.id.tab3);
		spec2.setIndicator("Consulta", ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.ic_dialog_map));
		tabs.addTab(spec2);

		Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

		dbhelper = new DbHelper(this);
		manager = new DataBaseManager(this);

		cedula = (EditText) findViewById(R.id.cedula);
		msj = (TextView) findViewById(R.id.textView);
		imageGift = (ImageView) findViewById(R.id.image);

		// With the default of 0, the field is left empty.
		if (clientTv != 0) {
			String CI = Integer.toString(clientTv);
			cedula.setText(CI);
		}

		home = (ImageView) findViewById(R.id.logoMovistar);

		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// Before opening HomeActivity, the account list is requested again with the stored
				// user data, using HomeActivity.activityHome as the activity argument.
				FindCustomerAccountsListByDocId user = new FindCustomerAccountsListByDocId();
				user.getAccountListByDocId(Usuario.get_cellphone(), Usuario.get_cedula(), Register.getToken(),
						Register.getTokenGatewey(), HomeActivity.activityHome, "");

				Intent mainIntent = new Intent(getApplicationContext(), HomeActivity.class);

				startActivity(mainIntent);

			}
		});

		cedula.setTypeface(myFont);
		msj.setTypeface(myFont);

		boton1 = (Button) findViewById(R.id.crear);
		boton1.setTypeface(myFont);
		boton1.setOnClickListener(this);

		// tabhost -- obtener la referencia a cada una de las vistas via el metodo
		// getChildAt() de getTabWidget()
		for (int i = 0; i < tabs.getTabWidget().getChildCount(); i++) {
			// obtenemos la localizacion y le damos el color que deseamos
			TextView tv = (TextView) tabs.getTabWidget().getChildAt(i).findViewById(android.R.id.title);


			// recorre cada uno de los tabs y cambia el color y tamaño del texto
			tv.setTextColor(Color.parseColor("#86888c"));
			tv.setTypeface(myFont);
			tv.setTextSize(10);

			// ponemos el color introducido desde hexadecimal por defecto
			tabs.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#FCFBFB"));

			// colocamos un separador entre las tabs
			tabs.getTabWidget().setLeftStripDrawable(R.drawable.separador_filas_listview);

		}

		// obtenemos la tab que se encuentra en primer plano
		TextView tv = (TextView) tabs.getCurrentTabView().findViewById(android.R.id.title);
		tv.setTextColor(Color.parseColor("#86888c"));
		tv.setTextSize(10);
		tv.setTypeface(myFont);
		// cambiamos el color de la vista general de la tab
		tabs.getTabWidget().getChildAt(tabs.getCurrentTab()).setBackgroundColor(Color.parseColor("#b6f0ff"));

		// config para elegir la primer tab que veremos al cargar la aplicación.
		tabs.setCurrentTab(0);

		boton1.setOnClickListener(this);

		// TabWidget does not restyle its children on selection, so every tab change repaints all
		// tabs grey and then highlights the new current one.
		tabs.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			public void onTabChanged(String tabId) {

				for (int i = 0; i < tabs.getTabWidget().getChildCount(); i++) {
					// obtenemos la localizacion y le damos el color que deseamos
					TextView tv = (TextView) tabs.getTabWidget().getChildAt(i).findViewById(android.R.id.title);

					// recorre cada uno de los tabs y cambia el color y tamaño del texto
					tv.setTextColor(Color.parseColor("#86888c"));
					tv.setTextSize(10);

					// ponemos el color introducido desde hexadecimal por defecto
					tabs.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#FCFBFB"));
				}

				// obtenemos la tab que se encuentra en primer plano
				TextView tv = (TextView) tabs.getCurrentTabView().findViewById(android.R.id.title);
				tv.setTextColor(Color.parseColor("#86888c"));
				tv.setTextSize(10);
				// cambiamos el color de la vista general de la tab
				tabs.getTabWidget().getChildAt(tabs.getCurrentTab()).setBackgroundColor(Color.parseColor("#b6f0ff"));

				// Each switch to the Consulta tab logs an analytics event and builds a new adapter
				// from the data prepared in initData.
				if (tabId.equals("mitab3")) {
					mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

					Bundle params = new Bundle();
					mFirebaseAnalytics.logEvent("click_consulta_info_pago", params);

					listView = (ExpandableListView) findViewById(R.id.lvExp);
					infoContinente = (TextView) findViewById(R.id.lblListHeader);

					// setting list adapter
					listAdapter = new ExpandableListAdapterInfoTv(getApplicationContext(), listDataHeader, listHash,imagenAsia,mapasContinentes);
					listView.setAdapter(listAdapter);
					Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
					infoContinente.setTypeface(myFont);

					/*Listener for child row click */
					listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
						@Override
						public boolean onChildClick(ExpandableListView parent, View v,
													int groupPosition, int childPosition, long id) {

							// Returning false leaves the child click unhandled, so
							// ExpandableListView carries out its default handling.
							return false;
						}
					});

				}

			}
		});

	}


	/**
	 * The dialog cannot be cancelled; its only button reopens this activity through comeBack.
	 */
	public void onDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("¡Información!");
		builder.setMessage("¡Estamos trabajando para ofrecerte toda la programación de Movistar TV.");
		builder.setCancelable(false);
		builder.setPositiveButton("OK, entendido", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				comeBack();
			}
		});
		builder.show();
	}

	/**
	 * Shown for any cédula that fails the length check or the parse; OK only dismisses the dialog.
	 */
	public void onDialogCedula() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("¡Importante!");
		builder.setMessage("¡Por favor, ingrese un número de cédula válido.");
		builder.setCancelable(false);
		builder.setPositiveButton("OK, entendido", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		builder.show();
	}

	// Al pulsar OK se solicitan los permisos de SMS que falten y se vuelve a HomeActivity.
	public void onDialogPermisos(final String permiso, final String permiso2, final String permiso3) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("¡Importante!");
		builder.setMessage("Necesitas aceptar los permisos para poder consultar tus cuentas Tv");
		builder.setCancelable(false);
		builder.setPositiveButton("OK, De acuerdo", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				// All missing permissions go in a single request under the request code (123).
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

					List<String> pedidos = new ArrayList<String>();

					// The arguments are the permiso fields, which start as "" and are never null,
					// so equals is always called on a string.
					if (permiso.equals("READ")) {
						pedidos.add(Manifest.permission.READ_SMS);
					}

					if (permiso2.equals("RECEIVED")) {
						pedidos.add(Manifest.permission.RECEIVE_SMS);
					}

					if (permiso3.equals("SEND")) {
						pedidos.add(Manifest.permission.SEND_SMS);
					}

					requestPermissions(pedidos.toArray(new String[0]), REQUEST_CODE_ASK_PERMISSIONS);
				}
			}
		});
		builder.show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// grantResults is not read, so HomeActivity starts whether the user granted or denied the
		// request.
		if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
			// HomeActivity is started once the user has answered the request. CLEAR_TOP finishes
			// any activities above an existing HomeActivity in the task.
			Intent mainIntent = new Intent(getApplicationContext(), HomeActivity.class);
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(mainIntent);
		}
	}

	// reabre esta misma activity
	public void comeBack() {
		// Starts a fresh instance of this screen without finishing the current one.
		Intent intent = new Intent(this, SecondMainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.crear) {

			try {
				// Accepts 6 to 8 characters. "1234567" passes and parses to 1234567; "12345" goes
				// to onDialogCedula; "12a4567" passes the length test, but parseInt throws and the
				// catch shows the same dialog. Eight digits, at most 99,999,999, always fit in an
				// int.
				if (cedula.getText().length() != 0 && cedula != null && cedula.getText().length() >= 6 && cedula.getText().length() <= 8) {
					ci = Integer.parseInt(cedula.getText().toString());
					// This local Globals named cedula shadows the EditText field only inside this
					// block.
					Globals cedula = new Globals();
					cedula.setCi(ci);

					// The SMS is sent only once the user allows it in this dialog.
					showConfirmationDialog();


				}else {
					onDialogCedula();
				}
			} catch (Exception he) {
				// Any failure in the block, such as NumberFormatException from a non-numeric
				// cédula, is logged and the cédula dialog is shown.
				Log.e("Leer campo de bd", he.toString());
				onDialogCedula();
			}
		}

	}

	// Crea el recuadro del dialog de confirmacion
	private void showConfirmationDialog() { //

		AlertDialog alertDialog = new AlertDialog.Builder(SecondMainActivity.this).create();

		alertDialog.setTitle("Hola");
		alertDialog.setMessage("Necesitamos tu permiso para acceder al envio de SMS y culminar tu transacción");

		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Permitir",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						// Below API 23, permissions are granted at install time, so the query goes
						// out at once. The stored account and user are cleared before the SMS is
						// sent and the wait starts.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
							mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

							Bundle params = new Bundle();
							mFirebaseAnalytics.logEvent("click_consulta_cta", params);

							manager.eliminar_cuenta();
							manager.eliminar_usuario();

							ci = Integer.parseInt(cedula.getText().toString());
							Globals cedula = new Globals();
							cedula.setCi(ci);

							// For example, ci 1234567 gives "cuentatv 1234567".
							String textoSms = "cuentatv " + ci;

							// The sent and delivery intents are null, so this code gets no report
							// of whether the SMS left or arrived.
							SmsManager.getDefault().sendTextMessage(num, null, textoSms, null, null);

							// An AsyncTask instance can run only once, so each query creates a new
							// barraProgreso.
							new barraProgreso().execute();
						} else {
							verificarPermisos();
						}

					}
				});

		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No permitir",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						// Refusing only shows an informational dialog; nothing is sent and no
						// stored data is cleared.
						negativeConfirmationDialog();

					}
				});
		alertDialog.show();
	}

	// verificamos si tiene o no permisos de lectura para enviar sms
	public void verificarPermisos() {

		// The whole check does nothing below API 23; that path is handled in
		// showConfirmationDialog.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int hasReadSMSPermission = checkSelfPermission(Manifest.permission.READ_SMS);

			if (hasReadSMSPermission != PackageManager.PERMISSION_GRANTED) {
				permiso1 = "READ";
			}

			int hasReceivedSMSPermission = checkSelfPermission(Manifest.permission.RECEIVE_SMS);

			if (hasReceivedSMSPermission != PackageManager.PERMISSION_GRANTED) {
				permiso2 = "RECEIVED";
			}

			int hasSendSMSPermission = checkSelfPermission(Manifest.permission.SEND_SMS);

			if (hasSendSMSPermission != PackageManager.PERMISSION_GRANTED) {
				permiso3 = "SEND";
			}

			// The permissions dialog is shown once for all missing permissions.
			if (hasReadSMSPermission != PackageManager.PERMISSION_GRANTED
					|| hasReceivedSMSPermission != PackageManager.PERMISSION_GRANTED
					|| hasSendSMSPermission != PackageManager.PERMISSION_GRANTED) {
				// The dialog is asynchronous. The grant check below runs at once and does not wait
				// for the user's answer; answering the dialog leads on to HomeActivity through
				// onRequestPermissionsResult.
				onDialogPermisos(permiso1, permiso2, permiso3);
			}

			// The query goes ahead only when RECEIVE_SMS, READ_SMS and SEND_SMS are all granted
			// at this moment.
			if (ContextCompat.checkSelfPermission(getApplication(),
					Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(getApplication(),
					Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(getApplication(),
					Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED) {
				mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

				Bundle params = new Bundle();
				mFirebaseAnalytics.logEvent("click_consulta_cta", params);

				manager.eliminar_cuenta();
				manager.eliminar_usuario();

				// Re-parsed from the field, so the SMS carries whatever the field holds when the
				// permissions check passes.
				ci = Integer.parseInt(cedula.getText().toString());
				Globals cedula = new Globals();
				cedula.setCi(ci);

				String textoSms = "cuentatv " + ci;

				SmsManager.getDefault().sendTextMessage(num, null, textoSms, null, null);

				new barraProgreso().execute();
			}
		}
	}

	// Metodo negativeConfirmationDialog() define el comportamiento en caso de que el usuario no permita los permisos
	private void negativeConfirmationDialog() {
		// Only an informational notice; OK just dismisses it.
		AlertDialog alertDialog = new AlertDialog.Builder(SecondMainActivity.this).create();
		alertDialog.setTitle("¡Oh!");
		alertDialog.setMessage("No hemos podido finalizar tu transacción");

		// Boton positivo "Ok"
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		alertDialog.show();
	}

	@Override
	public void onBackPressed() {
		// HomeActivity.toolbar is a static field and must be non-null here, or this title change
		// throws after the back navigation has started.
		super.onBackPressed();

		HomeActivity.toolbar.setTitle("Más");
	}

	// Inicializamos los datos (panel de informacion de pago movistar tv - .)
	private void initData() {
		// Builds four headers, each mapped to its list of instruction texts. mapasContinentes
		// receives its four drawables in the same order as the headers.
		listDataHeader = new ArrayList<String>();
		listHash = new HashMap<String, List<String>>();

		listDataHeader.add("App Mi Movistar");
		listDataHeader.add("Mi Movistar");
		listDataHeader.add("Banca en línea");
		listDataHeader.add("Aliados Comerciales");

		List<String> movistarEnlace = new ArrayList<String>();
		movistarEnlace.add("1. Ingresa a tu App Mi Movistar\n\n2. Ubica en el menú principal la sección  'Transferencia de Saldo.'\n\n3. Coloca la cuenta TV PREPAGO a la cual deseas transferir e indica el monto.\n\n4. Ingresa tu clave Mi Movistar, presiona transferir y listo.");

		List<String> movistarPag = new ArrayList<String>();
		movistarPag.add("Si posees una línea móvil o fija Movistar ingresa en:\nhttps://mi.portal.example");


		List<String> bancaLinea = new ArrayList<String>();
		bancaLinea.add("Disponible sólo en los bancos: \n\nPrepago:\n   BNC\n   VC\n   Activo\n   Plaza\n   BFC\n\nPostpago:\nEn la página web del banco de tu elección\n\nIngresa en la página web del banco y afilia el servicio Movistar TV ingresando tu número de cuenta");

		List<String> aliados = new ArrayList<String>();
		aliados.add("1. Solicita en la caja el servicio de recarga Movistar TV. \n\n2. Indícale al cajero el número de cuenta TV y  el monto de la recarga.\n\n3. Recibirás un ticket de confirmación de la recarga. ");
		aliados.add("1. Solicita en la caja el servicio de recarga Movistar TV. \n\n2. Indícale al cajero el número de cuenta TV y  el monto de la recarga.\n\n3. Recibirás un ticket de confirmación de la recarga. ");

		// Imágenes en caso de requerir
		imagenSudamerica = new ArrayList<Integer>();
		imagenEuropa= new ArrayList<Integer>();
		imagenCentroAmerica= new ArrayList<Integer>();
		imagenAsia= new ArrayList<Integer>();
		imagenAsia.add(R.drawable.farmatodo);
		imagenAsia.add(R.drawable.farmahorro);

		mapasContinentes = new ArrayList<Integer>();
		mapasContinentes.add(R.drawable.info_pago_tv_app);
		mapasContinentes.add(R.drawable.info_pago_tv_movistar);
		mapasContinentes.add(R.drawable.info_pago_tv_banca_linea);
		mapasContinentes.add(R.drawable.info_pago_tv_aliados);


		// The map is keyed by the header text, so headers must be unique; a repeated header would
		// overwrite the earlier entry.
		listHash.put(listDataHeader.get(0), movistarEnlace); // Header, Child data
		listHash.put(listDataHeader.get(1), movistarPag);
		listHash.put(listDataHeader.get(2), bancaLinea);
		listHash.put(listDataHeader.get(3), aliados);


	}

	// Clase para crear la barra de progreso al ingresar un dato //
	private class barraProgreso extends AsyncTask<Void, Integer, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {

			// 25 waits of 1.5 s each, about 37.5 s in all. The progress values run 0, 5, …, 120.
			// Cancellation is checked only after each sleep, so it takes effect up to 1.5 s late.
			for (int i = 0; i < 25; i++) {
				espera();
				publishProgress(i * 5);
				if (isCancelled())
					break;
			}

			// The result is always true. After a cancel, AsyncTask calls onCancelled instead of
			// onPostExecute.
			return true;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread before doInBackground; disabling boton1 stops a second query
			// from starting during the wait.
			status = false;
			progress.setVisibility(View.VISIBLE);
			ci = Integer.parseInt(cedula.getText().toString());
			boton1.setEnabled(false);

		}

		@Override
		protected void onPostExecute(Boolean result) {

			// SmsRecibir.llego is a static flag held outside this class. Whatever its value, the
			// overlay is hidden and the button re-enabled below.
			if (result && !SmsRecibir.llego) {
				progress.setVisibility(View.GONE);

			}// si no se ha recibido el mensaje

			progress.setVisibility(View.GONE);
			boton1.setEnabled(true);

		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			// The published values are not used to update any view.
			super.onProgressUpdate(values);

		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// Runs on the UI thread after a cancel.
			Toast.makeText(getApplicationContext(), "Por favor vuelva a intentarlo", Toast.LENGTH_LONG).show();
		}


	}

	/**
	 * Blocks the calling thread for 1.5 s. It is called only from doInBackground, so the UI thread
	 * is never blocked; an interruption is swallowed and the loop goes on.
	 */
	public void espera() {
		try {
			Thread.sleep(1500);
		} catch (InterruptedException e) {
		}
	}
}
