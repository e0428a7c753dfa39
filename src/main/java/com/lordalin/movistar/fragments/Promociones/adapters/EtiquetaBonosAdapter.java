/*
 * Shows a list of promotion cards in a RecyclerView, each built from an ItemBonoAdapter with a
 * title, description and icon. Tapping a card swaps that item's fragment into the activity's
 * content frame and pushes it on the back stack. It then shows and retitles the static
 * HomeActivity toolbar and logs a Firebase Analytics event for the card. The adapter reads the
 * item fields directly and relies on shared static state in HomeActivity.
 */
package com.lordalin.movistar.fragments.Promociones.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

import java.util.ArrayList;

public class EtiquetaBonosAdapter extends RecyclerView.Adapter<EtiquetaBonosAdapter.ViewHolderBono> {

    private String type_plataform;
    private ArrayList<ItemBonoAdapter> itemBonos = new ArrayList<>();
    Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics = null;

    /**
     * A null plataforma throws here, since equals is called on it; any value other than "PREPAGO"
     * takes the second branch.
     */
    public EtiquetaBonosAdapter(Context mContex, ArrayList<ItemBonoAdapter> itemBonos, String plataforma) {
        this.mContext = mContex;
        if (plataforma.equals("PREPAGO")) {
            this.type_plataform = "1";
        }else this.type_plataform = "2";
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContex);
        this.itemBonos = itemBonos;
    }

    @Override
    public int getItemCount() {
        return itemBonos.size();
    }

    @Override
    public EtiquetaBonosAdapter.ViewHolderBono onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_bono_promociones, parent, false);
        return new EtiquetaBonosAdapter.ViewHolderBono(v);
    }

    @Override
    public void onBindViewHolder(EtiquetaBonosAdapter.ViewHolderBono holder, int position) {
        // The row is read from the holder's current adapter position rather than the position
        // argument.
        int position1 = holder.getAdapterPosition();
        ItemBonoAdapter itemBono = itemBonos.get(position1);
        holder.setBonoPromocion(itemBono.titulo, itemBono.descrip, itemBono.r_ic);
        holder.getContainer_main().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragm = itemBono.fragment;
                // The context passed to the constructor must be an AppCompatActivity, or this cast
                // throws on the first tap.
                FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replaces whatever fragment sits in content_frame; the same fragment instance
                // from the item is committed on every tap of that card.
                transaction.replace(R.id.content_frame, fragm);
                // The back-stack entry is named after the fragment's class, so cards sharing a
                // fragment class share that name.
                transaction.addToBackStack(fragm.getClass().getName());
                transaction.commit();
                // HomeActivity.toolbar is static and must already be set, because it is used
                // without a null check, unlike content below.
                HomeActivity.toolbar.setVisibility(View.VISIBLE);
                HomeActivity.toolbar.setTitle(itemBono.titulo);
                if (HomeActivity.content != null) {
                    HomeActivity.content.setVisibility(View.VISIBLE);
                }
                // Replaces the analytics instance made in the constructor with one taken from
                // HomeActivity.activityHome.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle bundle1 = new Bundle();
                bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, itemBono.tag_event);
                // The event name is built from the title, e.g. titulo "Bonos" gives
                // "promociones_Bonos", with tag_event sent as the item name.
                mFirebaseAnalytics.logEvent("promociones_" + itemBono.titulo, bundle1);
            }
        });
    }


    public static class ViewHolderBono extends RecyclerView.ViewHolder {
        private TextView title, description;
        private ImageView ic;
        private LinearLayout container_main = null;

        public ViewHolderBono(View itemView) {
            super(itemView);
            // The root view of item_bono_promociones must be a LinearLayout, because it is cast
            // here and used as the clickable card.
            container_main = (LinearLayout) itemView;
            title = itemView.findViewById(R.id.title_bono_promociones);
            description = itemView.findViewById(R.id.descrip_bono_promociones);
            ic = itemView.findViewById(R.id.ic_bono_promociones);
        }

        /**
         * r_ic is a drawable resource id passed straight to setImageResource.
         */
        public void setBonoPromocion(String title, String descrip, int r_ic) {
            this.title.setText(title);
            this.description.setText(descrip);
            this.ic.setImageResource(r_ic);
        }

        LinearLayout getContainer_main() {
            return container_main;
        }
    }

}
