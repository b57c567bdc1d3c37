/*
 * Keeps nine Providers covering PIPPaymentFragment's dependencies and offers six static setters
 * that copy a supplied object into the matching field of a fragment instance. The constructor just
 * stores the providers, and the setters take already resolved values as parameters, so whoever
 * calls them decides where each value comes from. The setters are independent single assignments,
 * so their order is free. Because they are public and static, a caller can set one field without
 * building this object.
 */
package com.quadator.payinparts.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payinparts.PayInPartsActivity;
import com.quadator.payinparts.epoxy.controllers.PIPPaymentProgressController;
import com.quadator.payinparts.viewModel.PIPViewModel;
import com.quadator.payment.api.navigation.PaymentNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PIPPaymentFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    /**
     * The six providers from here down each pair with one static setter below; the three above
     * have none in this class.
     */
    private final Provider<PIPPaymentProgressController> pipPaymentProgressControllerProvider;
    private final Provider<PIPViewModel> pipViewModelProvider;
    private final Provider<PaymentNavigation> paymentNavigationProvider;
    private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;
    private final Provider<PayInPartsActivity> payInPartsActivityProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * Stores references only; no provider is invoked during construction, so building this object
     * creates none of the dependencies.
     */
    public PIPPaymentFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<PIPPaymentProgressController> pipPaymentProgressControllerProvider, final Provider<PIPViewModel> pipViewModelProvider, final Provider<PaymentNavigation> paymentNavigationProvider, final Provider<MiscHelperInterface> miscHelperInterfaceProvider, final Provider<PayInPartsActivity> payInPartsActivityProvider, final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.pipPaymentProgressControllerProvider = pipPaymentProgressControllerProvider;
        this.pipViewModelProvider = pipViewModelProvider;
        this.paymentNavigationProvider = paymentNavigationProvider;
        this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
        this.payInPartsActivityProvider = payInPartsActivityProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * Overwrites the fragment's controller reference without a null check; a later call with a
     * different controller replaces the earlier one.
     */
    public static void injectPipPaymentProgressController(final PIPPaymentFragment instance, final PIPPaymentProgressController pipPaymentProgressController) {
        instance.pipPaymentProgressController = pipPaymentProgressController;
    }

    public static void injectPipViewModel(final PIPPaymentFragment instance, final PIPViewModel pipViewModel) {
        instance.pipViewModel = pipViewModel;
    }

    /**
     * Writes paymentNavigation directly, so the fragment holds exactly the object passed in,
     * shared with any other holder of that reference.
     */
    public static void injectPaymentNavigation(final PIPPaymentFragment instance, final PaymentNavigation paymentNavigation) {
        instance.paymentNavigation = paymentNavigation;
    }

    /**
     * Like every setter here, this only assigns a field of the fragment; it does not attach, start
     * or otherwise prepare the helper.
     */
    public static void injectMiscHelperInterface(final PIPPaymentFragment instance, final MiscHelperInterface miscHelperInterface) {
        instance.miscHelperInterface = miscHelperInterface;
    }

    /**
     * The setter does not check that the given activity is the one the fragment is attached to; it
     * stores whatever reference it receives.
     */
    public static void injectPayInPartsActivity(final PIPPaymentFragment instance, final PayInPartsActivity payInPartsActivity) {
        instance.payInPartsActivity = payInPartsActivity;
    }

    public static void injectFirebaseRemoteConfig(final PIPPaymentFragment instance, final FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
