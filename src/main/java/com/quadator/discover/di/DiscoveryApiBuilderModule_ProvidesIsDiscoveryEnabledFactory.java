/*
 * Dagger factory that supplies IsDiscoveryEnabled by passing a CommonRepository from its provider
 * to the module's providesIsDiscoveryEnabled method. get resolves the repository and then
 * delegates to the static helper, which performs the null check.
 */
package com.quadator.discover.di;

import dagger.internal.Factory;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.discover.api.usecase.IsDiscoveryEnabled;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryApiBuilderModule_ProvidesIsDiscoveryEnabledFactory implements Factory<IsDiscoveryEnabled> {
    /**
     * Kept as a Provider, not a repository, so the repository is resolved only when get is called.
     */
    private final Provider<CommonRepository> commonRepositoryProvider;
    private final DiscoveryApiBuilderModule module;

    public DiscoveryApiBuilderModule_ProvidesIsDiscoveryEnabledFactory(DiscoveryApiBuilderModule discoveryApiBuilderModule, Provider<CommonRepository> provider) {
        this.module = discoveryApiBuilderModule;
        this.commonRepositoryProvider = provider;
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static IsDiscoveryEnabled providesIsDiscoveryEnabled(DiscoveryApiBuilderModule discoveryApiBuilderModule, CommonRepository commonRepository) {
        return Preconditions.checkNotNullFromProvides(discoveryApiBuilderModule.providesIsDiscoveryEnabled(commonRepository));
    }

    @Override // javax.inject.Provider
    public IsDiscoveryEnabled get() {
        // The provider is queried before the module is called, so each get asks for the repository
        // again.
        return providesIsDiscoveryEnabled(this.module, this.commonRepositoryProvider.get());
    }


    public static DiscoveryApiBuilderModule_ProvidesIsDiscoveryEnabledFactory create(DiscoveryApiBuilderModule discoveryApiBuilderModule, Provider<CommonRepository> provider) {

      return new DiscoveryApiBuilderModule_ProvidesIsDiscoveryEnabledFactory(discoveryApiBuilderModule, provider);

    }
}
