/*
 * Runs the home dashboard end to end under Robolectric against a stubbed backend. Each test picks
 * subscribers from AppFlow.stub's State, sometimes overrides a field such as balance or wallet,
 * seeds a stored session, launches through AppFlow and waits for the screen to show the stub's
 * figures. Expected strings come from the same stub objects the backend serves, so the assertions
 * follow whatever values the stub holds. Helpers at the end format money, find a quota by unit,
 * compute the stub's check digits by reflection and open a dashboard for a document and line.
 */
package com.lordalin.movistar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lordalin.movistar.fragments.ConsultTypeAccountFragment;
import com.lordalin.movistar.fragments.DetailConsultFragment;
import com.lordalin.movistar.fragments.MenuFragment;
import com.lordalin.movistar.fragments.MonederoConsultFragment;
import com.lordalin.movistar.fragments.PaymentAccountAsync;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.services.service_alerta_cobro_factura;
import com.lordalin.movistar.utils.AppRating;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.RepresentanteLegalManager;
import com.lordalin.movistar.webservices.Authentication.FindCustomerAccountListByDocID;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import stubs.backend.State;

/** The dashboard (balances, quotas, wallet, line switch), the rating prompt and the bottom navigation of HomeActivity, from the launcher with a stored session. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void stub() throws Exception {
        // Starts the stub backend before every test, so the subscribers read below come from a
        // running stub.
        AppFlow.startStub();
    }

    @Test
    public void prepaidDashboardShowsTheStubsBalancePlanAndQuotas() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04141234567");
        s.balance = 150.005; // a half cent rounds up: Bs. 150.01
        quota(s, "DATOS").endDate = null; // a quota with no end date still counts
        // The expected balance is passed as money(s.balance), so openDashboard returns only once
        // "Bs. 150.01" is on screen.
        Activity home = openDashboard("04141234567", money(s.balance));
        // openDashboard waited only for the balance text, so the activity is settled for 1500
        // before the plan and quota circles are read.
        AppFlow.settle(home, 1500);
        assertEquals("Bs. " + money(s.balance), text(home, R.id.circular_content_1));
        assertEquals(s.planName, text(home, R.id.plan));
        assertEquals("Recargar", text(home, R.id.btn_recargar));
        assertEquals("Saldo disponible", text(home, R.id.circular_heading_1));
        // Quota figures are compared as truncated ints: an available of 120.7 would be expected as
        // "120". Circle 3 holds VOZ, circle 2 DATOS, and total 4 SMS.
        assertEquals(String.valueOf((int) quota(s, "VOZ").available), text(home, R.id.circular_content_3));
        assertEquals("De " + (int) quota(s, "VOZ").total, text(home, R.id.circular_total_3));
        assertEquals("De " + (int) quota(s, "SMS").total, text(home, R.id.circular_total_4));
        assertEquals(String.valueOf((int) quota(s, "DATOS").available), text(home, R.id.circular_content_2));
        assertEquals("De " + (int) quota(s, "DATOS").total, text(home, R.id.circular_total_2));
        // On this prepaid line the wallet entry is hidden; the postpaid tests click it or expect
        // it visible.
        assertEquals(View.GONE, home.findViewById(R.id.account_monedero_saldo).getVisibility());
    }

    @Test
    public void postpaidDashboardShowsTheDebtAndPayBill() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04241234567");
        // Postpaid: the big figure is the debt (remainedAmount), the second the rent.
        s.rent = 250.005; // a half cent rounds up: Bs. 250.01
        // A postpaid dashboard is awaited on the debt, not the balance, because its big figure is
        // the debt.
        Activity home = openDashboard("04241234567", money(s.debt));
        AppFlow.waitForText(home, "Pagar factura");
        assertEquals("Balance", text(home, R.id.circular_heading_1));
        assertEquals("Bs. " + money(s.rent), text(home, R.id.renta_value));
        assertEquals("Renta", text(home, R.id.renta_text));
        assertEquals(s.planName, text(home, R.id.plan));
        assertEquals(String.valueOf((int) quota(s, "VOZ").available), text(home, R.id.circular_content_3));
        // The payment account number must equal the check digits the stub derives from the billing
        // account, computed by checkDigits below.
        assertEquals(checkDigits(s.billingAccount), text(home, R.id.account_payment_number));

        // The bill reminder's "Ir a Pago Factura" opens this line's bill payment.
        Robolectric.buildService(service_alerta_cobro_factura.class, new Intent().putExtra("numero", s.line)).create().startCommand(0, 1);
        // The shadow notification manager lets the test read what the bill alert service posted.
        ShadowNotificationManager avisos = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE));
        // Polls up to 40 times at 100 each until notification 3344 is posted; if it never appears,
        // the next line fails on a null notification.
        for (int i = 0; i < 40 && avisos.getNotification(3344) == null; i++) AppFlow.settle(home, 100);
        // Sending the first action's PendingIntent stands in for tapping "Ir a Pago Factura"; the
        // activity AppFlow.follow returns must then show PaymentAccountAsync.
        avisos.getNotification(3344).actions[0].actionIntent.send();
        assertTrue(AppFlow.content(AppFlow.follow(home)) instanceof PaymentAccountAsync);
    }

    @Test
    public void bottomNavigationOpensRechargeMoreAndBackTheDashboard() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04141234567");
        Activity home = openDashboard("04141234567", money(s.balance));
        // The recharge tab replaces the dashboard with a content fragment and hides
        // dashboard_content.
        home.findViewById(R.id.recarga).performClick();
        AppFlow.settle(home, 1000);
        // The assertion message prints the current fragment, so a failure shows what was open
        // instead.
        assertTrue(String.valueOf(AppFlow.content(home)), AppFlow.content(home) instanceof RecargaSur);
        assertEquals(View.GONE, home.findViewById(R.id.dashboard_content).getVisibility());

        home.findViewById(R.id.mas).performClick();
        AppFlow.settle(home, 1000);
        assertTrue(String.valueOf(AppFlow.content(home)), AppFlow.content(home) instanceof MenuFragment);
        // The title is read from the static HomeActivity.toolbar, not from this activity's views.
        assertEquals("Más", String.valueOf(HomeActivity.toolbar.getTitle()));

        // saldo_cupos goes back to the dashboard: the content fragment becomes null and the
        // dashboard is visible again, awaited on the balance text.
        home.findViewById(R.id.saldo_cupos).performClick();
        AppFlow.waitForText(home, "Bs. " + money(s.balance));
        assertEquals(null, AppFlow.content(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.dashboard_content).getVisibility());
    }

    @Test
    public void quotaDetailListsEachQuota() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04141234567");
        Activity home = openDashboard("04141234567", money(s.balance));
        AppFlow.settle(home, 1500);
        home.findViewById(R.id.detail_account).performClick();
        AppFlow.settle(home, 1000);
        assertTrue(String.valueOf(AppFlow.content(home)), AppFlow.content(home) instanceof DetailConsultFragment);
        ListView list = home.findViewById(R.id.list_account);
        // populateItems makes the ListView build its rows, so the adapter count and the row texts
        // can be checked.
        shadowOf(list).populateItems();
        assertEquals(s.quotas.size(), list.getAdapter().getCount());
        // Each row: the quota's available amount (data in GB) and its name as a title.
        String shown = AppFlow.texts(home).toLowerCase(Locale.ROOT);
        for (State.Quota q : s.quotas) {
            // Each quota name must appear followed by a colon, matching the row title format.
            assertTrue(q.name + ": " + shown, shown.contains(q.name.toLowerCase(Locale.ROOT) + ":"));
        }
        assertTrue(shown, shown.contains((int) quota(s, "SMS").available + " | sms del plan:"));
        assertTrue(shown, shown.contains((int) quota(s, "VOZ").available + " | minutos del plan:"));
        // The data figure is expected divided by 1024 and truncated: an available of 5120 is
        // expected as "5 | datos del plan:".
        assertTrue(shown, shown.contains((int) (quota(s, "DATOS").available / 1024) + " | datos del plan:"));

        // Back: the dashboard again, with nothing opaque over it.
        home.onBackPressed();
        AppFlow.settle(home, 500);
        assertEquals(View.VISIBLE, home.findViewById(R.id.dashboard_content).getVisibility());
        // With no background on content_frame the dashboard underneath stays visible after going
        // back.
        assertNull(home.findViewById(R.id.content_frame).getBackground());
    }

    @Test
    public void walletShowsTheStubsWalletBalance() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04241234567");
        // Set before launch so the stub serves 45.75 as the wallet balance.
        s.wallet = 45.75;
        Activity home = openDashboard("04241234567", money(s.debt));
        home.findViewById(R.id.account_monedero_saldo).performClick();
        AppFlow.settle(home, 1000);
        Fragment shown = AppFlow.content(home);
        assertTrue(String.valueOf(shown), shown instanceof MonederoConsultFragment);
        // The code shows the wallet with a decimal comma.
        assertEquals("Bs. " + money(s.wallet).replace('.', ','), ((TextView) shown.getView().findViewById(R.id.monedero_text_saldo_disp)).getText().toString());
    }

    @Test
    public void switchLineReloadsTheDashboardForTheOtherLine() throws Exception {
        State.Subscriber prepago = AppFlow.stub.subscriber("04141234567");
        State.Subscriber pospago = AppFlow.stub.subscriber("04241234567");
        Activity home = openDashboard("04141234567", money(prepago.balance));
        AppFlow.settle(home, 1500);
        home.findViewById(R.id.changue_line).performClick();
        AppFlow.settle(home, 1000);
        assertTrue(String.valueOf(AppFlow.content(home)), AppFlow.content(home) instanceof ConsultTypeAccountFragment);
        ListView list = home.findViewById(R.id.account_list);
        shadowOf(list).populateItems();
        // The document lists both stub subscribers, prepaid and postpaid, so the switch list holds
        // exactly two rows.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(AppFlow.texts(home).contains("0" + prepago.line));
        assertTrue(AppFlow.texts(home).contains("0" + pospago.line));
        // The row is found through the static accountNumberList the account lookup filled, so the
        // click hits the postpaid line whatever order the stub returns.
        int other = FindCustomerAccountListByDocID.accountNumberList.indexOf(pospago.accountNumber);
        assertTrue(other >= 0);
        list.performItemClick(list.getChildAt(other), other, list.getItemIdAtPosition(other));
        Activity again = AppFlow.follow(home);
        // Switching the line starts a new HomeActivity rather than reloading the current one.
        assertTrue(again != home && again instanceof HomeActivity);
        AppFlow.waitForText(again, "Bs. " + money(pospago.debt));
        AppFlow.waitForText(again, pospago.planName);
        AppFlow.waitForText(again, "Pagar factura");
        // Settles once more so the quota circles and payment fields have loaded before they are
        // read.
        AppFlow.settle(again, 1000);
        assertEquals(String.valueOf((int) quota(pospago, "VOZ").available), text(again, R.id.circular_content_3));
        assertEquals(checkDigits(pospago.billingAccount), text(again, R.id.account_payment_number));
        assertEquals("Bs. " + money(pospago.rent), text(again, R.id.renta_value));
        assertEquals(String.valueOf((int) quota(pospago, "DATOS").available), text(again, R.id.circular_content_2));
        // With no SMS quota the SMS circle reads "0".
        assertEquals("0", text(again, R.id.circular_content_4)); // this plan has no SMS quota
        assertEquals(View.VISIBLE, again.findViewById(R.id.account_monedero_saldo).getVisibility());
        // The screens read the line shown: its PUK, not the login line's.
        AppFlow.openMenu(again, "Código PUK");
        // The PUK screen must show the switched line's PUK, proving the screens read the line now
        // shown.
        assertEquals(pospago.puk, text(again, R.id.tv_puk_number1));
    }

    @Test
    public void failingBalanceServiceShowsRetryThatReloadsTheChain() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04141234567");
        // Faulting this one service stops the dashboard chain at the balance; HomeActivity records
        // the failing service's name with a lowercase first letter.
        AppFlow.stub.fault("FindFinancialAccountInfoByIdSS");
        AppFlow.seedSession("CI", "12345678", "04141234567");
        Activity home = AppFlow.launch();
        View retry = home.findViewById(R.id.refresh_layout);
        // Polls up to 40 times at 250 each until the retry layout becomes visible.
        for (int i = 0; i < 40 && retry.getVisibility() != View.VISIBLE; i++) AppFlow.settle(home, 250);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals("findFinancialAccountInfoByIdSS", HomeActivity.failServiceName);
        // While the balance service fails, the balance figure must not be shown.
        assertTrue(!AppFlow.texts(home).contains("Bs. " + money(s.balance)));

        // Faults are cleared before the click, so the reload the retry starts can succeed.
        AppFlow.stub.clearFaults();
        retry.performClick();
        AppFlow.waitForText(home, "Bs. " + money(s.balance));
        AppFlow.waitForText(home, s.planName);
        // A successful reload hides the retry layout again.
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void ratingPromptOfAnOldPrepaidLineOpensTheStoreAndIsRecorded() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04141234567");
        Activity home = openDashboard("04141234567", money(s.balance));
        AppFlow.settle(home, 1000);
        // Activated in 2021, not this month: not new, so the activation-date answer asks for a rating.
        assertTrue(AppFlow.stub.requests().toString().contains("findAccountActivationDate"));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Picking four stars sets the scale label checked on the next line.
        prompt.findViewById(R.id.stars_4).performClick();
        assertEquals("Escala de 4 al 5", ((TextView) prompt.findViewById(R.id.stars_scale)).getText().toString());
        prompt.findViewById(R.id.btn_ya_califico).performClick();

        // getNextStartedActivity returns the intent the rating button started, here a view of the
        // store rating address.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Constants.URL_PLAY_STORE_RATING, store.getDataString());
        assertFalse(prompt.isShowing());
        // The chosen star count is stored as 4 under "calificacion" in the "calificacion_app"
        // preferences.
        assertEquals(4, home.getSharedPreferences("calificacion_app", Context.MODE_PRIVATE).getInt("calificacion", 0));
    }

    @Test
    public void juridicalClientSeesTheHybridBalanceInRecharge() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04149876543");
        s.balance = 75.50;
        Activity home = openRifSession();
        assertEquals(HomeActivity.class, home.getClass());
        AppFlow.waitForText(home, s.planName);
        AppFlow.settle(home, 500);
        // For the RIF session the balance comes from the FindSubscriberBalanceBS service, checked
        // in the stub's request log.
        assertTrue(AppFlow.stub.requests().toString().contains("/RSB/Subscriber/FindSubscriberBalanceBS/executeService"));

        home.findViewById(R.id.recarga).performClick();
        AppFlow.settle(home, 1000);
        assertTrue(String.valueOf(AppFlow.content(home)), AppFlow.content(home) instanceof RecargaSur);
        assertEquals("Recarga/Saldo", String.valueOf(HomeActivity.toolbar.getTitle()));
        // The hybrid balance is shown as plain two-decimal money, without the "Bs." prefix: 75.50
        // gives "75.50".
        assertEquals(money(s.balance), text(home, R.id.amount_hibrid_response));
    }

    @Test
    public void tvLineIsRefusedAndTheDashboardStaysOnTheMobileLine() throws Exception {
        State.Subscriber movil = AppFlow.stub.subscriber("04143334455");
        State.Subscriber tv = AppFlow.stub.subscriber("02513334455");
        // A different document, whose account list holds one mobile line and one TV line.
        Activity home = openDashboard("CI", "17333444", "04143334455", money(movil.balance));
        AppFlow.settle(home, 1500);
        home.findViewById(R.id.changue_line).performClick();
        AppFlow.settle(home, 1000);
        ListView list = home.findViewById(R.id.account_list);
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        // The TV line's row is located through accountNumberList, so the click picks it whatever
        // order the list has.
        int position = FindCustomerAccountListByDocID.accountNumberList.indexOf(tv.accountNumber);
        assertTrue(position >= 0);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        AppFlow.settle(home, 500);

        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = String.valueOf(shadowOf(refusal).getMessage());
        // The refusal text must point to a section and end with " TV".
        assertTrue(message, message.contains("dirígete a la sección de") && message.endsWith(" TV"));
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the refusal starts no activity, so the app stays on the current dashboard.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Back on the dashboard, asking it again still gives the mobile line.
        home.onBackPressed();
        // Going to the menu and back to saldo_cupos asks the dashboard again, checking that the
        // refused line did not become the shown one.
        home.findViewById(R.id.mas).performClick();
        AppFlow.settle(home, 500);
        home.findViewById(R.id.saldo_cupos).performClick();
        AppFlow.waitForText(home, movil.planName);
        AppFlow.settle(home, 500);
        assertEquals("Bs. " + money(movil.balance), text(home, R.id.circular_content_1));
        // The shown line is the mobile one, written with a leading "0".
        assertEquals("0" + movil.line, text(home, R.id.cellphone_info));
        assertTrue(!AppFlow.texts(home).contains(tv.planName));
    }

    private static String money(double v) {
        // Locale.US keeps the separator a dot and exactly two decimals: 45.75 gives "45.75" and
        // 250.005 gives "250.01", as the test comments expect.
        return String.format(Locale.US, "%.2f", v);
    }

    /** The payment-account check digits the stub gives for a billing account. */
    private static String checkDigits(String billingAccount) throws Exception {
        // Calls the stub's own checkDigits by reflection, so the expected value is computed
        // exactly as the stub computes it; setAccessible allows the call whatever the method's
        // access is.
        java.lang.reflect.Method m = Class.forName("stubs.backend.AccountHandlers").getDeclaredMethod("checkDigits", String.class);
        m.setAccessible(true);
        // The method is static, so it is invoked with a null receiver.
        return (String) m.invoke(null, billingAccount);
    }

    /**
     * Returns the first quota whose unity contains the given text, a substring match; a missing
     * quota fails the test through the AssertionError.
     */
    private static State.Quota quota(State.Subscriber s, String unity) {
        for (State.Quota q : s.quotas) {
            if (q.unity.contains(unity)) return q;
        }
        throw new AssertionError("no quota " + unity);
    }

    private static Activity openDashboard(String line, String balance) throws Exception {
        // Uses document type CI and document 12345678 for every line opened through this overload.
        return openDashboard("CI", "12345678", line, balance);
    }

    private static Activity openDashboard(String docType, String document, String line, String balance) throws Exception {
        // The session is seeded before launch so the launcher goes straight to HomeActivity
        // instead of a login screen.
        AppFlow.seedSession(docType, document, line);
        Activity home = AppFlow.launch();
        assertEquals(HomeActivity.class, home.getClass());
        // Returns only once the expected "Bs. " figure is shown, so callers start from a loaded
        // dashboard.
        AppFlow.waitForText(home, "Bs. " + balance);
        return home;
    }

    /** A juridical client's session as LoginWifi leaves it: the RIF letter and the representative. */
    private static Activity openRifSession() throws Exception {
        AppFlow.seedSession("RIF", "301234567", "04149876543");
        Context ctx = RuntimeEnvironment.getApplication();
        // The RIF letter as the login's token step keeps it.
        ctx.getSharedPreferences("data_client", Context.MODE_PRIVATE).edit().putString("rif_type", "J").commit();
        RepresentanteLegalManager.registrar_representante(ctx, "12345678", "RIF-J");
        // Runs the juridical reconsultation with the application context before launch, with the
        // representative registered on the previous line.
        new GlobalMethods().callToReconsulJuridico("RIF-J", ctx);
        return AppFlow.launch();
    }

    private static String text(Activity a, int id) {
        // Assumes the view with this id is a TextView; any other view type fails with a
        // ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Robolectric keeps the app's statics between tests; a started app has none of them set. */
}
