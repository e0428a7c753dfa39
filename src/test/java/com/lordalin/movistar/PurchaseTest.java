package com.lordalin.movistar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordalin.movistar.fragments.Extradatos.ExtradatosFragmentNewDesign;
import com.lordalin.movistar.fragments.ChangePlan.PlanChangeFragment;
import com.lordalin.movistar.fragments.MenuFragment;
import com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.BottomSheets.BottomSheetTragamonedasAgo25;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragmentNewDesign;
import com.lordalin.movistar.dominio.Register;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.State;

/** Purchases from the "Más" menu against the stub backend, and a refused one. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void stub() throws Exception {
        AppFlow.startStub();
    }

    /** A package bought from Más → packages → sheet; the stub charges it and records the package. */
    @Test
    public void buyingAPackageChargesTheBalanceAndAddsIt() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04141234567");
        Activity home = AppFlow.launch();
        Dialog sheet = confirmRow(home, "Paqueticos", PacketsFragmentNewDesign.class,
                R.id.paqueticos_mixtos_recycleview, 0, R.id.paqueticos_bottom_btn_activar, 3000);

        // Outside the slot-machine promotion's window the sheet itself shows the result (view 2).
        TextView title = sheet.findViewById(R.id.paqueticos_bottom_title_result);
        assertEquals(home.getString(R.string.paqueticos_title_compra_exitosa), title.getText().toString());
        // The data packages (unit KILOBYTES) have their own list.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.paqueticos_datos_recycleview)).getAdapter().getItemCount());
        State.Subscriber s = AppFlow.stub.subscriber("04141234567");
        assertEquals(144.0, s.balance, 0.001);
        assertEquals("MIXMBSMS", AppFlow.stub.records("paquete").get(0).getAsJsonObject("data").get("packageCode").getAsString());
        assertTrue(AppFlow.texts(home), AppFlow.texts(home).contains("144.00"));
        // This package opens the draw sheet, which closes itself outside its promotion window.
        androidx.fragment.app.Fragment draw = ((androidx.fragment.app.FragmentActivity) home)
                .getSupportFragmentManager().findFragmentByTag("PromoMammaMiaSheetTag");
        assertTrue(draw == null || !draw.isAdded());
        // Its button closes the sheet over the dashboard.
        sheet.findViewById(R.id.paqueticos_bottom_btn_result).performClick();
        AppFlow.waitForText(home, "Bs. 144.00");
        assertTrue(!sheet.isShowing());
    }

    /** A package dearer than the balance: the sheet's insufficient-balance panel; the stub charges nothing. */
    @Test
    public void aPackageAboveTheBalanceIsRefused() throws Exception {
        AppFlow.seedSession("CI", "20111222", "04141112233");
        Activity home = AppFlow.launch();
        Dialog sheet = confirmRow(home, "Paqueticos", PacketsFragmentNewDesign.class,
                R.id.paqueticos_mixtos_recycleview, 0, R.id.paqueticos_bottom_btn_activar, 1500);

        TextView text = sheet.findViewById(R.id.paqueticos_bottom_text_result_warning);
        assertEquals(texts(sheet), home.getString(R.string.paqueticos_text_warning_saldo), text.getText().toString());
        assertEquals(5.0, AppFlow.stub.subscriber("04141112233").balance, 0.001);
        assertTrue(AppFlow.stub.records("paquete").isEmpty());
    }

    /**
     * Extra data bought from Más → Extradatos → sheet on a line without an operation key (the app
     * sends the session's code in the key field); the stub charges it and adds the megas.
     */
    @Test
    public void buyingExtraDataChargesTheBalanceAndAddsTheQuota() throws Exception {
        double megas = dataMegas("04143334455");
        // The login loads the app's parameters, the extra-data options among them.
        LoginTest.withoutBiometrics();
        Activity login = AppFlow.launch();
        LoginTest.fillForm(login, "Venezolano", "17333444", "0414", "3334455");
        Activity home = LoginTest.logInBySms(login, "04143334455");
        Dialog sheet = confirmRow(home, "Extradatos", ExtradatosFragmentNewDesign.class,
                R.id.extradatos_recycleview, 0, 0, 0);
        // A finger held down on the sheet's eye (not lifted) shows the price; lifted, it is masked again.
        TextView price = sheet.findViewById(R.id.extradatos_bottom_text_costo);
        View eye = sheet.findViewById(R.id.image_reveal_price_bottomsheet_extradatos);
        AppFlow.touch(eye, android.view.MotionEvent.ACTION_DOWN);
        assertTrue(price.getText().toString(), price.getText().toString().matches(".*\\d.*"));
        AppFlow.touch(eye, android.view.MotionEvent.ACTION_UP);
        assertEquals("******", price.getText().toString());
        sheet.findViewById(R.id.extradatos_bottom_btn_activar).performClick();
        AppFlow.settle(home, 3000);

        // Outside the raffle windows the sheet itself shows the result (the slot machine's
        // window came with the parameters, and it is past).
        assertTrue(BottomSheetTragamonedasAgo25.parametrosTragamonedas != null);
        TextView title = sheet.findViewById(R.id.extradatos_bottom_title_result);
        assertEquals(home.getString(R.string.extradatos_title_compra_exitosa), title.getText().toString());
        assertEquals("3820", AppFlow.stub.records("extradatos").get(0).getAsJsonObject("data").get("code").getAsString());
        assertEquals(45.0, AppFlow.stub.subscriber("04143334455").balance, 0.001);
        assertEquals(megas + 1024, dataMegas("04143334455"), 0.001);
        assertTrue(AppFlow.texts(home), AppFlow.texts(home).contains("45.00"));
        // Back (sheet, screen, menu) to the dashboard, which asks the balance again.
        sheet.cancel();
        home.onBackPressed();
        home.onBackPressed();
        AppFlow.waitForText(home, "Bs. 45.00");
    }

    /** Más → Extradatos, then the phone turned: the screen comes back with its options and the balance. */
    @Test
    public void theExtraDataScreenComesBackWhenThePhoneTurns() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04141234567");
        Activity home = AppFlow.launch();
        AppFlow.settle(home, 2000);
        AppFlow.openMenu(home, "Extradatos");
        assertTrue(String.valueOf(AppFlow.content(home)), AppFlow.content(home) instanceof ExtradatosFragmentNewDesign);

        // Turning the phone recreates the activity, and the system recreates the fragment shown.
        Activity turned = AppFlow.turn(home);
        assertTrue(String.valueOf(AppFlow.content(turned)), AppFlow.content(turned) instanceof ExtradatosFragmentNewDesign);
        AppFlow.layout(turned);
        assertTrue(((RecyclerView) turned.findViewById(R.id.extradatos_recycleview)).getAdapter().getItemCount() > 0);
        TextView balance = turned.findViewById(R.id.extradatos_text_saldo_disp);
        assertTrue(balance.getText().toString(), balance.getText().toString().contains("150.00"));
    }

    /**
     * Más → Cambio de Plan → a prepaid plan (347) → confirm; the stub's subscriber has the new plan,
     * and the list opened again offers the five other plans, not its own.
     */
    @Test
    public void changingThePrepaidPlanChangesItAtTheStub() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04141234567");
        Activity home = AppFlow.launch();
        Dialog sheet = confirmRow(home, "Cambio de Plan", PlanChangeFragment.class,
                R.id.recycler_view_plans, 2, R.id.button_change_plan, 3000);
        // The other five plans, the third Movistar Plus 6 Gb (code 347); the sheet shows the code's result
        // text, the app's plan name is the stub's.
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.recycler_view_plans)).getAdapter().getItemCount());
        assertTrue(texts(sheet), texts(sheet).contains("Cambio de plan exitoso"));
        // The sent step is gone with its preview: its "Cambiar plan" can't send the change again.
        assertTrue(texts(sheet), !sheet.findViewById(R.id.button_change_plan).isShown());
        State.Subscriber s = AppFlow.stub.subscriber("04141234567");
        assertEquals("347", s.planCode);
        assertEquals(Register.getPlanPrincipal(), s.planName);
        assertEquals(109.4, s.balance, 0.001);
        assertEquals("347", AppFlow.stub.records("cambioPlan").get(0).getAsJsonObject("data").get("planCode").getAsString());

        sheet.cancel();
        AppFlow.openMenu(home, "Cambio de Plan");
        AppFlow.settle(home, 2000);
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.recycler_view_plans)).getAdapter().getItemCount());

        // The session lapses before the next change is confirmed: the refused token's reply ends the wait.
        RecyclerView rows = home.findViewById(R.id.recycler_view_plans);
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppFlow.settle(home, 300);
        sheet = ShadowDialog.getLatestDialog();
        AppFlow.stub.expireTokens();
        sheet.findViewById(R.id.button_change_plan).performClick();
        AppFlow.settle(home, 3000);
        assertTrue(texts(sheet), texts(sheet).contains("Token invalido o vencido"));
        assertEquals(View.GONE, sheet.findViewById(R.id.change_plan_loading).getVisibility());
        assertEquals("347", s.planCode);
    }

    /** From a plan outside the special ones to Movistar Plus 2 GB: the next visit lists its five other plans, each once. */
    @Test
    public void afterLeavingANormalPlanTheNextListShowsEachPlanOnce() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04141234567");
        AppFlow.stub.subscriber("04141234567").planName = "Plan Conectado";
        Activity home = AppFlow.launch();
        Dialog sheet = confirmRow(home, "Cambio de Plan", PlanChangeFragment.class,
                R.id.recycler_view_plans, 1, R.id.button_change_plan, 3000);
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.recycler_view_plans)).getAdapter().getItemCount());
        assertEquals("349", AppFlow.stub.subscriber("04141234567").planCode);

        sheet.cancel();
        AppFlow.openMenu(home, "Cambio de Plan");
        AppFlow.settle(home, 2000);
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.recycler_view_plans)).getAdapter().getItemCount());
    }

    /** Postpaid plan change: Más → Cambio de Plan → another postpaid plan → confirm; the request is stored as a ticket. */
    @Test
    public void changingThePostpaidPlanFilesATicket() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04241234567");
        // The code refuses the change while a bill is due: this line's bill is paid.
        AppFlow.stub.subscriber("04241234567").debt = 0;
        Activity home = AppFlow.launch();
        Dialog sheet = confirmRow(home, "Cambio de Plan", PlanChangeFragment.class,
                R.id.recycler_view_plans, 0, R.id.button_change_plan, 3000);
        // The postpaid plans come from the parameters, without the line's own plan: P20 alone.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recycler_view_plans)).getAdapter().getItemCount());

        java.util.List<State.Ticket> tickets = AppFlow.stub.tickets();
        assertEquals(1, tickets.size());
        State.Ticket ticket = tickets.get(0);
        assertTrue(texts(sheet), texts(sheet).contains("Activación en proceso"));
        assertTrue(texts(sheet), texts(sheet).contains("El número de caso es: " + ticket.correlationId + "."));
        assertEquals("BTN_CPLAN", ticket.type);
        assertEquals("4241234567", ticket.line);
        assertTrue(ticket.description, ticket.description.startsWith("P20phone04"));
    }

    private static double dataMegas(String line) {
        State.Quota q = AppFlow.stub.subscriber(line).dataQuota();
        return q == null ? 0 : q.total;
    }

    /** The texts of a dialog's own window. */
    private static String texts(Dialog dialog) {
        java.util.List<String> out = new java.util.ArrayList<>();
        AppFlow.collect(dialog.getWindow().getDecorView(), out);
        return String.join(" | ", out);
    }

    /**
     * From the dashboard, the bottom bar's "Más", the menu entry whose title starts so (it opens the
     * screen), the given row of its list and the sheet's confirm button; returns the sheet.
     */
    private static Dialog confirmRow(Activity home, String title, Class<?> screen, int listId, int row, int confirmId, long ms) {
        assertEquals(HomeActivity.class, home.getClass());
        AppFlow.settle(home, 2000);
        BottomNavigationView nav = HomeActivity.bottomNavigationView2;
        nav.setSelectedItemId(R.id.mas);
        AppFlow.settle(home, 500);
        assertTrue(AppFlow.content(home) instanceof MenuFragment);
        ListView menu = home.findViewById(R.id.Dasboard_list);
        layout(menu);
        int entry = -1;
        for (int i = 0; i < menu.getCount() && entry < 0; i++) {
            if (((com.lordalin.movistar.dominio.ListItem) menu.getItemAtPosition(i)).getTransaccion().startsWith(title)) {
                entry = i;
            }
        }
        assertTrue("no menu entry " + title + "; screen: " + AppFlow.texts(home), entry >= 0);
        menu.performItemClick(menu.getAdapter().getView(entry, null, menu), entry, entry);
        AppFlow.settle(home, 2000);
        assertTrue(String.valueOf(AppFlow.content(home)), screen.isInstance(AppFlow.content(home)));

        RecyclerView rows = home.findViewById(listId);
        layout(rows);
        rows.scrollToPosition(row);
        layout(rows);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppFlow.settle(home, 300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (confirmId != 0) {
            sheet.findViewById(confirmId).performClick();
            AppFlow.settle(home, ms);
        }
        return sheet;
    }

    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
