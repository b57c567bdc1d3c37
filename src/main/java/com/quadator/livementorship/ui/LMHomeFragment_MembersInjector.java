/*
 * Stores nine providers for LMHomeFragment dependencies and offers six static methods. Each method
 * writes one fragment field: the view model, navigation, the Moshi instance, events, ColorUtils or
 * the misc helper. Every method assigns its argument directly with no check, and each touches a
 * distinct field, so their relative order does not matter. All of them must run before the
 * fragment first reads these fields, or the fragment finds them unset.
 */
package com.quadator.livementorship.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMHomeFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<LMViewModel> lmViewModelProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<Moshi> moshiProvider;
    private final Provider<LMEvents> lmEventsProvider;
    private final Provider<ColorUtils> colorUtilsProvider;
    private final Provider<MiscHelperInterface> miscHelperProvider;

    public LMHomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<LMViewModel> lmViewModelProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<Moshi> moshiProvider, Provider<LMEvents> lmEventsProvider, Provider<ColorUtils> colorUtilsProvider, Provider<MiscHelperInterface> miscHelperProvider) {
        // Only references to the providers are kept, so building this object triggers no get()
        // call.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.lmViewModelProvider = lmViewModelProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.moshiProvider = moshiProvider;
        this.lmEventsProvider = lmEventsProvider;
        this.colorUtilsProvider = colorUtilsProvider;
        this.miscHelperProvider = miscHelperProvider;
    }

    public static void injectLmViewModel(LMHomeFragment instance, LMViewModel lmViewModel) {
        // The method is static, so it works without an injector instance, and a second call
        // replaces the stored view model.
        instance.lmViewModel = lmViewModel;
    }

    public static void injectNavigationInterface(LMHomeFragment instance, NavigationInterface navigationInterface) {
        // The navigation object is assigned directly and unchecked.
        instance.navigationInterface = navigationInterface;
    }

    public static void injectMoshi(LMHomeFragment instance, Moshi moshi) {
        // The fragment keeps this exact Moshi instance, so any adapters registered on it are the
        // ones the fragment sees.
        instance.moshi = moshi;
    }

    public static void injectLmEvents(LMHomeFragment instance, LMEvents lmEvents) {
        // The events object is written straight into the field, and a later call overwrites it.
        instance.lmEvents = lmEvents;
    }

    public static void injectColorUtils(LMHomeFragment instance, ColorUtils colorUtils) {
        // The ColorUtils value is stored as passed, with no copy made here.
        instance.colorUtils = colorUtils;
    }

    public static void injectMiscHelper(LMHomeFragment instance, MiscHelperInterface miscHelper) {
        // The field has type MiscHelperInterface, so any implementation of that interface can be
        // passed in.
        instance.miscHelper = miscHelper;
    }
}
