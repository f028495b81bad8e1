package com.example.iptvsdk.data.api;

import android.content.Context;

import com.example.iptvsdk.IptvApplication;
import com.example.iptvsdk.R;
import com.example.iptvsdk.common.IptvSettings;
import com.example.iptvsdk.data.models.xmltv.XmlTv;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Builds the Retrofit clients of the SDK's servers. Their addresses come from IptvSettings and the
 * SDK's settings resources.
 */
public class ApiManager {
    private static final String TMDB_IMAGES_PATH = "t/p/original";

    private static String tmdbImagesUrl;

    /**
     * The Xtream server and middleware, through the application's client (which adds the stored
     * username and password).
     */
    public static IApi getInstance(Context context) {
        return getInstance(context, ((IptvApplication) context.getApplicationContext()).getOkHttpClient());
    }

    public static IApi getInstance(Context context, OkHttpClient client) {
        return build(new IptvSettings(context).getApiUrl(), client).create(IApi.class);
    }

    public static ITmdb getInstanceTmdb(Context context) {
        return getInstanceTmdb(context, ((IptvApplication) context.getApplicationContext()).getOkHttpClient());
    }

    public static ITmdb getInstanceTmdb(Context context, OkHttpClient client) {
        String tmdbUrl = context.getString(R.string.iptv_tmdb_url);
        tmdbImagesUrl = tmdbUrl + TMDB_IMAGES_PATH;
        return build(tmdbUrl, client).create(ITmdb.class);
    }

    public static ISportApi getSportInstance(Context context, OkHttpClient client) {
        return build(new IptvSettings(context).getSportUrl(), client).create(ISportApi.class);
    }

    /**
     * The address of a TMDB image by its path, e.g. "/logo.png".
     */
    public static String getTmdbImageUrl(String path) {
        return tmdbImagesUrl + path;
    }

    /**
     * XmlTv is read as XML, everything else as JSON.
     */
    private static Retrofit build(String baseUrl, OkHttpClient client) {
        Converter.Factory xml = SimpleXmlConverterFactory.createNonStrict();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return type == XmlTv.class ? xml.responseBodyConverter(type, annotations, retrofit) : null;
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Tells the servers which app and version call them, and sends the stored user agent. Holds the
     * payload key that the middleware shares (settings resource iptv_payload_key).
     */
    public static class AppHeadersInterceptor implements Interceptor {
        private static String payloadKey;

        private final String appVersion;
        private final String flavour;
        private final IptvSettings iptvSettings;

        public AppHeadersInterceptor(Context context, String appVersion, String flavour, IptvSettings iptvSettings) {
            payloadKey = context.getString(R.string.iptv_payload_key);
            this.appVersion = appVersion;
            this.flavour = flavour;
            this.iptvSettings = iptvSettings;
        }

        /**
         * The key of the encrypted middleware payloads. Set once an AppHeadersInterceptor exists,
         * which ApiManager.getInstance(context) makes sure of.
         */
        public static String getPayloadKey() {
            return payloadKey;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder()
                    .header("app-version", appVersion)
                    .header("flavour", flavour);
            String userAgent = iptvSettings.getUserAgent();
            if (userAgent != null) {
                builder.header("User-Agent", userAgent);
            }
            return chain.proceed(builder.build());
        }
    }
}
