/*
 * Holds one Provider for each dependency of PIPHomeFragment and offers static setters that each
 * write a single value straight into the matching field of a given fragment. The constructor only
 * stores the seven providers, and the setters take their values as arguments rather than from
 * those providers. Each setter touches one field, so they can run in any order.
 */
package com.quadator.payinparts.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payinparts.PayInPartsActivity;
import com.quadator.payinparts.viewModel.PIPHomeViewModel;
import com.quadator.payment.api.interfaces.PaymentEventsInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PIPHomeFragment_MembersInjector {
    /**
     * The first three providers have no matching setter in this class; they are stored alongside
     * the fragment-specific ones and kept for the object's lifetime.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<PIPHomeViewModel> pipHomeViewModelProvider;
    private final Provider<PaymentEventsInterface> paymentEventsProvider;
    private final Provider<PayInPartsActivity> pipActivityProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * Providers are stored as given, with no null check, so a null argument surfaces only when
     * that field is later read.
     */
    public PIPHomeFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<PIPHomeViewModel> pipHomeViewModelProvider, final Provider<PaymentEventsInterface> paymentEventsProvider, final Provider<PayInPartsActivity> pipActivityProvider, final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.pipHomeViewModelProvider = pipHomeViewModelProvider;
        this.paymentEventsProvider = paymentEventsProvider;
        this.pipActivityProvider = pipActivityProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * Assigns directly to the fragment's field, which therefore cannot be private and must be
     * visible within this package; a null argument leaves the field null, and a second call
     * replaces the earlier value.
     */
    public static void injectPipHomeViewModel(final PIPHomeFragment instance, final PIPHomeViewModel pipHomeViewModel) {
        instance.pipHomeViewModel = pipHomeViewModel;
    }

    public static void injectPaymentEvents(final PIPHomeFragment instance, final PaymentEventsInterface paymentEvents) {
        instance.paymentEvents = paymentEvents;
    }

    public static void injectPipActivity(final PIPHomeFragment instance, final PayInPartsActivity pipActivity) {
        instance.pipActivity = pipActivity;
    }

    /**
     * Same direct write as the other setters; the fragment receives the FirebaseRemoteConfig
     * reference itself, not a copy and not a provider.
     */
    public static void injectFirebaseRemoteConfig(final PIPHomeFragment instance, final FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
