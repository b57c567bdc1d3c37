/*
 * Fills the dependency fields of a UpiWalletFragment. The constructor keeps ten Provider handles
 * in final fields. Seven static setters each copy one value they are given into a matching
 * fragment field. Alongside a UpiWalletsController and a UpiWalletViewModel, the fragment also
 * receives a UpiCommonViewModel. The setters have no order between them, store null unchecked and
 * replace earlier values.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.payment.epoxy.controllers.upi.UpiWalletsController;
import com.quadator.payment.ui.activity.UpiActivity;
import com.quadator.payment.viewModel.UpiCommonViewModel;
import com.quadator.payment.viewModel.UpiWalletViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpiWalletFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    /**
     * The controller type comes from the UPI controllers package and differs from the wallet list
     * controller used by WalletListFragment.
     */
    private final Provider<UpiWalletsController> upiWalletsControllerProvider;
    private final Provider<PaymentNavigation> paymentNavigationProvider;
    /**
     * The wallet view model type here is UpiWalletViewModel, not the WalletViewModel used by the
     * two wallet fragments.
     */
    private final Provider<UpiWalletViewModel> upiWalletViewModelProvider;
    private final Provider<PaymentEvents> paymentEventsProvider;
    private final Provider<UpiActivity> upiActivityProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    /**
     * UpiCommonViewModel is declared last, after the remote config provider, and its parameter and
     * setter also come last.
     */
    private final Provider<UpiCommonViewModel> upiCommonViewModelProvider;

    /**
     * The parameter list mirrors the field order one for one. Inserting a new dependency means
     * adding a parameter, a field and an assignment in step.
     */
    public UpiWalletFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<UpiWalletsController> upiWalletsControllerProvider,
            Provider<PaymentNavigation> paymentNavigationProvider,
            Provider<UpiWalletViewModel> upiWalletViewModelProvider,
            Provider<PaymentEvents> paymentEventsProvider,
            Provider<UpiActivity> upiActivityProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
            Provider<UpiCommonViewModel> upiCommonViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.upiWalletsControllerProvider = upiWalletsControllerProvider;
        this.paymentNavigationProvider = paymentNavigationProvider;
        this.upiWalletViewModelProvider = upiWalletViewModelProvider;
        this.paymentEventsProvider = paymentEventsProvider;
        this.upiActivityProvider = upiActivityProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.upiCommonViewModelProvider = upiCommonViewModelProvider;
    }

    /**
     * Writes the controller into the fragment's upiWalletsController field.
     */
    public static void injectUpiWalletsController(UpiWalletFragment instance,
            UpiWalletsController upiWalletsController) {
        instance.upiWalletsController = upiWalletsController;
    }

    /**
     * Same PaymentNavigation type as the other UPI and wallet fragments receive.
     */
    public static void injectPaymentNavigation(UpiWalletFragment instance,
            PaymentNavigation paymentNavigation) {
        instance.paymentNavigation = paymentNavigation;
    }

    /**
     * Sets upiWalletViewModel, separate from the common view model set by
     * injectUpiCommonViewModel.
     */
    public static void injectUpiWalletViewModel(UpiWalletFragment instance,
            UpiWalletViewModel upiWalletViewModel) {
        instance.upiWalletViewModel = upiWalletViewModel;
    }

    /**
     * Repeated calls leave only the last PaymentEvents value in the fragment.
     */
    public static void injectPaymentEvents(UpiWalletFragment instance, PaymentEvents paymentEvents) {
        instance.paymentEvents = paymentEvents;
    }

    /**
     * The same setter name and type appear in the UpiFragment injector, so both fragments can hold
     * a UpiActivity.
     */
    public static void injectUpiActivity(UpiWalletFragment instance, UpiActivity upiActivity) {
        instance.upiActivity = upiActivity;
    }

    /**
     * Direct field write with no null check.
     */
    public static void injectFirebaseRemoteConfig(UpiWalletFragment instance,
            FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    /**
     * This fragment holds two view models at once. This setter fills the common one and leaves
     * upiWalletViewModel untouched.
     */
    public static void injectUpiCommonViewModel(UpiWalletFragment instance,
            UpiCommonViewModel upiCommonViewModel) {
        instance.upiCommonViewModel = upiCommonViewModel;
    }
}
