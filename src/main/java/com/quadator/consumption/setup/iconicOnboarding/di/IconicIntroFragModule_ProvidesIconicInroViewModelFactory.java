/*
 * Produces an IconicIntroViewModel from an IconicIntroFragment and an AppViewModelFactory through
 * the module's providesIconicInroViewModel. Both inputs are read from their providers at the
 * moment get() runs. No result is kept between calls, so each get() reaches the module method
 * afresh.
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.setup.iconicOnboarding.ui.IconicIntroFragment;
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.IconicIntroViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IconicIntroFragModule_ProvidesIconicInroViewModelFactory implements Factory<IconicIntroViewModel> {
  private final IconicIntroFragModule module;

  private final Provider<IconicIntroFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  /**
   * The constructor only stores its arguments and reads none of the providers, so building the
   * factory creates neither the fragment nor the view model factory.
   */
  public IconicIntroFragModule_ProvidesIconicInroViewModelFactory(IconicIntroFragModule module,
      Provider<IconicIntroFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public IconicIntroViewModel get() {
    return providesIconicInroViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static IconicIntroViewModel providesIconicInroViewModel(IconicIntroFragModule instance,
      IconicIntroFragment fragment, AppViewModelFactory factory) {
    // Rejects a null from the module with a NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesIconicInroViewModel(fragment, factory));
  }

  public static IconicIntroFragModule_ProvidesIconicInroViewModelFactory create(IconicIntroFragModule module, Provider<IconicIntroFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new IconicIntroFragModule_ProvidesIconicInroViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
