package com.example.iptvsdk.data;

import com.example.iptvsdk.IptvApplication;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The SDK's application as an app makes it (IptvApplication with a no-argument constructor), for
 * the data layer tests. Room refuses synchronous queries on the main (test) thread, so the tests
 * wait for their queries from io.
 */
public class DataTestApp extends IptvApplication {
    public DataTestApp() {
        super("com.example.boxapp_7", "1.0", "test", false);
    }

    static <T> T get(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    static void run(Completable completable) {
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }
}
