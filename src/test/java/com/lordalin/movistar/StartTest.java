/*
 * With the stub started and no session seeded, checks that the launcher opens LoginWifi instead of
 * the home screen.
 */
package com.lordalin.movistar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher routes by the stored session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void stub() throws Exception {
        AppFlow.startStub();
    }

    @Test
    public void withoutSessionTheLauncherOpensLogin() {
        Activity screen = AppFlow.launch();
        assertEquals(LoginWifi.class, screen.getClass());
    }
}
