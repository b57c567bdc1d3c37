/*
 * Fetches shape definitions as JSON arrays over HTTP, using one shared OkHttp client with a disk
 * cache and a retry interceptor. Calls are enqueued through Firebase Performance's OkHttp wrapper,
 * so results reach the OnDownloadComplete callback on OkHttp's background thread, not the
 * caller's. A response counts as success only when its status is 2xx and its body parses as a JSON
 * array. Everything else becomes onDownloadFailure.
 */
package com.dranenia.rnsketchcanvas.shapes;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

public class ShapesDownloader {

    /**
     * Created lazily by getInstanceWithContext; the context given on the first call fixes the
     * cache directory for as long as the static instance lives.
     */
    public static ShapesDownloader instance = null;

    public OkHttpClient client;

    public ShapesDownloader(Context context) {
        // 10 * 1024 * 1024 is 10,485,760 bytes of response cache in the app's cache directory.
        int cacheSize = 10 * 1024 * 1024;
        RetryInterceptor retryInterceptor = new RetryInterceptor();

        this.client = new OkHttpClient.Builder()
                .cache(new Cache(context.getCacheDir(), cacheSize))
                .addInterceptor(retryInterceptor)
                .build();
    }

    public void downloadShape(String url, final ShapesDownloader.OnDownloadComplete callback) {
        // A null url returns without invoking the callback, so a caller waiting on it gets no
        // signal.
        if (url == null || this.client == null) {
            return;
        }
        Request request = getRequest(url);

        FirebasePerfOkHttpClient.enqueue(this.client.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onDownloadFailure();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONArray json = null;
                if (callback != null) {
                    try {

                        // HTTP error statuses also arrive here. They and bodies that are not a
                        // JSON array are reported through onDownloadFailure.
                        if (response.isSuccessful()) {
                            String responseData = response.body().string();
                            json = new JSONArray(responseData);
                        }

                    } catch (Exception e) {
                        // unreadable or malformed responses are reported as failures below
                    }
                }
                // The response is closed before the callback runs, on every path, so the
                // connection is released even when parsing fails.
                response.close();
                if (callback != null) {
                    if (json != null) {
                        callback.onDownloadSuccess(json);
                    } else {
                        callback.onDownloadFailure();
                    }
                }
            }
        });
    }

    public final Request getRequest(String url) {
        // Builds a plain GET; an unparseable url makes url() throw IllegalArgumentException, which
        // escapes downloadShape synchronously.
        Request request = new Request.Builder()
                .url(url)
                .build();
        return request;
    }

    public static ShapesDownloader getInstanceWithContext(Context context) {
        if (ShapesDownloader.instance == null) {
            ShapesDownloader.instance = new ShapesDownloader(context);
        }
        return ShapesDownloader.instance;
    }

    public interface OnDownloadComplete {
        void onDownloadFailure();

        void onDownloadSuccess(JSONArray json);
    }
}
