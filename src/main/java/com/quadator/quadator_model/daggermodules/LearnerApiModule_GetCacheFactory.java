/*
 * Wraps LearnerApiModule.getCache as a provider: get() pulls a Context, a LoggingInterface and a
 * ConstantsInterface from their providers and passes them to the module, which opens the plain,
 * non-persistent disk cache. Nothing is kept here, so every get() opens the cache again.
 */
package com.quadator.quadator_model.daggermodules;

import android.content.Context;

import com.quadator.quadator_model.interfaces.ConstantsInterface;
import com.quadator.quadator_model.interfaces.LoggingInterface;
import com.quadator.quadator_model.offline.SimpleDiskCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LearnerApiModule_GetCacheFactory implements Factory<SimpleDiskCache> {
  private final LearnerApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoggingInterface> loggingProvider;

  /**
   * Named after getCache's eventStrings parameter; its value is passed through to the module
   * unchanged.
   */
  private final Provider<ConstantsInterface> eventStringsProvider;

  public LearnerApiModule_GetCacheFactory(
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
    return proxyGetCache(
        module, contextProvider.get(), loggingProvider.get(), eventStringsProvider.get());
  }

  public static LearnerApiModule_GetCacheFactory create(
      LearnerApiModule module,
      Provider<Context> contextProvider,
      Provider<LoggingInterface> loggingProvider,
      Provider<ConstantsInterface> eventStringsProvider) {
    return new LearnerApiModule_GetCacheFactory(
        module, contextProvider, loggingProvider, eventStringsProvider);
  }

  /**
   * No non-null check is applied, so a null cache from a failed open is returned as is.
   */
  public static SimpleDiskCache proxyGetCache(
      LearnerApiModule instance,
      Context context,
      LoggingInterface loggingInterface,
      ConstantsInterface eventStrings) {
    return instance.getCache(context, loggingInterface, eventStrings);
  }
}
