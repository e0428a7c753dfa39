package com.lordalin.movistar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.lordalin.movistar.fragments.ClubMovistar.ClubMovistarBeneficios;
import com.lordalin.movistar.fragments.EspacioUni.Carrusel.OnboardingUniFragment;
import com.lordalin.movistar.fragments.EspacioUni.Escaner.EscanerCedulaFragment;
import com.lordalin.movistar.fragments.EspacioUni.Escaner.EscanerInstruccionesFragment;
import com.lordalin.movistar.fragments.EspacioUni.Home.BeneficiosFragment;
import com.lordalin.movistar.fragments.EspacioUni.Home.DetalleBeneficioFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubs.camera.BackCamera;
import stubs.camera.ShadowImageCapture;
import stubs.camera.ShadowProcessCameraProvider;
import stubs.camera.ShadowTextRecognition;

/** Zona U, and the club for non-members. */
@RunWith(RobolectricTestRunner.class)
public class ZonaUTest {

    @Before
    public void stub() throws Exception {
        AppFlow.startStub();
    }

    /**
     * Not yet registered: Más → Zona U asks the stub for the club status; a line that is no
     * member sees the three onboarding pages, then the scanner's instructions and the scanner. The
     * user holds their ID card up to the back camera (stand-in in stubs/camera), takes the photo
     * and confirms it; the screen's own parsing of the card's text fills the form. The user picks
     * the university, gives an e-mail and goes on. The stub stores the UNI registration and the
     * screen moves on to the UNI benefits.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {ShadowProcessCameraProvider.class, ShadowImageCapture.class, ShadowTextRecognition.class})
    public void nonMemberScansTheirCardRegistersAndSeesTheBenefits() throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR) - 20;
        Activity home = openScanner("REPÚBLICA BOLIVARIANA DE VENEZUELA", "CÉDULA DE IDENTIDAD", "V 31.222.333",
                "APELLIDOS RODRÍGUEZ PEÑA", "NOMBRES MARÍA LUISA", "F. NACIMIENTO 05/03/" + year,
                "EDO. CIVIL SOLTERA", "F. EXPEDICION 10/01/" + (year + 18));

        home.findViewById(R.id.button_tomar_foto_escaner).performClick();
        AppFlow.settle(home, 1000);
        ImageView foto = home.findViewById(R.id.imageView_foto_capturada);
        assertEquals(View.VISIBLE, foto.getVisibility());
        assertNotNull(foto.getDrawable());
        home.findViewById(R.id.button_confirmar_foto).performClick();
        AppFlow.settle(home, 1000);
        assertEquals("Validación exitosa", ((TextView) home.findViewById(R.id.text_status_titulo)).getText().toString());
        assertEquals("RODRÍGUEZ PEÑA", ((EditText) home.findViewById(R.id.edit_text_apellidos)).getText().toString());
        assertEquals("MARÍA LUISA", ((EditText) home.findViewById(R.id.edit_text_nombres)).getText().toString());
        assertEquals("31222333", ((EditText) home.findViewById(R.id.edit_text_cedula)).getText().toString());
        assertEquals("05/03/" + year, ((EditText) home.findViewById(R.id.edit_text_fecha_nacimiento)).getText().toString());

        AutoCompleteTextView universidad = fillEmailAndUniversity(home);
        assertEquals("Universidad Simón Bolívar", universidad.getText().toString());

        home.findViewById(R.id.button_siguiente_success).performClick();
        AppFlow.settle(home, 2000);
        assertTrue(AppFlow.content(home) instanceof BeneficiosFragment);
        AppFlow.waitForText(home, "15% en libros");
        assertTrue(AppFlow.texts(home), AppFlow.texts(home).contains("María"));

        List<JsonObject> registros = AppFlow.stub.records("registroClub");
        assertEquals(1, registros.size());
        JsonObject datos = registros.get(0).getAsJsonObject("data");
        assertEquals("4141112233", registros.get(0).get("line").getAsString());
        assertEquals("UNI", datos.get("marcaje").getAsString());
        assertEquals("María Luisa", datos.get("nombres").getAsString());
        assertEquals("Rodríguez Pena", datos.get("apellidos").getAsString());
        assertEquals("31222333", datos.get("documento_identidad").getAsString());
        assertEquals("20111222", datos.get("documento_identidad_titular").getAsString());
        assertEquals(year + "-03-05", datos.get("fecha_nacimiento").getAsString());
        assertEquals("Universidad Simón Bolívar", datos.get("institucion_estudio").getAsString());
    }

    /**
     * A club member who is no UNI member yet (the ORO member) registers: the stub answers that
     * the client already belongs to the club (NA22004), which the app takes as a registration: the
     * UNI benefits, and no error.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {ShadowProcessCameraProvider.class, ShadowImageCapture.class, ShadowTextRecognition.class})
    public void clubMemberWhoRegistersIsTakenAsRegistered() throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR) - 20;
        Activity home = openScannerAs("12345678", "04141234567", "CÉDULA DE IDENTIDAD", "V 31.222.333",
                "APELLIDOS RODRÍGUEZ PEÑA", "NOMBRES MARÍA LUISA", "F. NACIMIENTO 05/03/" + year);
        home.findViewById(R.id.button_tomar_foto_escaner).performClick();
        AppFlow.settle(home, 1000);
        home.findViewById(R.id.button_confirmar_foto).performClick();
        AppFlow.settle(home, 1000);
        fillEmailAndUniversity(home);

        home.findViewById(R.id.button_siguiente_success).performClick();
        AppFlow.settle(home, 2000);
        assertTrue(AppFlow.stub.requests().toString().contains("RegistroClienteClub"));
        assertTrue(AppFlow.content(home) instanceof BeneficiosFragment);
        assertNotEquals("Cliente ya registrado", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Age rule: a card whose birth date gives more than 26 years is refused after the scan
     * (showAgeFailureState: the form goes, the age notice comes with its message) and nothing is registered.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {ShadowProcessCameraProvider.class, ShadowImageCapture.class, ShadowTextRecognition.class})
    public void cardOfAnOlderStudentIsRefusedByAge() throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR) - 30;
        Activity home = openScanner("CÉDULA DE IDENTIDAD", "V 18.444.555", "APELLIDOS PÉREZ SOTO",
                "NOMBRES JOSÉ ANTONIO", "F. NACIMIENTO 12/07/" + year);

        home.findViewById(R.id.button_tomar_foto_escaner).performClick();
        AppFlow.settle(home, 1000);
        home.findViewById(R.id.button_confirmar_foto).performClick();
        AppFlow.settle(home, 1000);
        AppFlow.waitForText(home, "Sobrepasas el rango de edad permitido (hasta 26 años).");
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_edad_no_permitida).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.scroll_view_resultados).getVisibility());
        // The scanner shows only the refusal's own views: its message and its button.
        List<String> shown = new ArrayList<>();
        AppFlow.collect(AppFlow.content(home).getView(), shown);
        assertEquals(Arrays.asList("Sobrepasas el rango de edad permitido (hasta 26 años).", "Entendido"), shown);
        assertTrue(AppFlow.stub.records("registroClub").isEmpty());
        assertFalse(AppFlow.stub.requests().toString().contains("RegistroClienteClub"));
    }

    /**
     * Registered: a UNI member logs in with the SMS code and goes from Más → Zona U straight to the benefits screen, greeted
     * by first name, with the stub's UNI benefit; tapping it opens its detail. Back on the list, the
     * Zona U extra data "5GB para estudiantes" opens its detail, which offers it for activation.
     */
    @Test
    public void uniMemberSeesTheBenefitsAndOpensOne() throws Exception {
        LoginTest.withoutBiometrics();
        Activity login = AppFlow.launch();
        LoginTest.fillForm(login, "Venezolano", "30123456", "0424", "7654321");
        Activity home = LoginTest.logInBySms(login, "04247654321");
        AppFlow.openMenu(home, "Zona U");
        AppFlow.settle(home, 2000);
        assertTrue(AppFlow.content(home) instanceof BeneficiosFragment);
        AppFlow.waitForText(home, "15% en libros");
        assertTrue(AppFlow.texts(home), AppFlow.texts(home).contains("Ana"));

        AppFlow.layout(home);
        RecyclerView list = home.findViewById(R.id.recycler_view_beneficios);
        // Each row is as tall as its content, so its title stands on screen.
        TextView titulo = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_card_title);
        assertEquals("15% en libros", titulo.getText().toString());
        assertTrue(titulo.getHeight() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppFlow.settle(home, 1500);
        assertTrue(AppFlow.content(home) instanceof DetalleBeneficioFragment);
        assertTrue(AppFlow.texts(home), AppFlow.texts(home).contains("Librería Ejemplo"));

        // Back to the list; the stub's Zona U extra data (ED_ZU) opens its detail, which offers it for activation.
        home.onBackPressed();
        AppFlow.settle(home, 1500);
        AppFlow.waitForText(home, "5GB para estudiantes");
        AppFlow.layout(home);
        list = home.findViewById(R.id.recycler_view_beneficios);
        View fila = AppFlow.rowShowing(list, "5GB para estudiantes");
        assertTrue(fila.findViewById(R.id.text_card_title).getHeight() > 0);
        AppFlow.tap(fila);
        AppFlow.settle(home, 1500);
        assertTrue(AppFlow.content(home) instanceof DetalleBeneficioFragment);
        assertTrue(AppFlow.texts(home), AppFlow.texts(home).contains("Extradatos 5GB"));
        assertTrue(AppFlow.texts(home), AppFlow.texts(home).contains("Activar 5 GB"));
    }

