/*
 * Builds a GlobalLoginViewModel by handing the current GlobalLoginActivity and the shared
 * AppViewModelFactory to GlobalLoginActivityModule's provideGlobalLoginViewModel. Both inputs come
 * from providers that are asked again on every get call, and the result is checked for null before
 * it is returned.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.GlobalLoginActivity;
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalLoginActivityModule_ProvideGlobalLoginViewModelFactory implements Factory<GlobalLoginViewModel> {
  private final GlobalLoginActivityModule module;

  private final Provider<GlobalLoginActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public GlobalLoginActivityModule_ProvideGlobalLoginViewModelFactory(
      GlobalLoginActivityModule module, Provider<GlobalLoginActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GlobalLoginViewModel get() {
    // Java evaluates arguments left to right, so the activity is fetched before the factory. Each
    // get call repeats both lookups and the module call.
    return provideGlobalLoginViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static GlobalLoginViewModel provideGlobalLoginViewModel(
      GlobalLoginActivityModule instance, GlobalLoginActivity activity,
      AppViewModelFactory factory) {
    // Throws a NullPointerException if the module's method returns null, rather than letting a
    // null view model reach the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalLoginViewModel(activity, factory));
  }

  /**
   * Static shortcut with the same effect as the constructor; it resolves none of the providers.
   */
  public static GlobalLoginActivityModule_ProvideGlobalLoginViewModelFactory create(GlobalLoginActivityModule module, Provider<GlobalLoginActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GlobalLoginActivityModule_ProvideGlobalLoginViewModelFactory(module, activityProvider, factoryProvider);
  }
}
