/*
 * Supplies NotesNavigation from NotesNavigationBuilderModule, which needs no other dependencies.
 * get() and the static provideNotesNavigation both end in the module's provideNotesNavigation, and
 * a null return becomes a NullPointerException.
 */
package com.quadator.notes.di;

import com.quadator.notes.api.NotesNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesNavigationBuilderModule_ProvideNotesNavigationFactory implements Factory<NotesNavigation> {
  private final NotesNavigationBuilderModule module;

  public NotesNavigationBuilderModule_ProvideNotesNavigationFactory(
      NotesNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public NotesNavigation get() {
    // The module is asked again on every call; no instance is retained by this factory.
    return provideNotesNavigation(module);
  }

  public static NotesNavigation provideNotesNavigation(NotesNavigationBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotesNavigation());
  }

  public static NotesNavigationBuilderModule_ProvideNotesNavigationFactory create(NotesNavigationBuilderModule module) {
    return new NotesNavigationBuilderModule_ProvideNotesNavigationFactory(module);
  }
}
