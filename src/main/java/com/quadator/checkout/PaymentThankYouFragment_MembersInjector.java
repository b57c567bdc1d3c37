/*
 * Collects one javax.inject.Provider per dependency of PaymentThankYouFragment, and supplies
 * static setters that assign a given object to the fragment's matching field. Only the providers
 * are stored at construction; get() is not called, so no dependency is produced there. The setters
 * are independent and can run in any order. Each writes straight to a field, which must therefore
 * stay non-private and in this package.
 */
package com.quadator.checkout;

import com.quadator.checkout.events.PaymentEvents;
import com.quadator.checkout.viewmodel.PaymentThankYouViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.platformbatches.api.BatchGroupHelperApi;
import com.quadator.presubscription.api.interfaces.PreSubDateHelper;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentThankYouFragment_MembersInjector {
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<PreSubDateHelper> dateHelperProvider;
    private final Provider<PaymentThankYouViewModel> viewModelProvider;
    private final Provider<PaymentEvents> eventsProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<BatchGroupHelperApi> batchGroupHelperApiProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    
    /**
     * Parameters come in an order that differs from the field declarations, beginning with the
     * Android injector, user-trace analytics and performance-trace providers. Each of the eight
     * has a distinct type, so a misplaced argument fails to compile.
     */
    public PaymentThankYouFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<PaymentThankYouViewModel> viewModelProvider, final Provider<PaymentEvents> eventsProvider, final Provider<NavigationInterface> navigationProvider, final Provider<PreSubDateHelper> dateHelperProvider, final Provider<BatchGroupHelperApi> batchGroupHelperApiProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.eventsProvider = eventsProvider;
        this.navigationProvider = navigationProvider;
        this.dateHelperProvider = dateHelperProvider;
        this.batchGroupHelperApiProvider = batchGroupHelperApiProvider;
    }
    
    /**
     * No null check: a null view model is stored as-is, and calling again overwrites the previous
     * value.
     */
    public static void injectViewModel(final PaymentThankYouFragment paymentThankYouFragment, final PaymentThankYouViewModel viewModel) {
        paymentThankYouFragment.viewModel = viewModel;
    }
    
    public static void injectEvents(final PaymentThankYouFragment paymentThankYouFragment, final PaymentEvents events) {
        paymentThankYouFragment.events = events;
    }
    
    /**
     * The NavigationInterface is written to a field named navigation, so the setter's name follows
     * the field name, not the type.
     */
    public static void injectNavigation(final PaymentThankYouFragment paymentThankYouFragment, final NavigationInterface navigation) {
        paymentThankYouFragment.navigation = navigation;
    }
    
    public static void injectDateHelper(final PaymentThankYouFragment paymentThankYouFragment, final PreSubDateHelper dateHelper) {
        paymentThankYouFragment.dateHelper = dateHelper;
    }
    
    /**
     * Sets the BatchGroupHelperApi field, the last of the five fragment fields this class can set.
     */
    public static void injectBatchGroupHelperApi(final PaymentThankYouFragment paymentThankYouFragment, final BatchGroupHelperApi batchGroupHelperApi) {
        paymentThankYouFragment.batchGroupHelperApi = batchGroupHelperApi;
    }
}
