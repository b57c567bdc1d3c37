/*
 * Sets dependency fields on a QuadatorApplication from outside that class, with one static method
 * per field, and also keeps a javax.inject.Provider for each of those dependencies. The
 * constructor only stores the providers. The static inject methods never read them; each takes the
 * value to assign as an argument, so no instance of this class is needed to call it. Most methods
 * pass a dagger.Lazy, whose object is built on its first get() and reused afterwards, while a few
 * pass an object that is already built. The inject methods share no state and can run in any
 * order, and a repeated call replaces the earlier value.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.quadator.auth.common.repository.PostLogout;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.ExperimentRepository;
import com.quadator.consumption.baseRepos.TtuCommonRepo;
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;
import com.quadator.consumption.databaseModule.DatabaseInit;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.networkingModule.apiServices.RefreshService;
import com.quadator.consumption.networkingModule.apiServices.UserService;
import com.quadator.consumption.networkingModule.interfaces.ISocketManager;
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface;
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher;
import com.quadator.consumption.unacademyapp.events.UnsatisfiedLinkErrorEvents;
import com.quadator.consumption.unacademyapp.firebase.FirebaseTokenRegistration;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;
import com.quadator.consumption.unacademyapp.segment.OnboardingEvents;
import com.quadator.consumption.unacademyapp.utils.revamp.InitialGoalSetter;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.DownloadNotificationHelper;
import com.quadator.download.helper.DownloadStorageHelper;
import com.quadator.download.preference.DownloadSharedPreference;
import com.quadator.referral.api.ReferralEventInterface;
import com.quadator.sessionid.api.SessionIdApi;
import com.quadator.web.api.WebNavigation;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Writes each dependency straight into a field of an existing QuadatorApplication. Every field
 * assigned below is reached as instance.x from this package, so those fields cannot be private;
 * making one private stops this class from compiling. The application object is passed in already
 * constructed, so these assignments run after its constructor, and each field stays null until its
 * inject method is called.
 */
public final class QuadatorApplication_MembersInjector {
    /**
     * Each provider field is final and set once in the constructor. Fields, constructor parameters
     * and inject methods all follow the same order, which keeps the three lists easy to compare
     * when a dependency is added or removed. Whether repeated get() calls return one shared object
     * or a new one each time depends on how the binding was supplied, not on this class.
     */
    private final Provider<UserService> userServiceProvider;

    private final Provider<RefreshService> refreshServiceProvider;

    private final Provider<InitialGoalSetter> initialGoalSetterProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<OnboardingEvents> onboardingEventsProvider;

    private final Provider<IAnalyticsManager> analyticsManagerProvider;

    private final Provider<QuadatorApiAccessTokenInterface> quadatorApiAccessTokenInterfaceProvider;

    private final Provider<ExperimentRepository> experimentRepositoryProvider;

    /**
     * Its matching inject method takes a built TtuCommonRepo, not a Lazy. A value from this
     * provider must therefore be fetched with get() before it can be passed there, and the
     * creation cost is paid at injection time rather than at first use.
     */
    private final Provider<TtuCommonRepo> ttuCommonRepoProvider;

    private final Provider<ISocketManager> iSocketManagerProvider;

    private final Provider<DownloadSharedPreference> downloadSharedPreferenceProvider;

    private final Provider<DownloadNotificationHelper> downloadNotificationHelperProvider;

    private final Provider<DownloadHelper> downloadHelperProvider;

    private final Provider<DownloadStorageHelper> downloadStorageHelperProvider;

    /**
     * DeviceDetailsUtils, EventSchemaUtil, GoogleDDLManager, AmplitudeManager,
     * PageDeferredDeeplinkManager and DeviceRegistrationImpl are used without imports, like
     * QuadatorApplication itself, so they resolve from this package. Moving any of them to another
     * package means adding an import here.
     */
    private final Provider<DeviceDetailsUtils> deviceDetailsUtilProvider;

    private final Provider<EventSchemaUtil> eventSchemaUtilProvider;

    private final Provider<ThemeInterface> themeHelperProvider;

    private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

    private final Provider<AppSharedPreference> appSharedPreferenceProvider;

    private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

