/*
 * Puts dependency objects into fields of a CommunityHomeFragment. The constructor keeps nine
 * Provider references, and six static methods each write one given value into the fragment:
 * navigation interface, home controller, community view model, shared preferences object, events
 * object and URL constants. The static methods do not use the stored providers; the caller passes
 * each value in directly. Because every method touches a different field, the calls can come in
 * any order.
 */
package com.quadator.community.fragment;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.epoxy.controller.CommunityHomeController;
import com.quadator.community.viewmodel.CommunityViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityHomeFragment_MembersInjector {
    /**
     * androidInjectorProvider, userTraceAnalyticsProvider and appPerformanceTracesProvider have no
     * matching setter here, unlike the six fields that follow them.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    /**
     * In this class the matching fragment field is navigationInterface rather than navigation, and
     * each setter is named after the field it writes.
     */
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<CommunityHomeController> controllerProvider;
    private final Provider<CommunityViewModel> communityViewModelProvider;
    private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;
    private final Provider<CommunityEvents> eventProvider;
    private final Provider<URLConstantsInterface> urlConstantsProvider;

    /**
     * Stores each of the nine providers in the field of the same name. All the types differ, so
     * misordered arguments cause a compile error.
     */
    public CommunityHomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<CommunityHomeController> controllerProvider, Provider<CommunityViewModel> communityViewModelProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider, Provider<CommunityEvents> eventProvider, Provider<URLConstantsInterface> urlConstantsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.controllerProvider = controllerProvider;
        this.communityViewModelProvider = communityViewModelProvider;
        this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
        this.eventProvider = eventProvider;
        this.urlConstantsProvider = urlConstantsProvider;
    }

    /**
     * Writes the fragment's navigationInterface field directly; a null argument is stored as null.
     */
    public static void injectNavigationInterface(CommunityHomeFragment instance,
                                                 NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }

    public static void injectController(CommunityHomeFragment instance,
                                        CommunityHomeController controller) {
        instance.controller = controller;
    }

    /**
     * Takes a CommunityViewModel, the same type that the settings sheet and intro fragments in
     * this package receive.
     */
    public static void injectCommunityViewModel(CommunityHomeFragment instance,
                                                 CommunityViewModel communityViewModel) {
        instance.communityViewModel = communityViewModel;
    }

    /**
     * Assigns the shared preference object; repeating the call replaces the previous reference on
     * the fragment.
     */
    public static void injectSharedPreferenceSingleton(CommunityHomeFragment instance,
                                                       SharedPreferenceSingleton sharedPreferenceSingleton) {
        instance.sharedPreferenceSingleton = sharedPreferenceSingleton;
    }

    public static void injectEvent(CommunityHomeFragment instance, CommunityEvents event) {
        instance.event = event;
    }

    /**
     * Sets urlConstants and does not depend on any earlier setter having run.
     */
    public static void injectUrlConstants(CommunityHomeFragment instance,
                                           URLConstantsInterface urlConstants) {
        instance.urlConstants = urlConstants;
    }
}
