/*
 * Supplies an Android Context taken from an IntroHomeTabFragment: get() resolves the fragment
 * provider and lets the module turn that fragment into a Context. A null result throws.
 */
package com.quadator.discover.introhome.di;

import android.content.Context;

import com.quadator.discover.introhome.IntroHomeTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroHomeTabFragmentBuilderModule_ProvidesContextFactory implements Factory<Context> {
    private final IntroHomeTabFragmentBuilderModule module;
    private final Provider<IntroHomeTabFragment> fragmentProvider;

    public IntroHomeTabFragmentBuilderModule_ProvidesContextFactory(IntroHomeTabFragmentBuilderModule introHomeTabFragmentBuilderModule, Provider<IntroHomeTabFragment> provider) { 
        this.module = introHomeTabFragmentBuilderModule;
        this.fragmentProvider = provider;
    }


    
    public Context get() {
        // Resolves the fragment on every call, so the Context comes from whatever fragment that
        // provider yields at that time.
        return providesContext(module, this.fragmentProvider.get());
    }

    public static Context providesContext(IntroHomeTabFragmentBuilderModule introHomeTabFragmentBuilderModule, IntroHomeTabFragment introHomeTabFragment) {
        // If the module gives back null, for example when it cannot get a Context from the
        // fragment, checkNotNullFromProvides throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(introHomeTabFragmentBuilderModule.providesContext(introHomeTabFragment));
    }
    

  public static IntroHomeTabFragmentBuilderModule_ProvidesContextFactory create(IntroHomeTabFragmentBuilderModule introHomeTabFragmentBuilderModule, Provider<IntroHomeTabFragment> provider) {
    return new IntroHomeTabFragmentBuilderModule_ProvidesContextFactory(introHomeTabFragmentBuilderModule, provider);
  }
}
