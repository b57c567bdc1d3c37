/*
 * Holds eighteen javax.inject Providers for SearchHomeFragment's dependencies and offers fifteen
 * static setters, each writing one value straight into a field of that fragment. The constructor
 * only stores the providers and resolves none, so no dependency is built at construction time. The
 * setters need no instance of this class and share no state, so a caller can apply them in any
 * order, but each must still run before the fragment first reads the field it fills. These direct
 * field writes from this package mean the fragment's target fields are not private. Two separate
 * view models reach the fragment, one for the home screen and one for the search query.
 */
package com.quadator.search.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import com.quadator.browse.api.BrowseNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.notes.api.NotesNavigation;
import com.quadator.practice.api.PracticeNavigation;
import com.quadator.search.epoxy.controller.SearchHomeController;
import com.quadator.search.event.SearchQueryPageEvents;
import com.quadator.search.viewmodel.SearchHomeViewModel;
import com.quadator.search.viewmodel.SearchQueryViewModel;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.navigation.SpecialClassNavigation;
import com.quadator.specialclass.util.SpecialClassConsumptionLimit;
import com.quadator.syllabus.api.SyllabusNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Final, with only final fields, so an instance's provider set cannot change after construction.
 */
public final class SearchHomeFragment_MembersInjector {
    /**
     * Providers are held unresolved, and each get() call made on them decides, per binding,
     * whether a new or shared object is returned.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<SearchHomeController> controllerProvider;
    private final Provider<SearchHomeViewModel> homeViewModelProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;
    private final Provider<SearchQueryViewModel> searchQueryViewModelProvider;
    private final Provider<SearchQueryPageEvents> searchQueryPageEventsProvider;
    private final Provider<SyllabusNavigation> syllabusNavigationProvider;
    private final Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider;
    private final Provider<Moshi> moshiProvider;
    private final Provider<NotesNavigation> notesNavigationProvider;
    private final Provider<SpecialClassNavigation> specialClassNavigationProvider;
    private final Provider<BrowseNavigation> browseNavigationProvider;
    private final Provider<LivementorshipNavigation> mentorshipNavigationProvider;
    /**
     * Holds a provider for the Firebase Remote Config client, so obtaining that instance is
     * deferred until get() is called.
     */
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private final Provider<PracticeNavigation> practiceNavigationProvider;

