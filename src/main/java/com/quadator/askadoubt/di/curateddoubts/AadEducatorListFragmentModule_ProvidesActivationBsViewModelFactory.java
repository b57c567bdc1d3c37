/*
 * Obtains an AadCatalogueViewModel for an AadEducatorListFragment through
 * AadEducatorListFragmentModule's providesActivationBsViewModel. get() takes the fragment from
 * fragmentProvider and the AppViewModelFactory from factoryProvider, in that order. The static
 * method then passes both to the module and throws NullPointerException if the view model is null.
 * Only the module and providers are held; the view model is never stored here.
 */
package com.quadator.askadoubt.di.curateddoubts;

import com.quadator.askadoubt.ui.fragments.curateddoubts.AadEducatorListFragment;
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AadEducatorListFragmentModule_ProvidesActivationBsViewModelFactory implements Factory<AadCatalogueViewModel> {
  private final AadEducatorListFragmentModule module;

  private final Provider<AadEducatorListFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public AadEducatorListFragmentModule_ProvidesActivationBsViewModelFactory(
      AadEducatorListFragmentModule module, Provider<AadEducatorListFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AadCatalogueViewModel get() {
    return providesActivationBsViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  // Callable with a fragment and factory already resolved, which bypasses both providers but keeps
  // the null check.
  public static AadCatalogueViewModel providesActivationBsViewModel(
      AadEducatorListFragmentModule instance, AadEducatorListFragment fragment,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivationBsViewModel(fragment, factory));
  }

  // Stores the three arguments; nothing is resolved until get().
  public static AadEducatorListFragmentModule_ProvidesActivationBsViewModelFactory create(AadEducatorListFragmentModule module, Provider<AadEducatorListFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new AadEducatorListFragmentModule_ProvidesActivationBsViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
