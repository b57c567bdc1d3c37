/*
 * Supplies a Context by asking AddressDetailConfirmationFragModule to derive it from an
 * AddressDetailsConfirmationFragment. get resolves the fragment from its provider on every call
 * and routes through the static provideContext, which callers holding the module can also use
 * directly.
 */
package com.quadator.consumption.setup.addresscapture.di;

import android.content.Context;

import com.quadator.consumption.setup.addresscapture.ui.AddressDetailsConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressDetailConfirmationFragModule_ProvideContextFactory implements Factory<Context> {
  private final AddressDetailConfirmationFragModule module;

  private final Provider<AddressDetailsConfirmationFragment> fragmentProvider;

  public AddressDetailConfirmationFragModule_ProvideContextFactory(
      AddressDetailConfirmationFragModule module,
      Provider<AddressDetailsConfirmationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is resolved anew each time, so the Context follows the provider's current
    // fragment.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(AddressDetailConfirmationFragModule instance,
      AddressDetailsConfirmationFragment fragment) {
    // A null Context from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  // Stores the module and fragment provider; nothing is resolved until get is called.
  public static AddressDetailConfirmationFragModule_ProvideContextFactory create(AddressDetailConfirmationFragModule module, Provider<AddressDetailsConfirmationFragment> fragmentProvider) {
    return new AddressDetailConfirmationFragModule_ProvideContextFactory(module, fragmentProvider);
  }
}