    private final Provider<DatabaseInit> databaseInitProvider;

    private final Provider<UnReactInstanceManager> unReactInstanceManagerProvider;

    private final Provider<GoogleDDLManager> googleDDLManagerProvider;

    private final Provider<AmplitudeManager> amplitudeManagerProvider;

    private final Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider;

    private final Provider<UnsatisfiedLinkErrorEvents> unsatisfiedLinkErrorEventsProvider;

    private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

    private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

    private final Provider<ReferralEventInterface> referralEventInterfaceProvider;

    private final Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider;

    /**
     * Although its name includes Lazy, this is a plain Provider; the Lazy wrapping appears only in
     * the parameter of injectWebNavigationLazy. The same holds for the two registration providers
     * further down.
     */
    private final Provider<WebNavigation> webNavigationLazyProvider;

    private final Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider;

    private final Provider<PostLogout> postLogoutProvider;

    private final Provider<SessionIdApi> sessionIdApiProvider;

    private final Provider<DeviceRegistrationImpl> deviceRegistrationLazyProvider;

    private final Provider<FirebaseTokenRegistration> firebaseTokenRegistrationLazyProvider;

    /**
     * Every parameter has a distinct Provider type, so passing two arguments in swapped positions
     * fails to compile instead of wiring the wrong dependency. There are no null checks, and a
     * null provider is stored as given.
     */
    public QuadatorApplication_MembersInjector(Provider<UserService> userServiceProvider,
                                                Provider<RefreshService> refreshServiceProvider,
                                                Provider<InitialGoalSetter> initialGoalSetterProvider,
                                                Provider<CommonRepository> commonRepositoryProvider,
                                                Provider<OnboardingEvents> onboardingEventsProvider,
                                                Provider<IAnalyticsManager> analyticsManagerProvider,
                                                Provider<QuadatorApiAccessTokenInterface> quadatorApiAccessTokenInterfaceProvider,
                                                Provider<ExperimentRepository> experimentRepositoryProvider,
                                                Provider<TtuCommonRepo> ttuCommonRepoProvider,
                                                Provider<ISocketManager> iSocketManagerProvider,
                                                Provider<DownloadSharedPreference> downloadSharedPreferenceProvider,
                                                Provider<DownloadNotificationHelper> downloadNotificationHelperProvider,
                                                Provider<DownloadHelper> downloadHelperProvider,
                                                Provider<DownloadStorageHelper> downloadStorageHelperProvider,
                                                Provider<DeviceDetailsUtils> deviceDetailsUtilProvider,
                                                Provider<EventSchemaUtil> eventSchemaUtilProvider,
                                                Provider<ThemeInterface> themeHelperProvider,
                                                Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
                                                Provider<AppSharedPreference> appSharedPreferenceProvider,
                                                Provider<GlobalSharedPreference> globalSharedPreferenceProvider,
                                                Provider<DatabaseInit> databaseInitProvider,
                                                Provider<UnReactInstanceManager> unReactInstanceManagerProvider,
                                                Provider<GoogleDDLManager> googleDDLManagerProvider,
                                                Provider<AmplitudeManager> amplitudeManagerProvider,
                                                Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider,
                                                Provider<UnsatisfiedLinkErrorEvents> unsatisfiedLinkErrorEventsProvider,
                                                Provider<BugSnagInterface> bugSnagInterfaceProvider,
                                                Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider,
                                                Provider<ReferralEventInterface> referralEventInterfaceProvider,
                                                Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider,
                                                Provider<WebNavigation> webNavigationLazyProvider,
                                                Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider,
                                                Provider<PostLogout> postLogoutProvider,
                                                Provider<SessionIdApi> sessionIdApiProvider,
                                                Provider<DeviceRegistrationImpl> deviceRegistrationLazyProvider,
                                                Provider<FirebaseTokenRegistration> firebaseTokenRegistrationLazyProvider) {
        // The fields are final, so Java requires each one to be assigned exactly once here.
        // Deleting one of these lines, or adding a field without its assignment, is a compile
        // error.
        this.userServiceProvider = userServiceProvider;
        this.refreshServiceProvider = refreshServiceProvider;
        this.initialGoalSetterProvider = initialGoalSetterProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.onboardingEventsProvider = onboardingEventsProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.quadatorApiAccessTokenInterfaceProvider = quadatorApiAccessTokenInterfaceProvider;
        this.experimentRepositoryProvider = experimentRepositoryProvider;
        this.ttuCommonRepoProvider = ttuCommonRepoProvider;
        this.iSocketManagerProvider = iSocketManagerProvider;
        this.downloadSharedPreferenceProvider = downloadSharedPreferenceProvider;
        this.downloadNotificationHelperProvider = downloadNotificationHelperProvider;
        this.downloadHelperProvider = downloadHelperProvider;
        this.downloadStorageHelperProvider = downloadStorageHelperProvider;
        this.deviceDetailsUtilProvider = deviceDetailsUtilProvider;
        this.eventSchemaUtilProvider = eventSchemaUtilProvider;
        this.themeHelperProvider = themeHelperProvider;
        this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
        this.appSharedPreferenceProvider = appSharedPreferenceProvider;
        this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
        this.databaseInitProvider = databaseInitProvider;
        this.unReactInstanceManagerProvider = unReactInstanceManagerProvider;
        this.googleDDLManagerProvider = googleDDLManagerProvider;
        this.amplitudeManagerProvider = amplitudeManagerProvider;
        this.pageDeferredDeeplinkManagerProvider = pageDeferredDeeplinkManagerProvider;
        this.unsatisfiedLinkErrorEventsProvider = unsatisfiedLinkErrorEventsProvider;
        this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
        this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
        this.referralEventInterfaceProvider = referralEventInterfaceProvider;
        this.deeplinkDelegateInterfaceProvider = deeplinkDelegateInterfaceProvider;
        this.webNavigationLazyProvider = webNavigationLazyProvider;
        this.appScopeCoroutineDispatcherProvider = appScopeCoroutineDispatcherProvider;
        this.postLogoutProvider = postLogoutProvider;
        this.sessionIdApiProvider = sessionIdApiProvider;
        this.deviceRegistrationLazyProvider = deviceRegistrationLazyProvider;
        // Nothing else runs in the constructor, so creating an injector builds no dependency and
        // touches no application object.
        this.firebaseTokenRegistrationLazyProvider = firebaseTokenRegistrationLazyProvider;
    }

