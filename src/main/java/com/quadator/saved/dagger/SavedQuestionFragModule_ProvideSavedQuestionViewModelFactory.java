/*
 * Supplies a SavedQuestionViewModel by giving SavedQuestionFragModule the SavedQuestionsFragment
 * and an AppViewModelFactory. The fields hold only providers, so both inputs are fetched when
 * get() runs. They are then passed to the static helper, which calls the module and rejects null.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.saved.ui.fragments.SavedQuestionsFragment;
import com.quadator.saved.viewmodel.SavedQuestionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedQuestionFragModule_ProvideSavedQuestionViewModelFactory implements Factory<SavedQuestionViewModel> {
  private final SavedQuestionFragModule module;

  private final Provider<SavedQuestionsFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SavedQuestionFragModule_ProvideSavedQuestionViewModelFactory(
      SavedQuestionFragModule module, Provider<SavedQuestionsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SavedQuestionViewModel get() {
    // The fragment is resolved before the factory. Both are fetched afresh on each call, with
    // nothing cached in this class.
    return provideSavedQuestionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Static, so code that already holds the module, fragment and factory can get the view model
   * without wrapping them in providers. The result is exactly what the module returns, once it
   * passes the null check.
   */
  public static SavedQuestionViewModel provideSavedQuestionViewModel(
      SavedQuestionFragModule instance, SavedQuestionsFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedQuestionViewModel(fragment, factory));
  }

  public static SavedQuestionFragModule_ProvideSavedQuestionViewModelFactory create(SavedQuestionFragModule module, Provider<SavedQuestionsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SavedQuestionFragModule_ProvideSavedQuestionViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
