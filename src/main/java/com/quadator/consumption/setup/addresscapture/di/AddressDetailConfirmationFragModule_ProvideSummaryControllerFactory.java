/*
 * Supplies SummaryController by passing a Context, an AddressDetailsConfirmationFragment and a
 * NotesComposable to AddressDetailConfirmationFragModule. get resolves all three providers on
 * every call and delegates to the static provideSummaryController. Whether one controller is
 * shared across gets is decided by the module method or by scoping, not here.
 */
package com.quadator.consumption.setup.addresscapture.di;

import android.content.Context;

import com.quadator.consumption.setup.addresscapture.epoxy.SummaryController;
import com.quadator.consumption.setup.addresscapture.ui.AddressDetailsConfirmationFragment;
import com.quadator.notes.api.NotesComposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressDetailConfirmationFragModule_ProvideSummaryControllerFactory implements Factory<SummaryController> {
  private final AddressDetailConfirmationFragModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AddressDetailsConfirmationFragment> fragmentProvider;

  private final Provider<NotesComposable> notesComposableProvider;

  public AddressDetailConfirmationFragModule_ProvideSummaryControllerFactory(
      AddressDetailConfirmationFragModule module, Provider<Context> contextProvider,
      Provider<AddressDetailsConfirmationFragment> fragmentProvider,
      Provider<NotesComposable> notesComposableProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.notesComposableProvider = notesComposableProvider;
  }

  @Override
  public SummaryController get() {
    // The providers are resolved in order: context, then fragment, then notes composable. An
    // exception from an earlier provider means the later ones are never called.
    return provideSummaryController(module, contextProvider.get(), fragmentProvider.get(), notesComposableProvider.get());
  }

  public static SummaryController provideSummaryController(
      AddressDetailConfirmationFragModule instance, Context context,
      AddressDetailsConfirmationFragment fragment, NotesComposable notesComposable) {
    // Throws a NullPointerException if the module returns null, so no null controller reaches the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryController(context, fragment, notesComposable));
  }

  // Static entry point that stores the module and all three providers without resolving any of
  // them.
  public static AddressDetailConfirmationFragModule_ProvideSummaryControllerFactory create(AddressDetailConfirmationFragModule module, Provider<Context> contextProvider, Provider<AddressDetailsConfirmationFragment> fragmentProvider, Provider<NotesComposable> notesComposableProvider) {
    return new AddressDetailConfirmationFragModule_ProvideSummaryControllerFactory(module, contextProvider, fragmentProvider, notesComposableProvider);
  }
}
