/*
 * Holds seven javax.inject Providers for a ScreenshotGalleryActivity's dependencies and offers
 * static setters that write a ready-made view model, SavedEvents or CommonRepository straight into
 * the matching activity field. The setters take their values as arguments instead of reading the
 * stored providers, so a caller can fill an activity without building this class, and as each
 * touches one field they run in any order.
 */
package com.quadator.saved.notebook.ui;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.saved.SavedEvents;
import com.quadator.saved.notebook.viewmodel.ScreenshotGalleryViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScreenshotGalleryActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<ScreenshotGalleryViewModel> screenshotGalleryViewModelProvider;
    private final Provider<SavedEvents> savedEventsProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;

    /**
     * Only stores each provider; no get() is called here, so constructing the injector creates no
     * dependency object.
     */
    public ScreenshotGalleryActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<ScreenshotGalleryViewModel> screenshotGalleryViewModelProvider, Provider<SavedEvents> savedEventsProvider, Provider<CommonRepository> commonRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.screenshotGalleryViewModelProvider = screenshotGalleryViewModelProvider;
        this.savedEventsProvider = savedEventsProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
    }

    /**
     * Assigns the field directly, so ScreenshotGalleryActivity must expose
     * screenshotGalleryViewModel to this package; null clears the field and a second call replaces
     * the earlier value.
     */
    public static void injectScreenshotGalleryViewModel(com.quadator.saved.notebook.ui.ScreenshotGalleryActivity instance, ScreenshotGalleryViewModel screenshotGalleryViewModel) {
        instance.screenshotGalleryViewModel = screenshotGalleryViewModel;
    }

    public static void injectSavedEvents(com.quadator.saved.notebook.ui.ScreenshotGalleryActivity instance, SavedEvents savedEvents) {
        instance.savedEvents = savedEvents;
    }

    /**
     * Independent of the other two setters, so skipping it leaves commonRepository at whatever the
     * activity already held.
     */
    public static void injectCommonRepository(com.quadator.saved.notebook.ui.ScreenshotGalleryActivity instance, CommonRepository commonRepository) {
        instance.commonRepository = commonRepository;
    }
}
