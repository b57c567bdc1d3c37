/*
 * Writes dependency objects into fields of a CommunityPostsFragment. The constructor keeps
 * thirteen Provider references, and ten static methods each assign one supplied value to one
 * fragment field: posts view model, post controller, four navigation objects, image loader,
 * events, shared preferences and URL constants. These methods do not read the stored providers, so
 * the caller obtains each value and passes it in. Each method writes a different field and reads
 * none, so they may be called in any order.
 */
package com.quadator.community.fragment;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.epoxy.controller.CommunityPostController;
import com.quadator.community.viewmodel.CommunityPostsViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface;
import com.quadator.practice.api.PracticeNavigation;
import com.quadator.setup.api.SetupNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The class's only state is the final provider fields set in the constructor.
 */
public final class CommunityPostsFragment_MembersInjector {
    /**
     * The first three providers have no setter here. The ten that follow match the static methods
     * one to one, in the same order.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    /**
     * CommunityPostsViewModel is also a type that the comments fragment receives, through its
     * postViewModel field.
     */
    private final Provider<CommunityPostsViewModel> communityPostsViewModelProvider;
    private final Provider<CommunityPostController> controllerProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<PracticeNavigation> practiceNavigationProvider;
    private final Provider<OpenHouseNavigationInterface> openhouseNavigationProvider;
    private final Provider<SetupNavigation> setupNavigationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<CommunityEvents> eventProvider;
    private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;
    private final Provider<URLConstantsInterface> urlConstantsProvider;

    /**
     * All thirteen parameter types differ, so a misplaced argument fails to compile. Each
     * reference is stored as given, including null.
     */
    public CommunityPostsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<CommunityPostsViewModel> communityPostsViewModelProvider, Provider<CommunityPostController> controllerProvider, Provider<NavigationInterface> navigationProvider, Provider<PracticeNavigation> practiceNavigationProvider, Provider<OpenHouseNavigationInterface> openhouseNavigationProvider, Provider<SetupNavigation> setupNavigationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<CommunityEvents> eventProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider, Provider<URLConstantsInterface> urlConstantsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.communityPostsViewModelProvider = communityPostsViewModelProvider;
        this.controllerProvider = controllerProvider;
        this.navigationProvider = navigationProvider;
        this.practiceNavigationProvider = practiceNavigationProvider;
        this.openhouseNavigationProvider = openhouseNavigationProvider;
        this.setupNavigationProvider = setupNavigationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.eventProvider = eventProvider;
        this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
        this.urlConstantsProvider = urlConstantsProvider;
    }

    /**
     * Assigns directly to communityPostsViewModel, a field that must be visible to this package. A
     * second call replaces the first value.
     */
    public static void injectCommunityPostsViewModel(CommunityPostsFragment instance,
            CommunityPostsViewModel communityPostsViewModel) {
        instance.communityPostsViewModel = communityPostsViewModel;
    }

    public static void injectController(CommunityPostsFragment instance,
            CommunityPostController controller) {
        instance.controller = controller;
    }

    /**
     * Four navigation objects reach the fragment through separate setters: this
     * NavigationInterface and the practice, open house and setup navigations below. Each is stored
     * in its own field.
     */
    public static void injectNavigation(CommunityPostsFragment instance,
            NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    public static void injectPracticeNavigation(CommunityPostsFragment instance,
            PracticeNavigation practiceNavigation) {
        instance.practiceNavigation = practiceNavigation;
    }

    public static void injectOpenhouseNavigation(CommunityPostsFragment instance,
            OpenHouseNavigationInterface openhouseNavigation) {
        instance.openhouseNavigation = openhouseNavigation;
    }

    /**
     * SetupNavigation is the one navigation type set here that the comments fragment does not
     * receive.
     */
    public static void injectSetupNavigation(CommunityPostsFragment instance,
            SetupNavigation setupNavigation) {
        instance.setupNavigation = setupNavigation;
    }

    /**
     * Takes the same ImageLoader type that the exclusive group fragment receives, and stores it
     * without checks.
     */
    public static void injectImageLoader(CommunityPostsFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectEvent(CommunityPostsFragment instance, CommunityEvents event) {
        instance.event = event;
    }

    public static void injectSharedPreferenceSingleton(CommunityPostsFragment instance,
            SharedPreferenceSingleton sharedPreferenceSingleton) {
        instance.sharedPreferenceSingleton = sharedPreferenceSingleton;
    }

    /**
     * This is the last setter; it writes only urlConstants and needs no earlier call to have run.
     */
    public static void injectUrlConstants(CommunityPostsFragment instance,
            URLConstantsInterface urlConstants) {
        instance.urlConstants = urlConstants;
    }
}
