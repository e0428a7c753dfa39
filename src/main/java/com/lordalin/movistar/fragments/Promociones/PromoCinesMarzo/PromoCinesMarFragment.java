/*
 * Shows a cinema-ticket promotion and lets the user download their ticket codes as an image. A
 * download tap goes through download_clic, which checks storage permission where needed. If no
 * codes are held yet, it calls InputPinsService through startDownloadService; otherwise it reuses
 * the codes already in the static entradas_list. Codes fetched from the service are written to an
 * app-private file with Java serialization. They are then printed into a ticket view, which
 * savedEntrada snapshots into a PNG in the shared media store. A SharedPreferences flag then
 * records the download, so later visits open straight in the downloaded state. Employee plans use
 * a different marketing code, different texts and eight codes instead of two.
 */
package com.lordalin.movistar.fragments.Promociones.PromoCinesMarzo;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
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
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.PlanOfferAccountDomain;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.models.InputPinsModels.EntradasCines.EntradaPines;
import com.lordalin.movistar.network.models.InputPinsModels.EntradasCines.InputPinsResponse;
import com.lordalin.movistar.webservices.InputPins.InputPinsService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class PromoCinesMarFragment extends Fragment {
    /**
     * Static, so it is shared by every instance; onResume logs through it, and the terms link
     * reassigns it.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Static host activity used for string lookups and Toasts; onCreateView overwrites it with the
     * attached activity each time a view is built.
     */
    private static Activity activity;
    private TextView term_promo = null;
    private TextView titulo_promo = null;
    private TextView descripcion_promo = null;
    private TextView sundee_promo;
    private ImageView ic_promo = null;
    private Button btn_download = null;
    private TextView btn_redownload = null;
    private BottomSheetDialog alert_error = null;
    TextView btn_reintentar_error = null;
    private BottomSheetDialog alert_permiso=null;
    TextView btn_aceptar_permiso=null;
    static LottieAnimationView lottie_ok;
    static CoordinatorLayout view_download_container;
    CoordinatorLayout entrada_cine = null;
    CoordinatorLayout entrada_empleados_cine = null;
    LinearLayout container_promo = null;
    /**
     * Ticket codes shared by all instances: filled from the private file by getEntradas, appended
     * to by startDownloadService, and cleared when a response is rejected.
     */
    static ArrayList<String>entradas_list= new ArrayList<>();
    /**
     * Private file name keyed by the user's principal cellphone, so each line keeps its own saved
     * codes; it must be set before getEntradas or savedEntradas run.
     */
    private static String name_serializable = null;
    /**
     * The "dato_bonos" preferences hold the per-cellphone flag that marks the tickets as already
     * downloaded.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    public PromoCinesMarFragment() {
    }
    /**
     * Does all setup eagerly from the given activity: preferences, the file name and the codes
     * already saved on disk.
     */
    public PromoCinesMarFragment(Activity activity) {
        PromoCinesMarFragment.activity = activity;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        preferences = activity.getSharedPreferences("dato_bonos", Context.MODE_PRIVATE);
        editor = preferences.edit();
        name_serializable = Usuario.get_principalCellphone() + "_PromoCinesUnidosMarzo25.txt";
        entradas_list=getEntradas(activity);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_promocinesmar, container, false);
        ((AppCompatActivity) HomeActivity.activityHome).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = getActivity();
        // When the no-argument constructor was used, preferences is still null here, so the same
        // setup as the other constructor runs against the attached activity.
        if (preferences == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            preferences = activity.getSharedPreferences("dato_bonos", Context.MODE_PRIVATE);
            editor = preferences.edit();
            name_serializable = Usuario.get_principalCellphone() + "_PromoCinesUnidosMarzo25.txt";
            entradas_list = getEntradas(activity);
        }
        container_promo=view.findViewById(R.id.container_promocinesmarzo);
        entrada_cine=view.findViewById(R.id.view_entrada_cines_promocinesmarzo);
        entrada_empleados_cine=view.findViewById(R.id.view_entrada_empleados_cines_promocinesmarzo);
        term_promo = (TextView) view.findViewById(R.id.go_terminos_condiciones_promocinesmarzo);
        titulo_promo = (TextView) view.findViewById(R.id.titulo_promocinesmarzo);
        descripcion_promo = (TextView) view.findViewById(R.id.descrip_promocinesmarzo);
        sundee_promo=(TextView) view.findViewById(R.id.sundee_promocinesmarzo);
        // Employee plans swap in their own title, description and subtitle texts and start with
        // both ticket views hidden.
        if(isEmpleado()){
            sundee_promo.setText(getString(R.string.sundde_empleado_promo_cines_marzo));
            descripcion_promo.setText(getString(R.string.description_empleado_promo_cines_marzo));
            titulo_promo.setText(getString(R.string.title_promocion_empleado_cines_marzo));
            entrada_empleados_cine.setVisibility(View.INVISIBLE);
            entrada_cine.setVisibility(View.GONE);
        }
        lottie_ok = (LottieAnimationView) view.findViewById(R.id.lottie_ok_promocinesmarzo);
        ic_promo = (ImageView) view.findViewById(R.id.ic_promocinesmarzo);
        view_download_container=(CoordinatorLayout) view.findViewById(R.id.download_container_promocinesmarzo);
        btn_download=(Button) view.findViewById(R.id.btn_download_promocinesmarzo);
        btn_redownload=(TextView) view.findViewById(R.id.btn_redownload_promocinesmarzo);
        alert_error = new BottomSheetDialog(getContext());
        alert_error.setContentView(R.layout.bottom_sheet_alertapromo);
        btn_reintentar_error = alert_error.findViewById(R.id.promocion_bottom_reintentar);
        alert_permiso= new BottomSheetDialog(getContext());
        alert_permiso.setContentView(R.layout.bottom_sheet_aceptarpermiso);
        btn_aceptar_permiso = alert_permiso.findViewById(R.id.promocion_bottom_aceptar);

        // Greys out and disables the button before starting, so repeated taps cannot start
        // parallel downloads; every failure path later re-enables it and restores its label and
        // background.
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_download.setBackgroundResource(R.drawable.background_promo_buttonoff);
                btn_download.setText(activity.getText(R.string.btn_confirmar_transferencia_new_design_pressed));
                btn_download.setClickable(false);
                download_clic();
            }
        });
        // The re-download link does not disable anything; through download_clic it re-renders the
        // codes already held instead of calling the service again.
        btn_redownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download_clic();
            }
        });
        // Above Android Q this opens the system all-files-access screen for this package. If
        // building that intent throws, it falls back to the generic screen without package data.
        // On older versions it asks for the runtime write permission instead.
        btn_aceptar_permiso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse(String.format("package:%s", getActivity().getApplicationContext().getPackageName())));
                        activityResultLauncher.launch(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        activityResultLauncher.launch(intent);
                    }
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
        // Opens the promotion terms in the in-app WebView with a titled toolbar, then logs the tap
        // as an analytics event.
        term_promo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                intent.putExtra("URL", "https://www.telecom-promo.example/Particulares/Promocionesvigentes.html");
                intent.putExtra("toolbarName", HomeActivity.context.getString(R.string.title_terminos_condiciones));
                HomeActivity.activityHome.startActivity(intent);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle b = new Bundle();
                b.putString(FirebaseAnalytics.Param.ITEM_NAME, "boton_terminos_promo");
                mFirebaseAnalytics.logEvent("Promociones", b);

            }
        });
        // Retry from the error sheet skips the permission check and goes straight to the service,
        // with the button again shown as busy.
        btn_reintentar_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert_error.dismiss();
                btn_download.setBackgroundResource(R.drawable.background_promo_buttonoff);
                btn_download.setText(activity.getText(R.string.btn_confirmar_transferencia_new_design_pressed));
                btn_download.setClickable(false);
                startDownloadService();
            }
        });
        // Only has an effect when the downloaded flag is stored; then it shows the saved codes
        // instead of the download call to action.
        change_view(false);
        return view;
    }
    /**
     * On Android R and later no runtime permission is checked here, because saving uses the media
     * store with a relative path. On Q and below the write permission must be granted first. In
     * both branches an empty code list means a service call; otherwise the held codes are rendered
     * and saved again.
     */
    void download_clic(){

        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.Q){
            if(entradas_list.size()==0) {
                startDownloadService();
                }
            else{
                savedEntrada();

            }
        }
        else{
            if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED) {
                if (entradas_list.size() == 0) startDownloadService();
                else{
                    savedEntrada();

                }
            }
            else{
                        // Closing the permission sheet without accepting puts the download button
                        // back in its idle state.
                        alert_permiso.setOnCancelListener(dialog -> {
                            btn_download.setClickable(true);
                            btn_download.setText(activity.getText(R.string.btn_download_promo_cines_marzo));
                            btn_download.setBackgroundResource(R.drawable.background_promo_button);
                        });
                        alert_permiso.show();
            }
        }
    }
    /**
     * true switches to the finished state: downloaded title and text, the download area replaced
     * by the playing success animation, and the promo icon hidden. false restores a previous
     * download. It prints the held codes, shows the re-download link, hides the promo container
     * and shows the ticket view that matches the plan type. Without the flag it leaves the layout
     * untouched.
     */
    void change_view(boolean b){
        if(b){
            titulo_promo.setText(activity.getText(R.string.title_entradas_descargadas_promo_cines_marzo));
            descripcion_promo.setText(activity.getText(R.string.description_entrada_descargada_promo_cines_marzo));
            view_download_container.setVisibility(View.GONE);
            lottie_ok.setVisibility(View.VISIBLE);
            lottie_ok.playAnimation();
            ic_promo.setVisibility(View.GONE);
        }
        else{
            if(preferences.contains("entrada_descargada_"+ Usuario.get_principalCellphone()+"-promocinesunidos")){
                loadEntradasInView();
                btn_redownload.setVisibility(View.VISIBLE);
                container_promo.setVisibility(View.GONE);
                if(!isEmpleado()) {
                    entrada_cine.setVisibility(View.VISIBLE);
                }
                else {
                    entrada_cine.setVisibility(View.GONE);
                    entrada_empleados_cine.setVisibility(View.VISIBLE);
                }
            }
        }
    }
