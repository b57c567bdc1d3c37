/*
 * Fills three fields of a TopicFragmentTab: the EducatorProfileViewModel, its own
 * TopicFragmentTabViewModel and a TopicTabController. The constructor keeps six providers. Each
 * static setter writes one supplied value into one fragment field, and the setters share nothing,
 * so any order works.
 */
package com.quadator.educatorprofile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.educatorprofile.epoxy.TopicTabController;
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel;
import com.quadator.educatorprofile.viewmodel.TopicFragmentTabViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TopicFragmentTab_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<EducatorProfileViewModel> mainViewModelProvider;
    private final Provider<TopicFragmentTabViewModel> viewModelProvider;
    private final Provider<TopicTabController> controllerProvider;

    /**
     * Arguments go to fields by position. Each of the six types is different, so a swapped
     * argument fails to compile.
     */
    public TopicFragmentTab_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<EducatorProfileViewModel> mainViewModelProvider, Provider<TopicFragmentTabViewModel> viewModelProvider, Provider<TopicTabController> controllerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.mainViewModelProvider = mainViewModelProvider;
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * The fragment's mainViewModel field must be visible from this package. Null is written
     * through without a check.
     */
    public static void injectMainViewModel(TopicFragmentTab instance, EducatorProfileViewModel mainViewModel) {
        instance.mainViewModel = mainViewModel;
    }

    /**
     * Writes the tab's own view model, separate from mainViewModel, and overwrites any earlier
     * value.
     */
    public static void injectViewModel(TopicFragmentTab instance, TopicFragmentTabViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Assigns the TopicTabController by reference, and a repeat call replaces it.
     */
    public static void injectController(TopicFragmentTab instance, TopicTabController controller) {
        instance.controller = controller;
    }
}
