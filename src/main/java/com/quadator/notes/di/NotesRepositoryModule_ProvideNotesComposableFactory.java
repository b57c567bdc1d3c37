package com.quadator.notes.di;

import com.quadator.notes.api.NotesComposable;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesRepositoryModule_ProvideNotesComposableFactory implements Provider<NotesComposable> {
  private final NotesRepositoryModule module;

  public NotesRepositoryModule_ProvideNotesComposableFactory(NotesRepositoryModule module) {
    this.module = module;
  }

  @Override
  public NotesComposable get() {
    return provideNotesComposable(module);
  }

  public static NotesComposable provideNotesComposable(NotesRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotesComposable());
  }
}
