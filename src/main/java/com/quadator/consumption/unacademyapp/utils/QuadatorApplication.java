package com.quadator.consumption.unacademyapp.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.util.Pair;

import com.appsflyer.AppsFlyerLib;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.bugsnag.android.Bugsnag;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bugsnag.android.Bugsnag;
import com.uxcam.UXCam;
import com.quadator.auth.common.repository.PostLogout;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.ExperimentRepository;
import com.quadator.consumption.baseRepos.TtuCommonRepo;
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;
import com.quadator.consumption.databaseModule.DatabaseInit;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.networkingModule.apiServices.RefreshService;
import com.quadator.consumption.networkingModule.apiServices.UserService;
import com.quadator.consumption.networkingModule.interfaces.ISocketManager;
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface;
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher;
import com.quadator.consumption.unacademyapp.dagger.MainAppComponent;
import com.quadator.consumption.unacademyapp.events.UnsatisfiedLinkErrorEvents;
import com.quadator.consumption.unacademyapp.firebase.FirebaseTokenRegistration;
import com.quadator.consumption.unacademyapp.helpers.DownloadHelper;
import com.quadator.consumption.unacademyapp.helpers.PlusSubscriptionCheckHelper;
import com.quadator.consumption.unacademyapp.helpers.WebEngageHelper;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;
import com.quadator.consumption.unacademyapp.segment.OnboardingEvents;
import com.quadator.consumption.unacademyapp.utils.revamp.InitialGoalSetter;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.download.helper.DownloadNotificationHelper;
import com.quadator.download.helper.DownloadStorageHelper;
import com.quadator.download.preference.DownloadSharedPreference;
import com.quadator.referral.api.ReferralEventInterface;
import com.quadator.sessionid.api.SessionIdApi;
import com.quadator.web.api.WebNavigation;
import com.tonyodev.fetch.Fetch;

import dagger.Lazy;

import io.intercom.android.sdk.Intercom;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import com.quadator.consumption.unacademyapp.R;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.segment.analytics.Analytics;
import com.singular.sdk.Singular;
import com.uxcam.UXCam;

/**
 * The app-wide state that the screens, modules and helpers reach through getInstance(): the
 * Dagger component, the injected app services, preferences, network state and the third-party
 * SDK glue. It wraps the Application (init, from UnApplication.onPrimaryCreate, or initSecondary
 * in the other processes), so it is also a Context for the callers that use it as one.
 * The fields below are filled by QuadatorApplication_MembersInjector when the component injects
 * this object; they stay package-visible for it.
 */
public class QuadatorApplication extends ContextWrapper {

    public static final String CLIENT_ID = "CLIENT_ID_PLACEHOLDER";
    public static final String CLIENT_SECRET = "CLIENT_SECRET_PLACEHOLDER";

    private static final String IS_TEST_LOGIN = "test_login";
    private static final String READ_ONLY = "read_only";
    private static final String DOWNLOADED_LESSON_KEYS = "downloaded_lesson_keys";
    private static final String DRAW_OVERLAY = "draw_overlay";
    private static final String PLATFORM_SESSION_STARTED = "platform_session_started";

    public static QuadatorApplication instance;

    private static boolean interComInitialized = false;

    /**
     * The app's version code, sent as the socket version with the socket handshake.
     */
    public int app_version = com.quadator.consumption.unacademyapp.BuildConfig.VERSION_CODE;

