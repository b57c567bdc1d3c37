/*
 * Provides the SyllabusSeeAllViewModel for the see-all activity by combining the
 * SyllabusSeeAllActivity with the AppViewModelFactory. The get method resolves both providers and
 * delegates to the static providesSyllabusSeeAllViewModel. That method calls the module's
 * providesSyllabusSeeAllViewModel and refuses a null result. The static create method takes the
 * module and both providers in the same order as the constructor, so swapping the two provider
 * arguments would not compile because their types differ.
 */
package com.quadator.syllabus.di;

import dagger.internal.Factory;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.syllabus.ui.SyllabusSeeAllActivity;
import com.quadator.syllabus.viewmodel.SyllabusSeeAllViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusSeeAllActivityModule_ProvidesSyllabusSeeAllViewModelFactory implements Factory<SyllabusSeeAllViewModel> {
  private final SyllabusSeeAllActivityModule module;

  private final Provider<SyllabusSeeAllActivity> activityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public SyllabusSeeAllActivityModule_ProvidesSyllabusSeeAllViewModelFactory(
      SyllabusSeeAllActivityModule module, Provider<SyllabusSeeAllActivity> activityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public SyllabusSeeAllViewModel get() {
    // The activity provider is read before the factory provider. Each get repeats both reads and
    // the module call, since no view model is held.
    return providesSyllabusSeeAllViewModel(module, activityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static SyllabusSeeAllViewModel providesSyllabusSeeAllViewModel(
      SyllabusSeeAllActivityModule module, SyllabusSeeAllActivity activity,
      AppViewModelFactory appViewModelFactory) {
    // If the module returns null, Dagger's checkNotNullFromProvides throws a NullPointerException
    // here instead of passing the null to the activity.
    return Preconditions.checkNotNullFromProvides(module.providesSyllabusSeeAllViewModel(activity, appViewModelFactory));
  }

  public static SyllabusSeeAllActivityModule_ProvidesSyllabusSeeAllViewModelFactory create(SyllabusSeeAllActivityModule module, Provider<SyllabusSeeAllActivity> activityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new SyllabusSeeAllActivityModule_ProvidesSyllabusSeeAllViewModelFactory(module, activityProvider, appViewModelFactoryProvider);
  }
}
