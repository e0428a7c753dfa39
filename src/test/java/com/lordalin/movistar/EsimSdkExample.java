package com.lordalin.movistar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.brabevik.herosdk.HeroSDK;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Example of the eSIM SDK (README, Start): plays the SDK's caller against the stub backend, whose
 * licence server refuses, and prints the status of each call. Run only by -Dtest=EsimSdkExample.
 */
@RunWith(RobolectricTestRunner.class)
public class EsimSdkExample {

    static final String ICCID = "8958040000000000029";

    @Test
    public void run() throws Exception {
        AppFlow.startStub();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        giveNetwork(caller);
        List<Object> statuses = new ArrayList<>();

        HeroSDK.INSTANCE.configure(caller, "LIC-EJEMPLO-0001", s -> print(statuses, "configure", s));
        await(statuses, 1);
        System.out.println("checkESimSupport: " + HeroSDK.INSTANCE.checkESimSupport(caller));
        System.out.println("getInstalledSubscriptionId: " + HeroSDK.INSTANCE.getInstalledSubscriptionId(caller, ICCID));
        HeroSDK.INSTANCE.installESIM(caller, ICCID, s -> print(statuses, "installESIM", s));
        await(statuses, 2);
        HeroSDK.INSTANCE.verifyESIMActivation(ICCID, s -> print(statuses, "verifyESIMActivation", s));
        await(statuses, 3);
        HeroSDK.INSTANCE.deleteESim(caller, 1, s -> print(statuses, "deleteESim", s));
        await(statuses, 4);
        System.out.println("SDK server calls: " + AppFlow.stub.requests());
    }

    /** The phone's active network with internet, as a device has one, so that configure gets past awaitConnection. */
    static void giveNetwork(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Runs the main looper (where the SDK answers) until count statuses have come, or 10 s. */
    static void await(List<Object> statuses, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (statuses.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static Unit print(List<Object> statuses, String call, Object status) {
        String shown = String.valueOf(status);
        System.out.println(call + ": " + (shown.contains("@") ? status.getClass().getSimpleName() : shown));
        statuses.add(status);
        return Unit.INSTANCE;
    }
}
