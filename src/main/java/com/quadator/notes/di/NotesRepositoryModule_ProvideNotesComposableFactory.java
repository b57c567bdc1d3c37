/*
 * Supplies NotesComposable from NotesRepositoryModule without other inputs. The static
 * provideNotesComposable calls the module and throws a NullPointerException on null, and get()
 * simply routes through it.
 */
package com.quadator.notes.di;

import com.quadator.notes.api.NotesComposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesRepositoryModule_ProvideNotesComposableFactory implements Factory<NotesComposable> {
  private final NotesRepositoryModule module;

  public NotesRepositoryModule_ProvideNotesComposableFactory(NotesRepositoryModule module) {
    this.module = module;
  }

  @Override
  public NotesComposable get() {
    // No caching happens here, so each call returns whatever the module produces at that moment.
    return provideNotesComposable(module);
  }

  public static NotesComposable provideNotesComposable(NotesRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotesComposable());
  }

  public static NotesRepositoryModule_ProvideNotesComposableFactory create(NotesRepositoryModule module) {
    return new NotesRepositoryModule_ProvideNotesComposableFactory(module);
  }
}
