/*
 * Shows a promotion ticket code and lets the user save a picture of it to the device gallery.
 * onCreateView builds the views and either shows a ticket that was already given or asks
 * BottomSheetTragamonedasAgo25.startDownloadService for one, switching between the loading, error
 * and ticket panels. The download button goes through download_clic, which checks storage
 * permission by API level and then calls savedEntrada. savedEntrada draws the ticket view into a
 * bitmap, writes it through MediaStore in guardarBitmapEnGaleria and offers to open it. Static
 * fields (ticket, activity, titles, analytics) are shared by every instance and by the callbacks,
 * and onResume and onDestroy restyle the host's toolbar and navigation.
 */
package com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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
import com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.BottomSheets.BottomSheetTragamonedasAgo25;

import java.util.Objects;
import java.util.function.Consumer;

public class PromoTragamonedasAgo25 extends Fragment {
    /**
     * Static, so one instance serves all fragments of this class; set in the constructor and again
     * in onCreateView from the host activity, then used by the download listener and onResume.
     */
    private  static FirebaseAnalytics mFirebaseAnalytics = null;
    /**
     * Toolbar title applied in onResume; the default is replaced by the constructor argument or by
     * the saved arguments.
     */
    static String title_fragment="Promoción";
    LinearLayout c_download;
    LinearLayout c_error;
    LinearLayout c_loading;
    private CoordinatorLayout entrada_view;
    /**
     * Refreshed from getActivity in onCreateView; savedEntrada uses it for toasts and to resolve
     * the viewer intent.
     */
    private static Activity activity = null;
    /**
     * The ticket code; null means it still has to be fetched through load_ticket_service, and the
     * download button does nothing while it is null.
     */
    static String ticket = null;
    /**
     * Set to true after a save and on every error path, and reset to false when the user retries;
     * nothing shown here reads it.
     */
    public static boolean is_descargada = false;
    private TextView btn_download = null;
    /**
     * Suffix of the analytics event names; it keeps this default until the _init_ callback
     * replaces it with the parameters' title.
     */
    static String title_event = "fallo_parametros_fragment";
    TextView btn_reintentar_error = null;
    /**
     * Sheet asking for storage access; built in onCreateView, shown by download_clic when
     * permission is missing, and dismissed by the two launcher callbacks.
     */
    private BottomSheetDialog alert_permiso = null;
    TextView btn_aceptar_permiso = null;

