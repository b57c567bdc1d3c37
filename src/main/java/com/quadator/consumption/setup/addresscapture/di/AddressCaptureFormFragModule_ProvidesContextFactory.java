/*
 * Supplies a Context by asking AddressCaptureFormFragModule to derive it from an
 * AddressCaptureFormFragment. get resolves the fragment from its provider on every call, so the
 * result follows whichever fragment that provider returns at that moment.
 */
package com.quadator.consumption.setup.addresscapture.di;

import android.content.Context;

import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureFormFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressCaptureFormFragModule_ProvidesContextFactory implements Factory<Context> {
  private final AddressCaptureFormFragModule module;

  private final Provider<AddressCaptureFormFragment> fragmentProvider;

  public AddressCaptureFormFragModule_ProvidesContextFactory(
      AddressCaptureFormFragModule module, Provider<AddressCaptureFormFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, fragmentProvider.get());
  }

  public static Context providesContext(AddressCaptureFormFragModule instance,
      AddressCaptureFormFragment fragment) {
    // A null Context from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesContext(fragment));
  }

  // Static entry point that keeps the module and fragment provider for later get calls.
  public static AddressCaptureFormFragModule_ProvidesContextFactory create(AddressCaptureFormFragModule module, Provider<AddressCaptureFormFragment> fragmentProvider) {
    return new AddressCaptureFormFragModule_ProvidesContextFactory(module, fragmentProvider);
  }
}
