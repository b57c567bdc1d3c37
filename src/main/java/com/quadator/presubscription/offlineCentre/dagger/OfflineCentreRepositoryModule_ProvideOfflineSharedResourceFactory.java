/*
 * Builds the SharedResource binding from OfflineCentreRepositoryModule, feeding it an
 * OfflineCentreRepository taken from a Provider. get() first resolves the repository, then hands
 * it and the stored module to the static provideOfflineSharedResource. That method calls the
 * module and rejects a null result.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.networking.repository.OfflineCentreRepository;
import com.quadator.presubscription.offlineCentre.viewModel.SharedResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreRepositoryModule_ProvideOfflineSharedResourceFactory implements Factory<SharedResource> {
    private final OfflineCentreRepositoryModule module;
    /**
     * Resolved inside get(), not in the constructor, so the repository is fetched only when a
     * SharedResource is requested.
     */
    private final Provider<OfflineCentreRepository> repositoryProvider;

    public OfflineCentreRepositoryModule_ProvideOfflineSharedResourceFactory(OfflineCentreRepositoryModule offlineCentreRepositoryModule, Provider<OfflineCentreRepository> provider) {
        this.module = offlineCentreRepositoryModule;
        this.repositoryProvider = provider;
    }

    public static SharedResource provideOfflineSharedResource(OfflineCentreRepositoryModule offlineCentreRepositoryModule, OfflineCentreRepository offlineCentreRepository) {
        // A null return from the module method raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(offlineCentreRepositoryModule.provideOfflineSharedResource(offlineCentreRepository));
    }

    @Override // javax.inject.Provider
    public SharedResource get() {
        // The provider's get() runs on every call, so whether the same repository instance is
        // reused depends on how that provider is scoped.
        return provideOfflineSharedResource(this.module, this.repositoryProvider.get());
    }

    public static OfflineCentreRepositoryModule_ProvideOfflineSharedResourceFactory create(OfflineCentreRepositoryModule module, Provider<OfflineCentreRepository> repositoryProvider) {
        return new OfflineCentreRepositoryModule_ProvideOfflineSharedResourceFactory(module, repositoryProvider);
    }
}
