/*
 * Dagger factory that supplies DiscoveryLoadingUseCase from the module's
 * provideDiscoveryLoadingUseCase. That method takes no dependencies, so the factory holds only the
 * module instance.
 */
package com.quadator.discover.di;

import dagger.internal.Factory;
import com.quadator.discover.api.usecase.DiscoveryLoadingUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryApiBuilderModule_ProvideDiscoveryLoadingUseCaseFactory implements Factory<DiscoveryLoadingUseCase> {
    private final DiscoveryApiBuilderModule module;

    public DiscoveryApiBuilderModule_ProvideDiscoveryLoadingUseCaseFactory(DiscoveryApiBuilderModule discoveryApiBuilderModule) {
        this.module = discoveryApiBuilderModule;
    }

    /**
     * Fails with NullPointerException when the module returns null, instead of passing null on to
     * the graph.
     */
    public static DiscoveryLoadingUseCase provideDiscoveryLoadingUseCase(DiscoveryApiBuilderModule discoveryApiBuilderModule) {
        return Preconditions.checkNotNullFromProvides(discoveryApiBuilderModule.provideDiscoveryLoadingUseCase());
    }

    @Override // javax.inject.Provider
    public DiscoveryLoadingUseCase get() {
        // Calls the module afresh on each get; this class keeps no instance between calls.
        return provideDiscoveryLoadingUseCase(this.module);
    }


    public static DiscoveryApiBuilderModule_ProvideDiscoveryLoadingUseCaseFactory create(DiscoveryApiBuilderModule discoveryApiBuilderModule) {

      return new DiscoveryApiBuilderModule_ProvideDiscoveryLoadingUseCaseFactory(discoveryApiBuilderModule);

    }
}
