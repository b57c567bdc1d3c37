/*
 * Supplies CommonEvents objects to the Dagger graph by asking BatchActivityModule to build one
 * around an IAnalyticsManager. get() pulls the analytics manager from its provider on every call
 * and hands it to the static providesCommonEvents, which calls the module and rejects a null
 * result.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchActivityModule_ProvidesCommonEventsFactory implements Factory<CommonEvents> {
  /**
   * The module whose providesCommonEvents method builds the object; it is held for the factory's
   * whole lifetime.
   */
  private final BatchActivityModule module;

  private final Provider<IAnalyticsManager> iAnalyticsManagerProvider;

  public BatchActivityModule_ProvidesCommonEventsFactory(BatchActivityModule module,
      Provider<IAnalyticsManager> iAnalyticsManagerProvider) {
    this.module = module;
    this.iAnalyticsManagerProvider = iAnalyticsManagerProvider;
  }

  @Override
  public CommonEvents get() {
    // Nothing is cached here, so each get() queries the provider again and makes a fresh module
    // call.
    return providesCommonEvents(module, iAnalyticsManagerProvider.get());
  }

  public static BatchActivityModule_ProvidesCommonEventsFactory create(BatchActivityModule module,
      Provider<IAnalyticsManager> iAnalyticsManagerProvider) {
    return new BatchActivityModule_ProvidesCommonEventsFactory(module, iAnalyticsManagerProvider);
  }

  public static CommonEvents providesCommonEvents(BatchActivityModule instance,
      IAnalyticsManager iAnalyticsManager) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting null into the graph.
    return Preconditions.checkNotNull(instance.providesCommonEvents(iAnalyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
