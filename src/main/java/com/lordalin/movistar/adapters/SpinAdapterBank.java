/*
 * Spinner adapter for a list of BankDomain entries that shows each bank by its bank name in both
 * the selected view and the drop-down list.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lordalin.movistar.dominio.BankDomain;

import java.util.ArrayList;

public class SpinAdapterBank extends ArrayAdapter<BankDomain> {

    public SpinAdapterBank(Context context, int resId, ArrayList<BankDomain> list){
        super(context, resId,list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        View roe;
        roe = super.getView(position, convertView, parent);
        // The base view built from resId is cast directly, so that layout's root must be a
        // TextView or this throws ClassCastException.
        TextView txt = (TextView) roe;
        txt.setText(getItem(position).getBankName());

        return  roe;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent){

        View roe;
        // Drop-down rows also come from the base getView, so they use the same resId layout as the
        // closed spinner.
        roe = super.getView(position, convertView, parent);
        TextView txt = (TextView) roe;
        txt.setText(getItem(position).getBankName());

        return  roe;
    }
}
