/*
 * Gets an IntroHomeTabViewModel for an IntroHomeTabFragment by giving the fragment and an
 * AppViewModelFactory to the module's providesIntroHomeTabViewModel. get() resolves both providers
 * on each call, and the module result is null-checked before it is returned.
 */
package com.quadator.discover.introhome.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.discover.introhome.IntroHomeTabFragment;
import com.quadator.discover.introhome.IntroHomeTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroHomeTabFragmentBuilderModule_ProvidesIntroHomeTabViewModelFactory implements Factory<IntroHomeTabViewModel> {
    private final IntroHomeTabFragmentBuilderModule module;
    private final Provider<IntroHomeTabFragment> fragmentProvider;
    private final Provider<AppViewModelFactory> factoryProvider;

    public IntroHomeTabFragmentBuilderModule_ProvidesIntroHomeTabViewModelFactory(IntroHomeTabFragmentBuilderModule introHomeTabFragmentBuilderModule, Provider<IntroHomeTabFragment> provider, Provider<AppViewModelFactory> provider2) { 
        this.module = introHomeTabFragmentBuilderModule;
        this.fragmentProvider = provider;
        this.factoryProvider = provider2;
    }


    
    public IntroHomeTabViewModel get() {
        // The fragment is resolved before the view model factory; both are asked again on every
        // call, so this class holds no view model itself.
        return providesIntroHomeTabViewModel(module, this.fragmentProvider.get(), this.factoryProvider.get());
    }

    public static IntroHomeTabViewModel providesIntroHomeTabViewModel(IntroHomeTabFragmentBuilderModule introHomeTabFragmentBuilderModule, IntroHomeTabFragment introHomeTabFragment, AppViewModelFactory appViewModelFactory) {
        // The module decides how the fragment and the factory combine into a view model; this
        // method only forwards them and rejects a null result.
        return Preconditions.checkNotNullFromProvides(introHomeTabFragmentBuilderModule.providesIntroHomeTabViewModel(introHomeTabFragment, appViewModelFactory));
    }
    

  /**
   * Static creator that keeps both providers unresolved until the first get() call.
   */
  public static IntroHomeTabFragmentBuilderModule_ProvidesIntroHomeTabViewModelFactory create(IntroHomeTabFragmentBuilderModule introHomeTabFragmentBuilderModule, Provider<IntroHomeTabFragment> provider, Provider<AppViewModelFactory> provider2) {
    return new IntroHomeTabFragmentBuilderModule_ProvidesIntroHomeTabViewModelFactory(introHomeTabFragmentBuilderModule, provider, provider2);
  }
}
