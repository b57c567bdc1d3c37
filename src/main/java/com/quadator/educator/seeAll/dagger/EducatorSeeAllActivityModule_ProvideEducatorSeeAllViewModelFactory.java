/*
 * Supplies an EducatorSeeAllViewModel by calling the module's provide method with an activity and
 * an AppViewModelFactory taken from providers. Instances are not cached here: every get resolves
 * both providers again and calls the module again, so any scoping must come from the caller.
 */
package com.quadator.educator.seeAll.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.educator.seeAll.view.EducatorSeeAllActivity;
import com.quadator.educator.seeAll.viewmodel.EducatorSeeAllViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorSeeAllActivityModule_ProvideEducatorSeeAllViewModelFactory implements Factory<EducatorSeeAllViewModel> {
  private final EducatorSeeAllActivityModule module;

  private final Provider<EducatorSeeAllActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EducatorSeeAllActivityModule_ProvideEducatorSeeAllViewModelFactory(
      EducatorSeeAllActivityModule module, Provider<EducatorSeeAllActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EducatorSeeAllViewModel get() {
    // Both providers are resolved at each call, activity first, then factory.
    return provideEducatorSeeAllViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static EducatorSeeAllViewModel provideEducatorSeeAllViewModel(
      EducatorSeeAllActivityModule instance, EducatorSeeAllActivity activity,
      AppViewModelFactory factory) {
    // This throws a NullPointerException if the module method returns null, since this binding
    // does not allow null.
    return Preconditions.checkNotNullFromProvides(instance.provideEducatorSeeAllViewModel(activity, factory));
  }

  /**
   * This static entry point is equivalent to calling the constructor with the same three
   * arguments.
   */
  public static EducatorSeeAllActivityModule_ProvideEducatorSeeAllViewModelFactory create(EducatorSeeAllActivityModule module, Provider<EducatorSeeAllActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EducatorSeeAllActivityModule_ProvideEducatorSeeAllViewModelFactory(module, activityProvider, factoryProvider);
  }
}
