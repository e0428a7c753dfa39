/*
 * Adapter that shows account lines in a ListView, one row per number, built from four parallel
 * lists copied in the constructor. getView reuses rows through a ViewHolder kept in the row tag
 * and plays an entry animation chosen by scroll direction. It formats the number through
 * GlobalMethods, builds a type label, shows a check mark on the row of the current number and
 * picks an icon from the product type. The adapter also listens for clicks on the icons and
 * answers with a Snackbar.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.helpers.FontUtil;

import java.util.ArrayList;

/**
 * Implementación de adaptador de una lista (BaseAdapter).
 *
 * Esta clase crea los diferentes objetos (ViewHolder), a partir de una
 * plantilla diseñada (account_list_type.xml), que luego serán añadidos
 * a la lista.
 *
 * BaseAdapter enlaza un ArrayList de números de línea y lo carga a una lista en pantalla.
 */

public class CustomListAccountAdapterFacturas extends BaseAdapter implements View.OnClickListener{



    /**
     * Used for inflating rows, loading typefaces and loading animations.
     */
    Context mContext;

    /**
     * Parallel lists: the entries at one index describe the same line.
     */
    private ArrayList<String> dataSet = new ArrayList();
    private ArrayList<String> dataType = new ArrayList<>();
    private ArrayList<String> typeLine = new ArrayList<>();
    private ArrayList<String> AccountNumber = new ArrayList<>();
    /**
     * Starts at -1 so the first bound row counts as moving down and uses up_from_bottom.
     */
    private int lastPosition = -1;
    private String currentNumber;

    /**
     * Constructor para crear un adaptador con los datos de la lista.
     * ArrayList de los teléfonos.
     */
    public CustomListAccountAdapterFacturas(ArrayList<String> lines, ArrayList<String> types,
                                            ArrayList<String> type_line, String myNumberP,
                                            ArrayList<String> accountNumbers, Context context) {
        // The loop runs over lines.size(). types, type_line and accountNumbers must be at least
        // that long or get throws, and any extra entries are dropped. Copying means later changes
        // to the caller's lists do not reach the adapter.
        for (int i=0; i<lines.size(); i++){
            dataSet.add(lines.get(i));
            dataType.add(types.get(i));
            typeLine.add(type_line.get(i));
            AccountNumber.add(accountNumbers.get(i));
        }
        currentNumber = myNumberP;

        mContext = context;
    }

     @Override
    public int getCount() {
        return dataSet.size();
    }

     @Override
    public String getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.image_type_line:


                // The message uses the subscriber id from PrincipalAccount, so it is the same
                // whichever row's icon was tapped.
                Snackbar.make(v, "Release date " + PrincipalAccount.getSuscriberId(), Snackbar.LENGTH_LONG)
                        .setAction("No action", null).show();
                break;
        }
    }

    private static class ViewHolder {
        TextView txtType;
        TextView txtNumber;
        ImageView image;
        ImageView checkList;


    }

    // LazyAdapter para lista de teléfonos.
     @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Obtener el elemento actual.
        String number = getItem(position);
        String productType = dataType.get(position);
        String sub_product_type = typeLine.get(position);
        String accountNumber = AccountNumber.get(position);
        ViewHolder viewHolder;

        final View result;

        // Typefaces are set only when a row is inflated; a recycled row keeps them.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.account_list_type, parent, false);
            viewHolder.txtNumber = (TextView) convertView.findViewById(R.id.txt_number);
            viewHolder.txtType = (TextView) convertView.findViewById(R.id.txt_type);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image_type_line);
            viewHolder.checkList = (ImageView) convertView.findViewById(R.id.check_list);

            viewHolder.txtNumber.setTypeface(FontUtil.getTypeface(mContext, FontUtil.ROBOTO_BOLD));
            viewHolder.txtType.setTypeface(FontUtil.getTypeface(mContext, FontUtil.ROBOTO_REGULAR));

            result=convertView;
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }


        // A position above the last bound one means scrolling down: with lastPosition 4, position
        // 5 gives up_from_bottom and position 3 gives down_from_top.
        Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        result.startAnimation(animation);
        lastPosition = position;

        GlobalMethods globalMethods = new GlobalMethods();
        String numberCompleted = globalMethods.completeCellphoneNumber(number);
        String accountNumberCompleted = globalMethods.completeCellphoneNumber(accountNumber);

        viewHolder.txtNumber.setText(numberCompleted);

        // Capitalizes the first letter and lowers the rest, so CELULAR becomes Celular; both type
        // strings must be non-empty or substring throws.
        String productTypeFirst = productType.substring(0, 1).toUpperCase() + productType.substring(1).toLowerCase();
        String sub_productTypeFirst = "Telefonía Fija | " + sub_product_type.substring(0, 1).toUpperCase() + sub_product_type.substring(1).toLowerCase();
        String typeLine = productType.substring(0, 1).toUpperCase() + productType.substring(1).toLowerCase() + " | " +
                sub_product_type.substring(0, 1).toUpperCase() + sub_product_type.substring(1).toLowerCase();

        // The test uses the capitalized form without an accent, so TELEFONIA matches and the row
        // reads Telefonía Fija | plus the subtype. CELULAR with PREPAGO reads Celular | Prepago.
        if (productTypeFirst.contains("Telefonia")){
            viewHolder.txtType.setText(sub_productTypeFirst);
        }else{
            viewHolder.txtType.setText(typeLine);
        }




        // Finds the index of currentNumber; the loop has no break, so with duplicates the last
        // match wins and only that row gets the check mark.
        int position_current = 0;
        for (int i = 0; i< dataSet.size(); i++){
            String valor = dataSet.get(i);
            if (valor.equals(currentNumber)){
                position_current = i;
            }
        }
        // Both branches set visibility because a recycled row may still show the mark from another
        // position.
        if (number.equals(currentNumber) && position == position_current){
            viewHolder.checkList.setVisibility(View.VISIBLE);
        }else {
            viewHolder.checkList.setVisibility(View.INVISIBLE);
        }

        // Branch order matters: the CELULAR cases are tested before FIJA, INTERNET and TV. If no
        // branch matches, the image is cleared so a recycled row does not keep it.
        if(productType.contains("CELULAR") && sub_product_type.equals("PREPAGO")){
            viewHolder.image.setImageResource(R.drawable.cellphone_type_line);
        }else if (productType.contains("CELULAR") && sub_product_type.equals("POSTPAGO")){
            viewHolder.image.setImageResource(R.drawable.cellphone_postp_type_line);
        } else if(productType.contains("FIJA")){
            viewHolder.image.setImageResource(R.drawable.fix_type_line);
        }else if (productType.contains("INTERNET")){
            viewHolder.image.setImageResource(R.drawable.internet_type_line);
        }else if (productType.contains("TV")){
            viewHolder.image.setImageResource(R.drawable.tv_type_line);
            // TV rows replace the formatted number set above with the raw account number.
            viewHolder.txtNumber.setText(accountNumber);
        }else {
            viewHolder.image.setImageDrawable(null);
        }


        // The position tag is refreshed on every bind since the image view is reused across
        // positions.
        viewHolder.image.setOnClickListener(this);
        viewHolder.image.setTag(position);


        return convertView;
    }


}
