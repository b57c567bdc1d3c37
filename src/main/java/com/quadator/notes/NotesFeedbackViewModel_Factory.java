/*
 * Creates NotesFeedbackViewModel objects from a feedback repository, an events helper and a common
 * repository, the same three inputs that NotesErrorViewModel_Factory takes. The constructor keeps
 * one provider per input. Each get call resolves all three and passes them to newInstance, which
 * invokes the view model's constructor. newInstance also accepts plain values for direct
 * construction.
 */
package com.quadator.notes;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.notes.data.NotesFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesFeedbackViewModel_Factory implements Factory<NotesFeedbackViewModel> {
  private final Provider<NotesFeedbackRepository> feedbackRepositoryProvider;

  private final Provider<NotesEvents> notesEventsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public NotesFeedbackViewModel_Factory(
      Provider<NotesFeedbackRepository> feedbackRepositoryProvider,
      Provider<NotesEvents> notesEventsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.notesEventsProvider = notesEventsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public NotesFeedbackViewModel get() {
    // Returns a fresh view model on each call. Providers are asked in order: feedback, then
    // events, then common.
    return newInstance(feedbackRepositoryProvider.get(), notesEventsProvider.get(), commonRepositoryProvider.get());
  }

  public static NotesFeedbackViewModel_Factory create(
      Provider<NotesFeedbackRepository> feedbackRepositoryProvider,
      Provider<NotesEvents> notesEventsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new NotesFeedbackViewModel_Factory(feedbackRepositoryProvider, notesEventsProvider, commonRepositoryProvider);
  }

  public static NotesFeedbackViewModel newInstance(NotesFeedbackRepository feedbackRepository,
      NotesEvents notesEvents, CommonRepository commonRepository) {
    // Argument order mirrors the NotesFeedbackViewModel constructor.
    return new NotesFeedbackViewModel(feedbackRepository, notesEvents, commonRepository);
  }
}
