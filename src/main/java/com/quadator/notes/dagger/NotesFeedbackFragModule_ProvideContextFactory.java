/*
 * Supplies a Context to Dagger by asking NotesFeedbackFragModule for one from a
 * NotesFeedbackFragment. get takes the fragment from its provider and passes it, with the module,
 * to the static provideContext. That method throws a NullPointerException if the module returns
 * null, so callers never receive a null context from it.
 */
package com.quadator.notes.dagger;

import android.content.Context;

import com.quadator.notes.ui.NotesFeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesFeedbackFragModule_ProvideContextFactory implements Factory<Context> {
  private final NotesFeedbackFragModule module;

  private final Provider<NotesFeedbackFragment> fragmentProvider;

  public NotesFeedbackFragModule_ProvideContextFactory(
      NotesFeedbackFragModule module, Provider<NotesFeedbackFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched from its provider on each call, and nothing is cached between calls.
    return provideContext(module, fragmentProvider.get());
  }

  public static NotesFeedbackFragModule_ProvideContextFactory create(
      NotesFeedbackFragModule module, Provider<NotesFeedbackFragment> fragmentProvider) {
    return new NotesFeedbackFragModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(
      NotesFeedbackFragModule instance, NotesFeedbackFragment fragment) {
    // A null from the module throws a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
