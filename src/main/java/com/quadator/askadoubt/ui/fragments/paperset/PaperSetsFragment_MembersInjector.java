/*
 * Keeps nine javax.inject providers for PaperSetsFragment's dependencies and exposes two static
 * setters, one for the controller and one for the catalogue view model. The constructor only
 * records the providers, and nothing here calls get on them. The setters act on the fragment
 * passed in and take the value from their caller, without any injector instance. They write fields
 * of the fragment from this class, which requires those fields to be visible within the package.
 */
package com.quadator.askadoubt.ui.fragments.paperset;

import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetsController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaperSetsFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<AadViewModel> viewModelProvider;
    private final Provider<AskADoubtEvents> aadEventsProvider;
    private final Provider<BugSnagInterface> bugSnagInterfaceProvider;
    private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;
    /**
     * Controller provider is eighth and catalogue view model provider ninth here, the opposite of
     * PaperSetQuestionsFragment_MembersInjector and TextBookQuestionsFragment_MembersInjector.
     * Positional callers must follow this file's order.
     */
    private final Provider<PaperSetsController> controllerProvider;
    private final Provider<AadCatalogueViewModel> catalogueViewModelProvider;

    /**
     * Plain field assignment with no checks, so providers are kept exactly as passed, including
     * null.
     */
    public PaperSetsFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<AadViewModel> viewModelProvider, final Provider<AskADoubtEvents> aadEventsProvider, final Provider<BugSnagInterface> bugSnagInterfaceProvider, final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider, final Provider<PaperSetsController> controllerProvider, final Provider<AadCatalogueViewModel> catalogueViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.aadEventsProvider = aadEventsProvider;
        this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
        this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
        this.controllerProvider = controllerProvider;
        this.catalogueViewModelProvider = catalogueViewModelProvider;
    }

    /**
     * Overwrites the fragment's controller on every call; calling it twice leaves the second
     * value.
     */
    public static void injectController(final PaperSetsFragment instance, PaperSetsController controller) {
        instance.controller = controller;
    }

    /**
     * Independent of injectController; each setter changes a single field, so their relative order
     * does not matter.
     */
    public static void injectCatalogueViewModel(final PaperSetsFragment instance, AadCatalogueViewModel catalogueViewModel) {
        instance.catalogueViewModel = catalogueViewModel;
    }
}
