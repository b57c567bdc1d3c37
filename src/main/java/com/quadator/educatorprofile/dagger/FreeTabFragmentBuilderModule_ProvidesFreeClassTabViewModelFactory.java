/*
 * Builds a FreeClassTabViewModel on demand by delegating to FreeTabFragmentBuilderModule, feeding
 * it the FreeClassFragmentTab and the shared AppViewModelFactory. The constructor only stores the
 * module and the two providers. Each get() call resolves both providers again and makes one call
 * into the module.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.educatorprofile.ui.FreeClassFragmentTab;
import com.quadator.educatorprofile.viewmodel.FreeClassTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeTabFragmentBuilderModule_ProvidesFreeClassTabViewModelFactory implements Factory<FreeClassTabViewModel> {
  private final FreeTabFragmentBuilderModule module;

  private final Provider<FreeClassFragmentTab> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public FreeTabFragmentBuilderModule_ProvidesFreeClassTabViewModelFactory(
      FreeTabFragmentBuilderModule module, Provider<FreeClassFragmentTab> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public FreeClassTabViewModel get() {
    // Resolves the fragment first and then the view model factory, and routes through the static
    // method so get() and direct static callers share the same null check.
    return providesFreeClassTabViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static FreeClassTabViewModel providesFreeClassTabViewModel(
      FreeTabFragmentBuilderModule instance, FreeClassFragmentTab fragment,
      AppViewModelFactory appViewModelFactory) {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesFreeClassTabViewModel(fragment, appViewModelFactory));
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling them.
   */
  public static FreeTabFragmentBuilderModule_ProvidesFreeClassTabViewModelFactory create(FreeTabFragmentBuilderModule module, Provider<FreeClassFragmentTab> fragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new FreeTabFragmentBuilderModule_ProvidesFreeClassTabViewModelFactory(module, fragmentProvider, appViewModelFactoryProvider);
  }
}
