/*
 * Supplies the SearchSeeAllResultsController by handing a fragment and a StoresApi to the module's
 * provideEpoxyController method. get() pulls both dependencies from their providers and then
 * routes through the static provideEpoxyController. That static method rejects a null result
 * through Preconditions. The factory stores only the module and the two providers, so every get()
 * call asks the providers again and calls the module again.
 */
package com.quadator.search.di;

import com.quadator.search.epoxy.controller.SearchSeeAllResultsController;
import com.quadator.search.ui.fragment.SearchAllResultsFragment;
import com.quadator.store.api.StoresApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchAllResultsFragmentModule_ProvideEpoxyControllerFactory implements Factory<SearchSeeAllResultsController> {
  private final SearchAllResultsFragmentModule module;

  private final Provider<SearchAllResultsFragment> fragmentProvider;

  private final Provider<StoresApi> storesApiProvider;

  public SearchAllResultsFragmentModule_ProvideEpoxyControllerFactory(
      SearchAllResultsFragmentModule module, Provider<SearchAllResultsFragment> fragmentProvider,
      Provider<StoresApi> storesApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storesApiProvider = storesApiProvider;
  }

  @Override
  public SearchSeeAllResultsController get() {
    // Java evaluates arguments left to right, so the fragment is resolved before the StoresApi,
    // and both are resolved before the module method runs.
    return provideEpoxyController(module, fragmentProvider.get(), storesApiProvider.get());
  }

  public static SearchSeeAllResultsController provideEpoxyController(
      SearchAllResultsFragmentModule instance, SearchAllResultsFragment fragment,
      StoresApi storesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(fragment, storesApi));
  }

  public static SearchAllResultsFragmentModule_ProvideEpoxyControllerFactory create(SearchAllResultsFragmentModule module, Provider<SearchAllResultsFragment> fragmentProvider, Provider<StoresApi> storesApiProvider) {
    return new SearchAllResultsFragmentModule_ProvideEpoxyControllerFactory(module, fragmentProvider, storesApiProvider);
  }
}
