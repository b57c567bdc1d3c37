/*
 * Supplies the SyllabusStartLearningTabViewModel for the start-learning fragment. It resolves the
 * SyllabusStartLearningFragment and the AppViewModelFactory and passes both to
 * SyllabusStartLearningTabFragmentModule.provideViewModel. The get method handles provider lookup,
 * while the static provideViewModel does the module call and null check for callers that already
 * hold both objects. The static create method builds the Factory from the module and the two
 * providers.
 */
package com.quadator.syllabus.di;

import dagger.internal.Factory;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.syllabus.ui.fragments.SyllabusStartLearningFragment;
import com.quadator.syllabus.viewmodel.SyllabusStartLearningTabViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusStartLearningTabFragmentModule_ProvideViewModelFactory implements Factory<SyllabusStartLearningTabViewModel> {
  private final SyllabusStartLearningTabFragmentModule module;

  private final Provider<SyllabusStartLearningFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SyllabusStartLearningTabFragmentModule_ProvideViewModelFactory(
      SyllabusStartLearningTabFragmentModule module,
      Provider<SyllabusStartLearningFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyllabusStartLearningTabViewModel get() {
    // The fragment is obtained before the factory. Nothing is cached here, so each get resolves
    // both again and asks the module for a view model.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SyllabusStartLearningTabViewModel provideViewModel(
      SyllabusStartLearningTabFragmentModule module, SyllabusStartLearningFragment fragment,
      AppViewModelFactory factory) {
    // A null view model from the module makes Dagger's checkNotNullFromProvides throw a
    // NullPointerException, so a null never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }

  public static SyllabusStartLearningTabFragmentModule_ProvideViewModelFactory create(SyllabusStartLearningTabFragmentModule module,
      Provider<SyllabusStartLearningFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new SyllabusStartLearningTabFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
