/*
 * Supplies AddCoursePlannerViewModel instances to Dagger by calling
 * AddCoursePlannerActivityModule's provider method. Each get() fetches the activity and the
 * AppViewModelFactory from their providers. It passes them, with the module, to the static
 * provideAddCoursePlannerViewModel, which rejects a null result. create only wraps the
 * constructor.
 */
package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerActivity;
import com.quadator.planner.addcoursestoplanner.viewmodel.AddCoursePlannerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCoursePlannerActivityModule_ProvideAddCoursePlannerViewModelFactory implements Factory<AddCoursePlannerViewModel> {
  private final AddCoursePlannerActivityModule module;

  private final Provider<AddCoursePlannerActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public AddCoursePlannerActivityModule_ProvideAddCoursePlannerViewModelFactory(
      AddCoursePlannerActivityModule module, Provider<AddCoursePlannerActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddCoursePlannerViewModel get() {
    // Nothing is cached here: every call resolves both providers and asks the module again, so
    // whether the same view model comes back depends on the module and the providers.
    return provideAddCoursePlannerViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static AddCoursePlannerViewModel provideAddCoursePlannerViewModel(
      AddCoursePlannerActivityModule module, AddCoursePlannerActivity activity,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideAddCoursePlannerViewModel(activity, factory));
  }

  public static AddCoursePlannerActivityModule_ProvideAddCoursePlannerViewModelFactory create(AddCoursePlannerActivityModule module, Provider<AddCoursePlannerActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new AddCoursePlannerActivityModule_ProvideAddCoursePlannerViewModelFactory(module, activityProvider, factoryProvider);
  }
}
