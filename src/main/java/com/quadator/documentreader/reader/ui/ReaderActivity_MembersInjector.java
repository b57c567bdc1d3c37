/*
 * Holds Dagger providers for ReaderActivity's dependencies and offers static setters that write
 * the InitRedium and BookRepository objects straight into an activity's fields. Each setter works
 * on its own and leaves the other field alone, so the two can be called in either order.
 */
package com.quadator.documentreader.reader.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.documentreader.InitRedium;
import com.quadator.documentreader.repo.BookRepository;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReaderActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<InitRedium> initRediumProvider;
    private final Provider<BookRepository> bookRepositoryProvider;

    /**
     * Keeps each of the six providers in a final field in the same order as the parameters,
     * without calling any of them.
     */
    public ReaderActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
            Provider<InitRedium> initRediumProvider, Provider<BookRepository> bookRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.initRediumProvider = initRediumProvider;
        this.bookRepositoryProvider = bookRepositoryProvider;
    }

    /**
     * Direct field assignment with no checks. A null value is stored as is, and a second call
     * overwrites the first.
     */
    public static void injectInitRedium(ReaderActivity instance, InitRedium initRedium) {
        instance.initRedium = initRedium;
    }

    /**
     * Like injectInitRedium, this writes one field directly and touches nothing else on the
     * activity.
     */
    public static void injectBookRepository(ReaderActivity instance,
            BookRepository bookRepository) {
        instance.bookRepository = bookRepository;
    }
}
