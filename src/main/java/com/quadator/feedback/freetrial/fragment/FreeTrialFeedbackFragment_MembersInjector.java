/*
 * Supplies field injection for FreeTrialFeedbackFragment. The constructor stores providers for
 * each dependency the fragment may receive, including performance traces keyed by Long. The two
 * static methods assign a given view model or layout manager directly to the fragment's fields.
 */
package com.quadator.feedback.freetrial.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.feedback.freetrial.FreeTrialFeedbackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreeTrialFeedbackFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<FreeTrialFeedbackViewModel> viewModelProvider;
    private final Provider<LinearLayoutManager> layoutmanagerProvider;

    public FreeTrialFeedbackFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                     Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
                                                     Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
                                                     Provider<FreeTrialFeedbackViewModel> viewModelProvider,
                                                     Provider<LinearLayoutManager> layoutmanagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.layoutmanagerProvider = layoutmanagerProvider;
    }

    /**
     * Assigns the field directly with no null check, so injecting null leaves the fragment's view
     * model null. The field must be reachable from this package.
     */
    public static void injectViewModel(FreeTrialFeedbackFragment instance, FreeTrialFeedbackViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Replaces any layout manager already in the field. Nothing here checks whether the instance
     * is already in use elsewhere.
     */
    public static void injectLayoutmanager(FreeTrialFeedbackFragment instance, LinearLayoutManager layoutmanager) {
        instance.layoutmanager = layoutmanager;
    }
}
