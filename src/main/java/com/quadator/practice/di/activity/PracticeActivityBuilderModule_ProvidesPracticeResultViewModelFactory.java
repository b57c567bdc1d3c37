/*
 * Supplies a PracticeResultViewModel, also keyed to a PracticeActivity. get() pulls the activity
 * and an AppViewModelFactory from their providers and passes them to the static
 * providesPracticeResultViewModel. That method asks PracticeActivityBuilderModule for the view
 * model and rejects null. Like its sibling for PracticeViewModel, it implements the raw Provider
 * type and has no create() method.
 */
package com.quadator.practice.di.activity;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.practice.ui.PracticeActivity;
import com.quadator.practice.viewmodels.PracticeResultViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeActivityBuilderModule_ProvidesPracticeResultViewModelFactory implements Provider {
  private final PracticeActivityBuilderModule module;

  private final Provider<PracticeActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PracticeActivityBuilderModule_ProvidesPracticeResultViewModelFactory(
      PracticeActivityBuilderModule module, Provider<PracticeActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PracticeResultViewModel get() {
    // The activity is resolved first, then the factory; nothing is cached between calls.
    return providesPracticeResultViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PracticeResultViewModel providesPracticeResultViewModel(
      PracticeActivityBuilderModule instance, PracticeActivity activity,
      AppViewModelFactory factory) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPracticeResultViewModel(activity, factory));
  }
}
