/*
 * Produces the AadCatalogueViewModel for a TextBookQuestionsFragment by passing both the fragment
 * and an AppViewModelFactory into the module's provideCatalogueViewModel. The two providers are
 * resolved inside get, fragment first and then factory, so both must be ready when the view model
 * is first requested. create and the constructor only store their arguments and do no other work.
 */
package com.quadator.askadoubt.di.textbook;

import com.quadator.askadoubt.ui.fragments.textbook.TextBookQuestionsFragment;
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextBookQuestionsFragModule_ProvideCatalogueViewModelFactory implements Factory<AadCatalogueViewModel> {
  private final TextBookQuestionsFragModule module;

  private final Provider<TextBookQuestionsFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public TextBookQuestionsFragModule_ProvideCatalogueViewModelFactory(
      TextBookQuestionsFragModule module, Provider<TextBookQuestionsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AadCatalogueViewModel get() {
    return provideCatalogueViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AadCatalogueViewModel provideCatalogueViewModel(
      TextBookQuestionsFragModule instance, TextBookQuestionsFragment fragment,
      AppViewModelFactory factory) {
    // The module decides how the fragment and factory combine. This line only adds the null check,
    // throwing NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogueViewModel(fragment, factory));
  }

  public static TextBookQuestionsFragModule_ProvideCatalogueViewModelFactory create(TextBookQuestionsFragModule module, Provider<TextBookQuestionsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new TextBookQuestionsFragModule_ProvideCatalogueViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
