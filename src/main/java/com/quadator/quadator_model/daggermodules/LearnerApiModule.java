/*
 * Supplies the network layer's objects for injection: a service proxy is built from a Retrofit
 * instance, and that Retrofit is built from an injected builder plus an offline call adapter
 * factory. The adapter factory in turn is given a main-thread executor and two disk caches. Both
 * caches come from one helper that differs only in file name, so the plain and the persistent
 * cache sit side by side under the same cache directory.
 */
package com.quadator.quadator_model.daggermodules;

import android.content.Context;

import com.quadator.quadator_model.apiInterface.ApiServiceInterface;
import com.quadator.quadator_model.interfaces.ActionHandlingInterface;
import com.quadator.quadator_model.interfaces.ConstantsInterface;
import com.quadator.quadator_model.interfaces.LoggingInterface;
import com.quadator.quadator_model.offline.OfflineExecutorCallAdapterFactory;
import com.quadator.quadator_model.offline.SimpleDiskCache;
import com.quadator.quadator_model.utils.DirectoryUtil;
import com.quadator.quadator_model.utils.MainThreadExecutor;

import java.io.File;
import java.io.IOException;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/*
    It instantiates the retrofit here to provide the respective network based components
 */

@Module
public class LearnerApiModule {
    public static final String NAMED_CACHE = "cache";

    /**
     * Qualifier that ties getPersistentCache to the persistentCache parameter of
     * getOfflineExecutorCallAdapterFactory; the unqualified SimpleDiskCache parameter there is
     * filled by getCache instead.
     */
    public static final String NAMED_PERSISTENT_CACHE = "persistent_cache";

    private static final String CACHE_FILE_NAME = "HttpResponseCache";

    private static final String PERSISTENT_FILE_NAME = "HttpResponsePersistantCache";


    @Provides
    public ApiServiceInterface getApiService(Retrofit retrofit) {
        // Retrofit.create returns a proxy whose methods turn the interface's annotations into HTTP
        // calls, using this Retrofit's adapters and converters.
        return retrofit.create(ApiServiceInterface.class);
    }


    // Create the Retrofit instance
    @Provides
    public Retrofit getLearnerRetrofit(Retrofit.Builder builder, OfflineExecutorCallAdapterFactory offlineExecutorCallAdapterFactory) {
        // The adapter must be added before build(), since the built Retrofit takes its adapter
        // list from the builder at that moment; the injected builder itself is also changed by
        // this call.
        builder.addCallAdapterFactory(offlineExecutorCallAdapterFactory);
        return builder.build();
    }


    @Provides
    public OfflineExecutorCallAdapterFactory getOfflineExecutorCallAdapterFactory(MainThreadExecutor executor, SimpleDiskCache cache,
                                                                           @Named(LearnerApiModule.NAMED_PERSISTENT_CACHE) SimpleDiskCache persistentCache,
                                                                           ActionHandlingInterface ahi,
                                                                           Context context) {
        return new OfflineExecutorCallAdapterFactory(executor, cache, persistentCache, ahi, context);
    }


    @Provides
    public MainThreadExecutor getExecutor() {
        return new MainThreadExecutor();
    }


    @Provides
    public SimpleDiskCache getCache(Context context, LoggingInterface loggingInterface, ConstantsInterface eventStrings) {
        return getDiskCache(context, loggingInterface, eventStrings, false);
    }


    @Named(NAMED_PERSISTENT_CACHE)
    @Provides
    public SimpleDiskCache getPersistentCache(Context context, LoggingInterface loggingInterface, ConstantsInterface eventStrings) {
        return getDiskCache(context, loggingInterface, eventStrings, true);
    }


    // Get disk cache for Api Responses
    private SimpleDiskCache getDiskCache(Context context, LoggingInterface loggingInterface, ConstantsInterface constantsInterface, boolean isPersistent){
        SimpleDiskCache cache = null;
        try {
            File cacheDir = DirectoryUtil.getCacheDirectory(context);
            if(cacheDir == null){
                // When the helper gives no directory, the app's own cache directory from Context
                // is used instead, so cacheDir is non-null past this check.
                cacheDir = context.getCacheDir();
            }
            final String cacheFileName = isPersistent ? PERSISTENT_FILE_NAME : CACHE_FILE_NAME;
            final int appVerion = 1;
            // 10 * 1024 * 1024 = 10,485,760 bytes, the size limit handed to the cache.
            final long maxSize = 10 * 1024 * 1024; // 10 MiB
            cache = SimpleDiskCache.open(new File(cacheDir, cacheFileName), appVerion, maxSize);
        } catch (IOException e) {
            // On failure cache stays null, so the check below reports it as well; one IOException
            // thus reaches crashlyticsException twice, once as itself and once as a
            // CacheException.
            loggingInterface.crashlyticsException(e);
            e.printStackTrace();
        }
        if(cache == null){
            loggingInterface.crashlyticsException(new CacheException(isPersistent? "persistent cache is null" : "cache is null"));
        }
        // Null is returned rather than thrown, so callers receive a null cache when opening fails.
        return cache;
    }


}
