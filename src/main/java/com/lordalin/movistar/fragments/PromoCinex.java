/*
 * Shows one or two promo codes held in static fields and lets the user save the pin area as a JPEG
 * in external storage. onCreateView inflates the layout, fills the code text and wires two
 * buttons. The download button checks a permission through HomeActivity, then either shows a help
 * dialog or draws the pin view into a bitmap in viewToImage. savePin writes that bitmap, scans it
 * into the media store and swaps the initial layout for the result layout. The static codes are
 * read only in onCreateView, so they must be set before the view is created.
 */
package com.lordalin.movistar.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PromoCinex extends Fragment {

    /**
     * Request code sent with the gallery pick intent in openGallery, used to recognise its result.
     */
    private static final int PICK_IMAGE = 100;
    LinearLayout layout_inicial_promo;
    ConstraintLayout layout_result_promo;
    Button button_retencion_sig;
    TextView button_retencion_salir;
    View layout_codes;
    ImageView iVback;
    GlobalOnDialogs gloO = new GlobalOnDialogs();
    /**
     * Static, so every instance of this fragment shares the same codes; "N/A", null and (via
     * hasCode) empty mean no code.
     */
    public static String codigoPromoCinex1;
    public static String codigoPromoCinex2;
    TextView codigo_pin_cinex, titulo_promo_cinex_frag, titulo_result_text;
    LinearLayout pin_cinex;
    LinearLayout image_pin;
    FirebaseAnalytics mFirebaseAnalytics;
    Button prueba;
    Button button_download_image_cinex;
    Bitmap pin_result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promo_cinex, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The static toolbar title set here is replaced again in onDetach.
        HomeActivity.toolbar.setTitle("Bienvenido a Movistar");

        layout_inicial_promo = view.findViewById(R.id.layout_ini_promo);
        layout_inicial_promo.setVisibility(View.VISIBLE);
        titulo_promo_cinex_frag = view.findViewById(R.id.titulo_promo_cinex_frag);
        button_download_image_cinex = view.findViewById(R.id.button_download_image_cinex);


        pin_cinex= view.findViewById(R.id.layout_cinex_pin);

        // Both views are looked up inside the pin layout; image_pin is the view later drawn into
        // the saved bitmap.
        image_pin= pin_cinex.findViewById(R.id.image_pin);
        codigo_pin_cinex = pin_cinex.findViewById(R.id.codigo_cinex_promo);

        button_retencion_sig = view.findViewById(R.id.button_retencion_sig);


        // The font is loaded from assets each time the view is created and shared by both titles.
        Typeface fontTitulo = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Guthen-Bloots-Alt1.ttf");
        titulo_promo_cinex_frag.setTypeface(fontTitulo);

        layout_result_promo = view.findViewById(R.id.layout_result_cinex);
        // The result layout stays hidden until a save succeeds in savePin.
        layout_result_promo.setVisibility(View.GONE);
        titulo_result_text = layout_result_promo.findViewById(R.id.tVTituloResult);
        titulo_result_text.setTypeface(fontTitulo);
        button_retencion_salir = layout_result_promo.findViewById(R.id.button_cinex_salir);
        iVback = layout_result_promo.findViewById(R.id.iVBack);

        // Trace: codes "A1" and "B2" give "A1" then "B2" on two lines; only "B2" gives "B2"; both
        // null or "N/A" leave the layout's own text.
        if( codigoPromoCinex1 != null && !codigoPromoCinex1.equals("N/A")) {
            codigo_pin_cinex.setText(codigoPromoCinex1);
        }
        // When a second code exists it replaces the text set above, showing both codes on separate
        // lines, or only the second when the first is missing; "N/A" counts as no code.
        if (codigoPromoCinex2 != null && !codigoPromoCinex2.equals("N/A")) {
            codigo_pin_cinex.setText(hasCode(codigoPromoCinex1) ? codigoPromoCinex1 + System.getProperty("line.separator") + codigoPromoCinex2 : codigoPromoCinex2);
        }
        button_download_image_cinex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission check returns false, the click does nothing here.
                if (HomeActivity.checkPermission(HomeActivity.activityHome)) {
                    // The help dialog appears only when both codes are missing (null, empty or
                    // "N/A"). Otherwise the pin layout is saved as an image.
                    if (!hasCode(codigoPromoCinex1) && !hasCode(codigoPromoCinex2))
                        gloO.onDialogAlerta("", "Si no se visualizan los pines o requieres alguna información o ayuda, por favor escríbenos al correo soporte@ejemplo.example.", "Ok", HomeActivity.activityHome);
                    else {
                        viewToImage();
                    }

                }
            }
        });

        button_retencion_salir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.reloadHome();
            }
        });
        return view;
    }
    @Override
    public void onDetach() {
        // Both static fields must be non-null here; "POSPAGO" with a document type lacking "RIF"
        // gets the debt title, every other case the balance title.
        if (HomeActivity.typePlatform.equals("POSPAGO") && !HomeActivity.typeDocRIF.contains("RIF"))
            HomeActivity.toolbar.setTitle("Cupos y deuda");
        else
            HomeActivity.toolbar.setTitle("Saldo y Cupos");
        super.onDetach();
    }

    private void viewToImage(){
        // Uses the view's laid-out size, so it must run after layout; a zero width or height makes
        // createBitmap throw, and this call sits outside savePin's try.
        Bitmap bitmap = Bitmap.createBitmap(image_pin.getWidth(), image_pin.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        image_pin.draw(canvas);
        savePin(bitmap);
    }

    public void savePin(Bitmap image) {
        // First attempt: a folder directly under the external storage root.
        String dirPathForAndroid6 = Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/" + "EntradasMovistar";
        File direct = new File(dirPathForAndroid6);

        try {
            if (!direct.exists()) {
                direct.mkdirs();
            }
            // The millisecond timestamp in the name keeps repeated saves from overwriting each
            // other.
            File promo = new File(direct, "PinCinexMovistar - " + System.currentTimeMillis() + ".jpg");

            // The else branch runs only if the folder still does not exist after mkdirs. If the
            // folder exists but cannot be written, nothing is saved and the user gets a toast.
            if(direct.exists()) {
                if (direct.canWrite()) {
                    // createNewFile returns false if the file already exists, but the stream below
                    // writes to it either way.
                    promo.createNewFile();
                    FileOutputStream fos = new FileOutputStream(promo);
                    try {
                        // JPEG at quality 90 out of 100.
                        image.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                    } finally {
                        // Closing in finally releases the stream even if compress or flush throws;
                        // the exception then reaches the catch blocks below.
                        fos.close();
                    }
                    // After writing: scan so the gallery lists the file, show the success toast
                    // and log the event, then replace the initial layout with the result layout,
                    // hiding the back icon while keeping its space.
                    MakeSureFileWasCreatedThenMakeAvabile(promo, HomeActivity.activityHome);
                    AbleToSave(HomeActivity.activityHome);
                    layout_inicial_promo.setVisibility(View.GONE);
                    layout_result_promo.setVisibility(View.VISIBLE);
                    iVback.setVisibility(View.INVISIBLE);
                } else {
                    UnableToSave(HomeActivity.activityHome);
                }
            } else {
                // Fallback when the directory could not be created at the storage root
                String dirPathForAndroid7 = "Pictures//" + "EntradasMovistar";
                // java.io.File collapses the doubled separator, so this resolves to a Pictures
                // subfolder of the storage root.
                File file = new File(Environment.getExternalStorageDirectory(), dirPathForAndroid7);

                if (!file.exists()) {
                    file.mkdirs();
                }
                File promo2 = new File(file, "PinCinexMovistar - " + System.currentTimeMillis() + ".jpg");

                // Same write sequence as the first branch, with the exists and canWrite checks
                // joined in one condition.
                if (file.exists() && file.canWrite()) {
                    promo2.createNewFile();
                    FileOutputStream fos = new FileOutputStream(promo2);
                    try {
                        image.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    MakeSureFileWasCreatedThenMakeAvabile(promo2, HomeActivity.activityHome);
                    AbleToSave(HomeActivity.activityHome);
                    layout_inicial_promo.setVisibility(View.GONE);
                    layout_result_promo.setVisibility(View.VISIBLE);
                    iVback.setVisibility(View.INVISIBLE);
                } else {
                    UnableToSave(HomeActivity.activityHome);
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            UnableToSave(HomeActivity.activityHome);
            //Exception Firebase
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("savePin_Error", params);
        }
        catch (IOException e) {
            e.printStackTrace();
            UnableToSave(HomeActivity.activityHome);
            //Exception Firebase
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("savePin_Error", params);
        }
        catch (Exception e) {
            e.printStackTrace();
            UnableToSave(HomeActivity.activityHome);
            //Exception Firebase
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("savePin_Error", params);
        }

    }

    /**
     * Examples: null, "" and "N/A" give false; "A1" gives true.
     */
    private static boolean hasCode(String code) {
        return code != null && !code.isEmpty() && !code.equals("N/A");
    }

    private void UnableToSave(Context context) {
        Toast.makeText(context, "¡No se ha podido guardar la imagen!", Toast.LENGTH_SHORT).show();
    }

    private void AbleToSave(Context context) {
        Toast.makeText(context, "Imagen guardada en la galería.", Toast.LENGTH_SHORT).show();
        //Analytics Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("Save_PromoCinex", params);
    }

    private void MakeSureFileWasCreatedThenMakeAvabile(File file, Context context) {
        // The scan runs asynchronously; a null MIME type array lets the scanner infer the type
        // from the .jpg extension, and the empty listener ignores the result.
        MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }

    private void openGallery() {
        //Metodo que abre la galeria en el telefono del usuario.
        Intent gallery = new Intent( Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        startActivityForResult(gallery, PICK_IMAGE);
    }

}
