/*
 * Dagger-style members injector for CommentThreadActivity. It keeps providers for four
 * dependencies. The only method shown assigns a CourseService directly to the activity's public
 * courseService field. The analytics, auth-navigation and screenshot providers are stored, but
 * nothing shown here reads them.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.course.api.CourseService;

import javax.inject.Provider;

public final class CommentThreadActivity_MembersInjector {
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AuthNavigation> authNavigationProvider;

    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

    private final Provider<CourseService> courseServiceProvider;

    public CommentThreadActivity_MembersInjector(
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
     * Static and independent of the stored providers; it works only because the target field is
     * public.
     */
    public static void injectCourseService(
            CommentThreadActivity instance, CourseService courseService) {
        instance.courseService = courseService;
    }
}