    @Inject
    Lazy<UserService> userService;
    @Inject
    Lazy<RefreshService> refreshService;
    @Inject
    Lazy<InitialGoalSetter> initialGoalSetter;
    @Inject
    Lazy<CommonRepository> commonRepository;
    @Inject
    Lazy<OnboardingEvents> onboardingEvents;
    @Inject
    Lazy<IAnalyticsManager> analyticsManager;
    @Inject
    Lazy<QuadatorApiAccessTokenInterface> quadatorApiAccessTokenInterface;
    @Inject
    Lazy<ExperimentRepository> experimentRepository;
    @Inject
    TtuCommonRepo ttuCommonRepo;
    @Inject
    Lazy<ISocketManager> iSocketManager;
    @Inject
    Lazy<DownloadSharedPreference> downloadSharedPreference;
    @Inject
    Lazy<DownloadNotificationHelper> downloadNotificationHelper;
    @Inject
    public Lazy<com.quadator.download.helper.DownloadHelper> downloadHelper;
    @Inject
    Lazy<DownloadStorageHelper> downloadStorageHelper;
    @Inject
    Lazy<DeviceDetailsUtils> deviceDetailsUtil;
    @Inject
    Lazy<EventSchemaUtil> eventSchemaUtil;
    @Inject
    Lazy<ThemeInterface> themeHelper;
    @Inject
    Lazy<SharedPreferenceSingleton> sharedPreferenceSingleton;
    @Inject
    Lazy<AppSharedPreference> appSharedPreference;
    @Inject
    Lazy<GlobalSharedPreference> globalSharedPreference;
    @Inject
    Lazy<DatabaseInit> databaseInit;
    @Inject
    Lazy<UnReactInstanceManager> unReactInstanceManager;
    @Inject
    Lazy<GoogleDDLManager> googleDDLManager;
    @Inject
    Lazy<AmplitudeManager> amplitudeManager;
    @Inject
    Lazy<PageDeferredDeeplinkManager> pageDeferredDeeplinkManager;
    @Inject
    UnsatisfiedLinkErrorEvents unsatisfiedLinkErrorEvents;
    @Inject
    BugSnagInterface bugSnagInterface;
    @Inject
    FirebaseCrashlyticsInterface crashlyticsInterface;
    @Inject
    ReferralEventInterface referralEventInterface;
    @Inject
    Lazy<DeeplinkDelegateInterface> deeplinkDelegateInterface;
    @Inject
    Lazy<WebNavigation> webNavigationLazy;
    @Inject
    AppScopeCoroutineDispatcher appScopeCoroutineDispatcher;
    @Inject
    Lazy<PostLogout> postLogout;
    @Inject
    SessionIdApi sessionIdApi;
    @Inject
    Lazy<DeviceRegistrationImpl> deviceRegistrationLazy;
    @Inject
    Lazy<FirebaseTokenRegistration> firebaseTokenRegistrationLazy;

    private final Application application;
    private MainAppComponent appComponent;

    private boolean hasThemeChanged = false;
    public boolean realmNoSpaceLeftCrashHappened = false;
    private boolean nativeLibraryPresent = true;
    private String missingNativeLibraries;
    private boolean homeActivityAlive = false;
    private boolean redirectionStatusAfterDDL = false;
    private boolean appOpenedThroughDeepLink = false;
    private boolean isSegmentInitialized = false;
    private boolean isIntercomEnabled = false;
    private boolean hasNavBar = false;
    private int softMenuBarHeightInPixels = 0;
    private Long startTime;
    private long timeStampOfSplashEnd;
    private long timeStampBranch;
    private long timeStampGuestLogin;
    private long serverTimeDifference = 0L;
    private Boolean firstSessionInPlatformForDevice;

    private WebEngageHelper webEngageHelper;
    private DownloadHelper legacyDownloadHelper;
    private FirebaseAnalytics firebaseAnalytics;
    private Tracker tracker;
    private com.optimizely.ab.Optimizely optimizelyClient;
    private PlusSubscriptionCheckHelper plusSubscriptionCheckHelper;
    private JobManager jobManager;
    private final HashMap<String, com.quadator.consumption.unacademyapp.models.ExperimentAggregator> runningExperiments = new HashMap<>();
    private final PublishSubject<Pair<Notification, Integer>> downloadNotificationPublisher = PublishSubject.create();
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected QuadatorApplication(Application application) {
        super(application);
        this.application = application;
    }

    public static QuadatorApplication getInstance() {
        return instance;
    }

    /**
     * Sets up the shared instance in the main process and injects it from the app's component.
     */
    public static void init(Application application, MainAppComponent component) {
        QuadatorApplication quadatorApplication = new QuadatorApplication(application);
        quadatorApplication.appComponent = component;
        instance = quadatorApplication;
        component.inject(quadatorApplication);
        component.inject(QuadatorModelManager.getInstance());
    }

    /**
     * Sets up the shared instance in a secondary process, where no component is built.
     */
    public static void initSecondary(Application application) {
        if (instance == null) {
            instance = new QuadatorApplication(application);
        }
    }

