/*
 * Provides an AadCatalogueViewModel for a TextBooksFragment through the module's
 * providesActivationBsViewModel, feeding it the fragment and an AppViewModelFactory. get resolves
 * the fragment provider before the factory provider. The static method then delegates to the
 * module and rejects a null result. The constructor and create only store the module and the two
 * providers.
 */
package com.quadator.askadoubt.di.textbook;

import com.quadator.askadoubt.ui.fragments.textbook.TextBooksFragment;
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextBooksFragModule_ProvidesActivationBsViewModelFactory implements Factory<AadCatalogueViewModel> {
  private final TextBooksFragModule module;

  private final Provider<TextBooksFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public TextBooksFragModule_ProvidesActivationBsViewModelFactory(TextBooksFragModule module,
      Provider<TextBooksFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AadCatalogueViewModel get() {
    return providesActivationBsViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AadCatalogueViewModel providesActivationBsViewModel(TextBooksFragModule instance,
      TextBooksFragment fragment, AppViewModelFactory factory) {
    // Any null returned by providesActivationBsViewModel becomes a NullPointerException here, so
    // get never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesActivationBsViewModel(fragment, factory));
  }

  public static TextBooksFragModule_ProvidesActivationBsViewModelFactory create(TextBooksFragModule module, Provider<TextBooksFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new TextBooksFragModule_ProvidesActivationBsViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
