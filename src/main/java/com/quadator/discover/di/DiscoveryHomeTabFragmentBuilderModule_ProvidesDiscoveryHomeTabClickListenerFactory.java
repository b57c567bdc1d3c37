package com.quadator.discover.di;

import com.quadator.discover.DiscoveryHomeTabClickListener;
import com.quadator.discover.DiscoveryTabHomeFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabClickListenerFactory implements Provider {
    private final Provider<DiscoveryTabHomeFragment> fragmentProvider;
    private final DiscoveryHomeTabFragmentBuilderModule module;

    public DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabClickListenerFactory(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, Provider<DiscoveryTabHomeFragment> provider) {
        this.module = discoveryHomeTabFragmentBuilderModule;
        this.fragmentProvider = provider;
    }

    public static DiscoveryHomeTabClickListener providesDiscoveryHomeTabClickListener(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, DiscoveryTabHomeFragment discoveryTabHomeFragment) {
        return Preconditions.checkNotNullFromProvides(discoveryHomeTabFragmentBuilderModule.providesDiscoveryHomeTabClickListener(discoveryTabHomeFragment));
    }

    @Override // javax.inject.Provider
    public DiscoveryHomeTabClickListener get() {
        return providesDiscoveryHomeTabClickListener(this.module, this.fragmentProvider.get());
    }
}
