/*
 * Keeps five Provider references for an activity's dependencies and offers a static helper that
 * sets a GroupViewModel on a GroupActivity by writing its field directly. The helper needs no
 * injector instance, so a caller can set the view model without building one.
 */
package com.quadator.groups;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.groups.viewmodel.GroupViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupActivity_MembersInjector {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<GroupViewModel> groupViewModelProvider;

    /**
     * The constructor only stores each provider as given and never calls get(), so no dependency
     * is created here.
     */
    public GroupActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<GroupViewModel> groupViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.groupViewModelProvider = groupViewModelProvider;
    }

    public static void injectGroupViewModel(GroupActivity groupActivity,
            GroupViewModel groupViewModel) {
        // The argument is assigned with no null check, so passing null leaves groupViewModel null.
        // The direct write compiles only if the field is visible to this package.
        groupActivity.groupViewModel = groupViewModel;
    }
}
