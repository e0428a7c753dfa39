package com.lordalin.movistar.webservices;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.lordalin.movistar.network.ApiClient;

/**
 * One Volley queue for the whole process. Its stack passes every URL through ApiClient.rewrite,
 * so the "backend.url" setting redirects these requests like the Retrofit ones.
 */
public class VolleySingleton {

    private static VolleySingleton mInstance;
    private RequestQueue mRequestQueue;
    /**
     * The application context, so the queue does not keep the first caller's activity alive.
     */
    private final Context mCtx;

    private VolleySingleton(Context context) {
        mCtx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mRequestQueue = getRequestQueue();
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleySingleton(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mCtx, new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    return ApiClient.rewrite(originalUrl);
                }
            }));
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
}
