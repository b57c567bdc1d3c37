/*
 * Supplies a CommonEventsInterface by resolving a CommonEvents and passing it to
 * PreSubscriptionApiBuilderModule.providesCommonEventsInterface. Getting one triggers a
 * CommonEvents lookup first. That lookup in turn needs an IAnalyticsManager when the input is
 * wired to the CommonEvents factory in this package.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.events.CommonEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidesCommonEventsInterfaceFactory implements Factory<CommonEventsInterface> {
  private final PreSubscriptionApiBuilderModule module;

  /**
   * Queried on every get(); this factory keeps no CommonEvents of its own between calls.
   */
  private final Provider<CommonEvents> commonEventsProvider;

  public PreSubscriptionApiBuilderModule_ProvidesCommonEventsInterfaceFactory(
      PreSubscriptionApiBuilderModule module, Provider<CommonEvents> commonEventsProvider) {
    this.module = module;
    this.commonEventsProvider = commonEventsProvider;
  }

  @Override
  public CommonEventsInterface get() {
    return providesCommonEventsInterface(module, commonEventsProvider.get());
  }

  public static CommonEventsInterface providesCommonEventsInterface(
      PreSubscriptionApiBuilderModule instance, CommonEvents commonEvents) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCommonEventsInterface(commonEvents));
  }

  public static PreSubscriptionApiBuilderModule_ProvidesCommonEventsInterfaceFactory create(PreSubscriptionApiBuilderModule module, Provider<CommonEvents> commonEventsProvider) {
    return new PreSubscriptionApiBuilderModule_ProvidesCommonEventsInterfaceFactory(module, commonEventsProvider);
  }
}
