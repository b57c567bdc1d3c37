/*
 * Fills the dependency fields of a ThankYouFragment. The constructor keeps ten Provider handles in
 * final fields and calls none of them. Each of seven static setters puts one ready value straight
 * into a matching fragment field. The setters share no state, so their order does not matter, and
 * a later call replaces what an earlier one wrote. Null is accepted and stored as it is.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.payment.epoxy.controllers.postPayment.ThankYouPageController;
import com.quadator.payment.viewModel.ThankYouViewModel;
import com.quadator.testfeature.api.TestFeatureNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ThankYouFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    /**
     * The field name is the generic controllerProvider, but its type is ThankYouPageController
     * from the post-payment controllers package.
     */
    private final Provider<ThankYouPageController> controllerProvider;
    private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<PaymentNavigation> paymentNavigationProvider;
    /**
     * The view model provider is named only viewModelProvider. Its type, ThankYouViewModel, is the
     * same type that injectViewModel assigns.
     */
    private final Provider<ThankYouViewModel> viewModelProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private final Provider<TestFeatureNavigation> testFeatureNavigationProvider;

    /**
     * Parameter order follows field declaration order exactly. Every type argument is distinct, so
     * the compiler rejects an argument list built in the wrong order.
     */
    public ThankYouFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<ThankYouPageController> controllerProvider,
            Provider<MiscHelperInterface> miscHelperInterfaceProvider,
            Provider<NavigationInterface> navigationProvider,
            Provider<PaymentNavigation> paymentNavigationProvider,
            Provider<ThankYouViewModel> viewModelProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
            Provider<TestFeatureNavigation> testFeatureNavigationProvider) {
        // Each line copies one handle unchanged, so a null provider passed in sits in its field
        // without complaint.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.controllerProvider = controllerProvider;
        this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
        this.navigationProvider = navigationProvider;
        this.paymentNavigationProvider = paymentNavigationProvider;
        this.viewModelProvider = viewModelProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.testFeatureNavigationProvider = testFeatureNavigationProvider;
    }

    /**
     * Assigns directly to the fragment's controller field, which must stay non-private for this
     * code to compile.
     */
    public static void injectController(ThankYouFragment instance,
            ThankYouPageController controller) {
        instance.controller = controller;
    }

    /**
     * Uses the same MiscHelperInterface type that PaymentProcessingFragment receives.
     */
    public static void injectMiscHelperInterface(ThankYouFragment instance,
            MiscHelperInterface miscHelperInterface) {
        instance.miscHelperInterface = miscHelperInterface;
    }

    /**
     * Writes the base style NavigationInterface, which is separate from the PaymentNavigation
     * written by the next setter. The two land in different fields.
     */
    public static void injectNavigation(ThankYouFragment instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    /**
     * This fragment holds both navigation types at once, in the navigation and paymentNavigation
     * fields.
     */
    public static void injectPaymentNavigation(ThankYouFragment instance,
            PaymentNavigation paymentNavigation) {
        instance.paymentNavigation = paymentNavigation;
    }

    /**
     * Replaces whatever the fragment's viewModel field held before.
     */
    public static void injectViewModel(ThankYouFragment instance, ThankYouViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * The value is stored by reference. The fragment gets the same FirebaseRemoteConfig object
     * that was passed in.
     */
    public static void injectFirebaseRemoteConfig(ThankYouFragment instance,
            FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    /**
     * Sets the testFeatureNavigation field, like the matching setter for
     * PaymentProcessingFragment.
     */
    public static void injectTestFeatureNavigation(ThankYouFragment instance,
            TestFeatureNavigation testFeatureNavigation) {
        instance.testFeatureNavigation = testFeatureNavigation;
    }
}
