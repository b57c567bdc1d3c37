/*
 * Stores eight javax.inject providers for TextBookChaptersFragment's dependencies and has a single
 * static setter that puts a TextBookChaptersController into that fragment. The constructor only
 * keeps the providers, and no method here reads them. The setter works without an injector
 * instance and gets the controller from its caller. The provider list is the same as
 * PaperSetTopicsFragment_MembersInjector's except for the controller type.
 */
package com.quadator.askadoubt.ui.fragments.textbook;

import com.quadator.askadoubt.epoxy.controllers.textbook.TextBookChaptersController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TextBookChaptersFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<AadViewModel> viewModelProvider;
    private final Provider<AskADoubtEvents> aadEventsProvider;
    private final Provider<BugSnagInterface> bugSnagInterfaceProvider;
    private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;
    /**
     * Eighth and last argument; the seven before it keep the shared order used by the other
     * full-list injectors in this package.
     */
    private final Provider<TextBookChaptersController> controllerProvider;

    /**
     * Only assigns arguments to fields, so it throws nothing and accepts a null provider.
     */
    public TextBookChaptersFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<AadViewModel> viewModelProvider, final Provider<AskADoubtEvents> aadEventsProvider, final Provider<BugSnagInterface> bugSnagInterfaceProvider, final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider, final Provider<TextBookChaptersController> controllerProvider) {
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
     * Replaces the fragment's controller field with the argument, null included, since nothing
     * checks it.
     */
    public static void injectController(final TextBookChaptersFragment instance,
                                        TextBookChaptersController controller) {
        instance.controller = controller;
    }
}
