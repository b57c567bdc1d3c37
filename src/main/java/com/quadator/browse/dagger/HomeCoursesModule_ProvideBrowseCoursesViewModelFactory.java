/*
 * Produces a BrowseHomeCoursesViewModel by handing a HomeCoursesFragment and an
 * AppViewModelFactory, both taken from providers, to
 * HomeCoursesModule.provideBrowseCoursesViewModel. create() only captures the module and
 * providers, and every get() resolves them again and runs the module method again.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.HomeCoursesFragment;
import com.quadator.browse.viewmodel.BrowseHomeCoursesViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCoursesModule_ProvideBrowseCoursesViewModelFactory implements Factory<BrowseHomeCoursesViewModel> {
  private final HomeCoursesModule module;

  private final Provider<HomeCoursesFragment> fragmentProvider;

  /**
   * Supplies the view-model factory that is passed on to the module method.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public HomeCoursesModule_ProvideBrowseCoursesViewModelFactory(HomeCoursesModule module,
      Provider<HomeCoursesFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BrowseHomeCoursesViewModel get() {
    // The fragment is fetched first, then the factory; each call builds a new result through the
    // module, with no caching here.
    return provideBrowseCoursesViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HomeCoursesModule_ProvideBrowseCoursesViewModelFactory create(HomeCoursesModule module,
      Provider<HomeCoursesFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new HomeCoursesModule_ProvideBrowseCoursesViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static BrowseHomeCoursesViewModel provideBrowseCoursesViewModel(
      HomeCoursesModule module, HomeCoursesFragment fragment,
      AppViewModelFactory appViewModelFactory) {
    // The module's result is checked for null, and a null value raises NullPointerException rather
    // than reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideBrowseCoursesViewModel(fragment, appViewModelFactory));
  }
}
