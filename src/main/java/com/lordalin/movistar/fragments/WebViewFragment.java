/*
 * Hosts a full-screen WebView that loads a URL passed in through the fragment arguments and keeps
 * each followed link inside that WebView. newInstance copies the type and URL into the arguments.
 * onCreate reads them back and records a start time. onCreateView binds the views, installs the
 * shared HomeActivity toolbar as action bar with an up arrow, and calls loadWebSite. loadWebSite
 * clears earlier browsing data, tags the user agent, installs a client that toggles a loading
 * overlay and then loads the URL, while the pause, resume and save-state callbacks forward to the
 * WebView.
 */
package com.lordalin.movistar.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.utils.Hour;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WebViewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WebViewFragment extends Fragment {


    /**
     * Tag for the Log.d calls that trace each URL load the client intercepts.
     */
    private static final String LOG_TAG = "WebViewFragment";

    private static final String ARG_TYPE = "Type";
    private static final String ARG_URL = "Url";
    private String mType;
    private String wUrl;
    private String passedUrl;

    private String startTime, endTime;
    private RelativeLayout loading;
    private WebView web_view;
    private boolean confirmationDialogShowing, notification;
    private AlertDialog confirmationDialog;
    private boolean redirect;

    public WebViewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment WebViewFragment.
     */
    public static WebViewFragment newInstance(Bundle bd) {
        // Only the Type and Url entries of bd are copied, so bd must not be null. A key missing
        // from bd becomes a null value in the new arguments.
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, bd.getString(ARG_TYPE));
        args.putString(ARG_URL, bd.getString(ARG_URL));
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mType and wUrl stay null, so passedUrl is also null when loadWebSite
        // runs.
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
            wUrl = getArguments().getString(ARG_URL);
        }
        confirmationDialogShowing = false;
        notification = false;
        // Records when the fragment was created, as returned by the Hour helper.
        startTime = Hour.getDateTime();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // loadViews must run before loadWebSite, because it assigns web_view and loadWebSite
        // dereferences it.
        View view = loadViews(inflater.inflate(R.layout.fragment_webview, container, false));
        ((AppCompatActivity) getActivity()).setSupportActionBar(HomeActivity.toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        view.setVerticalScrollBarEnabled(true);
        view.setHorizontalScrollBarEnabled(true);
        // Copies the argument URL just before loading, so loadWebSite reads the value taken in
        // onCreate.
        passedUrl = wUrl;
        loadWebSite();
        return view;
    }

    /**
     * Binds the WebView and the loading overlay, then adds a touch listener. On each press and
     * release the listener gives the WebView focus if it lacks it. It returns false, so the
     * WebView still receives and handles the touch itself.
     */
    public View loadViews(View view) {
        HomeActivity.getTypePlatform();
        web_view = (WebView) view.findViewById(R.id.webView);
        loading = (RelativeLayout) view.findViewById(R.id.webView_loading);
        web_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView's back/forward state into the same bundle as the fragment's own saved
        // state.
        web_view.saveState(outState);
    }

    @Override
    @TargetApi(11)
    public void onPause() {
        super.onPause();
        // Pauses WebView work such as animations while the fragment is not in the foreground;
        // onResume reverses this.
        web_view.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        web_view.onResume();
    }

    private void loadWebSite() {
        web_view.getSettings().setJavaScriptEnabled(true);
        // History, form data and cache are cleared before the first load, and passing true also
        // removes cached disk files. Each opening of this fragment therefore starts without
        // earlier browsing data.
        web_view.clearHistory();
        web_view.clearFormData();
        web_view.clearCache(true);

        // The token is appended directly to the default agent string with no separating space, so
        // every request from this WebView carries it.
        String userAgent = web_view.getSettings().getUserAgentString();
        String URL = userAgent.concat("appCarrierClient");
        web_view.getSettings().setUserAgentString(URL);

        // Both branches install a client with the same overrides, built on MyWebViewClient.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            web_view.setWebViewClient(new MyWebViewClient() {

                // Loads the URL in this same WebView and returns true, so link navigation stays
                // here instead of being handed to another app.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d(LOG_TAG, "shouldOverride-urlNewString->" + url);
                    web_view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    if (view.getUrl().contains("carrier-portal.example")) {
                        handler.proceed();
                    }else{
                        //Otro certificado
                        handler.cancel();
                    }
                }

                // The overlay is shown at each page start and hidden at each finish. INVISIBLE
                // keeps its layout space, unlike GONE.
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    loading.setVisibility(View.VISIBLE);
                }


                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        loading.setVisibility(View.INVISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            web_view.setWebViewClient(new MyWebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d(LOG_TAG, "shouldOverride-urlNewString->" + url);
                    web_view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                    if (view.getUrl().contains("carrier-portal.example")) {
                        handler.proceed();
                    }else{
                        //Otro certificado
                        handler.cancel();
                    }
                }
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    loading.setVisibility(View.VISIBLE);
                }


                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        loading.setVisibility(View.INVISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Runs last, after the client is installed, so the first page's start and finish already
        // show and hide the overlay.
        web_view.loadUrl(passedUrl);
    }

    /**
     * Base client for the anonymous subclasses above. Its string overload loads the URL in the
     * same view and returns true. On API 24 and later the framework calls the WebResourceRequest
     * overload, and the inherited default forwards that call to the string overload. So the
     * subclasses' string override handles those loads too.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        @Deprecated
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

    }
}
