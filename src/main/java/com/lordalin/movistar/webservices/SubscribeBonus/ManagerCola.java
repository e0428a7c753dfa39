/*
 * Keeps a static in-memory list of queued bonus subscriptions. After each change it writes the
 * whole list to an app-private file using Java serialization. addCola appends an item and saves.
 * reloadCola replaces the list with the file contents, drops expired items, and resends the rest
 * through SubscribeBonusServiceV2 as queue requests; each one is removed when its success callback
 * arrives.
 */
package com.lordalin.movistar.webservices.SubscribeBonus;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lordalin.movistar.dominio.Usuario;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagerCola {

    /**
     * Renaming this file leaves any previously saved queue unread.
     */
    private static String name_serializable = "cola_v2_premios_ruleta.txt";
    private static ArrayList<ColaItem> cola = new ArrayList<>();


    /**
     * Rewrites the whole file, not just the new item.
     */
    public static void addCola(Context context, ColaItem item){
        cola.add(item);
        savedCola(context);
    }

    /**
     * Resends are asynchronous, so removals on success happen after this loop ends. A failed
     * resend leaves the item queued. Because it is sent as a queue request, the service does not
     * add it a second time.
     */
    public static void reloadCola(Context context){
        cola = getCola(context);
        if(cola.size() > 0){
            for (int i = 0; i < cola.size(); i++) {
                final ColaItem item_cola = cola.get(i);
                if(!item_cola.isExpired()){
                    try {
                        // If building the request throws JSONException, the error is printed and
                        // the item stays in the list.
                        new SubscribeBonusServiceV2(context, Usuario.get_principalCellphone()).AsignarBono4gVolley(item_cola, true, new SubscribeBonusInterface() {
                            @Override
                            public void onSuccess(JSONObject response, String message) {
                                // Remove by reference: indices shift as other items are removed
                                cola.remove(item_cola);
                                // Persists the list without the delivered item.
                                savedCola(context);
                            }

                            @Override
                            public void onError(JSONObject obj, String message) {

                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    // Decrementing i rechecks the element that shifted into this slot. For
                    // example, with [A expired, B], A is removed at index 0 and i becomes -1. The
                    // loop then increments to 0 and checks B.
                    cola.remove(i);
                    i--;
                    // Saves after each expired item is dropped.
                    savedCola(context);
                }
            }
        }
    }

    /**
     * MODE_PRIVATE overwrites the previous file. Failures are logged and sent to Crashlytics, not
     * rethrown, so the file can lag behind the in-memory list.
     */
    private static void savedCola(Context context) {
        try {
            FileOutputStream fileOut = context.openFileOutput(name_serializable, Context.MODE_PRIVATE);
            ObjectOutputStream objectOut = new ObjectOutputStream(fileOut);
            objectOut.writeObject(cola);
            objectOut.close();
            fileOut.close();
        } catch (Exception e) {
            Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Deletes the queue file and ignores whether delete succeeded.
     */
    private static void removeCola(Context context) throws Exception {
        File file = new File(context.getFilesDir(), name_serializable);
        file.delete();
    }

    /**
     * Returns an empty list when the file is missing or cannot be read or deserialized. The cast
     * from readObject is unchecked.
     */
    private static ArrayList<ColaItem> getCola(Context context){
        ArrayList<ColaItem> obj_final = new ArrayList<>();
        try (FileInputStream fileIn = context.openFileInput(name_serializable);
             ObjectInputStream objectIn = new ObjectInputStream(fileIn)) {
            obj_final = (ArrayList<ColaItem>) objectIn.readObject();
            return obj_final;
        } catch (FileNotFoundException e) {
            Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
            return obj_final;
        }catch (IOException | ClassNotFoundException io){
            return obj_final;
        }
    }
}
