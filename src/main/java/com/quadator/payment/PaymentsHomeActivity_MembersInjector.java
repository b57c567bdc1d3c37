/*
 * Holds one Provider for each of eight dependencies of PaymentsHomeActivity and offers static
 * setters that write four of them straight into an activity's fields. The constructor only stores
 * the providers, and nothing here calls get on any of them. Each static inject method takes the
 * activity and a value that is already resolved, so a caller obtains the value first and then
 * hands it in.
 */
package com.quadator.payment;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.viewModel.PaymentsViewModel;
import com.quadator.subscriptions.api.SubscriptionsNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentsHomeActivity_MembersInjector {
    /**
     * Every provider field is set once in the constructor and never reassigned, so the set of
     * providers is fixed for the injector's life.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<PaymentEvents> paymentEventsProvider;
    private final Provider<PaymentsViewModel> paymentsViewModelProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<SubscriptionsNavigation> subscriptionsNavigationProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    /**
     * The parameters come in a different order from the field declarations. Assignment is by name,
     * so callers must follow this parameter order, not the field order.
     */
    public PaymentsHomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<PaymentsViewModel> paymentsViewModelProvider, Provider<PaymentEvents> paymentEventsProvider, Provider<SubscriptionsNavigation> subscriptionsNavigationProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.paymentsViewModelProvider = paymentsViewModelProvider;
        this.paymentEventsProvider = paymentEventsProvider;
        this.subscriptionsNavigationProvider = subscriptionsNavigationProvider;
    }

    /**
     * Writes directly into the activity's field, which therefore cannot be private, and replaces
     * any earlier value. A null argument is stored as is, with no check.
     */
    public static void injectNavigationInterface(PaymentsHomeActivity paymentsHomeActivity, NavigationInterface navigationInterface) {
        paymentsHomeActivity.navigationInterface = navigationInterface;
    }

    /**
     * This is the same kind of direct write as above. The four setters are independent of each
     * other, so calling them in any order gives the same result.
     */
    public static void injectPaymentsViewModel(PaymentsHomeActivity paymentsHomeActivity, PaymentsViewModel paymentsViewModel) {
        paymentsHomeActivity.paymentsViewModel = paymentsViewModel;
    }

    public static void injectPaymentEvents(PaymentsHomeActivity paymentsHomeActivity, PaymentEvents paymentEvents) {
        paymentsHomeActivity.paymentEvents = paymentEvents;
    }

    public static void injectSubscriptionsNavigation(PaymentsHomeActivity paymentsHomeActivity, SubscriptionsNavigation subscriptionsNavigation) {
        paymentsHomeActivity.subscriptionsNavigation = subscriptionsNavigation;
    }
}
