/*
 * Holds one javax.inject Provider for each of twelve dependencies of SearchAllResultsFragment, and
 * offers nine static setters that each write one value straight into a field of that fragment. The
 * constructor only stores the providers and calls none of them, so no dependency is resolved at
 * construction time. The setters need no instance of this class and share no state, so a caller
 * passes the fragment and a value and may apply them in any order. Because they assign the
 * fragment's fields directly from this package, those fields cannot be private.
 */
package com.quadator.search.ui.fragment;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.search.epoxy.controller.SearchSeeAllResultsController;
import com.quadator.search.event.SearchAllResultsPageEvents;
import com.quadator.search.event.SearchQueryPageEvents;
import com.quadator.search.viewmodel.SearchAllResultsViewModel;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.util.SpecialClassConsumptionLimit;
import com.quadator.syllabus.api.SyllabusNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Final, and every field below is final, so an instance's set of provider references is fixed once
 * the constructor returns.
 */
public final class SearchAllResultsFragment_MembersInjector {
    /**
     * Each field keeps an unresolved provider rather than an object, so a later get() call
     * decides, per binding, whether a fresh or shared instance comes back.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    /**
     * The Long type argument is part of the type, so a provider of AppPerformanceTraceInterface
     * with any other type argument would not compile in this slot.
     */
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<SearchSeeAllResultsController> controllerProvider;
    private final Provider<SearchAllResultsViewModel> viewModelProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<SyllabusNavigation> syllabusNavigationProvider;
    private final Provider<SearchAllResultsPageEvents> searchAllResultsPageEventsProvider;
    private final Provider<SearchQueryPageEvents> searchQueryPageEventsProvider;
    private final Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider;
    private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;
    private final Provider<Moshi> moshiProvider;

    /**
     * Arguments are positional, but each has a distinct generic type, so swapping two in a call
     * fails to compile. No argument is checked for null, so a null provider only shows up when
     * get() is later called on it.
     */
    public SearchAllResultsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<SearchSeeAllResultsController> controllerProvider, Provider<SearchAllResultsViewModel> viewModelProvider, Provider<NavigationInterface> navigationProvider, Provider<SyllabusNavigation> syllabusNavigationProvider, Provider<SearchAllResultsPageEvents> searchAllResultsPageEventsProvider, Provider<SearchQueryPageEvents> searchQueryPageEventsProvider, Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider, Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider, Provider<Moshi> moshiProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.controllerProvider = controllerProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigationProvider = navigationProvider;
        this.syllabusNavigationProvider = syllabusNavigationProvider;
        this.searchAllResultsPageEventsProvider = searchAllResultsPageEventsProvider;
        this.searchQueryPageEventsProvider = searchQueryPageEventsProvider;
        this.specialClassConsumptionLimitProvider = specialClassConsumptionLimitProvider;
        this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * Writes straight to the fragment's controller field with no null check, so passing null
     * clears it, and a second call replaces the earlier controller.
     */
    public static void injectController(SearchAllResultsFragment instance,
                                        SearchSeeAllResultsController controller) {
        instance.controller = controller;
    }

    /**
     * The fragment sees this view model only after this call returns, so it must run before the
     * fragment reads its viewModel field.
     */
    public static void injectViewModel(SearchAllResultsFragment instance,
                                       SearchAllResultsViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Each setter touches exactly one field, so calls in any order leave the same end state.
     */
    public static void injectNavigation(SearchAllResultsFragment instance,
                                        NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    /**
     * Stores the syllabus navigation reference exactly as given; nothing here copies or wraps it.
     */
    public static void injectSyllabusNavigation(SearchAllResultsFragment instance,
                                                SyllabusNavigation syllabusNavigation) {
        instance.syllabusNavigation = syllabusNavigation;
    }

    /**
     * Page-level events go in their own field, apart from the query-page events set by the next
     * setter.
     */
    public static void injectSearchAllResultsPageEvents(SearchAllResultsFragment instance,
                                                        SearchAllResultsPageEvents searchAllResultsPageEvents) {
        instance.searchAllResultsPageEvents = searchAllResultsPageEvents;
    }

    /**
     * Sets the query-page events field; the same SearchQueryPageEvents type is also set on the
     * home fragment by its own setter.
     */
    public static void injectSearchQueryPageEvents(SearchAllResultsFragment instance,
                                                   SearchQueryPageEvents searchQueryPageEvents) {
        instance.searchQueryPageEvents = searchQueryPageEvents;
    }

    /**
     * Assigns the consumption-limit helper directly; a null argument is stored as null rather than
     * rejected.
     */
    public static void injectSpecialClassConsumptionLimit(SearchAllResultsFragment instance,
                                                          SpecialClassConsumptionLimit specialClassConsumptionLimit) {
        instance.specialClassConsumptionLimit = specialClassConsumptionLimit;
    }

    /**
     * Assigns the detail navigation reference; repeating the call overwrites the prior value.
     */
    public static void injectSpecialClassDetailNavigation(SearchAllResultsFragment instance,
                                                          SpecialClassDetailNavigation specialClassDetailNavigation) {
        instance.specialClassDetailNavigation = specialClassDetailNavigation;
    }

    /**
     * Takes a Moshi instance, the library's JSON adapter factory, and stores it unchanged on the
     * fragment.
     */
    public static void injectMoshi(SearchAllResultsFragment instance, Moshi moshi) {
        instance.moshi = moshi;
    }

}
