/*
 * Listens to the Firestore collection Versiones. On the first snapshot and on each later change,
 * it checks documents whose Canal field is Full and shows an update dialog when their Version Name
 * is larger than the version string passed in. Both versions are parsed as integers into instance
 * fields. The dialog is built on the Context stored by the one-argument constructor, and its
 * positive button opens Constants.URL_PLAY_STORE_RATING with an ACTION_VIEW intent.
 */
package com.lordalin.movistar.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.lordalin.movistar.R;

import java.util.ArrayList;
import java.util.List;

public class FireConsult {
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    private static final String TAG = "Consulta VERSION";
    /**
     * This field is static, so the Context from the most recent FireConsult(Context) call is
     * shared by every instance, including ones made with the no-argument constructor.
     */
    private static Context mCtx;

    /**
     * These hold the last successfully parsed values and keep them across snapshots.
     */
    int versionbd;
    int versionTelefono;
    List<String> centros;

    public FireConsult() {
    }


    public FireConsult(Context ctx)
    {
        this.mCtx=ctx;

    }

    public void getVersionApp(String v) {
        db.collection("Versiones")
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
                        // On a listener error the snapshot is skipped after logging.
                        if (e != null) {
                            Log.w(TAG, "Listen failed.", e);
                            return;
                        }
                        List<String> cities = new ArrayList<>();
                        for (QueryDocumentSnapshot doc : snapshots) {
                            if (doc.get("Canal") != null && doc.get("Canal").equals("Full")) {
                                String versionapp = doc.getString("Version Name");
                                System.out.println("versionapp"+versionapp);
                                System.out.println("versionapp"+versionapp);
                                // A value that fails to parse, including a null Version Name,
                                // leaves its field at its previous value (0 at first). For
                                // example, a non-numeric stored version while both fields are
                                // still 0 shows no dialog.
                                try {
                                    versionbd = Integer.parseInt(versionapp);
                                    versionTelefono = Integer.parseInt(v);
                                } catch (Exception err) {
                                    System.out.println("Exception " + err);
                                }
                                if (versionapp != null && !versionapp.equals("")) {
                                    // For example, with v = "41" and a stored "42": 42 > 41 and
                                    // the strings differ, so the dialog is shown. One dialog
                                    // appears for each matching document in a snapshot.
                                    if (!versionapp.equals(" ") & versionbd > versionTelefono && !versionapp.equals(v)) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                                        builder.setTitle(R.string.dialog_title);
                                        builder.setMessage(R.string.dialog_msg);
                                        builder.setNegativeButton(R.string.dialog_bottom_des, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Dismissing the dialog does not affect the snapshot
                                                // listener, so a later snapshot can show the dialog
                                                // again.
                                                dialog.cancel();
                                            }
                                        });
                                        builder.setPositiveButton(R.string.dialog_bottom, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                //Redireccionar a la playstore para actualizar la versión
                                                Uri uri = Uri.parse(Constants.URL_PLAY_STORE_RATING);
                                                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                                mCtx.startActivity(myAppLinkToMarket);
                                            }
                                        });

                                        builder.create();
                                        builder.show();
                                    }
                                }
                            }
                        }
                        Log.d(TAG, "Current agents: " + cities);
                    }


                });


    }


}
