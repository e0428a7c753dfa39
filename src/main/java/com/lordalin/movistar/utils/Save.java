/*
 * Renders a LinearLayout into a bitmap, saves it as a JPEG in a folder on external storage, asks
 * the media scanner to index the new file, then shows a success toast and logs an analytics event.
 * The folder EntradasMovistar at the storage root is tried first. The Pictures/EntradasMovistar
 * branch runs only when that first folder still does not exist after mkdirs. If the chosen folder
 * is not writable, nothing is written and no message appears. I/O errors propagate to the caller.
 */
package com.lordalin.movistar.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Save {
    private String NameOfFolder = "/PromoCinex";
    private String NameOfFile = "imagen";
    private Context TheThis;
    private static FirebaseAnalytics mFirebaseAnalytics;

    @SuppressLint("NewApi")
    public void SaveImage(Context context, LinearLayout ProfileLayout) throws FileNotFoundException, IOException {

        // The bitmap takes the layout's current size, so the layout must already be measured;
        // Bitmap.createBitmap throws if the width or height is zero.
        Bitmap b = Bitmap.createBitmap(ProfileLayout.getWidth(), ProfileLayout.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Draws the whole view hierarchy of the layout onto the bitmap through the canvas.
        ProfileLayout.draw(c);
        String nameDirecotry = Environment.getExternalStorageDirectory().getAbsolutePath() + "/EntradasMovistar";
        File directory = new File(nameDirecotry);
        //Si no existe el directorio entonces se crea.
        if (!directory.exists())
            directory.mkdirs();

        // The millisecond timestamp keeps names distinct between saves, e.g. "PinCinexMovistar -
        // 1234.jpg" for a time of 1234.
        File file = new File(directory, "PinCinexMovistar - " + System.currentTimeMillis() + ".jpg");
        if (directory.exists()) {
            if (directory.canWrite()) {
                file.createNewFile();
                FileOutputStream fOut = new FileOutputStream(file);
                try {
                    // JPEG quality is on a 0–100 scale; the finally block closes the stream even
                    // when compress or flush throws.
                    b.compress(Bitmap.CompressFormat.JPEG, 90, fOut);

                    //Cerramos.
                    fOut.flush();
                } finally {
                    fOut.close();
                }
                // Runs only after the stream is closed, so the scanner sees the complete file; the
                // static home activity is used as the context, not the one passed in.
                MakeSureFileWasCreatedThenMakeAvabile(file, HomeActivity.activityHome);
                AbleToSave(HomeActivity.activityHome);
            }
        } else {
            // Runs only when the first folder could not be created.
            directory = new File(Environment.getExternalStorageDirectory(), "Pictures//EntradasMovistar");
            if (!directory.exists())
                directory.mkdirs();
            file = new File(directory, "PinCinexMovistar - " + System.currentTimeMillis() + ".jpg");
            if (directory.exists()) {
                if (directory.canWrite()) {
                    file.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(file);
                    try {
                        b.compress(Bitmap.CompressFormat.JPEG, 90, fOut);

                        //Cerramos.
                        fOut.flush();
                    } finally {
                        fOut.close();
                    }
                    MakeSureFileWasCreatedThenMakeAvabile(file, HomeActivity.activityHome);
                    AbleToSave(HomeActivity.activityHome);
                }
            }

        }
    }


    private void MakeSureFileWasCreatedThenMakeAvabile(File filelocation, Context context) {
        // Asynchronous; a null MIME type lets the scanner infer it from the .jpg extension, and
        // the completion callback does nothing.
        MediaScannerConnection.scanFile(context, new String[]{
                        filelocation.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    @SuppressLint("SimpleDateFormat")
    private String getCurrentDateAndTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-\u00adss");
        String FormattedDate = df.format(c.getTime());
        return (FormattedDate);
    }

    private void UnableToSave(Context context) {
        Toast.makeText(context,
                "¡No se ha podido guardar la imagen!",
                Toast.LENGTH_SHORT).show();
    }

    private void AbleToSave(Context context) {
        Toast.makeText(context,
                "Imagen guardada en la galería.",
                Toast.LENGTH_SHORT).show();


        // The analytics instance is fetched on every save, and the event carries an empty bundle,
        // so it is logged without parameters.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        mFirebaseAnalytics.logEvent("Save_PromoCinex", bundle);

    }
}
