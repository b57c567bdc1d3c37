/*
 * Dagger factory that builds an OpenHouseBSViewModel by handing the fragment and
 * AppViewModelFactory, each taken from its Provider, to the module's provideOpenHouseBSViewModel.
 * get delegates to the static method of the same name, and create is a static shortcut for the
 * constructor.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.openhouse.fragment.openHouseBS.OpenHouseBSFragment;
import com.quadator.openhouse.fragment.openHouseBS.OpenHouseBSViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHouseBSFragModule_ProvideOpenHouseBSViewModelFactory implements Factory<OpenHouseBSViewModel> {
  private final OpenHouseBSFragModule module;

  private final Provider<OpenHouseBSFragment> openHouseBSFragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public OpenHouseBSFragModule_ProvideOpenHouseBSViewModelFactory(OpenHouseBSFragModule module,
      Provider<OpenHouseBSFragment> openHouseBSFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.openHouseBSFragmentProvider = openHouseBSFragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  /**
   * Calls both providers on every invocation and keeps no result, so each get asks the module for
   * a ViewModel again. Whether that yields the same object depends on the module's method.
   */
  @Override
  public OpenHouseBSViewModel get() {
    return provideOpenHouseBSViewModel(module, openHouseBSFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  /**
   * Usable without a factory instance. checkNotNullFromProvides throws NullPointerException if the
   * module method returns null.
   */
  public static OpenHouseBSViewModel provideOpenHouseBSViewModel(OpenHouseBSFragModule instance,
      OpenHouseBSFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenHouseBSViewModel(fragment, factory));
  }

  public static OpenHouseBSFragModule_ProvideOpenHouseBSViewModelFactory create(OpenHouseBSFragModule module, Provider<OpenHouseBSFragment> openHouseBSFragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new OpenHouseBSFragModule_ProvideOpenHouseBSViewModelFactory(module, openHouseBSFragmentProvider, appViewModelFactoryProvider);
  }
}
