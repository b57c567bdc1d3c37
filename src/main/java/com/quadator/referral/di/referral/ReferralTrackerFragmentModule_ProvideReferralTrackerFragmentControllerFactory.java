/*
 * Builds a ReferralTrackerFragmentController from a ReferralDetailListener alone, through the
 * module's provideReferralTrackerFragmentController. It takes no fragment directly.
 * ReferralTrackerFragmentModule also provides a ReferralDetailListener from a
 * ReferralTrackerFragment. get resolves the listener, and the static method null-checks the module
 * result.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.epoxy.controller.ReferralTrackerFragmentController;
import com.quadator.referral.utils.ReferralDetailListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralTrackerFragmentModule_ProvideReferralTrackerFragmentControllerFactory implements Factory<ReferralTrackerFragmentController> {
  private final ReferralTrackerFragmentModule module;

  /**
   * The single input. It is fetched on each get call rather than at construction.
   */
  private final Provider<ReferralDetailListener> listenerProvider;

  public ReferralTrackerFragmentModule_ProvideReferralTrackerFragmentControllerFactory(
      ReferralTrackerFragmentModule module, Provider<ReferralDetailListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ReferralTrackerFragmentController get() {
    // A new listener resolution happens on every call, so this factory holds no controller.
    return provideReferralTrackerFragmentController(module, listenerProvider.get());
  }

  public static ReferralTrackerFragmentController provideReferralTrackerFragmentController(
      ReferralTrackerFragmentModule instance, ReferralDetailListener listener) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralTrackerFragmentController(listener));
  }

  public static ReferralTrackerFragmentModule_ProvideReferralTrackerFragmentControllerFactory create(ReferralTrackerFragmentModule module, Provider<ReferralDetailListener> listenerProvider) {
    return new ReferralTrackerFragmentModule_ProvideReferralTrackerFragmentControllerFactory(module, listenerProvider);
  }
}
