/*
 * Bottom sheet dialog that inflates its layout and gives the promo title a custom typeface loaded
 * from the app's assets.
 */
package com.lordalin.movistar.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lordalin.movistar.R;

public class BottomSheet extends BottomSheetDialogFragment {
    TextView titulo_promo_cinex;

    public BottomSheet() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        titulo_promo_cinex = (TextView) view.findViewById(R.id.titulo_promo_cinex);
        // Typeface.createFromAsset loads the font file again on every view creation and throws if
        // the asset path does not exist, so the name must match the bundled file exactly.
        titulo_promo_cinex.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"fonts/Guthen-Bloots-Alt1.ttf"));
        return view;
    }
}
