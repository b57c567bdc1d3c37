/*
 * Supplies an AadCatalogueViewModel for the paper-set questions screen by passing the
 * PaperSetQuestionsFragment and an AppViewModelFactory to the module's provideCatalogueViewModel.
 * Both providers are resolved on each get(), fragment first, then factory. The module method
 * decides how the view model is obtained from them, and a null result throws.
 */
package com.quadator.askadoubt.di.paperset;

import com.quadator.askadoubt.ui.fragments.paperset.PaperSetQuestionsFragment;
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaperSetQuestionsFragModule_ProvideCatalogueViewModelFactory implements Factory<AadCatalogueViewModel> {
  private final PaperSetQuestionsFragModule module;

  /**
   * Fragment handed to the module alongside the view-model factory. It is resolved per get().
   */
  private final Provider<PaperSetQuestionsFragment> fragmentProvider;

  /**
   * Provides the AppViewModelFactory the module uses when producing the view model.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public PaperSetQuestionsFragModule_ProvideCatalogueViewModelFactory(
      PaperSetQuestionsFragModule module, Provider<PaperSetQuestionsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AadCatalogueViewModel get() {
    return provideCatalogueViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Static variant taking the resolved fragment and factory directly. It applies the same null
   * check as get().
   */
  public static AadCatalogueViewModel provideCatalogueViewModel(PaperSetQuestionsFragModule instance,
      PaperSetQuestionsFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogueViewModel(fragment, factory));
  }

  public static PaperSetQuestionsFragModule_ProvideCatalogueViewModelFactory create(PaperSetQuestionsFragModule module, Provider<PaperSetQuestionsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PaperSetQuestionsFragModule_ProvideCatalogueViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
