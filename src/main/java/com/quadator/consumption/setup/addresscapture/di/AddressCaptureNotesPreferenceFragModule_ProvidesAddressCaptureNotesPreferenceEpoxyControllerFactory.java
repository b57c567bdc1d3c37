/*
 * Supplies NotesPreferenceController by handing a Context from its provider to
 * AddressCaptureNotesPreferenceFragModule. Each get resolves the Context again and delegates to
 * the static method. Whether callers share one controller is decided by the module method or by
 * scoping, not here.
 */
package com.quadator.consumption.setup.addresscapture.di;

import android.content.Context;

import com.quadator.consumption.setup.addresscapture.epoxy.NotesPreferenceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressCaptureNotesPreferenceFragModule_ProvidesAddressCaptureNotesPreferenceEpoxyControllerFactory implements Factory<NotesPreferenceController> {
  private final AddressCaptureNotesPreferenceFragModule module;

  private final Provider<Context> contextProvider;

  public AddressCaptureNotesPreferenceFragModule_ProvidesAddressCaptureNotesPreferenceEpoxyControllerFactory(
      AddressCaptureNotesPreferenceFragModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotesPreferenceController get() {
    // The Context is resolved on every call rather than stored, so each get uses the provider's
    // current value.
    return providesAddressCaptureNotesPreferenceEpoxyController(module, contextProvider.get());
  }

  public static NotesPreferenceController providesAddressCaptureNotesPreferenceEpoxyController(
      AddressCaptureNotesPreferenceFragModule instance, Context context) {
    // Throws a NullPointerException if the module returns null, so no null controller is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressCaptureNotesPreferenceEpoxyController(context));
  }

  // Stores the module and the Context provider without resolving anything.
  public static AddressCaptureNotesPreferenceFragModule_ProvidesAddressCaptureNotesPreferenceEpoxyControllerFactory create(AddressCaptureNotesPreferenceFragModule module, Provider<Context> contextProvider) {
    return new AddressCaptureNotesPreferenceFragModule_ProvidesAddressCaptureNotesPreferenceEpoxyControllerFactory(module, contextProvider);
  }
}
