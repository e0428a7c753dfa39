/*
 * Drives the entries of the app's "Más" menu under Robolectric against the stub backend, and
 * checks both what each screen shows and what the stub stored. Before each test the stub is
 * started. Most tests then seed a logged-in session for a line, launch the app, which must land on
 * HomeActivity, and open a menu entry by its title. The assertions read views, shown dialogs,
 * WebView URLs and the stub's tickets and records. Case numbers on screen are compared with the
 * correlation id the stub stored, so the screen must show the stub's own ticket.
 */
package com.lordalin.movistar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.lordalin.movistar.fragments.ConsultPUKFragment;
import com.lordalin.movistar.fragments.ContactUsFragment;
import com.lordalin.movistar.fragments.GeneralMessageFragment;
import com.lordalin.movistar.fragments.InternationalRoamingFragment;
import com.lordalin.movistar.fragments.LdiActivationFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.State;

/** Line services, invoice and help, reached from the "Más" menu. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Before
    public void stub() throws Exception {
        // Runs before every test. The exact ticket and record counts asserted below hold only if
        // each start leaves nothing behind from an earlier test.
        AppFlow.startStub();
    }

    /** Starts logged in as the seeded subscriber of that line, opens "Más" and taps the entry. */
    private Activity menuItem(String line, String title) throws Exception {
        // Every caller passes a line belonging to the subscriber with document number 12345678 in
        // the stub's seed; a line of another document would not match this session.
        AppFlow.seedSession("CI", "12345678", line);
        Activity home = AppFlow.launch();
        // Landing on HomeActivity rather than on a login screen shows that the seeded session was
        // taken up by the launcher.
        assertEquals(HomeActivity.class, home.getClass());
        AppFlow.openMenu(home, title);
        return home;
    }

    @Test
    public void pukShowsTheCodeTheBackendHoldsForTheLine() throws Exception {
        Activity home = menuItem("04141234567", "Código PUK");
        assertTrue(AppFlow.content(home) instanceof ConsultPUKFragment);
        TextView puk = home.findViewById(R.id.tv_puk_number1);
        assertEquals("12345678", puk.getText().toString());
        // Also checks the expected value against the stub's own record, so a change to the seeded
        // PUK fails here and not only on the literal above.
        assertEquals("12345678", AppFlow.stub.subscriber("04141234567").puk);
    }

    @Test
    public void ldiActivationFilesATicketAndShowsItsCase() throws Exception {
        Activity home = menuItem("04141234567", "Larga Distancia Internacional");
        assertTrue(AppFlow.content(home) instanceof LdiActivationFragment);
        // The app asks for the ticket and then shows its message screen; a phone's network answers
        // after that, the stub here may answer first while the screen's class is still loading.
        new GeneralMessageFragment();
        home.findViewById(R.id.activation_button).performClick();
        AppFlow.waitForText(home, "Activación en proceso");
        assertTrue(AppFlow.content(home) instanceof GeneralMessageFragment);
        List<State.Ticket> tickets = AppFlow.stub.tickets();
        assertEquals(1, tickets.size());
        assertEquals("BTN_LDI", tickets.get(0).type);
        // The stored line has lost its leading zero: the 11-digit 04141234567 is filed as
        // 4141234567.
        assertEquals("4141234567", tickets.get(0).line);
        // The expected text is built from the stored ticket's correlationId, so the screen must
        // repeat the id the stub generated.
        assertTrue(AppFlow.texts(home).contains("El número de caso es: " + tickets.get(0).correlationId + "."));
    }

    @Test
    public void roamingActivationOfAnOldPostpaidLineFilesATicketAndShowsItsCase() throws Exception {
        // Postpaid with no debt, activated in 2017: older than the 3 months the roaming gate asks for.
        AppFlow.seedSession("CI", "16555666", "04245556677");
        Activity home = AppFlow.launch();
        AppFlow.openMenu(home, "Roaming Internacional");
        assertTrue(AppFlow.content(home) instanceof InternationalRoamingFragment);
        new GeneralMessageFragment(); // loaded before the tap, as in the LDI test
        home.findViewById(R.id.roaming_activation_button).performClick();
        AppFlow.waitForText(home, "Activación en proceso");
        List<State.Ticket> tickets = AppFlow.stub.tickets();
        assertEquals(1, tickets.size());
        assertEquals("BTN_ROAM", tickets.get(0).type);
        // As in the LDI test, 04245556677 is filed without its leading zero, as 4245556677.
        assertEquals("4245556677", tickets.get(0).line);
        assertTrue(AppFlow.texts(home).contains("El número de caso es: " + tickets.get(0).correlationId + "."));
    }

    @Test
    public void aboutShowsTheUpdateDialogForTheStoredVersion() throws Exception {
        Activity home = menuItem("04141234567", "Acerca De");
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The dialogs are listed in the order they were shown, so the second-to-last one is the
        // about dialog holding the version label, and the update alert is the last.
        assertTrue(shown.get(shown.size() - 2).findViewById(R.id.textView_version_lbl) != null);
        // Over it, the update notice: the "Full" channel of the stand-in's "Versiones" holds a newer version.
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals(home.getString(R.string.dialog_msg), shadowOf(update).getMessage().toString());
    }

    @Test
    public void helpCentreChatOpensTheWebPage() throws Exception {
        Activity home = menuItem("04141234567", "Centro de ayuda");
        assertTrue(AppFlow.content(home) instanceof ContactUsFragment);
        AppFlow.tap(home.findViewById(R.id.red_chatbot));
        Activity web = AppFlow.follow(home);
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals("Chat Mi-BotStar", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        // Only the end of the loaded URL is checked: it must finish with the query that opens the
        // chat widget.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_View_new)).getLastLoadedUrl().endsWith("tikket_widget=open"));
    }

    @Test
    public void privacyPolicyOpensTheWebPage() throws Exception {
        // The privacy entry starts the web activity straight from home, with no fragment in
        // between, so follow is applied directly to the menu result.
        Activity web = AppFlow.follow(menuItem("04141234567", "Políticas de privacidad"));
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals("Políticas de Privacidad", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://www.operator.example/Particulares/Politicas-Privacidad-App.html",
                shadowOf((WebView) web.findViewById(R.id.web_View_new)).getLastLoadedUrl());
    }

    @Test
    public void ldiWithAnOpenTicketShowsTheRequestInProcess() throws Exception {
        Activity home = menuItem("04141234567", "Larga Distancia Internacional");
        home.findViewById(R.id.activation_button).performClick();
        AppFlow.waitForText(home, "Activación en proceso");
        // Returns home after the first request so that the entry can be opened again.
        home.findViewById(R.id.go_home_button).performClick();
        AppFlow.settle(home, 500);
        AppFlow.openMenu(home, "Larga Distancia Internacional");
        home.findViewById(R.id.activation_button).performClick();
        // The second tap finds the ticket filed by the first one and shows the in-process text
        // instead of filing another.
        AppFlow.waitForText(home, home.getString(R.string.ldi_activation_in_process));
        List<State.Ticket> tickets = AppFlow.stub.tickets();
        // The count stays at 1, which shows that the second tap filed no new ticket.
        assertEquals(1, tickets.size());
        // The message carries the correlationId of the first ticket, the only one stored.
        assertTrue(AppFlow.texts(home).contains("Tu solicitud ya fue procesada, en breve tendrás activo el servicio. El número de caso es: "
                + tickets.get(0).correlationId + "."));
    }

    @Test
    public void postpaidInvoiceEntryShowsTheEmailInvoiceNotice() throws Exception {
        Activity home = menuItem("04241234567", "Factura Pospago");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        String shown = AppFlow.dialogTexts(notice);
        // Passing the collected dialog text as the failure message shows what the notice held when
        // the check fails.
        assertTrue(shown, shown.contains(home.getString(R.string.title_alert_dialog_02_facturas_pospago)));
        assertTrue(shown, shown.contains(home.getString(R.string.text_alert_dialog_02_facturas_pospago)));
        // The entry only informs: nothing is sent to the invoice service.
        assertTrue(AppFlow.stub.records("factura").isEmpty());
    }
}
