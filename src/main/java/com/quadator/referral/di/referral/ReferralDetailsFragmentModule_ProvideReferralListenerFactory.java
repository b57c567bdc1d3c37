/*
 * Yields a ReferralListener by passing a ReferralDetailsFragment to the module's
 * provideReferralListener. get pulls the fragment from its provider and calls the static method,
 * which enforces a non-null result. create is the static constructor.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.ReferralDetailsFragment;
import com.quadator.referral.utils.ReferralListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralDetailsFragmentModule_ProvideReferralListenerFactory implements Factory<ReferralListener> {
  private final ReferralDetailsFragmentModule module;

  /**
   * The sole dependency. It is resolved on each get call, so this factory holds no listener of its
   * own.
   */
  private final Provider<ReferralDetailsFragment> referralDetailsFragmentProvider;

  public ReferralDetailsFragmentModule_ProvideReferralListenerFactory(
      ReferralDetailsFragmentModule module,
      Provider<ReferralDetailsFragment> referralDetailsFragmentProvider) {
    this.module = module;
    this.referralDetailsFragmentProvider = referralDetailsFragmentProvider;
  }

  @Override
  public ReferralListener get() {
    // Delegating to the static form means that get and direct callers share one null check.
    return provideReferralListener(module, referralDetailsFragmentProvider.get());
  }

  public static ReferralListener provideReferralListener(ReferralDetailsFragmentModule instance,
      ReferralDetailsFragment referralDetailsFragment) {
    // Rejects a null listener from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralListener(referralDetailsFragment));
  }

  public static ReferralDetailsFragmentModule_ProvideReferralListenerFactory create(ReferralDetailsFragmentModule module, Provider<ReferralDetailsFragment> referralDetailsFragmentProvider) {
    return new ReferralDetailsFragmentModule_ProvideReferralListenerFactory(module, referralDetailsFragmentProvider);
  }
}
