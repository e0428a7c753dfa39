/*
 * Robolectric tests that feed the app what the system would deliver, such as a push message, an
 * incoming SMS or a service an alarm starts, and check the notifications, dialogs and activities
 * that follow. Each test first calls home(), which seeds a session for the stub's prepaid line and
 * waits for its balance on the dashboard. Notifications are read through the shadow
 * NotificationManager. The TV account tests also read the SQLite file cuentas_tv.sqlite that the
 * app writes, and swap in empty shadows so that Android's real TabHost code runs.
 */
package com.lordalin.movistar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import com.google.firebase.messaging.RemoteMessage;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.movistar_tv.CuentaInfo;
import com.lordalin.movistar.movistar_tv.CuentaTv;
import com.lordalin.movistar.movistar_tv.SecondMainActivity;
import com.lordalin.movistar.movistar_tv.SmsRecibir;
import com.lordalin.movistar.services.service_alerta_cobro_factura;
import com.lordalin.movistar.services.service_alerta_cobro_renta;
import com.lordalin.movistar.utils.FireMsgService;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowViewGroup;


/** Notifications and SMS feedback, the TV account reply by SMS: what the system hands the app. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {

    /**
     * The seeded line, also the key for the stub's subscriber record.
     */
    private static final String LINE = "04141234567";

    @Before
    public void stub() throws Exception {
        AppFlow.startStub();
    }

    /** Logged in as the seeded prepaid subscriber, on the dashboard. */
    private static Activity home() throws Exception {
        // A stored session makes launch open HomeActivity straight away.
        AppFlow.seedSession("CI", "12345678", LINE);
        Activity home = AppFlow.launch();
        assertEquals(HomeActivity.class, home.getClass());
        // Waiting for the stub's balance proves the dashboard loaded; a balance of 150.0 is
        // awaited as "Bs. 150.00".
        AppFlow.waitForText(home, "Bs. " + money(AppFlow.stub.subscriber(LINE).balance));
        return home;
    }

    private static String money(double v) {
        // Locale.US keeps a dot as the decimal mark; a comma locale would give "150,00", which the
        // screen would not match.
        return String.format(Locale.US, "%.2f", v);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Waits for the notification an IntentService posts from its worker thread. */
    private static Notification waitForNotification(Activity activity, int id, String title) {
        // Up to 40 rounds of 100 ms, about 4 s. The title must match too, because the bill and
        // rent reminders share one id.
        for (int i = 0; i < 40; i++) {
            Notification n = notifications().getNotification(id);
            if (n != null && title.equals(n.extras.getString(Notification.EXTRA_TITLE))) return n;
            AppFlow.settle(activity, 100);
        }
        // Thrown when no notification with this id and title came in time.
        throw new AssertionError("no notification " + title);
    }

    @Test
    public void pushMessageNotifiesOnTheServiceChannelAndOpensTheDashboard() throws Exception {
        Activity home = home();
        // The "gcm.n." entries give the message its notification title and body; "id" is a plain
        // data entry.
        RemoteMessage push = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("gcm.n.e", "1")
                .addData("gcm.n.title", "Nueva promoción")
                .addData("gcm.n.body", "Recarga hoy y recibe el doble")
                .addData("id", "7")
                .build();
        // onMessageReceived is called directly on a created service, so the notification exists
        // when the next line reads it.
        Robolectric.buildService(FireMsgService.class).create().get().onMessageReceived(push);

        // The push is read under id 0.
        Notification n = notifications().getNotification(0);
        assertEquals("Nueva promoción", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Recarga hoy y recibe el doble", n.extras.getString(Notification.EXTRA_TEXT));
        // Posted on the channel the service creates, or Android drops it.
        assertEquals(1, notifications().getNotificationChannels().size());
        assertEquals(notifications().getNotificationChannels().get(0).getId(), n.getChannelId());

        // Firing the content intent should reopen the dashboard.
        n.contentIntent.send();
        Activity opened = AppFlow.follow(home);
        assertEquals(HomeActivity.class, opened.getClass());
        // The "From" extra tells HomeActivity it was opened from the notification.
        assertEquals("notifyFrag", opened.getIntent().getStringExtra("From"));
        AppFlow.waitForText(opened, "Bs. " + money(AppFlow.stub.subscriber(LINE).balance));
    }

    @Test
    public void transferResultSmsShowsTheNoticeAndMarksTheBalanceForReconsult() throws Exception {
        Activity home = home();
        // The SMS the stub sends the receiving line of a transfer (stubs/backend/PaymentHandlers).
        String body = "Le informamos que el numero 04247654321 le ha transferido BsS 5.00";
        // The transfer notice arrives from sender "7878"; the app must react to its text.
        AppFlow.deliverSms("7878", body);
        Activity dialog = AppFlow.follow(home);
        assertEquals(NotificationDialog.class, dialog.getClass());
        // The whole SMS body is passed to NotificationDialog as the errorMessage extra.
        assertEquals(body, dialog.getIntent().getStringExtra("errorMessage"));
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("Transferencia exitosa!", shadowOf(shown).getTitle().toString());
        assertEquals("Se ha realizado la transferencia exitosamente", shadowOf(shown).getMessage().toString());
        // A static flag on HomeActivity makes the balance be read again.
        assertTrue(HomeActivity.txSuccessReconsult);
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.settle(dialog, 100);
        // Pressing OK finishes the dialog activity.
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void billAndRentRemindersNotifyAndOpenTheRechargeScreen() throws Exception {
        Activity home = home();
        // The preference keys use the line without its leading 0: "04141234567" gives
        // "4141234567".
        String numero = LINE.substring(1);
        // commit writes at once, so the services read the due dates when they start.
        RuntimeEnvironment.getApplication().getSharedPreferences("alarmas_app", Context.MODE_PRIVATE).edit()
                .putString(numero + "_fecha_del_corte_deuda", "15/01/2027")
                .putString(numero + "_fecha_del_corte", "20/01/2027")
                .commit();

        Intent alarma = new Intent().putExtra("numero", numero);
        // startCommand(0, 1) passes flags 0 and start id 1; the notification is posted later from
        // the worker thread, hence the wait.
        Robolectric.buildService(service_alerta_cobro_factura.class, alarma).create().startCommand(0, 1);
        Notification factura = waitForNotification(home, 3344, "Se aproxima el vencimiento de tu factura");
        assertTrue(factura.extras.getString(Notification.EXTRA_TEXT).contains("15/01/2027"));
        // The first action leads to bill payment.
        assertEquals("Ir a Pago Factura", factura.actions[0].title.toString());

        // The rent reminder shares the id and channel: it replaces the bill one.
        Robolectric.buildService(service_alerta_cobro_renta.class, alarma).create().startCommand(0, 2);
        Notification renta = waitForNotification(home, 3344, "Se acerca el pago de tu renta");
        assertTrue(renta.extras.getString(Notification.EXTRA_TEXT).contains("20/01/2027"));
        // The channel id is the same "3344" as the notification id.
        assertEquals("3344", renta.getChannelId());
        // A count of one confirms the rent reminder replaced the bill one.
        assertEquals(1, notifications().size());

        PendingIntent ir = renta.actions[0].actionIntent;
        // getSavedIntent reads the intent inside the PendingIntent without sending it.
        Intent saved = shadowOf(ir).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals(numero, saved.getStringExtra("_currentNumber"));
        ir.send();
        Activity opened = AppFlow.follow(home);
        assertEquals(HomeActivity.class, opened.getClass());
        // The action opens the dashboard with the recharge fragment as its content.
        assertTrue(AppFlow.content(opened) instanceof RecargaSur);
    }

    /** Robolectric's own TabHost shadows leave getCurrentTabView() null; CuentaTv needs Android's TabHost. */
    @Implements(TabHost.class)
    public static class AndroidTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class AndroidTabSpec {
    }

    /**
     * The test works through the receiver's reply, the account list, the stored row, the balance
     * query and the new query form.
     */
    @Test
    @Config(shadows = {AndroidTabHost.class, AndroidTabSpec.class})
    public void tvAccountReplySmsListsTheAccountAndItsQueryShowsTheBalance() throws Exception {
        Activity home = home();
        // The reply begins as the receiver's own marker, then " es: " and the 8-digit account.
        Field marca = SmsRecibir.class.getDeclaredField("CUENTA_RECIBIDA");
        // setAccessible lets the non-public field be read.
        marca.setAccessible(true);
        // A reply with no account after " es: " tells the user, on a channel that exists.
        AppFlow.deliverSms("7999", marca.get(new SmsRecibir()) + " es: ");
        // 700 ms lets the receiver post its notice.
        AppFlow.settle(home, 700);
        Notification aviso = notifications().getNotification(0);
        assertEquals("Atención", aviso.extras.getString(Notification.EXTRA_TITLE));
        // The notice's channel must be one of the channels already created.
        assertTrue(notifications().getNotificationChannels().stream().anyMatch(c -> c.getId().equals(aviso.getChannelId())));
        String reply = marca.get(new SmsRecibir()) + " es: 12345678";
        AppFlow.deliverSms("7999", reply);
        Activity cuentas = AppFlow.follow(home);
        assertEquals(CuentaTv.class, cuentas.getClass());
        // The account reaches CuentaTv as the "cuenta1" extra.
        assertEquals("12345678", cuentas.getIntent().getStringExtra("cuenta1"));

        ListView list = cuentas.findViewById(R.id.list);
        assertEquals(1, list.getCount());
        // Each list item is the account string itself.
        assertEquals("12345678", list.getItemAtPosition(0));

        Context ctx = RuntimeEnvironment.getApplication();
        // Opened read-only; try-with-resources closes the cursor and then the database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(ctx.getDatabasePath("cuentas_tv.sqlite").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT cuenta1, caso FROM usuario", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("12345678", c.getString(0));
            // The stored row carries caso "1".
            assertEquals("1", c.getString(1));
            // Exactly one row, so receiving the account stored it only once.
            assertEquals(1, c.getCount());
        }

        // Tapping the account and allowing the SMS sends the query; the platform's one-SMS reply
        // opens CuentaInfo with the balance.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 200 ms lets the query SMS be sent through the shadow SmsManager.
        AppFlow.settle(cuentas, 200);
        ShadowSmsManager.TextSmsParams query = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("7999", query.getDestinationAddress());
        // The query is "consultatv", a number, then the account.
        assertTrue(query.getText(), query.getText().matches("consultatv \\d+ 12345678"));
        // This single-SMS reply carries the plan, cut-off date, account, balance and rent that
        // CuentaInfo shows.
        AppFlow.deliverSms("7999", "Estas suscrito al Plan Oro Fecha de corte es 15/01 cuenta contrato: 12345678"
                + " Saldo Bs.S: 150.00 y monto de renta con IVA incluido 25.00 (incluye tu saldo)");
        Activity info = AppFlow.follow(cuentas);
        assertEquals(CuentaInfo.class, info.getClass());
        assertTrue(AppFlow.texts(info), AppFlow.texts(info).contains("BsS: 150.00"));

        // There "Cambiar Usuario" opens the cédula form for a new query.
        info.findViewById(R.id.imageButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Activity consulta = AppFlow.follow(info);
        // The negative button on the "Cambiar Usuario" dialog leads to the cédula form.
        assertEquals(SecondMainActivity.class, consulta.getClass());
        assertTrue(AppFlow.texts(consulta), AppFlow.texts(consulta).contains("Consultar"));

        // A query there that the user refuses in its confirmation sends no SMS.
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        ((EditText) consulta.findViewById(R.id.cedula)).setText("12345678");
        // Pressing "Consultar" asks for confirmation, which the next line refuses.
        consulta.findViewById(R.id.crear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppFlow.settle(consulta, 200);
        // The last sent parameters are the same object as before the press, so nothing was sent.
        assertTrue("an SMS was sent although the user refused", sent == shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }

    /**
     * Back from the account detail must delete the stored detail row.
     */
    @Test
    @Config(shadows = {AndroidTabHost.class, AndroidTabSpec.class})
    public void backFromTheTvAccountDetailClearsItsStoredRow() throws Exception {
        Activity home = home();
        Field marca = SmsRecibir.class.getDeclaredField("CUENTA_RECIBIDA");
        marca.setAccessible(true);
        // Only the reply with the account is sent; the empty reply of the other test is skipped.
        AppFlow.deliverSms("7999", marca.get(new SmsRecibir()) + " es: 12345678");
        Activity cuentas = AppFlow.follow(home);
        ListView list = cuentas.findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.settle(cuentas, 200);
        AppFlow.deliverSms("7999", "Estas suscrito al Plan Oro Fecha de corte es 15/01 cuenta contrato: 12345678"
                + " Saldo Bs.S: 150.00 y monto de renta con IVA incluido 25.00 (incluye tu saldo)");
        Activity info = AppFlow.follow(cuentas);
        assertEquals(CuentaInfo.class, info.getClass());

        // Back leaves the account's detail for the account list; the detail stored for it goes.
        info.onBackPressed();
        // Back returns to the account list.
        assertEquals(CuentaTv.class, AppFlow.follow(info).getClass());
        Context ctx = RuntimeEnvironment.getApplication();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(ctx.getDatabasePath("cuentas_tv.sqlite").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT id FROM cuenta", null)) {
            // No row may remain in the cuenta table after back.
            assertEquals(0, c.getCount());
        }
    }
}
