/*
 * Supplies a BrowseRepository built by the module from a BrowseService. get() resolves the service
 * from its provider on every call and passes it to the module, so the repository receives whatever
 * service that provider returns, whether shared or new.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.repo.BrowseRepository;
import com.quadator.browse.repo.BrowseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseRepositoryBuilderModule_BrowseRepositoryFactory implements Factory<BrowseRepository> {
    private final BrowseRepositoryBuilderModule module;
    private final Provider<BrowseService> browseServiceProvider;

    public BrowseRepositoryBuilderModule_BrowseRepositoryFactory(BrowseRepositoryBuilderModule module, Provider<BrowseService> browseServiceProvider) {
        this.module = module;
        this.browseServiceProvider = browseServiceProvider;
    }

    @Override
    public BrowseRepository get() {
        return browseRepository(module, browseServiceProvider.get());
    }

    public static BrowseRepositoryBuilderModule_BrowseRepositoryFactory create(BrowseRepositoryBuilderModule module, Provider<BrowseService> browseServiceProvider) {
    return new BrowseRepositoryBuilderModule_BrowseRepositoryFactory(module, browseServiceProvider);
  }

  public static BrowseRepository browseRepository(BrowseRepositoryBuilderModule instance, BrowseService browseService) {
        // A null repository from the module becomes a NullPointerException here rather than a null
        // dependency further on.
        return Preconditions.checkNotNullFromProvides(instance.browseRepository(browseService));
    }
}
