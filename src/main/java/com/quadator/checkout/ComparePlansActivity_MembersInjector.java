/*
 * Keeps a javax.inject.Provider for each dependency of ComparePlansActivity, and provides static
 * setters that put a given object into the activity's field of the same name. The constructor just
 * records the providers without calling get(), so none of the dependencies is built when this
 * object is made. The setters need no instance of this class, do not depend on one another and may
 * be called in any order.
 */
package com.quadator.checkout;

import com.quadator.checkout.epoxycontrollers.ComparePlansController;
import com.quadator.checkout.navigationhelpers.PreSubscriptionNavigator;
import com.quadator.checkout.viewmodel.CheckoutViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of ComparePlansActivity. Setters assign directly, so the target
 * fields must remain visible from com.quadator.checkout.
 */
public final class ComparePlansActivity_MembersInjector {
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<CheckoutViewModel> viewModelProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<CommonEventsInterface> commonEventsProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ComparePlansController> controllerProvider;
    private final Provider<PreSubscriptionNavigator> navigatorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    
    /**
     * Eight providers arrive in an order unlike the field order, with the Android injector,
     * user-trace analytics, performance-trace and screenshot-emitter providers first. Every
     * parameter type is distinct, so swapping two arguments does not compile.
     */
    public ComparePlansActivity_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, final Provider<ComparePlansController> controllerProvider, final Provider<CheckoutViewModel> viewModelProvider, final Provider<CommonEventsInterface> commonEventsProvider, final Provider<PreSubscriptionNavigator> navigatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.controllerProvider = controllerProvider;
        this.viewModelProvider = viewModelProvider;
        this.commonEventsProvider = commonEventsProvider;
        this.navigatorProvider = navigatorProvider;
    }
    
    /**
     * Stores the argument as given, with no null check; a second call replaces the controller set
     * by the first.
     */
    public static void injectController(final ComparePlansActivity comparePlansActivity, final ComparePlansController controller) {
        comparePlansActivity.controller = controller;
    }
    
    /**
     * The view model is assigned by reference, so the activity shares whichever CheckoutViewModel
     * instance the caller passes.
     */
    public static void injectViewModel(final ComparePlansActivity comparePlansActivity, final CheckoutViewModel viewModel) {
        comparePlansActivity.viewModel = viewModel;
    }
    
    public static void injectCommonEvents(final ComparePlansActivity comparePlansActivity, final CommonEventsInterface commonEvents) {
        comparePlansActivity.commonEvents = commonEvents;
    }
    
    /**
     * Sets the activity's navigator field to a PreSubscriptionNavigator, unlike the fragment
     * injectors here, which set a NavigationInterface.
     */
    public static void injectNavigator(final ComparePlansActivity comparePlansActivity, final PreSubscriptionNavigator navigator) {
        comparePlansActivity.navigator = navigator;
    }
}
