/*
 * Produces a BrowseHomeEducatorsViewModel by giving a HomeEducatorsFragment and an
 * AppViewModelFactory from their providers to HomeEducatorsModule.provideBrowseEducatorsViewModel.
 * create() only stores the module and providers, and both get() and the static method end in the
 * same null check on the module's result.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.HomeEducatorsFragment;
import com.quadator.browse.viewmodel.BrowseHomeEducatorsViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeEducatorsModule_ProvideBrowseEducatorsViewModelFactory implements Factory<BrowseHomeEducatorsViewModel> {
  private final HomeEducatorsModule module;

  private final Provider<HomeEducatorsFragment> fragmentProvider;

  /**
   * Supplies the AppViewModelFactory that is passed on with the fragment.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public HomeEducatorsModule_ProvideBrowseEducatorsViewModelFactory(HomeEducatorsModule module,
      Provider<HomeEducatorsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BrowseHomeEducatorsViewModel get() {
    // Each call queries the fragment provider and then the factory provider, and invokes the
    // module method again; this factory keeps no view model between calls.
    return provideBrowseEducatorsViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HomeEducatorsModule_ProvideBrowseEducatorsViewModelFactory create(HomeEducatorsModule module,
      Provider<HomeEducatorsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new HomeEducatorsModule_ProvideBrowseEducatorsViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static BrowseHomeEducatorsViewModel provideBrowseEducatorsViewModel(
      HomeEducatorsModule module, HomeEducatorsFragment fragment,
      AppViewModelFactory appViewModelFactory) {
    // A null view model from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideBrowseEducatorsViewModel(fragment, appViewModelFactory));
  }
}
