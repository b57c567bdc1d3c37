/*
 * Creates a ReferralContactsController from a ReferralContactsFragment through the module's
 * providesReferralContactsController. get fetches the fragment from its provider and delegates to
 * the static method, which guards against a null controller. create is the static construction
 * path.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.ReferralContactsFragment;
import com.quadator.referral.epoxy.controller.ReferralContactsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralContactsFragmentModule_ProvidesReferralContactsControllerFactory implements Factory<ReferralContactsController> {
  private final ReferralContactsFragmentModule module;

  /**
   * Although the field is named for a controller, this provider yields a ReferralContactsFragment.
   * That fragment is the single input to the module method.
   */
  private final Provider<ReferralContactsFragment> referralContactsControllerProvider;

  public ReferralContactsFragmentModule_ProvidesReferralContactsControllerFactory(
      ReferralContactsFragmentModule module,
      Provider<ReferralContactsFragment> referralContactsControllerProvider) {
    this.module = module;
    this.referralContactsControllerProvider = referralContactsControllerProvider;
  }

  @Override
  public ReferralContactsController get() {
    // The fragment is resolved afresh on each call, and this factory holds no controller between
    // calls.
    return providesReferralContactsController(module, referralContactsControllerProvider.get());
  }

  public static ReferralContactsController providesReferralContactsController(
      ReferralContactsFragmentModule instance, ReferralContactsFragment referralContactsController) {
    // The module result must be non-null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesReferralContactsController(referralContactsController));
  }

  public static ReferralContactsFragmentModule_ProvidesReferralContactsControllerFactory create(ReferralContactsFragmentModule module, Provider<ReferralContactsFragment> referralContactsControllerProvider) {
    return new ReferralContactsFragmentModule_ProvidesReferralContactsControllerFactory(module, referralContactsControllerProvider);
  }
}
