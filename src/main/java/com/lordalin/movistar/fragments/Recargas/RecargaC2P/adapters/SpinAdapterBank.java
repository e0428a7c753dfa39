/*
 * Feeds a list of BankDomain entries to a spinner, showing each bank's name. Both the closed view
 * and the dropdown rows inflate the platform's simple_list_item_1 layout, and getItem returns the
 * name string, not the domain object.
 */
package com.lordalin.movistar.fragments.Recargas.RecargaC2P.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordalin.movistar.dominio.BankDomain;

import java.util.ArrayList;

public class SpinAdapterBank extends BaseAdapter {

    private LayoutInflater l_Inflater = null;
    /**
     * Stored as passed, not copied; getCount and the view methods read it directly, so it must not
     * be null.
     */
    ArrayList<BankDomain> values = null;

    public SpinAdapterBank(Context context, ArrayList<BankDomain> values)
    {
        this.l_Inflater = LayoutInflater.from(context);
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public String getItem(int position) {
        // Callers using getItemAtPosition receive the bank name as a String, not the BankDomain.
        return values.get(position).getBankName();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the list index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of simple_list_item_1 is a TextView, which lets the cast below succeed.
        View view = l_Inflater.inflate(android.R.layout.simple_list_item_1,null);
        TextView label = (TextView) view;
        label.setText(values.get(position).getBankName());
        return label;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View vi = l_Inflater.inflate(android.R.layout.simple_list_item_1,null);
        TextView label = (TextView) vi;
        label.setText(values.get(position).getBankName());
        return label;
    }
}
