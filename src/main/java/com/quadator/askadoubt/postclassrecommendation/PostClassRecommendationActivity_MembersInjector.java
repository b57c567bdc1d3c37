/*
 * Holds providers for the dependencies of PostClassRecommendationActivity and offers one static
 * helper that writes a view model into an activity. The constructor only stores its five providers
 * and asks none of them for a value. injectViewModel uses only the activity it is given and no
 * state of this class, so it can be called without building an instance.
 */
package com.quadator.askadoubt.postclassrecommendation;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostClassRecommendationActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<PostClassRecommendationViewModel> viewModelProvider;

    /**
     * Parameters come in a different order from the field declarations: injector, user trace
     * analytics, performance traces, screenshot emitter, then view model. Each provider has a
     * distinct type, so a swapped argument fails to compile.
     */
    public PostClassRecommendationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<PostClassRecommendationViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static void injectViewModel(PostClassRecommendationActivity postClassRecommendationActivity, PostClassRecommendationViewModel postClassRecommendationViewModel) {
        // This is a plain field write with no null check, so passing null leaves the activity with
        // no view model. The field must be visible from this package for the assignment to
        // compile.
        postClassRecommendationActivity.viewModel = postClassRecommendationViewModel;
    }
}
