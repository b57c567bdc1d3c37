/*
 * Gathers the Providers for PIPPartSelectionFragment's eight dependencies and exposes five static
 * setters, each of which writes one passed-in value into the same-named field of a fragment. The
 * providers are captured once in the constructor, while the setters receive ready values from
 * their caller instead of resolving them here. No setter depends on another, which leaves their
 * order free; the three leading providers have no setter in this class.
 */
package com.quadator.payinparts.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payinparts.PayInPartsActivity;
import com.quadator.payinparts.epoxy.controllers.PIPSelectPartsController;
import com.quadator.payinparts.viewModel.PIPHomeViewModel;
import com.quadator.payment.api.interfaces.PaymentEventsInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PIPPartSelectionFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    /**
     * Provider of the epoxy controller; per javax.inject.Provider it yields an instance only when
     * get() is called on it.
     */
    private final Provider<PIPSelectPartsController> pipSelectPartsControllerProvider;
    private final Provider<PaymentEventsInterface> paymentEventsProvider;
    private final Provider<PayInPartsActivity> pipActivityProvider;
    private final Provider<PIPHomeViewModel> pipHomeViewModelProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * All eight references are copied into final fields, so the set of providers cannot change
     * after construction.
     */
    public PIPPartSelectionFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<PIPSelectPartsController> pipSelectPartsControllerProvider, final Provider<PaymentEventsInterface> paymentEventsProvider, final Provider<PayInPartsActivity> pipActivityProvider, final Provider<PIPHomeViewModel> pipHomeViewModelProvider, final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.pipSelectPartsControllerProvider = pipSelectPartsControllerProvider;
        this.paymentEventsProvider = paymentEventsProvider;
        this.pipActivityProvider = pipActivityProvider;
        this.pipHomeViewModelProvider = pipHomeViewModelProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * Plain field write with no check: passing null clears the controller reference, and repeated
     * calls keep only the last value.
     */
    public static void injectPipSelectPartsController(final PIPPartSelectionFragment instance, final PIPSelectPartsController pipSelectPartsController) {
        instance.pipSelectPartsController = pipSelectPartsController;
    }

    public static void injectPaymentEvents(final PIPPartSelectionFragment instance, final PaymentEventsInterface paymentEvents) {
        instance.paymentEvents = paymentEvents;
    }

    public static void injectPipActivity(final PIPPartSelectionFragment instance, final PayInPartsActivity pipActivity) {
        instance.pipActivity = pipActivity;
    }

    /**
     * PIPHomeFragment takes the same PIPHomeViewModel type; whether both fragments end up with one
     * instance depends on what the caller passes, not on this setter.
     */
    public static void injectPipHomeViewModel(final PIPPartSelectionFragment instance, final PIPHomeViewModel pipHomeViewModel) {
        instance.pipHomeViewModel = pipHomeViewModel;
    }

    /**
     * Writes the fragment's firebaseRemoteConfig field, which must be non-private for this
     * same-package assignment to compile.
     */
    public static void injectFirebaseRemoteConfig(final PIPPartSelectionFragment instance, final FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