    /**
     * A UNI member asks for the Zona U 1GB bonus while the bonus service is down: the detail leaves
     * the in-process checkmark and shows the error layout with the service's message.
     */
    @Test
    public void uniBonusRefusedByTheServiceShowsTheError() throws Exception {
        AppFlow.seedSession("CI", "30123456", "04247654321");
        Activity home = AppFlow.launch();
        AppFlow.openMenu(home, "Zona U");
        AppFlow.settle(home, 2000);
        AppFlow.waitForText(home, "Bono 1GB");
        AppFlow.layout(home);
        AppFlow.tap(AppFlow.rowShowing(home.findViewById(R.id.recycler_view_beneficios), "Bono 1GB"));
        AppFlow.settle(home, 1500);
        assertTrue(AppFlow.content(home) instanceof DetalleBeneficioFragment);

        AppFlow.stub.fault("subscribeBonusCS");
        AppFlow.layout(home);
        AppFlow.tap(home.findViewById(R.id.button_activar_beneficio));
        AppFlow.settle(home, 1500);
        assertEquals(View.GONE, home.findViewById(R.id.layout_en_proceso).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_error).getVisibility());
        assertEquals("No se pudo activar el bono", ((TextView) home.findViewById(R.id.text_titulo_error)).getText().toString());
    }

    /**
     * Club, non-member: the stub answers that the line is no club member, so the club screen shows
     * its questionnaire; tapping a question shows its answer.
     */
    @Test
    public void nonMemberSeesTheClubQuestionnaireAndAnAnswer() throws Exception {
        AppFlow.seedSession("CI", "20111222", "04141112233");
        Activity home = AppFlow.launch();
        AppFlow.openMenu(home, "Club Movistar");
        AppFlow.settle(home, 1500);
        AppFlow.layout(home);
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

    /** A non-member holding up their card goes Más → Zona U → onboarding → instructions → scanner. */
    private static Activity openScanner(String... card) throws Exception {
        return openScannerAs("20111222", "04141112233", card);
    }

    private static Activity openScannerAs(String document, String line, String... card) throws Exception {
        BackCamera.holdUp(card);
        AppFlow.seedSession("CI", document, line);
        Activity home = AppFlow.launch();
        startMlKit();
        // The user has already let the app use the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppFlow.openMenu(home, "Zona U");
        assertTrue(AppFlow.content(home) instanceof OnboardingUniFragment);
        assertTrue(AppFlow.stub.requests().toString(), AppFlow.stub.requests().toString().contains("BuscarClienteClub"));
        assertTrue(AppFlow.texts(home).contains(home.getString(R.string.title_welcome_first)));
        for (int page = 0; page < 3; page++) {
            home.findViewById(R.id.button_empezar_onboarding_fixed).performClick();
            AppFlow.settle(home, 800);
        }
        assertTrue(AppFlow.content(home) instanceof EscanerInstruccionesFragment);
        assertTrue(AppFlow.texts(home).contains("Escanea tu cédula"));
        home.findViewById(R.id.button_continuar_instrucciones).performClick();
        AppFlow.settle(home, 3000);
        assertTrue(AppFlow.content(home) instanceof EscanerCedulaFragment);
        assertNotEquals("No se pudo iniciar la cámara.", ShadowToast.getTextOfLatestToast());
        return home;
    }

    /** After the scan: the user gives an e-mail and picks the university from the list that "bolivar" opens. */
    private static AutoCompleteTextView fillEmailAndUniversity(Activity home) {
        ((EditText) home.findViewById(R.id.edit_text_correo)).setText("maria@example.com");
        AutoCompleteTextView universidad = home.findViewById(R.id.autocomplete_universidad);
        universidad.requestFocus();
        universidad.setText("bolivar");
        AppFlow.settle(home, 500);
        if (!universidad.isPopupShowing()) universidad.showDropDown();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        return universidad;
    }

    /** Android runs ML Kit's MlKitInitProvider (manifest) before the app; Robolectric installs no provider. */
    private static void startMlKit() {
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
    }
}