    /**
     * Static, so callers need no injector instance. The Lazy is stored as is, so UserService is
     * not created here: the first userService.get() in QuadatorApplication builds it, and later
     * get() calls return that same object. A null instance throws NullPointerException at the
     * assignment. A null Lazy is stored and only fails when the field is dereferenced.
     */
    public static void injectUserService(QuadatorApplication instance,
                                         Lazy<UserService> userService) {
        instance.userService = userService;
    }

    /**
     * A second call replaces the first Lazy. With A and then B, the field holds B, and any object
     * A had already built is no longer reachable through this field.
     */
    public static void injectRefreshService(QuadatorApplication instance,
                                            Lazy<RefreshService> refreshService) {
        instance.refreshService = refreshService;
    }

    public static void injectInitialGoalSetter(QuadatorApplication instance,
                                               Lazy<InitialGoalSetter> initialGoalSetter) {
        instance.initialGoalSetter = initialGoalSetter;
    }

    /**
     * This is a plain field write with no synchronization. If QuadatorApplication reads the field
     * on another thread, whether the new value is visible there depends on some other
     * happens-before link between the threads.
     */
    public static void injectCommonRepository(QuadatorApplication instance,
                                              Lazy<CommonRepository> commonRepository) {
        instance.commonRepository = commonRepository;
    }

    public static void injectOnboardingEvents(QuadatorApplication instance,
                                              Lazy<OnboardingEvents> onboardingEvents) {
        instance.onboardingEvents = onboardingEvents;
    }

