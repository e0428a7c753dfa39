/*
 * Gathers app-wide helpers that the screens call either statically or through a shared instance
 * (HomeActivity.globalMethods). The helpers cover phone-number reshaping and checks, preference
 * flags, promotion eligibility and date windows, session teardown, and small UI and navigation
 * routines. Much of the state they read or reset lives in static fields of other classes such as
 * Usuario, PrincipalAccount, Register and HomeActivity. An AES key string is kept in a
 * keystore-backed EncryptedFile, so writeDataSensitive has to run before readDataSensitive,
 * encrypted or encryptTDC can obtain a key.
 */
package com.lordalin.movistar;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKeys;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PlanOfferAccountDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.PromocionData;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.ClubMovistar.ClubMovistarBeneficios;
import com.lordalin.movistar.fragments.EncryptUtil;
import com.lordalin.movistar.network.ApiClient;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.RepresentanteLegalManager;
import com.lordalin.movistar.webservices.Authentication.FindCustomerAccountListByDocID;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most Generic & Global Methods
 */

public class GlobalMethods extends AppCompatActivity{

    /**
     * Used only by the log calls in fetchPublicIp.
     */
    private static final String TAG = "PublicIP";

    /**
     * This method is for call the waiting Activity. It has custom text and buttons.
     * @param msgError complete the TextView message
     * @param title complete the TextView title
     * @param button complete the TextView button
     * @param activity put the activity which calling this method in Java Class *.java
     */
    public void callWaitActivityMessage(String msgError, String title, String button, Activity activity){
        Intent intent = new Intent(activity, WaitActivity.class);
        intent.putExtra("mensaje", msgError);
        intent.putExtra("titulo", title);
        intent.putExtra("boton", button);
        // NEW_TASK combined with CLEAR_TASK finishes every activity already in the task before
        // WaitActivity starts, so Back cannot return to the calling screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void hideKeyboard(Activity activity) {
        // INPUT_METHOD_SERVICE is the Context constant inherited through AppCompatActivity; the
        // method is static and works on any Activity passed in.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shortens an 11-digit number by its leading digits. Example: "04141234567" loses two chars
     * and becomes "141234567", while "04241234567" loses one and becomes "4241234567". Input
     * shorter than four characters throws StringIndexOutOfBoundsException at substring(0,4).
     */
    public String splitNumber(String number){
        if(number.substring(0,4).equals("0414")){
            number = number.substring(2);
        }
        else if(number.substring(0,4).equals("0424")){
            number = number.substring(1);
        }
        else{
            // Any other prefix returns the literal string "Error" instead of null, so callers have
            // to compare against that text.
            number = "Error";
        }
        return number;
    }

    /**
     * Restores the leading zeros that splitNumber removes. Example: "141234567" becomes
     * "04141234567", and "4241234567" becomes "04241234567". A "2…" input gets a single "0". Input
     * of fewer than two characters throws at substring(0,2).
     */
    public String completeCellphoneNumber(String number){
        if(number.substring(0,2).equals("14")){
            number = "04"+number;
        }
        else if(number.substring(0,1).equals("2")){
            number = "0"+number;
        }
        else if(number.substring(0,1).equals("4")){
            number = "0"+number;
        }
        // Input whose first characters match none of the branches is returned unchanged.
        return number;
    }

    /**
     * The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because
     * setStatusBarColor only has an effect when the window draws its own system bar background.
     */
    public void changeStatusBarColor(Activity context) {
        Window window = context.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.colorStatusBar));
    }

    /**
     * Empties and removes the app cache directory. Any exception is printed and sent to
     * Crashlytics, not rethrown, so callers such as closeSessionToken carry on.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Deletes depth-first. Children go first, because File.delete removes a directory only when it
     * is empty. The first child that cannot be deleted makes the method return false, and the
     * remaining siblings and the directory itself are left in place.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            // A null argument, or a path that is neither a directory nor a file (for example,
            // already gone), yields false.
            return false;
        }
    }

    /**
     * Same prefixing as completeCellphoneNumber, but input that starts with neither "14", "4" nor
     * "2" returns null instead of the original. Example: "914…" returns null.
     */
    public String getCellphonePrincipalNumber(String number){
        if(number.substring(0,2).equals("14")){
            number = "04"+number;
        }
        else if(number.substring(0,1).equals("4")){
            number = "0"+number;
        }
        else if(number.substring(0,1).equals("2")){
            number = "0"+number;
        }
        else{
            number = null;
        }
        return number;
    }

    /**
     * Walks the whole view tree recursively and gives every view except EditText a touch listener.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the event unconsumed, so the view's normal touch and
                    // click handling still runs.
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Each putX uses its own edit() and apply(), so the two values are written asynchronously as
     * separate commits to the default preferences.
     */
    public void callToIngressApp(boolean ingressAppValue, String flagIngressApp, Context context){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("ingressApp", ingressAppValue).apply();
        prefs.edit().putString("ingressAppString", flagIngressApp).apply();
    }

    /**
     * closeSessionToken removes "RifString" again on logout.
     */
    public void callToReconsulJuridico(String rifString, Context context){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("RifString", rifString).apply();
    }

    public void callToClienteBonoJuridico(String cliente, Context context){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("ClienteBonoJuridico", cliente).apply();
    }

    public void callToButtonJuridico(Boolean visibleButton, Context context)
    {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("ButtonJuridico", visibleButton).apply();
    }

    /**
     * "ClubCliente" and "Marcaje" are both removed by closeSessionToken.
     */
    public void callToClubCliente(String cliente, String marcaje, Context context){

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("ClubCliente", cliente).apply();
        prefs.edit().putString("Marcaje",marcaje).apply();
    }

    /**
     * "BeneficiosClub" is another key that closeSessionToken removes.
     */
    public void callToBeneficios(String beneficios, Context context){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("BeneficiosClub", beneficios).apply();
    }

    /**
     * "Migracion" is also removed by closeSessionToken.
     */
    public void callToMigration(String migracion, Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("Migracion", migracion).apply();
    }

    public void callToDateActiv(String fecha, Context context){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("DateActiv", fecha).apply();
    }

    public void callToPromoExitosa(Boolean exitosa, Context context){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("PromoExitosa", exitosa).apply();
    }

    /**
     * The key is scoped per principal line and per active campaign. Example: phone "04141234567"
     * with campaign id X gives "PromocionEfectuada-04141234567-X", so the flag resets
     * automatically when HomeActivity.promoActiva changes.
     */
    public void callToPromo(Boolean promoEfectuada, Context context){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("PromocionEfectuada-"+Usuario.get_principalCellphone()+"-"+ HomeActivity.promoActiva, promoEfectuada).apply();
    }

    /**
     * Same per-line, per-campaign key scheme as callToPromo, under its own "PromocionBono-"
     * namespace.
     */
    public void callToPromocionBono(Boolean promoEfectuada, Context context){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("PromocionBono-"+Usuario.get_principalCellphone()+"-"+ HomeActivity.promoActiva, promoEfectuada).apply();
    }

    /**
     * Same key scheme again, under the "PromocionSorteo-" namespace.
     */
    public void callToPromocionSorteo(Boolean promoEfectuada, Context context){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("PromocionSorteo-" + Usuario.get_principalCellphone() + "-"+ HomeActivity.promoActiva, promoEfectuada).apply();
    }

    /**
     * Encrypts one string with the key read from the encrypted file through the shared
     * HomeActivity.globalMethods instance. Exceptions from encryptAESText propagate to the caller
     * through the throws clause.
     */
    public String encrypted(String strClaro, Context context) throws Exception{
        EncryptUtil encryptUtil = new EncryptUtil();
        String clave = HomeActivity.globalMethods.readDataSensitive(context);
        String strEncrypts=encryptUtil.encryptAESText(strClaro, clave);
        try {
            // Check that the value can be decrypted again
            encryptUtil.decryptAESText(strEncrypts, clave);
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The encrypted text is returned even when the round-trip decryption above failed; that
        // failure is only logged and recorded.
        return strEncrypts;
    }

    /**
     * Encrypts four card fields with the same stored key and verifies each by decrypting it again.
     * A verification failure is only logged.
     */
    public ArrayList<String> encryptTDC(String strNombre,String strTDC,String strFechaV,String strCVV, Context context) throws Exception{
        EncryptUtil encryptUtil = new EncryptUtil();
        ArrayList<String> datos = new ArrayList<>();
        String clave = HomeActivity.globalMethods.readDataSensitive(context);
        String strNumber=encryptUtil.encryptAESText(strTDC, clave);
        String strName=encryptUtil.encryptAESText(strNombre, clave);
        String strFecha=encryptUtil.encryptAESText(strFechaV, clave);
        String strCode=encryptUtil.encryptAESText(strCVV, clave);
        // The list order is number, name, expiry, code. This differs from the parameter order,
        // which starts with the name, so readers of the list must index by this order.
        datos.add(strNumber);
        datos.add(strName);
        datos.add(strFecha);
        datos.add(strCode);
        try {
            // Check that the values can be decrypted again
            encryptUtil.decryptAESText(strNumber, clave);
            encryptUtil.decryptAESText(strName, clave);
            encryptUtil.decryptAESText(strFecha, clave);
            encryptUtil.decryptAESText(strCode, clave);
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return datos;
    }

    /**
     * The animator is expected to already target the given bar. value is the duration in
     * milliseconds, and the decelerate interpolator slows the animation toward its end.
     */
    public void startProgress(ProgressBar progressbar,ObjectAnimator anim,int value){
        progressbar.setVisibility(View.VISIBLE);
        anim.setDuration(value);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    public void endProgress(ProgressBar progressBar, ObjectAnimator anim) {
        // end() jumps the animation to its final value and fires its end listeners before the bar
        // is hidden with GONE.
        anim.end();
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Stores the fixed key string in an EncryptedFile whose own key lives under a master key alias
     * in the Android keystore. Each failure is printed and recorded in Crashlytics rather than
     * thrown.
     */
    public void writeDataSensitive(Context context) {
        String masterKeyAlias = null;
        try {
            // getOrCreate returns the same alias on later calls, so this method and
            // readDataSensitive resolve the same master key.
            masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // The dataSave directory is built from a hard-coded path under the app's files area and
        // created on demand. readDataSensitive does not create it.
        File file = new File("/data/data/com.lordalin.movistar/files", "dataSave");
        if (!file.exists()){
            file.mkdirs();
        }
        EncryptedFile encryptedFile = null;
        try {
            // AES256_GCM_HKDF_4KB encrypts the file content in 4 KB segments; the same scheme must
            // be used when reading it back.
            encryptedFile = new EncryptedFile.Builder(
                    new File(file, "my_sensitive_data.txt"),
                    context,
                    masterKeyAlias,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        byte[] fileContent = "CRYPTO_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
        OutputStream fos = null;
        try {
            // EncryptedFile.openFileOutput throws IOException when the file already exists. On
            // repeat calls nothing is rewritten, fos stays null and the earlier content stays in
            // place.
            fos = encryptedFile.openFileOutput();
            fos.write(fileContent);
            fos.flush();
            fos.close();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        // fos is null only when opening the output failed, and that outcome is tagged in
        // Crashlytics under "my_sensitive_key".
        if(fos == null) {
            crashlytics.setCustomKey("my_sensitive_key", "NULL");
        }

    }

    /**
     * Reads back the key string written by writeDataSensitive, using the same alias, path and
     * scheme. Returns null if the file cannot be opened, for example before the first write.
     */
    public String readDataSensitive(Context context) {
        String masterKeyAlias = null;
        try {
            masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // No mkdirs here; a missing directory or file makes openFileInput below throw, and the
        // null result follows from that.
        File file = new File("/data/data/com.lordalin.movistar/files", "dataSave");
        EncryptedFile encryptedFile = null;
        try {
            encryptedFile = new EncryptedFile.Builder(
                    new File(file, "my_sensitive_data.txt"),
                    context,
                    masterKeyAlias,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        ByteArrayOutputStream bos = null;
        try (InputStream inputStream = encryptedFile.openFileInput()) {
            // bos is created only after openFileInput succeeded, so a null bos at the end means
            // the open failed. A read error part-way returns the bytes read so far.
            bos = new ByteArrayOutputStream();
            // Reads one byte at a time until read() returns -1 at end of stream.
            int nextByte = inputStream.read();
            while (nextByte != -1) {
                bos.write(nextByte);
                nextByte = inputStream.read();
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // ByteArrayOutputStream.toString() decodes with the platform default charset; on Android
        // that is UTF-8, matching the UTF-8 bytes written.
        return bos != null ? bos.toString() : null;
    }

    /**
     * Accepts only 11-character strings whose first four characters are "0414", "0424" or one of
     * the prefixes in tlfInd. Example: a value whose first four characters appear in tlfInd
     * returns true, while any 10- or 12-character value returns false.
     */
    public boolean isMovilPhone(String cellphone){

        String [] tlfInd = {"0212","0234","0235","0238","0239","0240","0241","0242","0243","0244","0245","0246","0247","0248","0249","0251","0252","0253","0254","0255","0256","0257","0258","0259","0261","0262","0263","0264","0265","0266","0267","0268","0269","0271","0272","0273","0274","0275","0276","0277","0278","0279","0284","0285","0286","0287","0288","0289","0291","0292","0293","0294","0295"};

        if(cellphone.length()==11){
            String prefijo = cellphone.substring(0,4);
            if(prefijo.equals("0414")){
                return true;
            }else if(prefijo.equals("0424")){
                return true;
            }else if(prefijo.length()>0){
                // Linear scan of the fixed prefix list; the first equal entry returns true.
                for(int i=0;i<tlfInd.length;i++){
                    if(tlfInd[i].equals(prefijo)){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Logs the user out. It resets static session data, removes stored preferences and files,
     * empties the cache, then restarts at VerificacionRed in a fresh task. It reads
     * HomeActivity.activityHome, so that field must be non-null when this runs.
     */
    public static void closeSessionToken(Activity activity){

        // Clearing these flags lets VerificacionRed perform its consultations again on the next
        // start.
        VerificacionRed.reconsultSuccess = false;
        VerificacionRed.reconsultSuccessTokenVencido = false;
        VerificacionRed.reconsultSuccessToken = false;
        // The account lists are cleared in place rather than replaced, so any holder of these list
        // references sees them empty.
        FindCustomerAccountListByDocID.accountList.clear();
        FindCustomerAccountListByDocID.productLineList.clear();
        FindCustomerAccountListByDocID.paymentMethodList.clear();
        FindCustomerAccountListByDocID.accountNumberList.clear();
        FindCustomerAccountListByDocID.billingAccountNumberList.clear();
        FindCustomerAccountListByDocID.lifecycleStatusList.clear();
        PrincipalAccount.setAccountNumber("");
        PrincipalAccount.setLifecycleStatus("");
        PrincipalAccount.setPrincipalAccountNumber("");
        PrincipalAccount.setPrincipalDateActivation("");
        PrincipalAccount.setPrincipalLifecycleStatus("");
        Usuario.set_cedula("");
        Usuario.set_cellphone("");
        Usuario.set_principalCellphone("");
        Register.setDocumentType("");
        Register.setRif("");
        Register.setOtp("");
        Register.setToken("");
        Register.set_clientIdApp("");
        Register.set_clientSecretApp("");
        // The expiry is reset to 0 along with the emptied token, credentials and plan.
        Register.setTokenExpires(0);
        Register.setPlanPrincipal("");
        PlanOfferAccountDomain.setName("");
        HomeActivity.countConsultPlan = 0;

        HomeActivity.isListImagSuccess = false;
        HomeActivity.writeStatusReconsult("false", activity);

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // commit() writes synchronously, so these removals are on disk before the next activity
        // starts. The two clear() calls below use apply(), which writes asynchronously.
        prefs.edit().remove("RifString").commit();

        RepresentanteLegalManager.quitar_representation(activity);

        prefs.edit().remove("ClubCliente").commit();
        prefs.edit().remove("Marcaje").commit();
        prefs.edit().remove("BeneficiosClub").commit();
        prefs.edit().remove("Migracion").commit();
        // The "datos" file is reached through HomeActivity.activityHome, not the passed activity.
        // Both are app-private preference files with the same name.
        HomeActivity.activityHome.getSharedPreferences("datos", MODE_PRIVATE).edit().remove("fechaActivacion").commit();

        SharedPreferences dc = activity.getSharedPreferences("datos_club", MODE_PRIVATE);
        dc.edit().remove("fecha_expire_cache").commit();

        // A failure while removing the cached benefits is only printed and does not stop the
        // logout.
        try{
            ClubMovistarBeneficios.removeBeneficiosCache();
        }catch (Exception e){
            e.printStackTrace();
        }

        SharedPreferences dc1 = activity.getSharedPreferences("data_client", MODE_PRIVATE);
        dc1.edit().remove("rif_type").commit();
        dc1.edit().remove("clientId").commit();
        dc1.edit().remove("clientApp").commit();

        SharedPreferences dc2 = HomeActivity.activityHome.getSharedPreferences("BeneficiosUniCache", MODE_PRIVATE);
        // clear() drops every key in these two cache files, not individual entries.
        dc2.edit().clear().apply();

        SharedPreferences dc3 = HomeActivity.activityHome.getSharedPreferences("ClubStatusCache", MODE_PRIVATE);
        dc3.edit().clear().apply();

        deleteCache(activity);

        // File.delete returns false for a missing file without throwing, so these deletions are
        // harmless when the user never saved these files.
        File fdelete = new File(HomeActivity.activityHome.getFilesDir().getPath() + "/myDocumentNumberText.txt");
        fdelete.delete();
        File fdelete1 = new File(HomeActivity.activityHome.getFilesDir().getPath() + "/mycellphone.txt");
        fdelete1.delete();
        File fdelete2 = new File(HomeActivity.activityHome.getFilesDir().getPath() + "/myplan.txt");
        fdelete2.delete();

        Intent intent = new Intent(activity, VerificacionRed.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // finish() closes the calling activity after the new task is requested.
        activity.finish();

    }

    /**
     * Returns true only when all of these hold. The principal line's activation date lies within
     * the promo window. Its payment method contains "PREPAGO". Its lifecycle status is "A". Today
     * is not past dateEnd. The current plan name matches one entry of planes. An empty planes
     * array always gives false.
     */
    public static boolean validatePromoI(String dateInit, String dateEnd,String [] planes) throws ParseException {
        boolean validate = false;

        // Keeps only the date part before "T" of the ISO timestamp, so today is compared as a
        // "yyyy-MM-dd" string.
        String hoy = Hour.getISO8601StringForCurrentDate().split("T")[0];

        if((PrincipalAccount.getPrincipalDateActivation() != null) && PrincipalAccount.getPrincipalDateActivation().length()>9) {
            // Dates are compared as strings. Lexicographic order equals chronological order only
            // when both sides use the same zero-padded year-month-day layout.
            if ((PrincipalAccount.getPrincipalDateActivation().compareTo(dateInit) >= 0) || (PrincipalAccount.getPrincipalDateActivation().equals(dateInit))){
                if ((PrincipalAccount.getPrincipalDateActivation().compareTo(dateEnd) <= 0) || (PrincipalAccount.getPrincipalDateActivation().equals(dateEnd))) {
                    if (PrincipalAccount.getPaymentMethodPrincipalAccount().contains("PREPAGO")) {
                        if (PrincipalAccount.getPrincipalLifecycleStatus().equals("A")) {
                            if ((hoy.compareTo(dateEnd) <= 0) || (hoy.equals(dateEnd))) {
                                for (String s : planes) {
                                    System.out.println(PlanOfferAccountDomain.getName());
                                    // Matching ignores all whitespace and letter case. Example: a
                                    // plan named "Abc 6 Gb" matches an entry "abc 6gb".
                                    if (PlanOfferAccountDomain.getName().replaceAll("\\s+", "").equalsIgnoreCase(s.replaceAll("\\s+", ""))) {
                                        validate = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return validate;
    }

    /**
     * Returns true when dateA ("yyyy-MM-dd") is in the current calendar month. A date from an
     * earlier year returns false even in the same month, and any other month returns false.
     */
    public boolean isNotNew(String dateA){
        //fecha hoy
        Calendar myCal = Calendar.getInstance();
        int monthA = myCal.get(myCal.MONTH) + 1;
        int yearA = myCal.get(Calendar.YEAR);

        //constructor para calendar
        Calendar calendar = Calendar.getInstance();
        int monthB = 0;
        int yearB = 0;

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            java.util.Date d = null;
            // On a parse failure monthB and yearB stay 0, which counts as an earlier year, so the
            // result is false.
            d = df.parse(dateA);
            calendar.setTime(d);
            monthB = calendar.get(Calendar.MONTH) + 1;
            yearB = calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        if (calendar != null) {
            // Example: if the current month is 3, a date in month 3 of this year returns true,
            // month 2 of this year returns false, and month 3 of last year returns false.
            if(yearB < yearA){
                return false;
            }else if(monthB == monthA){
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the promo description for three exact, case-sensitive plan names, inserting the
     * matching data amount. A name matching none of them leaves promoPrincipal untouched.
     */
    public static void validatePlanPromo(PromocionData promoPrincipal , String gb6 , String gb10 , String gb25){
        if (PlanOfferAccountDomain.getName().equals("Movistar Plus 6 Gb"))
        {
            promoPrincipal.setDescripPromo("Activa tu bono y disfruta de " + gb6 + " adicionales.");
            // The base text is overwritten for the first two campaign ids tested, which get a
            // 7-day wording, and for the third, which gets a one-month wording. Any other active
            // campaign keeps the base text.
            if (HomeActivity.promoActiva.equals("PromoSEP24") || HomeActivity.promoActiva.equals(("PromoOCT24")))
                promoPrincipal.setDescripPromo("Activa tu bono y disfruta por 7 días de " + gb6 + " adicionales.");
            else if(HomeActivity.promoActiva.equals("PromoNOV24"))
                promoPrincipal.setDescripPromo("Activa tu bono y disfruta de " + gb6 + " adicionales por un mes.");
        }else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 10Gb"))
        {
            promoPrincipal.setDescripPromo("Activa tu bono y disfruta de " + gb10 + " adicionales.");
            if (HomeActivity.promoActiva.equals("PromoSEP24") || HomeActivity.promoActiva.equals(("PromoOCT24")))
                promoPrincipal.setDescripPromo("Activa tu bono y disfruta por 7 días de " + gb10 + " adicionales.");
            else if(HomeActivity.promoActiva.equals("PromoNOV24"))
                promoPrincipal.setDescripPromo("Activa tu bono y disfruta de " + gb10 + " adicionales por un mes.");
        }else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 25Gb"))
        {
            promoPrincipal.setDescripPromo("Activa tu bono y disfruta de " + gb25 + " adicionales.");
            if (HomeActivity.promoActiva.equals("PromoSEP24") || HomeActivity.promoActiva.equals(("PromoOCT24")))
                promoPrincipal.setDescripPromo("Activa tu bono y disfruta por 7 días de " + gb25 + " adicionales.");
            else if(HomeActivity.promoActiva.equals("PromoNOV24"))
                promoPrincipal.setDescripPromo("Activa tu bono y disfruta de " + gb25 + " adicionales por un mes.");
        }
    }

    /**
     * True when today falls within [dateStart, dateEnd], inclusive at both ends, with both dates
     * in "yyyy-MM-dd".
     */
    public static boolean isValidDatePromo(String dateStart, String dateEnd){
        //Custom date format
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();

        try {
            d1 = format.parse(dateStart);
            d2 = format.parse(dateEnd);
            // Formatting and re-parsing today drops the time of day, so d3 is today's midnight and
            // equals a dateEnd of today.
            d3 = format.parse(format.format(d3));
        } catch (ParseException e) {
            // A parse failure skips the remaining assignments, and those Dates keep the instant
            // they were created.
            e.printStackTrace();
        }

        if (d3.compareTo(d1) >= 0 && d3.compareTo(d2) <= 0){
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when today's date is on or after premiereDate ("yyyy-MM-dd").
     */
    public static boolean isValidDatePremiere(String premiereDate){
        //Custom date format
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = new Date();
        Date d3 = new Date();

        try {
            d1 = format.parse(premiereDate);
            // Today is truncated to midnight by the format/parse round trip, so a premiere dated
            // today counts as valid.
            d3 = format.parse(format.format(d3));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (d3.compareTo(d1) >= 0){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Works like writeDataSensitive but stores a second fixed string in
     * "my_sensitive_data_user.txt". It shares the same master key alias and directory.
     */
    public void writeDataUser(Context context) {
        String masterKeyAlias = null;
        try {
            masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        File file = new File("/data/data/com.lordalin.movistar/files", "dataSave");
        if (!file.exists()){
            file.mkdirs();
        }
        EncryptedFile encryptedFile = null;
        try {
            encryptedFile = new EncryptedFile.Builder(
                    new File(file, "my_sensitive_data_user.txt"),
                    context,
                    masterKeyAlias,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        byte[] fileContent = "CRYPTO_KEY_USER_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
        OutputStream fos = null;
        try {
            // Like the sensitive file, an existing user file makes openFileOutput throw
            // IOException, so the first written value is the one kept.
            fos = encryptedFile.openFileOutput();
            fos.write(fileContent);
            fos.flush();
            fos.close();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        if(fos == null) {
            // Marks a failed write under its own Crashlytics key, separate from the sensitive-file
            // key.
            crashlytics.setCustomKey("my_sensitive_key_user", "NULL");
        }

    }

    /**
     * Reads back the string written by writeDataUser. It returns null when the file cannot be
     * opened, and the partial content when a read fails part-way.
     */
    public String readDataUser(Context context) {
        String masterKeyAlias = null;
        try {
            masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        File file = new File("/data/data/com.lordalin.movistar/files", "dataSave");
        EncryptedFile encryptedFile = null;
        try {
            encryptedFile = new EncryptedFile.Builder(
                    new File(file, "my_sensitive_data_user.txt"),
                    context,
                    masterKeyAlias,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        ByteArrayOutputStream bos = null;
        try (InputStream inputStream = encryptedFile.openFileInput()) {
            bos = new ByteArrayOutputStream();
            int nextByte = inputStream.read();
            while (nextByte != -1) {
                bos.write(nextByte);
                nextByte = inputStream.read();
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return bos != null ? bos.toString() : null;
    }

    /**
     * Requests the device's public IP asynchronously. The method returns immediately, and the
     * result arrives later in a static field chosen by module, never as a return value.
     */
    public static void fetchPublicIp(String module) {
        // Crear instancia del servicio
        ApiInterfaceService apiService = ApiClient.getRetrofitIpfyOrg()
                .create(ApiInterfaceService.class);
        // A one-element array lets the anonymous callback assign a value, since captured locals
        // must be effectively final.
        final String[] publicIP = {null};

        // Hacer la llamada
        Call<String> call = apiService.getPublicIp();

        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the static fields
        // below are written on the UI thread.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    publicIP[0] = response.body();
                    // "ESIM" routes the IP to EsimActivity and every other module to HomeActivity.
                    // A null module throws inside the callback.
                    if(module.equals("ESIM")) {
                        EsimActivity.ipMovil = publicIP[0];
                    }else
                        HomeActivity.ipMovil = publicIP[0];

                } else {
                    // An unsuccessful or empty response only logs its code, message and error
                    // body. The previously stored ipMovil value is left unchanged.
                    Log.e(TAG, "Error en la respuesta: " + response.code() + " - " + response.message());
                    try {
                        if (response.errorBody() != null) {
                            Log.e(TAG, "Error body: " + response.errorBody().string());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error al leer errorBody", e);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network or conversion failures are logged under TAG and otherwise ignored.
                Log.e(TAG, "Fallo en la llamada: " + t.getMessage(), t);
            }
        });

    }

    /**
     * Converts density-independent pixels to device pixels, rounded to the nearest integer.
     * Example: 16 dp at density 2.0 gives 32 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        ));
    }

    /**
     * Like dpToPx, but also scaled by the user's font size setting. Example: 14 sp at density 2.0
     * and font scale 1.3 gives 36.4, rounded to 36 px.
     */
    public static int spToPx(Context context, int sp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                context.getResources().getDisplayMetrics()
        ));
    }

    /**
     * Builds a numeric recharge id from the user's data and the current time. It requires the
     * stored cedula and principal cellphone to each have at least two characters, otherwise
     * substring throws.
     */
    public static String getPidRecharge() {
        long milis = System.currentTimeMillis(); // 1682603896000
        Long seconds = milis/1000; //1682603896
        String toString = seconds.toString();
        // substring(6) of the 10-digit seconds count keeps its last four digits. Example:
        // "1234567890" yields "7890", so the time part repeats every 10,000 seconds.
        String subs = toString.substring(6);
        // Example: a cedula ending in "78", a phone ending in "67" and time part "7890" give pid
        // "78677890".
        String pid = Usuario.get_cedula().substring(Usuario.get_cedula().length() - 2) + Usuario.get_principalCellphone().substring(Usuario.get_principalCellphone().length() - 2) + subs;
        return pid;
    }

    /**
     * Same inclusive today-in-range check as isValidDatePromo, but with a year-day-month pattern,
     * so both arguments must be written with the day before the month.
     */
    public static boolean isValidDate(String dateStart, String dateEnd){
        //Custom date format
        SimpleDateFormat format = new SimpleDateFormat("yyyy-dd-MM");
        Date d1 = new Date ();
        Date d2 = new Date ();
        Date d3 = new Date ();

        try {
            d1 = format.parse(dateStart);
            d2 = format.parse(dateEnd);
            // Today is formatted and parsed with the same pattern, which truncates it to midnight
            // and keeps it comparable to the parsed bounds.
            d3 = format.parse(format.format(d3));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (d3.compareTo(d1) >= 0 && d3.compareTo(d2) <= 0){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses the principal available balance stored by FinancialSummaryDomain. When it is absent,
     * an alert is shown on HomeActivity.activityHome.
     */
    public static double getBalance() {
        String balanceString = FinancialSummaryDomain.getPrincipalAvailableBalanceAmount();

        if (balanceString != null) {
            // A non-numeric string throws NumberFormatException to the caller, and no alert is
            // shown.
            return Double.parseDouble(balanceString);
        } else {
            GlobalOnDialogs.onDialogAlerta("",
                    "En estos momentos no podemos realizar la consulta de su saldo. Intente más tarde.",
                    "Aceptar", HomeActivity.activityHome);
        }
        // 0 is returned both for a missing balance and for a real zero balance; only the alert
        // tells them apart.
        return 0;
    }

    /**
     * Switches HomeActivity back to its dashboard state with the balance tab checked, then reloads
     * it. It relies on HomeActivity's static views already being created.
     */
    public static void goToHome () {
        HomeActivity.dashboardLayout.setVisibility(View.VISIBLE);
        HomeActivity.toolbar.setVisibility(View.GONE);
        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
        HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.saldo_cupos).setChecked(true);

        // The title is set only for that fixed document number or for the "PREPAGO" platform;
        // otherwise it keeps its current text.
        if (Usuario.get_cedula().equals("99999999")) {
            HomeActivity.toolbar.setTitle("Consulta de saldo");
        } else if (HomeActivity.typePlatform.equals("PREPAGO")) {
            HomeActivity.toolbar.setTitle("Consulta de saldo");
        }

        HomeActivity.reloadHome();
    }

    public static boolean validatePlan (String planName) {
        // The five listed names are matched exactly but case-insensitively. The "EMPLEADO" and
        // "Empleados" checks are case-sensitive substring matches. Example: "Plan EMPLEADO X"
        // passes, but "plan empleado" does not.
        return planName.equalsIgnoreCase("Movistar Plus 4Gb") ||
                planName.equalsIgnoreCase("Movistar Plus 10Gb") ||
                planName.equalsIgnoreCase("Movistar Plus 25Gb") ||
                planName.equalsIgnoreCase("Movistar Plus 6 Gb") ||
                planName.equalsIgnoreCase("Movistar Plus 2 GB") ||
                planName.contains("EMPLEADO")||
                planName.contains("Empleados");
    }

    /**
     * Replaces whatever fragment is in containerId and records the change on the back stack under
     * the fragment's class name, so Back restores the previous fragment.
     */
    public static void navigateToFragment(AppCompatActivity appActivity, Fragment newFragment, int containerId) {
        FragmentManager fragmentManager = appActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Reemplazar el fragmento actual con el nuevo fragmento
        transaction.replace(containerId, newFragment);

        // Agregar la transacción a la pila de retroceso (para poder regresar al fragmento anterior si se presiona el botón de retroceso)
        transaction.addToBackStack(newFragment.getClass().getName());

        // Completar la transacción
        transaction.commit();
    }

}
