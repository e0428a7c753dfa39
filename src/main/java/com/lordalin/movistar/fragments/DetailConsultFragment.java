/*
 * Shows the account quota detail list. onCreateView inflates the layout, turns on the up arrow and
 * stores the list and the llSinCupos layout in static fields. addItemsListDetailAccount then
 * either binds an adapter built from HomeActivity's static quota lists or shows the llSinCupos
 * panel. Since that method is static and uses the static views, other code can call it to refresh
 * the screen, but only between onCreateView and onDestroyView, which nulls them. Like
 * ContactUsFragment, it clears FLAG_SECURE on resume and sets it on pause.
 */
package com.lordalin.movistar.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.CustomListDetailAccountAdapter;
import com.lordalin.movistar.dominio.PrincipalAccount;

import java.util.Objects;

public class DetailConsultFragment extends Fragment {
	/**
	 * Set in initVar and nulled in onDestroyView. addItemsListDetailAccount throws
	 * NullPointerException if called while these are null.
	 */
	public static ListView listDetailAccount;
	public static LinearLayout linearLayout;
	View root;
	private static GlobalOnDialogs dialogs = new GlobalOnDialogs();

	public static DetailConsultFragment newInstance() {
		return new DetailConsultFragment();
	}


	@Override
	public void onResume() {
		super.onResume();
		// Gray toolbar with a black title and icon, replacing whatever styling the previous screen
		// left.
		HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
		HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
		try {
			// requireNonNull throws when there is no navigation icon. The catch prints a message,
			// and the rest of onResume still runs.
			Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
		} catch (Exception e) {
			System.out.println("Null toolbar navigation");
		}
		if (getActivity() != null) {
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (getActivity() != null) {
			getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		listDetailAccount = null;
		linearLayout = null;
		root = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		root = null;
		// Any exception from inflating, action-bar setup or filling the list is caught and not
		// rethrown. If inflation fails, null is returned; a later failure returns a partly set-up
		// view.
		try {
			root = inflater.inflate(R.layout.fragment_detailt_consult_list, container, false);
			((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			initVar(root);
		}catch (Exception e){
			e.getMessage();
		}
		return root;
	}

	private View initVar(View root){
		listDetailAccount = root.findViewById(R.id.list_account);
		linearLayout = root.findViewById(R.id.llSinCupos);
		addItemsListDetailAccount(getContext());
		return root;
	}

	public static void addItemsListDetailAccount(Context context){
		// && binds tighter than ||, so the list shows when both quota lists are non-empty, or
		// whenever the lifecycle status is "Activo". For example, with both lists empty and status
		// "Activo", the list shows with an empty adapter. With one list empty and another status,
		// the llSinCupos panel shows instead.
		if(HomeActivity.quotaAccountModels.size() > 0 && HomeActivity.quotaAccountModels2.size() > 0 || PrincipalAccount.getLifecycleStatus().equals("Activo")){
			linearLayout.setVisibility(View.GONE);
			System.out.println("Detalle lista plan: " +HomeActivity.quotaAccountModels+ " " +HomeActivity.quotaAccountModels2);
			// The adapter is stored in a static HomeActivity field, so it is the one other code
			// sees after each refresh.
			HomeActivity.detailListAccountAdapter = new CustomListDetailAccountAdapter(HomeActivity.quotaAccountModels, HomeActivity.quotaAccountModels2, HomeActivity.quotaAccountModelsUnit,context);
			listDetailAccount.setAdapter(HomeActivity.detailListAccountAdapter);
			listDetailAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					String product = HomeActivity.quotaAccountModels.get(position);
				}
			});

		}else {
			linearLayout.setVisibility(View.VISIBLE);
		}
	}

}
