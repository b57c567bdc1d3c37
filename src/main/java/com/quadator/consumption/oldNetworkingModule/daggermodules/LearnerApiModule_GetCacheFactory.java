/*
 * Lets the dependency graph obtain a SimpleDiskCache from LearnerApiModule.getCache through
 * Dagger's Factory interface. The constructor stores the module together with providers for a
 * Context, a LoggingInterface and a ConstantsInterface. Each get() call asks all three providers
 * for a value and passes them to the static getCache, which forwards them to the module.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import android.content.Context;

import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;
import com.quadator.quadator_model.offline.SimpleDiskCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnerApiModule_GetCacheFactory implements Factory<SimpleDiskCache> {
  private final LearnerApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoggingInterface> loggingProvider;

  private final Provider<ConstantsInterface> eventStringsProvider;

  public LearnerApiModule_GetCacheFactory(LearnerApiModule module,
      Provider<Context> contextProvider, Provider<LoggingInterface> loggingProvider,
      Provider<ConstantsInterface> eventStringsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingProvider = loggingProvider;
    this.eventStringsProvider = eventStringsProvider;
  }

  @Override
  public SimpleDiskCache get() {
    // Each call resolves the three providers again and reaches the module method again, because
    // this factory keeps no result between calls.
    return getCache(module, contextProvider.get(), loggingProvider.get(), eventStringsProvider.get());
  }

  public static LearnerApiModule_GetCacheFactory create(LearnerApiModule module,
      Provider<Context> contextProvider, Provider<LoggingInterface> loggingProvider,
      Provider<ConstantsInterface> eventStringsProvider) {
    return new LearnerApiModule_GetCacheFactory(module, contextProvider, loggingProvider, eventStringsProvider);
  }

  /**
   * The module's result is returned as is, with no null check, so a null from getCache reaches the
   * caller unchanged.
   */
  public static SimpleDiskCache getCache(LearnerApiModule instance, Context context,
      LoggingInterface logging, ConstantsInterface eventStrings) {
    return instance.getCache(context, logging, eventStrings);
  }
}
