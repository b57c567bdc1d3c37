/*
 * Supplies a SavedQuestionDetailViewModel by handing a SavedQuestionDetailFragment and an
 * AppViewModelFactory to SavedQuestionDetailFragModule. The constructor only stores the module and
 * two providers. Nothing is resolved until get(), which fetches both inputs and passes them to the
 * static helper. That helper calls the module and rejects a null result.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.saved.ui.fragments.SavedQuestionDetailFragment;
import com.quadator.saved.viewmodel.SavedQuestionDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedQuestionDetailFragModule_ProvideSavedQuestionViewModelFactory implements Factory<SavedQuestionDetailViewModel> {
  private final SavedQuestionDetailFragModule module;

  /**
   * Held as a Provider rather than as a fragment, so the fragment is looked up on every get() call
   * and not once at construction.
   */
  private final Provider<SavedQuestionDetailFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SavedQuestionDetailFragModule_ProvideSavedQuestionViewModelFactory(
      SavedQuestionDetailFragModule module, Provider<SavedQuestionDetailFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SavedQuestionDetailViewModel get() {
    return provideSavedQuestionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SavedQuestionDetailViewModel provideSavedQuestionViewModel(
      SavedQuestionDetailFragModule instance, SavedQuestionDetailFragment fragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedQuestionViewModel(fragment, factory));
  }

  public static SavedQuestionDetailFragModule_ProvideSavedQuestionViewModelFactory create(SavedQuestionDetailFragModule module, Provider<SavedQuestionDetailFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SavedQuestionDetailFragModule_ProvideSavedQuestionViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