/**
 * Builds one numbered line per code, with a space after every four characters. Example:
 * "ABCDEFGHIJ" as the first code gives "1) ABCD EFGH IJ". An eight-character code gives "1) ABCD
 * EFGH" with no trailing space, since a space is only added before a following character. An empty
 * list sets an empty text.
 */
void loadEntradasInView(){
        TextView txt_entrada= entrada_cine.findViewById(R.id.text_entradas_promo_cinesunidos_marzo);

        // Employees get their codes in the employee ticket view's own text field.
        if(isEmpleado())
        txt_entrada= entrada_empleados_cine.findViewById(R.id.text_entradas_empleados_promo_cinesunidos_marzo);
        int i=1;
        String entradas_images_str_serial="";
        for(String entrada: entradas_list){
            String str = i+") ";
            int contador=0;
            // group the code in blocks of four characters
            for(int j=0; j<entrada.length(); j++){
                // The counter reaches 4 just before the fifth character of a group is appended, so
                // the space goes between groups.
                if(contador==4) {
                    str =str+" ";
                    contador=0;
                }
                contador++;
                str=str+ entrada.charAt(j);
            }
            entradas_images_str_serial+= str + "\n";
            i++;
        }
        txt_entrada.setText(entradas_images_str_serial);

}
/**
 * Prints the codes first, so the snapshot taken after the next layout pass reflects the new text
 * and its measured size.
 */
