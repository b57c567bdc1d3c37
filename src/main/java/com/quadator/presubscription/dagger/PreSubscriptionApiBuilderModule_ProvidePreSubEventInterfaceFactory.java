/*
 * Supplies PreSubEvents by resolving a PreSubscriptionEvents and passing it to
 * PreSubscriptionApiBuilderModule.providePreSubEventInterface, which returns the PreSubEvents
 * value. The factory keeps only the module and the provider. Each get() repeats the lookup and the
 * module call.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.PreSubEvents;
import com.quadator.presubscription.events.PreSubscriptionEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidePreSubEventInterfaceFactory implements Factory<PreSubEvents> {
  private final PreSubscriptionApiBuilderModule module;

  /**
   * Source of the PreSubscriptionEvents input. It is called inside get() and never in the
   * constructor, so creating this factory does not build its dependency.
   */
  private final Provider<PreSubscriptionEvents> preSubscriptionEventsProvider;

  public PreSubscriptionApiBuilderModule_ProvidePreSubEventInterfaceFactory(
      PreSubscriptionApiBuilderModule module,
      Provider<PreSubscriptionEvents> preSubscriptionEventsProvider) {
    this.module = module;
    this.preSubscriptionEventsProvider = preSubscriptionEventsProvider;
  }

  @Override
  public PreSubEvents get() {
    return providePreSubEventInterface(module, preSubscriptionEventsProvider.get());
  }

  public static PreSubEvents providePreSubEventInterface(PreSubscriptionApiBuilderModule instance,
      PreSubscriptionEvents preSubscriptionEvents) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreSubEventInterface(preSubscriptionEvents));
  }

  public static PreSubscriptionApiBuilderModule_ProvidePreSubEventInterfaceFactory create(PreSubscriptionApiBuilderModule module, Provider<PreSubscriptionEvents> preSubscriptionEventsProvider) {
    return new PreSubscriptionApiBuilderModule_ProvidePreSubEventInterfaceFactory(module, preSubscriptionEventsProvider);
  }
}
