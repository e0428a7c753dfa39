/*
 * Builds the help and contact screen. When the view is created, each social-media row,
 * service-access button and the survey banner gets a click handler. A handler either fires an
 * ACTION_VIEW intent or opens WebViewActivity with "URL" and "toolbarName" extras, and each one
 * logs a Firebase Analytics event. The FAQ expandable list is filled from two parallel arrays. The
 * context and views live in static fields shared by all instances, and onDestroy clears them only
 * when the dying instance owns ctx. onResume restyles the shared HomeActivity toolbar and clears
 * FLAG_SECURE, and onPause sets it again, so the secure flag is off only while this screen is
 * resumed.
 */
package com.lordalin.movistar.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ContactUsFragment extends Fragment {
	/**
	 * Each question is one FAQ group. initExpansibleList reads childItems[i] as the answers for
	 * groupItems[i], so both arrays must have the same length (four here) and keep the same order.
	 */
	private String[] groupItems = {"¿Cómo envío mi factura al correo?", "¿Qué debo hacer en caso de robo o extravío de mi equipo?", "¿Dónde consigo el código PUK?", "¿Cuál es la dirección de correo de la App?"};
	/**
	 * Each inner array holds the answer lines for one question, and every entry becomes one child
	 * row. Each question here has a single answer, so each group expands to one child.
	 */
	private String[][] childItems = {{"Ubica el menú inferior \"Más\" y selecciona la opción \"Factura Pospago\", elige el mes a consultar y enviaremos la factura a tu correo electrónico."}, {"Debes comunicarte al 555 para solicitar la desconexión de la línea, del equipo o ambos. Desde un teléfono fijo o cualquier otra operadora puedes llamar al número 0212 555 00 00 o puedes reportarlo ingresando desde tu PC a la web Mi Cuenta."}, {"Ubica el menú inferior \"Más\" y selecciona la opción \"Código PUK\", podrás visualizar el código de la línea instalada en el móvil."}, {"Si tienes alguna duda, consulta o sugerencia sobre la aplicación, escríbenos al correo soporte.app@operador.example, con gusto te apoyamos."}};
	private ExpandableListView simpleExpandableListView;
	private SimpleExpandableListAdapter mAdapter;

	/**
	 * These fields are static, so they are shared by every instance and outlive the view until
	 * onDestroy nulls them.
	 */
	static ImageButton relativeASI,relativeAA,relativeCDS;
	/**
	 * Set in onCreate and returned by getAppContext, which supplies the adapter's context in
	 * initExpansibleList.
	 */
	static Context ctx;
	static RelativeLayout relativeChatbot,relativeIgVe, relativeFacebook,relativeYoutubeVe, relativeEncuesta, relativeTiktok;
	/**
	 * One key is used for both group and child maps and is also the adapter's from-key, so every
	 * row binds through this single entry.
	 */
	private static final String NAME = "NAME";
	private static final String LOG_TAG = "ContactUsFragment";

	/**
	 * Reassigned in onCreate and again by each click handler before it logs an event.
	 */
	private static FirebaseAnalytics mFirebaseAnalytics;


	public ContactUsFragment() {
	}

	public static ContactUsFragment newInstance(String param1, String param2) {
		ContactUsFragment fragment = new ContactUsFragment();
		Bundle args = new Bundle();

		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored before onCreateView runs, because the FAQ adapter reads it back through
		// getAppContext.
		ctx = this.getContext();

		// Obtain the FirebaseAnalytics instance.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
		// The window pans rather than resizes when the soft keyboard opens.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	public void onResume() {
		super.onResume();
		Bundle bundle = new Bundle();
		// The event is logged on every resume, so each return to this screen counts again.
		mFirebaseAnalytics.logEvent("Menu_Ayuda", bundle);

		// HomeActivity.toolbar is static and restyled by other screens too (DetailConsultFragment
		// makes it gray), so title and colours are set again on every resume.
		HomeActivity.toolbar.setTitle("Centro de ayuda");
		HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
		HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
		// Throws NullPointerException if the toolbar has no navigation icon at this point.
		Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);

		if (getActivity() != null) {
			// The secure flag is cleared only while this screen is in front, so screenshots are
			// allowed here.
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (getActivity() != null) {
			// The flag is set again on leaving, so the host window is secured for whatever shows
			// next.
			getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the statics only if ctx still belongs to this instance. If a newer instance's
		// onCreate has already replaced ctx, its references are kept.
		if (ctx == getContext()) {
			ctx = null;
			relativeASI = relativeAA = relativeCDS = null;
			relativeChatbot = relativeIgVe = relativeFacebook = relativeYoutubeVe = relativeEncuesta = relativeTiktok = null;
		}
	}

	/**
	 * Returns the context stored by the latest onCreate, or null once onDestroy has cleared it.
	 */
	public static Context getAppContext() {
		return ContactUsFragment.ctx;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(getContext(), ContactUsFragment.class);
			startActivity(intent);
		}
		return true;
	}


	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
		// Listeners and the FAQ list are set up before the view is returned to the framework.
		initializeVariables(view);
		return view;
	}

	public void onButtonPressed(Uri uri) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	public interface OnFragmentInteractionListener {
		void onFragmentInteraction(Uri uri);
	}

	/**
	 * Looks up the views by id and casts them, so a layout whose types differ (RelativeLayout
	 * rows, ImageButton access buttons) throws ClassCastException here. It finishes by filling the
	 * FAQ list.
	 */
	private void initializeVariables(View view) {
		relativeChatbot = (RelativeLayout) view.findViewById(R.id.red_chatbot);
		relativeIgVe = (RelativeLayout) view.findViewById(R.id.red_instagram);
		relativeFacebook = (RelativeLayout) view.findViewById(R.id.red_facebook);
		relativeYoutubeVe = (RelativeLayout) view.findViewById(R.id.red_youtube);
		relativeTiktok = (RelativeLayout) view.findViewById(R.id.red_tiktok);


		relativeChatbot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hides the HomeActivity dashboard, shows the toolbar and whitens the content
				// before opening the web view. These static HomeActivity views must already be
				// set.
				HomeActivity.dashboardLayout.setVisibility(View.GONE);
				HomeActivity.toolbar.setVisibility((View.VISIBLE));
				HomeActivity.content.setBackgroundColor(ContextCompat.getColor(HomeActivity.activityHome, R.color.white));
				// The page address goes in the "URL" extra and the screen title in "toolbarName",
				// the same pattern the access buttons and survey banner use.
				Intent webviewIntent = new Intent(getContext(), WebViewActivity.class);
				webviewIntent.putExtra("URL", "https://www.operador.example/Particulares/home-particulares.html?tikket_widget=open");
				webviewIntent.putExtra("toolbarName", "Chat Mi-BotStar");
				getContext().startActivity(webviewIntent);


				// Obtain the FirebaseAnalytics instance.
				mFirebaseAnalytics = FirebaseAnalytics.getInstance(ContactUsFragment.this.getContext());
				Bundle bundle = new Bundle();
				mFirebaseAnalytics.logEvent("ContactUs_Chat", bundle);

				// Of all the handlers, only the chatbot one hides bottomNavigationView2.
				HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
			}
		});


		//Click en icono IG Venezuela
		relativeIgVe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The link from Constants is handed to whatever app handles ACTION_VIEW for it.
				Uri uri = Uri.parse(Constants.URL_INSTA_MM);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(intent);
				} catch (Exception e) {
					// If no app can open the link, the failure is logged and the analytics event
					// is still logged.
					Log.w(LOG_TAG, "No app to open link", e);
				}
				// Obtain the FirebaseAnalytics instance.
				mFirebaseAnalytics = FirebaseAnalytics.getInstance(ContactUsFragment.this.getContext());
				Bundle bundle = new Bundle();
				mFirebaseAnalytics.logEvent("ContactUs_IG", bundle);
			}
		});

		//Click en YouTube Venezuela
		relativeYoutubeVe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The literal action string is the value of Intent.ACTION_VIEW, so this
					// behaves like the Instagram handler.
					startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Constants.URL_YOUTOBE_MM)));
				} catch (Exception e) {
					Log.w(LOG_TAG, "No app to open link", e);
				}
				// Obtain the FirebaseAnalytics instance.
				mFirebaseAnalytics = FirebaseAnalytics.getInstance(ContactUsFragment.this.getContext());
				Bundle bundle = new Bundle();
				mFirebaseAnalytics.logEvent("ContactUs_YouTube", bundle);
			}
		});

		relativeTiktok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Same pattern as the YouTube handler, but with a fixed profile link instead
					// of a Constants value.
					startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/@operadorve")));
				} catch (Exception e) {
					Log.w(LOG_TAG, "No app to open link", e);
				}
				// Obtain the FirebaseAnalytics instance.
				mFirebaseAnalytics = FirebaseAnalytics.getInstance(ContactUsFragment.this.getContext());
				Bundle bundle = new Bundle();
				mFirebaseAnalytics.logEvent("ContactUs_Tiktok", bundle);
			}
		});

		// The three access buttons are ImageButtons, unlike the RelativeLayout rows above.
		relativeCDS = (ImageButton) view.findViewById(R.id.btn_access_cds);
		relativeASI = (ImageButton) view.findViewById(R.id.btn_access_asi);
		relativeAA = (ImageButton) view.findViewById(R.id.btn_access_aa);

		relativeCDS.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeActivity.dashboardLayout.setVisibility(View.GONE);
				HomeActivity.toolbar.setVisibility((View.VISIBLE));
				HomeActivity.content.setBackgroundColor(ContextCompat.getColor(HomeActivity.activityHome, R.color.white));
				Intent webviewIntent = new Intent(getContext(), WebViewActivity.class);
				webviewIntent.putExtra("URL", "https://www.operador.example/Particulares/Antesala_mapas_cds.html");
				webviewIntent.putExtra("toolbarName", "Centros de servicios");
				getContext().startActivity(webviewIntent);


				// Obtain the FirebaseAnalytics instance.
				mFirebaseAnalytics = FirebaseAnalytics.getInstance(ContactUsFragment.this.getContext());
				Bundle bundle = new Bundle();
				mFirebaseAnalytics.logEvent("ContactUs_CDS", bundle);
			}
		});

		relativeASI.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeActivity.dashboardLayout.setVisibility(View.GONE);
				HomeActivity.toolbar.setVisibility((View.VISIBLE));
				HomeActivity.content.setBackgroundColor(ContextCompat.getColor(HomeActivity.activityHome, R.color.white));
				Intent webviewIntent = new Intent(getContext(), WebViewActivity.class);
				webviewIntent.putExtra("URL", "https://www.operador.example/Particulares/Antesala_mapas_aa_asi.html");
				webviewIntent.putExtra("toolbarName", "Agentes de servicio integral");
				getContext().startActivity(webviewIntent);


				// Obtain the FirebaseAnalytics instance.
				mFirebaseAnalytics = FirebaseAnalytics.getInstance(ContactUsFragment.this.getContext());
				Bundle bundle = new Bundle();
				mFirebaseAnalytics.logEvent("ContactUs_ASI", bundle);
			}
		});

		relativeAA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeActivity.dashboardLayout.setVisibility(View.GONE);
				HomeActivity.toolbar.setVisibility((View.VISIBLE));
				HomeActivity.content.setBackgroundColor(ContextCompat.getColor(HomeActivity.activityHome, R.color.white));
				Intent webviewIntent = new Intent(getContext(), WebViewActivity.class);
				// Same page as the ASI button but a different toolbar title, so the two buttons
				// show one page under different headings.
				webviewIntent.putExtra("URL", "https://www.operador.example/Particulares/Antesala_mapas_aa_asi.html");
				webviewIntent.putExtra("toolbarName", "Agentes autorizados");
				getContext().startActivity(webviewIntent);

				// Obtain the FirebaseAnalytics instance.
				mFirebaseAnalytics = FirebaseAnalytics.getInstance(ContactUsFragment.this.getContext());
				Bundle bundle = new Bundle();
				mFirebaseAnalytics.logEvent("ContactUs_ASI", bundle);
			}
		});

