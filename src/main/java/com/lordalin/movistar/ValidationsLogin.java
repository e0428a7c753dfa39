/*
 * Input checks for login forms as regular expressions tested with String.matches, which needs the
 * whole string to match, plus an airplane-mode lookup. Each check takes a non-null string, returns
 * a boolean and keeps no state.
 */
package com.lordalin.movistar;

import android.content.Context;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

public class ValidationsLogin extends AppCompatActivity {


    /**
     * True for a 0 followed by 1 to 9 digits, so 2 to 10 characters: "0123" passes, while "123"
     * and "0" fail.
     */
    public boolean validateRifLenght(String rif){

        if (rif.matches("[0]\\d{1,9}"))
            return true;
        return false;
    }
    public  boolean validateSpecialChars(String rif){

        if (rif.matches("(?s).*[^A-Za-z0-9].*"))
            return true;
        return false;
    }
    /**
     * Returns false when the number matches and true otherwise: "04141234567" and "4141234567"
     * both match, so both give false.
     */
    public boolean validateNumber(String numberphone){

        if (numberphone.matches("[0]?+[4]{1}[1|2]{1}[4]{1}[0-9]{7}"))
            return false;
        return true;
    }
    public  boolean validateMovilnet(String numberphone){

        if (numberphone.matches("[0]?+[4]{1}[1|2]{1}[6]{1}[0-9]{7}"))
            return true;
        return false;
    }
    public  boolean validateDigitel(String numberphone){

        if (numberphone.matches("[0]?+[4]{1}[1]{1}[2]{1}[0-9]{7}"))
            return true;
        return false;
    }

    /**
     * The second pattern accepts everything the first does, so this is true for a 0 followed by 1
     * to 8 digits, such as "012345678".
     */
    public boolean validateCedulaLenght(String rif) {


        if (rif.matches("[0]\\d{1,7}") || rif.matches("[0]\\d{1,8}"))
            return true;
        return false;
    }


   public static boolean isAirplaneModeOn(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public boolean validateIccidLenght(String iccid){

        if (iccid.matches("[0]\\d{1,18}")){
            return true;
        }
        return false;
    }
}
