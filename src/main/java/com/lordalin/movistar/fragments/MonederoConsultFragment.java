/*
 * Shows a wallet balance kept in a static field, formatted as "Bs. " followed by the stored text,
 * and turns on the action bar's up arrow. setWalletBalance must store the value before the view is
 * created.
 */
package com.lordalin.movistar.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

import java.util.Objects;

public class MonederoConsultFragment extends Fragment {

    View root;
    /**
     * Because the field is static, a value set once is shown by every later instance until it is
     * replaced. If it is never set, string concatenation prints the word null after the prefix.
     */
    private static String amount_wallet;
    private static GlobalOnDialogs dialogs = new GlobalOnDialogs();

    public MonederoConsultFragment() {
    }

    public static MonederoConsultFragment newInstance() {
        return new MonederoConsultFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen returns to the front, the shared HomeActivity toolbar is reset to
        // gray with a black title and icon.
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        try {
            // A null navigation icon throws here, and only a console line is printed.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }
    }

    @Override     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = null;
        // Failures while inflating, finding the text view or reaching the support action bar are
        // caught. If inflation itself failed, root stays null and null is returned as the view.
        try {
            root = inflater.inflate(R.layout.fragment_monedero_consult, container, false);
            ((TextView)root.findViewById(R.id.monedero_text_saldo_disp)).setText("Bs. " + amount_wallet);
            ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.getMessage();
        }
        return root;
    }

    /**
     * Must run before onCreateView, because the label reads the value only once, when the view is
     * built.
     */
    public static void setWalletBalance(String wallet_balance){
        amount_wallet = wallet_balance;
    }
}
