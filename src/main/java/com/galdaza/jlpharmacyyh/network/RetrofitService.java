/*
 * On every getInstance() call, RetrofitClient re-reads the server property under a lock and
 * returns the cached client unless the value differs from the one it was built with. For example,
 * with the property unset, the first call builds against the default and later calls return that
 * same object. Setting the property to another root makes the next call build a new client, while
 * callers that hold the old one keep using the old server.
 */
package com.galdaza.jlpharmacyyh.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client of the server's endpoints: getInstance() gives the one client of
 * RetrofitInterface (some screens keep it as a RetrofitService, so it is that type). The server
 * root is the system property "jlpyh.server" (with trailing slash); the client is built once and
 * built again when that setting changes.
 */
public interface RetrofitService extends RetrofitInterface {

    static RetrofitService getInstance() {
        return RetrofitClient.get();
    }
}

/**
 * Builds and keeps the client of RetrofitService.
 */
final class RetrofitClient {

    private static final String DEFAULT_SERVER = "https://pharmacy.example/";

    private static RetrofitService service;

    private static String baseUrl;

    private RetrofitClient() {
    }

    static synchronized RetrofitService get() {
        // The default applies only while the property is unset.
        String server = System.getProperty("jlpyh.server", DEFAULT_SERVER);
        if (service == null || !server.equals(baseUrl)) {
            // Retrofit's builder throws if the root can't be parsed or its path doesn't end in
            // "/"; service and baseUrl are then left as they were.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(server)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks run on the main thread, as Retrofit does on a device.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            service = retrofit.create(RetrofitService.class);
            // Set only after the build succeeds, so a failed build is attempted again on the next
            // call.
            baseUrl = server;
        }
        return service;
    }
}
