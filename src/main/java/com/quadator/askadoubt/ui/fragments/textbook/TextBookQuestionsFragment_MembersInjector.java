/*
 * Holds nine javax.inject providers for TextBookQuestionsFragment's dependencies and two static
 * setters that write a catalogue view model or a controller into that fragment. The constructor
 * only records the providers, and nothing in this class calls get on them. The setters therefore
 * take their values from the caller and need no injector instance. Because they assign the
 * fragment's fields from another class, those fields must be visible within this package.
 */
package com.quadator.askadoubt.ui.fragments.textbook;

import com.quadator.askadoubt.epoxy.controllers.textbook.TextBookQuestionsController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TextBookQuestionsFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<AadViewModel> viewModelProvider;
    private final Provider<AskADoubtEvents> aadEventsProvider;
    private final Provider<BugSnagInterface> bugSnagInterfaceProvider;
    private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;
    /**
     * Catalogue view model provider comes eighth and controller provider ninth, matching
     * PaperSetQuestionsFragment_MembersInjector but not the two sets injectors, which reverse
     * them.
     */
    private final Provider<AadCatalogueViewModel> catalogueViewModelProvider;
    private final Provider<TextBookQuestionsController> controllerProvider;

    /**
     * Assigns each argument to its matching field and nothing more; a null provider is kept
     * without complaint.
     */
    public TextBookQuestionsFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<AadViewModel> viewModelProvider, final Provider<AskADoubtEvents> aadEventsProvider, final Provider<BugSnagInterface> bugSnagInterfaceProvider, final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider, final Provider<AadCatalogueViewModel> catalogueViewModelProvider, final Provider<TextBookQuestionsController> controllerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.aadEventsProvider = aadEventsProvider;
        this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
        this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
        this.catalogueViewModelProvider = catalogueViewModelProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Writes only catalogueViewModel, so calling it before or after injectController yields the
     * same fragment state.
     */
    public static void injectCatalogueViewModel(final TextBookQuestionsFragment instance, AadCatalogueViewModel catalogueViewModel) {
        instance.catalogueViewModel = catalogueViewModel;
    }

    /**
     * Overwrites the fragment's controller, null included, and repeated calls keep the last value.
     */
    public static void injectController(final TextBookQuestionsFragment instance, TextBookQuestionsController controller) {
        instance.controller = controller;
    }
}
