/*
 * Dagger factory that obtains a DialogHelperInterface from a DialogModule instance stored at
 * construction, either through get or through the static provideDialogInterface.
 */
package com.quadator.consumption.unacademyapp.dialog;

import com.quadator.consumption.basestylemodule.applicationHelpers.DialogHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule_ProvideDialogInterfaceFactory implements Factory<DialogHelperInterface> {
  private final DialogModule module;

  public DialogModule_ProvideDialogInterfaceFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public DialogHelperInterface get() {
    return provideDialogInterface(module);
  }

  public static DialogModule_ProvideDialogInterfaceFactory create(DialogModule module) {
    return new DialogModule_ProvideDialogInterfaceFactory(module);
  }

  public static DialogHelperInterface provideDialogInterface(DialogModule instance) {
    // A null from the module method is turned into a NullPointerException carrying this message
    // instead of being handed on.
    return Preconditions.checkNotNull(instance.provideDialogInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
