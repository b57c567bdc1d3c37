/*
 * Supplies an AadCatalogueViewModel for the PaperSetsFragment through the module's
 * providesActivationBsViewModel. It has the same shape as the questions-screen catalogue factory,
 * but takes the paper-sets fragment. get() resolves the fragment, then the AppViewModelFactory,
 * and passes both to the module. A null result throws NullPointerException.
 */
package com.quadator.askadoubt.di.paperset;

import com.quadator.askadoubt.ui.fragments.paperset.PaperSetsFragment;
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaperSetsFragModule_ProvidesActivationBsViewModelFactory implements Factory<AadCatalogueViewModel> {
  private final PaperSetsFragModule module;

  /**
   * Fragment handed to the module with the view-model factory. It is re-resolved on each get().
   */
  private final Provider<PaperSetsFragment> fragmentProvider;

  /**
   * AppViewModelFactory the module uses to obtain the view model.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public PaperSetsFragModule_ProvidesActivationBsViewModelFactory(PaperSetsFragModule module,
      Provider<PaperSetsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AadCatalogueViewModel get() {
    return providesActivationBsViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Static variant for callers holding the resolved fragment and factory. It applies the same null
   * check as get().
   */
  public static AadCatalogueViewModel providesActivationBsViewModel(PaperSetsFragModule instance,
      PaperSetsFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivationBsViewModel(fragment, factory));
  }

  /**
   * Binds the module with both providers.
   */
  public static PaperSetsFragModule_ProvidesActivationBsViewModelFactory create(PaperSetsFragModule module, Provider<PaperSetsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PaperSetsFragModule_ProvidesActivationBsViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
