/*
 * Produces a SearchService by passing a ClientProvider, fetched from its Provider, to the module's
 * searchService method, and fails through Preconditions if that method yields null. Nothing is
 * cached here, so each get() call repeats the provider lookup and the module call.
 */
package com.quadator.search.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.search.api.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchApiBuilderModule_SearchServiceFactory implements Factory<SearchService> {
  private final SearchApiBuilderModule module;

  private final Provider<ClientProvider> clientProvider;

  public SearchApiBuilderModule_SearchServiceFactory(SearchApiBuilderModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SearchService get() {
    return searchService(module, clientProvider.get());
  }

  public static SearchService searchService(SearchApiBuilderModule instance,
      ClientProvider clientProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null service does not reach the code asking for one.
    return Preconditions.checkNotNullFromProvides(instance.searchService(clientProvider));
  }

  public static SearchApiBuilderModule_SearchServiceFactory create(SearchApiBuilderModule module, Provider<ClientProvider> clientProvider) {
    return new SearchApiBuilderModule_SearchServiceFactory(module, clientProvider);
  }
}
