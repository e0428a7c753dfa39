/*
 * Adapter for account rows. It keeps the caller's list of AcocuntDomain and a context, and its
 * ViewHolder looks up number, type, status, check, copy and line-type views from the row layout.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.AcocuntDomain;

import java.util.ArrayList;

public class ListAccountAdapter extends RecyclerView.Adapter<ListAccountAdapter.ViewHolder>{
        // Atributos


        private String currentNumber;
        /**
         * The empty list is only a default; the constructor replaces it with the caller's list.
         */
        private ArrayList<AcocuntDomain> accountDomainList = new ArrayList<>();
        private Context mContext;



    public ListAccountAdapter(ArrayList<AcocuntDomain> accountDomainList , Context mContext ) {
        this.accountDomainList = accountDomainList;
        this.mContext  = mContext;
    }

    @Override
    public ListAccountAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return  null;
    }


    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
    }


    /**
     * Returns zero whatever the list holds, so RecyclerView never asks this adapter to create or
     * bind a row.
     */
    @Override
    public int getItemCount() {return 0;}

    // view Holder
    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView txtNumber;
        ImageView checkList , copy_number_list_account;
        TextView txtType;
        ImageView image;
        TextView txtStatus;

        /**
         * Each findViewById returns null when the inflated layout lacks that ID.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            this.txtNumber = (TextView) itemView.findViewById(R.id.txt_number);
            this.txtType = (TextView) itemView.findViewById(R.id.txt_type);
            this.image = (ImageView) itemView.findViewById(R.id.image_type_line);
            this.checkList = (ImageView) itemView.findViewById(R.id.check_list);
            this.txtStatus = (TextView) itemView.findViewById(R.id.txt_status);
            this.copy_number_list_account = (ImageView) itemView.findViewById(R.id.copy_number_list_account);
        }


    }

}
