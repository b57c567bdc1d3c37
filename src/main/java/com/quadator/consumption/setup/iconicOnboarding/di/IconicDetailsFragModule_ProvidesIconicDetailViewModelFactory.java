/*
 * Supplies an IconicDetailViewModel by pulling the IconicDetailInputFragment and the
 * AppViewModelFactory from their providers and passing both to the module's
 * providesIconicDetailViewModel. The constructor and the static create method only store the three
 * collaborators; the work happens in get(), which repeats the module call every time it runs.
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.setup.iconicOnboarding.ui.IconicDetailInputFragment;
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.IconicDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IconicDetailsFragModule_ProvidesIconicDetailViewModelFactory implements Factory<IconicDetailViewModel> {
  private final IconicDetailsFragModule module;

  private final Provider<IconicDetailInputFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public IconicDetailsFragModule_ProvidesIconicDetailViewModelFactory(
      IconicDetailsFragModule module, Provider<IconicDetailInputFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public IconicDetailViewModel get() {
    // Java evaluates arguments left to right, so the fragment provider is queried before the
    // factory provider on each call.
    return providesIconicDetailViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static IconicDetailViewModel providesIconicDetailViewModel(IconicDetailsFragModule instance,
      IconicDetailInputFragment fragment, AppViewModelFactory factory) {
    // The static variant lets callers that already hold a fragment and a factory skip the
    // providers; a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesIconicDetailViewModel(fragment, factory));
  }

  public static IconicDetailsFragModule_ProvidesIconicDetailViewModelFactory create(IconicDetailsFragModule module, Provider<IconicDetailInputFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new IconicDetailsFragModule_ProvidesIconicDetailViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
