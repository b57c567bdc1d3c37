/*
 * Supplies a RewardsDetailsFragmentController by calling the module's
 * provideFreeUserRewardsDetailsFragmentController with no arguments. There are no providers to
 * resolve, so get simply forwards the held module to the static method, which rejects a null
 * controller.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.epoxy.controller.RewardsDetailsFragmentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsDetailsFragmentModule_ProvideFreeUserRewardsDetailsFragmentControllerFactory implements Factory<RewardsDetailsFragmentController> {
  /**
   * The only state. Every get call asks this same module instance for a controller, so any reuse
   * is up to the module.
   */
  private final RewardsDetailsFragmentModule module;

  public RewardsDetailsFragmentModule_ProvideFreeUserRewardsDetailsFragmentControllerFactory(
      RewardsDetailsFragmentModule module) {
    this.module = module;
  }

  @Override
  public RewardsDetailsFragmentController get() {
    return provideFreeUserRewardsDetailsFragmentController(module);
  }

  public static RewardsDetailsFragmentController provideFreeUserRewardsDetailsFragmentController(
      RewardsDetailsFragmentModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeUserRewardsDetailsFragmentController());
  }

  public static RewardsDetailsFragmentModule_ProvideFreeUserRewardsDetailsFragmentControllerFactory create(RewardsDetailsFragmentModule module) {
    return new RewardsDetailsFragmentModule_ProvideFreeUserRewardsDetailsFragmentControllerFactory(module);
  }
}
