/*
 * Sets the events and common repository fields of NotesFeedbackBottomSheetFragment. The
 * constructor stores one provider for each field, and each static inject method writes one value
 * into the given fragment, so the two can run in either order.
 */
package com.quadator.notes.ui;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.notes.NotesEvents;

import javax.inject.Provider;

public final class NotesFeedbackBottomSheetFragment_MembersInjector {
  private final Provider<NotesEvents> notesEventsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public NotesFeedbackBottomSheetFragment_MembersInjector(Provider<NotesEvents> notesEventsProvider,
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
    // This is a plain assignment, so a null argument is stored as it is.
    instance.commonRepository = commonRepository;
  }
}
