/*
 * Keeps five dependency providers for OfflineCenterEducatorFeedbackFragment and exposes static
 * setters that assign a controller and a view model to the fragment's fields. The setters take
 * ready instances and do not consult the stored providers, so the caller decides where each
 * instance comes from. Each setter overwrites its field, null included. The fragment fields must
 * be visible within this package for the direct assignment to compile.
 */
package com.quadator.featureactivation.offlinecenter;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.featureactivation.offlinecenter.epoxy.OfflineCenterEducatorFeedbackController;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OfflineCenterEducatorFeedbackFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<OfflineCenterEducatorFeedbackController> controllerProvider;
    private final Provider<OfflineCenterEducatorFeedbackViewModel> viewModelProvider;

    /**
     * Parameter order matches the field order; the three leading providers are stored but neither
     * static setter reads them.
     */
    public OfflineCenterEducatorFeedbackFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<OfflineCenterEducatorFeedbackController> controllerProvider,
            Provider<OfflineCenterEducatorFeedbackViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.controllerProvider = controllerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Neither setter touches the other's field, so a fragment that needs both must receive both
     * calls.
     */
    public static void injectController(OfflineCenterEducatorFeedbackFragment fragment, OfflineCenterEducatorFeedbackController controller) {
        fragment.controller = controller;
    }

    public static void injectViewModel(OfflineCenterEducatorFeedbackFragment fragment, OfflineCenterEducatorFeedbackViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

}
