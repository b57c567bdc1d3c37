/*
 * Holds providers for the dependencies of ReviewListActivity and offers one static method that
 * writes courseService straight into the activity's public field. The constructor only stores the
 * four providers. The static method takes its value as an argument and does not read any of them.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.course.api.CourseService;

import javax.inject.Provider;

public final class ReviewListActivity_MembersInjector {
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    /**
     * The first three providers are the same types as the first three in
     * SignUpWallActivity_MembersInjector.
     */
    private final Provider<AuthNavigation> authNavigationProvider;

    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

    private final Provider<CourseService> courseServiceProvider;

    public ReviewListActivity_MembersInjector(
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
     * Plain field assignment with no checks: passing null leaves courseService null, and a second
     * call replaces the first value.
     */
    public static void injectCourseService(ReviewListActivity instance,
                                           CourseService courseService) {
        instance.courseService = courseService;
    }
}