void savedEntrada(){
    loadEntradasInView();
    View entrada_cine_main= this.entrada_cine;
    if(isEmpleado())
        entrada_cine_main= entrada_empleados_cine;
    final View target_view = entrada_cine_main;
    // capture the ticket view as an image once it has been laid out
    target_view.getViewTreeObserver().addOnGlobalLayoutListener ( new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Removing the listener first makes the snapshot run once per savedEntrada call
            // instead of on every later layout.
            target_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The bitmap takes the view's laid-out width and height, and the view draws itself
            // onto it through the Canvas.
            Bitmap img = Bitmap.createBitmap(target_view.getWidth(),target_view.getHeight(), Bitmap.Config.ARGB_8888);;
            Canvas c = new Canvas(img);
            target_view.draw(c);
            Uri uri = guardarBitmapEnGaleria(img, "TicketCinesUnidos", "Entradas para Cines Unidos");
            // A null URI means the image was not stored; the button is re-enabled so the user can
            // try again, and the flag is not written.
            if (uri == null) {
                btn_download.setClickable(true);
                btn_download.setText(activity.getText(R.string.btn_download_promo_cines_marzo));
                btn_download.setBackgroundResource(R.drawable.background_promo_button);
                return;
            }
            // Setting this flag is what lets change_view(false) restore the downloaded state on
            // later visits.
            editor.putBoolean("entrada_descargada_"+ Usuario.get_principalCellphone()+"-promocinesunidos",true).apply();
            change_view(true);
            Toast.makeText(activity,"Descargado en galerias", Toast.LENGTH_LONG).show();
            Intent openImageIntent = new Intent(Intent.ACTION_VIEW);
            openImageIntent.setDataAndType(uri, "image/*");
            // The read grant lets whichever viewer the user picks open the media-store content
            // URI.
            openImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(openImageIntent, "Selecciona una aplicación para abrir la imagen"));
        }

    });


}
    @Override
    public void onStart() {
        super.onStart();

    }
    /**
     * Inserts a media-store row and writes the bitmap into it as a full-quality PNG, returning the
     * row's URI. It returns null if the folder cannot be made, the insert fails, no stream is
     * opened or writing throws.
     */
    private Uri guardarBitmapEnGaleria(Bitmap bitmap, String nombreImagen, String descripcionImagen) {
        ContentValues valores = new ContentValues();
        valores.put(MediaStore.Images.Media.TITLE, nombreImagen);
        valores.put(MediaStore.Images.Media.DESCRIPTION, descripcionImagen);
        valores.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

        // From Q on, the image goes to an app folder under DCIM. IS_PENDING = 1 hides the row from
        // other apps until the bytes are written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            valores.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/MiMovistarApp");
            valores.put(MediaStore.Images.Media.IS_PENDING, 1);
        } else {
            // Before Q, the file path is given directly under the public Pictures directory; the
            // current time in milliseconds is appended to the name so repeated downloads do not
            // collide.
            File directorioImagenes = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MiMovistarApp");
            if (!directorioImagenes.exists()) {
                if (!directorioImagenes.mkdirs()) {
                    Log.e("SaveGallery", "Fallo al crear el directorio de imágenes.");
                    return null;
                }
            }
            File archivoImagen = new File(directorioImagenes, nombreImagen + System.currentTimeMillis() + ".png");
            valores.put(MediaStore.Images.Media.DATA, archivoImagen.getAbsolutePath());
        }

        Uri uriImagen = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, valores);

        if (uriImagen != null) {
            try (OutputStream salida = requireContext().getContentResolver().openOutputStream(uriImagen)) {
                if (salida != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, salida);
                    // Clearing IS_PENDING publishes the finished image to the gallery.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        valores.clear();
                        valores.put(MediaStore.Images.Media.IS_PENDING, 0);
                        requireContext().getContentResolver().update(uriImagen, valores, null, null);
                    }
                    return uriImagen;
                }
            } catch (IOException e) {
                Log.e("SaveGallery", "IOException al guardar la imagen: " + e.getMessage());
                // On Q and later the pending row is deleted, so a half-written image is not left
                // behind.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    requireContext().getContentResolver().delete(uriImagen, null, null);
                }
                e.printStackTrace();
            }
        } else {
            Log.e("SaveGallery", "Error al insertar registro en MediaStore");
        }

        return null;
    }