    //constructores de vista
    public PromoTragamonedasAgo25 (Activity act,String titleFragment,String code_ticket) {
        ticket = code_ticket;
        activity = act;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        title_fragment=titleFragment;
        // Kept for the fragment that the system recreates; onCreateView reads them back.
        Bundle args = new Bundle();
        args.putString("title_fragment", titleFragment);
        args.putString("ticket", code_ticket);
        setArguments(args);
        // The callback reads the shared parametrosTragamonedas, so analytics events use the
        // parameters' title only after _init_ invokes it.
        BottomSheetTragamonedasAgo25._init_(HomeActivity.context, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                title_event =  BottomSheetTragamonedasAgo25.parametrosTragamonedas.getTitle();
            }
        });
    }

    // Used by the fragment manager when it recreates this fragment after a rotation or a process
    // restore; the statics keep their values across a rotation.
    public PromoTragamonedasAgo25() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_promotragamonedas_ago25, container,false);
        ((AppCompatActivity) HomeActivity.activityHome).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity=getActivity();
        // After a process restore the statics are empty: the title and ticket come back from the
        // arguments, and the analytics from the host.
        if (getArguments() != null) {
            title_fragment = getArguments().getString("title_fragment", title_fragment);
            // The argument ticket is used only when the static one is empty, so a code already
            // held in the static field wins over the one passed at construction.
            if (ticket == null) ticket = getArguments().getString("ticket");
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        alert_permiso = new BottomSheetDialog(getContext());
        alert_permiso.setContentView(R.layout.bottom_sheet_aceptarpermiso);
        btn_aceptar_permiso = alert_permiso.findViewById(R.id.promocion_bottom_aceptar);
        //Views to download file
        entrada_view = view.findViewById(R.id.view_entrada_promotragamonedas_agosto_25);
        // Kept hidden until load_entrada fills it, so an empty ticket is never shown.
        entrada_view.setVisibility(View.GONE);
        c_download=view.findViewById(R.id.content_download_promocionesordenpublico);
        c_error = view.findViewById(R.id.content_error_promocionesordenpublico);
        c_loading = view.findViewById(R.id.content_loading_promocionesordenpublico);
        btn_download = (TextView) view.findViewById(R.id.btn_redownload_promodesordenpublico);
        btn_reintentar_error=view.findViewById(R.id.btn_reload_promodesordenpublico);

        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before a ticket exists are ignored, and no analytics event is logged for
                // them.
                if(ticket!=null) {
                    mFirebaseAnalytics.logEvent("download_fragment_" + title_event, new Bundle());
                    download_clic();
                }
            }
        });
        btn_aceptar_permiso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Above Q (API 30 and later) the sheet opens the all-files-access settings page
                // for this package; on Q and below it asks for WRITE_EXTERNAL_STORAGE at runtime,
                // and only that path resumes the download when access is granted.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse(String.format("package:%s",getActivity().getApplicationContext().getPackageName())));
                        activityResultLauncher.launch(intent);
                    } catch (Exception e) {
                        // If launching the package-specific settings page throws, the same
                        // settings action is launched without the package data.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        activityResultLauncher.launch(intent);
                    }
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
        btn_reintentar_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The flag is reset and the loading panel shown before the request starts; if
                    // starting it throws, the error panel comes back.
                    is_descargada = false;
                    c_loading.setVisibility(View.VISIBLE);
                    c_error.setVisibility(View.GONE);
                    load_ticket_service();
                } catch (Exception e){
                    is_descargada = true;
                    c_loading.setVisibility(View.GONE);
                    c_error.setVisibility(View.VISIBLE);
                }
            }
        });
        // A known ticket skips the service call and is shown at once.
        if (ticket!=(null)){
            load_entrada();
        } else {
            try {
                load_ticket_service();
            } catch (Exception e){
                is_descargada = true;
                c_loading.setVisibility(View.GONE);
                c_error.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }


    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. Both result codes only dismiss the sheet, so after granting access
     * the user must tap download again.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) alert_permiso.dismiss();
                    else alert_permiso.dismiss();

                }
            });

    /**
     * On denial the sheet stays open; on grant the download runs without another tap.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    alert_permiso.dismiss();
                    download_clic();
                }
            });

    /**
     * The callback gets the ticket code, or null on failure, and the UI follows that answer:
     * ticket view for a code, error panel and error label for null.
     */
    void load_ticket_service(){
        BottomSheetTragamonedasAgo25.startDownloadService(new Consumer<String>() {
            @Override
            public void accept(String s) {
                // The texts come from the button's own resources: the user may have left the
                // screen before the answer, and the fragment then has no context.
                if(s!=null){
                    ticket = s;
                    load_entrada();
                    btn_download.setText(R.string.btn_download_promo_cines_marzo);
                }else {
                    is_descargada=true;
                    c_loading.setVisibility(View.GONE);
                    c_error.setVisibility(View.VISIBLE);
                    btn_download.setText(R.string.title_banner_error_promotragamonedas_agosto_25);
                }
            }
        });
    }

    //FUNCION QUE ASIGNA EL TICKET OBTENIDO AL VIEW
    void load_entrada(){
        // Hides the loading panel and fills the ticket view: the code through loadEntradasInView,
        // and the two text lines from description_3 and description_4 of the shared parameters,
        // which must already be loaded.
        c_loading.setVisibility(View.GONE);
        c_download.setVisibility(View.VISIBLE);
        entrada_view.setVisibility(View.VISIBLE);
        TextView code_ticket_view = (TextView) entrada_view.findViewById(R.id.text_code_ticket_promotragamonedas_agosto_25);
        BottomSheetTragamonedasAgo25.loadEntradasInView(code_ticket_view,ticket);
        TextView data_ticket_view = (TextView) entrada_view.findViewById(R.id.text_descrip_ticket_promotragamonedas_agosto_25);
        data_ticket_view.setText(BottomSheetTragamonedasAgo25.parametrosTragamonedas.getDescription_3());
        TextView bottom_ticket_view = (TextView) entrada_view.findViewById(R.id.text_bottom_code_ticket_promotragamonedas_agosto_25);
        bottom_ticket_view.setText(BottomSheetTragamonedasAgo25.parametrosTragamonedas.getDescription_4());
    }

    /**
     * Example: on API 30 the picture is saved straight away, since the write goes through
     * MediaStore with a relative path; on API 29 (Q) the WRITE_EXTERNAL_STORAGE check runs, and
     * without it the permission sheet is shown instead.
     */
    void download_clic() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            savedEntrada();
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                savedEntrada();
            } else {
                alert_permiso.show();
            }
        }
    }

    void savedEntrada(){
        // Capturar el contenido del contenedor en un bitmap
        //noinspection deprecation
        entrada_view.setDrawingCacheEnabled(true);
        // The bitmap takes the view's current size, so the view must be laid out; a width or
        // height of 0 makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(entrada_view.getWidth(), entrada_view.getHeight(), Bitmap.Config.ARGB_8888);
        //noinspection deprecation
        entrada_view.setDrawingCacheEnabled(false);
        Canvas canvas = new Canvas(bitmap);
        // Draws the whole ticket view hierarchy onto the bitmap through the canvas.
        entrada_view.draw(canvas);
        Uri contentUri = null;
        // Returns null when creating the directory, inserting the MediaStore row or writing fails;
        // the steps below run either way.
        contentUri = guardarBitmapEnGaleria(bitmap, "TicketDesorden", "Entradas para Desorden Público");
        Toast.makeText(activity, "Descargado en galerias", Toast.LENGTH_LONG).show();
        is_descargada = true;
        BottomSheetTragamonedasAgo25.already_descargo();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri, "image/*");
        // The read grant lets the chosen viewer open the content Uri; NEW_TASK starts it as its
        // own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Shows the chooser only if some installed app can handle the image intent; otherwise a
        // toast is shown.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // Inicia la actividad para abrir la imagen
            startActivity(Intent.createChooser(intent, "Selecciona una aplicación para abrir la imagen"));
        } else {
            Toast.makeText(activity, "No se puede abrir la imagen", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Writes the bitmap as a PNG through the MediaStore content resolver and returns the new
     * item's Uri, or null on any failure; nombre and descripcion become its title and description.
     */
    private Uri guardarBitmapEnGaleria(Bitmap bitmap, String nombre, String descripcion) {
        // 1. Preparar los metadatos del archivo.
        android.content.ContentValues contentValues = new android.content.ContentValues();
        contentValues.put(android.provider.MediaStore.Images.Media.TITLE, nombre);
        contentValues.put(android.provider.MediaStore.Images.Media.DESCRIPTION, descripcion);
        contentValues.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png");

        // Para Android 10 (API 29) o superior, es necesario usar RELATIVE_PATH y IS_PENDING
        // para un manejo más seguro del almacenamiento.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // From Q on, the image goes under DCIM/MiMovistarApp, and IS_PENDING 1 keeps it hidden
            // from other apps until the write finishes.
            contentValues.put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, android.os.Environment.DIRECTORY_DCIM + "/MiMovistarApp");
            contentValues.put(android.provider.MediaStore.Images.Media.IS_PENDING, 1); // Marcar como pendiente
        } else {
            // Para versiones de Android anteriores, se utiliza el directorio de DATA.
            java.io.File directorio = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "MiMovistarApp");
            if (!directorio.exists() && !directorio.mkdirs()) {
                android.util.Log.e("SaveGallery", "Fallo al crear el directorio de imágenes.");
                return null;
            }
            // Below Q an explicit file path is given, for example "TicketDesorden" plus the
            // current time in milliseconds plus ".png" inside Pictures/MiMovistarApp, so repeated
            // saves do not collide.
            contentValues.put(android.provider.MediaStore.Images.Media.DATA, new java.io.File(directorio, nombre + System.currentTimeMillis() + ".png").getAbsolutePath());
        }

        // 2. Insertar el registro en la tabla MediaStore.
        android.net.Uri uri = requireContext().getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        if (uri != null) {
            // try-with-resources closes the stream before the Uri is returned or the catch runs.
            try (java.io.OutputStream outputStream = requireContext().getContentResolver().openOutputStream(uri)) {
                if (outputStream != null) {
                    // 3. Escribir los bytes del bitmap en el OutputStream.
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, outputStream);

                    // 4. Si la versión de Android lo requiere, actualiza el estado del archivo
                    // para indicar que ya no está en modo "pendiente".
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        // Cleared so the update sends only IS_PENDING 0, which publishes the
                        // finished image.
                        contentValues.clear();
                        contentValues.put(android.provider.MediaStore.Images.Media.IS_PENDING, 0);
                        requireContext().getContentResolver().update(uri, contentValues, null, null);
                    }
                    return uri;
                }
            } catch (java.io.IOException e) {
                android.util.Log.e("SaveGallery", "IOException al guardar la imagen: " + e.getMessage());
                // En caso de error, es recomendable eliminar el registro para evitar archivos vacíos.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    // From Q on, the pending row is deleted so no empty entry is left; below Q the
                    // row stays.
                    requireContext().getContentResolver().delete(uri, null, null);
                }
                e.printStackTrace();
            }
        } else {
            android.util.Log.e("SaveGallery", "Error al insertar registro en MediaStore");
        }

        // Reached when the insert gave no Uri, the stream was null, or the write threw.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the toolbar colours and hidden bottom navigation that onResume applied.
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(),R.color.bt_black));
        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
        try {
            // The navigation icon may be null; requireNonNull then throws, and the catch only
            // prints a message.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(),R.color.bt_black), PorterDuff.Mode.SRC_ATOP );
        }catch (Exception e){
            System.out.println("Null toolbar navigation");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, with the current title_event as suffix.
        mFirebaseAnalytics.logEvent("promocion_resume_"+title_event, new Bundle());
        HomeActivity.toolbar.setTitle(title_fragment);
        // Any exception, such as a null navigation icon, skips the remaining steps, including
        // enabling the up button, without any message.
        try {
            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
            HomeActivity.dashboardLayout.setVisibility(View.GONE);
            HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
            HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(),R.color.blanco));
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(),R.color.white), PorterDuff.Mode.SRC_ATOP );
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception ignore){}
    }


}
