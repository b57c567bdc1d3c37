/*
 * Creates a ReferralExitIntentController from a ReferralExitIntentBs using the module's
 * provideReferralExitIntentController. get resolves the ReferralExitIntentBs instance and forwards
 * it to the static method, which rejects null. create is the static constructor path.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.epoxy.controller.ReferralExitIntentController;
import com.quadator.referral.ui.bottomSheets.ReferralExitIntentBs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralExitIntentBsFragmentModule_ProvideReferralExitIntentControllerFactory implements Factory<ReferralExitIntentController> {
  private final ReferralExitIntentBsFragmentModule module;

  /**
   * The field is named fragmentProvider but is typed to ReferralExitIntentBs. It is fetched on
   * each get call.
   */
  private final Provider<ReferralExitIntentBs> fragmentProvider;

  public ReferralExitIntentBsFragmentModule_ProvideReferralExitIntentControllerFactory(
      ReferralExitIntentBsFragmentModule module,
      Provider<ReferralExitIntentBs> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReferralExitIntentController get() {
    // Resolution is fresh on each call, and this factory keeps no controller between calls.
    return provideReferralExitIntentController(module, fragmentProvider.get());
  }

  public static ReferralExitIntentController provideReferralExitIntentController(
      ReferralExitIntentBsFragmentModule instance, ReferralExitIntentBs fragment) {
    // Throws NullPointerException if the module yields no controller.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralExitIntentController(fragment));
  }

  public static ReferralExitIntentBsFragmentModule_ProvideReferralExitIntentControllerFactory create(ReferralExitIntentBsFragmentModule module, Provider<ReferralExitIntentBs> fragmentProvider) {
    return new ReferralExitIntentBsFragmentModule_ProvideReferralExitIntentControllerFactory(module, fragmentProvider);
  }
}
