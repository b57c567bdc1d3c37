/*
 * Dagger factory that supplies DiscoveryStreakToolTipUseCase by calling the module's
 * provideDiscoveryStreakToolTipUseCase. That method has no inputs, so the only state kept is the
 * module.
 */
package com.quadator.discover.di;

import dagger.internal.Factory;
import com.quadator.discover.api.usecase.DiscoveryStreakToolTipUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryApiBuilderModule_ProvideDiscoveryStreakToolTipUseCaseFactory implements Factory<DiscoveryStreakToolTipUseCase> {
    private final DiscoveryApiBuilderModule module;

    public DiscoveryApiBuilderModule_ProvideDiscoveryStreakToolTipUseCaseFactory(DiscoveryApiBuilderModule discoveryApiBuilderModule) {
        this.module = discoveryApiBuilderModule;
    }

    /**
     * Throws NullPointerException if the module returns null, so consumers never receive null from
     * this binding.
     */
    public static DiscoveryStreakToolTipUseCase provideDiscoveryStreakToolTipUseCase(DiscoveryApiBuilderModule discoveryApiBuilderModule) {
        return Preconditions.checkNotNullFromProvides(discoveryApiBuilderModule.provideDiscoveryStreakToolTipUseCase());
    }

    @Override // javax.inject.Provider
    public DiscoveryStreakToolTipUseCase get() {
        // Delegates to the static helper on every call, with no caching, so each get reaches the
        // module again.
        return provideDiscoveryStreakToolTipUseCase(this.module);
    }


    public static DiscoveryApiBuilderModule_ProvideDiscoveryStreakToolTipUseCaseFactory create(DiscoveryApiBuilderModule discoveryApiBuilderModule) {

      return new DiscoveryApiBuilderModule_ProvideDiscoveryStreakToolTipUseCaseFactory(discoveryApiBuilderModule);

    }
}
