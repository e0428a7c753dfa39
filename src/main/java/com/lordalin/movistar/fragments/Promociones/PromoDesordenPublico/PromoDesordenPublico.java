/*
 * Shows a promotional entry code and lets the user save a picture of it to the device gallery. If
 * the code is already in the static field, it appears at once. Otherwise
 * BottomSheetDesordenPublico downloads it and reports back through a callback, and a failure
 * switches the screen to an error panel that has a retry button. Before saving, Android 10 and
 * below must hold WRITE_EXTERNAL_STORAGE, and a bottom sheet starts that request. onResume and
 * onDestroy restyle the toolbar and navigation that HomeActivity holds in static fields.
 */
package com.lordalin.movistar.fragments.Promociones.PromoDesordenPublico;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.fragments.Promociones.PromoDesordenPublico.BottomSheets.BottomSheetDesordenPublico;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.function.Consumer;

public class PromoDesordenPublico extends Fragment {


    private Activity activity;
    /**
     * Static, so the code outlives this instance and is shared with any later one. Non-null means
     * a code is ready, which both onCreateView and the download button check.
     */
    static String ticket;
    private CoordinatorLayout entrada_view;

    private TextView btn_download = null;
    TextView btn_reintentar_error = null;
    private BottomSheetDialog alert_permiso = null;
    TextView  btn_aceptar_permiso = null;

    /**
     * Loading, download and error panels, switched only by changing their visibility.
     */
    LinearLayout c_download,c_error,c_loading;

