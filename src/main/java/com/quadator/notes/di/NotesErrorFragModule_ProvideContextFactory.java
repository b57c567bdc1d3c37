/*
 * Supplies an Android Context taken from a NotesErrorFragment via NotesErrorFragModule. The
 * fragment is fetched from its provider only when get() runs, so the factory can be built before
 * any fragment exists. The static provideContext asks the module for the context and rejects null.
 */
package com.quadator.notes.di;

import android.content.Context;

import com.quadator.notes.ui.fragments.NotesErrorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesErrorFragModule_ProvideContextFactory implements Factory<Context> {
  private final NotesErrorFragModule module;

  private final Provider<NotesErrorFragment> fragmentProvider;

  public NotesErrorFragModule_ProvideContextFactory(NotesErrorFragModule module,
      Provider<NotesErrorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // Resolved on each call, so the context follows whatever fragment the provider returns at that
    // moment.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(NotesErrorFragModule instance,
      NotesErrorFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static NotesErrorFragModule_ProvideContextFactory create(NotesErrorFragModule module, Provider<NotesErrorFragment> fragmentProvider) {
    return new NotesErrorFragModule_ProvideContextFactory(module, fragmentProvider);
  }
}
