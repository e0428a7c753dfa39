/*
 * Guesses whether the app runs on an emulator by testing five lowercased Build fields for each
 * identifier as a substring, returning true on the first hit.
 */
package com.lordalin.movistar.utils;

import android.os.Build;

public class AntiEmulator {

    /**
     * Entries are lowercase because each field is lowered before the test; a MODEL of "Android SDK
     * built for x86" already matches "android" on the first pass.
     */
    private static final String[] EMULATOR_IDENTIFIERS = {
            "emulator", "android", "sdk", "android sdk built for x86"
    };

    public static boolean isEmulator() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        String brand = Build.BRAND;
        String hardware = Build.HARDWARE;

        for (String identifier : EMULATOR_IDENTIFIERS) {
            if (manufacturer.toLowerCase().contains(identifier) ||
                    model.toLowerCase().contains(identifier) ||
                    product.toLowerCase().contains(identifier) ||
                    brand.toLowerCase().contains(identifier) ||
                    hardware.toLowerCase().contains(identifier)) {
                return true;
            }
        }
        return false;
    }
}
