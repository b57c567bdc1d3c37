/*
 * Stores eight javax.inject providers for the dependencies of PaperSetTopicsFragment and offers
 * one static setter that places a PaperSetTopicsController into that fragment. The constructor
 * keeps the providers as given, and no method here reads them. The setter therefore neither needs
 * an injector instance nor draws from a provider; its caller supplies the controller. Unlike the
 * questions and sets injectors beside it, there is no catalogue view model provider or setter.
 */
package com.quadator.askadoubt.ui.fragments.paperset;

import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetTopicsController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaperSetTopicsFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<AadViewModel> viewModelProvider;
    private final Provider<AskADoubtEvents> aadEventsProvider;
    private final Provider<BugSnagInterface> bugSnagInterfaceProvider;
    private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;
    /**
     * The only provider whose type sets this injector apart from
     * TextBookChaptersFragment_MembersInjector, which takes the same first seven in the same
     * order.
     */
    private final Provider<PaperSetTopicsController> controllerProvider;

    /**
     * Does nothing but assign each argument to its like-named field, so a null provider is
     * accepted here without error.
     */
    public PaperSetTopicsFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<AadViewModel> viewModelProvider, final Provider<AskADoubtEvents> aadEventsProvider, final Provider<BugSnagInterface> bugSnagInterfaceProvider, final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider, final Provider<PaperSetTopicsController> controllerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.aadEventsProvider = aadEventsProvider;
        this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
        this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Writes the fragment's controller field directly, replacing any earlier value, with no null
     * check.
     */
    public static void injectController(final PaperSetTopicsFragment instance, PaperSetTopicsController controller) {
        instance.controller = controller;
    }
}
