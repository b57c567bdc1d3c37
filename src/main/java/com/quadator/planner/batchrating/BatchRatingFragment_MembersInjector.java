/*
 * Holds providers for five dependencies of a BatchRatingFragment, and assigns two of them, the
 * view model and the controller, straight into the fragment's fields. The constructor takes the
 * providers in a different order from the field declarations, so callers must pass them in the
 * order the constructor lists.
 */
package com.quadator.planner.batchrating;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchRatingFragment_MembersInjector {
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<BatchRatingController> controllerProvider;
    private final Provider<BatchRatingViewModel> viewModelProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    /**
     * Only stores the providers; nothing is fetched until a provider's get() is called.
     */
    public BatchRatingFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<BatchRatingViewModel> viewModelProvider, Provider<BatchRatingController> controllerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Static, and takes a ready view model rather than reading viewModelProvider. It overwrites
     * any earlier value.
     */
    public static void injectViewModel(BatchRatingFragment batchRatingFragment, BatchRatingViewModel batchRatingViewModel) {
        batchRatingFragment.viewModel = batchRatingViewModel;
    }

    /**
     * Works the same way as the view model case, for the controller field.
     */
    public static void injectController(BatchRatingFragment batchRatingFragment, BatchRatingController batchRatingController) {
        batchRatingFragment.controller = batchRatingController;
    }
}
