/*
 * Lists bill payment methods, one row per label in payMethod. Two exact labels get a matching
 * image and description. A tap sets the tdc_sup and c2p_sup_pago flags, clears
 * HomeActivity.c2p_sup, runs validacionDeuda, then logs an analytics event. Validation reads the
 * amount typed into the static PaymentAccountSUP.deudaPendiente field and compares it with the
 * static debt in PaymentAccountDomain. On success it opens the credit card fragment, or reveals
 * the C2P step inside PaymentAccountSUP, so the flags must be set before validation runs.
 */
package com.lordalin.movistar.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.PaymentAccountDomain;
import com.lordalin.movistar.fragments.PaymentAccountSUP;
import com.lordalin.movistar.fragments.PaymentAccountTDC;

import java.util.ArrayList;

public class PagoFacturaC2PAdapter  extends RecyclerView.Adapter<PagoFacturaC2PViewHolders> {

    String[] payMethod;
    Context context;
    Activity activity;
    /**
     * Static, so each new adapter replaces the list seen through every instance and through the
     * class.
     */
    public static ArrayList <BankDomain> bank;
    /**
     * Both flags are written on every tap, so after a tap on either known label at most one of
     * them is true.
     */
    boolean c2p_sup_pago;
    boolean tdc_sup;
    static PaymentAccountDomain pad = new PaymentAccountDomain();
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * One dialog helper shared by all instances.
     */
    static GlobalOnDialogs dialogs = new GlobalOnDialogs();



    public PagoFacturaC2PAdapter(String[] payMethod, Context context, Activity activity, ArrayList <BankDomain> bank) {
        this.payMethod = payMethod;
        this.context = context;
        this.activity=activity;
        PagoFacturaC2PAdapter.bank = bank;
    }
    @Override
    public PagoFacturaC2PViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {

            View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bank_info_sup_c2p, viewGroup, false);
            return new PagoFacturaC2PViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder( final PagoFacturaC2PViewHolders holder, int i) {

        final String mMetodo = payMethod[i];

        holder.metodo_c2p_sup.setText(mMetodo);

        // The labels must match exactly. Any other label keeps the image and description from the
        // layout, or from the row this holder last showed.
        if(mMetodo.equals("Tarjeta de crédito")){
            holder.metodo_image_c2p_sup.setImageResource(R.drawable.tarjeta_tdc_sup);
            holder.text_descript_sup_c2p.setText(R.string.decrip_tdc_sup);
        }else if(mMetodo.equals("Pago móvil C2P")){
            holder.metodo_image_c2p_sup.setImageResource(R.drawable.pago_movil_sup_3);
            holder.text_descript_sup_c2p.setText(R.string.decrip_c2p_sup);
        }

        holder.opcion_c2p_sup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.metodo_c2p_sup.getText().equals("Tarjeta de crédito")){
                    // Cleared first; validacionDeuda sets it to true only on the C2P success path.
                    HomeActivity.c2p_sup= false;
                    tdc_sup = true;
                    c2p_sup_pago= false;
                    validacionDeuda();
                    // Logged after validation whatever its outcome, so the event counts taps, not
                    // completed payments.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_tdc");
                    mFirebaseAnalytics.logEvent("PagoFactura", bundle);

                }else if(holder.metodo_c2p_sup.getText().equals("Pago móvil C2P")){
                    HomeActivity.c2p_sup= false;
                    tdc_sup=false;
                    c2p_sup_pago=true;
                    validacionDeuda();
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_c2p");
                    mFirebaseAnalytics.logEvent("PagoFactura", bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.payMethod.length;
    }

    /**
     * Passes the typed amount plus the number, product and account from PaymentAccountDomain to a
     * new PaymentAccountTDC. It swaps that fragment into content_frame and adds it to the back
     * stack so Back returns here. context must be an AppCompatActivity for the cast.
     */
    public void goTDCsup(){
        PaymentAccountTDC payTDC = new PaymentAccountTDC(PaymentAccountSUP.deudaPendiente.getText().toString(), PaymentAccountDomain.getNumber(), PaymentAccountDomain.getProduct(), PaymentAccountDomain.getAccount());
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, payTDC);
        fragmentTransaction.addToBackStack(payTDC.getClass().getName());
        fragmentTransaction.commit();
    }

    /**
     * Checks run in this order: debt not loaded yet gives a toast, then empty amount, then amount
     * of zero or less, then amount above the debt. Example: with debt "150.00", "200" is rejected
     * and "150" proceeds. Non-numeric text shows the invalid-amount message.
     */
    public void validacionDeuda() {
        try {
            if(PaymentAccountDomain.getDeuda() == null){
                Toast.makeText(context, "En unos segundos podras ingresar a la sección de pago", Toast.LENGTH_SHORT).show();
            } else{
                if(PaymentAccountSUP.deudaPendiente.getText().length() == 0) {
                    dialogs.onDialogAlerta("Por favor indique el monto a cancelar.", activity);
                } else {
                    if(Double.parseDouble(PaymentAccountSUP.deudaPendiente.getText().toString()) <= 0) {
                        dialogs.onDialogAlerta("Por favor ingrese un monto valido.", activity);
                    } else {
                        if(Double.parseDouble(PaymentAccountSUP.deudaPendiente.getText().toString()) > Double.parseDouble(PaymentAccountDomain.getDeuda())) {
                            dialogs.onDialogAlerta("Por favor ingrese un monto menor o igual a la deuda.", activity);
                        } else {
                            // Credit card wins when tdc_sup is set; when neither flag is set, a
                            // valid amount leads nowhere.
                            if (tdc_sup){
                                goTDCsup();
                            }else{
                                if(c2p_sup_pago) {
                                    // Shows the first C2P panel, pre-fills the ID document field
                                    // from numberCedula and hides step one.
                                    HomeActivity.c2p_sup =true;
                                    PaymentAccountSUP.layout_sup_c2p_part1.setVisibility(View.VISIBLE);
                                    PaymentAccountSUP.edit_text_cedula_c2p_sup.setText(PaymentAccountSUP.numberCedula);
                                    PaymentAccountSUP.paso_1_sup.setVisibility(View.GONE);

                                }
                            }

                        }
                    }

                }

            }
        } catch (NumberFormatException e) {
            // Also reached when the stored debt text itself is not a number.
            dialogs.onDialogAlerta("Por favor ingrese un monto valido.", activity);
        } catch (Exception e) {
            // Other failures, such as a static view of PaymentAccountSUP not yet assigned, are
            // only printed.
            e.printStackTrace();
        }
    }

}
