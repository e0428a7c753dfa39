/*
 * Fills a RecyclerView with the claim menu: each row takes its title from a MenuReclamos entry,
 * while its subtitle and icon are picked by row position. A tap on a row compares the row's
 * displayed title with five fixed titles. On a match it works only through static state: it sets a
 * flag on HomeActivity, makes the matching layout on the Reclamos fragment visible, retitles
 * HomeActivity.toolbar and logs a "Reclamo" analytics event. Those static views and
 * HomeActivity.activityHome must already be set when a row is tapped. The cases option also shows
 * the loading view and starts a ticket fetch with the stored token.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.MenuReclamos;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.fragments.Reclamos;
import com.lordalin.movistar.webservices.RetrieveAccountTickets;

import java.util.List;

public class ReclamosAdapter extends RecyclerView.Adapter<ReclamosAdapterViewHolders> {

    /**
     * Rows in display order; the adapter reads it by position and reports its size as the item
     * count, so changes to it only show after a notify call.
     */
    List<MenuReclamos> listReclamos;
    Context context;
    /**
     * Static, so it is shared by every instance; it is fetched again from
     * HomeActivity.activityHome on each matching tap.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public ReclamosAdapter(List<MenuReclamos> listReclamos, Context context){
        super();
        this.listReclamos= listReclamos;
        this.context = context;
    }

    @NonNull
    @Override
    public ReclamosAdapterViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView adds the row view itself.
        View layoutView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_reclamo,parent,false);
        ReclamosAdapterViewHolders rcv=new ReclamosAdapterViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull ReclamosAdapterViewHolders holder, final int position) {

        MenuReclamos recarga = listReclamos.get(position);
        holder.tipo_reclamo.setText(recarga.getItemReclamo());
        // Positions 0 to 4 each get a fixed subtitle and icon; for example position 2 gets the
        // technical-fault subtitle and the SMS icon. A position of 5 or more sets neither, so the
        // holder keeps what its layout or a previous binding left.
        if (position==0){
            holder.subitem_reclamo.setText("Reporta el inconveniente");
            holder.icon_menu_reclamo.setBackgroundResource(R.drawable.recarga_reclamo);
        }
        if (position==1){
            holder.subitem_reclamo.setText("Reporta el inconveniente");
            holder.icon_menu_reclamo.setBackgroundResource(R.drawable.llamada_reclamo);
        }
        if (position==2){
            holder.subitem_reclamo.setText("Solución a tu falla técnica");
            holder.icon_menu_reclamo.setBackgroundResource(R.drawable.sms_reclamo);
        }
        if (position==3){
            holder.subitem_reclamo.setText("Solución a tu falla técnica");
            holder.icon_menu_reclamo.setBackgroundResource(R.drawable.navegacion_reclamo);
        }
        if (position==4){
            holder.subitem_reclamo.setText("Estatus de los casos reportados");
            holder.icon_menu_reclamo.setBackgroundResource(R.drawable.casos_reclamo);
        }

        // A new listener replaces the old one on each bind. The branch is chosen from the title
        // shown at tap time, not from position, so list titles must match these strings exactly; a
        // title matching none does nothing.
        holder.item_reclamo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (holder.tipo_reclamo.getText().equals("Inconveniente de recarga")){

                    // Each branch sets only its own HomeActivity flag and clears none of the
                    // others.
                    HomeActivity.reclamo_reg = true;
                    Reclamos.layout_inconv_recarga.setVisibility(View.VISIBLE);
                    HomeActivity.toolbar.setTitle("Inconveniente de recarga");
                    // Carries the chosen claim type to the fragment; the cases branch leaves it
                    // unchanged.
                    Reclamos.tipoReclamo = "recarga";
                    //Firebase
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    // Every branch logs the same event name; only the ITEM_NAME value tells the
                    // options apart.
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "opcion_reclamo_recarga");
                    mFirebaseAnalytics.logEvent("Reclamo", bundle);

                }else if (holder.tipo_reclamo.getText().equals("Inconveniente de llamadas")){

                    HomeActivity.reclamo_call = true;
                    Reclamos.layout_inconv_llamada.setVisibility(View.VISIBLE);
                    HomeActivity.toolbar.setTitle("Inconveniente de llamadas");
                    Reclamos.tipoReclamo = "llamadas";
                    //Firebase
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "opcion_reclamo_llamadas");
                    mFirebaseAnalytics.logEvent("Reclamo", bundle);

                }else if (holder.tipo_reclamo.getText().equals("Inconveniente de SMS")){

                    HomeActivity.reclamo_sms = true;
                    Reclamos.layout_inconv_sms.setVisibility(View.VISIBLE);
                    HomeActivity.toolbar.setTitle("Inconveniente de SMS");
                    Reclamos.tipoReclamo = "SMS";
                    //Firebase
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "opcion_reclamo_sms");
                    mFirebaseAnalytics.logEvent("Reclamo", bundle);

                }else if (holder.tipo_reclamo.getText().equals("Inconveniente de navegación")){

                    HomeActivity.reclamo_nav = true;
                    Reclamos.layout_inconv_navegacion.setVisibility(View.VISIBLE);
                    HomeActivity.toolbar.setTitle("Inconveniente de navegación");
                    Reclamos.tipoReclamo = "navegación";
                    //Firebase
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "opcion_reclamo_navegacion");
                    mFirebaseAnalytics.logEvent("Reclamo", bundle);

                }else if (holder.tipo_reclamo.getText().equals("Consulta de casos")){

                    HomeActivity.reclamo_casos = true;
                    Reclamos.layout_casos_reclamos.setVisibility(View.VISIBLE);
                    HomeActivity.toolbar.setTitle("Consulta de casos");
                    // The loading view is shown before the request starts, so it is visible while
                    // tickets are fetched with the token from Register.
                    Reclamos.cargando_casos.setVisibility(View.VISIBLE);
                    new  RetrieveAccountTickets().RetrieveAccountTickets(Register.getToken(), HomeActivity.activityHome);
                    //Firebase
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "opcion_reclamo_casos");
                    mFirebaseAnalytics.logEvent("Reclamo", bundle);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.listReclamos.size();
    }
}
