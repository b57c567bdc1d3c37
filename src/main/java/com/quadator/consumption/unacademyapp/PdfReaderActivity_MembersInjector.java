/*
 * Injects PdfReaderActivity's dependencies. The constructor stores one Provider for each of the
 * seven @Inject fields, and each static inject method assigns a given instance directly to the
 * matching public field. The static methods need no injector instance; they only work because
 * those activity fields are public and non-final.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.unacademyapp.utils.DownloadManager;
import com.quadator.notes.api.NotesApi;
import com.quadator.notes.api.NotesEventInterface;
import com.quadator.notes.api.NotesNavigation;
import com.quadator.plus.api.usecase.IsAIMentorEnabled;

import javax.inject.Provider;

public final class PdfReaderActivity_MembersInjector {
    private final Provider<NotesNavigation> notesNavigationProvider;
    private final Provider<NotesApi> notesApiProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;
    private final Provider<NotesEventInterface> notesEventsProvider;
    private final Provider<AIMentorEvents> aimEventsProvider;
    private final Provider<DownloadManager> downloadManagerProvider;
    private final Provider<IsAIMentorEnabled> isAIMentorEnabledProvider;

    /**
     * Each provider is stored unchanged for the field of the same type.
     */
    public PdfReaderActivity_MembersInjector(Provider<NotesNavigation> notesNavigationProvider, Provider<NotesApi> notesApiProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<NotesEventInterface> notesEventsProvider, Provider<AIMentorEvents> aimEventsProvider, Provider<DownloadManager> downloadManagerProvider, Provider<IsAIMentorEnabled> isAIMentorEnabledProvider) {
        this.notesNavigationProvider = notesNavigationProvider;
        this.notesApiProvider = notesApiProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.notesEventsProvider = notesEventsProvider;
        this.aimEventsProvider = aimEventsProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.isAIMentorEnabledProvider = isAIMentorEnabledProvider;
    }

    /**
     * Writes straight to the field, so this must run before onCreate code reads notesNavigation;
     * the other inject methods follow the same pattern.
     */
    public static void injectNotesNavigation(PdfReaderActivity activity, NotesNavigation notesNavigation) {
        activity.notesNavigation = notesNavigation;
    }

    public static void injectNotesApi(PdfReaderActivity activity, NotesApi notesApi) {
        activity.notesApi = notesApi;
    }

    public static void injectCommonRepository(PdfReaderActivity activity, CommonRepository commonRepository) {
        activity.commonRepository = commonRepository;
    }

    public static void injectNotesEvents(PdfReaderActivity activity, NotesEventInterface notesEvents) {
        activity.notesEvents = notesEvents;
    }

    public static void injectAimEvents(PdfReaderActivity activity, AIMentorEvents aimEvents) {
        activity.aimEvents = aimEvents;
    }

    public static void injectDownloadManager(PdfReaderActivity activity, DownloadManager downloadManager) {
        activity.downloadManager = downloadManager;
    }

    public static void injectIsAIMentorEnabled(PdfReaderActivity activity, IsAIMentorEnabled isAIMentorEnabled) {
        activity.isAIMentorEnabled = isAIMentorEnabled;
    }
}
