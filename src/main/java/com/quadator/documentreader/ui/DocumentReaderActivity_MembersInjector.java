/*
 * Holds Dagger providers for DocumentReaderActivity's dependencies and offers static setters for
 * four of its fields: the book repository, the view model and the two crash-reporting interfaces.
 * Each setter assigns one field and is independent of the others, so they may run in any order.
 * The constructor only stores the eight providers.
 */
package com.quadator.documentreader.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.documentreader.repo.BookRepository;
import com.quadator.documentreader.viewmodel.DocumentReaderViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DocumentReaderActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<BookRepository> bookRepositoryProvider;
    private final Provider<DocumentReaderViewModel> documentReaderViewModelProvider;
    private final Provider<BugSnagInterface> bugSnagInterfaceProvider;
    private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

    /**
     * Each provider is kept in a final field of the matching name. None is called here, so no
     * dependency is created when this object is built.
     */
    public DocumentReaderActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
            Provider<BookRepository> bookRepositoryProvider,
            Provider<DocumentReaderViewModel> documentReaderViewModelProvider,
            Provider<BugSnagInterface> bugSnagInterfaceProvider,
            Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.bookRepositoryProvider = bookRepositoryProvider;
        this.documentReaderViewModelProvider = documentReaderViewModelProvider;
        this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
        this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
    }

    /**
     * Assigns the repository to the activity's package-visible field. No null check is made, and a
     * repeated call replaces the earlier value.
     */
    public static void injectBookRepository(DocumentReaderActivity instance,
            BookRepository bookRepository) {
        instance.bookRepository = bookRepository;
    }

    /**
     * Whatever instance is passed is stored. This setter does not create or look up a view model
     * itself.
     */
    public static void injectDocumentReaderViewModel(DocumentReaderActivity instance,
            DocumentReaderViewModel documentReaderViewModel) {
        instance.documentReaderViewModel = documentReaderViewModel;
    }

    /**
     * Writes the BugSnagInterface field directly. The value is stored unchecked, so a null
     * argument leaves the field null.
     */
    public static void injectBugSnagInterface(DocumentReaderActivity instance,
            BugSnagInterface bugSnagInterface) {
        instance.bugSnagInterface = bugSnagInterface;
    }

    /**
     * Sets the field named crashlyticsInterface. The parameter name matches it, not the type name,
     * so keep them aligned if the field is renamed.
     */
    public static void injectCrashlyticsInterface(DocumentReaderActivity instance,
            FirebaseCrashlyticsInterface crashlyticsInterface) {
        instance.crashlyticsInterface = crashlyticsInterface;
    }
}
