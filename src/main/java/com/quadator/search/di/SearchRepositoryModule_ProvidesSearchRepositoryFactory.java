/*
 * Builds the SearchRepository from three dependencies: a SearchService, a CmsService and a
 * RemoteCacheProviderInterface, each drawn from its own provider. get() resolves them and passes
 * them, with the module, to the static providesSearchRepository. That static method forwards to
 * the module's method and throws through Preconditions if it returns null. The factory stores only
 * the module and the three providers, so each get() call asks all three providers again and calls
 * the module again.
 */
package com.quadator.search.di;

import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.search.api.SearchService;
import com.quadator.search.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchRepositoryModule_ProvidesSearchRepositoryFactory implements Factory<SearchRepository> {
  private final SearchRepositoryModule module;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  public SearchRepositoryModule_ProvidesSearchRepositoryFactory(SearchRepositoryModule module,
      Provider<SearchService> searchServiceProvider, Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public SearchRepository get() {
    // The three providers are called left to right, search service, then CMS service, then remote
    // cache, and all three are resolved before the module method runs.
    return providesSearchRepository(module, searchServiceProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
  }

  public static SearchRepository providesSearchRepository(SearchRepositoryModule instance,
      SearchService searchService, CmsService cmsService,
      RemoteCacheProviderInterface remoteCacheProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchRepository(searchService, cmsService, remoteCacheProvider));
  }

  public static SearchRepositoryModule_ProvidesSearchRepositoryFactory create(SearchRepositoryModule module, Provider<SearchService> searchServiceProvider, Provider<CmsService> cmsServiceProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    return new SearchRepositoryModule_ProvidesSearchRepositoryFactory(module, searchServiceProvider, cmsServiceProvider, remoteCacheProvider);
  }
}
