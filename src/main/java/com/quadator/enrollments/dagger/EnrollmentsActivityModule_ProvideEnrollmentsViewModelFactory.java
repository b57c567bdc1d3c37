/*
 * Builds an EnrollmentsViewModel for Dagger from a module, an activity provider and an
 * AppViewModelFactory provider. Each get() first asks both providers for their current values,
 * then hands them to the module's provideEnrollmentsViewModel through the static helper. A null
 * result from the module raises a NullPointerException through checkNotNullFromProvides.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.enrollments.EnrollmentsActivity;
import com.quadator.enrollments.EnrollmentsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentsActivityModule_ProvideEnrollmentsViewModelFactory implements Factory<EnrollmentsViewModel> {
  private final EnrollmentsActivityModule module;

  private final Provider<EnrollmentsActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EnrollmentsActivityModule_ProvideEnrollmentsViewModelFactory(
      EnrollmentsActivityModule module, Provider<EnrollmentsActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EnrollmentsViewModel get() {
    // Both providers are read on every call, the activity first. Whatever each binding does on a
    // request therefore happens once per get().
    return provideEnrollmentsViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static EnrollmentsViewModel provideEnrollmentsViewModel(EnrollmentsActivityModule instance,
      EnrollmentsActivity activity, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnrollmentsViewModel(activity, factory));
  }

  public static EnrollmentsActivityModule_ProvideEnrollmentsViewModelFactory create(EnrollmentsActivityModule module, Provider<EnrollmentsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EnrollmentsActivityModule_ProvideEnrollmentsViewModelFactory(module, activityProvider, factoryProvider);
  }
}
