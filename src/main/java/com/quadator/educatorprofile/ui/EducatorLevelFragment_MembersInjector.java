/*
 * Sets two fields of an EducatorLevelFragment: its EducatorLevelsController and the
 * EducatorProfileViewModel. The constructor stores five providers. Each static setter assigns the
 * value it is handed directly to the fragment, without using those providers and without depending
 * on the other setter.
 */
package com.quadator.educatorprofile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.educatorprofile.epoxy.EducatorLevelsController;
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EducatorLevelFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<EducatorLevelsController> epoxyControllerProvider;
    private final Provider<EducatorProfileViewModel> mainViewModelProvider;

    /**
     * Parameter order decides which provider goes into which field. The five types are all
     * different, so swapping two arguments is a compile error.
     */
    public EducatorLevelFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<EducatorLevelsController> epoxyControllerProvider, Provider<EducatorProfileViewModel> mainViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.epoxyControllerProvider = epoxyControllerProvider;
        this.mainViewModelProvider = mainViewModelProvider;
    }

    /**
     * Overwrites any controller already set on the instance. Null values and repeat calls pass
     * through without a check.
     */
    public static void injectEpoxyController(EducatorLevelFragment instance, EducatorLevelsController epoxyController) {
        instance.epoxyController = epoxyController;
    }

    /**
     * Follows the same rule as the controller setter: a plain field write where the last call
     * wins.
     */
    public static void injectMainViewModel(EducatorLevelFragment instance, EducatorProfileViewModel mainViewModel) {
        instance.mainViewModel = mainViewModel;
    }
}
