/*
 * Shows data packages in a RecyclerView, one row per PackageItemDomain, with a tidied name, a
 * price and an expiry date shared by every row. onBindViewHolder rewrites each item's name in
 * place through limpiarName, fills the holder, and stores the bound position in the holder so the
 * click handler can find the item later. A click turns the row light grey for half a second. It
 * then builds a BottomSheetPaqueticos for that item, keeps it in a static field of
 * PacketsFragmentNewDesign, shows it and logs an analytics event. Prices stay masked unless
 * setPricesVisible(true) ran before binding.
 */
package com.lordalin.movistar.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PackageItemDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.fragments.Paqueticos.BottomSheetPaqueticos;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragmentNewDesign;
import com.lordalin.movistar.utils.Constants;

import java.util.ArrayList;
import java.util.Calendar;

public class CustomListPaqueticosAdapter extends RecyclerView.Adapter<CustomListPaqueticosAdapter.ViewHolderExtradatos>{

    /**
     * The caller's list itself, not a copy; binding overwrites each item's package name in it.
     */
    private ArrayList<PackageItemDomain> list = null;
    Context mContext;
    private String coin;
    private String fecha_vencimiento;
    /**
     * Only read during binding, so changing it through setPricesVisible does not redraw rows
     * already on screen until the adapter is notified.
     */
    private boolean pricesVisible = false;

    public void setPricesVisible(boolean visible) {
        this.pricesVisible = visible;
    }

    CustomListPaqueticosAdapter adapter_list_paqueticos = null;

