/*
 * Supplies a PracticeViewModel for a PracticeActivity. get() pulls the activity and an
 * AppViewModelFactory from their providers and passes them to the static
 * providesPracticeActivityViewModel. That method asks PracticeActivityBuilderModule for the view
 * model and rejects null. The class implements the raw Provider type and offers no create()
 * method, so it is built directly with its constructor.
 */
package com.quadator.practice.di.activity;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.practice.ui.PracticeActivity;
import com.quadator.practice.viewmodels.PracticeViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeActivityBuilderModule_ProvidesPracticeActivityViewModelFactory implements Provider {
  private final PracticeActivityBuilderModule module;

  private final Provider<PracticeActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PracticeActivityBuilderModule_ProvidesPracticeActivityViewModelFactory(
      PracticeActivityBuilderModule module, Provider<PracticeActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PracticeViewModel get() {
    // The activity is resolved before the factory, and both are looked up again on every call.
    return providesPracticeActivityViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PracticeViewModel providesPracticeActivityViewModel(
      PracticeActivityBuilderModule instance, PracticeActivity activity,
      AppViewModelFactory factory) {
    // A null view model from the module throws NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPracticeActivityViewModel(activity, factory));
  }
}
