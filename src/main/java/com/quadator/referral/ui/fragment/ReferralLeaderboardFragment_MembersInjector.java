/*
 * Sets the view model and list controller on the leaderboard fragment through two static helpers.
 * Each helper assigns one field directly on the instance passed in. The constructor records five
 * providers as given, without resolving any of them.
 */
package com.quadator.referral.ui.fragment;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.referral.epoxy.controller.ReferralLeaderboardController;
import com.quadator.referral.viewmodel.ReferralLeaderboardViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReferralLeaderboardFragment_MembersInjector {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    private final Provider<ReferralLeaderboardViewModel> viewModelProvider;

    private final Provider<ReferralLeaderboardController> controllerProvider;

    public ReferralLeaderboardFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<ReferralLeaderboardViewModel> viewModelProvider,
            Provider<ReferralLeaderboardController> controllerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * No null check: a null view model is stored as is, and the target field must stay non-private
     * for this same-package assignment to compile.
     */
    public static void injectViewModel(
            ReferralLeaderboardFragment instance,
            ReferralLeaderboardViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Independent of injectViewModel, so the two can be called in either order; the controller
     * field has the same visibility requirement.
     */
    public static void injectController(
            ReferralLeaderboardFragment instance,
            ReferralLeaderboardController controller) {
        instance.controller = controller;
    }
}
