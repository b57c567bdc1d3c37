/*
 * Provides a ReferralDetailListener built by the module's provideReferralDetailListener from a
 * ReferralDetailsFragment. get resolves the fragment on every call and forwards it to the static
 * method, which rejects a null listener. create constructs the factory.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.ReferralDetailsFragment;
import com.quadator.referral.utils.ReferralDetailListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralDetailsFragmentModule_ProvideReferralDetailListenerFactory implements Factory<ReferralDetailListener> {
  private final ReferralDetailsFragmentModule module;

  /**
   * The only input. It is read on each get call, so every provision uses the fragment the provider
   * currently returns.
   */
  private final Provider<ReferralDetailsFragment> referralDetailsFragmentProvider;

  public ReferralDetailsFragmentModule_ProvideReferralDetailListenerFactory(
      ReferralDetailsFragmentModule module,
      Provider<ReferralDetailsFragment> referralDetailsFragmentProvider) {
    this.module = module;
    this.referralDetailsFragmentProvider = referralDetailsFragmentProvider;
  }

  @Override
  public ReferralDetailListener get() {
    return provideReferralDetailListener(module, referralDetailsFragmentProvider.get());
  }

  public static ReferralDetailListener provideReferralDetailListener(
      ReferralDetailsFragmentModule instance,
      ReferralDetailsFragment referralDetailsFragment) {
    // A null from the module surfaces here as a NullPointerException, not later when the listener
    // is used.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralDetailListener(referralDetailsFragment));
  }

  public static ReferralDetailsFragmentModule_ProvideReferralDetailListenerFactory create(ReferralDetailsFragmentModule module, Provider<ReferralDetailsFragment> referralDetailsFragmentProvider) {
    return new ReferralDetailsFragmentModule_ProvideReferralDetailListenerFactory(module, referralDetailsFragmentProvider);
  }
}
