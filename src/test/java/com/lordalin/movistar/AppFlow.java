package com.lordalin.movistar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseApp;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PlanOfferAccountDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.QuotaOfferAccountDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.ConsultTypeAccountFragment;
import com.lordalin.movistar.webservices.Authentication.FindCustomerAccountListByDocID;
import com.lordalin.movistar.webservices.Authentication.GetTokenByOtp;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Runs the app as its user does: from the launcher, against the stub backend (README: backend.url). */
public final class AppFlow {

    public static StubBackend stub;

    private AppFlow() {
    }

    /** A fresh stub (state from seed.json) and the backend setting pointed at it. */
    public static StubBackend startStub() throws Exception {
        if (stub != null) stub.stop();
        stub = StubBackend.start(0);
        // A fresh install: the key file that GlobalMethods writes at its fixed device path would
        // outlive the in-memory keystore that encrypted it.
        new java.io.File("/data/data/com.lordalin.movistar/files/dataSave/my_sensitive_data.txt").delete();
        System.setProperty("backend.url", stub.url());
        freshProcess();
        return stub;
    }

    /** The app's statics as a new process has them: Robolectric keeps them from test to test. */
    static void freshProcess() throws Exception {
        VerificacionRed.reconsultSuccess = false;
        VerificacionRed.loginSuccess = false;
        VerificacionRed.reconsultSuccessToken = false;
        VerificacionRed.reconsultSuccessTokenVencido = false;
        VerificacionRed.isSession = false;
        VerificacionRed.closeSession = false;
        Register.setOtp(null);
        for (Class<?> c : new Class<?>[] {PrincipalAccount.class, FinancialSummaryDomain.class,
                PlanOfferAccountDomain.class, QuotaOfferAccountDomain.class}) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        Usuario.set_principalCellphone("");
        FindCustomerAccountListByDocID.accountList.clear();
        FindCustomerAccountListByDocID.productLineList.clear();
        FindCustomerAccountListByDocID.paymentMethodList.clear();
        FindCustomerAccountListByDocID.accountNumberList.clear();
        FindCustomerAccountListByDocID.billingAccountNumberList.clear();
        FindCustomerAccountListByDocID.lifecycleStatusList.clear();
        ConsultTypeAccountFragment.changueLine = false;
        ConsultTypeAccountFragment.changueLineSelected = false;
        HomeActivity.typePlatform = null;
        HomeActivity.count = 0;
        HomeActivity.failServiceName = "";
        HomeActivity.countConsultPlan = 0;
        HomeActivity.activityHome = null;
        HomeActivity.clearCircles();
        Field rating = com.lordalin.movistar.utils.AppRating.class.getDeclaredField("dialog");
        rating.setAccessible(true);
        rating.set(null, null);
    }

