/*
 * Supplies AddressCaptureViewModel by passing an AddressCaptureActivity and an AppViewModelFactory
 * to AddressCaptureActivityModule. Each get resolves both providers again, the activity first, and
 * delegates to the static provideAddressCaptureViewModel. Whether the same view model comes back
 * each time is decided by the module method, not here.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureActivity;
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressCaptureActivityModule_ProvideAddressCaptureViewModelFactory implements Factory<AddressCaptureViewModel> {
  private final AddressCaptureActivityModule module;

  private final Provider<AddressCaptureActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public AddressCaptureActivityModule_ProvideAddressCaptureViewModelFactory(
      AddressCaptureActivityModule module, Provider<AddressCaptureActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddressCaptureViewModel get() {
    // Both providers are queried on every call, so the activity passed in is whatever its provider
    // returns at that moment.
    return provideAddressCaptureViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static AddressCaptureViewModel provideAddressCaptureViewModel(
      AddressCaptureActivityModule instance, AddressCaptureActivity activity,
      AppViewModelFactory factory) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressCaptureViewModel(activity, factory));
  }

  // Builds the factory without calling any provider; resolution waits until get is called.
  public static AddressCaptureActivityModule_ProvideAddressCaptureViewModelFactory create(AddressCaptureActivityModule module, Provider<AddressCaptureActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new AddressCaptureActivityModule_ProvideAddressCaptureViewModelFactory(module, activityProvider, factoryProvider);
  }
}
