package com.lordalin.movistar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.dominio.ListItem;
import com.lordalin.movistar.fragments.ClubMovistar.ClubMovistarBeneficios;
import com.lordalin.movistar.fragments.EspacioUni.Carrusel.OnboardingUniFragment;
import com.lordalin.movistar.fragments.EspacioUni.Escaner.EscanerInstruccionesFragment;
import com.lordalin.movistar.fragments.EspacioUni.Home.BeneficiosFragment;
import com.lordalin.movistar.fragments.EspacioUni.Home.DetalleBeneficioFragment;
import com.lordalin.movistar.fragments.MenuFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27 Zona U, J26 club for non-members. */
@RunWith(RobolectricTestRunner.class)
public class ZonaUTest {

    @Before
    public void stub() throws Exception {
        AppFlow.startStub();
    }

    /**
     * J27, not yet registered: Más → Zona U asks the stub for the club status; a line that is no
     * member sees the three onboarding pages, whose last button leads to the scanner's instructions.
     * (The scanner itself needs a camera and ML Kit: see the report.)
     */
    @Test
    public void nonMemberGoesFromOnboardingToTheScannerInstructions() throws Exception {
        AppFlow.seedSession("CI", "20111222", "04141112233");
        Activity home = AppFlow.launch();
        openMenu(home, "Zona U");
        assertTrue(AppFlow.content(home) instanceof OnboardingUniFragment);
        assertTrue(AppFlow.stub.requests().toString(), AppFlow.stub.requests().toString().contains("BuscarClienteClub"));
        assertTrue(AppFlow.texts(home).contains(home.getString(R.string.title_welcome_first)));

        for (int page = 0; page < 3; page++) {
            home.findViewById(R.id.button_empezar_onboarding_fixed).performClick();
            AppFlow.settle(home, 800);
        }
        assertTrue(AppFlow.content(home) instanceof EscanerInstruccionesFragment);
        assertTrue(AppFlow.texts(home).contains("Escanea tu cédula"));
    }

    /**
     * J27, registered: a UNI member goes from Más → Zona U straight to the benefits screen, greeted
     * by first name, with the stub's UNI benefit; tapping it opens its detail.
     */
    @Test
    public void uniMemberSeesTheBenefitsAndOpensOne() throws Exception {
        AppFlow.seedSession("CI", "30123456", "04161234567");
        Activity home = AppFlow.launch();
        openMenu(home, "Zona U");
        AppFlow.settle(home, 2000);
        assertTrue(AppFlow.content(home) instanceof BeneficiosFragment);
        AppFlow.waitForText(home, "15% en libros");
        assertTrue(AppFlow.texts(home), AppFlow.texts(home).contains("Ana"));

        layout(home);
        RecyclerView list = home.findViewById(R.id.recycler_view_beneficios);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppFlow.settle(home, 1500);
        assertTrue(AppFlow.content(home) instanceof DetalleBeneficioFragment);
        assertTrue(AppFlow.texts(home), AppFlow.texts(home).contains("Librería Ejemplo"));
    }

    /**
     * J26, non-member: the stub answers that the line is no club member, so the club screen shows
     * its questionnaire; tapping a question shows its answer.
     */
    @Test
    public void nonMemberSeesTheClubQuestionnaireAndAnAnswer() throws Exception {
        AppFlow.seedSession("CI", "20111222", "04141112233");
        Activity home = AppFlow.launch();
        openMenu(home, "Club Movistar");
        AppFlow.settle(home, 1500);
        layout(home);
        assertEquals(View.VISIBLE, ClubMovistarBeneficios.no_cliente_club.getVisibility());
        assertTrue(AppFlow.stub.requests().toString().contains("BuscarClienteClub"));
        assertTrue(AppFlow.stub.records("beneficio").isEmpty());

        RecyclerView preguntas = ClubMovistarBeneficios.preguntas_club;
        assertEquals(4, preguntas.getAdapter().getItemCount());
        preguntas.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        preguntas.layout(0, 0, 1080, 1920);
        preguntas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_preg_club).performClick();
        AppFlow.settle(home, 500);
        assertEquals(View.VISIBLE, ClubMovistarBeneficios.layout_respuesta_pregunta_club.getVisibility());
        assertEquals(home.getResources().getStringArray(R.array.resp_preg_club)[0],
                ClubMovistarBeneficios.respuestaClub.getText().toString());
    }

    /** Más (bottom bar) and then the menu entry with that title. */
    private static void openMenu(Activity home, String title) {
        HomeActivity.bottomNavigationView2.setSelectedItemId(R.id.mas);
        AppFlow.settle(home, 1000);
        ListView lv = MenuFragment.lv;
        for (int i = 0; i < lv.getCount(); i++) {
            if (title.equals(((ListItem) lv.getItemAtPosition(i)).getTransaccion())) {
                lv.performItemClick(null, i, i);
                AppFlow.settle(home, 1500);
                return;
            }
        }
        throw new AssertionError(title + " not in the menu");
    }

    /** Lays the window out as the screen does, so that lists bind their rows. */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppFlow.settle(activity, 100);
    }
}