// Click en Banner de encuesta
		relativeEncuesta = (RelativeLayout) view.findViewById(R.id.encuesta_banner);
		relativeEncuesta.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses HomeActivity.activityHome as the context instead of the fragment's, so it
				// depends on that static being set.
				Intent webviewIntent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
				webviewIntent.putExtra("URL", "https://es.surveymonkey.com/r/SURVEY_ID");
				webviewIntent.putExtra("toolbarName", "Encuesta");
				HomeActivity.activityHome.startActivity(webviewIntent);

				// Obtain the FirebaseAnalytics instance.
				mFirebaseAnalytics = FirebaseAnalytics.getInstance(ContactUsFragment.this.getContext());
				Bundle bundle = new Bundle();
				mFirebaseAnalytics.logEvent("ContactUs_Encuesta", bundle);

			}
		});

		initExpansibleList(view);

	}

	/**
	 * Builds the data SimpleExpandableListAdapter expects: a list of group maps and a parallel
	 * list of child-map lists, each map holding its text under NAME. For example, i = 2 yields a
	 * group map for the PUK question and a one-element child list holding childItems[2][0].
	 */
	private void initExpansibleList(View v){
		// Muestra las preguntas frecuentes en una lista expansible
		simpleExpandableListView = (ExpandableListView) v.findViewById(R.id.expandableListViewQuestions);
		List<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
		List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();

		for (int i = 0; i < this.groupItems.length; i++) {
			// Se define el Group Level
			Map<String, String> groupMap = new HashMap<String, String>();
			// The map is added before it is filled. The list holds the same object, so the later
			// put still shows up.
			groupData.add(groupMap);
			groupMap.put(NAME, groupItems[i]);

			// Se define el Child Level
			List<Map<String, String>> childDataItemList = new ArrayList<Map<String, String>>();
			// The inner bound is per group, so a question with two answer lines would expand to
			// two children.
			for (int y = 0; y < this.childItems[i].length; y++) {
				Map<String, String> childMap = new HashMap<String, String>();
				childDataItemList.add(childMap);
				childMap.put(NAME, childItems[i][y]);
			}
			childData.add(childDataItemList);
		}

		String[] groupFrom = new String[] { NAME };
		// The NAME value of each group map is shown in R.id.listTitle of list_group, and child
		// text in R.id.expandedListItem of list_item.
		int[] groupTo = new int[] { R.id.listTitle };

		String[] childFrom = new String[] { NAME };
		int[] childTo = new int[] { R.id.expandedListItem };

		mAdapter = new SimpleExpandableListAdapter
				(getAppContext(), groupData, R.layout.list_group, groupFrom, groupTo, childData, R.layout.list_item, childFrom, childTo);
		simpleExpandableListView.setAdapter(mAdapter);
	}
}
