/*
 * Produces a NotesFeedbackRepository from a FeedbackService via
 * NotesRepositoryModule.providesNotesFeedbackRepository. The stored provider is queried only
 * inside get, so creating this object touches no service. The static
 * providesNotesFeedbackRepository makes the module call and throws on a null result. create is
 * shorthand for the constructor.
 */
package com.quadator.notes.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.apiServices.FeedbackService;
import com.quadator.notes.repo.NotesFeedbackRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesRepositoryModule_ProvidesNotesFeedbackRepositoryFactory implements Factory<NotesFeedbackRepository> {

    private final NotesRepositoryModule module;
    private final javax.inject.Provider<FeedbackService> feedbackServiceProvider;

    public NotesRepositoryModule_ProvidesNotesFeedbackRepositoryFactory(NotesRepositoryModule module, javax.inject.Provider<FeedbackService> feedbackServiceProvider) {

        this.module = module;
        this.feedbackServiceProvider = feedbackServiceProvider;
    }

    @Override
    public NotesFeedbackRepository get() {
        // Each get call takes one FeedbackService from the provider and hands it straight to the
        // module.
        return providesNotesFeedbackRepository(module, feedbackServiceProvider.get());
    }

    public static NotesFeedbackRepository providesNotesFeedbackRepository(NotesRepositoryModule module, FeedbackService feedbackService) {
        return Preconditions.checkNotNullFromProvides(module.providesNotesFeedbackRepository(feedbackService));
    }

    public static NotesRepositoryModule_ProvidesNotesFeedbackRepositoryFactory create(NotesRepositoryModule module, javax.inject.Provider<FeedbackService> feedbackServiceProvider) {
      return new NotesRepositoryModule_ProvidesNotesFeedbackRepositoryFactory(module, feedbackServiceProvider);
    }
}
