/*
 * Displays the SIM's PUK code and the user's phone number. A button copies the code to the
 * clipboard, and a steps text has one recognised link that opens a service-centre page in
 * WebViewActivity. The code shown prefers HomeActivity.codeSimPuk and falls back to the static
 * numberSimPuk when that is empty. While resumed, the fragment restyles HomeActivity's shared
 * toolbar and clears FLAG_SECURE on the window; onPause sets the flag again and onDestroy returns
 * the toolbar to its gray style. The four text views are public statics that are reassigned on
 * each inflation.
 */
package com.lordalin.movistar.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.PukDomain;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.helpers.FontUtil;
import com.lordalin.movistar.utils.CustomLinkMovementMethod;

import java.util.Objects;

public class ConsultPUKFragment extends Fragment {
    private static final String LOG_TAG = "ConsultPUKFragment";
    public static PukDomain numberSimPuk;
    public static String simPUKNumber;
    public static String numberPUKPublic;
    public static boolean isTokenErrorPUK;
    View resultLayout;
    LinearLayout layoutExtradatamaster;
    LinearLayout layoutExtradato;
    LinearLayout layoutExtradatoResumen;
    LinearLayout layoutPUK;

    public static TextView textCodigoPUK3;
    public static TextView textCodigoPUK4;
    public static TextView textCodigoPUKNumber;
    public static TextView textPhoneNumber;

    View root;
    public String pruebaPUK;
    public String localPuk;
    private GlobalMethods gloM = new GlobalMethods();
    ScrollView scrollView;
    private ImageView btn_copy_puk;

    public static ConsultPUKFragment newInstance(String param1, String param2) {
        ConsultPUKFragment fragment = new ConsultPUKFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public ConsultPUKFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the blue toolbar style is applied again even
        // if another screen changed it in the meantime. requireNonNull throws if the toolbar has
        // no navigation icon, and unlike in onDestroy nothing here catches that.
        HomeActivity.toolbar.setTitle(R.string.text_codigo_puk_title);
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
        Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getActivity() != null) {
            // Clearing FLAG_SECURE lets this window be captured while the screen is in front.
            // onPause sets the flag back, so whatever is shown afterwards has it again.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the gray toolbar with a black title. requireContext still works here because
        // onDestroy runs before the fragment is detached.
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        try {
            // Wrapped because the toolbar may have no navigation icon at this point; the failure
            // is only printed.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = null;
        try {

            // If initializeVariables throws after inflation, the partly set-up view is still
            // returned. If inflation itself fails, the method returns null.
            root = inflater.inflate(R.layout.fragment_codigopuk, container, false);
            initializeVariables(root);
            Log.d(LOG_TAG, "Ingrese ConsultaPUKFragment");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return root;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private View initializeVariables(@NonNull View view) {
        layoutPUK = view.findViewById(R.id.layout_codigoPUK);
        scrollView = view.findViewById(R.id.scrollViewPUK);
        btn_copy_puk = view.findViewById(R.id.img_btn_copy_puk);

        textPhoneNumber = view.findViewById(R.id.text_number_phone_puk);
        textCodigoPUK3 = view.findViewById(R.id.tv_puk_3);
        textCodigoPUK4 = view.findViewById(R.id.tv_puk_4);
        textCodigoPUKNumber = view.findViewById(R.id.tv_puk_number1);

        textCodigoPUK4.setText(R.string.text_codigo_puk_pasos);

        textCodigoPUKNumber.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
        textCodigoPUK3.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
        textCodigoPUK4.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_REGULAR));

        CustomLinkMovementMethod.OnLinkClickedListener linkClickedListener = new CustomLinkMovementMethod.OnLinkClickedListener() {
            @Override
            public boolean onLinkClicked(String url) {
                Log.d("clic_link", url);
                Intent showWeb = new Intent(getContext(), WebViewActivity.class);
                // Only one fixed address opens the web view, with the title Centro de Servicios.
                // Any other URL is ignored, yet true is still returned, so the click counts as
                // handled.
                if (url.equals("https://www.operator.example/Particulares/Antesala_mapas_cds.html")) {
                    showWeb.putExtra("URL", url);
                    showWeb.putExtra("toolbarName", "Centro de Servicios");
                    getContext().startActivity(showWeb);
                }
                // Return true if handled correctly
                return true;
            }
        };

        textCodigoPUK4.setMovementMethod(new CustomLinkMovementMethod(linkClickedListener));

        // A non-empty HomeActivity.codeSimPuk wins; otherwise the value comes from numberSimPuk. A
        // null in either throws here and lands in onCreateView's catch, which leaves the copy
        // button and the phone-number text unset.
        if (HomeActivity.codeSimPuk.equals("")) {
            textCodigoPUKNumber.setText(numberSimPuk.getSimPuk());
            System.out.println("pintando PUK 1");
        } else {
            System.out.println("pintando PUK 2");
            textCodigoPUKNumber.setText(HomeActivity.codeSimPuk);
        }

        btn_copy_puk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Nothing is copied or announced when the code text is empty. The clip is labelled
                // MiPukMovistar and holds whatever the view currently shows.
                if (textCodigoPUKNumber.getText().length() > 0) {
                    ClipData clip = ClipData.newPlainText("MiPukMovistar", textCodigoPUKNumber.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Código copiado", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The layout text holds a ### placeholder, which is replaced with what
        // completeCellphoneNumber returns for the user's main line. Text without ### is left
        // unchanged.
        textPhoneNumber.setText(textPhoneNumber.getText().toString().replace("###", new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone())));

        return view;
    }

    /**
     * Static helper that hides any activity's soft keyboard using the window token of the focused
     * view. HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen, and any
     * exception is printed.
     */
    public static void hideKeyboard(@NonNull Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            //If no view currently has focus, there is nothing to hide
            if (view == null) {
                return;
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showInicio() {
        resultLayout.setVisibility(View.GONE);
        layoutExtradatamaster.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
    }

    private void hideCurrentKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
