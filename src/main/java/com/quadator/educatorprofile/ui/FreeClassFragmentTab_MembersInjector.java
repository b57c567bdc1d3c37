/*
 * Fills the fields of a FreeClassFragmentTab: two view models, a FreeClassController, two separate
 * NavigationInterface fields, Moshi, a PlayListNavigationInterface and EducatorProfileEvents. The
 * constructor stores eleven providers. Each of the eight static setters writes one given value
 * into its own fragment field and ignores the stored providers. The order of calls does not
 * matter, but the two NavigationInterface setters take the same type, so only their names keep
 * them apart.
 */
package com.quadator.educatorprofile.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.educatorprofile.epoxy.FreeClassController;
import com.quadator.educatorprofile.event.EducatorProfileEvents;
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel;
import com.quadator.educatorprofile.viewmodel.FreeClassTabViewModel;
import com.quadator.presubscription.api.interfaces.PlayListNavigationInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreeClassFragmentTab_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<EducatorProfileViewModel> mainViewModelProvider;
    private final Provider<FreeClassTabViewModel> viewModelProvider;
    private final Provider<FreeClassController> controllerProvider;
    /**
     * navigationHelperProvider and the next field are both Provider<NavigationInterface>. The type
     * system cannot tell them apart, so only their names and positions decide which fragment field
     * each one relates to.
     */
    private final Provider<NavigationInterface> navigationHelperProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<Moshi> moshiProvider;
    private final Provider<PlayListNavigationInterface> playListNavigationProvider;
    private final Provider<EducatorProfileEvents> educatorProfileEventsProvider;

    /**
     * The seventh and eighth parameters have the same type. Swapping them still compiles and
     * silently exchanges the two stored providers. Every other pair of parameters differs in type.
     */
    public FreeClassFragmentTab_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<EducatorProfileViewModel> mainViewModelProvider, Provider<FreeClassTabViewModel> viewModelProvider, Provider<FreeClassController> controllerProvider, Provider<NavigationInterface> navigationHelperProvider, Provider<NavigationInterface> navigationProvider, Provider<Moshi> moshiProvider, Provider<PlayListNavigationInterface> playListNavigationProvider, Provider<EducatorProfileEvents> educatorProfileEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.mainViewModelProvider = mainViewModelProvider;
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.navigationProvider = navigationProvider;
        this.moshiProvider = moshiProvider;
        this.playListNavigationProvider = playListNavigationProvider;
        this.educatorProfileEventsProvider = educatorProfileEventsProvider;
    }

    public static void injectMainViewModel(FreeClassFragmentTab instance, EducatorProfileViewModel mainViewModel) {
        instance.mainViewModel = mainViewModel;
    }

    public static void injectViewModel(FreeClassFragmentTab instance, FreeClassTabViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectController(FreeClassFragmentTab instance, FreeClassController controller) {
        instance.controller = controller;
    }

    /**
     * Writes navigationHelper, which is a different field from navigation below even though both
     * take a NavigationInterface. The same object may be passed to both setters, and mixing up the
     * two setters causes no compile error.
     */
    public static void injectNavigationHelper(FreeClassFragmentTab instance, NavigationInterface navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    /**
     * Sets the second NavigationInterface field. The value is independent of navigationHelper
     * unless the caller passes the same object to both.
     */
    public static void injectNavigation(FreeClassFragmentTab instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    /**
     * Stores the Moshi instance by reference. No copy or check is made.
     */
    public static void injectMoshi(FreeClassFragmentTab instance, Moshi moshi) {
        instance.moshi = moshi;
    }

    /**
     * The PlayListNavigationInterface comes from the presubscription api and is assigned directly.
     */
    public static void injectPlayListNavigation(FreeClassFragmentTab instance, PlayListNavigationInterface playListNavigation) {
        instance.playListNavigation = playListNavigation;
    }

    /**
     * Overwrites any EducatorProfileEvents already on the fragment.
     */
    public static void injectEducatorProfileEvents(FreeClassFragmentTab instance, EducatorProfileEvents educatorProfileEvents) {
        instance.educatorProfileEvents = educatorProfileEvents;
    }
}
