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
import com.lordalin.movistar.webservices.ParametersAmountService;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragmentNewDesign;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.State;

/** J17–J19: purchases from the "Más" menu against the stub backend, and a refused one. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void stub() throws Exception {
        AppFlow.startStub();
    }

    /** J18: a package bought from Más → packages → sheet; the stub charges it and records the package. */
    @Test
    public void buyingAPackageChargesTheBalanceAndAddsIt() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04141234567");
        Activity home = openMenu(AppFlow.launch(), "Paqueticos");
        assertTrue(AppFlow.content(home) instanceof PacketsFragmentNewDesign);

        RecyclerView mixtos = home.findViewById(R.id.paqueticos_mixtos_recycleview);
        layout(mixtos);
        mixtos.getChildAt(0).performClick();
        AppFlow.settle(home, 300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.paqueticos_bottom_btn_activar).performClick();
        AppFlow.settle(home, 3000);

        // Outside the slot-machine promotion's window the sheet itself shows the result (view 2).
        TextView title = sheet.findViewById(R.id.paqueticos_bottom_title_result);
        assertEquals(home.getString(R.string.paqueticos_title_compra_exitosa), title.getText().toString());
        State.Subscriber s = AppFlow.stub.subscriber("04141234567");
        assertEquals(144.0, s.balance, 0.001);
        assertEquals("MIXMBSMS", AppFlow.stub.records("paquete").get(0).getAsJsonObject("data").get("packageCode").getAsString());
        assertTrue(AppFlow.texts(home), AppFlow.texts(home).contains("144.00"));
        // J29: this package opens the draw sheet, which closes itself outside its promotion window.
        androidx.fragment.app.Fragment draw = ((androidx.fragment.app.FragmentActivity) home)
                .getSupportFragmentManager().findFragmentByTag("PromoMammaMiaSheetTag");
        assertTrue(draw == null || !draw.isAdded());
    }

    /** A package dearer than the balance: the sheet's insufficient-balance panel; the stub charges nothing. */
    @Test
    public void aPackageAboveTheBalanceIsRefused() throws Exception {
        AppFlow.seedSession("CI", "20111222", "04141112233");
        Activity home = openMenu(AppFlow.launch(), "Paqueticos");
        RecyclerView mixtos = home.findViewById(R.id.paqueticos_mixtos_recycleview);
        layout(mixtos);
        mixtos.getChildAt(0).performClick();
        AppFlow.settle(home, 300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.paqueticos_bottom_btn_activar).performClick();
        AppFlow.settle(home, 1500);

        TextView text = sheet.findViewById(R.id.paqueticos_bottom_text_result_warning);
        assertEquals(texts(sheet), home.getString(R.string.paqueticos_text_warning_saldo), text.getText().toString());
        assertEquals(5.0, AppFlow.stub.subscriber("04141112233").balance, 0.001);
        assertTrue(AppFlow.stub.records("paquete").isEmpty());
    }

    /** J17: extra data bought from Más → Extradatos → sheet; the stub charges it and adds the megas. */
    @Test
    public void buyingExtraDataChargesTheBalanceAndAddsTheQuota() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04141234567");
        double megas = dataMegas("04141234567");
        Activity home = AppFlow.launch();
        // A login (J02) loads the app's parameters (the extra-data options); a seeded session skips it.
        new ParametersAmountService().getAmountsApp("all", home, null);
        openMenu(home, "Extradatos");
        assertTrue(AppFlow.content(home) instanceof ExtradatosFragmentNewDesign);

        RecyclerView lista = home.findViewById(R.id.extradatos_recycleview);
        layout(lista);
        lista.getChildAt(0).performClick();
        AppFlow.settle(home, 300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.extradatos_bottom_btn_activar).performClick();
        AppFlow.settle(home, 3000);

        // Outside the raffle windows the sheet itself shows the result.
        TextView title = sheet.findViewById(R.id.extradatos_bottom_title_result);
        assertEquals(home.getString(R.string.extradatos_title_compra_exitosa), title.getText().toString());
        assertEquals("3820", AppFlow.stub.records("extradatos").get(0).getAsJsonObject("data").get("code").getAsString());
        assertEquals(135.0, AppFlow.stub.subscriber("04141234567").balance, 0.001);
        assertEquals(megas + 1024, dataMegas("04141234567"), 0.001);
        assertTrue(AppFlow.texts(home), AppFlow.texts(home).contains("135.00"));
    }

    /** J19: Más → Cambio de Plan → a prepaid plan → confirm; the stub's subscriber has the new plan. */
    @Test
    public void changingThePrepaidPlanChangesItAtTheStub() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04141234567");
        Activity home = openMenu(AppFlow.launch(), "Cambio de Plan");
        assertTrue(AppFlow.content(home) instanceof PlanChangeFragment);

        RecyclerView planes = home.findViewById(R.id.recycler_view_plans);
        layout(planes);
        planes.getChildAt(0).performClick();
        AppFlow.settle(home, 300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.button_change_plan).performClick();
        AppFlow.settle(home, 3000);
        // The first plan offered is the basic one (code 334); the sheet shows the code's result text.
        assertTrue(texts(sheet), texts(sheet).contains("Cambio de plan exitoso"));
        State.Subscriber s = AppFlow.stub.subscriber("04141234567");
        assertEquals("334", s.planCode);
        assertEquals(140.0, s.balance, 0.001);
        assertEquals("334", AppFlow.stub.records("cambioPlan").get(0).getAsJsonObject("data").get("planCode").getAsString());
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

    /** From the dashboard, the bottom bar's "Más" and then the menu entry whose title starts so. */
    private static Activity openMenu(Activity home, String title) {
        assertEquals(HomeActivity.class, home.getClass());
        AppFlow.settle(home, 2000);
        BottomNavigationView nav = HomeActivity.bottomNavigationView2;
        nav.setSelectedItemId(R.id.mas);
        AppFlow.settle(home, 500);
        assertTrue(AppFlow.content(home) instanceof MenuFragment);
        ListView list = home.findViewById(R.id.Dasboard_list);
        layout(list);
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (((com.lordalin.movistar.dominio.ListItem) item).getTransaccion().startsWith(title)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                AppFlow.settle(home, 2000);
                return home;
            }
        }
        throw new AssertionError("no menu entry " + title + "; screen: " + AppFlow.texts(home));
    }

    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
