package com.lordalin.movistar.movistar_tv;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The TV accounts of the user, one row each (account number and, when given, its picture). A null
 * entry of web (a column SmsRecibir left empty) shows an empty row, so the positions still match
 * web for the query SMS.
 */
public class CustomListCuentasTv extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] web;
    private final Integer[] imageId;

    public CustomListCuentasTv(Activity context, String[] web, Integer[] imageId) {
        // Without a stored user CuentaTv has no web yet; the list is then empty.
        super(context, android.R.layout.activity_list_item, web == null ? new String[0] : web);
        this.context = context;
        this.web = web == null ? new String[0] : web;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            view = inflater.inflate(android.R.layout.activity_list_item, parent, false);
        }
        TextView txtTitle = view.findViewById(android.R.id.text1);
        ImageView imageView = view.findViewById(android.R.id.icon);

        txtTitle.setText(web[position] == null ? "" : web[position]);
        // CuentaTv passes no pictures (imageId stays null), so the icon is only set when there is one.
        if (imageId != null && position < imageId.length && imageId[position] != null) {
            imageView.setImageResource(imageId[position]);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        return view;
    }
}
