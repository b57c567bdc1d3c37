/*
 * Holds eight javax.inject Provider references for the rewards-details fragment's dependencies,
 * and offers static setters that write a dependency straight into a field of a
 * RewardsDetailsFragment. The constructor only stores the providers. The static inject methods
 * take instances that were already obtained, so a caller gets a value (for example through a
 * provider's get()) and passes it in together with the fragment. The setters assign the fragment's
 * non-private fields directly, which is why this class must live in the fragment's package.
 */
package com.quadator.referral;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.referral.analytics.ReferralEvents;
import com.quadator.referral.epoxy.controller.RewardsDetailsFragmentController;
import com.quadator.referral.viewmodel.RewardsDetailViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RewardsDetailsFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    /**
     * freeUserControllerProvider and paidUserControllerProvider have the same type, so only their
     * position as arguments tells them apart.
     */
    private final Provider<RewardsDetailsFragmentController> freeUserControllerProvider;

    private final Provider<RewardsDetailsFragmentController> paidUserControllerProvider;

    private final Provider<NavigationInterface> navigationProvider;

    private final Provider<ReferralEvents> referralEventsProvider;

    private final Provider<RewardsDetailViewModel> viewModelProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    /**
     * The parameter order differs from the field declaration order: the paid-user controller
     * provider comes fourth and the free-user one fifth. Both are
     * Provider<RewardsDetailsFragmentController>, so swapping them at a call site still compiles
     * and hands each field the other controller.
     */
    public RewardsDetailsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<RewardsDetailsFragmentController> paidUserControllerProvider,
            Provider<RewardsDetailsFragmentController> freeUserControllerProvider,
            Provider<NavigationInterface> navigationProvider,
            Provider<ReferralEvents> referralEventsProvider,
            Provider<RewardsDetailViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.paidUserControllerProvider = paidUserControllerProvider;
        this.freeUserControllerProvider = freeUserControllerProvider;
        this.navigationProvider = navigationProvider;
        this.referralEventsProvider = referralEventsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Each static setter is a single assignment with no null check, and a repeated call simply
     * overwrites the earlier value.
     */
    public static void injectPaidUserController(RewardsDetailsFragment fragment, RewardsDetailsFragmentController paidUserController) {
        fragment.paidUserController = paidUserController;
    }

    /**
     * Counterpart of injectPaidUserController for the other controller field; passing the paid
     * instance here would not be caught, because the types match.
     */
    public static void injectFreeUserController(RewardsDetailsFragment fragment, RewardsDetailsFragmentController freeUserController) {
        fragment.freeUserController = freeUserController;
    }

    public static void injectNavigation(RewardsDetailsFragment fragment, NavigationInterface navigation) {
        fragment.navigation = navigation;
    }

    public static void injectReferralEvents(RewardsDetailsFragment fragment, ReferralEvents referralEvents) {
        fragment.referralEvents = referralEvents;
    }

    public static void injectViewModel(RewardsDetailsFragment fragment, RewardsDetailViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
