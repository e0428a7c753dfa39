package com.lordalin.movistar.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap to the shared image collection as a JPEG, then opens a share chooser for it.
 */
public class ImageGenerator {

    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        // Generar un nombre único para la imagen
        String fileName = "JPEG_" + System.currentTimeMillis() + ".jpg";

        // Configurar los valores para el MediaStore
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        Uri uri = null;
        String imageUrl = null;

        try {
            // Insertar el valor en el MediaStore
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            if (uri != null) {
                // Abrir un OutputStream para escribir el bitmap en la URI
                try (OutputStream fos = context.getContentResolver().openOutputStream(uri)) {
                    // Quality 100 is the maximum. If compress returns false, the MediaStore entry
                    // still exists but nothing is shared.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                        imageUrl = uri.toString(); // Guardar la URL de la imagen

                        // Mostrar un mensaje de éxito
                        Toast.makeText(context, "Imagen guardada en la galería", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Error al guardar la imagen", Toast.LENGTH_SHORT).show();
            return;
        }

        // Compartir la imagen si se guardó correctamente
        if (imageUrl != null) {
            shareImage(context, imageUrl);
        } else {
            Toast.makeText(context, "Error al guardar la imagen", Toast.LENGTH_SHORT).show();
        }
    }

    // Método para compartir la imagen
    private static void shareImage(Context context, String imageUrl) {
        Uri uri = Uri.parse(imageUrl);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "🎄✨¡Feliz Navidad! ✨🎄\nDiseñé esta tarjeta navideña con la App Mi Movistar.🎅🎁\nDescarga la App Mi Movistar. https://descarga.example/app");
        sendIntent.setType("image/*");

        Intent shareIntent = Intent.createChooser(sendIntent, "Compartir imagen en...");
        context.startActivity(shareIntent);
    }
}
