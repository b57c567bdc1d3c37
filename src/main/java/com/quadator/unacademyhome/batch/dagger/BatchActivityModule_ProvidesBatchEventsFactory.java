/*
 * Builds BatchEvents for Dagger from an IAnalyticsManager, using BatchActivityModule's
 * providesBatchEvents. get() takes the analytics manager from its provider and passes it, along
 * with the module, to the static method. That method turns a null result into an exception through
 * Preconditions. create wraps a module and a provider in a new factory.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.unacademyhome.batch.events.BatchEvents;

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
        // Each call runs the module method again. Two calls can therefore yield two BatchEvents
        // objects, unless the module returns a shared one.
        return providesBatchEvents(module, iAnalyticsManagerProvider.get());
    }

    public static BatchEvents providesBatchEvents(BatchActivityModule instance,
                                                  IAnalyticsManager iAnalyticsManager) {
        return Preconditions.checkNotNullFromProvides(instance.providesBatchEvents(iAnalyticsManager));
    }

  public static BatchActivityModule_ProvidesBatchEventsFactory create(BatchActivityModule module, Provider<IAnalyticsManager> iAnalyticsManagerProvider) {
    return new BatchActivityModule_ProvidesBatchEventsFactory(module, iAnalyticsManagerProvider);
  }
}
