/*
 * Fills the dependency fields of a UpiFragment. The constructor stores nine Provider handles in
 * final fields. Six static setters each write one supplied value into the fragment: two view
 * models, payment navigation, payment events, the UpiActivity and remote config. The setters are
 * independent, accept null without checking and overwrite on repeat.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.payment.ui.activity.UpiActivity;
import com.quadator.payment.viewModel.UpiSelectionBsViewModel;
import com.quadator.payment.viewModel.UpiViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpiFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    /**
     * The provider is named upiBsViewModelProvider, and its type is UpiSelectionBsViewModel.
     */
    private final Provider<UpiSelectionBsViewModel> upiBsViewModelProvider;
    /**
     * This second view model type sits beside the one above, so the fragment receives two separate
     * view model objects.
     */
    private final Provider<UpiViewModel> upiViewModelProvider;
    private final Provider<PaymentNavigation> paymentNavigationProvider;
    private final Provider<PaymentEvents> paymentEventsProvider;
    /**
     * The UpiActivity type is shared with UpiWalletFragment, whose injector has a setter for it
     * with the same name.
     */
    private final Provider<UpiActivity> upiActivityProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * Nine parameters, each with a distinct type argument, are stored in the order they are
     * declared.
     */
    public UpiFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<UpiSelectionBsViewModel> upiBsViewModelProvider,
            Provider<UpiViewModel> upiViewModelProvider,
            Provider<PaymentNavigation> paymentNavigationProvider,
            Provider<PaymentEvents> paymentEventsProvider,
            Provider<UpiActivity> upiActivityProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.upiBsViewModelProvider = upiBsViewModelProvider;
        this.upiViewModelProvider = upiViewModelProvider;
        this.paymentNavigationProvider = paymentNavigationProvider;
        this.paymentEventsProvider = paymentEventsProvider;
        this.upiActivityProvider = upiActivityProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * Writes into the field upiBsViewModel. The method name, parameter and field all use the short
     * form, while the type is UpiSelectionBsViewModel.
     */
    public static void injectUpiBsViewModel(UpiFragment instance,
            UpiSelectionBsViewModel upiBsViewModel) {
        instance.upiBsViewModel = upiBsViewModel;
    }

    /**
     * Independent of injectUpiBsViewModel: each writes its own field, so either may run first.
     */
    public static void injectUpiViewModel(UpiFragment instance, UpiViewModel upiViewModel) {
        instance.upiViewModel = upiViewModel;
    }

    /**
     * Assignment needs the fragment's paymentNavigation field to be reachable from this package.
     */
    public static void injectPaymentNavigation(UpiFragment instance,
            PaymentNavigation paymentNavigation) {
        instance.paymentNavigation = paymentNavigation;
    }

    /**
     * Stores the PaymentEvents value, the same type used by the wallet fragments' injectors.
     */
    public static void injectPaymentEvents(UpiFragment instance, PaymentEvents paymentEvents) {
        instance.paymentEvents = paymentEvents;
    }

    /**
     * Ties the fragment to a UpiActivity value by direct field write. No check is made that the
     * value is non-null.
     */
    public static void injectUpiActivity(UpiFragment instance, UpiActivity upiActivity) {
        instance.upiActivity = upiActivity;
    }

    /**
     * Overwrites any config already set on the fragment.
     */
    public static void injectFirebaseRemoteConfig(UpiFragment instance,
            FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
