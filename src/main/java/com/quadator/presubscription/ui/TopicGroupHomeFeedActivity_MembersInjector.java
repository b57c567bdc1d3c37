/*
 * Bundles the providers for the twelve dependencies of TopicGroupHomeFeedActivity and offers
 * static setters that each write one ready-made object straight into a field of a given activity.
 * The constructor only stores the providers. The setters take values the caller has already
 * resolved, so they never read the stored providers. Each setter touches exactly one field, so the
 * eight of them share no state and can run in any order.
 */
package com.quadator.presubscription.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.controller.TopicGroupHomeFeedController;
import com.quadator.presubscription.events.TopicGroupHomeFeedEvents;
import com.quadator.presubscription.viewModel.TopicGroupHomeFeedViewModel;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.navigation.SpecialClassNavigation;
import com.quadator.specialclass.util.SpecialClassTimeUtil;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Final, so no subclass can change which fields are filled; every setter is tied to the exact
 * TopicGroupHomeFeedActivity type.
 */
public final class TopicGroupHomeFeedActivity_MembersInjector {
    /**
     * Each field holds a provider rather than an instance, so creating this injector builds none
     * of the dependencies; every field is final and set once in the constructor.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<TopicGroupHomeFeedController> feedControllerProvider;
    private final Provider<TopicGroupHomeFeedViewModel> feedViewModelProvider;
    private final Provider<Moshi> moshiProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;
    private final Provider<SpecialClassNavigation> specialClassNavigationProvider;
    private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;
    private final Provider<TopicGroupHomeFeedEvents> topicGroupHomeFeedEventsProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    /**
     * The parameter order differs from the field declaration order, and callers must follow this
     * parameter list. Every parameter has a distinct generic type, so swapped arguments fail to
     * compile rather than being misrouted. Providers are stored as given with no null check.
     */
    public TopicGroupHomeFeedActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<TopicGroupHomeFeedController> feedControllerProvider, Provider<TopicGroupHomeFeedViewModel> feedViewModelProvider, Provider<NavigationInterface> navigationProvider, Provider<TopicGroupHomeFeedEvents> topicGroupHomeFeedEventsProvider, Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider, Provider<SpecialClassNavigation> specialClassNavigationProvider, Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider, Provider<Moshi> moshiProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.feedControllerProvider = feedControllerProvider;
        this.feedViewModelProvider = feedViewModelProvider;
        this.navigationProvider = navigationProvider;
        this.topicGroupHomeFeedEventsProvider = topicGroupHomeFeedEventsProvider;
        this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
        this.specialClassNavigationProvider = specialClassNavigationProvider;
        this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * A plain field write with no null check: passing null leaves the activity's controller null,
     * and a second call replaces the earlier value. The activity's field must be visible from this
     * package because it is assigned directly.
     */
    public static void injectFeedController(TopicGroupHomeFeedActivity instance, TopicGroupHomeFeedController feedController) {
        instance.feedController = feedController;
    }

    /**
     * The view model is stored exactly as passed, so whether the activity gets a shared or a fresh
     * instance depends entirely on the caller.
     */
    public static void injectFeedViewModel(TopicGroupHomeFeedActivity instance, TopicGroupHomeFeedViewModel feedViewModel) {
        instance.feedViewModel = feedViewModel;
    }

    public static void injectNavigation(TopicGroupHomeFeedActivity instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    public static void injectTopicGroupHomeFeedEvents(TopicGroupHomeFeedActivity instance, TopicGroupHomeFeedEvents topicGroupHomeFeedEvents) {
        instance.topicGroupHomeFeedEvents = topicGroupHomeFeedEvents;
    }

    /**
     * The two special-class navigation setters write separate fields of distinct types, so
     * supplying one never fills the other.
     */
    public static void injectSpecialClassDetailNavigation(TopicGroupHomeFeedActivity instance, SpecialClassDetailNavigation specialClassDetailNavigation) {
        instance.specialClassDetailNavigation = specialClassDetailNavigation;
    }

    public static void injectSpecialClassNavigation(TopicGroupHomeFeedActivity instance, SpecialClassNavigation specialClassNavigation) {
        instance.specialClassNavigation = specialClassNavigation;
    }

    /**
     * Follows the same direct-assignment rule: the time utility reference is kept as is, and null
     * is accepted and stored.
     */
    public static void injectSpecialClassTimeUtil(TopicGroupHomeFeedActivity instance, SpecialClassTimeUtil specialClassTimeUtil) {
        instance.specialClassTimeUtil = specialClassTimeUtil;
    }

    /**
     * Moshi is a JSON library. The setter keeps only a reference, so the same Moshi object can be
     * handed to many activities without being copied.
     */
    public static void injectMoshi(TopicGroupHomeFeedActivity instance, Moshi moshi) {
        instance.moshi = moshi;
    }
}