    public MainAppComponent getAppComponent() {
        return appComponent;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Work of the main process after injection: the stored preferences of the last run are read,
     * the SDKs that the screens use are set up, and the socket and device registration start.
     */
    public void onPrimaryCreate(boolean isNativeLibraryPresent) {
        setNativeLibraryPresent(isNativeLibraryPresent);
        webEngageHelper = new WebEngageHelper();
        webEngageHelper.initialize();
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        googleDDLManager.get().initGoogleDdl();
        sessionIdApi.registerForApplicationLifecycle();
        iSocketManager.get().initializeSocket();
        databaseInit.get().getRealmInitSubject().onNext(true);
        isSegmentInitialized = true;
        // The channel that FcmPushListenerService posts push notifications to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            application.getSystemService(android.app.NotificationManager.class).createNotificationChannel(new android.app.NotificationChannel(
                    "general_channel_id", "General", android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        if (AuthUtil.getInstance().getPrivateUser() != null) {
            registerDevice(false);
        }
    }

    /**
     * Work of the other processes (the player and download services): only what their screens
     * read without the main process's component.
     */
    public void onSecondaryCreate(String name, boolean isNativeLibraryPresent) {
        setNativeLibraryPresent(isNativeLibraryPresent);
    }

    public boolean isNativeLibraryPresent() {
        return nativeLibraryPresent;
    }

    public void setNativeLibraryPresent(boolean nativeLibraryPresent) {
        this.nativeLibraryPresent = nativeLibraryPresent;
        if (!nativeLibraryPresent && missingNativeLibraries == null) {
            missingNativeLibraries = "jsc";
        }
    }

    public String getMissingNativeLibraries() {
        return missingNativeLibraries;
    }

    public void setMissingNativeLibraries(String missingNativeLibraries) {
        this.missingNativeLibraries = missingNativeLibraries;
    }

    public boolean getHasThemeChanged() {
        return hasThemeChanged;
    }

    public void setHasThemeChanged(boolean hasThemeChanged) {
        this.hasThemeChanged = hasThemeChanged;
    }

    /**
     * Stops the runtime's finalizer watchdog, which kills the app when a finalizer runs past its
     * time limit (seen on some devices while the app goes to the background).
     */
    public static void stopWatchDogDaemon() {
        try {
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Method stop = clazz.getSuperclass().getDeclaredMethod("stop");
            stop.setAccessible(true);
            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            stop.invoke(field.get(null));
        } catch (Throwable ignored) {
            // Not every runtime has the daemon; nothing to stop then.
        }
    }

    public static boolean isOreoAndAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean supportsPIP() {
        return isOreoAndAbove() && instance != null
                && instance.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /**
     * Samsung Galaxy J7 devices (model SM-J7...), for which the player lays itself out differently.
     */
    public static boolean isJ7() {
        return Build.MODEL != null && Build.MODEL.toUpperCase().startsWith("SM-J7");
    }

    public static boolean isInterComInitialized() {
        return interComInitialized;
    }

    public static void showOrHideIntercomInAppMessagingChat(boolean hide) {
        if (interComInitialized) {
            Intercom.client().setInAppMessageVisibility(hide ? Intercom.GONE : Intercom.VISIBLE);
        }
    }

    public static IAnalyticsManager analyticsManager() {
        return instance.analyticsManager.get();
    }

    // ---- network ----

    public boolean isConnectedToInterNet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public boolean isConnectedToWifi() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    // ---- preferences ----

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * An unset preference reads as "" (the callers test it with isEmpty()).
     */
    public String getPreference(String key) {
        return preferences().getString(key, "");
    }

    /**
     * The folder (a Storage Access Framework tree) that the user granted for downloads on
     * removable storage; null until one is granted.
     */
    public Uri getTreeUri() {
        String treeUri = getPreference("tree_uri");
        return treeUri.isEmpty() ? null : Uri.parse(treeUri);
    }

    public void setPreference(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public boolean getBooleanPreference(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void setBooleanPreference(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public long getLongPreference(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public void setLongPreference(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public int getIntPreference(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public void setIntPreference(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public Set<String> getStringSetPreference(String key) {
        return preferences().getStringSet(key, null);
    }

    public void setStringSetPreference(String key, Set<String> value) {
        preferences().edit().putStringSet(key, value).apply();
    }

    public boolean getGlobalBooleanPreference(String key, boolean defaultValue) {
        return globalSharedPreference.get().getBoolean(key, defaultValue);
    }

    public void setGlobalBooleanPreference(String key, boolean value) {
        globalSharedPreference.get().setBoolean(key, value);
    }

    public void setDownloadedLessonPreference(String key, String json) {
        setPreference(key, json);
    }

    public Set<String> getDownloadedLessonKeys() {
        return getStringSetPreference(DOWNLOADED_LESSON_KEYS);
    }

    public void setDownloadedLessonKeys(Set<String> keys) {
        setStringSetPreference(DOWNLOADED_LESSON_KEYS, keys);
    }

    /**
     * True when this install was signed in from the test-login screen.
     */
    public boolean setTestLogin() {
        return getBooleanPreference(IS_TEST_LOGIN, false);
    }

    public void makeReadonly() {
        setBooleanPreference(READ_ONLY, true);
    }

    /**
     * Starts the app again from its launcher screen on a fresh task.
     */
    public void restart() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    public boolean isReadOnly() {
        return getBooleanPreference(READ_ONLY, false);
    }

    public boolean shouldDrawOverlay() {
        return getBooleanPreference(DRAW_OVERLAY, true);
    }

    public void toggleDrawOverlaySetting(boolean drawOverlay) {
        setBooleanPreference(DRAW_OVERLAY, drawOverlay);
    }

    // ---- app state ----

    /**
     * True for every call of the first run of the app on this device: the mark is kept in the
     * global preferences, which logout doesn't clear.
     */
    public boolean getFirstSessionInPlatformForDevice() {
        if (firstSessionInPlatformForDevice == null) {
            firstSessionInPlatformForDevice = !getGlobalBooleanPreference(PLATFORM_SESSION_STARTED, false);
            setGlobalBooleanPreference(PLATFORM_SESSION_STARTED, true);
        }
        return firstSessionInPlatformForDevice;
    }

    public boolean isHomeActivityAlive() {
        return homeActivityAlive;
    }

    public void setHomeActivityAlive(boolean homeActivityAlive) {
        this.homeActivityAlive = homeActivityAlive;
    }

    /**
     * The default goal as CommonRepository keeps it; the name is that of the current goal, null
     * while none is loaded.
     */
    public String getDefaultGoalId() {
        return commonRepository.get().getDefaultGoalId();
    }

    public String getDefaultGoalName() {
        com.quadator.consumption.entitiesModule.goalModel.CurrentGoal goal = commonRepository.get().getCurrentGoalFlow().getValue();
        return goal == null ? null : goal.getName();
    }

    /**
     * True once a deferred deeplink has opened its page, so DeepLinkActivity and HomeActivity
     * don't handle it a second time; HomeActivity clears it.
     */
    public boolean getRedirectionStatusAfterDDL() {
        return redirectionStatusAfterDDL;
    }

    public void setRedirectionStatusAfterDDL(boolean redirectionStatusAfterDDL) {
        this.redirectionStatusAfterDDL = redirectionStatusAfterDDL;
    }

    /**
     * Opens the deferred deeplink's page inside the app, carrying the extras of the intent that
     * started the activity.
     */
    public void redirectAfterDDL(String pageDeeplink, Intent intent, Activity activity) {
        if (pageDeeplink == null || pageDeeplink.isEmpty()) return;
        setRedirectionStatusAfterDDL(true);
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(pageDeeplink));
        redirect.setPackage(activity.getPackageName());
        if (intent != null && intent.getExtras() != null) {
            redirect.putExtras(intent.getExtras());
        }
        activity.startActivity(redirect);
    }

    public boolean isAppOpenedThroughDeepLink() {
        return appOpenedThroughDeepLink;
    }

    public void setAppOpenedThroughDeepLink(boolean appOpenedThroughDeepLink) {
        this.appOpenedThroughDeepLink = appOpenedThroughDeepLink;
    }

    public boolean shouldUseNativePlayer() {
        return !nativeLibraryPresent || getBooleanPreference("use_native_player", false);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public Long startTime() {
        return startTime;
    }

    public void setTimeStampOfSplashEnd(long timeStamp) {
        this.timeStampOfSplashEnd = timeStamp;
    }

    public void setTimeStampBranch(long timeStamp) {
        this.timeStampBranch = timeStamp;
    }

    public void setTimeStampGuestLogin(long timeStamp) {
        this.timeStampGuestLogin = timeStamp;
    }

    /**
     * Keeps the difference between the server's clock (epoch seconds or milliseconds from the
     * user call) and this device's clock, in milliseconds.
     */
    public void setTimeDifference(long serverEpoch) {
        if (serverEpoch <= 0) {
            return;
        }
        long serverMillis = serverEpoch < 100000000000L ? serverEpoch * 1000 : serverEpoch;
        serverTimeDifference = serverMillis - System.currentTimeMillis();
    }

    public long getServerTimeDifference() {
        return serverTimeDifference;
    }

    /**
     * Sends how long the app took from its start (the given time) to the end of the splash screen.
     */
    public void sendAppTimeToInteractEvent(long appStartTime) {
        long end = timeStampOfSplashEnd > 0 ? timeStampOfSplashEnd : System.currentTimeMillis();
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("time_to_interact", Math.max(0, end - appStartTime));
        properties.put("branch_time", timeStampBranch);
        properties.put("guest_login_time", timeStampGuestLogin);
        analyticsManager.get().send("App Time To Interact", properties);
    }

    public void sendLifeCycleFirstAppOpenEvent(boolean isRegistered, String screen) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("is_registered", isRegistered);
        properties.put("screen", screen);
        analyticsManager.get().send("Lifecycle - First App Open", properties);
    }

    public void sendEventToFireBase(String eventName, Bundle data) {
        getFireBaseAnalyticsInstance().logEvent(eventName, data);
    }

    /**
     * Logs the player's marketing properties to Firebase; values go in as strings.
     */
    public void sendEventToFireBase(String eventName, HashMap<String, Object> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        sendEventToFireBase(eventName, bundle);
    }

    /**
     * The player's "Lesson Play", sent to Branch for install attribution.
     */
    public void sendLessonPlayEventToBranch(HashMap<String, Object> properties) {
        sendViewEventToBranch(properties, "Lesson Play");
    }

    /**
     * A Branch custom event named eventName, carrying the properties as custom data.
     */
    public void sendViewEventToBranch(HashMap<String, Object> properties, String eventName) {
        io.branch.referral.util.BranchEvent event = new io.branch.referral.util.BranchEvent(eventName);
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            event.addCustomDataProperty(entry.getKey(), String.valueOf(entry.getValue()));
        }
        event.logEvent(application);
    }

    /**
     * A Plus purchase of a goal (or the start of its free trial), sent to Branch as the standard
     * PURCHASE (START_TRIAL) event with the goal as its content item.
     */
    public void sendPlusPurchaseEventToBranch(String goalId, String goalUid, String goalName, boolean isTrial) {
        io.branch.indexing.BranchUniversalObject goal = new io.branch.indexing.BranchUniversalObject()
                .setCanonicalIdentifier(goalUid)
                .setTitle(goalName);
        new io.branch.referral.util.BranchEvent(isTrial ? io.branch.referral.util.BRANCH_STANDARD_EVENT.START_TRIAL : io.branch.referral.util.BRANCH_STANDARD_EVENT.PURCHASE)
                .setDescription(goalName)
                .addCustomDataProperty("Goal Id", goalId)
                .addCustomDataProperty("Goal Uid", goalUid)
                .addCustomDataProperty("Goal Name", goalName)
                .addCustomDataProperty("Is Trial", String.valueOf(isTrial))
                .addContentItems(goal)
                .logEvent(application);
    }

    /**
     * A paid Plus subscription, sent to Branch as the standard PURCHASE event: the price as
     * revenue in the given ISO currency, the payment id as transaction id, the coupon, and the
     * subscription as the content item. itemPrice must be a decimal string.
     */
    public void sendPlusSubscriptionPurchaseEventToBranch(String goalId, String goalUid, String goalName, String subscriptionDuration, String itemPrice, boolean isDiscountApplied, String purchasedCouponCode, boolean isTrialPurchase, String subscriptionEntityId, String paymentId, String currency) {
        io.branch.referral.util.CurrencyType currencyType = io.branch.referral.util.CurrencyType.getValue(currency);
        double price = Double.parseDouble(itemPrice);
        io.branch.referral.util.ContentMetadata metadata = new io.branch.referral.util.ContentMetadata()
                .setSku(subscriptionEntityId)
                .setProductName(goalName)
                .setPrice(price, currencyType)
                .setQuantity(1.0)
                .addCustomMetadata("Subscription Duration", subscriptionDuration);
        io.branch.indexing.BranchUniversalObject subscription = new io.branch.indexing.BranchUniversalObject()
                .setCanonicalIdentifier(goalUid)
                .setTitle(goalName)
                .setContentMetadata(metadata);
        io.branch.referral.util.BranchEvent event = new io.branch.referral.util.BranchEvent(io.branch.referral.util.BRANCH_STANDARD_EVENT.PURCHASE)
                .setTransactionID(paymentId)
                .setCurrency(currencyType)
                .setRevenue(price)
                .setDescription(goalName)
                .addCustomDataProperty("Goal Id", goalId)
                .addCustomDataProperty("Goal Uid", goalUid)
                .addCustomDataProperty("Goal Name", goalName)
                .addCustomDataProperty("Subscription Duration", subscriptionDuration)
                .addCustomDataProperty("Is Discount Applied", String.valueOf(isDiscountApplied))
                .addCustomDataProperty("Is Trial Purchase", String.valueOf(isTrialPurchase))
                .addCustomDataProperty("Subscription Entity Id", subscriptionEntityId)
                .addContentItems(subscription);
        if (purchasedCouponCode != null && !purchasedCouponCode.isEmpty()) {
            event.setCoupon(purchasedCouponCode);
        }
        event.logEvent(application);
    }

    /**
     * A Facebook app event named eventName (e.g. "successful_view") with the properties and the
     * global Facebook properties.
     */
    public void sendClassWatchDataToFacebook(HashMap<String, Object> properties, String eventName) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            params.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        com.facebook.appevents.AppEventsLogger.newLogger(application).logEvent(eventName, addGlobalPropertiesToFacebookEvent(params));
    }

    public FirebaseAnalytics getFireBaseAnalyticsInstance() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        }
        return firebaseAnalytics;
    }

    /**
     * The Google Analytics tracker of the app, made once on first use.
     */
    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(application).newTracker(application.getString(R.string.ga_tracking_id));
        }
        return tracker;
    }

    public Tracker getTracker() {
        return getDefaultTracker();
    }

    /**
     * The Optimizely client of the app, made once on first use. The app ships no project datafile,
     * so the client stays unconfigured: activate answers null (the callers fall back to their
     * control variation) and track sends nothing.
     */
    public synchronized com.optimizely.ab.Optimizely getOptimizelyClient() {
        if (optimizelyClient == null) {
            optimizelyClient = com.optimizely.ab.Optimizely.builder().build();
        }
        return optimizelyClient;
    }

    /**
     * Adds the properties that every AppsFlyer event carries.
     */
    public Map<String, Object> addGlobalPropertiesToAppsFlyerEvent(Map<String, Object> eventValue) {
        eventValue.putAll(deviceDetailsUtil.get().getCommonDeviceEventAttributes());
        PrivateUser user = AuthUtil.getInstance().getPrivateUser();
        if (user != null) {
            eventValue.put("user_id", user.getUid());
        }
        return eventValue;
    }

    /**
     * Adds the properties that every Facebook app event carries.
     */
    public Bundle addGlobalPropertiesToFacebookEvent(Bundle params) {
        for (Map.Entry<String, Object> entry : deviceDetailsUtil.get().getCommonDeviceEventAttributes().entrySet()) {
            params.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        PrivateUser user = AuthUtil.getInstance().getPrivateUser();
        if (user != null) {
            params.putString("user_id", user.getUid());
        }
        return params;
    }

    public HashMap<String, Object> getCommonDeviceEventAttributes() {
        return deviceDetailsUtil.get().getCommonDeviceEventAttributes();
    }

    public void updateDarkModeInDeviceDetails(boolean darkMode) {
        deviceDetailsUtil.get().updateDarkModeValue(darkMode);
    }

    public void setUserDetailsInAppsFlyer(PrivateUser user) {
        if (user != null) {
            AppsFlyerLib.getInstance().setCustomerUserId(user.getUid());
        }
    }

    public void setUserDetailsInAmplitude(PrivateUser user) {
        if (user != null) {
            amplitudeManager.get().setUserId(user.getUid());
        }
    }

    /**
     * The older screens (login, the React modules) pass quadator_model's user: its uid becomes
     * the user id of the analytics and of the crash and session reports.
     */
    public void updateUserDetailsInSegment(com.quadator.quadator_model.models.PrivateUser user) {
        if (user != null) {
            amplitudeManager.get().setUserId(user.uid);
        }
    }

    public void setBugSnagUser(com.quadator.quadator_model.models.PrivateUser user) {
        if (user != null) {
            Bugsnag.setUser(user.uid, user.email, user.username);
        }
    }

    public void setUXCamUser(com.quadator.quadator_model.models.PrivateUser user) {
        if (user != null) {
            UXCam.setUserIdentity(user.uid);
        }
    }

    public void setUXCamUser(PrivateUser user) {
        if (user != null) {
            UXCam.setUserIdentity(user.getUid());
        }
    }

    public boolean isAmplitudeInitialized() {
        return amplitudeManager.get().isInitialized();
    }

    public boolean isSegmentInitialized() {
        return isSegmentInitialized;
    }

    public void setUserDetailsInSegment(PrivateUser user) {
        if (user != null) {
            Analytics.with(application).identify(user.getUid());
        }
    }

    public void setUserDetailsInSingular(PrivateUser user) {
        if (user != null) {
            Singular.setCustomUserId(user.getUid());
        }
    }

    public void setBugsnagUser(PrivateUser user) {
        if (user != null) {
            Bugsnag.setUser(user.getUid(), user.getEmail(), user.getFirstName());
        }
    }

    public void setAppRecordingParamsOfUser(PrivateUser user) {
        if (user != null) {
            UXCam.setUserIdentity(user.getUid());
        }
    }

    /**
     * Tells AppsFlyer that a new account was made (a sign-up), with the global properties added.
     */
    public void sendNewAccountEventToAppsFlyer(Map<String, Object> eventValue) {
        addGlobalPropertiesToAppsFlyerEvent(eventValue);
        AppsFlyerLib.getInstance().logEvent(application, "New Account", eventValue);
    }

    public void sendFcmTokenToAppsFlyer(String token) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(application, token);
    }

    public void sendFcmTokenToSingular(String token) {
        Singular.setFCMDeviceToken(token);
    }

    public void sendGcmTokenToLibraries(String token) {
        sendFcmTokenToAppsFlyer(token);
    }

    /**
     * Sets up WebEngage if the main process has not done so yet (e.g. a push woke the app).
     */
    public void setupWebengageItems() {
        if (webEngageHelper == null) {
            webEngageHelper = new WebEngageHelper();
            webEngageHelper.initialize();
        }
    }

    /**
     * The stored TTU/LMP data (JSON) that the React screens read for the goal; null when none.
     */
    public String getTtuLmpLocalData(String goalUid) {
        return ttuCommonRepo.getTtuLmpDataString(goalUid);
    }

    public WebEngageHelper getWebEngageHelper() {
        return webEngageHelper;
    }

    // ---- intercom ----

    public interface IntercomEnabledCallBack {
        void callback();
    }

    public boolean isIntercomEnabled() {
        return isIntercomEnabled;
    }

    public void checkAndSetupIntercom(IntercomEnabledCallBack callBack) {
        checkAndSetupIntercom(callBack, false);
    }

    /**
     * Intercom is used only once the constants from the server turn it on; then it is set up once.
     */
    public void checkAndSetupIntercom(IntercomEnabledCallBack callBack, boolean forceRefresh) {
        isIntercomEnabled = getBooleanPreference("intercom_enabled", false);
        if (isIntercomEnabled && (!interComInitialized || forceRefresh)) {
            Intercom.initialize(application, getPreference("intercom_api_key"), getPreference("intercom_app_id"));
            interComInitialized = true;
        }
        if (callBack != null) {
            callBack.callback();
        }
    }

    // ---- user, device, session ----

    public UserService getUserService() {
        return userService.get();
    }

    public InitialGoalSetter getInitialGoalSetter() {
        return initialGoalSetter.get();
    }

    public CommonRepository getCommonRepository() {
        return commonRepository.get();
    }

    public OnboardingEvents getOnboardingEvents() {
        return onboardingEvents.get();
    }

    public SharedPreferenceSingleton getSharedPreferenceSingleton() {
        return sharedPreferenceSingleton.get();
    }

    public ISocketManager getSocketConnectionHelper() {
        return iSocketManager.get();
    }

    public EventSchemaUtil getEventSchemaUtil() {
        return eventSchemaUtil.get();
    }

    public String getSessionId() {
        return sessionIdApi.getSessionId();
    }

    public HashMap<String, com.quadator.consumption.unacademyapp.models.ExperimentAggregator> getRunningExperiments() {
        return runningExperiments;
    }

    /**
     * Called once a user is signed in: the variations held for the previous user are dropped, so
     * each experiment is set up again for this user, and the experiments' time stamps are fetched
     * again.
     */
    public void setupTestingVariables() {
        runningExperiments.clear();
        experimentRepository.get().fetchCmsTimeStamps();
    }

    /**
     * Registers this device's push token with the backend (and the libraries); with force the
     * token is fetched again even if one was registered before.
     */
    public void registerDevice(boolean force) {
        firebaseTokenRegistrationLazy.get().registerTokenInFCM();
    }

    public void registerDevice() {
        registerDevice(false);
    }

    /**
     * Clears the signed-in user's data off the main thread, then runs the callback on the main
     * thread.
     */
    public void logout(Runnable afterLogout) {
        backgroundExecutor.execute(() -> {
            try {
                postLogout.get().execute();
                sessionIdApi.onPostLogout();
                // The stored session (access token and user) goes last: the steps above read the user.
                AuthUtil.getInstance().signOut().blockingGet();
            } finally {
                if (webEngageHelper != null) {
                    webEngageHelper.logout();
                }
                if (afterLogout != null) {
                    mainHandler.post(afterLogout);
                }
            }
        });
    }

    public void checkForPlusSubscription(String goalId, PlusSubscriptionCheckHelper.SubscriptionExpiry subscriptionExpiry) {
        checkForPlusSubscription(goalId, 1, subscriptionExpiry);
    }

    public void checkForPlusSubscription(String goalId, int isCoursePlus, PlusSubscriptionCheckHelper.SubscriptionExpiry subscriptionExpiry) {
        if (plusSubscriptionCheckHelper == null) {
            plusSubscriptionCheckHelper = new PlusSubscriptionCheckHelper(isConnectedToInterNet());
        }
        plusSubscriptionCheckHelper.isConnectedToInternet = isConnectedToInterNet();
        plusSubscriptionCheckHelper.isSubscriptionExpired(goalId, isCoursePlus, subscriptionExpiry);
    }

    /**
     * Fetches the signed-in user again so that the time left in each Plus subscription is
     * up to date (after a login).
     */
    public void updateUserPlusSubscriptions() {
        if (plusSubscriptionCheckHelper == null) {
            plusSubscriptionCheckHelper = new PlusSubscriptionCheckHelper(isConnectedToInterNet());
        }
        plusSubscriptionCheckHelper.updateUserSubscriptions();
    }

    /**
     * Logs one delete event for each removed lesson, with its course (may be null) and the screen
     * the lessons were deleted from. One failed event doesn't stop the rest.
     */
    public void sendAllDeleteLessonEvents(ArrayList<String> lessonUids, String courseUid, String source) {
        if (lessonUids == null)
            return;
        for (String lessonUid : new ArrayList<>(lessonUids)) {
            try {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("Lesson ID", lessonUid);
                properties.put("Course ID", courseUid != null ? courseUid : "");
                properties.put("Source", source);
                EventServiceBuilder.log("Downloads: Delete Downloaded Content", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void cleanSubscriptionHelperResources() {
        if (plusSubscriptionCheckHelper != null) {
            plusSubscriptionCheckHelper.cleanResources();
            plusSubscriptionCheckHelper = null;
        }
    }

    // ---- downloads ----

    public DownloadHelper getDownloadHelper() {
        if (legacyDownloadHelper == null) {
            legacyDownloadHelper = new DownloadHelper(Fetch.getInstance(application), application);
        }
        return legacyDownloadHelper;
    }

    /**
     * The queue of background jobs (the event batches for the event and analytics services),
     * made on first use; its jobs wait for the network and survive a restart.
     */
    public synchronized JobManager getJobManager() {
        if (jobManager == null) {
            jobManager = new JobManager(new Configuration.Builder(application).build());
        }
        return jobManager;
    }

    public PublishSubject<Pair<Notification, Integer>> getDownloadNotificationPublisher() {
        return downloadNotificationPublisher;
    }

    public Observable<Boolean> realmInitCompleteEvent() {
        return databaseInit.get().getRealmInitSubject();
    }

    // ---- screen ----

    /**
     * Works out whether the device shows a soft navigation bar, from the window height the caller
     * measured and the real display height.
     */
    public void setHasNavBar(int windowHeight, int statusBarHeight) {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics realMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(realMetrics);
        softMenuBarHeightInPixels = Math.max(0, realMetrics.heightPixels - windowHeight - statusBarHeight);
        hasNavBar = softMenuBarHeightInPixels > 0;
    }

    public boolean getHasNavBar() {
        return hasNavBar;
    }

    public int getSoftMenuBarHeightInPixels() {
        return softMenuBarHeightInPixels;
    }

    public float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    public void runInMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void sendServerNotAvailableBroadcast() {
        sendBroadcast(new Intent("server_not_available").setPackage(getPackageName()));
    }

    /**
     * Runs work on the main thread, now or after a delay.
     */
    public static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }

        public void executeDelayed(Runnable command, long delayMillis) {
            handler.postDelayed(command, delayMillis);
        }
    }
}
