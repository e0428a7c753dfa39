/*
 * Renders one row per account number, showing the formatted number, a product and plan label, an
 * active or inactive status in green or red, a line-type icon and a check mark on the row holding
 * the current number. The rows come from data, and four other lists are read at the same position,
 * so all five move in step. Views are built once per recycled row, and their ViewHolder is kept in
 * the row's tag. Each bind slides the row in from below or above, depending on whether the list
 * moved forward since the last bind. Tapping the copy icon puts the shown number on the clipboard.
 */
package com.lordalin.movistar.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.helpers.FontUtil;

import java.util.ArrayList;

public class CustomListAccountAdapter extends ArrayAdapter<String> implements View.OnClickListener {

    /**
     * The same list handed to ArrayAdapter, scanned in getView to find where currentNumber sits.
     */
    private ArrayList<String> dataSet;
    /**
     * dataType, typeLine, titlesAccountNumber and lifecycleStatus are read by row position in
     * getView, so each must be at least as long as data, or binding that row throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<String> dataType;
    private ArrayList<String> typeLine;
    private String currentNumber;
    private ArrayList<String> AccountNumber;
    Context mContext;
    /**
     * Starting at -1 means the first bound row, at position 0 or above, always counts as moving
     * forward.
     */
    private int lastPosition = -1;
    private ArrayList<String> lifecycleStatus;

    private static class ViewHolder {
        TextView txtNumber;
        TextView txtType;
        ImageView image;
        ImageView checkList;
        TextView txtStatus;
        ImageView copy_number_list_account;
    }

    public CustomListAccountAdapter(ArrayList<String> data, ArrayList<String> dataType, ArrayList<String> typeLine, String currentNumber, ArrayList<String> titlesAccountNumber, Context context, ArrayList<String> lifecycleStatus) {
        super(context, R.layout.account_list_type, data);
        this.dataSet = data;
        this.dataType = dataType;
        this.typeLine = typeLine;
        this.currentNumber = currentNumber;
        this.AccountNumber = titlesAccountNumber;
        this.mContext = context;
        this.lifecycleStatus = lifecycleStatus;
    }

