/*
 * Builds the SearchAllResultsApi from a SearchService. get() obtains the service from its provider
 * and hands it to the module's provideSearchApiModule through a static helper that throws on a
 * null result. Because only the module and the provider are held, each get() call fetches a
 * service and calls the module again.
 */
package com.quadator.search.di;

import com.quadator.search.api.SearchService;
import com.quadator.search.usecase.SearchAllResultsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchApiModule_ProvideSearchApiModuleFactory implements Factory<SearchAllResultsApi> {
  private final SearchApiModule module;

  private final Provider<SearchService> searchServiceProvider;

  public SearchApiModule_ProvideSearchApiModuleFactory(SearchApiModule module,
      Provider<SearchService> searchServiceProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchAllResultsApi get() {
    return provideSearchApiModule(module, searchServiceProvider.get());
  }

  public static SearchAllResultsApi provideSearchApiModule(SearchApiModule instance,
      SearchService searchService) {
    // A null return from the module becomes a NullPointerException here instead of being handed
    // back.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApiModule(searchService));
  }

  public static SearchApiModule_ProvideSearchApiModuleFactory create(SearchApiModule module, Provider<SearchService> searchServiceProvider) {
    return new SearchApiModule_ProvideSearchApiModuleFactory(module, searchServiceProvider);
  }
}
