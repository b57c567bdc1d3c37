package com.quadator.notes.di;

import com.quadator.notes.api.NotesNavigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesNavigationBuilderModule_ProvideNotesNavigationFactory implements Provider<NotesNavigation> {
  private final NotesNavigationBuilderModule module;

  public NotesNavigationBuilderModule_ProvideNotesNavigationFactory(
      NotesNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public NotesNavigation get() {
    return provideNotesNavigation(module);
  }

  public static NotesNavigation provideNotesNavigation(NotesNavigationBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotesNavigation());
  }
}
