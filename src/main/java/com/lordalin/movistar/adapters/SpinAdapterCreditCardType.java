/*
 * Supplies spinner rows for CreditCardTypeDomain items. The first row is labelled with the type
 * name alone, and every later row with the name and category separated by a space. The closed
 * spinner view and the drop-down rows both use the same row layout and the same text rule.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lordalin.movistar.dominio.CreditCardTypeDomain;

import java.util.ArrayList;

public class SpinAdapterCreditCardType extends ArrayAdapter<CreditCardTypeDomain> {
    // Constructor

    public SpinAdapterCreditCardType(Context context, int textViewResourceId, ArrayList<CreditCardTypeDomain> objects) {
        super(context, textViewResourceId, objects);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        TextView tv = (TextView) view;
        // Position 0 gets the name only. getItem must not return null here, and the inflated row
        // must be a TextView or the cast fails.
        if(position == 0){
            tv.setText(getItem(position).getName());
        }
        else {
            tv.setText(getItem(position).getName()+" "+getItem(position).getCategory());
        }
        return view;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Builds the drop-down row through super.getView, so drop-down rows look exactly like the
        // closed view.
        View view = super.getView(position, convertView, parent);
        TextView tv = (TextView) view;
        if(position == 0){
            tv.setText(getItem(position).getName());
        }
        else {
            tv.setText(getItem(position).getName()+" "+getItem(position).getCategory());
        }
        return view;
    }
}
