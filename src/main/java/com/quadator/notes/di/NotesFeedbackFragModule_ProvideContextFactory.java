/*
 * Supplies an Android Context obtained through NotesFeedbackFragModule from a
 * NotesFeedbackFragment. Only the module and the fragment provider are stored. The fragment is
 * fetched when get() runs and handed to the static provideContext, which asks the module for the
 * context and throws a NullPointerException if it returns null.
 */
package com.quadator.notes.di;

import android.content.Context;

import com.quadator.notes.ui.fragments.NotesFeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesFeedbackFragModule_ProvideContextFactory implements Factory<Context> {
  private final NotesFeedbackFragModule module;

  private final Provider<NotesFeedbackFragment> fragmentProvider;

  public NotesFeedbackFragModule_ProvideContextFactory(NotesFeedbackFragModule module,
      Provider<NotesFeedbackFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // Reads the fragment provider on each call, with no caching, so the context tracks the
    // fragment current at that moment.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(NotesFeedbackFragModule instance,
      NotesFeedbackFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static NotesFeedbackFragModule_ProvideContextFactory create(NotesFeedbackFragModule module, Provider<NotesFeedbackFragment> fragmentProvider) {
    return new NotesFeedbackFragModule_ProvideContextFactory(module, fragmentProvider);
  }
}