    /**
     * coin is put in front of every price, and fecha_vencimiento is added after the localized
     * "vence" label on every row.
     */
    public CustomListPaqueticosAdapter(Context mContext,ArrayList<PackageItemDomain> list, String coin, String fecha_vencimiento, String nme_plan) {
        this.mContext = mContext;
        this.list = list;
        this.coin = coin;
        this.fecha_vencimiento = fecha_vencimiento;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public CustomListPaqueticosAdapter.ViewHolderExtradatos onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.paqueticos_fragment_item_list, parent, false);
        CustomListPaqueticosAdapter.ViewHolderExtradatos viewHolder = new CustomListPaqueticosAdapter.ViewHolderExtradatos(view);
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(final CustomListPaqueticosAdapter.ViewHolderExtradatos holder, int position) {
        // Uses the holder's current adapter position in place of the argument before indexing the
        // list.
        position = holder.getAdapterPosition();
        // The cleaned name is written back into the item, so it is cleaned again on each rebind;
        // limpiarName lowercases first, so a second pass gives the same text.
        list.get(position).setPackageName(limpiarName(list.get(position).getPackageName()));
        holder.setName(list.get(position).getPackageName());
        holder.setCosto(list.get(position).getPackageValue(), coin, pricesVisible);
        holder.setVencimiento(mContext.getString(R.string.extradatos_mini_text_vence)+" "+fecha_vencimiento);
        // Saved so the click listener reads the item at click time through getPosition_, not
        // through a captured variable.
        holder.setPosition(position);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.changeColorWithResourceID(R.color.gris_mas_claro);
                // With both the total and the interval at 500 ms, only onFinish matters, and it
                // restores the white background half a second after the tap.
                CountDownTimer timerToChangeBackToWhite = new CountDownTimer(500, 500) { // time needed to get back to white
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // don't do anything here.
                    }
                    @Override
                    public void onFinish() {
                        holder.changeColorWithResourceID(R.color.white);
                    }
                }.start();
                // mContext must be an Activity for the cast; any exception in this block,
                // including a failed cast, is swallowed, so the row only flashes.
                try{
                    PacketsFragmentNewDesign.bottomSheetPaqueticos = new BottomSheetPaqueticos((Activity) mContext, list.get(holder.getPosition_()));
                    PacketsFragmentNewDesign.bottomSheetPaqueticos.seleccionar_vista_a_cargar(1,null);
                    PacketsFragmentNewDesign.bottomSheetPaqueticos.show();

                    FirebaseAnalytics.getInstance(mContext).logEvent("click_paqueticos_next", new Bundle());
                }catch (Exception e){

                }
            }
        });
    }


    /**
     * Lowercases the name, capitalizes its first letter, then uppercases every "mb", "min", "sms"
     * and "gb" anywhere in it, so "PAQUETE 1GB 100MIN" becomes "Paquete 1GB 100MIN". A null name
     * makes toLowerCase throw, and null is returned; an empty name makes substring throw after
     * lowercasing, and "" is returned.
     */
    public static String limpiarName (String name){
        try{
            name = name.toLowerCase();
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
            if(name.contains("mb")){
                name = name.replace("mb", "MB");
            }

            if(name.contains("min")){
                name = name.replace("min", "MIN");
            }

            if(name.contains("sms")){
                name = name.replace("sms", "SMS");
            }

            if(name.contains("gb")){
                name = name.replace("gb", "GB");
            }
        }catch (Exception e){

        }

        return name;
    }

        /**
         * Holds the row's views plus the position stored at bind time.
         */
        public static class ViewHolderExtradatos extends RecyclerView.ViewHolder {

        TextView name;
        TextView vencimiento;
        TextView costo;
        LinearLayout contentView;
        /**
         * This copy is separate from RecyclerView's own position and only changes when setPosition
         * runs on the next bind.
         */
        int position;

        public ViewHolderExtradatos(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_extradatos_name);
            vencimiento = (TextView) itemView.findViewById(R.id.item_extradatos_vencimiento);
            costo = (TextView) itemView.findViewById(R.id.item_extradatos_costo);
            contentView = itemView.findViewById(R.id.item_extradatos_content_view);
        }

        public void setPosition(int position){
            this.position = position;
        }

        public void setName(String name) {
            this.name.setText(name);
        }

        public void setVencimiento(String vencimiento) {
            this.vencimiento.setText(vencimiento);
        }

        /**
         * Prints "******" when prices are hidden; otherwise prints coin and amount, with a magenta
         * " -20%" suffix while a discount is active.
         */
        public void setCosto(String costo, String coin, boolean pricesVisible) {
            // A row layout without the cost view is left untouched.
            if (this.costo == null){
                return;
            }

            if (pricesVisible){
                Calendar currentDate = Calendar.getInstance();
                String planPrincipal = Register.getPlanPrincipal();
                // A missing plan counts as empty, so the check below treats the user as a
                // non-employee.
                if (planPrincipal == null){
                    planPrincipal = "";
                }

                boolean discount;
                try{
                    // Both bounds are exclusive: the discount applies only strictly after the
                    // start and strictly before the end, and never to a plan containing
                    // "EMPLEADO".
                    discount = Constants.DISCOUNT_START_DATE != null && Constants.DISCOUNT_END_DATE != null && currentDate.after(Constants.DISCOUNT_START_DATE) && currentDate.before(Constants.DISCOUNT_END_DATE) && !planPrincipal.contains("EMPLEADO");
                }catch(Exception e){
                    // Any failure here is rethrown unchecked and ends the bind.
                    throw new RuntimeException(e);
                }

                if (discount){
                    String text_part_1 = coin + " " + costo;
                    // With coin "Bs" and costo "10", text_part_1 is "Bs 10" (length 5) and
                    // full_text is "Bs 10 -20%" (length 10). The span below colors indices 5 to
                    // 10, the space and "-20%".
                    String full_text = text_part_1 + " -20%";

                    // Apply styling
                    SpannableString spannableString = new SpannableString(full_text);

                    // Magenta color
                    int magentaColor = itemView.getContext().getResources().getColor(R.color.magentaClub);
                    // Only the suffix is recolored; the amount printed is the undiscounted costo.
                    spannableString.setSpan(new ForegroundColorSpan(magentaColor), text_part_1.length(), full_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    this.costo.setText(spannableString);
                }else{
                    this.costo.setText(coin+" "+costo);
                }

            }else{
                this.costo.setText("******");
            }
        }

        public String getName(){
            return this.name.getText().toString();
        }

        public String getCosto(){
            return this.costo.getText().toString();
        }

        public int getPosition_(){
            return this.position;
        }


        /**
         * Takes a color resource ID, which setBackgroundResource applies to the inner content
         * view, not to itemView.
         */
        public void changeColorWithResourceID(int color){
            this.contentView.setBackgroundResource(color);
        }
    }

}
