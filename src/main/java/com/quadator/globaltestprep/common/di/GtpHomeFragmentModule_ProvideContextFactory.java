/*
 * Produces an Android Context for the GTP home fragment by asking the module to derive one from
 * the fragment supplied by its provider.
 */
package com.quadator.globaltestprep.common.di;

import android.content.Context;

import com.quadator.globaltestprep.ui.GtpHomeFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpHomeFragmentModule_ProvideContextFactory implements Provider {
    private final Provider<GtpHomeFragment> fragmentProvider;
    private final GtpHomeFragmentModule module;

    public GtpHomeFragmentModule_ProvideContextFactory(GtpHomeFragmentModule gtpHomeFragmentModule, Provider<GtpHomeFragment> gtpHomeFragmentProvider) {
        this.module = gtpHomeFragmentModule;
        this.fragmentProvider = gtpHomeFragmentProvider;
    }

    /**
     * Resolves the fragment on each call before delegating, so it must only be called once that
     * fragment instance is available.
     */
    public Context get() {
        return provideContext(this.module, this.fragmentProvider.get());
    }

    /**
     * If the module returns null, which can happen when the context is taken from a detached
     * fragment, checkNotNullFromProvides throws NullPointerException instead of returning it.
     */
    public static Context provideContext(GtpHomeFragmentModule gtpHomeFragmentModule, GtpHomeFragment gtpHomeFragment) {
        return Preconditions.checkNotNullFromProvides(gtpHomeFragmentModule.provideContext(gtpHomeFragment));
    }
}
