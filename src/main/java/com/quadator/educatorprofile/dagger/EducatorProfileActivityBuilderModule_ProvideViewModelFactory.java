/*
 * Produces the educator profile view model by passing the activity and the app view model factory
 * to the module's provideViewModel. get() fetches both from their providers on each call, activity
 * first. The static method does the actual forwarding and the null check.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.educatorprofile.EducatorProfileActivity;
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorProfileActivityBuilderModule_ProvideViewModelFactory implements Provider {
  private final EducatorProfileActivityBuilderModule module;

  private final Provider<EducatorProfileActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EducatorProfileActivityBuilderModule_ProvideViewModelFactory(
      EducatorProfileActivityBuilderModule module,
      Provider<EducatorProfileActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EducatorProfileViewModel get() {
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static EducatorProfileViewModel provideViewModel(
      EducatorProfileActivityBuilderModule instance, EducatorProfileActivity activity,
      AppViewModelFactory factory) {
    // A null from the module method throws a NullPointerException here instead of being handed on
    // to whoever asked for the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, factory));
  }
}
