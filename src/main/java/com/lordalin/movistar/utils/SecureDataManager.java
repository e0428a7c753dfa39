/*
 * Keeps one process-wide EncryptedSharedPreferences instance, created lazily on first use, and
 * offers string save and read helpers on top of it. Keys are encrypted with AES256_SIV and values
 * with AES256_GCM under a MasterKey built with the AES256_GCM scheme, in the file named by
 * PREF_FILE_NAME.
 */
package com.lordalin.movistar.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class SecureDataManager {

    /**
     * volatile makes the fully built instance visible to other threads for the unsynchronized
     * first check in getEncryptedSharedPreferences.
     */
    private static volatile SharedPreferences encryptedSharedPreferences;
    private static final String PREF_FILE_NAME = "my_encrypted_prefs";

    public static SharedPreferences getEncryptedSharedPreferences(Context context) {
        // Double-checked locking: the outer check skips the lock once the field is set, and the
        // inner one stops two threads that both saw null from each building an instance. Only the
        // context of the first successful call is used.
        if (encryptedSharedPreferences == null) {
            synchronized (SecureDataManager.class) {
                if (encryptedSharedPreferences == null) {
                    try {
                        MasterKey masterKeyAlias = new MasterKey.Builder(context)
                                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                                .build();
                        encryptedSharedPreferences = EncryptedSharedPreferences.create(
                                context,
                                PREF_FILE_NAME,
                                masterKeyAlias,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        );
                    } catch (GeneralSecurityException | IOException e) {
                        e.printStackTrace();
                        // The field stays null after a failure, so the next call tries again;
                        // callers get an unchecked RuntimeException wrapping the cause.
                        throw new RuntimeException("Error al inicializar EncryptedSharedPreferences", e);
                    }
                }
            }
        }
        return encryptedSharedPreferences;
    }

    public static void saveString(Context context, String key, String value) {
        SharedPreferences encryptedSharedPreferences = getEncryptedSharedPreferences(context);
        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getString right after sees the new value.
        editor.apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences encryptedSharedPreferences = getEncryptedSharedPreferences(context);
        // Returns defaultValue when the key was never saved.
        return encryptedSharedPreferences.getString(key, defaultValue);
    }
}
