/*
 * Stores the seven Providers behind PIPPaymentSuccessFragment's dependencies and supplies four
 * static setters that each place one value into the fragment's field of the same name. Values flow
 * from the caller's arguments into the setters, while the providers stay in this object's final
 * fields. Because each setter is a single independent assignment, they can be invoked in any
 * order.
 */
package com.quadator.payinparts.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payinparts.PayInPartsActivity;
import com.quadator.payinparts.viewModel.PIPViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PIPPaymentSuccessFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    /**
     * This provider and the three below map to setters here; unlike the payment and
     * method-selection injectors, this class holds no provider for PaymentEventsInterface or
     * PaymentNavigation.
     */
    private final Provider<PIPViewModel> pipViewModelProvider;
    private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;
    private final Provider<PayInPartsActivity> payInPartsActivityProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * No validation happens here; each parameter, null included, is kept as the final field value.
     */
    public PIPPaymentSuccessFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<PIPViewModel> pipViewModelProvider, final Provider<MiscHelperInterface> miscHelperInterfaceProvider, final Provider<PayInPartsActivity> payInPartsActivityProvider, final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.pipViewModelProvider = pipViewModelProvider;
        this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
        this.payInPartsActivityProvider = payInPartsActivityProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * Direct assignment: the fragment's pipViewModel becomes the given reference, and null is
     * accepted and stored.
     */
    public static void injectPipViewModel(final PIPPaymentSuccessFragment instance, final PIPViewModel pipViewModel) {
        instance.pipViewModel = pipViewModel;
    }

    public static void injectMiscHelperInterface(final PIPPaymentSuccessFragment instance, final MiscHelperInterface miscHelperInterface) {
        instance.miscHelperInterface = miscHelperInterface;
    }

    public static void injectPayInPartsActivity(final PIPPaymentSuccessFragment instance, final PayInPartsActivity payInPartsActivity) {
        instance.payInPartsActivity = payInPartsActivity;
    }

    /**
     * As with the other setters, the target field must not be private, since the write happens
     * from this class in the same package.
     */
    public static void injectFirebaseRemoteConfig(final PIPPaymentSuccessFragment instance, final FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
