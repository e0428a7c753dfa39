/*
 * Shows mask images in a horizontal strip from a list of drawable resource ids and forwards the
 * tapped index to one OnClickItemTb listener. The holder caches the row ImageView, and each bind
 * sets its image from the list. Each bind also attaches a click handler that works out the index
 * and calls the listener if one was set. The list is kept by reference, so changes the caller
 * makes are seen on the next bind.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;

import java.util.ArrayList;

public class TapabocaHorizontalAdapter extends RecyclerView.Adapter<TapabocaHorizontalAdapter.MyViewHolder> {

    /**
     * Index of the most recently tapped row, overwritten on every click.
     */
    Integer positionTb;

    Context context;
    ArrayList<Integer> imageTapaboca;



    public TapabocaHorizontalAdapter(Context context, ArrayList<Integer> imageTapaboca) {
        this.context = context;
        this.imageTapaboca = imageTapaboca;
    }

    public interface OnClickItemTb {
        void clickItemTb(int position);
    }

    private TapabocaHorizontalAdapter.OnClickItemTb onClickItemTb;

    public void setOnClickedItemTb(TapabocaHorizontalAdapter.OnClickItemTb listener) {
        onClickItemTb = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_tapaboca, parent, false);
        return new TapabocaHorizontalAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TapabocaHorizontalAdapter.MyViewHolder holder, final int position) {


        holder.tapaboca.setImageResource(imageTapaboca.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First index holding the tapped id; this equals position as long as the ids in
                // the list are distinct.
                positionTb = imageTapaboca.indexOf(imageTapaboca.get(position));
                System.out.println("posicion" + positionTb);
                // Taps made before setOnClickedItemTb is called only print.
                if (onClickItemTb != null) {
                    onClickItemTb.clickItemTb(positionTb);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return imageTapaboca.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView tapaboca;

        public MyViewHolder(View view) {
            super(view);


            // Looked up once per holder; onBindViewHolder only changes its image.
            tapaboca = (ImageView) itemView.findViewById(R.id.imageViewTapaboca);



        }
    }
}
