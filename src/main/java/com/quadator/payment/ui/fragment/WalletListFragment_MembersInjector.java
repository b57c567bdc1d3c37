/*
 * Fills the dependency fields of a WalletListFragment. The constructor stores nine Provider
 * handles in final fields and requests no instance from any of them. Six static setters write
 * supplied values into the fragment: a list controller, a WalletViewModel, payment navigation, the
 * WalletActivity, payment events and remote config. Each setter touches one field only, so they
 * can run in any order, and none rejects null.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.payment.epoxy.controllers.wallet.WalletListController;
import com.quadator.payment.ui.activity.WalletActivity;
import com.quadator.payment.viewModel.WalletViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WalletListFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    /**
     * This controller type comes from the wallet controllers package.
     */
    private final Provider<WalletListController> walletListControllerProvider;
    /**
     * WalletViewModel is shared by type with WalletNumberInputFragment.
     */
    private final Provider<WalletViewModel> walletViewModelProvider;
    private final Provider<PaymentNavigation> paymentNavigationProvider;
    /**
     * The provider is called just activityProvider, while its type fixes it to WalletActivity.
     */
    private final Provider<WalletActivity> activityProvider;
    private final Provider<PaymentEvents> paymentEventsProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * All nine type arguments differ, so the compiler flags any pair of parameters passed in the
     * wrong order.
     */
    public WalletListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<WalletListController> walletListControllerProvider,
            Provider<WalletViewModel> walletViewModelProvider,
            Provider<PaymentNavigation> paymentNavigationProvider,
            Provider<WalletActivity> activityProvider,
            Provider<PaymentEvents> paymentEventsProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.walletListControllerProvider = walletListControllerProvider;
        this.walletViewModelProvider = walletViewModelProvider;
        this.paymentNavigationProvider = paymentNavigationProvider;
        this.activityProvider = activityProvider;
        this.paymentEventsProvider = paymentEventsProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * Writes the controller into the fragment's walletListController field, replacing any earlier
     * value.
     */
    public static void injectWalletListController(WalletListFragment instance,
            WalletListController walletListController) {
        instance.walletListController = walletListController;
    }

    /**
     * Stores the view model by reference. Passing the same object to WalletNumberInputFragment's
     * setter gives both fragments one shared instance.
     */
    public static void injectWalletViewModel(WalletListFragment instance,
            WalletViewModel walletViewModel) {
        instance.walletViewModel = walletViewModel;
    }

    /**
     * The fragment's paymentNavigation field must not be private, or this assignment does not
     * compile.
     */
    public static void injectPaymentNavigation(WalletListFragment instance,
            PaymentNavigation paymentNavigation) {
        instance.paymentNavigation = paymentNavigation;
    }

    /**
     * The field is walletActivity, typed WalletActivity. WalletNumberInputFragment receives the
     * same type through its walletActivity field.
     */
    public static void injectWalletActivity(WalletListFragment instance, WalletActivity activity) {
        // The parameter is named activity, but the value goes into walletActivity, and no check is
        // made for null.
        instance.walletActivity = activity;
    }

    /**
     * Stores the PaymentEvents value into the fragment's paymentEvents field.
     */
    public static void injectPaymentEvents(WalletListFragment instance,
            PaymentEvents paymentEvents) {
        instance.paymentEvents = paymentEvents;
    }

    /**
     * Replaces the fragment's remote config with the object given.
     */
    public static void injectFirebaseRemoteConfig(WalletListFragment instance,
            FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
