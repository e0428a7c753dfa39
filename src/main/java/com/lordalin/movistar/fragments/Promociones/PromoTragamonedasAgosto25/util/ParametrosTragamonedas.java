/*
 * Holds a promotion's start and end dates, a probability, a title and four description texts, and
 * keeps them between runs by Java-serializing the whole object into one file in the app's private
 * storage. savedParametros writes that file and getParametros reads it back, so a read returns
 * data only after a save; getDateByPromo turns promotion date strings into Date values.
 */
package com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.util;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class ParametrosTragamonedas implements Serializable {
    private Date start_promo = null;
    private Date end_promo = null;
    private float probability = 0;
    String title;
    private String description_1 =null;
    private String description_2=null;
    private String description_3 = null;
    private String description_4 = null;
    /**
     * One file name shared by save, read and remove, so all three act on the same stored object.
     */
    private static String name_serializable = "ParametrosTragamonedasAgo25.txt";

    public ParametrosTragamonedas(){}

    public ParametrosTragamonedas(Date start_promo, Date end_promo, float probability, String title,  String description_1, String description_2, String description_3, String description_4) {
        this.start_promo = start_promo;
        this.end_promo = end_promo;
        this.probability = probability;
        this.title = title;
        this.description_1 = description_1;
        this.description_2 = description_2;
        this.description_3 = description_3;
        this.description_4 = description_4;;
    }

    public Date getStart_promo() {
        return start_promo;
    }

    public void setStart_promo(Date start_promo) {
        this.start_promo = start_promo;
    }

    public Date getEnd_promo() {
        return end_promo;
    }

    public float getProbability() {
        return probability;
    }

    public String getTitle(){
        return title;
    }

    public String getDescription_1() {
        return description_1;
    }

    public String getDescription_2() {
        return description_2;
    }

    public String getDescription_3() {
        return description_3;
    }

    public String getDescription_4() {
        return description_4;
    }

    /**
     * Turning every T into a space lets text with either separator parse against yyyy-MM-dd
     * HH:mm:ss in the device's default time zone; null input throws at replace and non-matching
     * text throws ParseException.
     */
    public static Date getDateByPromo(String date) throws ParseException {
        date = date.replace("T"," ");
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse(date);
    }

    /**
     * MODE_PRIVATE replaces any earlier file; failures, such as a field that cannot be serialized,
     * are only logged and sent to Crashlytics, so the caller gets no sign that saving failed.
     */
    public static void savedParametros(Context context, ParametrosTragamonedas objParametros){
        try (FileOutputStream fos = context.openFileOutput(name_serializable, context.MODE_PRIVATE);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(objParametros);
        } catch (Exception ex) {
            Log.e(ex.getClass().getName(), String.valueOf(ex.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Once the file is deleted, getParametros finds nothing and returns null.
     */
    private static void removeParametros(Context context) throws Exception {
        File file = new File(context.getFilesDir(),name_serializable);
        file.delete();
    }

    /**
     * Returns the stored object, or null when the file is missing or reading fails with an
     * IOException or an unknown class, so callers must check for null.
     */
    public static ParametrosTragamonedas getParametros(Context context){
        ParametrosTragamonedas objParametros = new ParametrosTragamonedas();
        try (FileInputStream fis = context.openFileInput(name_serializable);
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            objParametros = (ParametrosTragamonedas) ois.readObject();
        }
        catch(FileNotFoundException ex){
            Log.e(ex.getClass().getName(), Objects.requireNonNull(ex.getMessage()));
            objParametros = null;
        }catch (IOException | ClassNotFoundException ex){
            objParametros = null;
        }
        return objParametros;
    }
}
