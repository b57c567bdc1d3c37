/*
 * Holds nine javax.inject providers for the dependencies of PaperSetQuestionsFragment, plus static
 * setters that write a controller or a catalogue view model straight into that fragment's fields.
 * The constructor only stores the providers. Nothing in this class calls get on any of them, so
 * the static setters need no injector instance and take their value from the caller. Because the
 * setters assign fields of another class directly, those fragment fields cannot be private and are
 * reachable from this package.
 */
package com.quadator.askadoubt.ui.fragments.paperset;

import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetQuestionsController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaperSetQuestionsFragment_MembersInjector {
    /**
     * Each provider is final, so the set is fixed once the injector exists. The first seven match,
     * in type and order, the first seven of every other injector in this package that takes the
     * full list.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<AadViewModel> viewModelProvider;
    private final Provider<AskADoubtEvents> aadEventsProvider;
    private final Provider<BugSnagInterface> bugSnagInterfaceProvider;
    private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;
    private final Provider<AadCatalogueViewModel> catalogueViewModelProvider;
    private final Provider<PaperSetQuestionsController> controllerProvider;

    /**
     * Argument order is the contract for callers: the catalogue view model provider comes eighth
     * and the controller provider ninth, the reverse of PaperSetsFragment_MembersInjector. A
     * swapped positional call is caught at compile time only because the two generic types differ.
     */
    public PaperSetQuestionsFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<AadViewModel> viewModelProvider, final Provider<AskADoubtEvents> aadEventsProvider, final Provider<BugSnagInterface> bugSnagInterfaceProvider, final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider, final Provider<AadCatalogueViewModel> catalogueViewModelProvider, final Provider<PaperSetQuestionsController> controllerProvider) {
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
     * Replaces whatever controller the fragment already held. A null argument is stored as is,
     * since nothing here checks it.
     */
    public static void injectController(final PaperSetQuestionsFragment instance, PaperSetQuestionsController controller) {
        instance.controller = controller;
    }

    /**
     * Touches only catalogueViewModel, so it and injectController can be called in either order
     * with the same end state.
     */
    public static void injectCatalogueViewModel(final PaperSetQuestionsFragment instance, AadCatalogueViewModel catalogueViewModel) {
        instance.catalogueViewModel = catalogueViewModel;
    }
}
