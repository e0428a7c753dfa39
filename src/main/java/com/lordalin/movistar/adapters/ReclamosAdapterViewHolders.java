/*
 * Caches the views of one claim menu row, looked up once by ID when the holder is created.
 * ReclamosAdapter can then set the title, subtitle and icon and attach the tap listener to
 * item_reclamo without searching the row again on each bind.
 */
package com.lordalin.movistar.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;

public class ReclamosAdapterViewHolders extends RecyclerView.ViewHolder{

    TextView tipo_reclamo, subitem_reclamo;
    RelativeLayout item_reclamo;
    ImageView icon_menu_reclamo;

    public ReclamosAdapterViewHolders(View itemView) {
        super(itemView);
        tipo_reclamo = (TextView)itemView.findViewById(R.id.tipo_reclamo);
        subitem_reclamo =((TextView)itemView.findViewById(R.id.subitem_reclamo));
        item_reclamo = (RelativeLayout) itemView.findViewById(R.id.item_reclamo);
        icon_menu_reclamo = (ImageView) itemView.findViewById(R.id.icon_menu_reclamo);
    }
}
