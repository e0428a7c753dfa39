/*
 * Shows a TV account's balance, rent, paying account, plan, packages and cut-off date, which
 * arrive as Intent extras, and lets the user order HBO / CINEMAX or Fox+ add-ons by text message.
 * onCreate binds the views, then loadFromSMSRecibir fills planes and paquetes from the extras, and
 * paquetesPremium hides purchase buttons depending on which names those two strings contain. Each
 * purchase goes through a list dialog that stores the SMS body in activacion, then a confirmation
 * whose Confirmar logs an analytics event and calls aceptar to send it, while Cancelar calls
 * cancelar to empty it. The image button, the back key and the account or user change paths delete
 * stored rows through DataBaseManager, clear values kept in Globals and start another activity.
 */
package com.lordalin.movistar.movistar_tv;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.R;
import com.lordalin.movistar.helpers.FontUtil;

/**
 * Acts as the click listener for boton1 (R.id.crear), boton2 and the image button; onClick
 * dispatches on the clicked view's id.
 */
public class CuentaInfo extends AppCompatActivity implements View.OnClickListener {


    /**
     * boton1 opens the HBO / CINEMAX menu and boton2 the Fox+ menu; paquetesPremium hides img1 and
     * img2 together with them.
     */
    Button boton1, boton2;
    View img1, img2;
    /**
     * Filled from Intent extras in loadFromSMSRecibir; planes and paquetes stay null when no
     * usable ID extra arrives, until paquetesPremium turns them into empty strings.
     */
    String saldo, renta, cuentaPagadora, planes, id, paquetes, fecha, cuenta;
    TextView saldoTv,ctaTv, planesTv, paquetesTv, rentaTv, ctaPagadoraTv, fechaTv, confirmacionPaquete;
    DataBaseManager manager;
    ImageButton imgbutton;
    private Cursor cursor;
    /**
     * Only compared against zero in paquetesPremium; any non-zero value leaves boton1 and boton2
     * opening the purchase menus.
     */
    int clientTv = 12573167;
    RelativeLayout tvConfirmacion;
    ImageView closeButton;
    /**
     * SMS body for the pending purchase: set when a menu item is chosen, sent by aceptar, emptied
     * by cancelar.
     */
    String activacion;
    /**
     * Source of ci, cuenta and the SMS1/SMS2 values read and cleared here; a new instance is made
     * for each instance of this activity.
     */
    Globals g = new Globals();
    /**
     * Assigned only inside the Confirmar handlers, right before logging, so it stays null until a
     * purchase is confirmed.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuenta_info);

        // Every text view gets Roboto Regular and both buttons Roboto Bold through FontUtil.
        saldoTv = (TextView) findViewById(R.id.salTv);
        saldoTv.setTypeface(FontUtil.getTypeface(getApplicationContext(), FontUtil.ROBOTO_REGULAR));

        planesTv = (TextView) findViewById(R.id.PlanTv);
        planesTv.setTypeface(FontUtil.getTypeface(getApplicationContext(), FontUtil.ROBOTO_REGULAR));

        paquetesTv = (TextView) findViewById(R.id.paqTv);
        paquetesTv.setTypeface(FontUtil.getTypeface(getApplicationContext(), FontUtil.ROBOTO_REGULAR));

        fechaTv = (TextView) findViewById((R.id.fechaTV));
        fechaTv.setTypeface(FontUtil.getTypeface(getApplicationContext(), FontUtil.ROBOTO_REGULAR));

        ctaTv = (TextView) findViewById(R.id.ctatv);
        ctaTv.setTypeface(FontUtil.getTypeface(getApplicationContext(), FontUtil.ROBOTO_REGULAR));

        rentaTv = (TextView) findViewById(R.id.renta_tv);
        confirmacionPaquete = (TextView) findViewById(R.id.textView_transferencia_confirmacion_paquete);
        rentaTv.setTypeface(FontUtil.getTypeface(getApplicationContext(), FontUtil.ROBOTO_REGULAR));
        confirmacionPaquete.setTypeface(FontUtil.getTypeface(getApplicationContext(), FontUtil.ROBOTO_REGULAR));

        ctaPagadoraTv = (TextView) findViewById(R.id.cuenta_pagadora_tv);
        ctaPagadoraTv.setTypeface(FontUtil.getTypeface(getApplicationContext(), FontUtil.ROBOTO_REGULAR));

        imgbutton = (ImageButton) findViewById(R.id.imageButton);
        // Uses the activity's own onClick, which handles R.id.imageButton.
        imgbutton.setOnClickListener(this);


        tvConfirmacion = (RelativeLayout) findViewById(R.id.layout_tv_confirmacion);
        // The confirmation banner starts hidden and is shown only after a purchase is confirmed.
        tvConfirmacion.setVisibility(View.GONE);
        closeButton = (ImageView) findViewById(R.id.close);

        boton2 = (Button) findViewById(R.id.boton2);
        boton2.setOnClickListener(this);
        boton2.setTypeface(FontUtil.getTypeface(getApplicationContext(), FontUtil.ROBOTO_BOLD));

        boton1 = (Button) findViewById(R.id.crear);
        boton1.setOnClickListener(this);
        boton1.setTypeface(FontUtil.getTypeface(getApplicationContext(), FontUtil.ROBOTO_BOLD));


        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);

        // Needed by cambiarCuenta, cambiarUsuario and onBackPressed, which delete stored rows
        // through it.
        manager = new DataBaseManager(this);

        Intent i = new Intent();

        // Order matters: paquetesPremium reads planes and paquetes, which loadFromSMSRecibir sets,
        // and it also needs the buttons and images bound above.
        loadFromSMSRecibir();

        paquetesPremium();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE hides the banner but keeps its layout space, unlike the GONE it starts
                // with.
                tvConfirmacion.setVisibility(View.INVISIBLE);
            }
        });


    }


    /**
     * Copies the account fields out of the launching Intent's extras and shows them; with no
     * extras, or an ID that is null or a single space, nothing is read and the views keep their
     * layout text.
     */
    private void loadFromSMSRecibir() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            String ID = getIntent().getExtras().getString("ID");
            // Only a single space is rejected; an empty ID passes this check.
            if (ID != null && !ID.equals(" ")) {

                saldo = getIntent().getExtras().getString("saldo");
                renta = getIntent().getExtras().getString("renta");
                cuentaPagadora = getIntent().getExtras().getString("pagadora");
                planes = getIntent().getExtras().getString("plan");
                id = getIntent().getExtras().getString("ID");
                paquetes = getIntent().getExtras().getString("paquetes");
                fecha = getIntent().getExtras().getString("fecha_corte");
                System.out.println("imprimiento pagadora en Cuenta" + cuentaPagadora);

                // saldo is stored as SmsRecibir cuts it from the reply: the amount between
                // "Bs.S:" and "y monto", with its spaces. For example, " 150.00 " shows "BsS: 150.00".
                saldoTv.setText("BsS: " + saldo.trim());
                // Renta is shown as received with Bs prepended and no space, so 200 shows as
                // Bs200.
                rentaTv.setText("Bs" + renta);
                ctaPagadoraTv.setText(cuentaPagadora);
                planesTv.setText(planes);
                planesTv.setText(planes);
                paquetesTv.setText(paquetes);
                fechaTv.setText(fecha);
                // The account number shown comes from Globals, not from these extras.
                ctaTv.setText(g.cuenta);

            }
        }
    }

    /**
     * Hides purchase options by substring checks on planes and paquetes; contains is
     * case-sensitive, which is why both ADULTO and Adulto, and UFC and ufc, are tested. Views are
     * only ever set GONE here, never shown again.
     */
    public void paquetesPremium() {
        System.out.println("Imprimiendo planes" + planes);
        // Empty strings make every contains check below false, so with no data both buttons stay
        // visible.
        if (planes == null) planes = "";
        if (paquetes == null) paquetes = "";


        //validacion plan con HBO
        if (planes.contains("HBO")||planes.contains("CINEMAX")){
            boton1.setVisibility(View.GONE);
            img1.setVisibility(View.GONE);
        }

        //validacion plan con FOX
        if (planes.contains("Fox")){
            boton2.setVisibility(View.GONE);
            img2.setVisibility(View.GONE);
        }
        //validacion paquetes contratados
        if (paquetes.contains("HBO")||paquetes.contains("CINEMAX")||paquetes.contains("Fox")||paquetes.contains("ADULTO")||paquetes.contains("Adulto")||paquetes.contains("UFC")||paquetes.contains("ufc")){
            // HBO or CINEMAX together with Fox and an adult package hides both options; for
            // example "HBO, Fox, Adulto" takes this branch.
            if ((paquetes.contains("HBO")||paquetes.contains("CINEMAX")) && paquetes.contains("Fox") && (paquetes.contains("ADULTO")||paquetes.contains("Adulto"))){
                //validar sin ninguno
                boton1.setVisibility(View.GONE);
                boton2.setVisibility(View.GONE);
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
            }else {
                if (paquetes.contains("HBO")||paquetes.contains("CINEMAX")){
                    //validacion con HBO
                    if (!paquetes.contains("Fox")&&!paquetes.contains("ADULTO")&&!paquetes.contains("Adulto")){
                        boton1.setVisibility(View.GONE);
                        img1.setVisibility(View.GONE);
                    }else{
                        // HBO or CINEMAX plus Fox without an adult package hides both options, for
                        // example "CINEMAX Fox".
                        if (paquetes.contains("Fox") && !paquetes.contains("ADULTO")&&!paquetes.contains("Adulto")){
                            //validacion con FOX
                            boton1.setVisibility(View.GONE);
                            boton2.setVisibility(View.GONE);
                            img1.setVisibility(View.GONE);
                            img2.setVisibility(View.GONE);
                        }else {
                            // HBO or CINEMAX plus an adult package without Fox hides only boton1,
                            // as the first branch does.
                            if (!paquetes.contains("Fox")&&(paquetes.contains("ADULTO")||paquetes.contains("Adulto"))){
                                //validacion con ADULTO
                                boton1.setVisibility(View.GONE);
                                img1.setVisibility(View.GONE);
                            }
                        }

                    }
                    //validacion sin HBO
                }else {
                    if (paquetes.contains("Fox")){
                        // HBO and CINEMAX are already absent here, so these checks only ask
                        // whether an adult package is present, and both outcomes hide boton2; for
                        // example "Fox Adulto" and "Fox" each hide it.
                        if (!paquetes.contains("HBO")&&!paquetes.contains("CINEMAX")&&(paquetes.contains("ADULTO")||paquetes.contains("Adulto"))){
                            boton2.setVisibility(View.GONE);
                            img2.setVisibility(View.GONE);
                        }else {
                            if (!paquetes.contains("HBO")&&!paquetes.contains("CINEMAX")&&!paquetes.contains("ADULTO")&&!paquetes.contains("Adulto")){
                                boton2.setVisibility(View.GONE);
                                img2.setVisibility(View.GONE);
                            }
                        }
                        //validacion solo con ADULTO
                    }else {
                        // An adult-only list takes this branch, which changes no view.
                        if (paquetes.contains("ADULTO")&&!paquetes.contains("Fox")&&!paquetes.contains("HBO")){
                            paquetes.contains("CINEMAX");
                        }
                    }
                }

            }
        }

        // Only when clientTv is 0 are boton1 and boton2 given listeners that show onDialog in
        // place of the purchase menus; clientTv is given a non-zero value at its declaration.
        if (clientTv != 0) {
            Integer.toString(clientTv);
        } else {

            boton1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onDialog();

                }
            });
            boton2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onDialog();

                }
            });
        }
    }

    /**
     * Shows a non-cancelable invitation dialog whose single button just closes it.
     */
    public void onDialog() {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

// 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle("¡Hola!");
        builder.setMessage("¡Sé parte de nosotros y disfruta de todos los beneficios que tenemos para ti! Únete a Movistar.");
        builder.setCancelable(false);

        builder.setPositiveButton("OK, entendido", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

// 3. Show the dialog
        builder.show();
    }


    /**
     * Each case builds its dialogs inside a try whose catch shows an "SMS fallido!" toast; aceptar
     * runs later, in a button callback, outside that try.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.crear:

                try {
                    // ** AlertDialogo
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("HBO / CINEMAX");
                    // This Cancelar empties activacion and re-enables boton1; the menu also closes
                    // with the back key, since it is left cancelable.
                    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        // Cancel
                        public void onClick(DialogInterface dialog, int which) {
                            cancelar();
                            boton1.setEnabled(true);
                        }

                    });
                    // **Agregar items a la lista
                    builder.setItems(new CharSequence[]
                                    {"Paquete HBO / CINEMAX", "Paquete HBO / CINEMAX HD"},
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // **Un switch con las acciones de cada item
                                    switch (which) {

                                        case 0:
                                            // Builds the SMS body from a keyword, ci and cuenta
                                            // joined by single spaces; ci 123 and cuenta 456 give
                                            // "HBOMAX 123 456".
                                            activacion = "HBOMAX " + g.ci + " " + g.cuenta;
                                            // The confirmation is built on the same builder, so it
                                            // keeps the settings already made and overrides title,
                                            // buttons and cancelability; its show creates a second
                                            // dialog.
                                            builder.setTitle("Confirmar");
                                            builder.setMessage("¿ Está seguro que desea activar este paquete ?");
                                            builder.setCancelable(false);

                                            builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // Logs the purchase event with an empty Bundle
                                                    // before aceptar sends activacion; boton1 then stays
                                                    // disabled for the rest of this screen, since only
                                                    // the Cancelar handlers, reached through its own
                                                    // menu, re-enable it.
                                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                                    Bundle params = new Bundle();
                                                    mFirebaseAnalytics.logEvent("compra_paq_HBOMAX", params);
                                                    aceptar();
                                                    boton1.setEnabled(false);
                                                    g.setHbo(true);
                                                    tvConfirmacion.setVisibility(View.VISIBLE);
                                                    // The banner names the package just ordered; its
                                                    // close icon hides it again.
                                                    confirmacionPaquete.setText("HBO Max");
                                                }
                                            });

                                            builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    cancelar();
                                                    boton1.setEnabled(true);
                                                }
                                            });
                                            builder.show();
                                            break;

                                        case 1:
                                            // Same flow as case 0 with the HD keyword and event
                                            // name, giving for example "HBOMAXHD 123 456".
                                            activacion = "HBOMAXHD " + g.ci + " " + g.cuenta;
                                            builder.setTitle("Confirmar");
                                            builder.setMessage("¿ Está seguro que desea activar este paquete ?");
                                            builder.setCancelable(false);

                                            builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                                    Bundle params = new Bundle();
                                                    mFirebaseAnalytics.logEvent("compra_paq_HBOMAX_HD", params);
                                                    aceptar();
                                                    boton1.setEnabled(false);
                                                    g.setHbo(true);

                                                    tvConfirmacion.setVisibility(View.VISIBLE);
                                                    confirmacionPaquete.setText("HBO Max HD");

                                                }
                                            });

                                            builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    cancelar();
                                                    boton1.setEnabled(true);

                                                }
                                            });
                                            builder.show();
                                            break;
                                    }
                                }
                            });
                    // Only this menu is shown at first; the confirmation is built and shown once
                    // an item is chosen.
                    AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "SMS fallido!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

                break;

            case R.id.boton2:
                try {
                    // **AlertDialogo
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Fox+");
                    builder.setCancelable(false);
                    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        // Cancel
                        public void onClick(DialogInterface dialog, int which) {
                            // cancelar only clears the pending text. The Fox
                            // confirmation's own Cancel handlers below re-enable boton2
                            // themselves.
                            cancelar();
                        }

                    });

                    // **Agregar items a la lista
                    builder.setItems(new CharSequence[]
                                    {"Paquete Fox+", "Paquete Fox+ HD"},
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // **Un switch con las acciones de cada item
                                    switch (which) {

                                        case 0:

                                            // ci 123 and cuenta 456 give "FOX+ 123 456"; a confirm
                                            // disables boton2 and records Fox in Globals.
                                            activacion = "FOX+ " + g.ci + " " + g.cuenta;
                                            builder.setTitle("confirmar");
                                            builder.setMessage("¿ Está seguro que desea activar este paquete ?");
                                            builder.setCancelable(false);
                                            builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                                    Bundle params = new Bundle();
                                                    mFirebaseAnalytics.logEvent("compra_paq_FOX", params);
                                                    aceptar();
                                                    boton2.setEnabled(false);
                                                    g.setFox(true);
                                                    tvConfirmacion.setVisibility(View.VISIBLE);
                                                    confirmacionPaquete.setText("FOX");
                                                }
                                            });

                                            builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    cancelar();
                                                    boton2.setEnabled(true);
                                                }
                                            });
                                            builder.show();
                                            break;

                                        case 1:

                                            // HD variant, giving for example "FOX+HD 123 456" and
                                            // the compra_paq_FOX_HD event.
                                            activacion = "FOX+HD " + g.ci + " " + g.cuenta;
                                            builder.setTitle("Confirmar");
                                            builder.setMessage("¿ Está seguro que desea activar este paquete ?");
                                            builder.setCancelable(false);

                                            builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                                    Bundle params = new Bundle();
                                                    mFirebaseAnalytics.logEvent("compra_paq_FOX_HD", params);

                                                    aceptar();
                                                    boton2.setEnabled(false);
                                                    g.setFox(true);
                                                    tvConfirmacion.setVisibility(View.VISIBLE);
                                                    confirmacionPaquete.setText("FOX HD");
                                                }
                                            });

                                            builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    cancelar();
                                                    boton2.setEnabled(true);
                                                }
                                            });
                                            builder.show();
                                            break;
                                    }
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "SMS fallido!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

                break;
            // Asks whether to change account or TV user; the dialog can only close through its two
            // buttons.
            case R.id.imageButton:
                try {
                    // **AlertDialogo
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Confirmar");
                    builder.setMessage("¿Desea Cambiar de cuenta o de usuario TV?");
                    builder.setCancelable(false);

                    builder.setPositiveButton("Cambiar Cuenta", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // Only when varias_cuentas is exactly 1 does Cambiar Cuenta delete and
                            // navigate; any other value just empties activacion and the dialog
                            // closes.
                            if (Globals.varias_cuentas != 1) {
                                cancelar();
                            } else {
                                cambiarCuenta();
                            }

                        }
                    });

                    builder.setNegativeButton("Cambiar Usuario", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Changing user goes through cambiarUsuario, which deletes both
                            // account and user rows.
                            cambiarUsuario();

                        }
                    });
                    builder.show();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "SMS fallido!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
        }

    }

    /**
     * Sends activacion as one text to 7999 with no sent or delivery intents, so the outcome is not
     * reported back here; activacion must be set first, as the menu item handlers do.
     */
    public void aceptar() {
        SmsManager sms = SmsManager.getDefault();
        sms.sendTextMessage("7999", null, activacion, null, null);
    }

    /**
     * Empties activacion only.
     */
    public void cancelar() {
        activacion = "";
    }


    /**
     * Deletes the stored account rows, printing and ignoring any failure so navigation still
     * happens, then opens CuentaTv with the current cuenta as extra cuenta4 and empties SMS1 and
     * SMS2 in Globals; this activity is not finished here.
     */
    public void cambiarCuenta() {
        // **BORRA REGISTROS DE LA TABLA CUENTAS **//
        try {
            manager.eliminar_cuenta();

        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(CuentaInfo.this, CuentaTv.class);
        // **Aqui le envio la CUENTA antigua**
        intent.putExtra("cuenta4", g.getCuenta());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        g.setSMS1("");
        g.setSMS2("");

    }

    /**
     * Like cambiarCuenta, but also deletes user rows, opens SecondMainActivity without extras and
     * clears cuenta in Globals as well.
     */
    public void cambiarUsuario() {
        // **BORRA REGISTROS DE LA TABLA CUENTAS **//
        try {
            // Both deletes share one try, so if eliminar_cuenta throws, eliminar_usuario is
            // skipped.
            manager.eliminar_cuenta();
            // **BORRA REGISTROS DE LA TABLA USUARIOS **//
            manager.eliminar_usuario();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(CuentaInfo.this, SecondMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        g.setSMS1("");
        g.setSMS2("");
        g.setCuenta("");

    }

    /**
     * Repeats cambiarCuenta's steps, so the back key leads to CuentaTv with the old cuenta, then
     * lets super finish this activity.
     */
    @Override
    public void onBackPressed() {
        // **BORRA REGISTROS DE LA TABLA CUENTAS **//
        try {
            manager.eliminar_cuenta();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(CuentaInfo.this, CuentaTv.class);
        // **Aqui le envio la CUENTA antigua**
        intent.putExtra("cuenta4", g.getCuenta());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        g.setSMS1("");
        g.setSMS2("");


        super.onBackPressed();


    }

}
