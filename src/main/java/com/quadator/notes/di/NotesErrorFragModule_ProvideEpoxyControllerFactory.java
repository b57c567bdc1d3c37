/*
 * Supplies a NotesErrorController built by NotesErrorFragModule from a Context. get() pulls the
 * Context from its provider and passes it to the static provideEpoxyController, which calls the
 * module and throws a NullPointerException on a null controller.
 */
package com.quadator.notes.di;

import android.content.Context;

import com.quadator.notes.epoxy.controller.NotesErrorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesErrorFragModule_ProvideEpoxyControllerFactory implements Factory<NotesErrorController> {
  private final NotesErrorFragModule module;

  private final Provider<Context> contextProvider;

  public NotesErrorFragModule_ProvideEpoxyControllerFactory(NotesErrorFragModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotesErrorController get() {
    // A new module call happens on every get(); this factory keeps no controller of its own.
    return provideEpoxyController(module, contextProvider.get());
  }

  public static NotesErrorController provideEpoxyController(NotesErrorFragModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context));
  }

  public static NotesErrorFragModule_ProvideEpoxyControllerFactory create(NotesErrorFragModule module, Provider<Context> contextProvider) {
    return new NotesErrorFragModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }
}
