package com.quadator.consumption.unacademyapp.utils;

import com.crashlytics.android.Crashlytics;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableArray;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class EventSchemaUtil {

    /**
     * the local schema version
     */
    public int version;

    /**
     * Guards the file swap and the downloaded flag together, so getFilePath cannot read the flag
     * while the schema file is being replaced.
     */
    public final Object mLock = new Object();

    public EventSchemaUtil(int version) {
        this.version = version;
    }

    public void fetchLatestSchema() {
        fetchLatestSchema(null);
    }

    /**
     * With a promise (from React Native), it is resolved once the download is done, or rejected
     * with the error.
     */
    public void fetchLatestSchema(final Promise promise) {
        // subscribeOn below runs this blocking callable and the map step on the RxJava IO
        // scheduler.
        Single<Boolean> longSingle = Single.fromCallable(new Callable<InputStream>() {
            @Override
            public InputStream call() throws Exception {
                OkHttpClient client = new OkHttpClient.Builder().build();

                String schemaUrl = "https://schema-cdn.example/eventjson/schema.json";

                Request request = new Request.Builder()
                        .url(schemaUrl)
                        .build();

                Response response = client.newCall(request).execute();
                // A non-2xx status closes the response and throws. The error goes to onError,
                // which logs it to Crashlytics and rejects the promise, and the existing schema
                // files stay untouched.
                if (!response.isSuccessful()) {
                    int code = response.code();
                    response.close();
                    throw new IOException("Unexpected schema response code " + code);
                }
                ResponseBody body = response.body();

                if (body != null) {
                    return body.byteStream();
                }

                return null;
            }
        }).map(new Function<InputStream, Boolean>() {
            @Override
            public Boolean apply(InputStream inputStream) throws Exception {
                if (inputStream != null) {

                    File tempFile = new File(getTempSchemaFilePath());
                    // Removes a temp file left from an earlier download before writing the new
                    // one.
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }

                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(tempFile);
                        byte[] buffer = new byte[4096];
                        int len = 0;

                        // Copies in 4 KB chunks until read returns -1 at end of stream.
                        while ((len = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, len);
                        }
                        outputStream.flush();
                    } finally {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        inputStream.close();
                    }

                    // The download happens outside the lock, so the lock is held only for the
                    // quick delete and rename.
                    synchronized (mLock) {
                        File schemaFile = new File(getLocalSchemaFilePath());
                        if (schemaFile.exists()) {
                            // The flag is cleared as soon as the old file is gone. If the rename
                            // then fails, the flag stays false and getFilePath falls back to the
                            // bundled asset.
                            if (schemaFile.delete()) {
                                QuadatorApplication.getInstance().setGlobalBooleanPreference("is_event_schema_downloaded", false);
                            }
                        }
                        if (tempFile.renameTo(schemaFile)) {
                            QuadatorApplication.getInstance().setGlobalBooleanPreference("is_event_schema_downloaded", true);
                        }
                    }
                }

                // Success always emits true; failures arrive as errors instead.
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableSingleObserver<Boolean> disposable = new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean flag) {
                if (promise != null) {
                    promise.resolve(flag);
                }
            }

            @Override
            public void onError(Throwable e) {
                Crashlytics.logException(e);
                if (promise != null) {
                    promise.reject(e);
                }
            }
        };

        // Subscribing starts the download. The disposable is not kept, so this method gives no way
        // to cancel it.
        longSingle.subscribeWith(disposable);

    }


    public String getFilePath() {
        synchronized (mLock) {
            boolean isDownloaded = QuadatorApplication.getInstance().getGlobalBooleanPreference("is_event_schema_downloaded", false);
            if (isDownloaded) {
                return getLocalSchemaFilePath();
            } else {
                // Points at the copy bundled in the app assets under the same file name.
                return "assets://" + getSchemaFileName();
            }
        }
    }


    /**
     * Resolves under the application's files directory, the same directory as the temp file, so
     * renameTo stays within one folder.
     */
    public final String getLocalSchemaFilePath() {
        return QuadatorApplication.getInstance().getFilesDir() + "/" + getSchemaFileName();
    }

    public final String getTempSchemaFilePath() {
        return QuadatorApplication.getInstance().getFilesDir() + "/temp_events_schema.json";
    }

    /**
     * The schema file (a JSON array) as a React Native array.
     */
    public static WritableArray getSchemaArray(InputStream inputStream) {
        // Gson parses the top-level JSON array into an untyped List, so plain JSON numbers become
        // Double. The stream is not closed here.
        List schema = new Gson().fromJson(new InputStreamReader(inputStream, StandardCharsets.UTF_8), List.class);
        return Arguments.makeNativeArray(schema);
    }

    public String getSchemaFileName() {
        return "events_schema.json";
    }
}
