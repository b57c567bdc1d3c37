/*
 * Holds providers for six dependencies of PostClassRecommendationFragment and offers static
 * helpers that each write one dependency straight into a fragment field. The constructor stores
 * the providers without calling them. The three helpers, for view model, controller and analytics
 * events, depend neither on each other nor on an instance of this class, so they can run in any
 * order. Each one overwrites whatever its field held before.
 */
package com.quadator.askadoubt.postclassrecommendation;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostClassRecommendationFragment_MembersInjector {
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<PostClassRecommendationController> controllerProvider;
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
    private final Provider<PostClassRecommendationAnalytics> eventsProvider;
    private final Provider<PostClassRecommendationViewModel> viewModelProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    /**
     * Argument order differs from field order, and each provider type is distinct, so a misplaced
     * argument is a compile error. The parameters analytics and performanceTraces fill the
     * userTraceAnalyticsProvider and appPerformanceTracesProvider fields.
     */
    public PostClassRecommendationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector, Provider<UserTraceAnalytics> analytics, Provider<AppPerformanceTraceInterface<Long>> performanceTraces, Provider<PostClassRecommendationViewModel> viewModelProvider, Provider<PostClassRecommendationController> controllerProvider, Provider<PostClassRecommendationAnalytics> eventsProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjector;
        this.userTraceAnalyticsProvider = analytics;
        this.appPerformanceTracesProvider = performanceTraces;
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
        this.eventsProvider = eventsProvider;
    }

    public static void injectViewModel(PostClassRecommendationFragment instance, PostClassRecommendationViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectController(PostClassRecommendationFragment instance, PostClassRecommendationController controller) {
        instance.controller = controller;
    }

    /**
     * The analytics object goes into the fragment field named events, the same name eventsProvider
     * uses, not a name taken from its type.
     */
    public static void injectEvents(PostClassRecommendationFragment instance, PostClassRecommendationAnalytics events) {
        instance.events = events;
    }
}
