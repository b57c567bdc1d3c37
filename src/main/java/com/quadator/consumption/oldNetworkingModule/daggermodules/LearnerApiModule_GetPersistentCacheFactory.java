/*
 * Lets the dependency graph obtain a SimpleDiskCache from LearnerApiModule.getPersistentCache
 * through Dagger's Factory interface. It takes the same three inputs as the getCache factory: a
 * Context, a LoggingInterface and a ConstantsInterface. The two factories differ only in which
 * module method they call. Each get() resolves every provider and hands the values to the static
 * getPersistentCache, which delegates to the module.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import android.content.Context;

import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;
import com.quadator.quadator_model.offline.SimpleDiskCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnerApiModule_GetPersistentCacheFactory implements Factory<SimpleDiskCache> {
  private final LearnerApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoggingInterface> loggingProvider;

  private final Provider<ConstantsInterface> eventStringsProvider;

  public LearnerApiModule_GetPersistentCacheFactory(LearnerApiModule module,
      Provider<Context> contextProvider, Provider<LoggingInterface> loggingProvider,
      Provider<ConstantsInterface> eventStringsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingProvider = loggingProvider;
    this.eventStringsProvider = eventStringsProvider;
  }

  @Override
  public SimpleDiskCache get() {
    // This factory caches nothing, so every call resolves the providers again and invokes the
    // module method again.
    return getPersistentCache(module, contextProvider.get(), loggingProvider.get(), eventStringsProvider.get());
  }

  public static LearnerApiModule_GetPersistentCacheFactory create(LearnerApiModule module,
      Provider<Context> contextProvider, Provider<LoggingInterface> loggingProvider,
      Provider<ConstantsInterface> eventStringsProvider) {
    return new LearnerApiModule_GetPersistentCacheFactory(module, contextProvider, loggingProvider, eventStringsProvider);
  }

  /**
   * No null check is applied here, so whatever the module returns, null included, goes straight to
   * the caller.
   */
  public static SimpleDiskCache getPersistentCache(LearnerApiModule instance, Context context,
      LoggingInterface logging, ConstantsInterface eventStrings) {
    return instance.getPersistentCache(context, logging, eventStrings);
  }
}
