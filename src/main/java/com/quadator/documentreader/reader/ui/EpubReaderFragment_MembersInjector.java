/*
 * Holds Dagger providers for EpubReaderFragment's dependencies and offers a static setter that
 * writes the document reader events object straight into a fragment. The providers are kept as
 * final fields set once in the constructor.
 */
package com.quadator.documentreader.reader.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.documentreader.api.events.DocumentReaderEvents;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EpubReaderFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<DocumentReaderEvents> documentReaderEventsProvider;

    /**
     * Stores the four providers as given, without null checks or calling any of them.
     */
    public EpubReaderFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<DocumentReaderEvents> documentReaderEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.documentReaderEventsProvider = documentReaderEventsProvider;
    }

    /**
     * Writes straight to the fragment's field, so that field must be reachable from this package.
     * Nothing is checked, so a null argument is stored as is and replaces any earlier value.
     */
    public static void injectDocumentReaderEvents(EpubReaderFragment instance,
            DocumentReaderEvents documentReaderEvents) {
        instance.documentReaderEvents = documentReaderEvents;
    }
}
