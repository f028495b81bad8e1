/*
 * Base Application configured by its constructor with a package name, app version, flavour, mobile
 * flag and, optionally, the content types to load. Each constructor installs a global RxJava error
 * handler that logs errors. onCreate checks in the background whether movie streams exist and
 * emits true on contentLoaded if they do. getOkHttpClient builds one shared client with header
 * logging, credential query parameters from IptvSettings, app headers, cookies and long timeouts,
 * and later calls reuse it.
 */
package com.example.iptvsdk;

import android.app.Application;
import android.util.Log;

import com.example.iptvsdk.common.IptvSettings;
import com.example.iptvsdk.data.api.ApiManager;
import com.example.iptvsdk.services.StreamService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class IptvApplication extends Application {

  public static final String LOAD_CONTENT_TYPE_LIVE = "live";
  public static final String LOAD_CONTENT_TYPE_VOD = "movie";
  public static final String LOAD_CONTENT_TYPE_SERIES = "series";
  public static final String LOAD_CONTENT_TYPE_SPORTS = "SPORTS";


  private String packageName;
  private String appVersion;
  private String flavour;
  /**
   * A BehaviorSubject replays its latest value to each new subscriber. In this file it only ever
   * receives true, from onCreate, when movie streams exist.
   */
  public BehaviorSubject<Boolean> contentLoaded = BehaviorSubject.create();
  public BehaviorSubject<Boolean> epgLoaded = BehaviorSubject.create();
  private boolean isMobile;
  private OkHttpClient mOkHttpClient;
  private IptvSettings mIptvSettings;

  /**
   * Defaults to all four type constants. The five-argument constructor replaces the whole array.
   */
  private String[] loadContentTypes = {
          IptvApplication.LOAD_CONTENT_TYPE_LIVE,
          IptvApplication.LOAD_CONTENT_TYPE_VOD,
          IptvApplication.LOAD_CONTENT_TYPE_SERIES,
          IptvApplication.LOAD_CONTENT_TYPE_SPORTS
  };

  /**
   * ACCEPT_ORIGINAL_SERVER accepts only cookies whose domain matches the server that sent them.
   * The static manager is shared by every client built here.
   */
  private static final CookieManager DEFAULT_COOKIE_MANAGER;

  static {
    DEFAULT_COOKIE_MANAGER = new CookieManager();
    DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
  }

  /**
   * With no no-argument constructor, the manifest must name a subclass whose own no-argument
   * constructor calls this one.
   */
  public IptvApplication(String packageName,
                         String appVersion,
                         String flavour,
                         Boolean isMobile) {
    this.packageName = packageName;
    this.appVersion = appVersion;
    this.flavour = flavour;
    // isMobile is a Boolean unboxed into a boolean field, so passing null throws
    // NullPointerException.
    this.isMobile = isMobile;
    // This replaces any global handler set before, so RxJava errors with no other destination are
    // logged instead of being rethrown. A null message falls back to "RxJava Error".
    RxJavaPlugins.setErrorHandler(error -> {
      if (error.getMessage() == null) {
        Log.e("IPTVApplication", "RxJava Error", error);
      }else{
        Log.e("IPTVApplication", error.getMessage(), error);
      }
    });
  }

  public IptvApplication(String packageName,
                         String appVersion,
                         String flavour,
                         Boolean isMobile,
                         String[] loadContentTypes) {
    this.packageName = packageName;
    this.appVersion = appVersion;
    this.flavour = flavour;
    this.isMobile = isMobile;
    this.loadContentTypes = loadContentTypes;
    RxJavaPlugins.setErrorHandler(error -> {
      if (error.getMessage() == null) {
        Log.e("IPTVApplication", "RxJava Error", error);
      }else{
        Log.e("IPTVApplication", error.getMessage(), error);
      }
    });
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Runs on the computation scheduler, and a false result emits nothing. subscribe() has no
    // error consumer, so after doOnError logs an error, RxJava also passes it to the global
    // handler above.
    new StreamService(getBaseContext(), true)
            .hasStreams(LOAD_CONTENT_TYPE_VOD)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .doOnSuccess(hasStreams -> {
              if (hasStreams) contentLoaded.onNext(true);
            }).doOnError(throwable -> {
              if (throwable.getMessage() == null) {
                Log.e("IPTVApplication", "RxJava Error", throwable);
              }else{
                Log.e("IPTVApplication", throwable.getMessage(), throwable);
              }
    })
            .subscribe();

  }


  public OkHttpClient getOkHttpClient() {
    // A new IptvSettings is assigned on every call. The credential interceptor reads this field at
    // request time, so an existing client uses the latest instance, while AppHeadersInterceptor
    // keeps the one passed when the client was first built.
    mIptvSettings = new IptvSettings(getBaseContext());
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    // HEADERS logs request and response lines with their headers, but not bodies.
    logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

    // The builder is created on every call, but it is only used when no client exists yet.
    OkHttpClient.Builder httpClient =
            new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .addInterceptor((Interceptor.Chain chain) -> {
                      Request requestOriginal = chain.request();
                      Log.d("getOkHttpClient", requestOriginal.url().toString(), null);
                      Request.Builder requestBuilder = requestOriginal.newBuilder();
                      // Both values must be non-null to add them. addQueryParameter appends, so
                      // "?a=1" becomes "?a=1&username=…&password=…", and a URL that already has
                      // these names gets them twice.
                      if(mIptvSettings.getUsername() != null &&
                              mIptvSettings.getPassword() != null){
                        HttpUrl authUrl = requestOriginal.url()
                                .newBuilder()
                                .addQueryParameter("username",
                                        mIptvSettings.getUsername())
                                .addQueryParameter("password",
                                        mIptvSettings.getPassword())
                                .build();
                        requestBuilder = requestBuilder.url(authUrl);
                      }
                      Request request = requestBuilder.build();
                      return chain.proceed(request);
                    })
                    .addInterceptor(new ApiManager.AppHeadersInterceptor(
                            getApplicationContext(),
                            appVersion,
                            flavour,
                            mIptvSettings));

    // Only the first call builds the client. The cookie jar, timeouts, redirects and event
    // listener are set only then, and later calls return the same instance.
    if (mOkHttpClient == null) {
      mOkHttpClient = httpClient
              .cookieJar(new JavaNetCookieJar(DEFAULT_COOKIE_MANAGER))
              .readTimeout(60, TimeUnit.MINUTES)
              .connectTimeout(60, TimeUnit.MINUTES)
              .retryOnConnectionFailure(true)
              // Follow redirects between HTTP and HTTPS as well
              .followSslRedirects(true)
              .followRedirects(true)
              .eventListener(new EventListener() {
                @Override
                public void connectFailed(Call call,
                                          InetSocketAddress inetSocketAddress,
                                          Proxy proxy,
                                          Protocol protocol,
                                          IOException ioe) {
                  super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
                  // A failure is logged only when its exception carries a message.
                  if (ioe.getMessage() != null) {
                    Log.e("getOkHttpClient", ioe.getMessage(), ioe);
                  }
                }

                @Override
                public void callFailed(Call call, IOException ioe) {
                  super.callFailed(call, ioe);
                  if (ioe.getMessage() != null) {
                    Log.e("getOkHttpClient", ioe.getMessage(), ioe);
                  }
                }
              })
              .build();
    }

    return mOkHttpClient;
  }

  @Override
  public String getPackageName() {
    // Returns the value given to the constructor rather than the platform's package name.
    return packageName;
  }

  public boolean isMobile() {
    return isMobile;
  }

  /**
   * Returns the stored array itself, so changes made by a caller affect later reads.
   */
  public String[] getLoadContentTypes() {
    return loadContentTypes;
  }

}
