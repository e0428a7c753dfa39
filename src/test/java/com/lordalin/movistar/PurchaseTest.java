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
import com.lordalin.movistar.fragments.MenuFragment;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragmentNewDesign;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.State;

/** J18: purchases from the "Más" menu against the stub backend. */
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
