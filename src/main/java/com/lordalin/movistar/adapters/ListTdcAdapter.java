/*
 * Binds a list of CreditCardDomain records into card rows of a RecyclerView and forwards each
 * row's two buttons to two optional listeners. The adapter keeps the caller's list by reference,
 * so later changes to that list appear only after the adapter is notified. onCreateViewHolder
 * inflates one row per holder, and the ViewHolder looks up its views and wires the buttons.
 * onBindViewHolder then fills those views for each position: it shortens the card number, colours
 * the expiry date and picks a brand logo. The listeners can be set at any time, because each click
 * reads the current field.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.CreditCardDomain;
import com.lordalin.movistar.utils.Validate;

import java.util.ArrayList;

public class ListTdcAdapter extends RecyclerView.Adapter<ListTdcAdapter.ViewHolder> {
    /**
     * Shared with the caller, not copied; getItemCount and every bind read it directly, so its
     * size drives the row count.
     */
    private final ArrayList<CreditCardDomain> mValues;
    /**
     * Null until setOnUpdateClicked is called; while it is null, update clicks do nothing.
     */
    private OnUpdateClicked onUpdateClicked;
    private OnDeleteClicked onDeleteClicked;
    private Context context;

    public ListTdcAdapter(ArrayList<CreditCardDomain> items, Context context) {
        mValues = items;
        this.context = context;
    }

    public void setOnUpdateClicked(OnUpdateClicked onUpdateClicked){
        this.onUpdateClicked = onUpdateClicked;
    }

    public void setOnDeleteClicked(OnDeleteClicked onDeleteClicked){
        this.onDeleteClicked = onDeleteClicked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item_tdc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Elevation and radius are set on every bind, overriding whatever the row layout gives the
        // card.
        holder.cv.setCardElevation(10f);
        holder.cv.setRadius(4f);

        holder.mItem = mValues.get(position);

        // Keeps characters 10 to 18 of the number, so the number must have at least 19 characters
        // or substring throws; for example, "1111-2222-3333-4444" gives "3333-4444", which is
        // shown as "3333 4444".
        String num = mValues.get(position).getCreditCardNumber().substring(10, 19);
        holder.tvCreditCardNum.setText(num.replace("-", " "));
        holder.tvCreditCardType.setText(mValues.get(position).getCreditCardType().getName());

        String fechaItem = mValues.get(position).getExpirationDate();
        // When Validate.validateDate returns true, the date is drawn in the error colour. The else
        // branch restores the colour captured in the holder, because holders are recycled and
        // would otherwise keep the error colour from an earlier row.
        if(Validate.validateDate(fechaItem)) {
            holder.tvExpirationDate.setTextColor(ContextCompat.getColor(context, R.color.colorError));
        } else {
            holder.tvExpirationDate.setTextColor(holder.defaultDateColors);
        }
        // Only the first seven characters are shown, so the stored date must have at least seven
        // or substring throws.
        String fecha = fechaItem.substring(0,7);
        holder.tvExpirationDate.setText(fecha);

        // The logo is chosen by an exact, case-sensitive match on the type name, and the type must
        // be non-null. Any other name, including a different spelling, falls back to the generic
        // card icon.
        if (mValues.get(position).getCreditCardType().getName().equals("VISA")) {
            holder.ivCreditCardType.setImageResource(R.drawable.visa);
        }
        else if (mValues.get(position).getCreditCardType().getName().equals("MASTER CARD")) {
            holder.ivCreditCardType.setImageResource(R.drawable.master);
        }
        else if (mValues.get(position).getCreditCardType().getName().equals("DINERS CLUB")) {
            holder.ivCreditCardType.setImageResource(R.drawable.diner_club);
        }
        else if (mValues.get(position).getCreditCardType().getName().equals("AMERICAN EXPRESS")) {
            holder.ivCreditCardType.setImageResource(R.drawable.amex);
        }
        else {
            holder.ivCreditCardType.setImageResource(R.drawable.icon_tdc);
        }

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView){
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Update callback; the row passes its adapter position and the fixed value 1.
     */
    public interface OnUpdateClicked{
        void buttonUpdateItemChecked(int position, int val);
    }

    /**
     * Delete callback; the row passes its adapter position and the fixed value 2.
     */
    public interface OnDeleteClicked{
        void buttonDeleteItemChecked(int position, int val);
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View mView;

        TextView tvCreditCardType, tvCreditCardNum,  tvExpirationDate;
        ImageView ivCreditCardType;
        /**
         * Captured in the constructor, before any bind changes the colour, so it holds the
         * layout's original date colours.
         */
        ColorStateList defaultDateColors;
        Button btnUpdate, btnDelete;
        CardView cv;
        public CreditCardDomain mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            cv = (CardView)view.findViewById(R.id.cardViewCreditCard);
            tvCreditCardType = (TextView) view.findViewById(R.id.tipoTdc);
            tvCreditCardNum = (TextView) view.findViewById(R.id.numTdc);
            ivCreditCardType = (ImageView) view.findViewById(R.id.imageView2);
            tvExpirationDate = (TextView) view.findViewById(R.id.fechaVenc);
            defaultDateColors = tvExpirationDate.getTextColors();

            btnUpdate = (Button) view.findViewById(R.id.btnActualizar);
            // Reads onUpdateClicked at click time, so a listener set after holders exist still
            // receives clicks. getAdapterPosition can return RecyclerView.NO_POSITION (-1) while
            // an update is pending, and the listener receives that value as is.
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onUpdateClicked != null) {
                        onUpdateClicked.buttonUpdateItemChecked(getAdapterPosition(), 1);
                    }
                }
            });

            btnDelete = (Button) view.findViewById(R.id.button4);
            // Works like the update button, but reads onDeleteClicked and passes the value 2.
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteClicked != null) {
                        onDeleteClicked.buttonDeleteItemChecked(getAdapterPosition(), 2);
                    }
                }
            });
        }

        @Override
        public String toString() {
            return super.toString() + " '" + tvCreditCardType.getText() + "'";
        }

        /**
         * Dispatches by view id to the same two callbacks, with the same values 1 and 2 as the
         * anonymous listeners set on the buttons in the constructor.
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.btnActualizar) {
                if (onUpdateClicked != null) {
                    onUpdateClicked.buttonUpdateItemChecked(getAdapterPosition(), 1);
                }
            } else if (id == R.id.button4) {
                if (onDeleteClicked != null) {
                    onDeleteClicked.buttonDeleteItemChecked(getAdapterPosition(), 2);
                }
            }
        }
    }
}
