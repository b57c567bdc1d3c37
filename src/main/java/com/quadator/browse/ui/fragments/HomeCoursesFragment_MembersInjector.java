/*
 * Keeps a javax.inject.Provider for each dependency HomeCoursesFragment needs, and exposes static
 * setters that place an already-built object straight into the fragment's matching field. The
 * constructor only stores the providers and never calls get() on them, so creating this object
 * builds none of the dependencies. Each setter works alone, needs no instance of this class and
 * may run in any order; calling one twice leaves the fragment holding the second value.
 */
package com.quadator.browse.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.browse.epoxy.controller.HomeCoursesController;
import com.quadator.browse.event.BrowseEvents;
import com.quadator.browse.viewmodel.BrowseHomeCoursesViewModel;
import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.syllabus.api.SyllabusNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeCoursesFragment_MembersInjector {
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<HomeCoursesController> controllerProvider;
    private final Provider<BrowseHomeCoursesViewModel> viewModelProvider;
    private final Provider<BrowseViewModel> browseViewModelProvider;
    private final Provider<NavigationInterface> navigationHelperProvider;
    private final Provider<SyllabusNavigation> syllabusNavigationProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<BrowseEvents> browseEventsProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    
    /**
     * Parameter order differs from field order: the Android injector, user-trace analytics and
     * performance-trace providers come first, then the fragment-specific ones. Each parameter has
     * its own generic type, so passing two in the wrong positions is a compile error rather than a
     * silent miswiring.
     */
    public HomeCoursesFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<UserTraceAnalytics> userTraceAnalyticsProvider, final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, final Provider<HomeCoursesController> controllerProvider, final Provider<BrowseHomeCoursesViewModel> viewModelProvider, final Provider<BrowseViewModel> browseViewModelProvider, final Provider<NavigationInterface> navigationHelperProvider, final Provider<SyllabusNavigation> syllabusNavigationProvider, final Provider<BrowseEvents> browseEventsProvider, final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.controllerProvider = controllerProvider;
        this.viewModelProvider = viewModelProvider;
        this.browseViewModelProvider = browseViewModelProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.syllabusNavigationProvider = syllabusNavigationProvider;
        this.browseEventsProvider = browseEventsProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }
    
    /**
     * Assigns the field directly with no null check, so a null argument leaves the fragment's
     * controller null. The fragment's field must stay non-private for this same-package write to
     * compile.
     */
    public static void injectController(final HomeCoursesFragment homeCoursesFragment, final HomeCoursesController controller) {
        homeCoursesFragment.controller = controller;
    }
    
    /**
     * Sets the screen-specific BrowseHomeCoursesViewModel. The shared BrowseViewModel goes through
     * injectBrowseViewModel instead, and their distinct types keep the two from being crossed.
     */
    public static void injectViewModel(final HomeCoursesFragment homeCoursesFragment, final BrowseHomeCoursesViewModel viewModel) {
        homeCoursesFragment.viewModel = viewModel;
    }
    
    public static void injectBrowseViewModel(final HomeCoursesFragment homeCoursesFragment, final BrowseViewModel browseViewModel) {
        homeCoursesFragment.browseViewModel = browseViewModel;
    }
    
    public static void injectNavigationHelper(final HomeCoursesFragment homeCoursesFragment, final NavigationInterface navigationHelper) {
        homeCoursesFragment.navigationHelper = navigationHelper;
    }
    
    /**
     * The fragment receives two navigation collaborators: this SyllabusNavigation and the
     * NavigationInterface from injectNavigationHelper. Each has its own field and its own setter.
     */
    public static void injectSyllabusNavigation(final HomeCoursesFragment homeCoursesFragment, final SyllabusNavigation syllabusNavigation) {
        homeCoursesFragment.syllabusNavigation = syllabusNavigation;
    }
    
    public static void injectBrowseEvents(final HomeCoursesFragment homeCoursesFragment, final BrowseEvents browseEvents) {
        homeCoursesFragment.browseEvents = browseEvents;
    }
    
    public static void injectFirebaseRemoteConfig(final HomeCoursesFragment homeCoursesFragment, final FirebaseRemoteConfig firebaseRemoteConfig) {
        homeCoursesFragment.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
