/*
 * Lists extra-data packages in a RecyclerView using parallel name, category and cost lists, with
 * one row per name. Each row shows name and category, a cost that stays masked until prices are
 * made visible, and a due date chosen by plan type in the constructor. Tapping a row greys its
 * background for 500 ms and opens a BottomSheetExtradatos for that package, stored in
 * ExtradatosFragmentNewDesign's static field. Opening the sheet casts the context to Activity, and
 * any failure there is only logged.
 */
package com.lordalin.movistar.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.fragments.Extradatos.BottomSheetExtradatos;
import com.lordalin.movistar.fragments.Extradatos.ExtradatosFragmentNewDesign;
import com.lordalin.movistar.utils.Constants;

import java.util.ArrayList;
import java.util.Calendar;

public class CustomListExtradatosAdapter extends RecyclerView.Adapter<CustomListExtradatosAdapter.ViewHolderExtradatos> {

    Context mContext;
    private ArrayList<String> listMB;
    private ArrayList<String> listCategory;
    private ArrayList<String> listCost;
    private ArrayList<String> listStatus;
    private String coin;
    private String fecha_vencimiento;
    /**
     * Costs start masked; setPricesVisible changes only this flag, so rows change when they are
     * bound again.
     */
    private boolean pricesVisible = false;
    private String type_plataform;
    public CustomListExtradatosAdapter(Context mContext, ArrayList<String> name, ArrayList<String> category, ArrayList<String> cost, ArrayList<String> status, String coin, String vencimiento, String plataforma) {
        this.mContext = mContext;
        this.listMB = name;
        this.listCategory = category;
        this.listCost = cost;
        this.listStatus = status;
        this.coin = coin;
        this.fecha_vencimiento = vencimiento;
        // "PREPAGO" maps to platform "1" and any other value to "2"; a null plataforma throws. In
        // both branches the vencimiento argument is replaced by a FinancialSummaryDomain date: the
        // rent due date for prepaid, the last billing date otherwise.
        if (plataforma.equals("PREPAGO")) {
            this.type_plataform = "1";
            try {
                this.fecha_vencimiento = FinancialSummaryDomain.principalRentDueDate;
            } catch (Exception ignored) {
            }
        } else {
            this.type_plataform = "2";
            try {
                this.fecha_vencimiento = FinancialSummaryDomain.principalLastBillingDate;
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public int getItemCount() {
        // The name list sets the row count, so the category and cost lists must be at least as
        // long.
        return listMB.size();
    }

    @Override
    public ViewHolderExtradatos onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.extradatos_fragment_item_list, parent, false);
        return new ViewHolderExtradatos(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolderExtradatos holder, int position) {
        // The click listener keeps this index, so a tap opens the package the row held when it was
        // last bound.
        final int finalPosition = holder.getAdapterPosition();

        holder.setName(listMB.get(finalPosition), listCategory.get(finalPosition));
        holder.setCosto(listCost.get(finalPosition), coin, pricesVisible);
        holder.setVencimiento(mContext.getString(R.string.extradatos_mini_text_vence) + " " + fecha_vencimiento);

        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.changeColorWithResourceID(R.color.gris_mas_claro);
                // One 500 ms tick: onFinish puts back the white background, giving a short grey
                // flash as tap feedback.
                CountDownTimer waitTimer = new CountDownTimer(500, 500) {
                    public void onTick(long millisUntilFinished) { }
                    @Override
                    public void onFinish() {
                        holder.changeColorWithResourceID(R.color.white);
                    }
                };
                waitTimer.start();

                try {
                    // The sheet gets the package's SVA code looked up from its name, a title of
                    // name plus category, the raw cost without currency, and the platform code. It
                    // replaces any earlier sheet in the static field before it is shown.
                    ExtradatosFragmentNewDesign.bottomSheetExtradatos = new BottomSheetExtradatos((Activity) mContext, ExtradatosFragmentNewDesign.get_SVA_Code(listMB.get(finalPosition)), listMB.get(finalPosition) + " " + listCategory.get(finalPosition), listCost.get(finalPosition), type_plataform);
                    ExtradatosFragmentNewDesign.bottomSheetExtradatos.seleccionar_vista_a_cargar(1, null);
                    ExtradatosFragmentNewDesign.bottomSheetExtradatos.show();
                } catch (Exception ex) {
                    // Any failure, such as a context that is not an Activity, is logged and no
                    // sheet opens.
                    Log.e("ExtradatosAdapter", String.valueOf(ex));
                }
            }
        });
    }

    public static class ViewHolderExtradatos extends RecyclerView.ViewHolder {
        TextView name;
        TextView vencimiento;
        TextView costo;
        LinearLayout contentView;

        public ViewHolderExtradatos(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_extradatos_name);
            vencimiento = itemView.findViewById(R.id.item_extradatos_vencimiento);
            costo = itemView.findViewById(R.id.item_extradatos_costo);
            contentView = itemView.findViewById(R.id.item_extradatos_content_view);
        }

        public void setName(String name, String category) {
            this.name.setText(name + " " + category);
        }

        public void setVencimiento(String vencimiento) {
            this.vencimiento.setText(vencimiento);
        }

        /**
         * When prices are hidden the cost shows as "******". Otherwise, while today falls strictly
         * between the discount dates and the plan name lacks "EMPLEADO", " -20%" is added in
         * magentaClub. For example "Bs" and "10" give "Bs 10 -20%", coloured from index 5 to 10,
         * and the amount itself is not reduced.
         */
        public void setCosto(String costo, String moneda, boolean areVisible) {
            if (areVisible) {
                Calendar today = Calendar.getInstance();
                String mPlan = Register.getPlanPrincipal();

                try {
                    if (today.after(Constants.DISCOUNT_START_DATE) && today.before(Constants.DISCOUNT_END_DATE) && !mPlan.contains("EMPLEADO")) {

                        String formattedCost = moneda + " " + costo;
                        String formattedCostWithDiscount = formattedCost + " -20%";

                        SpannableString spannableString = new SpannableString(formattedCostWithDiscount);

                        // Obtener el color desde colors.xml
                        int startIndex = formattedCost.length(); // Iniciar después del costo
                        int endIndex = formattedCostWithDiscount.length(); // Finalizar al final del string
                        int color = itemView.getContext().getResources().getColor(R.color.magentaClub);

                        // Crear un span de color para el porcentaje de descuento
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        // Aplicar el span de color al rango especificado en el SpannableString
                        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // Establecer el texto en el TextView
                        this.costo.setText(spannableString);
                    } else {
                        this.costo.setText(moneda + " " + costo);
                    }
                } catch (NullPointerException ex) {
                    // A null plan name or discount date falls back to the plain currency and cost.
                    this.costo.setText(moneda + " " + costo);
                }
            } else {
                this.costo.setText("******");
            }
        }

        /**
         * Returns the shown text, so the category comes after the name.
         */
        public String getName() {
            return this.name.getText().toString();
        }

        public String getCosto() {
            return this.costo.getText().toString();
        }

        /**
         * Takes a color resource id and sets it as the background resource of the content layout.
         */
        public void changeColorWithResourceID(int color) {
            this.contentView.setBackgroundResource(color);
        }
    }

    public void setPricesVisible(boolean areVisible) {
        this.pricesVisible = areVisible;
    }
}
