/*
 * Supplies a Context by asking AddressCaptureNotesPreferenceFragModule to derive it from an
 * AddressCaptureNotesPreferenceFragment. get resolves the fragment from its provider on every
 * call, so the Context tracks whatever fragment that provider returns at that time.
 */
package com.quadator.consumption.setup.addresscapture.di;

import android.content.Context;

import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureNotesPreferenceFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressCaptureNotesPreferenceFragModule_ProvidesContextFactory implements Factory<Context> {
  private final AddressCaptureNotesPreferenceFragModule module;

  private final Provider<AddressCaptureNotesPreferenceFragment> fragmentProvider;

  public AddressCaptureNotesPreferenceFragModule_ProvidesContextFactory(
      AddressCaptureNotesPreferenceFragModule module,
      Provider<AddressCaptureNotesPreferenceFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is looked up on each call and never cached by this factory.
    return providesContext(module, fragmentProvider.get());
  }

  public static Context providesContext(AddressCaptureNotesPreferenceFragModule instance,
      AddressCaptureNotesPreferenceFragment fragment) {
    // A null Context from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesContext(fragment));
  }

  // Static entry point storing the module and fragment provider for later get calls.
  public static AddressCaptureNotesPreferenceFragModule_ProvidesContextFactory create(AddressCaptureNotesPreferenceFragModule module, Provider<AddressCaptureNotesPreferenceFragment> fragmentProvider) {
    return new AddressCaptureNotesPreferenceFragModule_ProvidesContextFactory(module, fragmentProvider);
  }
}
