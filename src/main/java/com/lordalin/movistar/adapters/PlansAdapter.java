/*
 * Binds each PlanCompleteDomain of a shared list to a cardview_plan_new card showing name, quota
 * text, description and a basic-rent line whose amount is masked unless shown. The card itself and
 * its change-plan button both send the card's current adapter position to an optional
 * OnCardClickListener. The amount is revealed either for every card by the pricesVisible flag read
 * at bind time, or for one card while its eye icon is pressed. In both cases setPriceVisibility in
 * the holder switches the icon, masks the amount and formats the number.
 */
package com.lordalin.movistar.adapters;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PlanCompleteDomain;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.ViewHolder> {

    private final OnCardClickListener mListener;

    private final ArrayList<PlanCompleteDomain> mValues;
    
    /**
     * Read only in onBindViewHolder, so a change made through setPricesVisible shows only on cards
     * as they are bound again, e.g. after the caller notifies the adapter.
     */
    private boolean pricesVisible = false;

    public PlansAdapter(ArrayList<PlanCompleteDomain> items, OnCardClickListener listener) {
        mValues = items;
        mListener = listener;
    }

    public void setPricesVisible(boolean visible) {
        this.pricesVisible = visible;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_plan_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PlanCompleteDomain plan =  mValues.get(position);
        if(plan == null){
            return;
        }

        holder.cv.setCardElevation(0);

        holder.tvNombrePlan.setText(mValues.get(position).getPlanName());
        holder.tvCuposPlan.setText(mValues.get(position).getPlanCupos());
        holder.tvDescriptionPlan.setText(mValues.get(position).getPlanDescription());

        holder.setPriceVisibility(plan, pricesVisible);

        // One listener serves both the button and the whole card; it does nothing when no listener
        // was given or the row has no position, e.g. just after removal.
        View.OnClickListener clickListener = v -> {
            int currentPosition = holder.getAdapterPosition();
            if (mListener != null && currentPosition != RecyclerView.NO_POSITION) {
                mListener.onCardClick(v, currentPosition);
            }
        };

        holder.btnChangePlan.setOnClickListener(clickListener);

        holder.itemView.setOnClickListener(clickListener);

        // The price is shown only while the visibility icon is held down
        holder.btnVisibility.setOnTouchListener((v, event) -> {
            // Down, up and cancel are consumed so the icon keeps receiving the gesture; other
            // actions fall through and return false.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    holder.setPriceVisibility(plan, true);
                    return true;

                // Lifting the finger or losing the gesture masks the amount again, even when the
                // adapter-wide pricesVisible flag is on.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                holder.setPriceVisibility(plan, false);
                return true;
            }

            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView tvNombrePlan;
        TextView tvCuposPlan;
        TextView tvAmountPlan;
        TextView tvDescriptionPlan;
        Button btnChangePlan;
        ImageView btnVisibility;
        public final View mView;
        public PlanCompleteDomain mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            cv = (CardView) view.findViewById(R.id.cardViewChangePlan);
            tvNombrePlan = (TextView) view.findViewById(R.id.tvNombrePlan);
            tvCuposPlan = (TextView) view.findViewById(R.id.tvCuposPlan);
            tvDescriptionPlan = (TextView) view.findViewById(R.id.tvDescriptionPlan);
            btnChangePlan = (Button) view.findViewById(R.id.btnChangePlan);
            tvAmountPlan = (TextView) view.findViewById(R.id.tvAmountPlan);
            btnVisibility = (ImageView) view.findViewById(R.id.btnVisibilityPlan);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + (tvNombrePlan != null ? tvNombrePlan.getText() : "") + "'";
        }

        /**
         * Needs tvAmountPlan for any change; with a null plan it only clears the amount text and
         * leaves the icon as it was.
         */
        void setPriceVisibility(PlanCompleteDomain plan, boolean pricesVisible ) {
            if(tvAmountPlan != null && plan != null) {
                btnVisibility.setImageResource(pricesVisible ? R.drawable.ic_visibility_on_azul_movistar : R.drawable.ic_visibility_off_azul_movistar);

                if (!pricesVisible) {
                    tvAmountPlan.setText("Renta básica: ******");
                    return;
                }

                String strPrice = plan.getPlanPaymentAmount();
                // Missing or blank amounts show a not-available text instead of being parsed.
                if (strPrice == null || strPrice.trim().isEmpty())  {
                    strPrice = "Bs. (No disp.) + IVA";
                } else {
                    try {
                        DecimalFormat formatter = new DecimalFormat("0.00");
                        formatter.setGroupingUsed(false);
                        // Accepts a comma as decimal separator, formats with exactly two decimals
                        // and no grouping, then turns the dot back into a comma: under a locale
                        // with a dot separator, '1234,5' becomes 'Bs. 1234,50 + IVA'.
                        strPrice = "Bs. " + formatter.format(Double.parseDouble(strPrice.replace(",", "."))).replace(".", ",") + " + IVA";
                    } catch (NumberFormatException e) {
                        // Text that does not parse is shown as given between the currency and tax
                        // labels. For example, '1.234,5' becomes '1.234.5' before parsing, so it
                        // fails and appears unchanged.
                        strPrice =  "Bs. " + strPrice + " + IVA";
                    }
                }
                this.tvAmountPlan.setText("Renta básica: " + strPrice);
            } else if (tvAmountPlan != null) {
                tvAmountPlan.setText("");
            }
        }

    }

    public interface OnCardClickListener{
        void onCardClick(View view, int index);
    }

}
