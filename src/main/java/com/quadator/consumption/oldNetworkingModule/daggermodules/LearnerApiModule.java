/*
 * Builds the main ApiServiceInterface. It opens two on-disk response caches, a regular one and a
 * persistent one, and combines them with a main-thread executor and the action handler into an
 * OfflineExecutorCallAdapterFactory. That adapter is registered on the Retrofit builder qualified
 * as base, and the service is created from the resulting Retrofit. The two caches differ only in
 * file name, and @Named qualifiers keep them apart for injection. No provider here is scoped, so
 * each injection repeats its work, including opening a cache.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quadator.consumption.oldNetworkingModule.apiInterface.ApiServiceInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;
import com.quadator.consumption.oldNetworkingModule.offline.OfflineExecutorCallAdapterFactory;
import com.quadator.quadator_model.offline.SimpleDiskCache;
import com.quadator.consumption.oldNetworkingModule.utils.DirectoryUtil;
import com.quadator.quadator_model.utils.MainThreadExecutor;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class LearnerApiModule {
    private static final String CACHE_FILE_NAME = "HttpResponseCache";
    /**
     * Both cache bindings have the same type, SimpleDiskCache, so these qualifier strings are the
     * only way Dagger can tell which one a parameter wants.
     */
    public static final String NAMED_CACHE = "cache";
    public static final String NAMED_PERSISTENT_CACHE = "persistent_cache";
    /**
     * Both files sit in the same cache directory; distinct names keep the two caches from sharing
     * storage.
     */
    private static final String PERSISTENT_FILE_NAME = "HttpResponsePersistantCache";

    @NonNull @Provides
    public ApiServiceInterface getApiService(@Named("base")Retrofit retrofit) {
        return retrofit.create(ApiServiceInterface.class);
    }


    /**
     * The adapter factory is registered before build so Retrofit can use it for this service's
     * return types; the builder passed in is changed in place.
     */
    @NonNull @Provides @Named("base")
    public Retrofit getLearnerRetrofit(Retrofit.Builder builder,
                                  OfflineExecutorCallAdapterFactory offlineExecutorCallAdapterFactory) {
        builder.addCallAdapterFactory(offlineExecutorCallAdapterFactory);
        return builder.build();
    }

    @NonNull @Provides
    public OfflineExecutorCallAdapterFactory getOfflineExecutorCallAdapterFactory(MainThreadExecutor executor,
                                                                                  @Named(NAMED_CACHE) SimpleDiskCache cache,
                                                                                  @Named(NAMED_PERSISTENT_CACHE) SimpleDiskCache persistentCache,
                                                                                  ActionHandlingInterface actionHandlingInterface,
                                                                                  Application context) {
        return new OfflineExecutorCallAdapterFactory(executor, cache, persistentCache, actionHandlingInterface, context);
    }

    @NonNull @Provides
    public MainThreadExecutor getExecutor() {
        return new MainThreadExecutor();
    }

    /**
     * Regular cache, opened with isPersistent false; the persistent one below differs only in the
     * file name it gets.
     */
    @NonNull @Provides
    public @Named(NAMED_CACHE)SimpleDiskCache getCache(Application context, LoggingInterface loggingInterface, ConstantsInterface constantsInterface) {
        return getDiskCache(context, loggingInterface, constantsInterface, false);
    }

    @NonNull @Provides
    public @Named(NAMED_PERSISTENT_CACHE)SimpleDiskCache getPersistentCache(Application context, LoggingInterface loggingInterface,
                                                                            ConstantsInterface constantsInterface){
        return getDiskCache(context, loggingInterface, constantsInterface, true);
    }

    /**
     * Returns an opened cache or null. A failure never throws out of this method; it is only
     * logged.
     */
    public final SimpleDiskCache getDiskCache(Application context, LoggingInterface loggingInterface, ConstantsInterface constantsInterface,
                                         boolean isPersistent) {
        SimpleDiskCache cache = null;
        try {
            File cacheDir;
            // The directory from DirectoryUtil is preferred, and when it is null the app's
            // internal cache directory is used instead.
            File directory = DirectoryUtil.getCacheDirectory(context);
            if (directory == null)
                cacheDir = context.getCacheDir();
            else
                cacheDir = directory;

            File file = new File(cacheDir, isPersistent ? PERSISTENT_FILE_NAME : CACHE_FILE_NAME);
            // The size limit is 10L * 1024 * 1024 = 10,485,760 bytes, and the long literal keeps
            // the product in long arithmetic.
            cache = SimpleDiskCache.open(file, 1, 10L * 1024 * 1024);

        } catch (IOException e) {
            // An IOException leaves cache null, so the null check below also fires and one failure
            // produces two reports.
            loggingInterface.crashlyticsException(e);
            e.printStackTrace();
        }

        // The message names which cache failed, and null is still returned to the caller.
        if (cache == null) {
            loggingInterface.crashlyticsException(new CacheException(isPersistent ? "persistent cache is null" : "cache is null"));
        }
        return cache;
    }
}
