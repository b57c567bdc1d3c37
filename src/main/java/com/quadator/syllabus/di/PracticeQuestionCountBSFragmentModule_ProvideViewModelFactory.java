/*
 * Builds a PracticeQuestionCountBSViewModel for the practice question count dialog fragment by
 * calling PracticeQuestionCountBSFragmentModule.provideViewModel with the fragment and an
 * AppViewModelFactory. An instance stores the module and two providers, and get resolves them and
 * routes through the static provideViewModel. That static method can also be called on its own
 * when the fragment and factory are already in hand.
 */
package com.quadator.syllabus.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.syllabus.ui.fragments.PracticeQuestionCountBSDialogFragment;
import com.quadator.syllabus.viewmodel.PracticeQuestionCountBSViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeQuestionCountBSFragmentModule_ProvideViewModelFactory implements Factory<PracticeQuestionCountBSViewModel> {
  private final PracticeQuestionCountBSFragmentModule module;

  private final Provider<PracticeQuestionCountBSDialogFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PracticeQuestionCountBSFragmentModule_ProvideViewModelFactory(
      PracticeQuestionCountBSFragmentModule module,
      Provider<PracticeQuestionCountBSDialogFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PracticeQuestionCountBSViewModel get() {
    // The fragment is fetched before the factory, and neither provider result is kept, so each
    // call resolves both afresh.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PracticeQuestionCountBSViewModel provideViewModel(
      PracticeQuestionCountBSFragmentModule instance,
      PracticeQuestionCountBSDialogFragment fragment, AppViewModelFactory factory) {
    // A null result from the module method ends in a NullPointerException here instead of reaching
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }

  public static PracticeQuestionCountBSFragmentModule_ProvideViewModelFactory create(PracticeQuestionCountBSFragmentModule module, Provider<PracticeQuestionCountBSDialogFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PracticeQuestionCountBSFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
