/*
 * Dagger factory that supplies DiscoveryHomeTabClickListener by passing the
 * DiscoveryTabHomeFragment from its provider to the module's providesDiscoveryHomeTabClickListener
 * method. get resolves the fragment when called and then delegates to the static helper. The
 * helper can also be used directly by code that already holds both the module and the fragment.
 */
package com.quadator.discover.di;

import dagger.internal.Factory;
import com.quadator.discover.DiscoveryHomeTabClickListener;
import com.quadator.discover.DiscoveryTabHomeFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabClickListenerFactory implements Factory<DiscoveryHomeTabClickListener> {
    private final Provider<DiscoveryTabHomeFragment> fragmentProvider;
    private final DiscoveryHomeTabFragmentBuilderModule module;

    public DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabClickListenerFactory(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, Provider<DiscoveryTabHomeFragment> provider) {
        this.module = discoveryHomeTabFragmentBuilderModule;
        this.fragmentProvider = provider;
    }

    /**
     * Throws NullPointerException if the module returns null, so the listener handed out is never
     * null.
     */
    public static DiscoveryHomeTabClickListener providesDiscoveryHomeTabClickListener(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, DiscoveryTabHomeFragment discoveryTabHomeFragment) {
        return Preconditions.checkNotNullFromProvides(discoveryHomeTabFragmentBuilderModule.providesDiscoveryHomeTabClickListener(discoveryTabHomeFragment));
    }

    @Override // javax.inject.Provider
    public DiscoveryHomeTabClickListener get() {
        // Nothing is cached: each get resolves the fragment again and asks the module for a
        // listener.
        return providesDiscoveryHomeTabClickListener(this.module, this.fragmentProvider.get());
    }


    /**
     * Static creation hook; it only stores the module and provider, and resolves nothing until get
     * is called.
     */
    public static DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabClickListenerFactory create(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, Provider<DiscoveryTabHomeFragment> fragmentProvider) {

      return new DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabClickListenerFactory(discoveryHomeTabFragmentBuilderModule, fragmentProvider);

    }
}
