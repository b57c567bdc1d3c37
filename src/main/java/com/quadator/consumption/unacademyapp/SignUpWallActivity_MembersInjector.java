/*
 * Keeps providers for SignUpWallActivity's dependencies and exposes static methods that each set
 * one field on a given activity. The constructor stores eleven providers in final fields. None of
 * the shown methods read those fields; each inject method instead receives the value to assign as
 * an argument. There are eight inject methods, and none covers UserTraceAnalytics or
 * ScreenShotEventEmitter, whose providers are still stored. The order in which the inject methods
 * are called does not matter, because each writes a different field.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.auth.usecase.IsTrueCallerLoading;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.unacademyapp.events.ExperimentLoginSignupEvents;
import com.quadator.consumption.unacademyapp.events.UnsatisfiedLinkErrorEvents;
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;

import javax.inject.Provider;

public final class SignUpWallActivity_MembersInjector {
    /**
     * The first three providers have the same types as those in
     * ReviewListActivity_MembersInjector.
     */
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AuthNavigation> authNavigationProvider;

    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

    private final Provider<PlayerDownloadHelper> playerDownloadHelperProvider;

    private final Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider;

    /**
     * A second AuthNavigation provider kept apart from authNavigationProvider; the shown code does
     * not fix which one supplies injectAuthNavigation.
     */
    private final Provider<AuthNavigation> authNavigationSecondProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<UnsatisfiedLinkErrorEvents> unsatisfiedLinkErrorEventsProvider;

    private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

    private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

    private final Provider<IsTrueCallerLoading> isTrueCallerLoadingProvider;

    /**
     * Arguments are stored in the order they are declared. Both AuthNavigation parameters have the
     * same type, so swapping them still compiles, and reordering must be checked by hand.
     */
    public SignUpWallActivity_MembersInjector(
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AuthNavigation> authNavigationProvider,
            Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
            Provider<PlayerDownloadHelper> playerDownloadHelperProvider,
            Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider,
            Provider<AuthNavigation> authNavigationSecondProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<UnsatisfiedLinkErrorEvents> unsatisfiedLinkErrorEventsProvider,
            Provider<BugSnagInterface> bugSnagInterfaceProvider,
            Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider,
            Provider<IsTrueCallerLoading> isTrueCallerLoadingProvider) {

        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;

        this.authNavigationProvider = authNavigationProvider;

        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;

        this.playerDownloadHelperProvider = playerDownloadHelperProvider;

        this.experimentLoginSignupEventsProvider = experimentLoginSignupEventsProvider;

        this.authNavigationSecondProvider = authNavigationSecondProvider;

        this.commonRepositoryProvider = commonRepositoryProvider;

        this.unsatisfiedLinkErrorEventsProvider = unsatisfiedLinkErrorEventsProvider;

        this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;

        this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;

        this.isTrueCallerLoadingProvider = isTrueCallerLoadingProvider;
    }

    /**
     * Assigns the field directly with no null check; calling it again overwrites the earlier
     * value.
     */
    public static void injectPlayerDownloadHelper(SignUpWallActivity instance,
                                                  PlayerDownloadHelper playerDownloadHelper) {
        instance.playerDownloadHelper = playerDownloadHelper;
    }

    /**
     * Sets the events object on the activity as given, including null.
     */
    public static void injectExperimentLoginSignupEvents(SignUpWallActivity instance,
                                                         ExperimentLoginSignupEvents experimentLoginSignupEvents) {
        instance.experimentLoginSignupEvents = experimentLoginSignupEvents;
    }

    /**
     * The activity has a single authNavigation field, so only one of the two AuthNavigation
     * providers can end up there.
     */
    public static void injectAuthNavigation(SignUpWallActivity instance,
                                            AuthNavigation authNavigation) {
        instance.authNavigation = authNavigation;
    }

    /**
     * Writes the repository into the activity field; later calls replace the earlier value.
     */
    public static void injectCommonRepository(SignUpWallActivity instance,
                                              CommonRepository commonRepository) {
        instance.commonRepository = commonRepository;
    }

    /**
     * Direct assignment of the link-error events helper.
     */
    public static void injectUnsatisfiedLinkErrorEvents(SignUpWallActivity instance,
                                                        UnsatisfiedLinkErrorEvents unsatisfiedLinkErrorEvents) {
        instance.unsatisfiedLinkErrorEvents = unsatisfiedLinkErrorEvents;
    }

    /**
     * Direct assignment of the BugSnag interface.
     */
    public static void injectBugSnagInterface(SignUpWallActivity instance,
                                              BugSnagInterface bugSnagInterface) {
        instance.bugSnagInterface = bugSnagInterface;
    }

    /**
     * Sets the crashlytics field, whose name matches the parameter rather than the provider.
     */
    public static void injectCrashlyticsInterface(SignUpWallActivity instance,
                                                  FirebaseCrashlyticsInterface crashlyticsInterface) {
        instance.crashlyticsInterface = crashlyticsInterface;
    }

    /**
     * The last of the eight setters; it follows the same plain-assignment pattern.
     */
    public static void injectIsTrueCallerLoading(SignUpWallActivity instance,
                                                 IsTrueCallerLoading isTrueCallerLoading) {
        instance.isTrueCallerLoading = isTrueCallerLoading;
    }
}
