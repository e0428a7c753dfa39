/*
 * Robolectric tests that drive the login screens against the stub backend and check which activity
 * follows, the dialogs shown, the requests the stub logged and the SMS it sent. Each test starts
 * the stub, launches the app through AppFlow and works the views. fillForm sets the four form
 * fields. logInBySms then presses login, confirms the SMS dialog, hands the stub's SMS back to the
 * app and opens the next activity through openPromptly, which runs the main looper until a start
 * is recorded. Tests set the shadow BiometricManager first, because whether biometrics are
 * available decides what the login button does.
 */
package com.lordalin.movistar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.dominio.ListItem;
import com.lordalin.movistar.fragments.MenuFragment;
import com.lordalin.movistar.webservices.TokenService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import stubs.backend.StubBackend;

/** The start, logging in (SMS code, juridical, biometrics, network), logging out, the shortcuts before login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before every test; the later checks on requests() and outbox() read what this stub
     * recorded.
     */
    @Before
    public void stub() throws Exception {
        AppFlow.startStub();
    }

    /**
     * Without biometrics, the login button leads straight to the SMS dialog rather than a
     * fingerprint prompt.
     */
    @Test
    public void loginWithDocumentPhoneAndSmsCodeOpensTheDashboard() throws Exception {
        withoutBiometrics();
        Activity login = AppFlow.launch();
        assertEquals(LoginWifi.class, login.getClass());

        // A finger on the document type opens its list; a finger on a row picks it.
        AutoCompleteTextView type = login.findViewById(R.id.document_type_spinner2);
        // The list only opens after a tap on the field; setText alone would not show the popup.
        AppFlow.tap(type);
        assertTrue(type.isPopupShowing());
        ListView rows = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // Only the row views already laid out are children, so the loop can tap only rows that
        // were shown; every row reading "Venezolano" is tapped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals("Venezolano")) AppFlow.tap(rows.getChildAt(i));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the list takes the click once the row has shown pressed
        assertEquals("Venezolano", type.getText().toString());
        // fillForm sets the same type again, so the typed form matches the picked one.
        fillForm(login, "Venezolano", "12345678", "0414", "1234567");
        // The SMS notice is wide enough to show its buttons; "Cancelar" closes it, the login then sends it again.
        login.findViewById(R.id.login_buttom).performClick();
        // Gives the click's posted work 200 ms so the notice dialog exists before it is read.
        AppFlow.settle(login, 200);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // A width above zero means both buttons were laid out with room on the notice.
        assertTrue(notice.findViewById(R.id.buttonMsgOtp).getWidth() > 0 && notice.findViewById(R.id.buttonMsgOtpCancel).getWidth() > 0);
        notice.findViewById(R.id.buttonMsgOtpCancel).performClick();
        assertFalse(notice.isShowing());
        // The cancelled notice is gone, so logInBySms presses login again and confirms a fresh
        // dialog.
        Activity home = logInBySms(login, "04141234567");
        AppFlow.waitForText(home, "Bs. 150.00");
        // The request log proves the login went through the stub's token endpoint.
        assertTrue(AppFlow.stub.requests().toString().contains("openid-connect/token"));

        // The login loaded the stub's parameters: Extradatos shows its options, prices and the line's due date.
        AppFlow.openMenu(home, "Extradatos");
        // MotionEvent.obtain(downTime, eventTime, action, x, y, metaState): a bare ACTION_DOWN at
        // (0,0) is enough for the FAB's touch handling.
        AppFlow.content(home).getView().findViewById(R.id.fab_toggle_price_visibility_extradatos)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Lays out the new views so that texts() reads the visible prices.
        AppFlow.layout(home);
        // Expects a due date 30 days ahead; the L keeps 30 × 86,400,000 = 2,592,000,000 ms in a
        // long, because as an int it would pass 2,147,483,647 and overflow.
        String vence = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() + 30 * 86400000L));
        String texts = AppFlow.texts(home);
        // The collected screen text is the failure message, so a failed match shows what was on
        // screen.
        assertTrue(texts, texts.contains("1 GB") && texts.contains("Bs. 15") && texts.contains(" " + vence));
    }

    /**
     * Also without biometrics, for the same reason as the first test.
     */
    @Test
    public void juridicalLoginWithRepresentativeGetsTheReducedMenu() throws Exception {
        withoutBiometrics();
        Activity login = AppFlow.launch();
        // A company document: the juridical form also needs the representative's cédula, set in
        // its own field on the next line.
        fillForm(login, "RIF-J", "301234567", "0414", "9876543");
        ((TextView) login.findViewById(R.id.cedula_juridico)).setText("12345678");
        Activity home = logInBySms(login, "04149876543");

        // 1500 ms lets the representation request answer before the static flag and the menu are
        // read.
        AppFlow.settle(home, 1500);
        assertTrue(AppFlow.stub.requests().toString().contains("getAuthorizedRepresentationByAccount"));
        // HomeActivity keeps this as a static flag, so it is read from the class, not from the
        // instance.
        assertTrue(HomeActivity.isRepresentanteJuridico);
        java.util.List<String> menu = menuTitles(openMore(home));
        assertTrue(menu.toString(), menu.contains("Extradatos") && menu.contains("Productos y servicios"));
        // The reduced menu keeps Extradatos and the products entry but drops third-party recharge.
        assertFalse(menu.toString(), menu.contains("Recarga Terceros"));
    }

    /**
     * Five digits are too short for the number, so the form error must show and no SMS may go out.
     */
    @Test
    public void aShortPhoneNumberShowsTheFormError() {
        Activity login = AppFlow.launch();
        fillForm(login, "Venezolano", "12345678", "0414", "12345");
        login.findViewById(R.id.login_buttom).performClick();
        AppFlow.settle(login, 200);

        TextInputLayout phone = login.findViewById(R.id.cellphone_layout);
        assertEquals(login.getString(R.string.error_invalid_number_empty), String.valueOf(phone.getError()));
        // An empty outbox shows the stub was never asked to send the code.
        assertTrue(AppFlow.stub.outbox().isEmpty());
    }

    /**
     * seedSession writes a stored session, so launch goes straight to HomeActivity without the
     * form.
     */
    @Test
    public void logoutFromMoreClearsTheSessionAndReturnsToLogin() throws Exception {
        AppFlow.seedSession("CI", "12345678", "04141234567");
        Activity home = AppFlow.launch();
        assertEquals(HomeActivity.class, home.getClass());
        AppFlow.waitForText(home, "Bs. 150.00");

        ListView list = openMore(home);
        // The index doubles as position and row id for performItemClick.
        int position = menuTitles(list).indexOf("Cerrar Sesión");
        list.performItemClick(null, position, position);
        AppFlow.settle(home, 200);
        // The logout confirmation is an androidx AlertDialog; the positive button confirms it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // follow opens the activity that the confirmation started.
        Activity after = AppFlow.follow(home);
        assertEquals(LoginWifi.class, after.getClass());
        // The stored document and phone files live in the app's files directory; logout must
        // delete them.
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        assertFalse(new File(files, "myDocumentNumberText.txt").exists());
        assertFalse(new File(files, "mycellphone.txt").exists());
    }

    @Test
    public void serviceCentresShortcutOpensTheWebView() {
        Activity login = AppFlow.launch();
        // The service-centres shortcut works on the login screen without any session.
        login.findViewById(R.id.btn_access_cds).performClick();

        // The start is recorded on the application's shadow; null would mean the click started
        // nothing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("URL").endsWith("Antesala_mapas_cds.html"));
        // Builds the web view with the recorded intent so its toolbar title can be checked.
        Activity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("Centros de servicios", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void withoutNetworkTheWaitScreenRetriesUntilTheNetworkIsBack() {
        // Keeps the current network info so it can be restored after the offline launch.
        ShadowConnectivityManager network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        NetworkInfo online = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // With no active network info the app treats the device as offline and launches the wait
        // screen.
        network.setActiveNetworkInfo(null);
        Activity wait = AppFlow.launch();
        assertEquals(WaitActivity.class, wait.getClass());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // dialogTexts is also the failure message, so a mismatch shows the dialog's text.
        assertTrue(AppFlow.dialogTexts(dialog), AppFlow.dialogTexts(dialog).startsWith("Sin conexión | Verifica tu conexión a internet"));

        // The network must be back before the retry button is pressed, or the retry would find it
        // offline again.
        network.setActiveNetworkInfo(online);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginWifi.class, AppFlow.follow(wait).getClass());
    }

    /**
     * Turns biometrics on through the shadow BiometricManager, the opposite of withoutBiometrics.
     */
    @Test
    public void biometricLoginTakesTheStoredLineToTheSmsCode() throws Exception {
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // First login: the form, then the fingerprint instead of the SMS dialog's confirmation.
        Activity login = AppFlow.launch();
        // First run: the form is filled by hand; once the fingerprint succeeds, the data are kept
        // for the next start.
        fillForm(login, "Venezolano", "12345678", "0414", "1234567");
        login.findViewById(R.id.login_buttom).performClick();
        AppFlow.settle(login, 300);
        // Accepting the prompt stands in for confirming the SMS dialog; the notice that follows is
        // cancelled, so this run sends nothing.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppFlow.settle(login, 300);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonMsgOtpCancel).performClick();

        // Next start of the app: the prompt comes by itself and the stored data go to the SMS code.
        AppFlow.freshProcess();
        login = AppFlow.launch();
        assertEquals(LoginWifi.class, login.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // LoginWifi's timer brings the prompt after 0.3 s
        assertEquals(login.getString(R.string.titulo_biometria_dialogo_titulo_2),
                String.valueOf(ShadowBiometricPrompt.getCurrentPrompt().getTitle()));
        // The second fingerprint takes the stored line to the SMS confirmation.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppFlow.settle(login, 300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation names the stored line, which this run never typed.
        assertTrue(((TextView) confirm.findViewById(R.id.tvMensajeOtp)).getText().toString().contains("04141234567"));
        confirm.findViewById(R.id.buttonMsgOtp).performClick();
        AppFlow.settle(login, 1500);
        // The stub's last SMS went to the stored line.
        assertEquals("04141234567", lastSms().to);
        // Handing the stub's SMS back to the app lets it read the code and finish the login.
        AppFlow.deliverSms(lastSms().from, lastSms().body);
        // openPromptly builds HomeActivity as soon as its start is recorded, within 5 s.
        Activity home = AppFlow.follow(openPromptly(login, 5000));
        AppFlow.waitForText(home, "Bs. 150.00");
    }

    /**
     * The network login reaches the dashboard without any SMS code.
     */
    @Test
    public void networkLoginScreenAsksForTheDocumentAndGetsTheToken() throws Exception {
        Activity login = AppFlow.launch();
        // goLoginRed is called directly with the login activity as its context, and it starts
        // LoginRed.
        new TokenService().goLoginRed(login);
        Activity red = AppFlow.follow(login);
        assertEquals(LoginRed.class, red.getClass());
        Spinner type = red.findViewById(R.id.document_type_spinner);
        // The first entry of the document type list is Venezolano.
        assertEquals("Venezolano", type.getAdapter().getItem(0).toString());

        ((TextView) red.findViewById(R.id.cedula)).setText("12345678");
        red.findViewById(R.id.login_buttom).performClick();
        Activity home = AppFlow.follow(openPromptly(red, 5000));
        assertEquals(HomeActivity.class, home.getClass());
        // The gateway knew the line without an SMS code, and the dashboard runs on the token it gave.
        AppFlow.waitForText(home, "Bs. 150.00");
        // The dashboard shows the line the gateway found, though no line was typed.
        assertTrue(AppFlow.texts(home).contains("04141234567"));
        // The empty outbox shows the network login sent no SMS.
        assertTrue(AppFlow.stub.outbox().isEmpty());
    }

    /**
     * A document the stub has no lines for makes the network login fail with a dialog.
     */
    @Test
    public void networkLoginRefusesAnUnknownDocument() throws Exception {
        Activity login = AppFlow.launch();
        new TokenService().goLoginRed(login);
        Activity red = AppFlow.follow(login);
        ((TextView) red.findViewById(R.id.cedula)).setText("99887766");
        red.findViewById(R.id.login_buttom).performClick();
        AppFlow.settle(red, 1500);
        String dialog = AppFlow.dialogTexts(ShadowDialog.getLatestDialog());
        // Both the failure title and the stub's reason must appear in the dialog text.
        assertTrue(dialog, dialog.contains("Fallo al ejecutar la operación") && dialog.contains("El documento no posee líneas registradas"));
    }

    /** A phone without a fingerprint sensor: the button goes straight to the SMS dialog (the biometric login has the prompt). */
    static void withoutBiometrics() {
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(false);
    }

    /** Sends the filled form, confirms the SMS dialog, delivers the stub's code SMS and opens the next screen. */
    static Activity logInBySms(Activity login, String line) throws Exception {
        // The login must already be filled; the press shows the SMS confirmation after a short
        // settle.
        login.findViewById(R.id.login_buttom).performClick();
        AppFlow.settle(login, 200);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation must name the line that is about to get the code.
        assertTrue(((TextView) confirm.findViewById(R.id.tvMensajeOtp)).getText().toString().contains(line));
        confirm.findViewById(R.id.buttonMsgOtp).performClick();
        // 1500 ms lets the request reach the stub and the stub queue its SMS.
        AppFlow.settle(login, 1500);

        StubBackend.Sms sms = lastSms();
        // The code must come from the stub's sender number "28863" and go to the given line.
        assertEquals("28863", sms.from);
        assertEquals(line, sms.to);
        // Passing the stub's sender and body back to the app lets it read the code and finish the
        // login.
        AppFlow.deliverSms(sms.from, sms.body);

        // Fails unless the next screen is HomeActivity; openPromptly returns the login itself if
        // nothing starts within 5 s.
        Activity home = AppFlow.follow(openPromptly(login, 5000));
        assertEquals(HomeActivity.class, home.getClass());
        return home;
    }

    /** Más in the bottom navigation: MenuFragment's list. */
    private static ListView openMore(Activity home) {
        // Picking the Más item makes HomeActivity swap its content fragment.
        BottomNavigationView nav = home.findViewById(R.id.navigationView);
        nav.setSelectedItemId(R.id.mas);
        AppFlow.settle(home, 500);
        // Checks that the content is MenuFragment before its list is read by id.
        assertTrue(AppFlow.content(home) instanceof MenuFragment);
        return AppFlow.content(home).getView().findViewById(R.id.Dasboard_list);
    }

    
    /**
     * Reads titles from the adapter rather than from row views, so rows not laid out are included
     * too.
     */
    private static java.util.List<String> menuTitles(ListView list) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((ListItem) list.getAdapter().getItem(i)).getTransaccion());
        }
        return titles;
    }

    /**
     * setText(..., false) fills the drop-down fields without filtering, so no suggestion list
     * opens.
     */
    static void fillForm(Activity login, String type, String document, String prefix, String number) {
        ((AutoCompleteTextView) login.findViewById(R.id.document_type_spinner2)).setText(type, false);
        ((TextView) login.findViewById(R.id.cedula)).setText(document);
        ((AutoCompleteTextView) login.findViewById(R.id.type_cellphone)).setText(prefix, false);
        ((TextView) login.findViewById(R.id.cellphone)).setText(number);
    }

    /**
     * Opens a started activity at once, as the device does: the token's answer starts HomeActivity and
     * asks for the account list in the same step, and that list's answer writes into HomeActivity.
     */
    @SuppressWarnings("unchecked")
    private static Activity openPromptly(Activity current, long ms) throws Exception {
        // Each pass runs the main looper, then takes a start recorded on the application or,
        // failing that, on the current activity, because starts from an activity context are kept
        // on that activity's shadow.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(current).getNextStartedActivity();
            // A start without a component cannot be built, so the loop keeps waiting.
            if (next != null && next.getComponent() != null) {
                // The class is loaded by name from the intent; this cast is the unchecked one.
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                return Robolectric.buildActivity(type, next).setup().get();
            }
            Thread.sleep(5);
        }
        // Nothing started within ms, so the current activity comes back and the caller's class
        // check fails.
        return current;
    }

    /**
     * Fails with "no SMS sent" on an empty outbox, or else returns the stub's newest SMS.
     */
    private static StubBackend.Sms lastSms() {
        java.util.List<StubBackend.Sms> out = AppFlow.stub.outbox();
        assertFalse("no SMS sent", out.isEmpty());
        return out.get(out.size() - 1);
    }

    /** After the SMS notice for a 0424 line is cancelled, a number corrected to a short one is refused by the form. */
    @Test
    public void aNumberShortenedAfterTheSmsNoticeIsRefused() {
        // Like the first test, the 0424 line first reaches the SMS notice, which is cancelled.
        withoutBiometrics();
        Activity login = AppFlow.launch();
        fillForm(login, "Venezolano", "12345678", "0424", "1234567");
        login.findViewById(R.id.login_buttom).performClick();
        AppFlow.settle(login, 200);
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.buttonMsgOtpCancel).performClick();

        ((TextView) login.findViewById(R.id.cellphone)).setText("12345");
        login.findViewById(R.id.login_buttom).performClick();
        AppFlow.settle(login, 200);

        TextInputLayout phone = login.findViewById(R.id.cellphone_layout);
        assertEquals(login.getString(R.string.error_invalid_number_empty), String.valueOf(phone.getError()));
        // The same dialog object means the second press opened no new notice.
        assertTrue(ShadowDialog.getLatestDialog() == notice);
        // No SMS went out, for neither the cancelled notice nor the refused number.
        assertTrue(AppFlow.stub.outbox().isEmpty());
    }
}