    /**
     * All eighteen arguments are positional and of distinct generic types, so a misordered call
     * fails to compile. None is null-checked, so a missing provider only shows up when get() is
     * later invoked on it.
     */
    public SearchHomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<SearchHomeController> controllerProvider, Provider<SearchHomeViewModel> homeViewModelProvider, Provider<NavigationInterface> navigationProvider, Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider, Provider<SearchQueryViewModel> searchQueryViewModelProvider, Provider<SearchQueryPageEvents> searchQueryPageEventsProvider, Provider<SyllabusNavigation> syllabusNavigationProvider, Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider, Provider<Moshi> moshiProvider, Provider<NotesNavigation> notesNavigationProvider, Provider<SpecialClassNavigation> specialClassNavigationProvider, Provider<BrowseNavigation> browseNavigationProvider, Provider<LivementorshipNavigation> mentorshipNavigationProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<PracticeNavigation> practiceNavigationProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.controllerProvider = controllerProvider;
        this.homeViewModelProvider = homeViewModelProvider;
        this.navigationProvider = navigationProvider;
        this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
        this.searchQueryViewModelProvider = searchQueryViewModelProvider;
        this.searchQueryPageEventsProvider = searchQueryPageEventsProvider;
        this.syllabusNavigationProvider = syllabusNavigationProvider;
        this.specialClassConsumptionLimitProvider = specialClassConsumptionLimitProvider;
        this.moshiProvider = moshiProvider;
        this.notesNavigationProvider = notesNavigationProvider;
        this.specialClassNavigationProvider = specialClassNavigationProvider;
        this.browseNavigationProvider = browseNavigationProvider;
        this.mentorshipNavigationProvider = mentorshipNavigationProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.practiceNavigationProvider = practiceNavigationProvider;
    }

    /**
     * Assigns the home controller directly with no null check, and a second call replaces the
     * first controller.
     */
    public static void injectController(SearchHomeFragment instance,
                                        SearchHomeController controller) {
        instance.controller = controller;
    }

    /**
     * Fills homeViewModel, a separate field from searchQueryViewModel, so setting one leaves the
     * other untouched.
     */
    public static void injectHomeViewModel(SearchHomeFragment instance,
                                           SearchHomeViewModel homeViewModel) {
        instance.homeViewModel = homeViewModel;
    }

    /**
     * Writes the general navigation interface, while the feature-specific navigations below each
     * go into their own fields.
     */
    public static void injectNavigation(SearchHomeFragment instance,
                                        NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    /**
     * Stores the detail-level special class navigation, kept apart from the SpecialClassNavigation
     * set by injectSpecialClassNavigation.
     */
    public static void injectSpecialClassDetailNavigation(SearchHomeFragment instance,
                                                          SpecialClassDetailNavigation specialClassDetailNavigation) {
        instance.specialClassDetailNavigation = specialClassDetailNavigation;
    }

    /**
     * Fills the query view model field independently of homeViewModel, so either may be set first.
     */
    public static void injectSearchQueryViewModel(SearchHomeFragment instance,
                                                  SearchQueryViewModel searchQueryViewModel) {
        instance.searchQueryViewModel = searchQueryViewModel;
    }

    /**
     * Assigns the query-page events reference as given; nothing here copies or wraps it.
     */
    public static void injectSearchQueryPageEvents(SearchHomeFragment instance,
                                                   SearchQueryPageEvents searchQueryPageEvents) {
        instance.searchQueryPageEvents = searchQueryPageEvents;
    }

    /**
     * Sets syllabus navigation; a null argument is stored as null rather than rejected.
     */
    public static void injectSyllabusNavigation(SearchHomeFragment instance,
                                                SyllabusNavigation syllabusNavigation) {
        instance.syllabusNavigation = syllabusNavigation;
    }

    /**
     * Stores the consumption-limit helper directly on the fragment with no validation.
     */
    public static void injectSpecialClassConsumptionLimit(SearchHomeFragment instance,
                                                          SpecialClassConsumptionLimit specialClassConsumptionLimit) {
        instance.specialClassConsumptionLimit = specialClassConsumptionLimit;
    }

    /**
     * Passes the Moshi JSON adapter factory unchanged to the fragment's moshi field.
     */
    public static void injectMoshi(SearchHomeFragment instance, Moshi moshi) {
        instance.moshi = moshi;
    }

    /**
     * Writes the notes navigation, and repeating the call overwrites the previous reference.
     */
    public static void injectNotesNavigation(SearchHomeFragment instance,
                                             NotesNavigation notesNavigation) {
        instance.notesNavigation = notesNavigation;
    }

    /**
     * Sets the list-level special class navigation, distinct from the detail navigation field.
     */
    public static void injectSpecialClassNavigation(SearchHomeFragment instance,
                                                    SpecialClassNavigation specialClassNavigation) {
        instance.specialClassNavigation = specialClassNavigation;
    }

    /**
     * Assigns browse navigation in a single field write that affects no other field.
     */
    public static void injectBrowseNavigation(SearchHomeFragment instance,
                                              BrowseNavigation browseNavigation) {
        instance.browseNavigation = browseNavigation;
    }

    /**
     * Parameter and field are named mentorship while the type is LivementorshipNavigation, and the
     * value is stored as passed.
     */
    public static void injectMentorshipNavigation(SearchHomeFragment instance,
                                                  LivementorshipNavigation mentorshipNavigation) {
        instance.mentorshipNavigation = mentorshipNavigation;
    }

    /**
     * Stores the Firebase Remote Config client reference; this setter does not fetch or activate
     * any config values.
     */
    public static void injectFirebaseRemoteConfig(SearchHomeFragment instance,
                                                  FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    /**
     * Like every setter here, it assigns one field and returns nothing, so the caller gets no
     * signal of success.
     */
    public static void injectPracticeNavigation(SearchHomeFragment instance,
                                                PracticeNavigation practiceNavigation) {
        instance.practiceNavigation = practiceNavigation;
    }
}
