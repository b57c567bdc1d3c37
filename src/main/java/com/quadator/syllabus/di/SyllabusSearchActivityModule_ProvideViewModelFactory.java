/*
 * Supplies a SyllabusSearchMainViewModel by taking the current SyllabusSearchActivity and
 * AppViewModelFactory from their providers and passing both to
 * SyllabusSearchActivityModule.provideViewModel. The static create method builds an instance to be
 * wired in as a javax.inject Provider. The static provideViewModel accepts objects that are
 * already resolved, so callers can skip the providers entirely.
 */
package com.quadator.syllabus.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.syllabus.ui.SyllabusSearchActivity;
import com.quadator.syllabus.viewmodel.SyllabusSearchMainViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusSearchActivityModule_ProvideViewModelFactory
    implements Provider<SyllabusSearchMainViewModel> {
  private final SyllabusSearchActivityModule module;

  private final Provider<SyllabusSearchActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SyllabusSearchActivityModule_ProvideViewModelFactory(
      SyllabusSearchActivityModule module, Provider<SyllabusSearchActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyllabusSearchMainViewModel get() {
    // Nothing is cached, so each call resolves both providers again and invokes the module again.
    // Java evaluates arguments left to right, so the activity is fetched before the factory.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static SyllabusSearchActivityModule_ProvideViewModelFactory create(
      SyllabusSearchActivityModule module, Provider<SyllabusSearchActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new SyllabusSearchActivityModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static SyllabusSearchMainViewModel provideViewModel(
      SyllabusSearchActivityModule module, SyllabusSearchActivity activity,
      AppViewModelFactory factory) {
    // If the module method returns null, Dagger's checkNotNullFromProvides throws a
    // NullPointerException rather than returning the null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(activity, factory));
  }
}
