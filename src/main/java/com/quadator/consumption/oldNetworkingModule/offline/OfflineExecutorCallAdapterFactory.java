/*
 * Retrofit call adapter factory that wraps each Call<T> so that an OfflineCallBack on a GET can be
 * answered twice: first from a disk cache, then from the network. enqueue schedules a delayed
 * background read of the entry keyed by the MD5 of the URL, parses it with Gson and delivers it
 * through cacheResponse, while the real request runs alongside it. Successful GET bodies are
 * written back to the cache as JSON. The volatile fields onResponseCalled and resultResponse link
 * the two paths: once the network answer is delivered, a late cached result is dropped, and a
 * network body identical to the cached JSON goes to sameResponse instead of onResponse. Failures
 * are mapped to RetrofitException or QuadatorNetworkException and delivered on the callback
 * executor.
 */
package com.quadator.consumption.oldNetworkingModule.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.quadator.consumption.oldNetworkingModule.callbacks.OfflineCallBack;
import com.quadator.quadator_model.exceptions.RetrofitException;
import com.quadator.quadator_model.offline.SimpleDiskCache;
import com.quadator.consumption.oldNetworkingModule.exceptions.QuadatorNetworkException;
import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface;
import com.quadator.quadator_model.utils.NetworkConnectivityChecker;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Request;

