/*
 * Fills the dependency fields of a PaymentProcessingFragment by plain assignment. The constructor
 * keeps ten javax.inject Provider handles in final fields, and each handle yields an instance of
 * its type on get(). Each of the seven static methods takes a value that is already built and
 * writes it into one field of the fragment passed in. Because they are static, they need no
 * instance of this class and can be called in any order. None of them checks its arguments, so a
 * null value is stored as null and a repeated call replaces the earlier value.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.checkout.api.CheckoutNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.ui.activity.PostPaymentActivity;
import com.quadator.payment.viewModel.PaymentProcessingViewModel;
import com.quadator.testfeature.api.TestFeatureNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentProcessingFragment_MembersInjector {
    /**
     * Every injector class in this package holds the same first three providers: the Android
     * injector, user trace analytics and the Long-typed performance trace interface.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<PaymentProcessingViewModel> paymentProcessingViewModelProvider;
    private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;
    private final Provider<CheckoutNavigation> checkoutNavigationProvider;
    /**
     * The name speaks of a payment processing activity, but the type is PostPaymentActivity, the
     * same type that injectPaymentProcessingActivity writes into the fragment.
     */
    private final Provider<PostPaymentActivity> paymentProcessingActivityProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<TestFeatureNavigation> testFeatureNavigationProvider;

    /**
     * The type argument of each parameter differs from all the others, so swapping two providers
     * by position fails to compile instead of wiring the wrong dependency.
     */
    public PaymentProcessingFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<PaymentProcessingViewModel> paymentProcessingViewModelProvider,
            Provider<MiscHelperInterface> miscHelperInterfaceProvider,
            Provider<CheckoutNavigation> checkoutNavigationProvider,
            Provider<PostPaymentActivity> paymentProcessingActivityProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
            Provider<NavigationInterface> navigationProvider,
            Provider<TestFeatureNavigation> testFeatureNavigationProvider) {
        // The assignments only store the handles and call get() on none of them, so building this
        // object creates no dependency instance yet.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.paymentProcessingViewModelProvider = paymentProcessingViewModelProvider;
        this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
        this.checkoutNavigationProvider = checkoutNavigationProvider;
        this.paymentProcessingActivityProvider = paymentProcessingActivityProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.navigationProvider = navigationProvider;
        this.testFeatureNavigationProvider = testFeatureNavigationProvider;
    }

    /**
     * This compiles only while the fragment's field is visible from this package, so making the
     * field private breaks this line.
     */
    public static void injectPaymentProcessingViewModel(PaymentProcessingFragment instance,
            PaymentProcessingViewModel paymentProcessingViewModel) {
        instance.paymentProcessingViewModel = paymentProcessingViewModel;
    }

    /**
     * Writes the helper into the fragment's miscHelperInterface field. The same type goes into
     * ThankYouFragment through a setter of the same name.
     */
    public static void injectMiscHelperInterface(PaymentProcessingFragment instance,
            MiscHelperInterface miscHelperInterface) {
        instance.miscHelperInterface = miscHelperInterface;
    }

    /**
     * CheckoutNavigation is the one dependency among these injectors that comes from the checkout
     * API package.
     */
    public static void injectCheckoutNavigation(PaymentProcessingFragment instance,
            CheckoutNavigation checkoutNavigation) {
        instance.checkoutNavigation = checkoutNavigation;
    }

    /**
     * Stores the PostPaymentActivity value in a field named paymentProcessingActivity. A rename on
     * either side must keep this assignment in step.
     */
    public static void injectPaymentProcessingActivity(PaymentProcessingFragment instance,
            PostPaymentActivity paymentProcessingActivity) {
        instance.paymentProcessingActivity = paymentProcessingActivity;
    }

    /**
     * The same FirebaseRemoteConfig type is written into every fragment in this package by a
     * setter of this name.
     */
    public static void injectFirebaseRemoteConfig(PaymentProcessingFragment instance,
            FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    /**
     * The parameter type is NavigationInterface from the base style module, not PaymentNavigation.
     */
    public static void injectNavigation(PaymentProcessingFragment instance,
            NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    /**
     * Sets testFeatureNavigation; ThankYouFragment is the only other fragment here that takes this
     * type.
     */
    public static void injectTestFeatureNavigation(PaymentProcessingFragment instance,
            TestFeatureNavigation testFeatureNavigation) {
        instance.testFeatureNavigation = testFeatureNavigation;
    }
}
