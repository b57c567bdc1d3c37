/*
 * Supplies a FreeTrialEventsInterface that PreSubscriptionApiBuilderModule builds from an
 * IAnalyticsManager. get() resolves the analytics manager, then passes it to the static
 * provideFreeTrialEventInterface. That method calls the module and rejects a null result.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.presubscription.api.interfaces.FreeTrialEventsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvideFreeTrialEventInterfaceFactory implements Factory<FreeTrialEventsInterface> {
  private final PreSubscriptionApiBuilderModule module;

  /**
   * Queried once per get() call; this class holds no result between calls.
   */
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public PreSubscriptionApiBuilderModule_ProvideFreeTrialEventInterfaceFactory(
      PreSubscriptionApiBuilderModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FreeTrialEventsInterface get() {
    return provideFreeTrialEventInterface(module, analyticsManagerProvider.get());
  }

  public static FreeTrialEventsInterface provideFreeTrialEventInterface(
      PreSubscriptionApiBuilderModule instance, IAnalyticsManager analyticsManager) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeTrialEventInterface(analyticsManager));
  }

  public static PreSubscriptionApiBuilderModule_ProvideFreeTrialEventInterfaceFactory create(PreSubscriptionApiBuilderModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new PreSubscriptionApiBuilderModule_ProvideFreeTrialEventInterfaceFactory(module, analyticsManagerProvider);
  }
}
