/*
 * Supplies a SpecialClassHomeFragment with eleven dependencies: the Android injector, analytics,
 * performance traces, a home view model and controller, general and detail navigation, the
 * consumption-limit helper, two free-learner planner helpers and Moshi. The constructor keeps a
 * provider for each. Eight static methods copy one passed value apiece into the fragment's fields,
 * independently and in any order.
 */
package com.quadator.specialclass.ui.fragment;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.planner.api.FreeLearnerPlannerUtils;
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase;
import com.quadator.specialclass.epoxy.controller.SpecialClassHomeController;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.util.SpecialClassConsumptionLimit;
import com.quadator.specialclass.viewmodel.SpecialClassHomeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SpecialClassHomeFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    /**
     * The provider is named homeFeedViewModel but holds a SpecialClassHomeViewModel, and the
     * setter and the fragment field use the homeFeedViewModel name too.
     */
    private final Provider<SpecialClassHomeViewModel> homeFeedViewModelProvider;

    private final Provider<SpecialClassHomeController> controllerProvider;

    private final Provider<NavigationInterface> navigationProvider;

    private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;

    /**
     * The consumption-limit, planner and Moshi types repeat those of the detail injector, so both
     * fragments depend on the same set of helper types.
     */
    private final Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider;

    private final Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider;

    private final Provider<FreeLearnerPlannerUtils> freeLearnerPlannerUtilsProvider;

    private final Provider<Moshi> moshiProvider;

    /**
     * The parameters follow the field order exactly, and their distinct Provider types make any
     * reordering a compile error rather than a silent miswiring.
     */
    public SpecialClassHomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<SpecialClassHomeViewModel> homeFeedViewModelProvider, Provider<SpecialClassHomeController> controllerProvider, Provider<NavigationInterface> navigationProvider, Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider, Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider, Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider, Provider<FreeLearnerPlannerUtils> freeLearnerPlannerUtilsProvider, Provider<Moshi> moshiProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.homeFeedViewModelProvider = homeFeedViewModelProvider;
        this.controllerProvider = controllerProvider;
        this.navigationProvider = navigationProvider;
        this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
        this.specialClassConsumptionLimitProvider = specialClassConsumptionLimitProvider;
        this.isPlannerEnabledForFreeLearnerUseCaseProvider = isPlannerEnabledForFreeLearnerUseCaseProvider;
        this.freeLearnerPlannerUtilsProvider = freeLearnerPlannerUtilsProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * This assigns into instance.homeFeedViewModel, so renaming the fragment field requires
     * renaming it here as well.
     */
    public static void injectHomeFeedViewModel(SpecialClassHomeFragment instance,
            SpecialClassHomeViewModel homeFeedViewModel) {
        instance.homeFeedViewModel = homeFeedViewModel;
    }

    /**
     * The controller type here is SpecialClassHomeController, distinct from the controller types
     * of the list and educators fragments, though all three fragment fields are named controller.
     */
    public static void injectController(SpecialClassHomeFragment instance, SpecialClassHomeController controller) {
        instance.controller = controller;
    }

    public static void injectNavigation(SpecialClassHomeFragment instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    public static void injectSpecialClassDetailNavigation(SpecialClassHomeFragment instance,
            SpecialClassDetailNavigation specialClassDetailNavigation) {
        instance.specialClassDetailNavigation = specialClassDetailNavigation;
    }

    /**
     * Each remaining setter is a plain assignment with no null check, so a null argument leaves
     * that dependency unset on the fragment, and the last call wins.
     */
    public static void injectSpecialClassConsumptionLimit(SpecialClassHomeFragment instance,
            SpecialClassConsumptionLimit specialClassConsumptionLimit) {
        instance.specialClassConsumptionLimit = specialClassConsumptionLimit;
    }

    public static void injectIsPlannerEnabledForFreeLearnerUseCase(SpecialClassHomeFragment instance,
            IsPlannerEnabledForFreeLearnerUseCase isPlannerEnabledForFreeLearnerUseCase) {
        instance.isPlannerEnabledForFreeLearnerUseCase = isPlannerEnabledForFreeLearnerUseCase;
    }

    public static void injectFreeLearnerPlannerUtils(SpecialClassHomeFragment instance,
            FreeLearnerPlannerUtils freeLearnerPlannerUtils) {
        instance.freeLearnerPlannerUtils = freeLearnerPlannerUtils;
    }

    /**
     * The fragment receives whatever Moshi instance is passed, with no copy made here.
     */
    public static void injectMoshi(SpecialClassHomeFragment instance, Moshi moshi) {
        instance.moshi = moshi;
    }

}
