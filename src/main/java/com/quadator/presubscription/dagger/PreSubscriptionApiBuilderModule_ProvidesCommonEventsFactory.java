/*
 * Supplies a CommonEvents object that PreSubscriptionApiBuilderModule builds from an
 * IAnalyticsManager. The CommonEventsInterface factory in this package takes a Provider of
 * CommonEvents, so this factory can sit upstream of it.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.presubscription.events.CommonEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidesCommonEventsFactory implements Factory<CommonEvents> {
  private final PreSubscriptionApiBuilderModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public PreSubscriptionApiBuilderModule_ProvidesCommonEventsFactory(
      PreSubscriptionApiBuilderModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CommonEvents get() {
    // The analytics manager is resolved on each call and then handed to the module. A null result
    // ends in a NullPointerException.
    return providesCommonEvents(module, analyticsManagerProvider.get());
  }

  public static CommonEvents providesCommonEvents(PreSubscriptionApiBuilderModule instance,
      IAnalyticsManager iAnalyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommonEvents(iAnalyticsManager));
  }

  public static PreSubscriptionApiBuilderModule_ProvidesCommonEventsFactory create(PreSubscriptionApiBuilderModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new PreSubscriptionApiBuilderModule_ProvidesCommonEventsFactory(module, analyticsManagerProvider);
  }
}
