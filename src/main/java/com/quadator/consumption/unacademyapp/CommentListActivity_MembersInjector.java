/*
 * Dagger-style members injector for CommentListActivity. It holds providers for four dependencies.
 * The only method shown, injectCourseService, writes the given CourseService straight into the
 * activity's public field. The other three providers are stored, but nothing shown here reads
 * them.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.course.api.CourseService;

import javax.inject.Provider;

public final class CommentListActivity_MembersInjector {
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AuthNavigation> authNavigationProvider;

    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

    private final Provider<CourseService> courseServiceProvider;

    public CommentListActivity_MembersInjector(
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AuthNavigation> authNavigationProvider,
            Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
            Provider<CourseService> courseServiceProvider) {
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.authNavigationProvider = authNavigationProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.courseServiceProvider = courseServiceProvider;
    }

    /**
     * Static and uses no provider; it just assigns the field, which is why courseService must be
     * public.
     */
    public static void injectCourseService(
            CommentListActivity instance, CourseService courseService) {
        instance.courseService = courseService;
    }
}
