package com.lordalin.movistar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lordalin.movistar.fragments.ConsultTypeAccountFragment;
import com.lordalin.movistar.fragments.DetailConsultFragment;
import com.lordalin.movistar.fragments.MenuFragment;
import com.lordalin.movistar.fragments.MonederoConsultFragment;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.webservices.Authentication.FindCustomerAccountListByDocID;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.State;

/** J08–J11 and the bottom navigation of HomeActivity, from the launcher with a stored session. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void stub() throws Exception {
        AppFlow.startStub();
    }

    @Test
    public void prepaidDashboardShowsTheStubsBalancePlanAndQuotas() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04141234567");
        Activity home = openDashboard("04141234567", money(s.balance));
        AppFlow.settle(home, 1500);
        assertEquals("Bs. " + money(s.balance), text(home, R.id.circular_content_1));
        assertEquals(s.planName, text(home, R.id.plan));
        assertEquals("Recargar", text(home, R.id.btn_recargar));
        assertEquals(String.valueOf((int) quota(s, "VOZ").available), text(home, R.id.circular_content_3));
        assertEquals("De " + (int) quota(s, "VOZ").total, text(home, R.id.circular_total_3));
        assertEquals("De " + (int) quota(s, "SMS").total, text(home, R.id.circular_total_4));
        assertEquals(String.valueOf((int) quota(s, "DATOS").available), text(home, R.id.circular_content_2));
        assertEquals("De " + (int) quota(s, "DATOS").total, text(home, R.id.circular_total_2));
    }

    @Test
    public void postpaidDashboardShowsTheDebtAndPayBill() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04241234567");
        // Postpaid: the big figure is the debt (remainedAmount), the second the rent.
        Activity home = openDashboard("04241234567", money(s.debt));
        AppFlow.waitForText(home, "Pagar factura");
        assertEquals("Bs. " + money(s.rent), text(home, R.id.renta_value));
        assertEquals("Deuda", text(home, R.id.renta_text));
        assertEquals(s.planName, text(home, R.id.plan));
        assertEquals(String.valueOf((int) quota(s, "VOZ").available), text(home, R.id.circular_content_3));
        assertEquals(checkDigits(s.billingAccount), text(home, R.id.account_payment_number));
    }

    @Test
    public void bottomNavigationOpensRechargeMoreAndBackTheDashboard() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04141234567");
        Activity home = openDashboard("04141234567", money(s.balance));
        home.findViewById(R.id.recarga).performClick();
        AppFlow.settle(home, 1000);
        assertTrue(String.valueOf(AppFlow.content(home)), AppFlow.content(home) instanceof RecargaSur);
        assertEquals(View.GONE, home.findViewById(R.id.dashboard_content).getVisibility());

        home.findViewById(R.id.mas).performClick();
        AppFlow.settle(home, 1000);
        assertTrue(String.valueOf(AppFlow.content(home)), AppFlow.content(home) instanceof MenuFragment);
        assertEquals("Más", String.valueOf(HomeActivity.toolbar.getTitle()));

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
        shadowOf(list).populateItems();
        assertEquals(s.quotas.size(), list.getAdapter().getCount());
        // Each row: the quota's available amount (data in GB) and its name as a title.
        String shown = AppFlow.texts(home).toLowerCase(Locale.ROOT);
        for (State.Quota q : s.quotas) {
            assertTrue(q.name + ": " + shown, shown.contains(q.name.toLowerCase(Locale.ROOT) + ":"));
        }
        assertTrue(shown, shown.contains((int) quota(s, "SMS").available + " | sms del plan:"));
        assertTrue(shown, shown.contains((int) quota(s, "VOZ").available + " | minutos del plan:"));
        assertTrue(shown, shown.contains((int) (quota(s, "DATOS").available / 1024) + " | datos del plan:"));
    }

    @Test
    public void walletShowsTheStubsWalletBalance() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04241234567");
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
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(AppFlow.texts(home).contains("0" + prepago.line));
        assertTrue(AppFlow.texts(home).contains("0" + pospago.line));
        int other = FindCustomerAccountListByDocID.accountNumberList.indexOf(pospago.accountNumber);
        assertTrue(other >= 0);
        list.performItemClick(list.getChildAt(other), other, list.getItemIdAtPosition(other));
        Activity again = AppFlow.follow(home);
        assertTrue(again != home && again instanceof HomeActivity);
        AppFlow.waitForText(again, "Bs. " + money(pospago.debt));
        AppFlow.waitForText(again, pospago.planName);
        AppFlow.waitForText(again, "Pagar factura");
        AppFlow.settle(again, 1000);
        assertEquals(String.valueOf((int) quota(pospago, "VOZ").available), text(again, R.id.circular_content_3));
        assertEquals(checkDigits(pospago.billingAccount), text(again, R.id.account_payment_number));
    }

    @Test
    public void failingBalanceServiceShowsRetryThatReloadsTheChain() throws Exception {
        State.Subscriber s = AppFlow.stub.subscriber("04141234567");
        AppFlow.stub.fault("FindFinancialAccountInfoByIdSS");
        AppFlow.seedSession("CI", "12345678", "04141234567");
        Activity home = AppFlow.launch();
        View retry = home.findViewById(R.id.refresh_layout);
        for (int i = 0; i < 40 && retry.getVisibility() != View.VISIBLE; i++) AppFlow.settle(home, 250);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals("findFinancialAccountInfoByIdSS", HomeActivity.failServiceName);
        assertTrue(!AppFlow.texts(home).contains("Bs. " + money(s.balance)));

        AppFlow.stub.clearFaults();
        retry.performClick();
        AppFlow.waitForText(home, "Bs. " + money(s.balance));
        AppFlow.waitForText(home, s.planName);
        assertEquals(View.GONE, retry.getVisibility());
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** The payment-account check digits the stub gives for a billing account. */
    private static String checkDigits(String billingAccount) throws Exception {
        java.lang.reflect.Method m = Class.forName("stubs.backend.AccountHandlers").getDeclaredMethod("checkDigits", String.class);
        m.setAccessible(true);
        return (String) m.invoke(null, billingAccount);
    }

    private static State.Quota quota(State.Subscriber s, String unity) {
        for (State.Quota q : s.quotas) {
            if (q.unity.contains(unity)) return q;
        }
        throw new AssertionError("no quota " + unity);
    }

    private static Activity openDashboard(String line, String balance) throws Exception {
        AppFlow.seedSession("CI", "12345678", line);
        Activity home = AppFlow.launch();
        assertEquals(HomeActivity.class, home.getClass());
        AppFlow.waitForText(home, "Bs. " + balance);
        return home;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Robolectric keeps the app's statics between tests; a started app has none of them set. */
}