    /** The session files as the app writes them after a login of that subscriber. */
    public static void seedSession(String docType, String document, String line) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Activity writer = Robolectric.buildActivity(Activity.class).create().get();
        HomeActivity.writeToken(stub.issueToken(line), ctx);
        HomeActivity.writeDocumentNumber(document, ctx);
        HomeActivity.writeCellphoneNumber(line.substring(1), ctx);
        try (FileOutputStream out = ctx.openFileOutput("myDocumentTypeText.txt", Context.MODE_PRIVATE)) {
            out.write(docType.getBytes());
        }
        GetTokenByOtp.writeTokenExpires("3600", writer);
        HomeActivity.writeStatusReconsult("true", ctx);
    }

    /** Starts the launcher and follows each activity it starts until the screen settles. */
    public static Activity launch() {
        FakeAndroidKeyStore.install();
        // An error thrown in an Rx callback would reach Crashlytics' handler, which has no default to
        // pass it on to under Robolectric; fail with the error itself instead.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> {
            throw new AssertionError(e);
        });
        // Android runs the manifest's FirebaseInitProvider before the app; Robolectric installs no provider.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        Activity current = Robolectric.buildActivity(VerificacionRed.class, launcherIntent()).setup().get();
        return follow(current);
    }

    static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** Lets the main looper and the backend calls run, then opens any activity that was started. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity current) {
        for (int round = 0; round < 20; round++) {
            settle(current, 1500);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(current).getNextStartedActivity();
            if (next == null || next.getComponent() == null) return current;
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        return current;
    }

    /** Runs the main looper for about ms milliseconds, so that answers of the backend arrive. */
    public static void settle(Activity activity, long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone turned: HomeActivity is recreated, and the system recreates the fragments it held. */
    public static Activity turn(Activity home) {
        home.recreate();
        settle(home, 1500);
        Activity turned = HomeActivity.activityHome;
        if (turned == home) throw new AssertionError("the activity was not recreated");
        return turned;
    }

    /** Waits until the screen shows the text, or fails. */
    public static void waitForText(Activity activity, String text) {
        for (int i = 0; i < 60; i++) {
            if (texts(activity).contains(text)) return;
            settle(activity, 250);
        }
        throw new AssertionError("'" + text + "' not shown; screen: " + texts(activity));
    }

    /** Every visible text of the activity's window (and of its fragments). */
    public static String texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return String.join(" | ", out);
    }

    static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Every visible text of a dialog's window. */
    public static String dialogTexts(android.app.Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return String.join(" | ", out);
    }

    /** Más in HomeActivity's bottom bar, then the menu entry with that title. */
    public static void openMenu(Activity home, String title) {
        HomeActivity.bottomNavigationView2.setSelectedItemId(R.id.mas);
        settle(home, 1000);
        android.widget.ListView list = home.findViewById(R.id.Dasboard_list);
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(((com.lordalin.movistar.dominio.ListItem) list.getItemAtPosition(i)).getTransaccion())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                settle(home, 1500);
                return;
            }
        }
        throw new AssertionError("'" + title + "' not in the menu: " + texts(home));
    }

    /** Lays the window out as the screen does, so that lists bind their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        settle(activity, 100);
    }

    /**
     * A finger's tap at the view's centre, dispatched to the window that holds it (an activity's or a
     * dialog's), so that whatever lies on top there takes it; a view with no size gets none.
     */
    public static void tap(View view) {
        touch(view, android.view.MotionEvent.ACTION_DOWN);
        touch(view, android.view.MotionEvent.ACTION_UP);
    }

    /** A finger's DOWN or UP alone at the view's centre (a held finger), dispatched as tap does. */
    public static void touch(View view, int action) {
        // The user scrolls to it first.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        view.getRootView().dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows the text. */
    static View rowShowing(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                collect(list.getChildAt(i), texts);
                if (texts.contains(text)) return list.getChildAt(i);
            }
        }
        throw new AssertionError("'" + text + "' not in the list");
    }

    /** The fragment now in HomeActivity's content_frame. */
    public static Fragment content(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Delivers an SMS to the app as the phone network does: an SMS_RECEIVED broadcast. */
    public static void deliverSms(String from, String body) {
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", new Object[] {pdu(from, body)});
        intent.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    /** An SMS-DELIVER PDU (GSM 7-bit) from a numeric sender. */
    static byte[] pdu(String from, String body) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(0x00);               // no SMSC
        out.write(0x04);               // SMS-DELIVER
        out.write(from.length());
        out.write(0x81);               // unknown numbering plan
        String digits = from.length() % 2 == 1 ? from + "F" : from;
        for (int i = 0; i < digits.length(); i += 2) {
            out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        out.write(0x00);               // PID
        out.write(0x00);               // DCS: GSM 7-bit
        byte[] scts = {0x62, 0x21, 0x71, 0x00, 0x00, 0x00, 0x00};
        out.write(scts, 0, scts.length);
        byte[] septets = body.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.write(septets.length);
        int acc = 0, bits = 0;
        for (byte b : septets) {
            acc |= (b & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(acc & 0xFF);
                acc >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) out.write(acc & 0xFF);
        return out.toByteArray();
    }
}
