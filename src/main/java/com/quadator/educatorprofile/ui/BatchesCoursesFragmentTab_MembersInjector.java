/*
 * Fills a BatchesCoursesFragmentTab by writing values straight into its fields. The constructor
 * keeps eight javax.inject providers, one per dependency. Each of the five static inject methods
 * takes a value that is already built and assigns it to one field of the given fragment, without
 * reading any stored provider. The setters share no state and each writes its own field, so they
 * can run in any order, and calling one twice keeps the last value.
 */
package com.quadator.educatorprofile.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.educatorprofile.epoxy.BatchesCourseTabController;
import com.quadator.educatorprofile.viewmodel.BatchesCoursesFragmentTabViewModel;
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchesCoursesFragmentTab_MembersInjector {
    /**
     * Holds the dagger.android dispatcher provider. This provider and the next two have no
     * matching static setter in this class.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<EducatorProfileViewModel> mainViewModelProvider;
    private final Provider<BatchesCoursesFragmentTabViewModel> viewModelProvider;
    private final Provider<BatchesCourseTabController> controllerProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<Moshi> moshiProvider;

    /**
     * Arguments are matched by position. All eight provider types differ, so passing them in the
     * wrong order fails to compile instead of storing a provider in the wrong field.
     */
    public BatchesCoursesFragmentTab_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<EducatorProfileViewModel> mainViewModelProvider, Provider<BatchesCoursesFragmentTabViewModel> viewModelProvider, Provider<BatchesCourseTabController> controllerProvider, Provider<NavigationInterface> navigationProvider, Provider<Moshi> moshiProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.mainViewModelProvider = mainViewModelProvider;
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
        this.navigationProvider = navigationProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * The fragment's mainViewModel field must stay visible from this package, or this plain
     * assignment no longer compiles. A null argument is stored as it is, with no check.
     */
    public static void injectMainViewModel(BatchesCoursesFragmentTab instance, EducatorProfileViewModel mainViewModel) {
        instance.mainViewModel = mainViewModel;
    }

    public static void injectViewModel(BatchesCoursesFragmentTab instance, BatchesCoursesFragmentTabViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Replaces any controller already on the instance. Nothing here guards against a repeat call.
     */
    public static void injectController(BatchesCoursesFragmentTab instance, BatchesCourseTabController controller) {
        instance.controller = controller;
    }

    public static void injectNavigation(BatchesCoursesFragmentTab instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    /**
     * The Moshi instance is stored by reference, the same as every other setter here.
     */
    public static void injectMoshi(BatchesCoursesFragmentTab instance, Moshi moshi) {
        instance.moshi = moshi;
    }
}
