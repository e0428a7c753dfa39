/*
 * Holds one payable account row: a card, a line-type icon, three text views and the pay button.
 */
package com.lordalin.movistar.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;

/**
 * Fields are package-private so PaymentAccountAsyncAdapter fills them and wires the button
 * directly.
 */
public  class PaymentAcountAsyncViewHolders extends RecyclerView.ViewHolder{

    // Elementos
     ImageView typeLine;
     TextView movilPayment;
     TextView typeProduct;
     TextView accountPayment;
     /**
      * The adapter attaches its click listener here, not to the card.
      */
     Button paymentButton;
     CardView cardViewPaymentAccount;


     public PaymentAcountAsyncViewHolders(View itemView){
         super(itemView);
         this.cardViewPaymentAccount = (CardView) itemView.findViewById(R.id.cardViewPaymentAccount);
         this.typeLine = (ImageView) itemView.findViewById(R.id.typeLine);
         this.movilPayment = (TextView) itemView.findViewById(R.id.movilPayment);
         this.typeProduct = (TextView) itemView.findViewById(R.id.typeProduct);
         this.accountPayment = (TextView) itemView.findViewById(R.id.accountPayment);
         this.paymentButton = (Button)  itemView.findViewById(R.id.paymentButton);
     }

}
