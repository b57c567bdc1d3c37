/*
 * Produces the SyllabusMainViewModel for SyllabusActivity by passing the activity and an
 * AppViewModelFactory to SyllabusActivityModule.provideViewModel. create and the constructor only
 * store the module and providers, and no dependency is resolved until get runs. get then delegates
 * to the static provideViewModel.
 */
package com.quadator.syllabus.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.syllabus.ui.SyllabusActivity;
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusActivityModule_ProvideViewModelFactory implements Factory<SyllabusMainViewModel> {
  private final SyllabusActivityModule module;

  private final Provider<SyllabusActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SyllabusActivityModule_ProvideViewModelFactory(SyllabusActivityModule module,
      Provider<SyllabusActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyllabusMainViewModel get() {
    // Each call resolves the activity provider and then the factory provider and asks the module
    // again, and nothing is memoised here.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static SyllabusMainViewModel provideViewModel(SyllabusActivityModule instance,
      SyllabusActivity activity, AppViewModelFactory factory) {
    // Throws a NullPointerException when the module hands back null, keeping the non-null contract
    // of the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, factory));
  }

  public static SyllabusActivityModule_ProvideViewModelFactory create(SyllabusActivityModule module, Provider<SyllabusActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SyllabusActivityModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }
}
