/*
 * Supplies a ScreenshotsViewModel by passing a ScreenshotsFragment and an AppViewModelFactory to
 * ScreenshotsFragModule.provideScreenshotsViewModel. The constructor stores only the module and
 * two providers. get() resolves them, fragment first, and forwards them to the static helper,
 * which calls the module and rejects null with a NullPointerException.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.saved.notebook.ui.fragment.ScreenshotsFragment;
import com.quadator.saved.notebook.viewmodel.ScreenshotsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenshotsFragModule_ProvideScreenshotsViewModelFactory implements Factory<ScreenshotsViewModel> {
  private final ScreenshotsFragModule module;

  private final Provider<ScreenshotsFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public ScreenshotsFragModule_ProvideScreenshotsViewModelFactory(ScreenshotsFragModule module,
      Provider<ScreenshotsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ScreenshotsViewModel get() {
    // Nothing is cached, so two get() calls query both providers twice and call the module twice.
    return provideScreenshotsViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ScreenshotsViewModel provideScreenshotsViewModel(ScreenshotsFragModule instance,
      ScreenshotsFragment fragment, AppViewModelFactory factory) {
    // Callers that already hold a fragment and factory can use this directly and skip the
    // providers.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenshotsViewModel(fragment, factory));
  }

  public static ScreenshotsFragModule_ProvideScreenshotsViewModelFactory create(ScreenshotsFragModule module, Provider<ScreenshotsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ScreenshotsFragModule_ProvideScreenshotsViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
