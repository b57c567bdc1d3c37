/*
 * Produces the activity's permission view model on demand. get() resolves the activity and the
 * AppViewModelFactory from their providers, hands both to the module's
 * providesAskNotifyPermissionViewModel, and rejects a null result. create() and the constructor
 * only store the module and providers, so nothing is built until get() runs.
 */
package com.quadator.consumption.setup.askNotification.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.setup.askNotification.AskNotifyPermissionActivity;
import com.quadator.consumption.setup.askNotification.viewModel.AskNotifyPermissionViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskNotifyPermissionActivityModule_ProvidesAskNotifyPermissionViewModelFactory implements Provider {
  private final AskNotifyPermissionActivityModule module;

  private final Provider<AskNotifyPermissionActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public AskNotifyPermissionActivityModule_ProvidesAskNotifyPermissionViewModelFactory(
      AskNotifyPermissionActivityModule module,
      Provider<AskNotifyPermissionActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AskNotifyPermissionViewModel get() {
    // No result is cached here. Every get() fetches the activity first, then the factory, and
    // calls the module again.
    return providesAskNotifyPermissionViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static AskNotifyPermissionViewModel providesAskNotifyPermissionViewModel(
      AskNotifyPermissionActivityModule instance, AskNotifyPermissionActivity activity,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesAskNotifyPermissionViewModel(activity, factory));
  }


  /**
   * Static alternative to the constructor, taking the same three arguments.
   */
  public static AskNotifyPermissionActivityModule_ProvidesAskNotifyPermissionViewModelFactory create(
      AskNotifyPermissionActivityModule module,
      Provider<AskNotifyPermissionActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {

    return new AskNotifyPermissionActivityModule_ProvidesAskNotifyPermissionViewModelFactory(module, activityProvider, factoryProvider);

  }
}
