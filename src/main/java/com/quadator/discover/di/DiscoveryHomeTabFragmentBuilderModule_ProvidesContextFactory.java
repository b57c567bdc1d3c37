/*
 * Dagger factory that supplies a Context by passing the DiscoveryTabHomeFragment from its provider
 * to the module's providesContext method. Which Context comes back is decided by that module
 * method, not by this class. get resolves the fragment on each call and delegates to the static
 * helper.
 */
package com.quadator.discover.di;

import dagger.internal.Factory;
import android.content.Context;

import com.quadator.discover.DiscoveryTabHomeFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryHomeTabFragmentBuilderModule_ProvidesContextFactory implements Factory<Context> {
    private final Provider<DiscoveryTabHomeFragment> fragmentProvider;
    private final DiscoveryHomeTabFragmentBuilderModule module;

    public DiscoveryHomeTabFragmentBuilderModule_ProvidesContextFactory(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, Provider<DiscoveryTabHomeFragment> provider) {
        this.module = discoveryHomeTabFragmentBuilderModule;
        this.fragmentProvider = provider;
    }

    public static Context providesContext(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, DiscoveryTabHomeFragment discoveryTabHomeFragment) {
        // Throws NullPointerException if the module yields null, for example if it returns a
        // context the fragment does not yet have.
        return Preconditions.checkNotNullFromProvides(discoveryHomeTabFragmentBuilderModule.providesContext(discoveryTabHomeFragment));
    }

    @Override // javax.inject.Provider
    public Context get() {
        // The fragment is resolved from its provider each time, so the context reflects the
        // module's answer at that moment.
        return providesContext(this.module, this.fragmentProvider.get());
    }


    public static DiscoveryHomeTabFragmentBuilderModule_ProvidesContextFactory create(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, Provider<DiscoveryTabHomeFragment> fragmentProvider) {

      return new DiscoveryHomeTabFragmentBuilderModule_ProvidesContextFactory(discoveryHomeTabFragmentBuilderModule, fragmentProvider);

    }
}
