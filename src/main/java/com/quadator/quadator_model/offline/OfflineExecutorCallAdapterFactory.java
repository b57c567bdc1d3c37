/*
 * Plugs into Retrofit as a call adapter that wraps each Call<Foo> so a caller can get a cached
 * body before, or instead of, the network answer. get() unwraps the response type, and adapt()
 * returns an ExecutorCallbackCall around the real call. On enqueue with an OfflineCallBack, a
 * delayed main-thread check hands a disk-cache read to the thread pool, parses the stored JSON
 * with Gson and delivers it through cacheResponse, while the real request runs in parallel. A
 * successful GET's body is written back to the cache under an MD5 key of its URL. The volatile
 * flags then decide whether the network result goes to onResponse, sameResponse or onFailure.
 */
package com.quadator.quadator_model.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.quadator.quadator_model.callbacks.OfflineCallBack;
import com.quadator.quadator_model.exceptions.RetrofitException;
import com.quadator.quadator_model.exceptions.QuadatorNetworkException;
import com.quadator.quadator_model.interfaces.ActionHandlingInterface;
import com.quadator.quadator_model.offline.SimpleDiskCache.StringEntry;
import com.quadator.quadator_model.utils.NetworkConnectivityChecker;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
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
     * Pool sizing: at most 2 threads run while the queue has room. Threads 3 to 5 are only started
     * once the 400-slot queue is full, after which execute throws RejectedExecutionException under
     * the default policy.
     */
    private static final int CORE_POOL_SIZE = 2;
    private static final int MAXIMUM_POOL_SIZE = 5;
    /**
     * Idle time in seconds (10 minutes) before a thread exits; allowCoreThreadTimeOut in the
     * constructor applies it to the 2 core threads as well, so an idle pool shrinks to zero.
     */
    private static final int KEEP_ALIVE_SECONDS = 10 * 60;

    /**
     * Bounded to 400 pending cache-read tasks.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<Runnable>(400);

    /**
     * Names each worker with a running number from 1, so the first two threads are AsyncTask #1
     * and AsyncTask #2; the AtomicInteger keeps numbers unique when threads are created
     * concurrently.
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
        }
    };

    /**
     * Bound to the main looper, so the delayed cache check in enqueue runs on the UI thread and
     * only schedules the disk work elsewhere.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Gson gson = new Gson();
    /**
     * Runs every delivery to the caller (cache result, network result and failure), so all of a
     * call's callbacks arrive on this executor.
     */
    public final Executor callbackExecutor;
    /**
     * cache is filled by every successful GET of an OfflineCallBack; persistantCache is filled
     * only for callers marked isPersistent, and is read first for them.
     */
    public SimpleDiskCache cache;
    public SimpleDiskCache persistantCache;
    private ActionHandlingInterface actionHandlingInterface;
    private Context context;

    public OfflineExecutorCallAdapterFactory(Executor callbackExecutor, SimpleDiskCache cache, SimpleDiskCache persistantCache, ActionHandlingInterface actionHandlingInterface, Context context) {
        this.cache = cache;
        this.callbackExecutor = callbackExecutor;
        this.persistantCache = persistantCache;
        // Each factory builds its own executor over the static queue, using the sizes and thread
        // factory above.
        threadPoolExecutor = new ThreadPoolExecutor(
                CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                sPoolWorkQueue, sThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.actionHandlingInterface = actionHandlingInterface;
        this.context = context;
    }

    public ThreadPoolExecutor threadPoolExecutor;

    @Override
    public CallAdapter<?, ?> get(Type type, final Annotation[] finalAnnotation, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so it tries the
        // next registered adapter factory for non-Call return types.
        if (getRawType(type) != Call.class) {
            return null;
        }

        // For Call<List<Item>> this yields List<Item>; Retrofit uses it to pick the converter, and
        // the cache path uses it for Gson parsing.
        final Type responseType = getCallResponseType(type);
        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                // Each adapted call keeps the method's annotations and response type, so clone can
                // rebuild an equivalent wrapper.
                return new ExecutorCallbackCall<>(callbackExecutor, call, responseType, finalAnnotation);
            }
        };
    }

    /**
     * Returns the type argument at index, replacing a wildcard with its first upper bound: for
     * Call<? extends User> index 0 gives User. An index outside [0, argument count) throws
     * IllegalArgumentException.
     */
    public static Type getParameterUpperBoundOffline(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException(
                    "Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    /**
     * A raw Call has no type argument, so it is rejected before index 0 is read.
     */
    public static Type getCallResponseType(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        return getParameterUpperBoundOffline(0, (ParameterizedType) returnType);
    }

    /**
     * Wraps the real call; the two volatile fields are shared between the main handler, the pool
     * thread and the callback executor, so a late cache read cannot overwrite a network result.
     */
    public final class ExecutorCallbackCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public Annotation[] annotations;
        public final Call<T> delegate;
        public final Type responseType;
        /**
         * Set only when the network result is passed to onResponse. It is checked before the pool
         * task is queued, before parsing and before delivery, because the network answer may
         * arrive between those steps.
         */
        public volatile boolean onResponseCalled = false;
        /**
         * JSON of the body last delivered from cache; compared with the network body's JSON to
         * tell a changed result from an identical one.
         */
        public volatile String resultResponse = null;


        public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate, Type responseType, Annotation[] annotations) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
            this.responseType = responseType;
            this.annotations = annotations;
        }

        /**
         * Ensures the persistent cache has an entry for this URL: true if it already had one or
         * one was copied from the normal cache, false if neither cache holds it or a disk
         * operation throws.
         */
        private boolean copyToPersistent(final Request request) {
            try {
                if (persistantCache.getString(urlToKey(request)) == null) {
                    StringEntry stringEntry = cache.getString(urlToKey(request));
                    if (stringEntry != null) {
                        persistantCache.put(urlToKey(request), stringEntry.getString());
                    } else {
                        return false;
                    }
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            if (callback == null) throw new NullPointerException("callback == null");
            // The request is captured once, so the cache lookup and the cache write use the same
            // URL key.
            final Request request = delegate.request();
            if (callback instanceof OfflineCallBack) {
                OfflineCallBack callBack = (OfflineCallBack) callback;
                int delay = callBack.delay;
                // Without network, or for persistent callers, the cache is read after 1 ms instead
                // of waiting. For example, delay 3000 when online and non-persistent waits 3 s for
                // the network first.
                if (!NetworkConnectivityChecker.isNetworkAvailable(context) || callBack.isPersistent) {
                    delay = 1;
                }
                // With onlyCopyIfExist, an entry that already exists or can be copied into
                // persistent storage ends the call here: no network request is sent and no
                // callback is invoked.
                if (callBack.onlyCopyIfExist && copyToPersistent(request)) {
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the disk read entirely if the network response was already
                        // delivered during the delay.
                        if (!onResponseCalled) {
                            threadPoolExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Only GET bodies are ever written to the cache, so other
                                    // methods have nothing to read.
                                    if (request.method().equals("GET")) {
                                        StringEntry stringEntry = null;
                                        String string;
                                        Type type = responseType;
                                        try {
                                            // Persistent callers try persistantCache first and
                                            // fall back to the normal cache, copying a hit into
                                            // persistent storage so later lookups find it there.
                                            if (((OfflineCallBack) callback).isPersistent) {
                                                stringEntry = persistantCache.getString(urlToKey(request));
                                            }
                                            if (stringEntry == null) {
                                                stringEntry = cache.getString(urlToKey(request));
                                                if (stringEntry != null && ((OfflineCallBack) callback).isPersistent) {
                                                    persistantCache.put(urlToKey(request), stringEntry.getString());
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // If both lookups missed or threw, no cache result is sent
                                        // and the caller just waits for the network result.
                                        if (stringEntry != null) {
                                            try {
                                                string = stringEntry.getString();
                                                if (!onResponseCalled && string != null) {
                                                    // Parsing happens on the pool thread; JSON that does
                                                    // not fit responseType throws and is caught below,
                                                    // so no cache callback is made.
                                                    T typedResultResponse = gson.fromJson(string, type);
                                                    callbackExecutor.execute(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Re-checked on the callback executor, where
                                                            // onResponseCalled is also set, so cacheResponse is
                                                            // dropped if the network result got there first.
                                                            if (!onResponseCalled) {
                                                                resultResponse = string;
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
                    }
                }, delay);
            }
            // The network request runs in parallel with any cache read; only the onlyCopyIfExist
            // early return above skips it.
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(final Call<T> call, final Response<T> response) {
                    final String string;
                    // Only successful GET responses of OfflineCallBack callers get the body cached,
                    // and only if the call was not cancelled. The body is stored as Gson JSON under the URL key, so the
                    // cache path can parse it back with responseType.
                    if (!delegate.isCanceled() && response.isSuccessful() && callback instanceof OfflineCallBack
                            && request.method().equals("GET")) {
                        // Serializing the converted body back to JSON gives the same form as the
                        // cached text, which the equality check below relies on.
                        string = gson.toJson(response.body());
                        try {
                            cache.put(urlToKey(request), string);
                            if (((OfflineCallBack) callback).isPersistent) {
                                persistantCache.put(urlToKey(request), string);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        string = null;
                    }

                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {

                            // Order matters: cancellation is reported first, then HTTP errors,
                            // then data.
                            if (delegate.isCanceled()) {
                                callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                            } else if (!response.isSuccessful()) {
                                // Routes the HTTP error through this callback's own onFailure, so
                                // it is mapped to a QuadatorNetworkException and may trigger the
                                // 502/504 broadcast.
                                onFailure(call, RetrofitException.httpError(request.url().toString(), response));
                            } else if (resultResponse == null || !resultResponse.equals(string)) {
                                onResponseCalled = true;
                                callback.onResponse(ExecutorCallbackCall.this, response);
                            } else if (resultResponse != null && callback instanceof OfflineCallBack) {
                                ((OfflineCallBack) callback).sameResponse(ExecutorCallbackCall.this, response);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {

                    Throwable error;
                    // IOExceptions such as timeouts or lost connections become network errors.
                    // RetrofitExceptions, which arrive from the HTTP error path above, are mapped
                    // to QuadatorNetworkException, and anything else is wrapped as unexpected.
                    if (t instanceof IOException) {
                        error = RetrofitException.networkError((IOException) t);

                    } else if (t instanceof RetrofitException) {
                        QuadatorNetworkException quadatorNetworkException = QuadatorNetworkException.handleError((RetrofitException) t);
                        error = quadatorNetworkException;

                        // A null result from handleError skips the status check.
                        if (quadatorNetworkException != null) {
                            // 502 and 504 mean a gateway could not get an answer from the server,
                            // so listeners are told the server is unavailable.
                            if (quadatorNetworkException.status == 502 || quadatorNetworkException.status == 504) {
                                actionHandlingInterface.sendServerNotAvailableBroadcast();
                            }
                        }

                    } else {
                        error = RetrofitException.unexpectedError(t);
                    }

                    final Throwable finalException = error;
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(ExecutorCallbackCall.this, finalException);
                        }
                    });
                }


            });
        }

        /**
         * The remaining methods pass straight to the wrapped call; execute() in particular
         * bypasses both caches and the callback executor.
         */
        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public Response<T> execute() throws IOException {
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

        @SuppressWarnings("CloneDoesntCallSuperClone")
        @Override
        public Call<T> clone() {
            // The clone gets a cloned delegate and fresh flags, so it can be enqueued again with
            // its own cache/network race.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone(), responseType, annotations);
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

    }

    /**
     * Keys depend only on the full URL including the query, so requests that differ only in
     * headers share one entry.
     */
    static String urlToKey(Request request) {
        return md5Hex(request.url().toString());
    }

    /**
     * Returns the 32 lowercase hex characters of the MD5 of the UTF-8 bytes, a fixed-length key
     * made only of hex characters. MD5 and UTF-8 must be present on every Java platform, so the
     * catch turns a failure that should not occur into an AssertionError.
     */
    public static String md5Hex(String md5) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            byte[] array = md.digest(md5.getBytes("UTF-8"));
            return ByteString.of(array).hex();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
