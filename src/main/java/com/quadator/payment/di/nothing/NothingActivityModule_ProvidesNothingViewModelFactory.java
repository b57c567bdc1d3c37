/*
 * Supplies a NothingPaymentActivityViewModel by passing the NothingPaymentActivity and
 * AppViewModelFactory to the module's providesNothingViewModel. get() resolves both providers at
 * call time and routes through the static helper, which performs the module call and the null
 * check. create is a direct constructor call with the same three arguments.
 */
package com.quadator.payment.di.nothing;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.activity.NothingPaymentActivity;
import com.quadator.payment.viewModel.NothingPaymentActivityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NothingActivityModule_ProvidesNothingViewModelFactory implements Factory<NothingPaymentActivityViewModel> {
  private final NothingActivityModule module;

  /**
   * Provider of the activity handed to the module method.
   */
  private final Provider<NothingPaymentActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public NothingActivityModule_ProvidesNothingViewModelFactory(NothingActivityModule module,
      Provider<NothingPaymentActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NothingPaymentActivityViewModel get() {
    // The activity is resolved first, then the factory. Each call re-runs the module method
    // because no result is stored.
    return providesNothingViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static NothingPaymentActivityViewModel providesNothingViewModel(NothingActivityModule instance,
      NothingPaymentActivity activity, AppViewModelFactory factory) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNothingViewModel(activity, factory));
  }

  public static NothingActivityModule_ProvidesNothingViewModelFactory create(NothingActivityModule module, Provider<NothingPaymentActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new NothingActivityModule_ProvidesNothingViewModelFactory(module, activityProvider, factoryProvider);
  }
}
