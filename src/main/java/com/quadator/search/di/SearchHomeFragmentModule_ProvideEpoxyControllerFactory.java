/*
 * Provides the SearchHomeController by giving a SearchHomeFragment and a StoresApi to the module's
 * provideEpoxyController. get() reads both from their providers, fragment first, and passes them
 * to the static provideEpoxyController. That static method calls the module and throws if the
 * result is null. The factory keeps only the module and its two providers, so each get() call
 * obtains values from them again and calls the module again.
 */
package com.quadator.search.di;

import com.quadator.search.epoxy.controller.SearchHomeController;
import com.quadator.search.ui.fragment.SearchHomeFragment;
import com.quadator.store.api.StoresApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchHomeFragmentModule_ProvideEpoxyControllerFactory implements Factory<SearchHomeController> {
  private final SearchHomeFragmentModule module;

  private final Provider<SearchHomeFragment> fragmentProvider;

  private final Provider<StoresApi> storesApiProvider;

  public SearchHomeFragmentModule_ProvideEpoxyControllerFactory(SearchHomeFragmentModule module,
      Provider<SearchHomeFragment> fragmentProvider, Provider<StoresApi> storesApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storesApiProvider = storesApiProvider;
  }

  @Override
  public SearchHomeController get() {
    return provideEpoxyController(module, fragmentProvider.get(), storesApiProvider.get());
  }

  public static SearchHomeController provideEpoxyController(SearchHomeFragmentModule instance,
      SearchHomeFragment fragment, StoresApi storeApi) {
    // A NullPointerException from this check means the module's provider method returned null for
    // the given fragment and StoresApi.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(fragment, storeApi));
  }

  public static SearchHomeFragmentModule_ProvideEpoxyControllerFactory create(SearchHomeFragmentModule module, Provider<SearchHomeFragment> fragmentProvider, Provider<StoresApi> storesApiProvider) {
    return new SearchHomeFragmentModule_ProvideEpoxyControllerFactory(module, fragmentProvider, storesApiProvider);
  }
}
