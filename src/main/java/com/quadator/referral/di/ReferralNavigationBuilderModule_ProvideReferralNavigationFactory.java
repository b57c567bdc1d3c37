package com.quadator.referral.di;

import com.quadator.referral.api.ReferralNavigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralNavigationBuilderModule_ProvideReferralNavigationFactory implements Provider {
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
}
