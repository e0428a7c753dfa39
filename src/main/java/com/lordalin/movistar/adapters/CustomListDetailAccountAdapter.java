/*
 * Builds detail rows for a plan, with the title from the name list and the value from the data
 * list at the same position. A "POS-" prefix is stripped from titles, which are then capitalised
 * and given ": ". Values are shown rounded to whole numbers, with three exceptions: the "Total a
 * pagar" row shows two decimals, the employee 90GB data row shows the value divided by 1024, and
 * spending-control rows add a "Bs. " unit label. Views are inflated once and their holder is
 * reused through the view tag.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.QuotaOfferAccountDomain;
import com.lordalin.movistar.helpers.FontUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CustomListDetailAccountAdapter extends ArrayAdapter<String> implements View.OnClickListener{

    private ArrayList<String> name;
    private ArrayList<Float> data;
    private ArrayList<String> unit;

    Context mContext;

    /**
     * Held as fields, but written on every getView call before they are read, so nothing carries
     * over from one row to the next.
     */
    String [] sinEtiquetaPos;

    String upperTitleString;

    private int lastPosition = -1;

    private static class ViewHolder {
        TextView txtTitle;
        TextView txtContent;
        TextView unity_detail;
    }

    /**
     * The value list must be at least as long as the name list, since getView reads it at each
     * name's position.
     */
    public CustomListDetailAccountAdapter(ArrayList<String> name, ArrayList<Float> data, Context context) {
        super(context, R.layout.list_view_detail_account, name);
        this.name = name;
        this.data = data;
        this.mContext = context;
    }

    public CustomListDetailAccountAdapter(ArrayList<String> name, ArrayList<Float> data, ArrayList<String> unit, Context context) {
        super(context, R.layout.list_view_detail_account, name);
        this.name = name;
        this.data = data;
        this.unit = unit;
        this.mContext = context;
    }

    @Override
    public void onClick(View v) {

        int position = (Integer) v.getTag();
        Object object = getItem(position);
        QuotaOfferAccountDomain dataModel = (QuotaOfferAccountDomain) object;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        String dataModel = getItem(position);
        // Throws if data is shorter than name; a null entry fails when it is rounded or formatted
        // below.
        Float dataDetail = data.get(position);

        ViewHolder viewHolder;

        final View result;

        // Fonts are set only when the row is inflated; recycled views keep them.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.list_view_detail_account, parent, false);
            viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.title_detail);
            viewHolder.txtContent = (TextView) convertView.findViewById(R.id.content_detail);
            viewHolder.unity_detail = (TextView) convertView.findViewById(R.id.unity_detail);

            viewHolder.txtTitle.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_BOLD));
            viewHolder.txtContent.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));
            viewHolder.unity_detail.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));

            result = convertView;

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }

        // "POS-INTERNET" splits into ["", "INTERNET"], which gives the title "Internet: " and the
        // stripped name "INTERNET". There must be text after the first "POS-", or index 1 or
        // substring throws.
        if(dataModel.contains("POS-")){
            sinEtiquetaPos = dataModel.split("POS-");
            upperTitleString = sinEtiquetaPos[1].substring(0, 1).toUpperCase()
                    + sinEtiquetaPos[1].substring(1).toLowerCase() + ": ";
            dataModel = sinEtiquetaPos[1];
        } else {
            upperTitleString = dataModel.substring(0, 1).toUpperCase()
                    + dataModel.substring(1).toLowerCase() + ": ";
        }

        if(position < 0 && !PrincipalAccount.getProductLine().contains("FIJA")){

            if(PrincipalAccount.getProductLine().contains("CELULAR")){

                String textDetailString = dataDetail.toString().substring(0, 1).toUpperCase()
                        + dataDetail.toString().substring(1).toLowerCase();

                viewHolder.txtTitle.setText(upperTitleString);

                if(dataModel.contains("Datos Empleados 90GB")){
                    float dataGb = dataDetail / 1024;
                    Float dataGbFloat = Float.valueOf(dataGb);

                    String textDetail = dataGbFloat.toString().substring(0, 1).toUpperCase()
                            + dataGbFloat.toString().substring(1).toLowerCase();

                    viewHolder.txtContent.setText(textDetail);

                } else {
                    viewHolder.txtContent.setText(textDetailString);
                }
            }

        } else {

            // Math.round on a float gives an int, so 12.6 shows as "13".
            String roundValueString = String.valueOf(Math.round(dataDetail));

            // The title already has ": " added, so "TOTAL A PAGAR" matches as "Total a pagar: ".
            // Its value shows two decimals, so 150.5 gives "150.50", with the separator taken from
            // the default locale.
            if(upperTitleString.contains("Total a pagar:")){
                DecimalFormat df = new DecimalFormat("0.00");
                roundValueString = String.valueOf(df.format(dataDetail));
            }

            String transformValue = roundValueString.substring(0, 1).toUpperCase()
                    + roundValueString.substring(1).toLowerCase();

            viewHolder.txtTitle.setText(upperTitleString);

            // Checked on the name after "POS-" is stripped. The value is divided by 1024 and shown
            // unrounded through Float.toString, so 2048 gives "2.0".
            if(dataModel.contains("Datos Empleados 90GB")){
                float dataGb = dataDetail / 1024;
                Float dataGbFloat = Float.valueOf(dataGb);

                String textDetail = dataGbFloat.toString().substring(0, 1).toUpperCase()
                        + dataGbFloat.toString().substring(1).toLowerCase();

                viewHolder.txtContent.setText(textDetail);

            } else {
                viewHolder.txtContent.setText(transformValue);
            }

        }

        // Both spending-control rows show the "Bs. " unit, and the postpaid one also gets its
        // title replaced. Every other row hides the unit, which clears it from a recycled view.
        if(dataModel.contains("Control Gasto Postpago") || dataModel.contains("Control de Gasto total")){

            if(!dataModel.contains("Control de Gasto total")){
                dataModel = "Control de gasto disponible:";
                viewHolder.txtTitle.setText(dataModel);
            }

            viewHolder.unity_detail.setVisibility(View.VISIBLE);

            viewHolder.unity_detail.setText("Bs. ");

            System.out.println("TITULOS DETALLE DEL PLAN: " + dataModel);
        } else {
            viewHolder.unity_detail.setVisibility(View.GONE);
        }

        // Return the completed view to render on screen
        return convertView;
    }
}
