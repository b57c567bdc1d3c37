/*
 * Dagger provider for the OfflineExecutorCallAdapterFactory. It keeps one provider per dependency,
 * resolves all five in get and passes them to the module method, whose result must not be null.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import android.app.Application;

import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface;
import com.quadator.consumption.oldNetworkingModule.offline.OfflineExecutorCallAdapterFactory;
import com.quadator.quadator_model.offline.SimpleDiskCache;
import com.quadator.quadator_model.utils.MainThreadExecutor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnerApiModule_GetOfflineExecutorCallAdapterFactoryFactory implements Provider {
  private final LearnerApiModule module;

  private final Provider<MainThreadExecutor> executorProvider;

  /**
   * The two cache providers share a type, so only their position in the constructor tells the
   * regular cache from the persistent one; swapping them would still compile and would quietly
   * swap the caches.
   */
  private final Provider<SimpleDiskCache> cacheProvider;

  private final Provider<SimpleDiskCache> persistentCacheProvider;

  private final Provider<ActionHandlingInterface> actionHandlingInterfaceProvider;

  private final Provider<Application> contextProvider;

  public LearnerApiModule_GetOfflineExecutorCallAdapterFactoryFactory(LearnerApiModule module,
      Provider<MainThreadExecutor> executorProvider,
      Provider<SimpleDiskCache> cacheProvider,
      Provider<SimpleDiskCache> persistentCacheProvider,
      Provider<ActionHandlingInterface> actionHandlingInterfaceProvider,
      Provider<Application> contextProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.cacheProvider = cacheProvider;
    this.persistentCacheProvider = persistentCacheProvider;
    this.actionHandlingInterfaceProvider = actionHandlingInterfaceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineExecutorCallAdapterFactory get() {
    // Each get resolves all five dependencies again, and the module's cache methods carry no
    // scope, so each new adapter factory comes with freshly opened caches.
    return getOfflineExecutorCallAdapterFactory(module, executorProvider.get(), cacheProvider.get(), persistentCacheProvider.get(), actionHandlingInterfaceProvider.get(), contextProvider.get());
  }

  /**
   * Only the returned adapter factory is checked for null here.
   */
  public static OfflineExecutorCallAdapterFactory getOfflineExecutorCallAdapterFactory(
      LearnerApiModule instance, MainThreadExecutor executor, SimpleDiskCache cache,
      SimpleDiskCache persistentCache, ActionHandlingInterface actionHandlingInterface,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.getOfflineExecutorCallAdapterFactory(executor, cache, persistentCache, actionHandlingInterface, context));
  }
}
