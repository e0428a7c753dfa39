/*
 * Binds ListItem entries to dashboard menu rows, each with a title, a description, an icon and a
 * menu label that animates on every bind. Five fixed plan or service titles show as compact
 * headers, with the description hidden and fixed padding. All other rows get back the padding that
 * was read from the layout when the row was first inflated, so a recycled view shows the right
 * spacing either way.
 */
package com.lordalin.movistar.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.ListItem;

import java.util.ArrayList;

public class CustomListAdapter extends BaseAdapter {

	/**
	 * Held by reference; getCount reads its size each time, so changes to the list show after the
	 * adapter is notified.
	 */
	private ArrayList<ListItem> listData;
    private Context hContext;
	private LayoutInflater layoutInflater;

	public CustomListAdapter(Context context, ArrayList<ListItem> listData) {
		this.listData = listData;
		layoutInflater = LayoutInflater.from(context);
        this.hContext = context;
	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, so it does not stay with an item if the list is reordered.
		return position;
	}

    @SuppressLint("InflateParams")
    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {

			// Inflated with no parent, so layout params declared on the row root are not applied;
			// the lint warning for that is suppressed on the method.
			convertView = layoutInflater.inflate(R.layout.list_row_dashboard, null);
			holder = new ViewHolder();
			holder.iconoTransaccion = (ImageView) convertView.findViewById(R.id.icono_transaccion);
			holder.uName = (TextView) convertView.findViewById(R.id.transaccion);
			holder.uDescription = (TextView) convertView.findViewById(R.id.resumen_transaccion);
            holder.menu = (TextView) convertView.findViewById(R.id.new_menu);
            // Padding is captured right after inflation, before any setPadding, so it holds the
            // layout's original values. The other branch needs them to undo the compact padding on
            // a recycled view.
            holder.namePadding = new int[]{holder.uName.getPaddingLeft(), holder.uName.getPaddingTop(),
                    holder.uName.getPaddingRight(), holder.uName.getPaddingBottom()};
            holder.iconPadding = new int[]{holder.iconoTransaccion.getPaddingLeft(), holder.iconoTransaccion.getPaddingTop(),
                    holder.iconoTransaccion.getPaddingRight(), holder.iconoTransaccion.getPaddingBottom()};

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.uName.setText(listData.get(position).getTransaccion());
		holder.uDescription.setText(listData.get(position).getResumenTransaccion());
		holder.iconoTransaccion.setImageResource(listData.get(position).getIconoTransaccion());
        holder.menu.setText(listData.get(position).getNewMenu());

        // Reset and clearAnimation make a recycled row replay the slide from the start instead of
        // continuing an earlier run.
        Animation rightToLeftAnimation = AnimationUtils.loadAnimation(hContext, R.anim.animation_menu);
        rightToLeftAnimation.reset();
        holder.menu.clearAnimation();
        holder.menu.startAnimation(rightToLeftAnimation);

        // Exact, case- and accent-sensitive matches: "Planes moviles" would not count as a header.
        if(listData.get(position).getTransaccion().equals("Planes Móviles")
                || listData.get(position).getTransaccion().equals("Planes Internet")
                || listData.get(position).getTransaccion().equals("Planes Fijos")
                || listData.get(position).getTransaccion().equals("Planes Movistar TV")
                || listData.get(position).getTransaccion().equals("Servicios Básicos")){
            // setPadding takes pixels, so this spacing does not scale with screen density.
            holder.uName.setPadding(5,12,0,0);
            holder.iconoTransaccion.setPadding(0,10,0,0);
            holder.uDescription.setVisibility(View.GONE);
        } else {
            holder.uName.setPadding(holder.namePadding[0], holder.namePadding[1],
                    holder.namePadding[2], holder.namePadding[3]);
            holder.iconoTransaccion.setPadding(holder.iconPadding[0], holder.iconPadding[1],
                    holder.iconPadding[2], holder.iconPadding[3]);
            holder.uDescription.setVisibility(View.VISIBLE);
        }

		return convertView;
	}

	static class ViewHolder {
		TextView uName;
		TextView uDescription;
		ImageView iconoTransaccion;
        TextView menu;
        int[] namePadding;
        int[] iconPadding;
	}
}
