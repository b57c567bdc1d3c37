/*
 * Supplies LessonsTabViewModel to dependency injection. get() fetches a LessonsTabFragment and an
 * AppViewModelFactory from their providers and passes both to
 * LessonsFragmentModule.provideViewModel. The static provideViewModel can also be called with
 * arguments that are already resolved. Either path throws instead of returning null when the
 * module yields no view model.
 */
package com.quadator.syllabus.common.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.syllabus.ui.fragments.LessonsTabFragment;
import com.quadator.syllabus.viewmodel.LessonsTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonsFragmentModule_ProvideViewModelFactory implements Factory<LessonsTabViewModel> {
  private final LessonsFragmentModule module;

  private final Provider<LessonsTabFragment> fragmentProvider;

  /**
   * Supplies the AppViewModelFactory that the module is given alongside the fragment; it is
   * resolved again on every get() call.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public LessonsFragmentModule_ProvideViewModelFactory(LessonsFragmentModule module,
      Provider<LessonsTabFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LessonsTabViewModel get() {
    // Both providers are resolved on each call, fragment first. Whether the same instances come
    // back depends on the providers themselves, not on this factory.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LessonsTabViewModel provideViewModel(LessonsFragmentModule module,
      LessonsTabFragment fragment, AppViewModelFactory factory) {
    // A null from provideViewModel ends in a NullPointerException here rather than later, where
    // the view model is used.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }

  public static LessonsFragmentModule_ProvideViewModelFactory create(LessonsFragmentModule module, Provider<LessonsTabFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LessonsFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
