/*
 * Obtains an AadCatalogueViewModel for an AadCuratedDoubtsFragment through
 * AadCuratedDoubtsFragmentModule. Two providers feed it: one for the fragment and one for the
 * AppViewModelFactory used to make the view model. get() resolves both and passes them to the
 * static providesAadCatalogueViewModel, which calls the module and throws NullPointerException if
 * the result is null. The factory holds only the module and the two providers, never a view model.
 */
package com.quadator.askadoubt.di.curateddoubts;

import com.quadator.askadoubt.ui.fragments.curateddoubts.AadCuratedDoubtsFragment;
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AadCuratedDoubtsFragmentModule_ProvidesAadCatalogueViewModelFactory implements Factory<AadCatalogueViewModel> {
  private final AadCuratedDoubtsFragmentModule module;

  private final Provider<AadCuratedDoubtsFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public AadCuratedDoubtsFragmentModule_ProvidesAadCatalogueViewModelFactory(
      AadCuratedDoubtsFragmentModule module, Provider<AadCuratedDoubtsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AadCatalogueViewModel get() {
    // Java evaluates arguments left to right, so the fragment is fetched before the view-model
    // factory, and both are fetched anew on every call.
    return providesAadCatalogueViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AadCatalogueViewModel providesAadCatalogueViewModel(
      AadCuratedDoubtsFragmentModule instance, AadCuratedDoubtsFragment fragment,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesAadCatalogueViewModel(fragment, factory));
  }

  public static AadCuratedDoubtsFragmentModule_ProvidesAadCatalogueViewModelFactory create(AadCuratedDoubtsFragmentModule module, Provider<AadCuratedDoubtsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new AadCuratedDoubtsFragmentModule_ProvidesAadCatalogueViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