    @Override
    public void onClick(View v) {

        // The tag is the row position set in getView; the message shows PrincipalAccount's
        // subscriber id whatever row was tapped.
        int position = (Integer) v.getTag();
        Object object = getItem(position);
        String dataModel = (String) object;

        switch (v.getId()) {
            case R.id.image:
                Snackbar.make(v, "Release date " + PrincipalAccount.getSuscriberId(), Snackbar.LENGTH_LONG)
                        .setAction("No action", null).show();
                break;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        String dataModel = getItem(position);
        // Parallel lookups: a row at position 3 takes its type, line, title and status from index
        // 3 of each list.
        String dataModelType = dataType.get(position);
        String typeDataLine = typeLine.get(position);
        String typeTitleNumber = AccountNumber.get(position);
        String dataModelLifecycleStatus = lifecycleStatus.get(position);

        ViewHolder viewHolder;

        final View result;

        // Only a new view is inflated and given fonts; a recycled view keeps both and just gets
        // its holder back from the tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.account_list_type, parent, false);
            viewHolder.txtNumber = convertView.findViewById(R.id.txt_number);
            viewHolder.txtType = convertView.findViewById(R.id.txt_type);
            viewHolder.image = convertView.findViewById(R.id.image_type_line);
            viewHolder.checkList = convertView.findViewById(R.id.check_list);
            viewHolder.txtStatus = convertView.findViewById(R.id.txt_status);
            viewHolder.copy_number_list_account = convertView.findViewById(R.id.copy_number_list_account);

            viewHolder.txtNumber.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_BOLD));
            viewHolder.txtType.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));
            viewHolder.txtStatus.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));

            result = convertView;

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }

        // The direction comes from comparing with the previous bind: after binding 4, binding 5
        // uses up_from_bottom and binding 3 uses down_from_top. It runs on every bind, recycled
        // rows included.
        Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        result.startAnimation(animation);
        lastPosition = position;

        GlobalMethods method = new GlobalMethods();
        String numberFormat = method.completeCellphoneNumber(dataModel);
        String numberTitle = method.completeCellphoneNumber(typeTitleNumber);

        viewHolder.txtNumber.setText(numberFormat);

        // The raw mobile label is replaced with "Celular" before it is capitalised and before the
        // icon tests below.
        if(dataModelType.contains("TELEF. CELULAR MOVIL")){
            dataModelType = "Celular";
        }

        // Upper-cases the first letter and lower-cases the rest, so "INTERNET" becomes "Internet".
        // An empty type or line string makes substring throw.
        String transformDataType = dataModelType.substring(0, 1).toUpperCase()
                + dataModelType.substring(1).toLowerCase();

        String telefoniaFija = "Telefonía Fija | "
                + typeDataLine.substring(0, 1).toUpperCase()
                + typeDataLine.substring(1).toLowerCase() + " | ";

        String internet = transformDataType + " | "
                + typeDataLine.substring(0, 1).toUpperCase()
                + typeDataLine.substring(1).toLowerCase() + " | ";

        // The test is on the transformed text and without the accent: "TELEFONIA FIJA" with line
        // "POSPAGO" becomes "Telefonía Fija | Pospago | ", while "INTERNET" with "PREPAGO" gives
        // "Internet | Prepago | ".
        if (transformDataType.contains("Telefonia")) {
            viewHolder.txtType.setText(telefoniaFija);
        } else {
            viewHolder.txtType.setText(internet);
        }

        // Only the exact value "A" counts as active; any other value, null excepted, shows as
        // inactive.
        if(dataModelLifecycleStatus.equals("A")) {
            viewHolder.txtStatus.setText("Activa");
            viewHolder.txtStatus.setTextColor(Color.parseColor("#5cb615"));
        } else {
            viewHolder.txtStatus.setText("Inactiva");
            viewHolder.txtStatus.setTextColor(Color.parseColor("#FF374A"));
        }

        // Ends as the last index holding currentNumber, or 0 if none does. With data [111, 222,
        // 111] and current 111 it becomes 2, so only the row at position 2 gets the check.
        int position2 = 0;

        for(int i = 0; i< dataSet.size(); i++){
            if(dataSet.get(i).equals(currentNumber)){
                position2 = i;
            }
        }

        if (dataModel.equals(currentNumber) && position == position2) {
            viewHolder.checkList.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkList.setVisibility(View.INVISIBLE);
        }

        // When no branch matches, setImageResource is not called, so a recycled row keeps the icon
        // it showed before.
        if(dataModelLifecycleStatus.equals("A")) {
            // Matching is case-sensitive. This branch tests the raw upper-case type and "Celular"
            // as rewritten above, while the postpaid branch tests only "Celular".
            if ((dataModelType.contains("CELULAR") || dataModelType.contains("Celular")) && typeDataLine.equals("PREPAGO")) {
                viewHolder.image.setImageResource(R.drawable.cell_pre_activa_outline);
            } else if (dataModelType.contains("Celular") && typeDataLine.equals("POSPAGO")) {
                viewHolder.image.setImageResource(R.drawable.cell_pos_activa_outline);
            } else if (dataModelType.contains("FIJA")) {
                viewHolder.image.setImageResource(R.drawable.fijo_activo);
            } else if (dataModelType.contains("INTERNET")) {
                viewHolder.image.setImageResource(R.drawable.internet_activo);
            }
        } else {
            if ((dataModelType.contains("CELULAR") || dataModelType.contains("Celular")) && typeDataLine.equals("PREPAGO")) {
                viewHolder.image.setImageResource(R.drawable.cell_pre_inactiva_outline);
            } else if (dataModelType.contains("Celular") && typeDataLine.equals("POSPAGO")) {
                viewHolder.image.setImageResource(R.drawable.cell_pos_inactiva_outline);
            } else if (dataModelType.contains("FIJA")) {
                viewHolder.image.setImageResource(R.drawable.fijo_inactivo);
            } else if (dataModelType.contains("INTERNET")) {
                viewHolder.image.setImageResource(R.drawable.internet_inactivo);
            }
        }

        // The adapter itself handles the icon click, reading back the position stored in the tag.
        viewHolder.image.setOnClickListener(this);
        viewHolder.image.setTag(position);

        // A new listener is set on each bind and replaces the old one; it copies the number as
        // displayed, already formatted, from this row's holder.
        viewHolder.copy_number_list_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String getPrincipalPhoneNumber = viewHolder.txtNumber.getText().toString();

                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("MyData", getPrincipalPhoneNumber);
                clipboard.setPrimaryClip(clip);

                // Notificar al usuario que el número ha sido copiado
                Toast.makeText(getContext(), "Número copiado", Toast.LENGTH_SHORT).show();
            }
        });

        // Return the completed view to render on screen
        return convertView;
    }
}
