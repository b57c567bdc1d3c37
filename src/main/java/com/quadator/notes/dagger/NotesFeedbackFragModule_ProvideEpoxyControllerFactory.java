/*
 * Supplies a NotesFeedbackController to Dagger from
 * NotesFeedbackFragModule.provideEpoxyController. get takes a Context from its provider and passes
 * it, with the module, to the static provideEpoxyController. That method throws a
 * NullPointerException if the module returns null. The Context comes from whatever
 * Provider<Context> the graph supplies to create or the constructor.
 */
package com.quadator.notes.dagger;

import android.content.Context;

import com.quadator.notes.controller.NotesFeedbackController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesFeedbackFragModule_ProvideEpoxyControllerFactory
    implements Factory<NotesFeedbackController> {
  private final NotesFeedbackFragModule module;

  private final Provider<Context> contextProvider;

  public NotesFeedbackFragModule_ProvideEpoxyControllerFactory(
      NotesFeedbackFragModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotesFeedbackController get() {
    // Each call asks for the context again and calls the module again, so a fresh call to the
    // module happens every time.
    return provideEpoxyController(module, contextProvider.get());
  }

  public static NotesFeedbackFragModule_ProvideEpoxyControllerFactory create(
      NotesFeedbackFragModule module, Provider<Context> contextProvider) {
    return new NotesFeedbackFragModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }

  public static NotesFeedbackController provideEpoxyController(
      NotesFeedbackFragModule instance, Context context) {
    // Throws a NullPointerException with this message if the module returns null, since the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideEpoxyController(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
