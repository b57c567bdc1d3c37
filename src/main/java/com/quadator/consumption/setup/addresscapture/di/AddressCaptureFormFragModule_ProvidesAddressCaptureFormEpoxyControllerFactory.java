/*
 * Supplies AddressCaptureFormViewHelper by handing a Context from its provider to
 * AddressCaptureFormFragModule. Each get resolves the Context again and routes through the static
 * method, which callers holding the module can also use directly.
 */
package com.quadator.consumption.setup.addresscapture.di;

import android.content.Context;

import com.quadator.consumption.setup.addresscapture.epoxy.AddressCaptureFormViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressCaptureFormFragModule_ProvidesAddressCaptureFormEpoxyControllerFactory implements Factory<AddressCaptureFormViewHelper> {
  private final AddressCaptureFormFragModule module;

  private final Provider<Context> contextProvider;

  public AddressCaptureFormFragModule_ProvidesAddressCaptureFormEpoxyControllerFactory(
      AddressCaptureFormFragModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressCaptureFormViewHelper get() {
    return providesAddressCaptureFormEpoxyController(module, contextProvider.get());
  }

  public static AddressCaptureFormViewHelper providesAddressCaptureFormEpoxyController(
      AddressCaptureFormFragModule instance, Context context) {
    // Throws a NullPointerException if the module returns null, keeping null out of injection.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressCaptureFormEpoxyController(context));
  }

  // Stores the module and the Context provider; nothing is resolved until get is called.
  public static AddressCaptureFormFragModule_ProvidesAddressCaptureFormEpoxyControllerFactory create(AddressCaptureFormFragModule module, Provider<Context> contextProvider) {
    return new AddressCaptureFormFragModule_ProvidesAddressCaptureFormEpoxyControllerFactory(module, contextProvider);
  }
}
