package com.lordalin.movistar.network;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lordalin.movistar.utils.Constants;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients. A new client is made on every call, so each one carries the token
 * the caller passes at that moment. Every base goes through rewrite(), so the "backend.url"
 * setting points all of them at one host.
 */
public class ApiClient {

    /**
     * System property holding the one backend base, e.g. "http://127.0.0.1:8089/". When it is set,
     * every backend URL keeps its path but takes this scheme, host and port. Unset, the code's own
     * hosts stay.
     */
    public static final String BACKEND_URL_PROPERTY = "backend.url";

    private static final int TIMEOUT_SECONDS = 30;

    /**
     * Replaces scheme, host and port of url with the "backend.url" setting and keeps its path and
     * query. Returns url unchanged when the setting is absent or url is not an absolute http(s) URL.
     */
    public static String rewrite(String url) {
        String backend = System.getProperty(BACKEND_URL_PROPERTY);
        if (backend == null || backend.trim().isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0 || !url.regionMatches(true, 0, "http", 0, 4)) {
            return url;
        }
        int pathStart = url.length();
        for (int i = scheme + 3; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                pathStart = i;
                break;
            }
        }
        String base = backend.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String rest = url.substring(pathStart);
        if (!rest.startsWith("/")) {
            rest = "/" + rest;
        }
        return base + rest;
    }

    /** RSB execution gateway, no auth header. */
    public static Retrofit getClient(String baseUrl) {
        return build(baseUrl, new OkHttpClient.Builder());
    }

    /** Token endpoints of the 3scale gateway, no auth header. */
    public static Retrofit getClient3Scale(String baseUrl) {
        return build(baseUrl, new OkHttpClient.Builder());
    }

    /**
     * 3scale gateway with the OAuth token. The Volley calls to the same gateway send the Bearer
     * token and the channel header, so these clients send the same.
     */
    public static Retrofit getClientToken3Scale(String baseUrl, final String token) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(headers(token, Constants.CHANNEL));
        return build(baseUrl, builder);
    }

    /**
     * 3scale account services (accountManagement, FindFinancialAccountInfoByIdSS). Only the
     * Bearer token here: accountManagement passes its channel as a header of the call itself.
     */
    public static Retrofit getClientToken3ScaleAccount(String baseUrl, final String token) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(headers(token, null));
        return build(baseUrl, builder);
    }

    /** Public IP lookup; the answer is plain text. */
    public static Retrofit getRetrofitIpfyOrg() {
        return build(Constants.URL_IPFY_ORG, new OkHttpClient.Builder());
    }

    private static Interceptor headers(final String token, final String channel) {
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request.Builder request = chain.request().newBuilder()
                        .header("Authorization", "Bearer " + (token == null ? "" : token));
                if (channel != null) {
                    request.header("channel", channel);
                }
                return chain.proceed(request.build());
            }
        };
    }

    private static Retrofit build(String baseUrl, OkHttpClient.Builder builder) {
        OkHttpClient client = builder
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(rewrite(baseUrl))
                .client(client)
                // String first, so Call<String> (public IP) reads the plain-text body; every
                // other type goes to Gson.
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** Reads a String response body as text (the scalars converter is not on the class path). */
    static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    try {
                        return value.string().trim();
                    } finally {
                        value.close();
                    }
                }
            };
        }
    }
}
