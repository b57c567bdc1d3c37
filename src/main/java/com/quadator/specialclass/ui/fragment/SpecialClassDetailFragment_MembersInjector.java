/*
 * Wires a SpecialClassDetailFragment with sixteen dependencies. These cover the Android injector,
 * analytics and performance traces, an epoxy controller and view model, and four navigation types
 * (general, detail, special-class and GTP). The rest are a video download interface, a
 * consumption-limit helper, a Moshi JSON instance, detail analytics events, educator-profile
 * navigation and two free-learner planner helpers. The constructor stores a provider for each of
 * them. Thirteen static methods each copy one supplied object into the fragment's like-named
 * field. None of these methods reads from a provider or from another field.
 */
package com.quadator.specialclass.ui.fragment;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.download.VideoDownloadInterface;
import com.quadator.educatorprofile.api.EducatorProfileNavigation;
import com.quadator.globaltestprep.api.GtpNavigation;
import com.quadator.planner.api.FreeLearnerPlannerUtils;
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase;
import com.quadator.specialclass.analytics.SpecialClassDetailEvents;
import com.quadator.specialclass.epoxy.controller.SpecialClassDetailController;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.navigation.SpecialClassNavigation;
import com.quadator.specialclass.util.SpecialClassConsumptionLimit;
import com.quadator.specialclass.viewmodel.SpecialClassDetailViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SpecialClassDetailFragment_MembersInjector {
    /**
     * The first three providers (Android injector, user-trace analytics, performance traces)
     * appear in the same order in the educators, home and list injectors in this package.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    private final Provider<SpecialClassDetailController> specialClassDetailControllerProvider;

    private final Provider<SpecialClassDetailViewModel> specialClassDetailViewModelProvider;

    /**
     * Three navigation providers sit side by side here, typed NavigationInterface,
     * SpecialClassDetailNavigation and SpecialClassNavigation. Their distinct types keep them from
     * being confused in the constructor, but their names are close.
     */
    private final Provider<NavigationInterface> navigationProvider;

    private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;

    private final Provider<SpecialClassNavigation> specialClassNavigationProvider;

    private final Provider<GtpNavigation> gtpNavigationProvider;

    private final Provider<VideoDownloadInterface> videoDownloadInterfaceProvider;

    private final Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider;

    /**
     * Moshi, from com.squareup.moshi, is the JSON library; the fragment receives whatever Moshi
     * instance the caller passes to injectMoshi.
     */
    private final Provider<Moshi> moshiProvider;

    /**
     * The field name uses the plural Details while the type is SpecialClassDetailEvents, and the
     * matching inject method and fragment field follow the field's spelling.
     */
    private final Provider<SpecialClassDetailEvents> specialClassDetailsEventProvider;

    private final Provider<EducatorProfileNavigation> educatorProfileNavigationProvider;

    private final Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider;

    private final Provider<FreeLearnerPlannerUtils> freeLearnerPlannerUtilsProvider;

    /**
     * There are sixteen parameters, stored one for one in declaration order. Because no two share
     * a generic type, adding a dependency means adding a field, a parameter and an assignment
     * together, or the class stops compiling.
     */
    public SpecialClassDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<SpecialClassDetailController> specialClassDetailControllerProvider, Provider<SpecialClassDetailViewModel> specialClassDetailViewModelProvider, Provider<NavigationInterface> navigationProvider, Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider, Provider<SpecialClassNavigation> specialClassNavigationProvider, Provider<GtpNavigation> gtpNavigationProvider, Provider<VideoDownloadInterface> videoDownloadInterfaceProvider, Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider, Provider<Moshi> moshiProvider, Provider<SpecialClassDetailEvents> specialClassDetailsEventProvider, Provider<EducatorProfileNavigation> educatorProfileNavigationProvider, Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider, Provider<FreeLearnerPlannerUtils> freeLearnerPlannerUtilsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.specialClassDetailControllerProvider = specialClassDetailControllerProvider;
        this.specialClassDetailViewModelProvider = specialClassDetailViewModelProvider;
        this.navigationProvider = navigationProvider;
        this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
        this.specialClassNavigationProvider = specialClassNavigationProvider;
        this.gtpNavigationProvider = gtpNavigationProvider;
        this.videoDownloadInterfaceProvider = videoDownloadInterfaceProvider;
        this.specialClassConsumptionLimitProvider = specialClassConsumptionLimitProvider;
        this.moshiProvider = moshiProvider;
        this.specialClassDetailsEventProvider = specialClassDetailsEventProvider;
        this.educatorProfileNavigationProvider = educatorProfileNavigationProvider;
        this.isPlannerEnabledForFreeLearnerUseCaseProvider = isPlannerEnabledForFreeLearnerUseCaseProvider;
        this.freeLearnerPlannerUtilsProvider = freeLearnerPlannerUtilsProvider;
    }

    /**
     * Each static setter below assigns its argument to the fragment's field of the same name,
     * which must stay visible within this package. A null argument is stored unchanged, and a
     * second call replaces the first value.
     */
    public static void injectSpecialClassDetailController(SpecialClassDetailFragment instance, SpecialClassDetailController specialClassDetailController) {
        instance.specialClassDetailController = specialClassDetailController;
    }

    /**
     * The view model arrives already built; this method does not create or look it up, it only
     * stores the reference it is given.
     */
    public static void injectSpecialClassDetailViewModel(SpecialClassDetailFragment instance,
            SpecialClassDetailViewModel specialClassDetailViewModel) {
        instance.specialClassDetailViewModel = specialClassDetailViewModel;
    }

    public static void injectNavigation(SpecialClassDetailFragment instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    public static void injectSpecialClassDetailNavigation(SpecialClassDetailFragment instance,
            SpecialClassDetailNavigation specialClassDetailNavigation) {
        instance.specialClassDetailNavigation = specialClassDetailNavigation;
    }

    public static void injectSpecialClassNavigation(SpecialClassDetailFragment instance,
            SpecialClassNavigation specialClassNavigation) {
        instance.specialClassNavigation = specialClassNavigation;
    }

    /**
     * GtpNavigation comes from the globaltestprep API package, so this fragment depends on that
     * module's navigation type.
     */
    public static void injectGtpNavigation(SpecialClassDetailFragment instance, GtpNavigation gtpNavigation) {
        instance.gtpNavigation = gtpNavigation;
    }

    /**
     * Stores the download interface as given. Any download behaviour comes from the object passed
     * in, not from this class.
     */
    public static void injectVideoDownloadInterface(SpecialClassDetailFragment instance,
            VideoDownloadInterface videoDownloadInterface) {
        instance.videoDownloadInterface = videoDownloadInterface;
    }

    public static void injectSpecialClassConsumptionLimit(SpecialClassDetailFragment instance,
            SpecialClassConsumptionLimit specialClassConsumptionLimit) {
        instance.specialClassConsumptionLimit = specialClassConsumptionLimit;
    }

    /**
     * The same Moshi reference is simply assigned, so several fragments given one instance will
     * share it.
     */
    public static void injectMoshi(SpecialClassDetailFragment instance, Moshi moshi) {
        instance.moshi = moshi;
    }

    /**
     * This writes instance.specialClassDetailsEvent, keeping the plural spelling from the provider
     * field.
     */
    public static void injectSpecialClassDetailsEvent(SpecialClassDetailFragment instance,
            SpecialClassDetailEvents specialClassDetailsEvent) {
        instance.specialClassDetailsEvent = specialClassDetailsEvent;
    }

    public static void injectEducatorProfileNavigation(SpecialClassDetailFragment instance,
            EducatorProfileNavigation educatorProfileNavigation) {
        instance.educatorProfileNavigation = educatorProfileNavigation;
    }

    /**
     * The planner use case and the planner utils come from the planner API package and are set
     * independently, so either may be set without the other.
     */
    public static void injectIsPlannerEnabledForFreeLearnerUseCase(SpecialClassDetailFragment instance,
            IsPlannerEnabledForFreeLearnerUseCase isPlannerEnabledForFreeLearnerUseCase) {
        instance.isPlannerEnabledForFreeLearnerUseCase = isPlannerEnabledForFreeLearnerUseCase;
    }

    /**
     * This is the last setter; the thirteen setters match thirteen of the sixteen providers, and
     * each can be called in any order.
     */
    public static void injectFreeLearnerPlannerUtils(SpecialClassDetailFragment instance,
            FreeLearnerPlannerUtils freeLearnerPlannerUtils) {
        instance.freeLearnerPlannerUtils = freeLearnerPlannerUtils;
    }

}
