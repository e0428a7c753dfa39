package com.lordalin.movistar;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import com.lordalin.movistar.databinding.ActivityWebViewBinding;

/**
 * Shows one page inside the app. The callers pass the address as "URL" and the toolbar text as
 * "toolbarName" (a String or a CharSequence from getText). WebViewClass decides which addresses
 * may load and toggles the static loading view.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * The loading overlay. Static because WebViewClass reaches it without a reference to the
     * activity.
     */
    public static View loading;

    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            // The title goes in toolbarTitle, so the action bar's own title stays empty.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // getCharSequenceExtra also reads String extras.
        CharSequence titulo = getIntent().getCharSequenceExtra("toolbarName");
        binding.toolbarTitle.setText(titulo != null ? titulo : "");

        loading = binding.webViewLoading.linearLayoutRecargaLoading;
        loading.setVisibility(View.VISIBLE);
        binding.webViewLoading.volverBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings settings = binding.webViewNew.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webViewNew.setWebViewClient(new WebViewClass(this));

        String url = getIntent().getStringExtra("URL");
        if (url != null) {
            binding.webViewNew.loadUrl(url);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, then leaves the screen.
        if (binding.webViewNew.canGoBack()) {
            binding.webViewNew.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
