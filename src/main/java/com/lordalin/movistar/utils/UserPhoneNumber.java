/*
 * Holds a phone number in memory and separately reads a stored number from the app-private file
 * mycellphone.txt; readCellphoneNumber neither reads nor sets principalPhoneNumber.
 */
package com.lordalin.movistar.utils;

import android.content.Context;

import java.io.FileInputStream;
import java.io.InputStreamReader;

public class UserPhoneNumber {

    public String principalPhoneNumber = "";
    static final String cellphoneTextName = "mycellphone.txt";
    public String getPrincipalPhoneNumber() {
        return principalPhoneNumber;
    }

    public void setPrincipalPhoneNumber(String principalPhoneNumber) {
        this.principalPhoneNumber = principalPhoneNumber;
    }

    static final int READ_BLOCK_SIZE = 100;

    /**
     * Reads the whole file in 100-char chunks using the platform default charset and returns the
     * text unchanged, trailing newlines included. If the file is missing or a read fails, the
     * error is printed and whatever was read so far is returned, so a missing file gives an empty
     * string.
     */
    public String readCellphoneNumber(Context ctx){
        StringBuilder sb = new StringBuilder();

        try{
            // Abre el text en modo lectura
            FileInputStream fIn = ctx.openFileInput(cellphoneTextName);
            InputStreamReader isr = new InputStreamReader(fIn);

            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;
            // read returns -1 at end of stream, which ends the loop.
            while ((charRead = isr.read(inputBuffer)) > 0 )
            {
                // char to string conversion
                String readString = String.copyValueOf(inputBuffer,0,charRead);
                sb.append(readString);

            }
            // Cierra el text
            isr.close();
        }catch( Exception e ){ e.printStackTrace(); }

        return sb.toString();
    }
}
