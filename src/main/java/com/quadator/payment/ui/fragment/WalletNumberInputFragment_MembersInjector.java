/*
 * Fills the dependency fields of a WalletNumberInputFragment. The constructor stores eight
 * Provider handles in final fields. Five static setters each write one value they are handed into
 * the fragment: a WalletViewModel, payment navigation, payment events, the WalletActivity and
 * remote config. The setters are independent of each other and of the stored providers. They store
 * null unchecked, and a second call overwrites the first.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.payment.ui.activity.WalletActivity;
import com.quadator.payment.viewModel.WalletViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WalletNumberInputFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    /**
     * Same WalletViewModel type that the WalletListFragment injector handles.
     */
    private final Provider<WalletViewModel> walletViewModelProvider;
    private final Provider<PaymentNavigation> paymentNavigationProvider;
    private final Provider<PaymentEvents> paymentEventsProvider;
    /**
     * Unlike the WalletListFragment injector, this provider is named walletActivityProvider, after
     * the field it matches.
     */
    private final Provider<WalletActivity> walletActivityProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * Eight parameters, each with its own type argument, are copied into the fields in declaration
     * order.
     */
    public WalletNumberInputFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<WalletViewModel> walletViewModelProvider,
            Provider<PaymentNavigation> paymentNavigationProvider,
            Provider<PaymentEvents> paymentEventsProvider,
            Provider<WalletActivity> walletActivityProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.walletViewModelProvider = walletViewModelProvider;
        this.paymentNavigationProvider = paymentNavigationProvider;
        this.paymentEventsProvider = paymentEventsProvider;
        this.walletActivityProvider = walletActivityProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * Direct write into the fragment's walletViewModel field, which must stay visible from this
     * package.
     */
    public static void injectWalletViewModel(WalletNumberInputFragment instance,
            WalletViewModel walletViewModel) {
        instance.walletViewModel = walletViewModel;
    }

    /**
     * Overwrites any navigation already set on this fragment.
     */
    public static void injectPaymentNavigation(WalletNumberInputFragment instance,
            PaymentNavigation paymentNavigation) {
        instance.paymentNavigation = paymentNavigation;
    }

    /**
     * Stores the PaymentEvents value as given, null included.
     */
    public static void injectPaymentEvents(WalletNumberInputFragment instance,
            PaymentEvents paymentEvents) {
        instance.paymentEvents = paymentEvents;
    }

    /**
     * Same field name and type as in WalletListFragment, so both fragments can point at one
     * WalletActivity object.
     */
    public static void injectWalletActivity(WalletNumberInputFragment instance,
            WalletActivity walletActivity) {
        instance.walletActivity = walletActivity;
    }

    /**
     * Writes the remote config field with no check on the value.
     */
    public static void injectFirebaseRemoteConfig(WalletNumberInputFragment instance,
            FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
