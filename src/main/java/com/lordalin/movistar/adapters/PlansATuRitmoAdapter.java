/*
 * Shows each PlanCompleteDomain of a list as a row from item_plan_ritmo that carries only the plan
 * name, and forwards a tap on the row to a PlansAdapter.OnCardClickListener with the row's adapter
 * position. The list is held by reference, so a caller that changes it must notify the adapter
 * before the next layout.
 */
package com.lordalin.movistar.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PlanCompleteDomain;

import java.util.ArrayList;

public class PlansATuRitmoAdapter extends RecyclerView.Adapter<PlansATuRitmoAdapter.ViewHolder> {

    private final PlansAdapter.OnCardClickListener mListener;

    /**
     * Backing list shared with the caller; its size is the row count and its indices are the
     * positions passed to the listener.
     */
    private final ArrayList<PlanCompleteDomain> mValues;

    public PlansATuRitmoAdapter(ArrayList<PlanCompleteDomain> items, PlansAdapter.OnCardClickListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_plan_ritmo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PlanCompleteDomain plan = mValues.get(position);
        // A null entry still counts as a row but is left unbound, so a recycled holder keeps
        // whatever its previous binding set.
        if(plan == null){
            return;
        }

        holder.tvNombrePlan.setText(mValues.get(position).getPlanName());

        // The listener receives the holder's current adapter position at click time.
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            // NO_POSITION is returned when the row was removed or the adapter changed and no
            // layout has run since, so such taps are dropped.
            if (current != RecyclerView.NO_POSITION) {
                mListener.onCardClick(v, current);
            }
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
        public final View mView;
        TextView tvNombrePlan;
        TextView tbBotonQuiero;
        public PlanCompleteDomain mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            tvNombrePlan = (TextView) view.findViewById(R.id.tv_nombre_plan);
            tbBotonQuiero = (TextView) view.findViewById(R.id.tv_btn_quiero);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + (tvNombrePlan != null ? tvNombrePlan.getText() : "") + "'";
        }
    }

    public interface OnCardClickListener{
        void onCardClick(View view, int index);
    }

}
