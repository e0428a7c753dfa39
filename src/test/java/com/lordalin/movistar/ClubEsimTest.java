package com.lordalin.movistar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brabevik.herosdk.HeroSDK;
import com.brabevik.herosdk.callbacks.MOActivationStatus;
import com.brabevik.herosdk.callbacks.MOProvisioningStatus;
import com.brabevik.herosdk.callbacks.MOVerifyESIMActivationStatus;
import com.lordalin.movistar.fragments.ClubMovistar.ClubMovistarBeneficios;
import com.lordalin.movistar.fragments.ClubMovistar.adapters.ClubMovistarAdapter;
import com.lordalin.movistar.fragments.ClubMovistar.adapters.ClubMovistarViewHolders;
import com.lordalin.movistar.fragments.Entertainment.DigitalEntertainmentFragment;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.BottomSheets.BottomSheetTragamonedasAgo25;
import com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.PromoTragamonedasAgo25;
import com.lordalin.movistar.fragments.Promociones.PromocionesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The eSIM activation, the club, digital entertainment, promotions. */
@RunWith(RobolectricTestRunner.class)
public class ClubEsimTest {

    @Before
    public void stub() throws Exception {
        AppFlow.startStub();
    }

    /**
     * The eSIM activation from a fresh install: the stub validates line, document and ICCID and answers an
     * activation code; the reCAPTCHA evaluation goes out with the chain's token and passes.
     */
    @Test
    public void esimActivationShowsTheStubsActivationCode() {
        EsimActivity esim = openEsim();
        typeEsim(esim, "Pasaporte", "1234567", "0424", "9876543", "8958040000000000029");
        AppFlow.settle(esim, 4000);

        assertEquals(View.VISIBLE, EsimActivity.layout_activation_esim.getVisibility());
        assertEquals(View.GONE, EsimActivity.layout_progress_esim.getVisibility());
        assertTrue(esim.findViewById(R.id.btn_activar).isShown());
        assertFalse(esim.findViewById(R.id.btn_verificar).isShown());
        assertTrue(EsimActivity.codeActivation, EsimActivity.codeActivation.startsWith("LPA:1$smdp.example$00000029-"));
        assertEquals(1, AppFlow.stub.records("esim").size());
        String requests = String.join(" ", AppFlow.stub.requests());
        assertTrue(requests, requests.indexOf("ReCaptcha") > requests.indexOf("apis-esim/protocol/openid-connect/token"));
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // "Activar" hands the code to the system's eSIM setup and shows the result.
        esim.findViewById(R.id.btn_activar).performClick();
        Intent view = shadowOf(esim).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString(), view.getDataString().contains("smdp.example"));
        assertEquals(View.VISIBLE, EsimActivity.layout_result_esim.getVisibility());
    }

    /** The eSIM activation refused: an ICCID that is not the line's is not validated by the stub. */
    @Test
    public void esimWithAnotherLinesIccidIsRefused() {
        EsimActivity esim = openEsim();
        typeEsim(esim, "Venezolano", "12345678", "0414", "1234567", "8958040000000000029");
        AppFlow.settle(esim, 4000);

        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        String shown = AppFlow.texts(esim) + " | " + textsOf(sheet.getWindow().getDecorView());
        assertTrue(shown, shown.contains(esim.getString(R.string.cellphone_invalid)));
        assertEquals(View.GONE, EsimActivity.layout_activation_esim.getVisibility());
        assertTrue(AppFlow.stub.records("esim").isEmpty());
    }

    /**
     * The eSIM SDK's licence check: the stub's licence server refuses, and from then on install,
     * verify and delete answer SDKNotConfigured without calling the SDK's server.
     */
    @Test
    public void esimSdkWithARefusedLicenceStaysUnconfigured() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EsimSdkExample.giveNetwork(caller);
        java.util.List<Object> got = new java.util.ArrayList<>();
        HeroSDK.INSTANCE.configure(caller, "LIC-EJEMPLO-0001", s -> add(got, s));
        EsimSdkExample.await(got, 1);
        assertTrue(String.valueOf(got), got.get(0) instanceof MOActivationStatus.Error);
        int calls = AppFlow.stub.requests().size();

        HeroSDK.INSTANCE.installESIM(caller, EsimSdkExample.ICCID, s -> add(got, s));
        HeroSDK.INSTANCE.verifyESIMActivation(EsimSdkExample.ICCID, s -> add(got, s));
        HeroSDK.INSTANCE.deleteESim(caller, 1, s -> add(got, s));
        EsimSdkExample.await(got, 4);
        Thread.sleep(1000);

        assertEquals(java.util.Arrays.asList(MOProvisioningStatus.SDKNotConfigured.INSTANCE,
                MOVerifyESIMActivationStatus.SDKNotConfigured.INSTANCE, MOProvisioningStatus.SDKNotConfigured.INSTANCE),
                got.subList(1, got.size()));
        assertEquals(AppFlow.stub.requests().toString(), calls, AppFlow.stub.requests().size());
    }

    /** A club member sees the stub's benefits from Más → Club and takes one, which the stub stores. */
    @Test
    public void clubMemberTakesABenefit() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04141234567");
        Activity home = AppFlow.launch();
        assertEquals(HomeActivity.class, home.getClass());
        AppFlow.openMenu(home, "Club Movistar");
        AppFlow.waitForText(home, "2x1 en entradas");
        AppFlow.layout(home);

        ClubMovistarAdapter adapter = (ClubMovistarAdapter) ClubMovistarBeneficios.recyclerBeneficios.getAdapter();
        assertEquals(1, adapter.getItemCount());   // the ORO member's benefit (SOR25 feeds the ticket banner)
        ClubMovistarViewHolders first = (ClubMovistarViewHolders)
                ClubMovistarBeneficios.recyclerBeneficios.findViewHolderForAdapterPosition(0);
        first.botonLoQuiero.performClick();
        AppFlow.settle(home, 3000);
        AppFlow.layout(home);

        assertEquals(View.GONE, first.botonLoQuiero.getVisibility());
        assertTrue(AppFlow.texts(home).contains("Beneficio en: Cines Ejemplo"));
        assertEquals(1, AppFlow.stub.records("beneficio").size());
        com.google.gson.JsonObject taken = AppFlow.stub.records("beneficio").get(0);
        assertEquals("4141234567", taken.get("line").getAsString());
        assertTrue(taken.get("data").toString(), taken.get("data").toString().contains("CINE01"));
        String code = ((TextView) first.itemView.findViewById(R.id.pinClub)).getText().toString();
        assertTrue(code, code.length() == 8 && code.equals(taken.getAsJsonObject("data").get("pin").getAsString()));
    }

    /**
     * Club Christmas tickets: the member's SOR25 raffle benefit (3 tickets, window open per the stub)
     * shows the club's ticket banner; "Lo quiero" claims those tickets, which the stub stores.
     * (The Christmas collage banner's own window, 12/11–31/12/2025, is closed today.)
     */
    @Test
    public void clubMemberClaimsChristmasTickets() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04141234567");
        Activity home = AppFlow.launch();
        AppFlow.openMenu(home, "Club Movistar");
        AppFlow.waitForText(home, "¡Tienes 3 tickets para el sorteo de Navidad!");
        assertEquals(View.VISIBLE, ClubMovistarBeneficios.view_banner_promo.getVisibility());
        assertEquals(View.GONE, ClubMovistarBeneficios.view_promo_tickets_clicked_club.getVisibility());

        home.findViewById(R.id.btn_quiero_tickets_club).performClick();
        AppFlow.settle(home, 3000);

        assertEquals(View.GONE, ClubMovistarBeneficios.view_promo_quiero_tickets_club.getVisibility());
        assertEquals(View.VISIBLE, ClubMovistarBeneficios.view_promo_tickets_clicked_club.getVisibility());
        assertEquals(1, AppFlow.stub.records("beneficio").size());
        com.google.gson.JsonObject claim = AppFlow.stub.records("beneficio").get(0).getAsJsonObject("data");
        assertEquals("SOR25", claim.get("id_beneficio").getAsString());
        assertEquals("3", claim.get("pin").getAsString());
    }

    /**
     * Más → Entretenimiento Digital. The Zed bonus banner stays hidden outside its window
     * (16/12/2024–31/01/2025), so no bonus lookup is sent; a service opens its warning sheet,
     * whose accept button opens the service's page.
     */
    @Test
    public void digitalEntertainmentOpensAServicePage() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04141234567");
        Activity home = AppFlow.launch();
        AppFlow.openMenu(home, "Entretenimiento Digital");
        assertTrue(AppFlow.content(home) instanceof DigitalEntertainmentFragment);
        assertEquals(View.GONE, DigitalEntertainmentFragment.zed_entertainment_gb_container.getVisibility());
        for (String path : AppFlow.stub.requests()) assertFalse(path, path.contains("BuscarClienteBono"));

        // The service buttons show their words; a finger's tap on "Juegos" opens its warning sheet.
        String shown = AppFlow.texts(home);
        for (String word : new String[] {"Juegos", "Actualidad", "Deportes", "Bienestar", "Más información"}) {
            assertTrue(shown, shown.contains(word));
        }
        View gaming = home.findViewById(R.id.gaming_button);
        assertTrue(gaming.isShown() && gaming.getHeight() > 0);
        AppFlow.tap(gaming);
        AppFlow.settle(home, 500);
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                AppFlow.content(home).getParentFragmentManager().findFragmentByTag("WarningBottomSheet");
        assertTrue(sheet.getDialog().isShowing());
        sheet.getDialog().findViewById(R.id.button_accept_tyc).performClick();
        AppFlow.settle(home, 500);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL").endsWith("servicios_entretenimiento_digital_juegos.html"));
    }

    /**
     * Más → Bono y promociones. Today lies outside every promotion's window in Constants
     * (the last closed on 31/05/2026), so the screen shows its "no promotions" view and lists none;
     * it comes back the same after a rotation.
     */
    @Test
    public void promotionsOutsideTheirWindowsShowNone() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04141234567");
        Activity home = AppFlow.launch();
        AppFlow.openMenu(home, "Bono y promociones");
        assertTrue(AppFlow.content(home) instanceof PromocionesFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.container_no_promociones).getVisibility());
        assertFalse(home.findViewById(R.id.container_list_promociones).getVisibility() == View.VISIBLE);
        for (String path : AppFlow.stub.requests()) assertFalse(path, path.contains("subscribeBonusCS"));

        // The phone is rotated: the screen is built again from its saved state.
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, saved);
        Activity rotated = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup(saved).get();
        AppFlow.settle(rotated, 1500);
        assertTrue(AppFlow.content(rotated) instanceof PromocionesFragment);
        assertEquals(View.VISIBLE, rotated.findViewById(R.id.container_no_promociones).getVisibility());
    }

    /**
     * A line that won the slot machine finds its ticket in Bono y promociones; the ticket screen
     * comes back after the phone turns.
     */
    @Test
    public void theSlotMachineTicketScreenComesBackWhenThePhoneTurns() throws Exception {
        Activity home = promotionsOfAWinner();
        AppFlow.tap(AppFlow.rowShowing(home.findViewById(R.id.recycler_view_promociones), "Tragamonedas"));
        AppFlow.settle(home, 1500);
        assertTrue(String.valueOf(AppFlow.content(home)), AppFlow.content(home) instanceof PromoTragamonedasAgo25);

        // Turning the phone recreates the activity, and the system recreates the fragment shown.
        Activity turned = AppFlow.turn(home);
        assertTrue(String.valueOf(AppFlow.content(turned)), AppFlow.content(turned) instanceof PromoTragamonedasAgo25);
        assertEquals("Tragamonedas", HomeActivity.toolbar.getTitle().toString());
    }

    /** The winner opens the ticket screen and goes back before the ticket's answer comes. */
    @Test
    public void leavingTheSlotMachineTicketBeforeItsAnswerComes() throws Exception {
        Activity home = promotionsOfAWinner();
        // A slow network: the requests wait until the user has gone back.
        io.reactivex.schedulers.TestScheduler network = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        try {
            AppFlow.tap(AppFlow.rowShowing(home.findViewById(R.id.recycler_view_promociones), "Tragamonedas"));
            assertTrue(String.valueOf(AppFlow.content(home)), AppFlow.content(home) instanceof PromoTragamonedasAgo25);
            home.onBackPressed();
            network.triggerActions();
            AppFlow.settle(home, 2000);
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
        }
        assertTrue(String.valueOf(AppFlow.content(home)), AppFlow.content(home) instanceof PromocionesFragment);
    }

    /**
     * Logs in (the login loads the app's parameters, the slot machine's among them), keeps a win as
     * the slot machine's sheet keeps it, and opens Bono y promociones, which lists the ticket.
     */
    private Activity promotionsOfAWinner() throws Exception {
        LoginTest.withoutBiometrics();
        Activity login = AppFlow.launch();
        LoginTest.fillForm(login, "Venezolano", "17333444", "0414", "3334455");
        Activity home = LoginTest.logInBySms(login, "04143334455");
        home.getSharedPreferences("tragamonedas_eventos" + Usuario.get_principalCellphone(), Context.MODE_PRIVATE).edit()
                .putBoolean("ganador_" + BottomSheetTragamonedasAgo25.parametrosTragamonedas.getTitle(), true).commit();
        AppFlow.openMenu(home, "Bono y promociones");
        // The card comes once the pins service has counted the line's entries.
        AppFlow.settle(home, 2000);
        AppFlow.layout(home);
        return home;
    }

    private EsimActivity openEsim() {
        Activity login = AppFlow.launch();
        assertEquals(LoginWifi.class, login.getClass());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(EuiccManager.class)).setIsEnabled(true);
        login.findViewById(R.id.btn_access_esim).performClick();
        Activity screen = AppFlow.follow(login);
        assertEquals(EsimActivity.class, screen.getClass());
        assertFalse(screen.findViewById(R.id.btn_verificar).isShown());
        screen.findViewById(R.id.btn_comenzar).performClick();
        assertTrue(screen.findViewById(R.id.btn_verificar).isShown());
        assertFalse(screen.findViewById(R.id.btn_comenzar).isShown());
        return (EsimActivity) screen;
    }

    private static void typeEsim(Activity esim, String docType, String cedula, String prefix, String number, String iccid) {
        ((TextView) esim.findViewById(R.id.document_type_spinner_esim)).setText(docType);
        ((TextView) esim.findViewById(R.id.cedula_esim)).setText(cedula);
        ((TextView) esim.findViewById(R.id.type_cellphone_esim)).setText(prefix);
        ((TextView) esim.findViewById(R.id.cellphone_esim)).setText(number);
        ((TextView) esim.findViewById(R.id.uccid_esim)).setText(iccid);
        esim.findViewById(R.id.btn_verificar).performClick();
    }

    private static kotlin.Unit add(java.util.List<Object> got, Object status) {
        got.add(status);
        return kotlin.Unit.INSTANCE;
    }

    private static String textsOf(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        AppFlow.collect(root, out);
        return String.join(" | ", out);
    }
}
