/*
 * Wraps LearnerApiModule.getOfflineExecutorCallAdapterFactory as a provider. get() gathers an
 * executor, two disk caches, an ActionHandlingInterface and a Context from five providers and
 * hands them to the module in the same order. No value is kept, so each get() builds a new adapter
 * factory from fresh provider results.
 */
package com.quadator.quadator_model.daggermodules;

import android.content.Context;

import com.quadator.quadator_model.interfaces.ActionHandlingInterface;
import com.quadator.quadator_model.offline.OfflineExecutorCallAdapterFactory;
import com.quadator.quadator_model.offline.SimpleDiskCache;
import com.quadator.quadator_model.utils.MainThreadExecutor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnerApiModule_GetOfflineExecutorCallAdapterFactoryFactory
    implements Provider<OfflineExecutorCallAdapterFactory> {
  private final LearnerApiModule module;

  private final Provider<MainThreadExecutor> executorProvider;

  /**
   * Supplies the plain cache, the one bound by getCache without a qualifier.
   */
  private final Provider<SimpleDiskCache> cacheProvider;

  /**
   * Has the same type as cacheProvider, so only its position in the constructor marks it as the
   * persistent cache; swapping the two arguments would still compile but hand the adapter factory
   * the wrong cache.
   */
  private final Provider<SimpleDiskCache> persistentCacheProvider;

  private final Provider<ActionHandlingInterface> actionHandlingInterfaceProvider;

  private final Provider<Context> contextProvider;

  public LearnerApiModule_GetOfflineExecutorCallAdapterFactoryFactory(
      LearnerApiModule module,
      Provider<MainThreadExecutor> executorProvider,
      Provider<SimpleDiskCache> cacheProvider,
      Provider<SimpleDiskCache> persistentCacheProvider,
      Provider<ActionHandlingInterface> actionHandlingInterfaceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.cacheProvider = cacheProvider;
    this.persistentCacheProvider = persistentCacheProvider;
    this.actionHandlingInterfaceProvider = actionHandlingInterfaceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineExecutorCallAdapterFactory get() {
    // Argument order here must match getOfflineExecutorCallAdapterFactory's parameters, with cache
    // before persistentCache.
    return proxyGetOfflineExecutorCallAdapterFactory(
        module,
        executorProvider.get(),
        cacheProvider.get(),
        persistentCacheProvider.get(),
        actionHandlingInterfaceProvider.get(),
        contextProvider.get());
  }

  public static LearnerApiModule_GetOfflineExecutorCallAdapterFactoryFactory create(
      LearnerApiModule module,
      Provider<MainThreadExecutor> executorProvider,
      Provider<SimpleDiskCache> cacheProvider,
      Provider<SimpleDiskCache> persistentCacheProvider,
      Provider<ActionHandlingInterface> actionHandlingInterfaceProvider,
      Provider<Context> contextProvider) {
    return new LearnerApiModule_GetOfflineExecutorCallAdapterFactoryFactory(
        module,
        executorProvider,
        cacheProvider,
        persistentCacheProvider,
        actionHandlingInterfaceProvider,
        contextProvider);
  }

  /**
   * Null caches are passed on unchecked; only the returned adapter factory is checked for null.
   */
  public static OfflineExecutorCallAdapterFactory proxyGetOfflineExecutorCallAdapterFactory(
      LearnerApiModule instance,
      MainThreadExecutor executor,
      SimpleDiskCache cache,
      SimpleDiskCache persistentCache,
      ActionHandlingInterface ahi,
      Context context) {
    return Preconditions.checkNotNull(
        instance.getOfflineExecutorCallAdapterFactory(
            executor, cache, persistentCache, ahi, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
