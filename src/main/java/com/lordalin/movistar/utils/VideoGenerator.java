/*
 * Turns one bitmap and one raw audio resource into an MP4 still-image video and offers it for
 * sharing. createVideoFromLayout shows a loading overlay, writes the bitmap and the audio to
 * internal files and reads the audio length. It then builds a media3 Composition whose image track
 * lasts exactly that long, played beside the audio track. The Transformer exports asynchronously:
 * on completion saveVideoToGallery copies the result into MediaStore and shareVideo opens a
 * chooser, and both listener outcomes hide the overlay. A static item list is shared between
 * calls.
 */
package com.lordalin.movistar.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.media3.common.MediaItem;
import androidx.media3.transformer.Composition;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.EditedMediaItemSequence;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.Transformer;

import com.lordalin.movistar.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class VideoGenerator {

    /**
     * Static and shared by all calls: cleared at the start of each createVideoFromLayout and
     * refilled with the single image item.
     */
    private static List<EditedMediaItem> editedMediaItemList = new ArrayList<>();

    public static void createVideoFromLayout(
            Context context,
            Bitmap bitmap,
            int rawAudioResId,
            View SharedLayout
    ) throws Exception {
        // Exceptions thrown before the export starts end in the catch below as a toast; export
        // failures arrive later, through onError.
        try {

            FrameLayout loadingFrameLayout = SharedLayout.findViewById(R.id.LoadingFrameLayout);
            // Shown here and hidden again in both listener callbacks.
            loadingFrameLayout.setVisibility(View.VISIBLE);

            // 1️⃣ Guardar imagen
            File imageFile = saveBitmapAsPng(context, bitmap);

            // 2️⃣ Copiar audio a archivo
            File audioFile = copyRawAudio(context, rawAudioResId);

            // 3️⃣ Duración del audio
            long durationUs = getAudioDurationMs(context, audioFile) * 1000L;

            // 4️⃣ Media Items
            editedMediaItemList.clear();
            MediaItem imageItem = MediaItem.fromUri(Uri.fromFile(imageFile));
            // A still image needs an explicit duration and frame rate. METADATA_KEY_DURATION gives
            // milliseconds and media3 expects microseconds, so a 45,000 ms track gives 45,000,000
            // µs, which is 2,700 frames at 60 fps.
            editedMediaItemList.add(
                    new EditedMediaItem.Builder(imageItem)
                            .setDurationUs(durationUs)
                            .setFrameRate(60)
                            .build()
            );

            //Imagen
            EditedMediaItemSequence sequenceImage = new EditedMediaItemSequence.Builder(editedMediaItemList).build();

            //Audio
            MediaItem audioItem = MediaItem.fromUri(Uri.fromFile(audioFile));
            // The audio goes in its own sequence, so the Composition plays it alongside the image
            // sequence rather than after it.
            EditedMediaItem audioSequence = new EditedMediaItem.Builder(audioItem).build();
            EditedMediaItemSequence audioEditedMediaItemSequence = new EditedMediaItemSequence.Builder(audioSequence).build();


            // 5️⃣ Composition
            Composition composition = new Composition.Builder(
                    sequenceImage, audioEditedMediaItemSequence
            ).build();

            // The timestamp in the name gives each export its own file in internal storage.
            File outputFile = new File(context.getFilesDir(), "video_" + System.currentTimeMillis() + ".mp4");

            Transformer transformer = new Transformer.Builder(context)
                    .addListener(new Transformer.Listener() {
                        @Override
                        public void onCompleted(Composition composition, ExportResult exportResult) {
                            // ✅ Aquí el video ya fue exportado
                            loadingFrameLayout.setVisibility(View.GONE);
                            // Runs after createVideoFromLayout has returned, so the outer catch
                            // does not cover it; a null here means the MediaStore insert or copy
                            // failed.
                            String uri_file = saveVideoToGallery(context,outputFile);
                            if(uri_file != null)
                            {
                                shareVideo(context,Uri.parse(uri_file));
                            }else{
                                Toast.makeText(context,"Error en Transformer", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
                            loadingFrameLayout.setVisibility(View.GONE);
                            Toast.makeText(context,"Error en Transformer",Toast.LENGTH_SHORT).show();
                            exportException.printStackTrace();
                        }
                    })
                    .build();

            // start only begins the export; the result comes back through the listener above.
            transformer.start(composition, outputFile.getAbsolutePath());

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context,"Error creando video",Toast.LENGTH_SHORT).show();
        }


    }


    // -------------------------
    // Guardar Bitmap como JPEG
    // -------------------------
    private static File saveBitmapAsPng(Context context, Bitmap bitmap) throws IOException {
        // The bitmap is written as JPEG at quality 100 under a fixed name, so each call overwrites
        // the previous image.
        File dir = new File(context.getFilesDir(), "images");
        if (!dir.exists()) dir.mkdirs();

        File file = new File(dir, "JPEG_XMAS.jpg");
        FileOutputStream fos = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();
        return file;
    }

    // -------------------------
    // Copiar audio de res/raw a archivo
    // -------------------------
    private static File copyRawAudio(Context context, int rawAudioResId) throws IOException {
        File dir = new File(context.getFilesDir(), "audios");
        if (!dir.exists()) dir.mkdirs();

        // Fixed name, so each call overwrites the previous copy; the raw resource is copied in 4
        // KB chunks until read returns -1.
        File file = new File(dir, "AUDIO_XMAS.mp3");

        InputStream in = context.getResources().openRawResource(rawAudioResId);
        FileOutputStream out = new FileOutputStream(file);

        byte[] buffer = new byte[4096];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        out.close();
        in.close();

        return file;
    }

    // -------------------------
    // Obtener duración del audio
    // -------------------------
    private static long getAudioDurationMs(Context context, File audioFile) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(audioFile.getAbsolutePath());
            // If the duration is missing, null reaches parseLong, which throws
            // NumberFormatException; that exception is rethrown to the caller's catch.
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            return Long.parseLong(duration); // duración en ms
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    // -------------------------
    // Guardar video en galería
    // -------------------------
    public static String saveVideoToGallery(Context context, File videoFile) {
        // Copies a finished video into the shared Movies collection and returns its content URI as
        // a string, or null if the insert or the copy fails.
        try {
            String fileName = "VIDEO_" + System.currentTimeMillis() + ".mp4";

            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");

            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/");
            // While IS_PENDING is 1, other apps cannot see the row as its bytes are written;
            // RELATIVE_PATH and IS_PENDING are MediaStore columns from API 29 on.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return null;

            try (OutputStream out = context.getContentResolver().openOutputStream(uri);
                 InputStream in = new FileInputStream(videoFile)) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }

            // Marca el archivo como listo para que aparezca en la galería
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            // The same values object is reused, so the update sends name, type and path again
            // along with the cleared flag.
            context.getContentResolver().update(uri, values, null, null);

            return uri.toString(); // devuelve la URI del video guardado

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void shareVideo(Context context, Uri uri) {
        Toast.makeText(context,"Video creado",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_TEXT,"🎄✨ ¡Feliz Navidad! ✨🎅\n" +
                "Diseñé esta tarjeta navideña con música en Example Portal.\n" +
                "Descárgala aquí: https://app.example/descarga");
        context.startActivity(Intent.createChooser(intent, "Compartir video..."));
    }
}
