/*
 * Exposes an Activity to the planner fragment graph by asking PlannerFragmentModule.provideContext
 * for it, given the PlannerFragment. Its Activity type is the one the epoxy controller factory
 * takes, so the controller can receive whatever Activity the module derives from the fragment.
 */
package com.quadator.unacademyhome.di.module.planner;

import android.app.Activity;

import com.quadator.unacademyhome.planner.ui.PlannerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerFragmentModule_ProvideContextFactory implements Factory<Activity> {
  private final PlannerFragmentModule module;

  private final Provider<PlannerFragment> plannerFragmentProvider;

  public PlannerFragmentModule_ProvideContextFactory(PlannerFragmentModule module,
      Provider<PlannerFragment> plannerFragmentProvider) {
    this.module = module;
    this.plannerFragmentProvider = plannerFragmentProvider;
  }

  @Override
  public Activity get() {
    // The fragment is fetched when get() runs, not when the factory is built.
    return provideContext(module, plannerFragmentProvider.get());
  }

  public static PlannerFragmentModule_ProvideContextFactory create(PlannerFragmentModule module,
      Provider<PlannerFragment> plannerFragmentProvider) {
    return new PlannerFragmentModule_ProvideContextFactory(module, plannerFragmentProvider);
  }

  public static Activity provideContext(PlannerFragmentModule instance,
      PlannerFragment plannerFragment) {
    // The module must not return null; if it does, this throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideContext(plannerFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
