/*
 * Supplies a ReferralEventInterface to Dagger by asking ReferralEventInterfaceBuilderModule to
 * build one from a ReferralEvents instance. create and the constructor only store the module and
 * the provider, so nothing is resolved until get runs. get then pulls ReferralEvents from its
 * provider and forwards both to the static provide method.
 */
package com.quadator.referral.di;

import dagger.internal.Factory;
import com.quadator.referral.analytics.ReferralEvents;
import com.quadator.referral.api.ReferralEventInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralEventInterfaceBuilderModule_ProvideReferralEventInterfaceFactory implements Factory<ReferralEventInterface> {
  private final ReferralEventInterfaceBuilderModule module;

  private final Provider<ReferralEvents> referralEventsProvider;

  public ReferralEventInterfaceBuilderModule_ProvideReferralEventInterfaceFactory(
      ReferralEventInterfaceBuilderModule module,
      Provider<ReferralEvents> referralEventsProvider) {
    this.module = module;
    this.referralEventsProvider = referralEventsProvider;
  }

  @Override
  public ReferralEventInterface get() {
    return provideReferralEventInterface(module, referralEventsProvider.get());
  }

  public static ReferralEventInterface provideReferralEventInterface(
      ReferralEventInterfaceBuilderModule instance, ReferralEvents referralEvents) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralEventInterface(referralEvents));
  }


  public static ReferralEventInterfaceBuilderModule_ProvideReferralEventInterfaceFactory create(
      ReferralEventInterfaceBuilderModule module,
      Provider<ReferralEvents> referralEventsProvider) {

    return new ReferralEventInterfaceBuilderModule_ProvideReferralEventInterfaceFactory(module, referralEventsProvider);

  }
}
