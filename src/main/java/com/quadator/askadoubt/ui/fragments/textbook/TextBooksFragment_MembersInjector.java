/*
 * Keeps nine javax.inject providers for TextBooksFragment's dependencies and offers two static
 * setters that place a controller or a catalogue view model into that fragment. The constructor
 * only stores the providers, and no method here reads them. The setters act on the fragment they
 * are given, with values from their caller and no injector instance. Writing the fragment's fields
 * from this class needs them visible within the package.
 */
package com.quadator.askadoubt.ui.fragments.textbook;

import com.quadator.askadoubt.epoxy.controllers.textbook.TextBooksController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TextBooksFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<AadViewModel> viewModelProvider;
    private final Provider<AskADoubtEvents> aadEventsProvider;
    private final Provider<BugSnagInterface> bugSnagInterfaceProvider;
    private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;
    /**
     * Controller provider eighth and catalogue view model provider ninth, the same order as
     * PaperSetsFragment_MembersInjector and the reverse of the two questions injectors. Positional
     * callers must match it.
     */
    private final Provider<TextBooksController> controllerProvider;
    private final Provider<AadCatalogueViewModel> catalogueViewModelProvider;

    /**
     * Pure assignment of each argument, with no validation, so providers are kept exactly as
     * passed.
     */
    public TextBooksFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<AadViewModel> viewModelProvider, final Provider<AskADoubtEvents> aadEventsProvider, final Provider<BugSnagInterface> bugSnagInterfaceProvider, final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider, final Provider<TextBooksController> controllerProvider, final Provider<AadCatalogueViewModel> catalogueViewModelProvider) {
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
     * Replaces the fragment's controller field on each call; no null check is made.
     */
    public static void injectController(final TextBooksFragment instance, TextBooksController controller) {
        instance.controller = controller;
    }

    /**
     * Changes one field only and does not depend on injectController having run, so their order is
     * free.
     */
    public static void injectCatalogueViewModel(final TextBooksFragment instance, AadCatalogueViewModel catalogueViewModel) {
        instance.catalogueViewModel = catalogueViewModel;
    }
}
