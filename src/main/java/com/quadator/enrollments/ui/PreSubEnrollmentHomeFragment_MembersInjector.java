/*
 * Gives a PreSubEnrollmentHomeFragment its dependencies by assigning them straight into its
 * fields, and holds providers for those dependencies. Each static inject method writes one
 * argument into the matching field and replaces any earlier value. None of them checks for null,
 * so passing null leaves that field null. The constructor stores nine providers, one per
 * dependency type, but calls none of them, so building this object creates no dependency. The
 * static methods ignore the stored providers, so they can be called without an instance, as long
 * as the caller already holds the values.
 */
package com.quadator.enrollments.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.enrollments.epoxy.controllers.PreSubEnrollmentHomeController;
import com.quadator.enrollments.viewmodel.PreSubEnrollmentHomeViewModel;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.navigation.SpecialClassNavigation;

public final class PreSubEnrollmentHomeFragment_MembersInjector {
    /**
     * The fragment field is assigned directly from this class, so it must stay visible inside the
     * package; making it private would stop this line from compiling.
     */
    public static void injectHomeViewModel(PreSubEnrollmentHomeFragment instance, PreSubEnrollmentHomeViewModel homeViewModel) {
        instance.homeViewModel = homeViewModel;
    }

    /**
     * Like the other setters, this does no work beyond the assignment, so any check on the
     * controller must happen in the fragment or the code that calls here.
     */
    public static void injectHomeController(PreSubEnrollmentHomeFragment instance, PreSubEnrollmentHomeController homeController) {
        instance.homeController = homeController;
    }

    /**
     * Calling this twice simply keeps the second navigation object; nothing marks the field as
     * already set.
     */
    public static void injectNavigation(PreSubEnrollmentHomeFragment instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    public static void injectSpecialClassDetailNavigation(PreSubEnrollmentHomeFragment instance, SpecialClassDetailNavigation specialClassDetailNavigation) {
        instance.specialClassDetailNavigation = specialClassDetailNavigation;
    }

    public static void injectSpecialClassNavigation(PreSubEnrollmentHomeFragment instance, SpecialClassNavigation specialClassNavigation) {
        instance.specialClassNavigation = specialClassNavigation;
    }

    /**
     * The Moshi instance is stored as given, so the fragment shares it with whatever else received
     * the same object.
     */
    public static void injectMoshi(PreSubEnrollmentHomeFragment instance, Moshi moshi) {
        instance.moshi = moshi;
    }
    /**
     * Each provider field is final and set once in the constructor; a value only comes into being
     * when get() is called on the provider.
     */
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider;
    private final javax.inject.Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final javax.inject.Provider<AppPerformanceTraceInterface<java.lang.Long>> appPerformanceTracesProvider;
    private final javax.inject.Provider<PreSubEnrollmentHomeViewModel> homeViewModelProvider;
    private final javax.inject.Provider<PreSubEnrollmentHomeController> homeControllerProvider;
    private final javax.inject.Provider<NavigationInterface> navigationProvider;
    private final javax.inject.Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;
    private final javax.inject.Provider<SpecialClassNavigation> specialClassNavigationProvider;
    private final javax.inject.Provider<Moshi> moshiProvider;
    /**
     * The constructor copies the nine providers into fields without null checks, so a null
     * provider only causes a failure later, when something calls get() on it.
     */
    public PreSubEnrollmentHomeFragment_MembersInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider, javax.inject.Provider<UserTraceAnalytics> userTraceAnalyticsProvider, javax.inject.Provider<AppPerformanceTraceInterface<java.lang.Long>> appPerformanceTracesProvider, javax.inject.Provider<PreSubEnrollmentHomeViewModel> homeViewModelProvider, javax.inject.Provider<PreSubEnrollmentHomeController> homeControllerProvider, javax.inject.Provider<NavigationInterface> navigationProvider, javax.inject.Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider, javax.inject.Provider<SpecialClassNavigation> specialClassNavigationProvider, javax.inject.Provider<Moshi> moshiProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.homeViewModelProvider = homeViewModelProvider;
        this.homeControllerProvider = homeControllerProvider;
        this.navigationProvider = navigationProvider;
        this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
        this.specialClassNavigationProvider = specialClassNavigationProvider;
        this.moshiProvider = moshiProvider;
    }
}
