/*
 * Creates the SyllabusSearchQueryViewModel for the search home fragment. It resolves the fragment
 * and the shared AppViewModelFactory, then passes both to
 * SyllabusSearchHomeFragmentModule.provideSyllabusSearchQueryViewModel. The get method handles
 * provider lookup, and the static method of the same name does the module call and the null check.
 * Because the static method takes plain objects, it can be used where the fragment and factory are
 * already at hand.
 */
package com.quadator.syllabus.di;

import dagger.internal.Factory;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.syllabus.ui.fragments.SyllabusSearchHomeFragment;
import com.quadator.syllabus.viewmodel.SyllabusSearchQueryViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusSearchHomeFragmentModule_ProvideSyllabusSearchQueryViewModelFactory implements Factory<SyllabusSearchQueryViewModel> {
  private final SyllabusSearchHomeFragmentModule module;

  private final Provider<SyllabusSearchHomeFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SyllabusSearchHomeFragmentModule_ProvideSyllabusSearchQueryViewModelFactory(
      SyllabusSearchHomeFragmentModule module,
      Provider<SyllabusSearchHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyllabusSearchQueryViewModel get() {
    // The fragment is fetched before the AppViewModelFactory. Neither is cached, so each get
    // repeats the lookups and the module call.
    return provideSyllabusSearchQueryViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SyllabusSearchQueryViewModel provideSyllabusSearchQueryViewModel(
      SyllabusSearchHomeFragmentModule module, SyllabusSearchHomeFragment fragment,
      AppViewModelFactory factory) {
    // A null view model from the module is turned into a NullPointerException at this point, so it
    // surfaces here rather than later where the view model is used.
    return Preconditions.checkNotNullFromProvides(module.provideSyllabusSearchQueryViewModel(fragment, factory));
  }

  public static SyllabusSearchHomeFragmentModule_ProvideSyllabusSearchQueryViewModelFactory create(SyllabusSearchHomeFragmentModule module,
      Provider<SyllabusSearchHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new SyllabusSearchHomeFragmentModule_ProvideSyllabusSearchQueryViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
