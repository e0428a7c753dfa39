/*
 * Fills a grid or list with sticker images, one cell per drawable ID, reusing a recycled cell view
 * when one is passed in.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lordalin.movistar.R;

public class NavidadStickerAdapter extends BaseAdapter {
    private Context context;
    /**
     * Drawable resource IDs; array order sets cell order.
     */
    private int[] stickers;

    public NavidadStickerAdapter(Context context, int[] stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public int getCount() {
        return stickers.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the resource ID boxed as an Integer.
        return stickers[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs follow array order rather than the sticker.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is given; the image is set in both cases.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.navidad_sticker_item, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.imageViewSticker);
        imageView.setImageResource(stickers[position]);
        return convertView;
    }


}
