/*
 * Provides a ReferralDetailListener from a ReferralTrackerFragment through the module's
 * provideReferralTrackerListener. get resolves the fragment and hands it to the static method,
 * which rejects a null listener. create builds the factory.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.ReferralTrackerFragment;
import com.quadator.referral.utils.ReferralDetailListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its product type, ReferralDetailListener, is the one the tracker controller factory consumes.
 * The details module also provides it, from a ReferralDetailsFragment.
 */
public final class ReferralTrackerFragmentModule_ProvideReferralTrackerListenerFactory implements Factory<ReferralDetailListener> {
  private final ReferralTrackerFragmentModule module;

  private final Provider<ReferralTrackerFragment> referralTrackerFragmentProvider;

  public ReferralTrackerFragmentModule_ProvideReferralTrackerListenerFactory(
      ReferralTrackerFragmentModule module,
      Provider<ReferralTrackerFragment> referralTrackerFragmentProvider) {
    this.module = module;
    this.referralTrackerFragmentProvider = referralTrackerFragmentProvider;
  }

  @Override
  public ReferralDetailListener get() {
    // The fragment is resolved on each call, so each listener is built from the fragment the
    // provider returns at that moment.
    return provideReferralTrackerListener(module, referralTrackerFragmentProvider.get());
  }

  public static ReferralDetailListener provideReferralTrackerListener(
      ReferralTrackerFragmentModule instance, ReferralTrackerFragment referralTrackerFragment) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralTrackerListener(referralTrackerFragment));
  }

  public static ReferralTrackerFragmentModule_ProvideReferralTrackerListenerFactory create(ReferralTrackerFragmentModule module, Provider<ReferralTrackerFragment> referralTrackerFragmentProvider) {
    return new ReferralTrackerFragmentModule_ProvideReferralTrackerListenerFactory(module, referralTrackerFragmentProvider);
  }
}