    /**
     * Set to true once a save has been tried or loading has failed, and back to false when a retry
     * starts.
     */
    public static boolean is_descargada = false;
    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * exist.
     */
    public PromoDesordenPublico(){
    }
    /**
     * The code goes into the static field, so an instance later rebuilt with the no-argument
     * constructor still sees it.
     */
    public PromoDesordenPublico(Activity _activity,String ticket_){
        PromoDesordenPublico.ticket = ticket_;
        activity = _activity;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_promodesordenpublico, container, false);
        ((AppCompatActivity) HomeActivity.activityHome)
                .getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Replaces the activity given to the constructor with the attached one, because a
        // recreated instance never received one.
        activity = getActivity();
        // The analytics field is static, so it is created only the first time any instance has
        // none.
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        }


        // The permission sheet is rebuilt for each view, and its accept button starts the request
        // flow below.
        alert_permiso = new BottomSheetDialog(getContext());
        alert_permiso.setContentView(R.layout.bottom_sheet_aceptarpermiso);
        btn_aceptar_permiso = alert_permiso.findViewById(R.id.promocion_bottom_aceptar);


        entrada_view = layout.findViewById(R.id.view_entrada_desorden_publico);
        // Stays hidden until load_entrada has a code to show in it.
        entrada_view.setVisibility(View.GONE);//localizaramos el visual del archivo



        c_download =layout.findViewById(R.id.content_download_promocionesordenpublico);
        c_error =layout.findViewById(R.id.content_error_promocionesordenpublico);
        c_loading =layout.findViewById(R.id.content_loading_promocionesordenpublico);

        //Button Descargar Ticket
        btn_download = layout.findViewById(R.id.btn_redownload_promodesordenpublico);
        btn_reintentar_error = layout.findViewById(R.id.btn_reload_promodesordenpublico);



        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a code has arrived, since there is nothing to render yet.
                if(ticket!= null){
                    mFirebaseAnalytics.logEvent("download_desorden", new Bundle());
                    download_clic();
                }
            }
        });

        btn_aceptar_permiso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Above Android 10, this opens the all-files access settings page for this
                // package. If building or launching that intent throws, it falls back to the
                // general settings screen. Either result comes back to activityResultLauncher.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse(String.format("package:%s",
                                getActivity().getApplicationContext().getPackageName())));
                        activityResultLauncher.launch(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        activityResultLauncher.launch(intent);
                    }
                }else{
                    // On Android 10 and below, this asks for the runtime write permission. A grant
                    // comes back through requestPermissionLauncher, which calls download_clic
                    // again.
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });


        // Retry swaps the error panel for the loading panel and restarts the download. Only an
        // exception thrown while starting it restores the error panel here; a failed download is
        // handled by the callback.
        btn_reintentar_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    is_descargada = false;
                    c_loading.setVisibility(View.VISIBLE);
                    c_error.setVisibility(View.GONE);
                    load_ticket_service();
                }catch (Exception e){
                    is_descargada = true;
                    c_loading.setVisibility(View.GONE);
                    c_error.setVisibility(View.VISIBLE);
                }
            }
        });

        // A cached code is shown without a new request. Otherwise the helper is initialised with
        // HomeActivity.context before the download starts.
        if(ticket!=null){
            load_entrada();
        }else{
            BottomSheetDesordenPublico._init_(HomeActivity.context);
            try{
                load_ticket_service();
            }catch (Exception e){
                is_descargada = true;
                c_loading.setVisibility(View.GONE);
                c_error.setVisibility(View.VISIBLE);
            }
        }

        return layout;
    }

    void  load_ticket_service(){
        // The callback gets the code on success and null on failure. The code is stored in the
        // static field so that later instances reuse it.
        BottomSheetDesordenPublico.startDownloadService(new Consumer<String>() {
            @Override
            public void accept(String s) {
                if(s != null){
                    ticket = s;
                    load_entrada();
                    btn_download.setText(R.string.btn_download_promo_cines_marzo);
                }else{
                    is_descargada = true;
                    c_loading.setVisibility(View.GONE);
                    c_error.setVisibility(View.VISIBLE);
                    btn_download.setText(R.string.title_banner_error_promocion_desorden_publico);
                }
            }
        });
    }

    /**
     * Uses the panels and entrada_view set in onCreateView, so it may run only after the view has
     * been created. The helper writes the code into the text field.
     */
    void  load_entrada(){
        //Locate entrada view to load here elements

        //close loading
        c_loading.setVisibility(View.GONE);
        //open download
        c_download.setVisibility(View.VISIBLE);

        entrada_view.setVisibility(View.VISIBLE);//localizaramos el visual del archivo
        TextView textCode = entrada_view.findViewById(R.id.text_code_ticket_desorden_publico);

        BottomSheetDesordenPublico.loadEntradasInView(textCode,ticket);
    }

    @SuppressLint("UnsafeIntentLaunch")
    void download_clic(){
        // On Android 11 and up, this saves without a permission check. On Android 10 and below, it
        // saves only if the write permission is already granted, and otherwise shows the sheet
        // that asks for it.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
            savedEntrada();
        }else{
            if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                savedEntrada();
            }else{
                alert_permiso.show();
            }
        }
    }


    /*
     * Guardamos en la galeria
     * */

    void savedEntrada(){
        // The bitmap takes the view's current size, so the view must be laid out. createBitmap
        // throws when the width or height is 0. draw then paints the visible pass into the bitmap.
        entrada_view.setDrawingCacheEnabled(true);

        Bitmap bitmap = Bitmap.createBitmap(entrada_view.getWidth(), entrada_view.getHeight(), Bitmap.Config.ARGB_8888);
        entrada_view.setDrawingCacheEnabled(false);
        Canvas canvas = new Canvas(bitmap);
        entrada_view.draw(canvas);


        Uri uri;

        uri = guardarBitmapEnGaleria(bitmap,"TicketDesorden", "Entradas para Desorden Público");
        // A null URI means the MediaStore insert, the directory creation or the write failed.
        if (uri == null) {
            is_descargada = true;
            Toast.makeText(activity, "No se pudo guardar la imagen", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(activity, "Descargado en galerias", Toast.LENGTH_LONG).show();
        is_descargada = true;
        // The helper is told about the download only after a successful save.
        BottomSheetDesordenPublico.already_descargo();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        // The read grant lets the viewer picked in the chooser open the MediaStore item.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "Selecciona una aplicación para abrir la imagen"));
        } else {
            // Manejar el caso en que no se encuentre una aplicación para abrir la imagen
            Toast.makeText(activity, "No se puede abrir la imagen", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Both outcomes only dismiss the sheet, so the user must tap download again after returning
     * from settings.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        alert_permiso.dismiss();
                    } else {
                        // Lógica de manejo si el permiso no es concedido
                        alert_permiso.dismiss();
                    }
                }
            });
    /**
     * A grant dismisses the sheet and retries download_clic, which now passes the permission
     * check. A denial leaves the sheet open.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                        if (isGranted) {
                            alert_permiso.dismiss();
                            download_clic();
                        }
            });
    @Override
    public void onStart() {
        super.onStart();
    }

    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Returns the new MediaStore URI, or null on any failure. On Android 10 and up, the row goes
     * under DCIM/MiMovistarApp with IS_PENDING set to 1, so other apps do not see a half-written
     * file. Below that, the helper builds an explicit file path in Pictures/MiMovistarApp.
     */
    private Uri guardarBitmapEnGaleria(Bitmap bitmap, String nombreImagen, String descripcion) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, nombreImagen);
        values.put(MediaStore.Images.Media.DESCRIPTION, descripcion);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png"); // Puedes usar "image/jpeg" si prefieres JPEG

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + "MiMovistarApp");
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        } else {
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MiMovistarApp");
            if (!directory.exists()) {
                if (!directory.mkdirs()) {
                    Log.e("SaveGallery", "Fallo al crear el directorio de imágenes.");
                    return null;
                }
            }
            // The millisecond suffix gives each save its own name, for example TicketDesorden
            // followed by the current millis and .png.
            File file = new File(directory, nombreImagen + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        }

        Uri uri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (uri != null) {
            try (OutputStream fos = requireContext().getContentResolver().openOutputStream(uri)) {
                if (fos != null) {
                    // PNG is lossless, so Android ignores the quality value of 100.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos); // Cambia "image/png" a "image/jpeg" si prefieres JPEG
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Clearing the values makes the update change only IS_PENDING, which
                        // publishes the finished image.
                        values.clear();
                        values.put(MediaStore.Images.Media.IS_PENDING, 0);
                        requireContext().getContentResolver().update(uri, values, null, null);
                    }
                    return uri;
                }
            } catch (IOException e) {
                Log.e("SaveGallery", "IOException al guardar la imagen: " + e.getMessage());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Removes the pending row on Android 10 and up, so no empty entry stays in the
                    // gallery.
                    requireContext().getContentResolver().delete(uri, null, null);
                }
                e.printStackTrace();
            }
        } else {
            Log.e("SaveGallery", "Error al insertar registro en MediaStore");
        }


        // Also reached when openOutputStream returns null without an exception.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reverses the onResume styling: gray toolbar, black title and icon, and the bottom
        // navigation visible again.
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
        try {
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a view event each time the screen comes back to the front, not only the first time.
        mFirebaseAnalytics.logEvent("promocion_desorden", new Bundle());
        HomeActivity.toolbar.setTitle(activity.getString(R.string.title_fragment_desorden_publico));
        // Switches the shared toolbar to club blue with a white title and icon, and hides the
        // bottom navigation and dashboard. Any failure in these steps is ignored, so the steps
        // after it are skipped silently.
        try {
            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
            HomeActivity.dashboardLayout.setVisibility(View.GONE);
            HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
            HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ignore) {
        }
    }



}