import okio.ByteString;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OfflineExecutorCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Main-looper handler used only to schedule the delayed cache lookup; the disk read itself
     * runs on threadPoolExecutor.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Gson gson = new Gson();

    /**
     * Pool sizing: ThreadPoolExecutor adds threads beyond the 2 core ones only when the bounded
     * queue is full, so up to 5 threads run only after 400 tasks are waiting.
     */
    private static final int CORE_POOL_SIZE = 2;
    private static final int MAXIMUM_POOL_SIZE = 5;
    /**
     * Idle threads exit after 600 seconds, and because core timeout is enabled in the constructor
     * this also applies to the 2 core threads.
     */
    private static final int KEEP_ALIVE_SECONDS = 600;
    public ThreadPoolExecutor threadPoolExecutor;

    public SimpleDiskCache cache;
    public final Executor callbackExecutor;
    public SimpleDiskCache persistantCache;

    /**
     * Static, so the pools of every factory instance share this one queue of 400 slots.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<>(400);
    /**
     * Static thread factory whose counter starts at 1 and is shared across instances, giving
     * threads names that differ only by number.
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
        }
    };

    private final ActionHandlingInterface actionHandlingInterface;
    private final Context context;

    /**
     * cache holds ordinary cached responses, and persistantCache holds entries kept for callbacks
     * marked isPersistent. Each instance builds its own pool on top of the shared queue.
     */
    public OfflineExecutorCallAdapterFactory(Executor callbackExecutor, SimpleDiskCache cache, SimpleDiskCache persistantCache, ActionHandlingInterface actionHandlingInterface, Context context) {
        this.cache = cache;
        this.callbackExecutor = callbackExecutor;
        this.persistantCache = persistantCache;
        this.threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);
        this.threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.actionHandlingInterface = actionHandlingInterface;
        this.context = context;
    }


    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {

        // Returning null for any type other than Call lets Retrofit try the next registered
        // adapter factory.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        final Type responseType = getCallResponseType(returnType);
        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                // Every adapted call uses the factory's callbackExecutor, so all callback methods
                // run on that executor.
                return new ExecutorCallbackCall<>(callbackExecutor, call, responseType, annotations);
            }
        };
    }

    /**
     * Returns the type argument at index and replaces a wildcard with its first upper bound. For
     * example, index 0 of Call<? extends Foo> gives Foo, and index 1 of the same type throws
     * because the range is [0,1).
     */
    public static Type getParameterUpperBoundOffline(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0,"
                    + types.length + ") for " + type);
        }
        Type paramType = types[index];
        return paramType instanceof WildcardType
                ? ((WildcardType) paramType).getUpperBounds()[0]
                : paramType;
    }

    public static Type getCallResponseType(Type returnType) {
        // A raw Call with no type argument gives Gson no type to parse into, so it is rejected
        // here.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        return getParameterUpperBoundOffline(0, (ParameterizedType) returnType);
    }

    /**
     * The key uses only the full URL with its query string, so two GETs to the same URL share one
     * entry whatever their headers, while URLs that differ only in a query value get separate
     * entries.
     */
    public static String urlToKey(Request request) {
        return md5Hex(request.url().toString());
    }

    /**
     * Produces the MD5 of the UTF-8 bytes as 32 lowercase hex characters. MD5 must be present on
     * every Java platform, so the catch turns an impossible case into an AssertionError rather
     * than a checked exception.
     */
    public static String md5Hex(String string) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            return ByteString.of(messageDigest.digest(string.getBytes(StandardCharsets.UTF_8))).hex();
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Wraps one Retrofit call. Its two volatile fields are shared between the handler, pool,
     * network and callback threads, which is why they are volatile.
     */
    public final class ExecutorCallbackCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;
        public final Type responseType;
        public Annotation[] annotations;
        /**
         * Set on the callback executor just before a network response goes to onResponse; read on
         * the handler, pool and callback threads so that a cached result arriving later is
         * discarded.
         */
        public volatile boolean onResponseCalled = false;
        /**
         * JSON of the cached result that was delivered, kept so it can be compared with the
         * serialized network body.
         */
        public volatile String resultResponse = null;

        public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate, Type responseType, Annotation[] annotations) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
            this.responseType = responseType;
            this.annotations = annotations;
        }

        /**
         * Returns true when the persistent cache already has the entry or it was copied in from
         * the ordinary cache. Returns false when neither cache has the entry or an I/O error
         * occurs.
         */
        public final boolean copyToPersistent(Request request) {
            try {
                if (persistantCache.getString(urlToKey(request)) == null) {
                    SimpleDiskCache.StringEntry cacheResult = cache.getString(urlToKey(request));
                    if (cacheResult == null)
                        return false;
                    else
                        persistantCache.put(urlToKey(request), cacheResult.getString());
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }


        @Override
        public void enqueue(final Callback<T> callback) {
            if (callback == null) {
                throw new NullPointerException("callback == null");
            }
            final Request request = delegate.request();
            if (callback instanceof OfflineCallBack) {
                // Online and non-persistent calls wait for the callback's own delay, giving the
                // network a head start; offline or persistent calls read the cache after 1 ms. For
                // example, with a delay of 500 online, the cached result appears only if the
                // network has not answered within 500 ms.
                final int delay = NetworkConnectivityChecker.isNetworkAvailable(context) && !((OfflineCallBack) callback).isPersistent ? ((OfflineCallBack) callback).delay : 1;
                // When the entry can be secured in the persistent cache, enqueue returns here: no
                // network request is made and the callback is never invoked.
                if (((OfflineCallBack) callback).onlyCopyIfExist && copyToPersistent(request)) {
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the main thread when the delay fires, so a network answer
                        // that already arrived skips the disk read entirely.
                        if (onResponseCalled) {
                            return;
                        }
                        threadPoolExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // A non-GET request still posts this task, but the task then does
                                // nothing, so only GETs are ever answered from the cache.
                                if (request.method().equals("GET")) {
                                    SimpleDiskCache.StringEntry result = null;
                                    try {
                                        // Persistent callbacks look in the persistent cache first,
                                        // then fall back to the ordinary cache and copy any hit
                                        // into the persistent one.
                                        if (((OfflineCallBack) callback).isPersistent) {
                                            result = persistantCache.getString(urlToKey(request));
                                        }
                                        if (result == null) {
                                            result = cache.getString(urlToKey(request));
                                            if (result != null && ((OfflineCallBack) callback).isPersistent) {
                                                persistantCache.put(urlToKey(request), result.getString());
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Read errors are only printed; result stays null and the
                                        // network path carries on alone.
                                        e.printStackTrace();
                                    }


                                    if (result != null) {
                                        try {
                                            String responseString = result.getString();
                                            // Checked again because the network may have answered
                                            // during the disk read.
                                            if (!onResponseCalled && responseString != null) {
                                                // Parsing happens on the pool thread. A parse
                                                // failure lands in the catch below and the cached
                                                // delivery is dropped.
                                                final T typedResultResponse = gson.fromJson(responseString, responseType);
                                                callbackExecutor.execute(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Checked a third time on the callback executor,
                                                        // where the network delivery also runs, so a network
                                                        // response delivered earlier on that executor
                                                        // suppresses this cached one.
                                                        if (!onResponseCalled) {
                                                            resultResponse = responseString;
                                                            ((OfflineCallBack) callback).cacheResponse(ExecutorCallbackCall.this, typedResultResponse);
                                                        }
                                                    }
                                                });
                                            }

                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                    }


                                }
                            }
                        });
                    }
                }, delay);
            }


            // The network request is always sent after the cache task is scheduled, unless the
            // copy-only early return above was taken.
            delegate.enqueue(new Callback<T>() {

                @Override
                public void onResponse(final Call<T> call, final Response<T> response) {
                    String s = null;
                    // The cache write runs on the network thread before the hand-off. Canceled
                    // calls and non-GET requests are not written.
                    if (!delegate.isCanceled() && response.isSuccessful() && callback instanceof OfflineCallBack
                            && request.method().equals("GET")) {
                        // Serializes the body with the same Gson instance used for cache reads, so
                        // the stored string matches what a later cache read parses. It is also the
                        // string compared against resultResponse below.
                        s = gson.toJson(response.body());
                        try {
                            cache.put(urlToKey(request), s);
                            if (((OfflineCallBack) callback).isPersistent) {
                                persistantCache.put(urlToKey(request), s);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Stays null for canceled, unsuccessful or non-GET responses and for plain
                    // callbacks, so none of these can match resultResponse.
                    final String finalString = s;
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Cancellation is checked again on the callback thread, so a call
                            // canceled after the response arrived still reports a failure.
                            if (delegate.isCanceled()) {
                                // Emulate OkHttp's behavior of throwing/delivering an IOException on cancellation.
                                callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                            } else {
                                if (!response.isSuccessful()) {
                                    // A non-2xx response goes through this callback's onFailure,
                                    // which maps it to QuadatorNetworkException.
                                    onFailure(call, RetrofitException.httpError(request.url().toString(), response));
                                } else {
                                    // If the cached JSON already delivered equals the network JSON
                                    // (for example both are {"a":1}), the callback gets
                                    // sameResponse instead of a second full onResponse.
                                    // onResponseCalled is left false in that branch.
                                    if (resultResponse != null && resultResponse.equals(finalString)) {
                                        if (resultResponse != null && callback instanceof OfflineCallBack) {
                                            ((OfflineCallBack) callback).sameResponse(ExecutorCallbackCall.this, response);
                                        }
                                    } else {
                                        // Set before the callback runs, so any cached delivery
                                        // still pending sees it and bails out.
                                        onResponseCalled = true;
                                        callback.onResponse(ExecutorCallbackCall.this, response);
                                    }
                                }
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call<T> call, final Throwable t) {
                    Throwable exception;
                    // Transport errors become network errors, HTTP errors passed in from
                    // onResponse above become QuadatorNetworkException, and anything else is
                    // wrapped as unexpected.
                    if (t instanceof IOException) {
                        exception = RetrofitException.networkError((IOException) t);
                    } else if (t instanceof RetrofitException) {
                        QuadatorNetworkException quadatorNetworkException = QuadatorNetworkException.handleError((RetrofitException) t);
                        // A 502 or 504 status also sends the server-not-available broadcast before
                        // the failure is delivered.
                        if (quadatorNetworkException != null && (quadatorNetworkException.status == 502 || quadatorNetworkException.status == 504)) {
                            actionHandlingInterface.sendServerNotAvailableBroadcast();
                        }
                        exception = quadatorNetworkException;
                    } else {
                        exception = RetrofitException.unexpectedError(t);
                    }
                    final Throwable finalException = exception;
                    // The mapped exception is delivered on the callback executor, the same
                    // executor that onResponse uses.
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(ExecutorCallbackCall.this, finalException);
                        }
                    });
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public Response<T> execute() throws IOException {
            // The synchronous path goes straight to the delegate: it reads no cache and writes
            // nothing back.
            return delegate.execute();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The clone wraps a fresh copy of the delegate with new flags, so the coordination
            // between the cache and network paths starts over.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone(), responseType, annotations);
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            // Reports no timeout regardless of the delegate's settings.
            return Timeout.NONE;
        }
    }
}
