/*
 * Checks every generated view binding class by listing the compiled databinding directory, calling
 * each class's static inflate, and collecting the failures. The test then asserts that at least
 * one binding was found and that none failed, reporting all failures in one message.
 */
package com.lordalin.movistar;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every view binding inflates its own layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndFindsItsViews() throws Exception {
        // Wrapping the application in AppTheme lets layouts that use theme attributes resolve them
        // during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // This path is relative to the working directory; if the directory is absent, dir.list()
        // returns null and the loop throws.
        File dir = new File("target/classes/com/lordalin/movistar/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName("com.lordalin.movistar.databinding." + name.replace(".class", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // A throwaway parent with attach set to false gives the root its layout params
                // without attaching it.
                inflate.invoke(null, inflater, new FrameLayout(context), false);
            } catch (NoSuchMethodError | InvocationTargetException e) {
                // InvocationTargetException wraps whatever inflate threw, such as a bound view it
                // could not find, so its cause is what gets reported.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(binding.getSimpleName() + ": " + cause);
            }
            count++;
        }
        // This guards against a pass in which no binding was checked at all.
        assertTrue("no bindings found", count > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
