/*
 * Supplies a ReferralNavigation to Dagger by calling provideReferralNavigation on the stored
 * ReferralNavigationBuilderModule each time get runs. There are no other dependencies. The static
 * method can also be called directly with a module instance, and both paths fail with
 * NullPointerException if the module returns null.
 */
package com.quadator.referral.di;

import dagger.internal.Factory;
import com.quadator.referral.api.ReferralNavigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralNavigationBuilderModule_ProvideReferralNavigationFactory implements Factory<ReferralNavigation> {
  private final ReferralNavigationBuilderModule module;

  public ReferralNavigationBuilderModule_ProvideReferralNavigationFactory(
      ReferralNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public ReferralNavigation get() {
    return provideReferralNavigation(module);
  }

  public static ReferralNavigation provideReferralNavigation(ReferralNavigationBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralNavigation());
  }


  public static ReferralNavigationBuilderModule_ProvideReferralNavigationFactory create(
      ReferralNavigationBuilderModule module) {

    return new ReferralNavigationBuilderModule_ProvideReferralNavigationFactory(module);

  }
}
