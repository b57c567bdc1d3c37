/*
 * Yields the SyllabusHomeViewModel for SyllabusHomeFragment by feeding the fragment and an
 * AppViewModelFactory to SyllabusHomeFragmentModule.provideViewModel. Construction just records
 * the module and two providers. get resolves both and calls the static provideViewModel, which
 * also serves callers that already hold the fragment and factory.
 */
package com.quadator.syllabus.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.syllabus.ui.fragments.SyllabusHomeFragment;
import com.quadator.syllabus.viewmodel.SyllabusHomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusHomeFragmentModule_ProvideViewModelFactory implements Factory<SyllabusHomeViewModel> {
  private final SyllabusHomeFragmentModule module;

  private final Provider<SyllabusHomeFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SyllabusHomeFragmentModule_ProvideViewModelFactory(SyllabusHomeFragmentModule module,
      Provider<SyllabusHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyllabusHomeViewModel get() {
    // The fragment is obtained before the factory on each call, and the view model is not kept.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SyllabusHomeViewModel provideViewModel(SyllabusHomeFragmentModule instance,
      SyllabusHomeFragment fragment, AppViewModelFactory factory) {
    // Throws a NullPointerException instead of returning a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }

  /**
   * Stores references only, and no provider is touched.
   */
  public static SyllabusHomeFragmentModule_ProvideViewModelFactory create(SyllabusHomeFragmentModule module, Provider<SyllabusHomeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SyllabusHomeFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
