/*
 * Stores one javax.inject.Provider per dependency of HomeEducatorsFragment, and offers static
 * methods that write a supplied object into the fragment's corresponding field. Building an
 * instance only records the providers without calling get(), so no dependency is created at that
 * point. The static setters share no state with each other or with an instance, so they can be
 * called in any order, and a repeated call replaces the earlier value.
 */
package com.quadator.browse.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.browse.epoxy.controller.HomeEducatorsController;
import com.quadator.browse.event.EducatorEvents;
import com.quadator.browse.viewmodel.BrowseHomeEducatorsViewModel;
import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeEducatorsFragment_MembersInjector {
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<HomeEducatorsController> controllerProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<BrowseHomeEducatorsViewModel> homeEducatorsViewModelProvider;
    private final Provider<BrowseViewModel> browseViewModelProvider;
    private final Provider<EducatorEvents> educatorEventsProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    
    /**
     * The Android injector, user-trace analytics and performance-trace providers lead the
     * parameter list, ahead of the educator-screen dependencies, which is not the order the fields
     * are declared in. All nine parameters have different generic types, so a misplaced argument
     * is rejected at compile time.
     */
    public HomeEducatorsFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<HomeEducatorsController> controllerProvider, final Provider<BrowseHomeEducatorsViewModel> homeEducatorsViewModelProvider, final Provider<BrowseViewModel> browseViewModelProvider, final Provider<EducatorEvents> educatorEventsProvider, final Provider<NavigationInterface> navigationInterfaceProvider, final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.controllerProvider = controllerProvider;
        this.homeEducatorsViewModelProvider = homeEducatorsViewModelProvider;
        this.browseViewModelProvider = browseViewModelProvider;
        this.educatorEventsProvider = educatorEventsProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }
    
    /**
     * Writes the field directly rather than through a method on the fragment, so the field must
     * remain non-private and in this package. A null argument is stored as given.
     */
    public static void injectController(final HomeEducatorsFragment homeEducatorsFragment, final HomeEducatorsController controller) {
        homeEducatorsFragment.controller = controller;
    }
    
    /**
     * Fills homeEducatorsViewModel, the screen's own model. The shared BrowseViewModel is set
     * separately by injectBrowseViewModel into its own field.
     */
    public static void injectHomeEducatorsViewModel(final HomeEducatorsFragment homeEducatorsFragment, final BrowseHomeEducatorsViewModel homeEducatorsViewModel) {
        homeEducatorsFragment.homeEducatorsViewModel = homeEducatorsViewModel;
    }
    
    public static void injectBrowseViewModel(final HomeEducatorsFragment homeEducatorsFragment, final BrowseViewModel browseViewModel) {
        homeEducatorsFragment.browseViewModel = browseViewModel;
    }
    
    /**
     * Assigns the EducatorEvents object without checking it, so a null argument leaves
     * educatorEvents null.
     */
    public static void injectEducatorEvents(final HomeEducatorsFragment homeEducatorsFragment, final EducatorEvents educatorEvents) {
        homeEducatorsFragment.educatorEvents = educatorEvents;
    }
    
    public static void injectNavigationInterface(final HomeEducatorsFragment homeEducatorsFragment, final NavigationInterface navigationInterface) {
        homeEducatorsFragment.navigationInterface = navigationInterface;
    }
    
    public static void injectFirebaseRemoteConfig(final HomeEducatorsFragment homeEducatorsFragment, final FirebaseRemoteConfig firebaseRemoteConfig) {
        homeEducatorsFragment.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
