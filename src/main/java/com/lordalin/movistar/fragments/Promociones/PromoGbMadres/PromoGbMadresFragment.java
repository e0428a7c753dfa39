/*
 * Shows a screen of promo bonos: a draw card and three monthly bono cards (Mayo, Junio, Julio),
 * each with an activation date and status. getDateActivedBonus fills the shared static bonus list,
 * either from a per-line cache file or from the client bonus service. setDatesBonosFromService and
 * setBonos then turn the found dates and statuses into cards for the RecyclerView, and savedBonos
 * writes the list back to the cache. All state is static and shared by every instance, so
 * initializatePromoBonos must set context and the cache file name before any load or save runs.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbMadres;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.PlanOfferAccountDomain;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoGbMadres.Interfaces.ResultBonoGbMadresInterface;
import com.lordalin.movistar.fragments.Promociones.PromoGbMadres.Object.ItemBonoMadres;
import com.lordalin.movistar.fragments.Promociones.PromoGbMadres.adapters.BonosAdapterMadres;
import com.lordalin.movistar.network.models.FindClientBonusFullBS.BuscarClienteBono;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.FindClientBonus.FindClientBonusInterface;
import com.lordalin.movistar.webservices.FindClientBonus.FindClientBonusService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoGbMadresFragment extends Fragment {

  TextView termPromo = null;
  private static Activity activity;
  private static FirebaseAnalytics mFirebaseAnalytics;
  /**
   * Maps a lowercase plan name to its bono package code; planByBonos is the same map the other way
   * round, and both are filled in the static block.
   */
  static Map<String, String> bonosByPlan = new HashMap<>();
  static Map<String, String> planByBonos = new HashMap<>();
  /**
   * Each month's bono start date, found by a load or set as a default; null means no date for that
   * month is known yet.
   */
  static Calendar initBonoMayo = null;
  static Calendar initBonoJunio = null;
  static Calendar initBonoJulio = null;
  static Calendar endBonoJulio = null;
  /**
   * Marks whether each month's bono is active; a load sets these before setDatesBonosFromService
   * fills in the missing months.
   */
  static boolean statusBonoMayo = true;
  static boolean statusBonoJunio = true;
  static boolean statusBonoJulio = true;
  /**
   * When true, the bonos on record do not match the user's current plan or the promo window is
   * over, and the screen shows the no-bonos view instead of the list.
   */
  public static boolean cambioPlan = false;
  static BonosAdapterMadres bonosAdapter;
  static RecyclerView recycleBonos;
  static Context context;
  static Calendar dateMaxPromo = Calendar.getInstance();
  /**
   * dateMaxPromo plus one day. Calendar.set leaves the time of day as it was when the class
   * loaded, so this keeps before() true through all of the last promo day.
   */
  static Calendar dateMaxPromo_ = Calendar.getInstance();
  static Calendar initPromo = Calendar.getInstance();
  static Calendar calendarActual = Calendar.getInstance();
  static int mesActual = -1;
  /**
   * The cards on screen and the list written to the cache file; setBonos rebuilds it in place.
   */
  static ArrayList<ItemBonoMadres> bonus = new ArrayList<>();
  /**
   * Days added to a month's start date to get the default start of the next month.
   */
  static int dayExpireBono = 30;
  static LottieAnimationView lottieLoading = null;
  /**
   * App-private cache file name, keyed by the user's main phone line so each line keeps its own
   * bonos.
   */
  private static String nameSerializable = null;
  static LinearLayout viewNoBonos;

  /**
   * Sets the static activity, analytics and cache name before the view exists, so a load started
   * right after construction has a file name to use.
   */
  public PromoGbMadresFragment(Activity activity) {
    PromoGbMadresFragment.activity = activity;
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    nameSerializable = Usuario.get_principalCellphone() + "_PromoGbMadres.txt";
  }

  public PromoGbMadresFragment() {
  }

  @Override
  public void onResume() {
    super.onResume();
    Bundle bundle = new Bundle();
    mFirebaseAnalytics.logEvent("promo_gb_madres", bundle);
    HomeActivity.toolbar.setTitle(context.getString(R.string.title_fragment_promo_enamorados));
    // onResume already runs on the UI thread, so runOnUiThread runs startPromo at once. This is a
    // second load after the one in onCreateView.
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        startPromo();
      }
    });
    // Hides the bottom navigation and dashboard and recolors the toolbar; any failure here is
    // swallowed so the screen still opens.
    try {
      HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
      HomeActivity.dashboardLayout.setVisibility(View.GONE);
      com.lordalin.movistar.HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
      com.lordalin.movistar.HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
      Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
      ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    } catch (Exception e) {
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Puts back the gray toolbar, black title and icon tint, and the bottom navigation that
    // onResume changed.
    HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
    com.lordalin.movistar.HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
    HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
    try {
      Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
    } catch (Exception e) {
      System.out.println("Null toolbar navigation");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_bonogb_madres, container, false);
    ((AppCompatActivity) HomeActivity.activityHome).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Stored statically because the static load and save methods use it to open the cache file and
    // read strings.
    context = getContext();
    bonosAdapter = new BonosAdapterMadres(getContext(), bonus, "1");

    bonosAdapter.notifyDataSetChanged();
    recycleBonos = v.findViewById(R.id.recycler_view_bonogb_madres);
    lottieLoading = v.findViewById(R.id.lottie_loading_promociones);
    viewNoBonos = v.findViewById(R.id.container_no_promociones);
    recycleBonos.setAdapter(bonosAdapter);

    // A fragment that the system recreates (no-argument constructor) takes the activity and the
    // analytics from its host, as the constructor does for a new one.
    activity = requireActivity();
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    // Sets context and the cache file name; this must come before startPromo below, which reads
    // the cache.
    initializatePromoBonos(activity);

    termPromo = v.findViewById(R.id.go_terminos_condiciones_view_bonogb_madres);

    // Opens the terms page in WebViewActivity, passing the page and the toolbar title as extras,
    // and logs the tap.
    termPromo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
        intent.putExtra("URL", "https://www.operator.example/Particulares/Promocionesvigentes.html");
        intent.putExtra("toolbarName", context.getString(R.string.title_terminos_condiciones));
        HomeActivity.activityHome.startActivity(intent);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "boton_terminos_promo");
        mFirebaseAnalytics.logEvent("Promociones", bundle);
      }
    });

    calendarActual.setTime(new Date());
    startPromo();
    return v;
  }

  /**
   * Shows the loading animation, then starts a load; the callback chooses between the list and the
   * no-bonos view.
   */
  void startPromo() {
    recycleBonos.setVisibility(View.GONE);
    lottieLoading.setVisibility(View.VISIBLE);
    viewNoBonos.setVisibility(View.GONE);
    lottieLoading.playAnimation();
    try {
      getDateActivedBonus(false, new ResultBonoGbMadresInterface() {
        @Override
        public void onFechasBonos(Calendar init, Calendar end) {
          // Null dates come only from the error paths of a load; cambioPlan also sends the user to
          // the no-bonos view.
          if (init == null || end == null || cambioPlan) {
            lottieLoading.setVisibility(View.GONE);
            viewNoBonos.setVisibility(View.VISIBLE);
            recycleBonos.setVisibility(View.GONE);
          } else {
            try {
              // Shows the list only while the promo window and plan check in GlobalMethods pass;
              // if it fails, this callback changes nothing.
              if (GlobalMethods.validatePromoI(Constants.START_PROMO_MADRES, Constants.END_BONOS_MADRES, new String[]{Constants.PLAN_4GB, Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB})) {
                lottieLoading.setVisibility(View.GONE);
                recycleBonos.setVisibility(View.VISIBLE);
              }
            } catch (ParseException e) {
              e.printStackTrace();
            }
          }
        }
      });
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Marks one card active or inactive and stamps it with the current time as its start, then
   * saves. With the draw card present, index 0 is the draw and index 1 is Mayo; without it, Mayo
   * is index 0.
   */
  public static void updatePromoBono(int index, boolean isActive) {
    if (bonus == null || index < 0 || index >= bonus.size())
      return;

    bonus.get(index).setStatus(isActive);
    Calendar dateActivePromo = Calendar.getInstance();
    dateActivePromo.setTime(new Date());
    bonus.get(index).setInitDate(dateActivePromo);
    savedBonos(context);
    try {
      // Reloads with no callback; with three or more cached items this takes the cache branch and
      // recomputes the monthly dates from the item just saved.
      getDateActivedBonus(false, null);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public static void initializatePromoBonos(Context con) {
    context = con;
    nameSerializable = Usuario.get_principalCellphone() + "_PromoGbMadres.txt";
  }

  /**
   * Rebuilds the bonos state. validateTimeLife is not read. With fewer than 3 cached items it asks
   * the service, otherwise it rebuilds from the cache. Either way the callback gets the fixed
   * promo start and end dates, or nulls on failure.
   */
  public static void getDateActivedBonus(Boolean validateTimeLife, ResultBonoGbMadresInterface callback) throws JSONException {

    FindClientBonusService findClient = new FindClientBonusService(context, Usuario.get_principalCellphone());
    bonus = getBonos(context);
    // An empty or partial cache, such as after removeBonos or after a plan change saved an empty
    // list, forces a fresh query to the service.
    if (bonus.size() < 3) {
      // Like the cached branch, the service load starts from a clean state, so dates or a plan
      // change found by an earlier load (another line, an earlier plan) do not carry over.
      initBonoMayo = initBonoJunio = initBonoJulio = null;
      cambioPlan = false;
      findClient.BuscarBonosDelCliente("CAPTACION", null, new FindClientBonusInterface() {
        @Override
        public void onSuccess(ArrayList<BuscarClienteBono> listaFinal) {
          try {
            for (int i = 0; i < listaFinal.size(); i++) {
              String codigo = listaFinal.get(i).getCodigo_paquete();
              // Keeps only the date part before "T". If parsing fails, mFechaBono stays at the
              // current time.
              String fecha = listaFinal.get(i).getFecha_transaccion().split("T")[0];
              SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
              Calendar mFechaBono = Calendar.getInstance();
              try {
                Date date1 = myFormat.parse(fecha);
                mFechaBono.setTime(date1);
              } catch (Exception e) {
              }
              // Only promo bonos count; of those, one whose code matches the user's plan sets the
              // start of the month it falls in.
              if (isBonoPromo(listaFinal.get(i), mFechaBono)) {
                if (getBonoByPlanUser().equals(codigo)) {
                  // Month indexes are zero-based in Calendar, so 4, 5 and 6 are Mayo, Junio and
                  // Julio; here a bono also needs a successful transaction response.
                  if (validateActiveBono(listaFinal.get(i), 4, mFechaBono)) {
                    initBonoMayo = Calendar.getInstance();
                    initBonoMayo.setTime(mFechaBono.getTime());
                    statusBonoMayo = true;
                  }

                  if (validateActiveBono(listaFinal.get(i), 5, mFechaBono)) {
                    initBonoJunio = Calendar.getInstance();
                    initBonoJunio.setTime(mFechaBono.getTime());
                    statusBonoJunio = true;
                  }

                  if (validateActiveBono(listaFinal.get(i), 6, mFechaBono)) {
                    initBonoJulio = Calendar.getInstance();
                    initBonoJulio.setTime(mFechaBono.getTime());
                    statusBonoJulio = true;
                  }
                } else {
                  // A promo bono whose package code differs from the one for the user's current
                  // plan sets cambioPlan, which this load cleared before asking the service.
                  cambioPlan = true;
                }
              }
            }

            // On a plan change nothing is saved, so the cache stays short and the next load asks
            // the service again.
            if (!cambioPlan) {
              if (initBonoMayo == null) {
                statusBonoMayo = false;
              }

              if (initBonoJunio == null) {
                statusBonoJunio = false;
              }

              if (initBonoJulio == null) {
                statusBonoJulio = false;
              }

              setDatesBonosFromService();

              savedBonos(context);
            }

            // The callback runs after the list is rebuilt and saved, so it sees the final
            // cambioPlan.
            if (callback != null) {
              callback.onFechasBonos(initPromo, endBonoJulio);
            }
          } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
              callback.onFechasBonos(null, null);
            }
          }
        }

        @Override
        public void onError(JSONObject js, String message) {
          // The service reports no bonos with this message; all months then get default dates and
          // inactive status.
          if (message.equals("_no_bonos_")) {
            statusBonoMayo = false;
            statusBonoJunio = false;
            statusBonoJulio = false;
            setDatesBonosFromService();
            if (callback != null) {
              callback.onFechasBonos(initPromo, endBonoJulio);
            }
          } else {
            if (callback != null) {
              callback.onFechasBonos(null, null);
            }
          }
        }
      });
    } else {

      // Cache branch: starts from a clean state, then takes each month's date and status from the
      // saved cards.
      statusBonoMayo = false;
      initBonoMayo = null;

      statusBonoJunio = false;
      initBonoJunio = null;

      statusBonoJulio = false;
      initBonoJulio = null;

      cambioPlan = false;

      for (int i = 0; i < bonus.size(); i++) {
        ItemBonoMadres item = bonus.get(i);
        // Only items of type 1 are read; any other cached item is skipped.
        if (item.getType() == 1) {

          if ("Mayo".equalsIgnoreCase(item.getMes())) {
            if (item.getInitDate() != null) {
              // A null bono skips the transaction check, so only the month and year of the saved
              // start date matter.
              if (validateActiveBono(null, 4, item.getInitDate())) {
                initBonoMayo = Calendar.getInstance();
                initBonoMayo.setTime(item.getInitDate().getTime());
                statusBonoMayo = item.getStatus();

                if (!Objects.equals(getBonoByPlanUser(), item.getCodeBono()))  // valido que coincidan
                  cambioPlan = true;
              }
            }

          } else if ("Junio".equalsIgnoreCase(item.getMes())) {
            if (item.getInitDate() != null) {
              if (validateActiveBono(null, 5, item.getInitDate())) {
                initBonoJunio = Calendar.getInstance();
                initBonoJunio.setTime(item.getInitDate().getTime());
                statusBonoJunio = item.getStatus();

                if (!Objects.equals(getBonoByPlanUser(), item.getCodeBono()))
                  cambioPlan = true;
              }
            }

          } else if ("Julio".equalsIgnoreCase(item.getMes())) {
            if (item.getInitDate() != null) {
              if (validateActiveBono(null, 6, item.getInitDate())) {
                initBonoJulio = Calendar.getInstance();
                initBonoJulio.setTime(item.getInitDate().getTime());
                statusBonoJulio = item.getStatus();
                if (!Objects.equals(getBonoByPlanUser(), item.getCodeBono()))
                  cambioPlan = true;
              }
            }
          }
        }
      }

      // If the plan still matches, the cards are rebuilt but not saved here; a plan change instead
      // saves an empty list, so the next load goes to the service.
      if (!cambioPlan) {
        if (initBonoMayo == null) {
          statusBonoMayo = false;
        }

        if (initBonoJunio == null) {
          statusBonoJunio = false;
        }

        if (initBonoJulio == null) {
          statusBonoJulio = false;
        }

        setDatesBonosFromService();
      } else {
        try {
          bonus.clear();
        } catch (Exception ignore) {
        }

        savedBonos(context);
        viewNoBonos.setVisibility(View.VISIBLE);
        recycleBonos.setVisibility(View.GONE);
        lottieLoading.setVisibility(View.GONE);
      }

      if (callback != null) {
        callback.onFechasBonos(initPromo, endBonoJulio);
      }
    }
  }

  /**
   * With a bono present, the transaction response must contain "exitoso", ignoring case. The date
   * must fall in the given zero-based month of the year fixed in the code.
   */
  static boolean validateActiveBono(BuscarClienteBono bono, int month, Calendar date) {
    if (bono != null) {
      if (!bono.getRespuesta_transaccion().toLowerCase().contains("exitoso"))
        return false;
    }
    return (date.get(Calendar.MONTH) == month && date.get(Calendar.YEAR) == 2025);
  }

  static String getBonoByPlanUser() {
    // Keys are lowercase and must match the plan name exactly, including the space in "6 gb". An
    // unlisted plan yields null, and the equals call on the result in the service load then throws
    // NullPointerException, which that load catches.
    return bonosByPlan.get(PlanOfferAccountDomain.getName().toLowerCase());
  }

  /**
   * A bono counts as promo only if its transaction type contains "bonomadres25" (ignoring case),
   * its date falls in month 4, 5 or 6, and its package code is a key of planByBonos.
   */
  static boolean isBonoPromo(BuscarClienteBono itemBono, Calendar date) {
    boolean isPromo = false;

    if (itemBono.getTipo_tx().toLowerCase().contains("bonomadres25")) {
      if (date.get(Calendar.MONTH) == 4 || date.get(Calendar.MONTH) == 5 || date.get(Calendar.MONTH) == 6) {
        isPromo = planByBonos.containsKey(itemBono.getCodigo_paquete());
      }
    }
    return isPromo;
  }

  /**
   * Fills in default dates for months with no active bono, then rebuilds the cards; outside the
   * promo window it sets cambioPlan instead.
   */
  static void setDatesBonosFromService() {
    calendarActual.setTime(new Date());

    // Passes while now is inside the promo window, or later while Mayo is active and now is before
    // the Julio end date.
    if ((calendarActual.before(dateMaxPromo_) && calendarActual.after(initPromo)) ||
      (statusBonoMayo && calendarActual.after(initPromo) && calendarActual.before(endBonoJulio))) {
      // An inactive or unknown Mayo falls back to the promo start date and is forced inactive.
      if (!statusBonoMayo || initBonoMayo == null) {
        initBonoMayo = Calendar.getInstance();
        initBonoMayo.set(2025, 4, 2);
        statusBonoMayo = false;
      }

      // Mayo's start plus dayExpireBono days: a start on day 2 of a 31-day month lands on day 1 of
      // the next month.
      Calendar bono = Calendar.getInstance();
      bono.setTime(initBonoMayo.getTime());
      bono.add(Calendar.DAY_OF_YEAR, dayExpireBono);

      // An active Junio keeps its own date, and Julio defaults to 30 days after it. Otherwise
      // Junio defaults to 30 days after Mayo.
      if (statusBonoJunio && initBonoJunio != null) {
        Calendar calJ = Calendar.getInstance();
        calJ.setTime(initBonoJunio.getTime());
        calJ.add(Calendar.DAY_OF_YEAR, dayExpireBono);

        if (!statusBonoJulio || initBonoJulio == null) {
          initBonoJulio = Calendar.getInstance();
          initBonoJulio.setTime(calJ.getTime());
          statusBonoJulio = false;
        }
      } else {
        initBonoJunio = Calendar.getInstance();
        initBonoJunio.setTime(bono.getTime());
        statusBonoJunio = false;

        if (!statusBonoJulio || initBonoJulio == null) {
          initBonoJulio = Calendar.getInstance();
          initBonoJulio.set(2025, 6, 1);
          statusBonoJulio = false;
        }
      }
      try {
        bonus.clear();
      } catch (Exception ignore) {

      }
      setBonos();
    } else {
      // Outside the window, startPromo's callback and setBonos both show the no-bonos view.
      cambioPlan = true;
    }
  }

  /**
   * Rebuilds bonus as an optional draw card followed by the Mayo, Junio and Julio cards, each
   * ending on its month's last day. If the view exists, it swaps in a new adapter.
   */
  static void setBonos() {
    Calendar calActual = Calendar.getInstance();
    calActual.setTime(new Date());
    try {
      bonus.clear();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    // The draw card appears only until the day after dateMaxPromo.
    if (calActual.before(dateMaxPromo_)) {
      ItemBonoMadres sorteo = new ItemBonoMadres(context.getString(R.string.title_sorteo_card_promo_madres), context.getString(R.string.description_sorteo_card_promo_madres), "SMADRES25", initPromo, dateMaxPromo);
      bonus.add(sorteo);
    }

    Calendar calFinMayo = Calendar.getInstance();
    calFinMayo.set(2025, 4, 31);

    Calendar calFinJunio = Calendar.getInstance();
    calFinJunio.set(2025, 5, 30);

    Calendar calFinJulio = Calendar.getInstance();
    calFinJulio.set(2025, 6, 31);

    SimpleDateFormat format = new SimpleDateFormat("dd/MM");

    String description_card_mayo = context.getString(R.string.description_bono_card_promo_madres);
    // While Mayo is active and Junio has not started, the text shows Junio's window as two-digit
    // day/month values. The Junio card shows this text and the Julio card gets the matching Junio
    // text; the Mayo card always uses the resource text.
    if (statusBonoMayo) {
      if (calActual.before(initBonoJunio)) {
        description_card_mayo = "Podrás activarlo desde el " + format.format(initBonoJunio.getTime()) + " hasta el " + format.format(calFinJunio.getTime());
      }
    }

    String description_card_junio = context.getString(R.string.description_bono_card_promo_madres);
    if (statusBonoJunio) {
      if (calActual.before(initBonoJulio)) {
        description_card_junio = "Podrás activarlo desde el " + format.format(initBonoJulio.getTime()) + " hasta el " + format.format(calFinJulio.getTime());
      }
    }

    // Every card takes the allowance text and bono code for the user's current plan, so a plan
    // change shows new values on all cards.
    ItemBonoMadres bonoMayo = new ItemBonoMadres(context.getString(R.string.title_bono_card_promo_madres),
      context.getString(R.string.description_bono_card_promo_madres),
      "Mayo",
      getGbByUser(),
      getBonoByPlanUser(),
      "BONOMADRES25",
      initBonoMayo,
      calFinMayo, statusBonoMayo);
    bonus.add(bonoMayo);

    ItemBonoMadres bonoJunio = new ItemBonoMadres(context.getString(R.string.title_bono_card_promo_madres),
      description_card_mayo,
      "Junio",
      getGbByUser(),
      getBonoByPlanUser(),
      "BONOMADRES25",
      initBonoJunio,
      calFinJunio, statusBonoJunio);
    bonus.add(bonoJunio);

    ItemBonoMadres bonoJulio = new ItemBonoMadres(context.getString(R.string.title_bono_card_promo_madres),
      description_card_junio,
      "Julio",
      getGbByUser(),
      getBonoByPlanUser(),
      "BONOMADRES25",
      initBonoJulio,
      calFinJulio, statusBonoJulio);
    bonus.add(bonoJulio);

    // recycleBonos is null before the first onCreateView; then only the list is rebuilt, with no
    // views touched.
    if (recycleBonos != null) {
      bonosAdapter = new BonosAdapterMadres(context, bonus, "1");
      recycleBonos.setAdapter(bonosAdapter);
      if (lottieLoading.getVisibility() == View.VISIBLE) {
        lottieLoading.setVisibility(View.GONE);
      }

      // This runs inside the load, before the callback, so it decides which view shows first.
      if (cambioPlan || bonus.size() <= 0) {
        recycleBonos.setVisibility(View.GONE);
        viewNoBonos.setVisibility(View.VISIBLE);
      } else {
        recycleBonos.setVisibility(View.VISIBLE);
        viewNoBonos.setVisibility(View.GONE);
      }
    }

  }

  /**
   * Returns the allowance text the switch pairs with the plan's package code.
   */
  static String getGbByUser() {
    // A plan with no entry in bonosByPlan has no code and, like an unknown code, falls through to
    // the empty string.
    switch (Objects.toString(getBonoByPlanUser(), "")) {
      case "9183":
        return "200 MIN\n400 SMS\n4 GB";
      case "9184":
        return "300 MIN\n600 SMS\n6 GB";
      case "9187":
        return "400 MIN\n800 SMS\n10 GB";
      case "9186":
        return "600 MIN\n1200 SMS\n25 GB";
    }
    return "";
  }

  static {
    bonosByPlan.put("movistar plus 4gb", "9183");
    bonosByPlan.put("movistar plus 6 gb", "9184");
    bonosByPlan.put("movistar plus 10gb", "9187");
    bonosByPlan.put("movistar plus 25gb", "9186");

    planByBonos.put("9183", "movistar plus 4gb");
    planByBonos.put("9184", "movistar plus 6 gb");
    planByBonos.put("9187", "movistar plus 10gb");
    planByBonos.put("9186", "movistar plus 25gb");

    // Calendar.set changes only year, month and day, so these dates keep the time of day from when
    // the class loaded.
    dateMaxPromo.set(2025, 4, 31);
    initPromo.set(2025, 4, 2);

    dateMaxPromo_.setTime(dateMaxPromo.getTime());
    dateMaxPromo_.add(Calendar.DAY_OF_YEAR, 1);

    // Month 7 is August in Calendar's zero-based months, so this marks the end of Julio.
    endBonoJulio = Calendar.getInstance();
    endBonoJulio.setTime(new Date());
    endBonoJulio.set(2025, 7, 1);
  }

  /**
   * Deletes the cache file and ignores the result of delete; the next load then finds an empty
   * list and asks the service.
   */
  public static void removeBonos(Context context) throws Exception {
    File file = new File(context.getFilesDir(), nameSerializable);
    file.delete();
  }

  /**
   * Serializes the whole bonus list into the private cache file, replacing what was there. Any
   * failure is reported to Crashlytics and swallowed.
   */
  public static void savedBonos(Context context) {
    FileOutputStream fos;
    try {
      fos = context.openFileOutput(nameSerializable, Context.MODE_PRIVATE);
      ObjectOutputStream oos = new ObjectOutputStream(fos);
      oos.writeObject(bonus);
      oos.close();
      fos.close();
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  /**
   * Reads the cached list. A missing file is logged and other read errors are ignored, so either
   * way the result is an empty list, which sends the load to the service.
   */
  @SuppressWarnings("unchecked")
  private static ArrayList<ItemBonoMadres> getBonos(Context context) {
    ArrayList<ItemBonoMadres> gotBonos = new ArrayList<>();
    try {
      FileInputStream fis = context.openFileInput(nameSerializable);
      ObjectInputStream ois = new ObjectInputStream(fis);
      gotBonos = (ArrayList<ItemBonoMadres>) ois.readObject();
      ois.close();
      fis.close();
    } catch (FileNotFoundException e) {
      Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
    } catch (IOException | ClassNotFoundException ignore) {
    }
    return gotBonos;
  }
}
