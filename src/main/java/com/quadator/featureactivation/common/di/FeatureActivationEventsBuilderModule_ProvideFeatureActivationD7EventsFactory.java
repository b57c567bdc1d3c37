/*
 * Produces FeatureActivationEvents by taking an IAnalyticsManager from its provider and passing it
 * to the module's provideFeatureActivationD7Events method. get() and the static method follow one
 * path. The static form accepts an analytics manager that already exists, and it turns a null
 * result from the module into a NullPointerException.
 */
package com.quadator.featureactivation.common.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationEventsBuilderModule_ProvideFeatureActivationD7EventsFactory implements Factory<FeatureActivationEvents> {
  private final FeatureActivationEventsBuilderModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public FeatureActivationEventsBuilderModule_ProvideFeatureActivationD7EventsFactory(
      FeatureActivationEventsBuilderModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FeatureActivationEvents get() {
    // The analytics manager is requested once per get() call, before the module runs, so an
    // exception from that provider stops the module from being called.
    return provideFeatureActivationD7Events(module, analyticsManagerProvider.get());
  }

  public static FeatureActivationEvents provideFeatureActivationD7Events(
      FeatureActivationEventsBuilderModule instance, IAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureActivationD7Events(analyticsManager));
  }

  public static FeatureActivationEventsBuilderModule_ProvideFeatureActivationD7EventsFactory create(FeatureActivationEventsBuilderModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new FeatureActivationEventsBuilderModule_ProvideFeatureActivationD7EventsFactory(module, analyticsManagerProvider);
  }
}