    public static void injectAnalyticsManager(QuadatorApplication instance,
                                              Lazy<IAnalyticsManager> analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectQuadatorApiAccessTokenInterface(
            QuadatorApplication instance,
            Lazy<QuadatorApiAccessTokenInterface> quadatorApiAccessTokenInterface) {
        instance.quadatorApiAccessTokenInterface = quadatorApiAccessTokenInterface;
    }

    public static void injectExperimentRepository(QuadatorApplication instance,
                                                  Lazy<ExperimentRepository> experimentRepository) {
        instance.experimentRepository = experimentRepository;
    }

    /**
     * TtuCommonRepo is passed already built, like the group described at
     * injectUnsatisfiedLinkErrorEvents, though it is not named there. Changing it to a Lazy needs
     * the same paired change to the field type on QuadatorApplication.
     */
    public static void injectTtuCommonRepo(QuadatorApplication instance,
                                           TtuCommonRepo ttuCommonRepo) {
        instance.ttuCommonRepo = ttuCommonRepo;
    }

    public static void injectISocketManager(QuadatorApplication instance,
                                            Lazy<ISocketManager> iSocketManager) {
        instance.iSocketManager = iSocketManager;
    }

    /**
     * The four download dependencies are stored independently, and injecting one does not set the
     * others. Code that uses more than one of them needs each matching inject method to have run.
     */
    public static void injectDownloadSharedPreference(QuadatorApplication instance,
                                                      Lazy<DownloadSharedPreference> downloadSharedPreference) {
        instance.downloadSharedPreference = downloadSharedPreference;
    }

    public static void injectDownloadNotificationHelper(
            QuadatorApplication instance,
            Lazy<DownloadNotificationHelper> downloadNotificationHelper) {
        instance.downloadNotificationHelper = downloadNotificationHelper;
    }

    public static void injectDownloadHelper(QuadatorApplication instance,
                                            Lazy<DownloadHelper> downloadHelper) {
        instance.downloadHelper = downloadHelper;
    }

    public static void injectDownloadStorageHelper(QuadatorApplication instance,
                                                   Lazy<DownloadStorageHelper> downloadStorageHelper) {
        instance.downloadStorageHelper = downloadStorageHelper;
    }

    public static void injectDeviceDetailsUtil(QuadatorApplication instance,
                                               Lazy<DeviceDetailsUtils> deviceDetailsUtil) {
        instance.deviceDetailsUtil = deviceDetailsUtil;
    }

    public static void injectEventSchemaUtil(QuadatorApplication instance,
                                             Lazy<EventSchemaUtil> eventSchemaUtil) {
        instance.eventSchemaUtil = eventSchemaUtil;
    }

    public static void injectThemeHelper(QuadatorApplication instance,
                                         Lazy<ThemeInterface> themeHelper) {
        instance.themeHelper = themeHelper;
    }

    public static void injectSharedPreferenceSingleton(
            QuadatorApplication instance,
            Lazy<SharedPreferenceSingleton> sharedPreferenceSingleton) {
        instance.sharedPreferenceSingleton = sharedPreferenceSingleton;
    }

    public static void injectAppSharedPreference(QuadatorApplication instance,
                                                 Lazy<AppSharedPreference> appSharedPreference) {
        instance.appSharedPreference = appSharedPreference;
    }

    public static void injectGlobalSharedPreference(QuadatorApplication instance,
                                                    Lazy<GlobalSharedPreference> globalSharedPreference) {
        instance.globalSharedPreference = globalSharedPreference;
    }

    /**
     * Whatever constructing DatabaseInit does is deferred to the first get() on this field rather
     * than run at injection. A caller that needs it ready early has to call get() itself.
     */
    public static void injectDatabaseInit(QuadatorApplication instance,
                                          Lazy<DatabaseInit> databaseInit) {
        instance.databaseInit = databaseInit;
    }

    public static void injectUnReactInstanceManager(
            QuadatorApplication instance,
            Lazy<UnReactInstanceManager> unReactInstanceManager) {
        instance.unReactInstanceManager = unReactInstanceManager;
    }

    public static void injectGoogleDDLManager(QuadatorApplication instance,
                                              Lazy<GoogleDDLManager> googleDDLManager) {
        instance.googleDDLManager = googleDDLManager;
    }

    public static void injectAmplitudeManager(QuadatorApplication instance,
                                              Lazy<AmplitudeManager> amplitudeManager) {
        instance.amplitudeManager = amplitudeManager;
    }

    public static void injectPageDeferredDeeplinkManager(
            QuadatorApplication instance,
            Lazy<PageDeferredDeeplinkManager> pageDeferredDeeplinkManager) {
        instance.pageDeferredDeeplinkManager = pageDeferredDeeplinkManager;
    }

    /**
     * Also passed as a built instance, not a Lazy. The same holds for the bug-reporting,
     * crash-reporting, referral, dispatcher and session id fields below. Switching any of these
     * between Lazy and a direct instance means changing the field type on QuadatorApplication and
     * this parameter together, because the plain assignment needs matching types.
     */
    public static void injectUnsatisfiedLinkErrorEvents(
            QuadatorApplication instance,
            UnsatisfiedLinkErrorEvents unsatisfiedLinkErrorEvents) {
        instance.unsatisfiedLinkErrorEvents = unsatisfiedLinkErrorEvents;
    }

    /**
     * Because this arrives already built, code in QuadatorApplication can use it directly without
     * a get() call.
     */
    public static void injectBugSnagInterface(QuadatorApplication instance,
                                              BugSnagInterface bugSnagInterface) {
        instance.bugSnagInterface = bugSnagInterface;
    }

    public static void injectCrashlyticsInterface(
            QuadatorApplication instance,
            FirebaseCrashlyticsInterface crashlyticsInterface) {
        instance.crashlyticsInterface = crashlyticsInterface;
    }

    public static void injectReferralEventInterface(
            QuadatorApplication instance,
            ReferralEventInterface referralEventInterface) {
        instance.referralEventInterface = referralEventInterface;
    }

    public static void injectDeeplinkDelegateInterface(
            QuadatorApplication instance,
            Lazy<DeeplinkDelegateInterface> deeplinkDelegateInterface) {
        // This one is a Lazy again after the built instances above. The parameter type, not the
        // position in the list, decides which kind the matching field on QuadatorApplication must
        // have.
        instance.deeplinkDelegateInterface = deeplinkDelegateInterface;
    }

    public static void injectWebNavigationLazy(QuadatorApplication instance,
                                               Lazy<WebNavigation> webNavigationLazy) {
        // Here both the name and the type are Lazy, unlike the Provider field with the same
        // prefix, so the field on QuadatorApplication must be declared as Lazy<WebNavigation>.
        instance.webNavigationLazy = webNavigationLazy;
    }

    /**
     * The dispatcher is injected as a direct instance, so anything in QuadatorApplication that
     * launches work on it finds it already set, with no first-use creation delay.
     */
    public static void injectAppScopeCoroutineDispatcher(
            QuadatorApplication instance,
            AppScopeCoroutineDispatcher appScopeCoroutineDispatcher) {
        instance.appScopeCoroutineDispatcher = appScopeCoroutineDispatcher;
    }

    public static void injectPostLogout(QuadatorApplication instance,
                                        Lazy<PostLogout> postLogout) {
        // Because PostLogout sits behind a Lazy, it is never constructed if no code path in
        // QuadatorApplication calls get() on this field.
        instance.postLogout = postLogout;
    }

    public static void injectSessionIdApi(QuadatorApplication instance,
                                          SessionIdApi sessionIdApi) {
        // SessionIdApi arrives already built, so it exists from injection onward whether or not
        // QuadatorApplication ever reads it. A null argument is stored without any error.
        instance.sessionIdApi = sessionIdApi;
    }

    public static void injectDeviceRegistrationLazy(
            QuadatorApplication instance,
            Lazy<DeviceRegistrationImpl> deviceRegistrationLazy) {
        // This Lazy and deviceRegistrationLazyProvider wrap the same type but behave differently.
        // The Lazy yields one cached object, while get() calls on the provider are not cached by
        // this class.
        instance.deviceRegistrationLazy = deviceRegistrationLazy;
    }

    public static void injectFirebaseTokenRegistrationLazy(
            QuadatorApplication instance,
            Lazy<FirebaseTokenRegistration> firebaseTokenRegistrationLazy) {
        // Like the others, this method returns nothing and reports no failure. A missed call shows
        // up only later, as a null field when QuadatorApplication uses it.
        instance.firebaseTokenRegistrationLazy = firebaseTokenRegistrationLazy;
    }
}
