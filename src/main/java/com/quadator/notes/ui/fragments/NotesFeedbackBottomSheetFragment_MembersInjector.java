/*
 * Keeps providers for notes events and a common repository and offers static setters that put a
 * ready NotesEvents or CommonRepository into a NotesFeedbackBottomSheetFragment. Unlike most of
 * the fragment injectors, it holds no Android injector, analytics or performance-trace providers.
 */
package com.quadator.notes.ui.fragments;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.notes.events.NotesEvents;

import javax.inject.Provider;

public final class NotesFeedbackBottomSheetFragment_MembersInjector {
  private final Provider<NotesEvents> notesEventsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Stores both providers as given; neither is asked for a value here.
   */
  public NotesFeedbackBottomSheetFragment_MembersInjector(
      Provider<NotesEvents> notesEventsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.notesEventsProvider = notesEventsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static void injectNotesEvents(NotesFeedbackBottomSheetFragment instance,
      NotesEvents notesEvents) {
    instance.notesEvents = notesEvents;
  }

  public static void injectCommonRepository(NotesFeedbackBottomSheetFragment instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
