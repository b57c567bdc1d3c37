/*
 * Produces the resume view model for CompeteResumeBottomSheetFragment by passing that fragment and
 * an AppViewModelFactory to CompeteResumeFragmentModule. On every get() the fragment provider is
 * read first and the factory provider second. The static providesCompeteResumeViewModel then calls
 * the module and throws if it yields null. This class keeps no instance between calls, so any
 * reuse of a view model comes from the module method or the factory it uses, not from here.
 */
package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.bottomsheets.CompeteResumeBottomSheetFragment;
import com.quadator.compete.ui.bottomsheets.CompeteResumeViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteResumeFragmentModule_ProvidesCompeteResumeViewModelFactory implements Factory<CompeteResumeViewModel> {
  private final CompeteResumeFragmentModule module;

  private final Provider<CompeteResumeBottomSheetFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteResumeFragmentModule_ProvidesCompeteResumeViewModelFactory(
      CompeteResumeFragmentModule module,
      Provider<CompeteResumeBottomSheetFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteResumeViewModel get() {
    // Java evaluates arguments left to right, so the fragment is resolved before the
    // AppViewModelFactory.
    return providesCompeteResumeViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CompeteResumeViewModel providesCompeteResumeViewModel(
      CompeteResumeFragmentModule instance, CompeteResumeBottomSheetFragment fragment,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesCompeteResumeViewModel(fragment, factory));
  }

  public static CompeteResumeFragmentModule_ProvidesCompeteResumeViewModelFactory create(CompeteResumeFragmentModule module, Provider<CompeteResumeBottomSheetFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteResumeFragmentModule_ProvidesCompeteResumeViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