/**
 * Employees request the TICKET_CINEEM code and everyone else TICKET_CINENA; the phone number is
 * first completed by GlobalMethods.
 */
void startDownloadService(){
    String codigoMarketing = "TICKET_CINENA";
    if(isEmpleado()) codigoMarketing = "TICKET_CINEEM";
    InputPinsService.inputPinsEntradas(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codigoMarketing, new Consumer<InputPinsResponse>() {
            @Override
            public void accept(InputPinsResponse inputPinsResponse) {
                try {
                    // Only the first EntradaPines entry is read; an empty or null response throws
                    // here and lands in the same catch as a rejected response.
                    EntradaPines detalle_entrada = inputPinsResponse.getEntradaPines().get(0);
                    // Non-employees collect at most the first two non-null codes; employees
                    // collect up to eight.
                    if(detalle_entrada.getCodigo_item()!=null) entradas_list.add(detalle_entrada.getCodigo_item());
                    if(detalle_entrada.getCodigo_item1()!=null) entradas_list.add(detalle_entrada.getCodigo_item1());
                    if(isEmpleado()){
                        if(detalle_entrada.getCodigo_item2()!=null) entradas_list.add(detalle_entrada.getCodigo_item2());
                        if(detalle_entrada.getCodigo_item3()!=null) entradas_list.add(detalle_entrada.getCodigo_item3());
                        if(detalle_entrada.getCodigo_item4()!=null) entradas_list.add(detalle_entrada.getCodigo_item4());
                        if(detalle_entrada.getCodigo_item5()!=null) entradas_list.add(detalle_entrada.getCodigo_item5());
                        if(detalle_entrada.getCodigo_item6()!=null) entradas_list.add(detalle_entrada.getCodigo_item6());
                        if(detalle_entrada.getCodigo_item7()!=null) entradas_list.add(detalle_entrada.getCodigo_item7());

                        // Employees need all eight codes. For example, six non-null codes leave a
                        // size of 6, so the list is cleared and an error is raised; zero codes
                        // fall through to the "Sin entradas" error below.
                        if(entradas_list.size()>0 && entradas_list.size()< 8) {
                            entradas_list.clear();
                            throw  new Exception("entradas incompletas");

                        }
                    }
                    // Two or more codes are accepted. The image is saved, and the codes are
                    // serialized so later visits reuse them without calling the service. A single
                    // code is discarded and treated as incomplete.
                    if (entradas_list.size() >= 2){
                            savedEntrada();
                            savedEntradas(activity);

                    }
                    else if (entradas_list.size() > 0) {
                        entradas_list.clear();
                        throw  new Exception("entradas incompletas"); }
                    else throw new Exception("Sin entradas");
                }
                catch (Exception w){
                    w.printStackTrace();
                    btn_download.setBackgroundResource(R.drawable.background_promo_button);
                    btn_download.setText(activity.getText(R.string.btn_download_promo_cines_marzo));
                    btn_download.setClickable(true);
                    alert_error.show();
                }
            }
        },new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                btn_download.setClickable(true);
                btn_download.setText(activity.getText(R.string.btn_download_promo_cines_marzo));
                btn_download.setBackgroundResource(R.drawable.background_promo_button);
                alert_error.show();

            }
        });


}
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. Returning from the all-files-access screen with RESULT_OK
     * goes straight to the service; any other result closes the sheet and resets the button.
     */
    ActivityResultLauncher<Intent> activityResultLauncher=
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if(result.getResultCode()== Activity.RESULT_OK){
                                alert_permiso.dismiss();
                                startDownloadService();
                            }
                            else{
                                alert_permiso.dismiss();
                                btn_download.setClickable(true);
                                btn_download.setText(activity.getText(R.string.btn_download_promo_cines_marzo));
                                btn_download.setBackgroundResource(R.drawable.background_promo_button);
                            }
                        }
                    });
  /**
   * If the write permission is granted, download_clic runs again and now passes the permission
   * check; if refused, the button returns to its idle state.
   */
  private ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    alert_permiso.dismiss();
                    download_clic();
                } else {
                    btn_download.setClickable(true);
                    btn_download.setText(activity.getText(R.string.btn_download_promo_cines_marzo));
                    btn_download.setBackgroundResource(R.drawable.background_promo_button);
                }
            });

  /**
   * A plan counts as an employee plan when its lower-cased name contains "empleado"; this chooses
   * the texts, the marketing code, the ticket view and the eight-code rule.
   */
  boolean isEmpleado(){
      String planName = PlanOfferAccountDomain.getName().toLowerCase();

      return planName.contains("empleado")?true:false;
  }

    /**
     * Restores the host toolbar colours and bottom navigation that onResume changed. The
     * navigation icon can be absent, so requireNonNull throws and that case is only printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
        try {
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }

    }
    /**
     * Logs an analytics event on each resume, then restyles the shared host chrome for this
     * screen: title, hidden navigation and dashboard, blue toolbar, white text and icon. Any
     * failure there is swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        Bundle b = new Bundle();
        mFirebaseAnalytics.logEvent("promo_gb_febrero", b);
        HomeActivity.toolbar.setTitle(activity.getString(R.string.title_fragment_cines_marzo));
        try {
            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
            HomeActivity.dashboardLayout.setVisibility(View.GONE);
            HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
            HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }
    /**
     * Overwrites the private file with the whole current code list. Failures are logged and sent
     * to Crashlytics without being rethrown, so the codes stay in memory only.
     */
    public static void savedEntradas(Context context) {
        try {
            FileOutputStream fileOutputStream = context.openFileOutput(name_serializable, Context.MODE_PRIVATE);
            ObjectOutputStream objectOuputStream = new ObjectOutputStream(fileOutputStream);
            objectOuputStream.writeObject(entradas_list);
            objectOuputStream.close();
            fileOutputStream.close();

        } catch (Exception e) {
            Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }
    /**
     * Reads the list written by savedEntradas. A missing file, which is the case before the first
     * successful download, is logged and gives an empty list. Unreadable or incompatible content
     * also gives an empty list, without a log.
     */
    private static ArrayList<String> getEntradas(Context context) {
        ArrayList<String> entradas_lis = new ArrayList<>();
        try {
            FileInputStream arch = context.openFileInput(name_serializable);
            ObjectInputStream depuradorObjetos = new ObjectInputStream(arch);
            entradas_lis = (ArrayList<String>) depuradorObjetos.readObject();
            depuradorObjetos.close();
            arch.close();
        } catch (FileNotFoundException e) {
            Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
        } catch (IOException | ClassNotFoundException e) {
        }
        return entradas_lis;
    }

}
