/*
 * Supplies AddressCaptureEvents for injection by asking AddressCaptureActivityModule to build them
 * from an IAnalyticsManager. get resolves the analytics manager from its provider on every call
 * and routes through the static provideAddressCaptureEvents, which callers holding a module can
 * also use directly.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressCaptureActivityModule_ProvideAddressCaptureEventsFactory implements Factory<AddressCaptureEvents> {
  private final AddressCaptureActivityModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public AddressCaptureActivityModule_ProvideAddressCaptureEventsFactory(
      AddressCaptureActivityModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AddressCaptureEvents get() {
    return provideAddressCaptureEvents(module, analyticsManagerProvider.get());
  }

  public static AddressCaptureEvents provideAddressCaptureEvents(
      AddressCaptureActivityModule instance, IAnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressCaptureEvents(analyticsManager));
  }

  // Static entry point that stores the module and provider without resolving either.
  public static AddressCaptureActivityModule_ProvideAddressCaptureEventsFactory create(AddressCaptureActivityModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new AddressCaptureActivityModule_ProvideAddressCaptureEventsFactory(module, analyticsManagerProvider);
  }
}
