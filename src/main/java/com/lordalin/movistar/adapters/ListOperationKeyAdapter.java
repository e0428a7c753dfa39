/*
 * Adapter that fills fragment_item_operation_key rows with a ListItem's operation name, summary
 * text and icon resource. It keeps the caller's list by reference, so clear and addAll change that
 * same list. The ListView shows such changes only after notifyDataSetChanged is called.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.ListItem;

import java.util.ArrayList;
import java.util.List;

public class ListOperationKeyAdapter extends BaseAdapter {

    private Context mContext;
    private List<ListItem> mValues;
    private View view;

    public ListOperationKeyAdapter(ArrayList<ListItem> data, Context context) {
        mValues = data;
        mContext = context;
    }

    public void clear() {
        mValues.clear();
    }

    /**
     * Appends in the given order after the existing items.
     */
    public void addAll(ArrayList<ListItem> newsDataArrayList) {
        for (int i = 0; i < newsDataArrayList.size(); i++) {
            mValues.add(newsDataArrayList.get(i));
        }
    }

    @Override
    public int getCount() {
        return mValues.size();
    }

    @Override
    public Object getItem(int pos) {
        return mValues.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        View vi = convertView;



        // A row is inflated only when none is recycled. The child views are looked up again on
        // every bind since no holder is cached.
        if (vi == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(R.layout.fragment_item_operation_key, null);

        }

        ListItem newsData = mValues.get(pos);

        TextView itemOperation;
        TextView itemContent;
        ImageView itemImage;

        itemOperation = (TextView) vi.findViewById(R.id.item_operation);
        itemContent = (TextView) vi.findViewById(R.id.content);
        itemImage = (ImageView) vi.findViewById(R.id.imageOption);


        itemOperation.setText(newsData.getTransaccion());
        itemContent.setText(newsData.getResumenTransaccion());
        // getIconoTransaccion is used as a drawable resource id.
        itemImage.setImageResource(newsData.getIconoTransaccion());


        return vi;
    }
}
