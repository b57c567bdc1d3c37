/*
 * Produces BatchEvents by handing an IAnalyticsManager, fetched from its provider, to
 * BatchActivityModule.providesBatchEvents. The factory keeps no result, so each get() calls the
 * module again and asks the provider for an analytics manager again.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.events.BatchEvents;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchActivityModule_ProvidesBatchEventsFactory implements Factory<BatchEvents> {
  private final BatchActivityModule module;

  private final Provider<IAnalyticsManager> iAnalyticsManagerProvider;

  public BatchActivityModule_ProvidesBatchEventsFactory(BatchActivityModule module,
      Provider<IAnalyticsManager> iAnalyticsManagerProvider) {
    this.module = module;
    this.iAnalyticsManagerProvider = iAnalyticsManagerProvider;
  }

  @Override
  public BatchEvents get() {
    return providesBatchEvents(module, iAnalyticsManagerProvider.get());
  }

  public static BatchEvents providesBatchEvents(BatchActivityModule instance,
      IAnalyticsManager iAnalyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesBatchEvents(iAnalyticsManager));
  }

  /**
   * create has the same effect as the constructor: it only stores the module and provider and
   * calls neither of them.
   */
  public static BatchActivityModule_ProvidesBatchEventsFactory create(BatchActivityModule module, Provider<IAnalyticsManager> iAnalyticsManagerProvider) {
    return new BatchActivityModule_ProvidesBatchEventsFactory(module, iAnalyticsManagerProvider);
  }
}
