/*
 * Wraps LearnerApiModule.getPersistentCache as a provider: get() pulls a Context, a
 * LoggingInterface and a ConstantsInterface from their providers and passes them to the module,
 * which opens the cache stored under the persistent file name. Nothing is kept between calls, so
 * each get() opens it again.
 */
package com.quadator.quadator_model.daggermodules;

import android.content.Context;

import com.quadator.quadator_model.interfaces.ConstantsInterface;
import com.quadator.quadator_model.interfaces.LoggingInterface;
import com.quadator.quadator_model.offline.SimpleDiskCache;

import javax.inject.Provider;

/**
 * Implements Provider directly; get() returns the persistent cache, not the plain one served by
 * LearnerApiModule_GetCacheFactory.
 */
public final class LearnerApiModule_GetPersistentCacheFactory
    implements Provider<SimpleDiskCache> {
  private final LearnerApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoggingInterface> loggingProvider;

  private final Provider<ConstantsInterface> eventStringsProvider;

  public LearnerApiModule_GetPersistentCacheFactory(
      LearnerApiModule module,
      Provider<Context> contextProvider,
      Provider<LoggingInterface> loggingProvider,
      Provider<ConstantsInterface> eventStringsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingProvider = loggingProvider;
    this.eventStringsProvider = eventStringsProvider;
  }

  @Override
  public SimpleDiskCache get() {
    return proxyGetPersistentCache(
        module, contextProvider.get(), loggingProvider.get(), eventStringsProvider.get());
  }

  public static LearnerApiModule_GetPersistentCacheFactory create(
      LearnerApiModule module,
      Provider<Context> contextProvider,
      Provider<LoggingInterface> loggingProvider,
      Provider<ConstantsInterface> eventStringsProvider) {
    return new LearnerApiModule_GetPersistentCacheFactory(
        module, contextProvider, loggingProvider, eventStringsProvider);
  }

  /**
   * The result is not null-checked, so when opening fails the null from getDiskCache goes straight
   * to the caller, which then receives no persistent cache.
   */
  public static SimpleDiskCache proxyGetPersistentCache(
      LearnerApiModule instance,
      Context context,
      LoggingInterface loggingInterface,
      ConstantsInterface eventStrings) {
    return instance.getPersistentCache(context, loggingInterface, eventStrings);
  }
}
