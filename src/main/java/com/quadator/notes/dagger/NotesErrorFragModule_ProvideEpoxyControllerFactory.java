/*
 * Supplies a NotesErrorController to Dagger from NotesErrorFragModule.provideEpoxyController. get
 * takes a Context from its provider and passes it, with the module, to the static
 * provideEpoxyController. That method throws a NullPointerException if the module returns null.
 * The Context can come from any Provider<Context> bound in the graph.
 */
package com.quadator.notes.dagger;

import android.content.Context;

import com.quadator.notes.controller.NotesErrorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesErrorFragModule_ProvideEpoxyControllerFactory
    implements Factory<NotesErrorController> {
  private final NotesErrorFragModule module;

  private final Provider<Context> contextProvider;

  public NotesErrorFragModule_ProvideEpoxyControllerFactory(
      NotesErrorFragModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotesErrorController get() {
    // Each call asks for the context again and calls the module again; this factory keeps no
    // controller of its own.
    return provideEpoxyController(module, contextProvider.get());
  }

  public static NotesErrorFragModule_ProvideEpoxyControllerFactory create(
      NotesErrorFragModule module, Provider<Context> contextProvider) {
    return new NotesErrorFragModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }

  public static NotesErrorController provideEpoxyController(
      NotesErrorFragModule instance, Context context) {
    // A null controller from the module stops here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideEpoxyController(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
