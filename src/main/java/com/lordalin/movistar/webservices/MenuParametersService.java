/*
 * Fetches the menu configuration from the remote API on an IO thread and handles the reply on the
 * main thread. Each returned menu entry is split into parallel string lists, one per attribute, so
 * index i in every list describes the same entry. On a successful reply it logs an analytics event
 * and serializes five of those lists into separate private files, which the static read methods
 * load back by the same file names. A failed request only logs an analytics error event and writes
 * no files.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.MenuParameters.MenuParameters;
import com.lordalin.movistar.network.models.MenuParameters.MenuResponse;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class MenuParametersService {
    /**
     * Static, so it is shared by every instance and replaced by each menuParam call.
     */
    static ApiInterfaceService mApiService;
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Instance lists filled in onNext and never cleared, so calling menuParam twice on the same
     * instance appends a second copy of every entry before the files are written.
     */
    ArrayList<String> positionMenu = new ArrayList<>();
    ArrayList<String> keyConf = new ArrayList<>();
    ArrayList<String> nameMenu = new ArrayList<>();
    ArrayList<String> descriptMenu = new ArrayList<>();
    ArrayList<String> typeTxmenu = new ArrayList<>();
    ArrayList<String> statusMenu = new ArrayList<>();
    ArrayList<String> newMenu = new ArrayList<>();

    public void menuParam(final Context context, final Activity activity){
        // The client is built with the token held at call time, so a token set later needs another
        // call.
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
        // Work is subscribed on the IO scheduler and observed on the main thread, so every
        // callback below, including the file writes, runs on the main thread.
        mApiService.getMenuParameters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MenuResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe MenuParameters " + d);
                    }

                    @Override
                    public void onNext(MenuResponse value) {
                        // Only the "EXITOSO" message type is processed; any other type falls
                        // through silently, with no lists filled, no files written and no
                        // analytics event.
                        if(value.getFunctMsgmenu().getMsgTypemenu().equals("EXITOSO")){
                            List<MenuParameters> menu = value.getMenu();
                            // Worked example: a reply with 3 entries adds 3 items to each of the
                            // seven lists, in reply order, keeping them index-aligned.
                            for(int i=0; i<menu.size(); i++){
                                positionMenu.add(menu.get(i).getPositionMenu());
                                keyConf.add(menu.get(i).getKeyConf());
                                nameMenu.add(menu.get(i).getNameMenu());
                                descriptMenu.add(menu.get(i).getDescriptMenu());
                                typeTxmenu.add(menu.get(i).getTypeTxmenu());
                                statusMenu.add(menu.get(i).getStatusMenu());
                                newMenu.add(menu.get(i).getNewMenu());
                            }
                            Log.d("MenuParameters", menu.toString());
                            Log.d("PositionMenu", positionMenu.toString());
                            Log.d("KeyConf", keyConf.toString());
                            Log.d("NameMenu", nameMenu.toString());
                            Log.d("DescriptMenu", descriptMenu.toString());
                            Log.d("TypeTxMenu", typeTxmenu.toString());
                            Log.d("StatusMenu", statusMenu.toString());
                            Log.d("NewMenu", newMenu.toString());
                            // The success event is logged before the files are written, so it is
                            // recorded even when a write then fails.
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "exito_menuParameters");
                            mFirebaseAnalytics.logEvent("MenuParameters", bundle);
                            // Writes run in this order; an IOException in one skips the remaining
                            // writes, while files already written keep their new content.
                            try {
                                writePositionMenu(positionMenu, activity);
                                writeNameMenu(nameMenu, activity);
                                writeStatusMenu(statusMenu, activity);
                                writeDescriptMenu(descriptMenu, activity);
                                writeNewMenu(newMenu, activity);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("OnError MenuParameters");
                        e.printStackTrace();
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_menuParameters");
                        mFirebaseAnalytics.logEvent("MenuParameters", bundle);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete MenuParameters");
                    }
                });
    }

    /**
     * Each iteration reopens the file in MODE_PRIVATE, which truncates it, and writes the whole
     * list, so the file ends with one serialized copy of the list whatever its size. For example,
     * 3 entries write the same list 3 times. An empty list writes nothing and leaves any earlier
     * file as it was.
     */
    public static void writePositionMenu(ArrayList<String> positionMenu, Activity activity) throws IOException {
        for(int i=0;i<positionMenu.size();i++){
            FileOutputStream fos = activity.openFileOutput("positionMenu.txt", Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(positionMenu);
            oos.close();
            fos.close();
        }
    }

    /**
     * Same per-iteration overwrite as writePositionMenu, into nameMenu.txt.
     */
    public static void writeNameMenu(ArrayList<String> nameMenu, Activity activity) throws IOException {
        for(int i=0;i<nameMenu.size();i++){
            FileOutputStream fos = activity.openFileOutput("nameMenu.txt", Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(nameMenu);
            oos.close();
            fos.close();
        }
    }

    /**
     * Same per-iteration overwrite as writePositionMenu, into statusMenu.txt.
     */
    public static void writeStatusMenu(ArrayList<String> statusMenu, Activity activity) throws IOException {
        for(int i=0;i<statusMenu.size();i++){
            FileOutputStream fos = activity.openFileOutput("statusMenu.txt", Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(statusMenu);
            oos.close();
            fos.close();
        }
    }

    /**
     * Same per-iteration overwrite as writePositionMenu, into descriptMenu.txt.
     */
    public static void writeDescriptMenu(ArrayList<String> descriptMenu, Activity activity) throws IOException {
        for(int i=0;i<descriptMenu.size();i++){
            FileOutputStream fos = activity.openFileOutput("descriptMenu.txt", Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(descriptMenu);
            oos.close();
            fos.close();
        }
    }

    /**
     * Same per-iteration overwrite as writePositionMenu, into newMenu.txt.
     */
    public static void writeNewMenu(ArrayList<String> newMenu, Activity activity) throws IOException {
        for(int i=0;i<newMenu.size();i++){
            FileOutputStream fos = activity.openFileOutput("newMenu.txt", Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(newMenu);
            oos.close();
            fos.close();
        }
    }

    /**
     * Requires the file to exist; otherwise openFileInput throws FileNotFoundException, an
     * IOException. The object read is cast without checking its element type, and
     * try-with-resources closes both streams even when reading fails.
     */
    public static ArrayList<String> readPositionMenu(Activity activity) throws IOException, ClassNotFoundException {
        try (FileInputStream fis = activity.openFileInput("positionMenu.txt");
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            return (ArrayList) ois.readObject();
        }
    }

    /**
     * Reads the list written by writeNameMenu, with the same missing-file and cast behaviour as
     * readPositionMenu.
     */
    public static ArrayList<String> readNameMenu(Activity activity) throws IOException, ClassNotFoundException {
        try (FileInputStream fis = activity.openFileInput("nameMenu.txt");
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            return (ArrayList) ois.readObject();
        }
    }

    /**
     * Reads the list written by writeDescriptMenu, with the same behaviour as readPositionMenu.
     */
    public static ArrayList<String> readDescriptMenu(Activity activity) throws IOException, ClassNotFoundException {
        try (FileInputStream fis = activity.openFileInput("descriptMenu.txt");
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            return (ArrayList) ois.readObject();
        }
    }

    /**
     * Reads the list written by writeStatusMenu, with the same behaviour as readPositionMenu.
     */
    public static ArrayList<String> readStatusMenu(Activity activity) throws IOException, ClassNotFoundException {
        try (FileInputStream fis = activity.openFileInput("statusMenu.txt");
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            return (ArrayList) ois.readObject();
        }
    }

    /**
     * Reads the list written by writeNewMenu, with the same behaviour as readPositionMenu.
     */
    public static ArrayList<String> readNewMenu(Activity activity) throws IOException, ClassNotFoundException {
        try (FileInputStream fis = activity.openFileInput("newMenu.txt");
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            return (ArrayList) ois.readObject();
        }
    }

}
