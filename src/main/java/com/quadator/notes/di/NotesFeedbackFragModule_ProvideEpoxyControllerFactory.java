/*
 * Supplies a NotesFeedbackController that NotesFeedbackFragModule builds from a Context. The
 * context provider is stored at construction and resolved only inside get(). Its value goes to the
 * static provideEpoxyController, which calls the module and converts a null controller into a
 * NullPointerException.
 */
package com.quadator.notes.di;

import android.content.Context;

import com.quadator.notes.epoxy.controller.NotesFeedbackController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesFeedbackFragModule_ProvideEpoxyControllerFactory implements Factory<NotesFeedbackController> {
  private final NotesFeedbackFragModule module;

  private final Provider<Context> contextProvider;

  public NotesFeedbackFragModule_ProvideEpoxyControllerFactory(NotesFeedbackFragModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotesFeedbackController get() {
    // Each get() yields whatever the module returns for the current Context; this class holds no
    // controller between calls.
    return provideEpoxyController(module, contextProvider.get());
  }

  public static NotesFeedbackController provideEpoxyController(NotesFeedbackFragModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context));
  }

  public static NotesFeedbackFragModule_ProvideEpoxyControllerFactory create(NotesFeedbackFragModule module, Provider<Context> contextProvider) {
    return new NotesFeedbackFragModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }
}
