/*
 * Runs the app once as a start command rather than as a check. It starts the stub backend and, if
 * the session property is set, seeds a session from it. It then launches, waits three seconds, and
 * prints the screen's class and texts. Finally it lays the window out at 1080 by 1920 pixels and
 * draws it into a bitmap saved as a PNG; native graphics mode makes that drawing produce real
 * pixels.
 */
package com.lordalin.movistar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the launcher under Robolectric with the stub backend; prints the
 * screen it comes to and saves target/start.png. -Dsession=CI:12345678:04141234567 seeds a session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppFlow.startStub();
        String session = System.getProperty("session", "");
        if (!session.isEmpty()) {
            // The property must hold type:number:line; with fewer than three colon-separated
            // parts, s[2] throws.
            String[] s = session.split(":");
            AppFlow.seedSession(s[0], s[1], s[2]);
        }
        Activity screen = AppFlow.launch();
        AppFlow.settle(screen, 3000);
        System.out.println("SCREEN: " + screen.getClass().getSimpleName());
        System.out.println("TEXTS: " + AppFlow.texts(screen));
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }
}
