/*
 * Supplies an IntroHomeTabClickListener built from an IntroHomeTabFragment by the module's
 * providesIntroHomeTabClickListener. get() resolves the fragment, passes it to the module and
 * returns the non-null result.
 */
package com.quadator.discover.introhome.di;

import com.quadator.discover.introhome.IntroHomeTabClickListener;
import com.quadator.discover.introhome.IntroHomeTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroHomeTabFragmentBuilderModule_ProvidesIntroHomeTabClickListenerFactory implements Factory<IntroHomeTabClickListener> {
    private final IntroHomeTabFragmentBuilderModule module;
    private final Provider<IntroHomeTabFragment> fragmentProvider;

    public IntroHomeTabFragmentBuilderModule_ProvidesIntroHomeTabClickListenerFactory(IntroHomeTabFragmentBuilderModule introHomeTabFragmentBuilderModule, Provider<IntroHomeTabFragment> provider) { 
        this.module = introHomeTabFragmentBuilderModule;
        this.fragmentProvider = provider;
    }


    
    public IntroHomeTabClickListener get() {
        // The fragment provider is asked again on each call; this class caches neither the
        // fragment nor the listener.
        return providesIntroHomeTabClickListener(module, this.fragmentProvider.get());
    }

    public static IntroHomeTabClickListener providesIntroHomeTabClickListener(IntroHomeTabFragmentBuilderModule introHomeTabFragmentBuilderModule, IntroHomeTabFragment introHomeTabFragment) {
        // The return value is checked, so a module method that returns null ends in a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(introHomeTabFragmentBuilderModule.providesIntroHomeTabClickListener(introHomeTabFragment));
    }
    

  /**
   * Static creator; the module and fragment provider are stored unchanged for later get() calls.
   */
  public static IntroHomeTabFragmentBuilderModule_ProvidesIntroHomeTabClickListenerFactory create(IntroHomeTabFragmentBuilderModule introHomeTabFragmentBuilderModule, Provider<IntroHomeTabFragment> provider) {
    return new IntroHomeTabFragmentBuilderModule_ProvidesIntroHomeTabClickListenerFactory(introHomeTabFragmentBuilderModule, provider);
  }
}
