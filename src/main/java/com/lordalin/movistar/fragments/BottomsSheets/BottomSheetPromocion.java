/*
 * Shows a fixed promotion bottom sheet from its layout, with one button that only closes it.
 */
package com.lordalin.movistar.fragments.BottomsSheets;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordalin.movistar.R;

public class BottomSheetPromocion extends BottomSheetDialog
{
    TextView btn_confirmar_info_promo;
    LinearLayout view_promo_bottom_sheet;

    public BottomSheetPromocion(@NonNull Context context)
    {
        super(context);

        setContentView(R.layout.bottom_sheet_promocion);

        view_promo_bottom_sheet = findViewById(R.id.view_promo_bottom_sheet);

        btn_confirmar_info_promo = view_promo_bottom_sheet.findViewById(R.id.btn_confirmar_info_promo);

        btn_confirmar_info_promo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Dismissing is the button's only action; nothing is saved or reported.
                dismiss();
            }
        });
    }
}
