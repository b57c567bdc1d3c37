/*
 * Supplies an AddCoursePlannerViewModel by calling provideAddCoursePlannerViewModel on the held
 * AddCoursePlannerActivityModule. On each get call, the activity and the AppViewModelFactory are
 * pulled from their providers. They are then passed with the module to the static helper, which
 * rejects a null result.
 */
package com.quadator.unacademyhome.di.module.addCoursePlanner;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity;
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCoursePlannerActivityModule_ProvideAddCoursePlannerViewModelFactory implements Factory<AddCoursePlannerViewModel> {
  private final AddCoursePlannerActivityModule module;

  private final Provider<AddCoursePlannerActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public AddCoursePlannerActivityModule_ProvideAddCoursePlannerViewModelFactory(
      AddCoursePlannerActivityModule module,
      Provider<AddCoursePlannerActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddCoursePlannerViewModel get() {
    // Nothing is cached here. Every call asks both providers again and runs the module method
    // again.
    return provideAddCoursePlannerViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  /**
   * This static entry point takes the same arguments as the constructor and only stores them. No
   * provider is called until get runs.
   */
  public static AddCoursePlannerActivityModule_ProvideAddCoursePlannerViewModelFactory create(
      AddCoursePlannerActivityModule module,
      Provider<AddCoursePlannerActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new AddCoursePlannerActivityModule_ProvideAddCoursePlannerViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static AddCoursePlannerViewModel provideAddCoursePlannerViewModel(
      AddCoursePlannerActivityModule instance, AddCoursePlannerActivity activity,
      AppViewModelFactory factory) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of passing null to the caller.
    return Preconditions.checkNotNull(instance.provideAddCoursePlannerViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
