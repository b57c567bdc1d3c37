/*
 * Supplies a Context to Dagger by asking NotesErrorFragModule for one from a NotesErrorFragment.
 * get takes the fragment from its provider and passes it, with the module, to the static
 * provideContext. That method throws a NullPointerException if the module returns null.
 */
package com.quadator.notes.dagger;

import android.content.Context;

import com.quadator.notes.ui.NotesErrorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesErrorFragModule_ProvideContextFactory implements Factory<Context> {
  private final NotesErrorFragModule module;

  private final Provider<NotesErrorFragment> fragmentProvider;

  public NotesErrorFragModule_ProvideContextFactory(
      NotesErrorFragModule module, Provider<NotesErrorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched from its provider on each call, so the context follows whatever
    // fragment the provider returns at that time.
    return provideContext(module, fragmentProvider.get());
  }

  public static NotesErrorFragModule_ProvideContextFactory create(
      NotesErrorFragModule module, Provider<NotesErrorFragment> fragmentProvider) {
    return new NotesErrorFragModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(NotesErrorFragModule instance, NotesErrorFragment fragment) {
    // Throws a NullPointerException with this message if the module gives back null, for example
    // when it has no context to return.
    return Preconditions.checkNotNull(
        instance.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
