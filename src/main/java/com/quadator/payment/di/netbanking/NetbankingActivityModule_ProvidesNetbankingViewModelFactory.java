/*
 * Supplies a NetbankingViewModel by passing the NetbankingActivity and the AppViewModelFactory to
 * the module's providesNetbankingViewModel. get() fetches both from their providers each time and
 * calls the static helper, which checks the result for null. The class implements the raw Provider
 * type, and its get() declares NetbankingViewModel as the return type, which Java allows as a
 * covariant override.
 */
package com.quadator.payment.di.netbanking;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.activity.NetbankingActivity;
import com.quadator.payment.viewModel.NetbankingViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetbankingActivityModule_ProvidesNetbankingViewModelFactory implements Provider {
  private final NetbankingActivityModule module;

  private final Provider<NetbankingActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public NetbankingActivityModule_ProvidesNetbankingViewModelFactory(
      NetbankingActivityModule module, Provider<NetbankingActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NetbankingViewModel get() {
    // The activity is resolved before the factory, and no value is cached between calls.
    return providesNetbankingViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static NetbankingViewModel providesNetbankingViewModel(
      NetbankingActivityModule instance, NetbankingActivity activity, AppViewModelFactory factory) {
    // A null from the module method surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNetbankingViewModel(activity, factory));
  }


  public static NetbankingActivityModule_ProvidesNetbankingViewModelFactory create(
      NetbankingActivityModule module, Provider<NetbankingActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {

    return new NetbankingActivityModule_ProvidesNetbankingViewModelFactory(module, activityProvider, factoryProvider);

  }
}
