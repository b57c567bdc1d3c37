/*
 * Holds nine Providers for PIPSelectMethodFragment and six static setters, each of which assigns
 * one given object to the matching field on a fragment. Construction only records the providers
 * without calling get(), so no dependency is created at that point, and the setters take their
 * values from the caller's arguments. Setters neither read nor depend on one another, so any
 * subset can be called in any order. The first three providers are the ones without a setter here.
 */
package com.quadator.payinparts.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payinparts.PayInPartsActivity;
import com.quadator.payinparts.epoxy.controllers.PIPPaymentMethodsController;
import com.quadator.payinparts.viewModel.PIPViewModel;
import com.quadator.payment.api.interfaces.PaymentEventsInterface;
import com.quadator.payment.api.navigation.PaymentNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PIPSelectMethodFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    /**
     * Provider for the epoxy controller type that the fragment receives through
     * injectPipPaymentMethodsController.
     */
    private final Provider<PIPPaymentMethodsController> pipPaymentMethodsControllerProvider;
    private final Provider<PIPViewModel> pipViewModelProvider;
    private final Provider<PaymentNavigation> paymentNavigationProvider;
    private final Provider<PayInPartsActivity> payInPartsActivityProvider;
    private final Provider<PaymentEventsInterface> paymentEventsProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * Each of the nine arguments is saved into a final field, so a given injector keeps the same
     * providers for its whole life.
     */
    public PIPSelectMethodFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<PIPPaymentMethodsController> pipPaymentMethodsControllerProvider, final Provider<PIPViewModel> pipViewModelProvider, final Provider<PaymentNavigation> paymentNavigationProvider, final Provider<PayInPartsActivity> payInPartsActivityProvider, final Provider<PaymentEventsInterface> paymentEventsProvider, final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.pipPaymentMethodsControllerProvider = pipPaymentMethodsControllerProvider;
        this.pipViewModelProvider = pipViewModelProvider;
        this.paymentNavigationProvider = paymentNavigationProvider;
        this.payInPartsActivityProvider = payInPartsActivityProvider;
        this.paymentEventsProvider = paymentEventsProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * Stores the controller reference on the fragment with no null check; a second call discards
     * the first controller.
     */
    public static void injectPipPaymentMethodsController(final PIPSelectMethodFragment instance, final PIPPaymentMethodsController pipPaymentMethodsController) {
        instance.pipPaymentMethodsController = pipPaymentMethodsController;
    }

    public static void injectPipViewModel(final PIPSelectMethodFragment instance, final PIPViewModel pipViewModel) {
        instance.pipViewModel = pipViewModel;
    }

    /**
     * Sets the navigation object the fragment holds; the setter performs no navigation itself.
     */
    public static void injectPaymentNavigation(final PIPSelectMethodFragment instance, final PaymentNavigation paymentNavigation) {
        instance.paymentNavigation = paymentNavigation;
    }

    public static void injectPayInPartsActivity(final PIPSelectMethodFragment instance, final PayInPartsActivity payInPartsActivity) {
        instance.payInPartsActivity = payInPartsActivity;
    }

    /**
     * This fragment takes both PIPViewModel and PaymentEventsInterface; each reaches it only
     * through its own setter, so calling one does not fill the other.
     */
    public static void injectPaymentEvents(final PIPSelectMethodFragment instance, final PaymentEventsInterface paymentEvents) {
        instance.paymentEvents = paymentEvents;
    }

    /**
     * Final setter, with the same single-field write, which requires the fragment's
     * firebaseRemoteConfig to be visible within this package.
     */
    public static void injectFirebaseRemoteConfig(final PIPSelectMethodFragment instance, final FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
