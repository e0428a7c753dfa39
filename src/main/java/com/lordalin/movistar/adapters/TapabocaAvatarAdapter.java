/*
 * Shows avatar images in a RecyclerView, one row per drawable resource id in the list passed in,
 * and reports taps to one registered OnClickItem listener. The adapter keeps a reference to the
 * caller's list rather than a copy, and reads it on every bind. onCreateViewHolder inflates a row
 * whose ImageView the holder caches. onBindViewHolder then sets that image and attaches the tap
 * handler.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;

import java.util.ArrayList;

public class TapabocaAvatarAdapter extends RecyclerView.Adapter<TapabocaAvatarAdapter.MyViewHolder> {

    ImageView image;
    Integer positionPerson;
    Context context;
    ArrayList<Integer> avatarImage;

    public TapabocaAvatarAdapter(Context context, ArrayList<Integer> avatarImage) {

        this.context = context;
        this.avatarImage = avatarImage;


    }

    /**
     * Callback for avatar taps; this adapter always passes 1 as options.
     */
    public interface OnClickItem {
        void clickItem(int position, int options);
    }

    private OnClickItem onClickItem;
    public void setOnClickedItem(OnClickItem listener) {
        onClickItem = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar_tapaboca, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {


        holder.image.setImageResource(avatarImage.get(position));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // indexOf returns the first index holding this id, so the result equals position
                // unless an earlier entry has the same id.
                positionPerson = avatarImage.indexOf(avatarImage.get(position));
                System.out.println("posicion" + (avatarImage));
                // With no listener registered, a tap only prints.
                if (onClickItem != null) {
                    onClickItem.clickItem(positionPerson,1);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return avatarImage.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public MyViewHolder(View view) {
            super(view);



            // Cached once per holder so each bind can set the image without another view lookup.
            image = (ImageView) itemView.findViewById(R.id.imageView1AvTB);




        }
    }
}
