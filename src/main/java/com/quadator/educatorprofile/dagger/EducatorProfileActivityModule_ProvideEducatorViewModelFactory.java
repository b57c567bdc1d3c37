/*
 * Builds an EducatorV2ViewModel by passing the current activity and an AppViewModelFactory into
 * the module's provideEducatorViewModel. Both are pulled from their providers on every get().
 * Nothing is cached in this class, so whether repeated calls yield the same view model depends on
 * the module and the factory. A null result from the module becomes a NullPointerException.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.educatorprofile.v2.EducatorDetailsV2Activity;
import com.quadator.educatorprofile.v2.viewmodel.EducatorV2ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorProfileActivityModule_ProvideEducatorViewModelFactory implements Factory<EducatorV2ViewModel> {
  private final EducatorProfileActivityModule module;

  private final Provider<EducatorDetailsV2Activity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EducatorProfileActivityModule_ProvideEducatorViewModelFactory(
      EducatorProfileActivityModule module, Provider<EducatorDetailsV2Activity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EducatorV2ViewModel get() {
    // Providers are resolved in argument order, activity first and then factory, before the module
    // is called, so a failure in either stops the module call.
    return provideEducatorViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static EducatorV2ViewModel provideEducatorViewModel(
      EducatorProfileActivityModule module, EducatorDetailsV2Activity activity,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(module.provideEducatorViewModel(activity, factory));
  }

  /**
   * Stores the three references as given; nulls surface only when get() runs.
   */
  public static EducatorProfileActivityModule_ProvideEducatorViewModelFactory create(EducatorProfileActivityModule module, Provider<EducatorDetailsV2Activity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EducatorProfileActivityModule_ProvideEducatorViewModelFactory(module, activityProvider, factoryProvider);
  }
}
