/*
 * React Native bridge module, registered under the name "Activity", that lets the JavaScript layer
 * start native screens, fan analytics events out to several SDKs, read and write preferences,
 * build share and referral links, resolve experiment variations, and time screen renders. Most
 * methods are one-shot: they build an Intent or event payload from bridge arguments and hand it to
 * Android or a library. Some state outlives a call: callbacks stored before startActivityForResult
 * are invoked later by onActivityResult, isSettingsScreenCalled blocks a second settings launch
 * while one is pending, and analyticsManager holds the player analytics for the last plus lesson
 * opened. The render-timing path relies on call order: saveDeviceInfo should run before the first
 * report, and each screen's "constructor" timestamp must arrive before its "onResponse",
 * "componentDidUpdate" or "onErrorResponse" calls, which are ignored for unknown screens.
 */
package com.quadator.consumption.unacademyapp.modules;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.FileProvider;

import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.share.ShareApi;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.optimizely.ab.config.Variation;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.ChatsActivity;
import com.quadator.consumption.unacademyapp.CourseLessonActivity;
import com.quadator.app.deeplink.DeepLinkActivity;
import com.quadator.consumption.unacademyapp.DownloadsActivity;
import com.quadator.consumption.unacademyapp.EmailInputActivity;
import com.quadator.consumption.unacademyapp.FullScreenExoPlayerActivity;
import com.quadator.consumption.unacademyapp.GeneralWebViewActivity;
import com.quadator.consumption.unacademyapp.InvitationSuccessfullActivity;
import com.quadator.consumption.unacademyapp.LivePlayerActivity;
import com.quadator.consumption.unacademyapp.LoginActivity;
import com.quadator.consumption.unacademyapp.MainBaseActivity;
import com.quadator.consumption.unacademyapp.ManageDownloadActivity;
import com.quadator.consumption.unacademyapp.MobileNumberInputActivity;
import com.quadator.consumption.unacademyapp.NewCourseLessonActivity;
import com.quadator.consumption.unacademyapp.PdfReaderActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.SupportActivity;
import com.quadator.consumption.unacademyapp.UnActivityLifecycleCallbacks;
import com.quadator.consumption.unacademyapp.events.FollowStateChangeEvent;
import com.quadator.consumption.unacademyapp.helpers.DownloadHelper;
import com.quadator.consumption.unacademyapp.helpers.LessonFileHelper;
import com.quadator.consumption.unacademyapp.helpers.MessagingHelper;
import com.quadator.consumption.unacademyapp.helpers.PlusPdfDownloadDialogHelper;
import com.quadator.consumption.unacademyapp.helpers.PlusPdfDownloadDialogHelperInterface;
import com.quadator.consumption.unacademyapp.helpers.PlusSubscriptionCheckHelper;
import com.quadator.consumption.unacademyapp.helpers.StreakHelper;
import com.quadator.consumption.unacademyapp.models.DownloadLesson;
import com.quadator.consumption.unacademyapp.models.ExperimentAggregator;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.models.PdfDownloadOption;
import com.quadator.consumption.unacademyapp.models.SuccessViewSourceData;
import com.quadator.consumption.unacademyapp.native_player.NativeCourseLessonActivity;
import com.quadator.consumption.unacademyapp.native_player.NewLiveLessonPlayerEmbedLayout;
import com.quadator.consumption.unacademyapp.native_player.models.LessonMetaData;
import com.quadator.consumption.unacademyapp.native_player.react_native.UaPlayerViewManager;
import com.quadator.consumption.unacademyapp.native_player.utils.LiveClassStatusHelper;
import com.quadator.consumption.unacademyapp.native_player.utils.NativePlayerAnalyticsManager;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.DailyLearningPathLessonWatchStorage;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.quadator_model.QuadatorModelManager;
import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.DeviceSupportRequest;
import com.quadator.consumption.oldNetworkingModule.models.DeviceSupportResponse;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.quadator_model.models.PublicUser;
import com.quadator.consumption.oldNetworkingModule.messaging.Conversation;
import com.quadator.unacademyplayer.model.PlayerWatchEvent;
import com.quadator.unacademyplayer.views.QuadatorPlayerActivity;
import com.uxcam.UXCam;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.intercom.android.sdk.Intercom;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.aimentoruna.api.AimNavigationInterfce;
import com.quadator.askadoubt.api.AadNavigationInterface;
import com.quadator.auth.api.AuthNavigation;
import com.quadator.browse.api.BrowseNavigation;
import com.quadator.checkout.api.CheckoutApi;
import com.quadator.checkout.api.CheckoutNavigation;
import com.quadator.community.api.CommunityNavigation;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation;
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.native_player.utils.ClxDomainUtil;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.download.helper.DownloadStorageHelper;
import com.quadator.educatorprofile.api.EducatorProfileNavigation;
import com.quadator.globaltestprep.api.GtpNavigation;
import com.quadator.home.api.D7TestPracticeNavigation;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.payincash_api.PICNavigation;
import com.quadator.payinparts.api.navigation.PayInPartsNavigation;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.planner.api.PlannerNavigation;
import com.quadator.platformbatches.api.PlatformBatchesNavigation;
import com.quadator.practice.api.PracticeNavigation;
import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface;
import com.quadator.profile.api.CreditsNavigationInterface;
import com.quadator.referral.api.ReferralNavigation;
import com.quadator.saved.api.NoteBroadcastApi;
import com.quadator.search.navigation.SearchNavigation;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.navigation.SpecialClassNavigation;
import com.quadator.subscriptions.api.SubscriptionsNavigation;
import com.quadator.syllabus.api.SyllabusNavigation;
import com.quadator.testfeature.api.TestFeatureNavigation;
import com.quadator.web.api.WebNavigation;
import javax.inject.Inject;

/**
 * JavaScript reaches this module as NativeModules.Activity; the base class supplies
 * getReactApplicationContext and getCurrentActivity, and the ActivityEventListener interface lets
 * it receive results of activities started for a result.
 */
@ReactModule(name = "Activity")
public class ActivityModule extends ReactContextBaseJavaModule implements ActivityEventListener {
    @Inject
    String applicationId;
    @Inject
    IAnalyticsManager segmentAnalyticsManager;
    @Inject
    NavigationInterface navigationInterface;
    @Inject
    LivementorshipNavigation livementorshipNavigation;
    @Inject
    AadNavigationInterface aadNavigationinterface;
    @Inject
    BrowseNavigation browseNavigation;
    @Inject
    GtpNavigation gtpNavigation;
    @Inject
    CommunityNavigation communityNavigation;
    @Inject
    UserTraceAnalytics userTraceAnalytics;
    @Inject
    ColorUtils colorUtils;
    @Inject
    AppSharedPreference appSharedPreference;
    @Inject
    SharedPreferenceSingleton sharedPreferenceSingleton;
    @Inject
    GlobalSharedPreference globalSharedPreference;
    @Inject
    ClxDomainUtil clxDomainUtil;
    /**
     * Used by showStreakCompletedModal to learn whether today's streak is complete and to get the
     * date string that keys the shown-once flag.
     */
    @Inject
    StreakHelper streakHelper;
    @Inject
    com.quadator.download.helper.DownloadHelper downloadHelper;
    @Inject
    DownloadStorageHelper downloadStorageHelper;
    @Inject
    CheckoutApi checkoutApi;
    @Inject
    CheckoutNavigation checkoutNavigation;
    @Inject
    CreditsNavigationInterface creditsNavigationInterface;
    @Inject
    SyllabusNavigation syllabusNavigation;
    @Inject
    PlannerNavigation plannerNavigation;
    @Inject
    AimNavigationInterfce aimNavigation;
    @Inject
    PracticeNavigation practiceNavigation;
    @Inject
    UnReactInstanceManager unReactInstanceManager;
    @Inject
    D7TestPracticeNavigation d7TestPracticeNavigation;
    @Inject
    EducatorProfileNavigation educatorProfileNavigation;
    @Inject
    PaymentNavigation paymentNavigation;
    @Inject
    PICNavigation picNavigation;
    @Inject
    PayInPartsNavigation payInPartsNavigation;
    @Inject
    AppPerformanceTraceInterface<Long> appPerformanceTraceInterface;
    @Inject
    FirebaseRemoteConfig firebaseRemoteConfig;
    @Inject
    WebNavigation webNavigation;
    @Inject
    DeeplinkNavigation deeplinkNavigation;
    @Inject
    HomeNavigationInterface homeNavigationInterface;
    @Inject
    PreSubSharedPrefInterface preSubSharedPrefInterface;
    @Inject
    ReferralNavigation referralNavigation;
    @Inject
    SpecialClassNavigation specialClassNavigation;
    @Inject
    SpecialClassDetailNavigation specialClassDetailNavigation;
    @Inject
    PlatformBatchesNavigation platformBatchesNavigation;
    @Inject
    NoteBroadcastApi noteBroadcastApi;
    @Inject
    SearchNavigation searchNavigation;
    @Inject
    TestFeatureNavigation testFeatureNavigation;
    @Inject
    CommonRepository commonRepository;
    @Inject
    AuthNavigation authNavigation;
    @Inject
    SubscriptionsNavigation subscriptionsNavigation;

    /**
     * Keys for one-time tip flags in the application preferences; each set* method below writes
     * true under its key and each get* method reads it with a default of false.
     */
    public static final String INITIAL_BOOKMARK_DONE = "initial_bookmark_done";
    public static final String INITIAL_FOLLOW_TIP_SHOWN = "initial_follow_tip_shown";

    public static final String INITIAL_SAVE_TIP_SHOWN = "initial_save_tip_shown";

    public static final String INITIAL_GOAL_CARD_TIP_SHOWN = "initial_goal_card_tip_shown";

    public static final String INITIAL_SEARCH_TIP_SHOWN = "initial_search_tip_shown";

    public static final String INITIAL_CHANGE_GOAL_TIP_SHOWN = "initial_change_goal_tip_shown";

    /**
     * Key under which setUserFeedGoalPreference stores the goal id and getUserFeedGoalPreference
     * reads it back.
     */
    public static final String USER_FEED_GOAL_ID_KEY = "user_feed_goal_id";

    public static final String PACKAGE_FACEBOOK = "com.facebook.katana";

    public static final String PACKAGE_INSTAGRAM = "com.instagram.android";

    public static final String PACKAGE_WHATSAPP = "com.whatsapp";

    /**
     * shareSingleInternal compares the resolved package against this constant to decide that only
     * one specific compose activity of that app may be targeted.
     */
    public static final String PACKAGE_TWITTER = "com.twitter.android";

    /**
     * Preference key written by updateLibraryAndDownloadsVariation with whatever variation string
     * JavaScript sends.
     */
    public static final String NEW_LIBRARY_AND_DOWNLOADS_VARIATION = "new_library_and_downloads_variation";

    public static final String NEW_USER_COURSE_LESSON_EXPERIMENT_1 = "new_user_course_lesson_experiment_1";
    public static final String NEW_USER_COURSE_LESSON_EXPERIMENT_2 = "new_user_course_lesson_experiment_2";

    /**
     * Wraps a JavaScript error message so logCrashlyticsException can report it to Crashlytics as
     * a non-fatal exception with its own class name.
     */
    public static class JSException extends RuntimeException {
        public JSException(String message) {
            super(message);
        }
    }

    /**
     * Player analytics for the most recently opened plus lesson. handlePlusLessonOpen flushes and
     * replaces it on every open, and lessonWatched forwards watch events to it; it is null until
     * the first lesson is opened.
     */
    public NativePlayerAnalyticsManager analyticsManager;

    /**
     * Request codes matched in onActivityResult: 10 routes the result to mobileConfirmCallBack, 11
     * and 12 to verificationCallBack, and 13 to accountScreenCallBack.
     */
    public static final int FREE_TRIAL_MOBILE_NUMBER_REQUEST_CODE = 10;

    public static final int MOBILE_REACT_VERIFICATION_CODE = 11;

    public static final int EMAIL_REACT_VERIFICATION_CODE = 12;

    public static final int ACCOUNT_SCREEN_CODE = 13;

    /**
     * Shared instance; the methods below only call static members of SuccessViewSourceData to
     * record where the user navigated from.
     */
    public static SuccessViewSourceData successViewSourceData = new SuccessViewSourceData();

    /**
     * Whitelist of screen names that count as a primary source;
     * updateLastPrimarySourceDataBasedOnFlag ignores any source not listed here, so a new screen
     * must be added here before it can be recorded.
     */
    public static ArrayList<String> PRIMARY_SOURCES= new ArrayList<String>(Arrays.asList("Explore", "Home", "Search",
                                                                                         "List", "Goal", "Topic", "My Profile", "Profile", "ProfileAlias","NewTopic", "Concept", "NewGoal",
                                                                                         "EducatorFeed", "Plus", "Updates", "Schedule", "Stats", "RevampedGoal", "EnrolledCourses",
                                                                                         "EnrolledPlusCourse", "PlusSubscriptionCourseScreen", "PlusSubscriptionCourseUnenrolledScreen", "PlusEducatorProfile", "PlusTopic", "PlusDownloads",
                                                                                         "BatchesScheduleScreen", "BatchesCoursesScreen", "BatchesCoursesListScreen", "BatchesUnEnrolledScreen", "BatchesEnrolledScreen", "SpecialClassHome"));

    //Map for sending correct last source for funnel
    public static HashMap <String, String> LAST_PRIMARY_SOURCE_MAPPING = new HashMap<String, String>();

    static {
        // Translates a screen name into the label recorded as the last primary source. For example
        // "Stats" is recorded as "Practice"; a listed screen with no entry here, such as "Search",
        // is recorded under its own name.
        LAST_PRIMARY_SOURCE_MAPPING.put("Topic", "Topology");
        LAST_PRIMARY_SOURCE_MAPPING.put("NewTopic", "Topology");
        LAST_PRIMARY_SOURCE_MAPPING.put("Concept", "Topology");
        LAST_PRIMARY_SOURCE_MAPPING.put("Goal", "Goal");
        LAST_PRIMARY_SOURCE_MAPPING.put("NewGoal", "Goal");
        LAST_PRIMARY_SOURCE_MAPPING.put("RevampedGoal", "Goal");
        LAST_PRIMARY_SOURCE_MAPPING.put("Explore", "Home Feed");
        LAST_PRIMARY_SOURCE_MAPPING.put("Home", "My Library");
        LAST_PRIMARY_SOURCE_MAPPING.put("SpecialClassHome", "Special Class Home");
        LAST_PRIMARY_SOURCE_MAPPING.put("EnrolledCourses", "Plus Enrolled");
        LAST_PRIMARY_SOURCE_MAPPING.put("EnrolledPlusCourse", "Plus Prior");
        LAST_PRIMARY_SOURCE_MAPPING.put("PlusSubscriptionCourseScreen", "Plus Course");
        LAST_PRIMARY_SOURCE_MAPPING.put("PlusSubscriptionCourseUnenrolledScreen", "Plus Course");
        LAST_PRIMARY_SOURCE_MAPPING.put("PlusEducatorProfile", "Profile");
        LAST_PRIMARY_SOURCE_MAPPING.put("ProfileAlias", "Profile");
        LAST_PRIMARY_SOURCE_MAPPING.put("PlusTopic", "Plus Topic");
        LAST_PRIMARY_SOURCE_MAPPING.put("PlusDownloads", "Plus Downloads");
        LAST_PRIMARY_SOURCE_MAPPING.put("Updates", "Updates");
        LAST_PRIMARY_SOURCE_MAPPING.put("Schedule", "Schedule");
        LAST_PRIMARY_SOURCE_MAPPING.put("Stats", "Practice");
        LAST_PRIMARY_SOURCE_MAPPING.put("BatchesScheduleScreen", "Batches Schedule Screen");
        LAST_PRIMARY_SOURCE_MAPPING.put("BatchesCoursesScreen", "Batches Courses Screen");
        LAST_PRIMARY_SOURCE_MAPPING.put("BatchesCoursesListScreen", "Batches Courses List Screen");
        LAST_PRIMARY_SOURCE_MAPPING.put("BatchesUnEnrolledScreen", "Batches Unenrolled Screen");
        LAST_PRIMARY_SOURCE_MAPPING.put("BatchesEnrolledScreen", "Batches Enrolled Screen");
    }


    /**
     * Kept so events can be emitted to JavaScript (sendGoBackEventForLiveScreen) and so
     * saveDeviceInfo has a context for its error toast.
     */
    public ReactContext mReactContext;

    /**
     * Callbacks waiting for an activity result. Each is replaced by the next launch of the same
     * kind, so only the most recent JavaScript caller is notified.
     */
    public Callback accountScreenCallBack;
   public Callback verificationCallBack;
   public Callback mobileConfirmCallBack;

    /**
     * Registering as an activity event listener is what routes results of startActivityForResult
     * calls back into onActivityResult below.
     */
    public ActivityModule(ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addActivityEventListener(this);
        mReactContext = reactContext;
    }

    /**
     * Read when React Native exports the module constants to JavaScript, so the values are a
     * snapshot of login and subscription state at that moment rather than live values.
     */
    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        com.quadator.quadator_model.models.PrivateUser privateUser = QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser();
        Map<String, Object> constants = new HashMap<>();
        constants.put("loggedIn", privateUser != null);
        constants.put("hasNavBar", QuadatorApplication.getInstance().getHasNavBar());
        constants.put("softMenuHeightInPixels", QuadatorApplication.getInstance().getSoftMenuBarHeightInPixels());
        constants.put("density", QuadatorApplication.getInstance().getDensity());
        constants.put("isJ7", QuadatorApplication.isJ7());
        constants.put("hasHardwareMenu", ViewConfiguration.get(QuadatorApplication.getInstance()).hasPermanentMenuKey());

        // True only when the user has exactly one plus subscription, its subscription type is 2
        // and its time_remaining is zero or less; for example one type-2 subscription with
        // time_remaining 0 gives true, while two subscriptions give false.
        boolean isOnlyExpiredTrialUser = privateUser != null && privateUser.plus_subscriptions != null && privateUser.plus_subscriptions.size() > 0
                && privateUser.plus_subscriptions.size() == 1
                && privateUser.plus_subscriptions.get(0).subscription.type == 2
                && privateUser.plus_subscriptions.get(0).time_remaining <= 0;

        constants.put("isOnlyExpiredTrialUser", isOnlyExpiredTrialUser);
        // Any non-empty subscription list counts as a plus user, so the expired-trial user above
        // is also reported with isPlusUser true.
        constants.put("isPlusUser", privateUser != null && privateUser.plus_subscriptions != null && privateUser.plus_subscriptions.size() > 0);
        return constants;
    }

    @Override
    public String getName() {
        return "Activity";
    }

    /**
     * Every deep link is routed through DeepLinkActivity with a link_through extra that marks it
     * as internal. The first start uses no flags; starting from a non-activity context can throw
     * without FLAG_ACTIVITY_NEW_TASK, so the catch retries with that flag, a pattern repeated by
     * many launch methods below.
     */
    @ReactMethod
    public void gotoScreen(String deepLink) {
        ReactApplicationContext reactContext = getReactApplicationContext();
        Intent launchDeeplinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink), reactContext, DeepLinkActivity.class);
        launchDeeplinkIntent.putExtra("link_through", "internal_deep_link");
        try {
            reactContext.startActivity(launchDeeplinkIntent);
        } catch (Exception e) {
            launchDeeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reactContext.startActivity(launchDeeplinkIntent);
        }
    }


    public Boolean isSettingsScreenCalled = false;


    /**
     * Opens the settings screen through a deep link; the callback is invoked when that screen returns.
     */
    @ReactMethod
    public void gotoSettingsScreen(String deepLink, Callback accountScreenCallBack) {
        // While a settings screen launched here is still open, further calls are dropped and their
        // callbacks are never invoked; the flag is cleared in onActivityResult for
        // ACCOUNT_SCREEN_CODE or below if the launch throws.
        if (isSettingsScreenCalled == false) {
            isSettingsScreenCalled = true;
            ReactApplicationContext reactContext = getReactApplicationContext();
            Intent launchDeeplinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink), reactContext, DeepLinkActivity.class);
            launchDeeplinkIntent.putExtra("link_through", "internal_deep_link");
            this.accountScreenCallBack = accountScreenCallBack;
            try {
                // setFlags replaces any earlier flags, so the intent carries
                // FLAG_ACTIVITY_CLEAR_TOP only.
                launchDeeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The result comes back through onActivityResult with ACCOUNT_SCREEN_CODE, which
                // clears the guard flag and invokes the stored callback.
                reactContext.startActivityForResult(launchDeeplinkIntent, ACCOUNT_SCREEN_CODE, null);
            } catch (Exception e) {
                // Resetting the flag here lets a later call try again; the stored callback is left
                // in place and not invoked.
                isSettingsScreenCalled = false;
            }
        }
    }

    /**
     * The source extra records where login was requested from, and remove_close is always sent as
     * true.
     */
    @ReactMethod
    public void gotoLoginScreen(String source) {
        ReactApplicationContext reactContext = getReactApplicationContext();
        Intent launchLoginIntent = new Intent(reactContext, LoginActivity.class);
        launchLoginIntent.putExtra("source", source);
        launchLoginIntent.putExtra("remove_close", true);
        try {
            reactContext.startActivity(launchLoginIntent);
        } catch (Exception e) {
            launchLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reactContext.startActivity(launchLoginIntent);
        }
    }

    /**
     * Opens the mobile number screen without asking for a result, unlike
     * launchMobileVerificationActivity, so no callback is notified when it finishes.
     */
    @ReactMethod
    public void gotoSettingsScreenForPhoneVerification() {
        ReactApplicationContext reactContext = getReactApplicationContext();
        Intent launchDeeplinkIntent = new Intent(reactContext, MobileNumberInputActivity.class);
        try {
            reactContext.startActivity(launchDeeplinkIntent);
        } catch (Exception e) {
            launchDeeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reactContext.startActivity(launchDeeplinkIntent);
        }
    }


    /**
     * Always starts with FLAG_ACTIVITY_NEW_TASK from the application context and has no retry,
     * since the flag is set up front.
     */
    @ReactMethod
    public void gotoPlayerActivity(String url, boolean isLive, String uid) {
        ReactApplicationContext context = getReactApplicationContext();
        Intent intent = new Intent(context, LivePlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isLive", isLive);
        intent.putExtra("uid", uid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shares only through a live MainBaseActivity; otherwise the call does nothing. The bridge
     * arguments are reordered into share(title, description, type, stage, tag, link).
     */
    @ReactMethod
    public void share(String link, String tag, String stage, String title, String description, String type) {
        Activity activity = getActivity();
        if(activity != null && !activity.isFinishing() && activity instanceof MainBaseActivity) {
            ((MainBaseActivity) activity).share(title, description, type, stage, tag, link);
        }
    }

    /**
     * Returns the activity tracked by the app's lifecycle callbacks, which can be null; other
     * methods use getCurrentActivity from React Native instead, and the two are not compared
     * anywhere here.
     */
    public Activity getActivity() {
        return UnActivityLifecycleCallbacks.currentActivity;
    }

    /**
     * Landscape also hides the system bars for full screen; portrait restores them. Nothing
     * happens when no activity is tracked.
     */
    @ReactMethod
    public void setOrientation(boolean isLandscape) {
        if(getActivity() != null) {
            if(isLandscape) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                hideSystemUI();
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                showSystemUI();
            }
        }
    }

    /**
     * Window flags must be changed on the UI thread, while bridge methods run on a background
     * thread, hence runOnUiThread.
     */
    @ReactMethod
    public void activateKeepScreenOn() {
        final Activity activity = getActivity();
        if(activity != null) {
            activity.runOnUiThread(() -> activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        }
    }

    @ReactMethod
    public void deactivateKeepScreenOn() {
        Activity activity = getActivity();
        if(activity != null) {
            activity.runOnUiThread(() -> activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        }
    }

    /**
     * Runs on the main thread because view visibility flags can only be changed there; the
     * combined flags hide the status and navigation bars, and IMMERSIVE_STICKY lets a swipe reveal
     * them briefly before they hide again.
     */
    public void hideSystemUI() {
        Single.fromCallable(new Callable<Boolean>() {
            @androidx.annotation.RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public Boolean call() throws Exception {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                return true;
            }
        })
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe();
    }

    /**
     * Keeps LAYOUT_STABLE and LAYOUT_FULLSCREEN so the content layout does not jump while the bars
     * become visible again.
     */
    public void showSystemUI() {
        Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                                       | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                return true;
            }
        })
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe();
    }

    /**
     * Matches the request code against the constants above and notifies the waiting JavaScript
     * callback; results for other request codes are ignored.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The free-trial mobile confirmation reports true on RESULT_OK and false on
        // RESULT_CANCELED; any other result code notifies nobody.
        if (requestCode == FREE_TRIAL_MOBILE_NUMBER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if(mobileConfirmCallBack != null)
                    mobileConfirmCallBack.invoke(true);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if(mobileConfirmCallBack != null)
                    mobileConfirmCallBack.invoke(false);
            }
        }

        // Email and mobile verification share one callback and report only success; a cancelled
        // verification leaves the callback uninvoked.
        if (requestCode == EMAIL_REACT_VERIFICATION_CODE || requestCode == MOBILE_REACT_VERIFICATION_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if(verificationCallBack != null)
                    verificationCallBack.invoke(true);
            }
        }

        // The account screen reports true whatever its result code, and clearing the flag first
        // allows gotoSettingsScreen to launch again.
        if (requestCode == ACCOUNT_SCREEN_CODE) {
            isSettingsScreenCalled = false;
            if (accountScreenCallBack != null) {
                accountScreenCallBack.invoke(true);
            }
        }
    }

    /**
     * Required by ActivityEventListener; new intents are not relevant to this module.
     */
    @Override
    public void onNewIntent(Intent intent) {
        //Do nothing
    }

    /**
     * Delegates to MessagingHelper.doesChatExist for the given user uid.
     */
    @ReactMethod
    public boolean doesChatExist(String uid){
        return MessagingHelper.doesChatExist(uid);
    }

    /**
     * Converts the user map to JSON and then into a PublicUser through Gson. If a conversation
     * with that uid exists, ChatsActivity opens on it; otherwise a start-messaging dialog is
     * shown, which needs a live activity.
     */
    @ReactMethod
    public void onMessagingButtonClicked(ReadableMap userData)  {

        try {
            ReactApplicationContext reactApplicationContext =  getReactApplicationContext();
            JsonObject jsonObject = ApplicationHelper.getGsonObject(userData);
            if(jsonObject != null) {
                final Gson gson = new Gson();
                com.quadator.consumption.oldNetworkingModule.models.PublicUser publicUser = gson.fromJson(gson.toJson(jsonObject), com.quadator.consumption.oldNetworkingModule.models.PublicUser.class);
                Conversation conversation = MessagingHelper.getConversation(publicUser.realmGet$uid());
                if (conversation != null) {
                    Activity activity = getActivity();
                    // With a live activity the chat starts directly with FLAG_ACTIVITY_NEW_TASK;
                    // without one it falls back to the plain-start-then-retry pattern.
                    if (activity != null && !activity.isFinishing()) {
                        Intent intent = new Intent(activity, ChatsActivity.class);
                        intent.putExtra("chat_id", conversation.uid);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        reactApplicationContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(reactApplicationContext, ChatsActivity.class);
                        intent.putExtra("chat_id", conversation.uid);
                        try {
                            reactApplicationContext.startActivity(intent);
                        } catch (Exception e) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            reactApplicationContext.startActivity(intent);
                        }
                    }
                } else {
                    // With no conversation and no usable activity nothing happens, and JavaScript
                    // is not told.
                    Activity activity = getActivity();
                    if(activity != null && !activity.isFinishing()) {
                        MessagingHelper.showStartMessagingDialog(activity, publicUser);
                    }
                }
            }
        }catch ( Exception e){
            android.util.Log.d("onMessagin", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }

    }

    /**
     * Stores the goal id as a string preference; getUserFeedGoalPreference returns the same value
     * to JavaScript.
     */
    @ReactMethod
    public void setUserFeedGoalPreference(String goalId) {
        QuadatorApplication.getInstance().setPreference(USER_FEED_GOAL_ID_KEY, goalId);
    }


    /**
     * Each call subscribes a fresh observer from getFeedUpdatedSubscriber, and every message on
     * the topic is emitted to JavaScript as a "feedUpdated" event.
     */
    @ReactMethod
    public void subscribeToTopic(String topic) {
        try {
            Log.d("ActivityModule", "subscribeToTopic: " + topic);
            QuadatorModelManager.getInstance().wsSubscriptionManager.subscribeToTopic(topic, getFeedUpdatedSubscriber());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the topic subscription on the shared subscription manager; failures are only logged.
     */
    @ReactMethod
    public void unsubscribeFromTopic(String topic) {
        Log.d("ActivityModule", "unsubscribeFromTopic: " + topic);
        try {
            QuadatorModelManager.getInstance().wsSubscriptionManager.unsubscribeTopic(topic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers true at most once per streak date. The shown flag is stored under the date string
     * plus "_streak_completed": the first call after completion gets true and sets the flag, later
     * calls that day get false, and so does any call before completion or without a date.
     */
    @ReactMethod
    public void showStreakCompletedModal(Callback callback)
    {
        if(streakHelper.isStreakCompletedForDay())
        {
            String streakDate = streakHelper.getCurrentDateForStreak();
            if(streakDate != null)
            {
                boolean isDisplayed = QuadatorApplication.getInstance().getBooleanPreference(streakDate + "_streak_completed", false);
                if (isDisplayed)
                    callback.invoke(false);
                else {
                    callback.invoke(true);
                    QuadatorApplication.getInstance().setBooleanPreference(streakDate + "_streak_completed" , true);
                }
            }
            else
            {
                callback.invoke(false);
            }
        }
        else
        {
            callback.invoke(false);
        }
    }

    /**
     * Builds the observer used for topic subscriptions; each received string is wrapped as {data:
     * string} and emitted, while errors and completion are ignored.
     */
    private DisposableObserver<String> getFeedUpdatedSubscriber() {
        DisposableObserver<String> liveStartedObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(final String data) {
                Log.d("wsSubscriptionManager", data);
                WritableMap params = new WritableNativeMap();
                params.putString("data", data);
                sendEvent(getReactApplicationContext(), "feedUpdated", params);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        return liveStartedObserver;
    }

    /**
     * Returns the goal id stored by setUserFeedGoalPreference, or whatever getPreference yields
     * when none was stored.
     */
    @ReactMethod
    public void getUserFeedGoalPreference(Callback callback) {
        callback.invoke(QuadatorApplication.getInstance().getPreference(USER_FEED_GOAL_ID_KEY));
    }

    /**
     * Stores the callback and starts the email screen from React Native's current activity; the
     * result arrives in onActivityResult with EMAIL_REACT_VERIFICATION_CODE. With no current
     * activity, nothing starts and the callback is never invoked.
     */
    @ReactMethod
    public void launchEmailVerificationActivity(Callback callback) {
        ReactApplicationContext reactContext = getReactApplicationContext();
        Intent intent = new Intent(reactContext, EmailInputActivity.class);
        Activity activity = getCurrentActivity();
        if(activity  != null) {
            verificationCallBack = callback;
            activity.startActivityForResult(intent, EMAIL_REACT_VERIFICATION_CODE);
        }
    }

    /**
     * Same flow as the email verification launcher, but with MOBILE_REACT_VERIFICATION_CODE; both
     * share verificationCallBack, so the later launch replaces the earlier callback.
     */
    @ReactMethod
    public void launchMobileVerificationActivity(Callback callback) {
        ReactApplicationContext reactContext = getReactApplicationContext();
        Intent intent = new Intent(reactContext, MobileNumberInputActivity.class);
        Activity activity = getCurrentActivity();
        if(activity != null) {
            verificationCallBack = callback;
            activity.startActivityForResult(intent, MOBILE_REACT_VERIFICATION_CODE);
        }
    }

    /**
     * Builds event properties from every key except "name", with keys formatted for events, adds
     * the user's username and credits when logged in, and logs the event under the value of
     * "name", which therefore must be a string key in the map.
     */
    @ReactMethod
    public void sendToAnalytics(ReadableMap data) {
        try {
            JsonObject jsonObject = ApplicationHelper.getGsonObject(data);
            if (jsonObject != null) {
                HashMapBuilder builder = getHashMapBuilder(data, "name", true);

                PrivateUser user = AuthUtil.getInstance().getPrivateUser();
                if(user != null) {
                    builder.add("Learner Username", user.getUsername());
                    builder.add("Current Credits",user.getCredits());
                }

                LogWrapper.uaLog(data.getString("name"), builder.build()).sendToAnalytics();
            }
        } catch (Exception e) {
            android.util.Log.d("analytics", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Copies strings, numbers and booleans into a HashMapBuilder; nulls, maps and arrays are
     * logged and skipped. Numbers are read with getInt, so 2.7 is stored as 2. When
     * formatForEvents is false the keys are kept exactly as JavaScript sent them.
     */
    public static HashMapBuilder getHashMapBuilder(ReadableMap data, @Nullable String keyToExclude, boolean formatForEvents) {
        HashMapBuilder builder = new HashMapBuilder();
        ReadableMapKeySetIterator iterator = data.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            if(keyToExclude != null && key.contentEquals(keyToExclude)) {
                continue;
            }
            if (data.getType(key).equals(ReadableType.String)) {
                builder.add(formatForEvents ? ApplicationHelper.formatStringForEvent(key) : key, data.getString(key));
            } else if (data.getType(key).equals(ReadableType.Number)) {
                builder.add(formatForEvents ? ApplicationHelper.formatStringForEvent(key) : key, data.getInt(key));
            } else if (data.getType(key).equals(ReadableType.Boolean)) {
                builder.add(formatForEvents ? ApplicationHelper.formatStringForEvent(key) : key, data.getBoolean(key));
            } else {
                LogWrapper.e("ActivityModule", "unknown analytics data type: " + key);
            }
        }
        return builder;
    }

    /**
     * Like getHashMapBuilder with "name" excluded and keys formatted, but arrays are kept as
     * ArrayLists, and the event goes to EventServiceBuilder.log instead of the analytics wrapper.
     */
    @ReactMethod
    public void sendEsAnalytics(ReadableMap data) {
        try {
            JsonObject jsonObject = ApplicationHelper.getGsonObject(data);
            if (jsonObject != null) {
                HashMapBuilder builder = new HashMapBuilder();
                ReadableMapKeySetIterator iterator = data.keySetIterator();
                while (iterator.hasNextKey()) {
                    String key = iterator.nextKey();
                    if (key.contentEquals("name")) {
                        continue;
                    }
                    if (data.getType(key).equals(ReadableType.String)) {
                        builder.add(ApplicationHelper.formatStringForEvent(key), data.getString(key));
                    } else if (data.getType(key).equals(ReadableType.Number)) {
                        builder.add(ApplicationHelper.formatStringForEvent(key), data.getInt(key));
                    } else if (data.getType(key).equals(ReadableType.Boolean)) {
                        builder.add(ApplicationHelper.formatStringForEvent(key), data.getBoolean(key));
                    } else if (data.getType(key).equals(ReadableType.Array)) {
                        builder.add(ApplicationHelper.formatStringForEvent(key), data.getArray(key).toArrayList());
                    } else {
                        LogWrapper.e("ActivityModule", "unknown analytics data type: " + key);
                    }
                }
                EventServiceBuilder.log(data.getString("name"), builder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends nothing for logged-out users. Arrays are logged as unknown and skipped, unlike
     * sendEsAnalytics, and the event name is passed twice: once to build the log and once as the
     * target event.
     */
    @ReactMethod
    public void sendWebEngageEvent(ReadableMap data) {
        AuthUtil authUtil = AuthUtil.getInstance();
        if (authUtil.isLoggedIn() && authUtil.getPrivateUser() != null) {
            try {
                JsonObject jsonObject = ApplicationHelper.getGsonObject(data);
                if (jsonObject != null) {
                    HashMapBuilder builder = new HashMapBuilder();
                    ReadableMapKeySetIterator iterator = data.keySetIterator();
                    while (iterator.hasNextKey()) {
                        String key = iterator.nextKey();
                        if (key.contentEquals("name")) {
                            continue;
                        }
                        if (data.getType(key).equals(ReadableType.String)) {
                            builder.add(ApplicationHelper.formatStringForEvent(key), data.getString(key));
                        } else if (data.getType(key).equals(ReadableType.Number)) {
                            builder.add(ApplicationHelper.formatStringForEvent(key), data.getInt(key));
                        } else if (data.getType(key).equals(ReadableType.Boolean)) {
                            builder.add(ApplicationHelper.formatStringForEvent(key), data.getBoolean(key));
                        } else {
                            LogWrapper.e("ActivityModule", "unknown analytics data type: " + key);
                        }
                    }
                    LogWrapper.uaLog(data.getString("name"), builder.build()).sendToWebEngage(data.getString("name"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts on the default EventBus so native subscribers of FollowStateChangeEvent can update
     * their follow state for that uid.
     */
    @ReactMethod
    public void sendFollowEvent(String councilorUid, boolean newFollowState){
        EventBus.getDefault().post(new FollowStateChangeEvent(councilorUid, newFollowState));
    }

    /**
     * Tracks the event in Optimizely under the logged-in user's uid; logged-out users produce no
     * event.
     */
    @ReactMethod
    public void sendOptimizelyEvent(String eventName) {
        AuthUtil authUtil = AuthUtil.getInstance();
        if (authUtil.isLoggedIn() && authUtil.getPrivateUser() != null) {
            QuadatorApplication.getInstance().getOptimizelyClient().track(eventName, authUtil.getPrivateUser().getUid());
        }
    }

    /**
     * Restricts the text share to one fixed app package; when that app is missing,
     * ActivityNotFoundException is caught and a toast asks the user to install it.
     */
    @ReactMethod
    public void shareOnMessenger(String message){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        intent.setPackage("com.facebook.orca");
        Activity activity = getActivity();
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(QuadatorApplication.getInstance().getApplicationContext(),"Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * CLEAR_TASK with NEW_TASK finishes every activity in the existing task before the launcher
     * activity starts, which effectively restarts the app's UI stack.
     */
    @ReactMethod
    public void goToLaunchActivity(){
        Context context = QuadatorApplication.getInstance();
        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if(i != null) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(i);
        }
    }

    /**
     * The count is parsed before anything is sent, so a non-numeric count such as "3a" throws, is
     * caught, and neither the Optimizely event nor the event-service log is sent.
     */
    @ReactMethod
    public void sendOptimizelyEventWithCount(String eventName, String count) {
        AuthUtil authUtil = AuthUtil.getInstance();
        if (authUtil.isLoggedIn() && authUtil.getPrivateUser() != null) {
            try {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("value", Integer.parseInt(count));
                QuadatorApplication.getInstance().getOptimizelyClient().track(eventName, authUtil.getPrivateUser().getUid(), new HashMap<String, String>(), eventValue);

                HashMapBuilder builder = new HashMapBuilder();
                builder.add("value", count);
                builder.add("type", eventName);
                // The same event is also logged to the event service with the raw count string and
                // the event name under "type".
                EventServiceBuilder.log(ApplicationHelper.formatStringForEvent(eventName), builder.build());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the intent from createEmailIntent, which already carries FLAG_ACTIVITY_NEW_TASK, so
     * starting from the application context works.
     */
    @ReactMethod
    public void reportIssue() {
        getReactApplicationContext().startActivity(createEmailIntent("help@support.example", "Houston, We have a problem!"));
    }

    @ReactMethod
    public void reportPaymentIssue() {
        getReactApplicationContext().startActivity(createEmailIntent("help@support.example", "Problem with Plus course payment"));
    }

    /**
     * Tries the store app's market URI first and falls back to the web store page only when no app
     * can handle it.
     */
    @ReactMethod
    public void becomeEducator() {
        ReactApplicationContext context = getReactApplicationContext();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.quadator"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.quadator"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Same plain-start-then-retry pattern as gotoScreen, with no extras.
     */
    @ReactMethod
    public void gotoChatsActivity() {
        ReactApplicationContext reactContext = getReactApplicationContext();
        Intent intent = new Intent(reactContext, ChatsActivity.class);
        try {
            reactContext.startActivity(intent);
        } catch (Exception e) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reactContext.startActivity(intent);
        }
    }

    @ReactMethod
    public void gotoDownloadsActivity() {
        ReactApplicationContext reactContext = getReactApplicationContext();
        Intent intent = new Intent(reactContext, DownloadsActivity.class);
        try {
            reactContext.startActivity(intent);
        } catch (Exception e) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reactContext.startActivity(intent);
        }
    }

    /**
     * The screen class depends on shouldUseNativePlayer; the course uid travels as "uid".
     * FLAG_ACTIVITY_NEW_TASK is already set, so the retry in the catch adds nothing new.
     */
    @ReactMethod
    public void gotoCourse(String uid, @Nullable ReadableMap analyticsExtraData) {
        ReactApplicationContext context = getReactApplicationContext();
        Intent intent = new Intent(context, (QuadatorApplication.getInstance().shouldUseNativePlayer()) ? NewCourseLessonActivity.class :  CourseLessonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("uid", uid);
        if(analyticsExtraData != null) {
            intent.putExtra("analyticsExtraData", getBundleForExtraData(analyticsExtraData));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Copies strings, numbers (truncated to int) and booleans into a Bundle under formatted keys;
     * other types are logged and dropped. If anything throws, the Bundle holds the entries added
     * so far.
     */
    private Bundle getBundleForExtraData(ReadableMap data) {
        Bundle bundle = new Bundle();
        try {
            JsonObject jsonObject = ApplicationHelper.getGsonObject(data);
            if (jsonObject != null) {
                ReadableMapKeySetIterator iterator = data.keySetIterator();
                while (iterator.hasNextKey()) {
                    String key = iterator.nextKey();
                    if (data.getType(key).equals(ReadableType.String)) {
                        bundle.putString(ApplicationHelper.formatStringForEvent(key), data.getString(key));
                    } else if (data.getType(key).equals(ReadableType.Number)) {
                        bundle.putInt(ApplicationHelper.formatStringForEvent(key), data.getInt(key));
                    } else if (data.getType(key).equals(ReadableType.Boolean)) {
                        bundle.putBoolean(ApplicationHelper.formatStringForEvent(key), data.getBoolean(key));
                    } else {
                        LogWrapper.e("ActivityModule", "Unknown extra data type " + key);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bundle;
    }

    /**
     * Delegates entirely to BaseActivity.gotoCombinedLesson with the application context.
     */
    @ReactMethod
    public void gotoLesson(String uid) {
        ReactApplicationContext context = getReactApplicationContext();
        BaseActivity.gotoCombinedLesson(context, uid);
    }

    /**
     * Same activity choice as gotoCourse, but the uid travels as "lesson_uid" together with a
     * distribution_key, which is how the target tells a lesson launch from a course launch.
     */
    @ReactMethod
    public void gotoLessonWithDistributionAndExtraData(String uid, String distribution_key, @Nullable ReadableMap analyticsExtraData) {
        ReactApplicationContext context = getReactApplicationContext();
        Intent intent = new Intent(context, (QuadatorApplication.getInstance().shouldUseNativePlayer()) ? NewCourseLessonActivity.class :  CourseLessonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("lesson_uid", uid);
        intent.putExtra("distribution_key", distribution_key);
        if(analyticsExtraData != null) {
            intent.putExtra("analyticsExtraData", getBundleForExtraData(analyticsExtraData));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Launch failures are reported to Crashlytics rather than passed back to JavaScript.
     */
    @ReactMethod
    public void goToUaVideoScreen(String mLessonId){
        ReactApplicationContext context = getReactApplicationContext();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("lesson_id", mLessonId);
            Intent intent = new Intent(context, QuadatorPlayerActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds a mail intent whose body lists the device data one entry per line; an entry "a" ->
     * "1" becomes " a: 1\n". The mailto form is preferred; the plain ACTION_SEND chooser is used
     * only when no app resolves mailto.
     */
    public Intent createEmailIntent(String emailId, String subject) {
        ReactApplicationContext context = getReactApplicationContext();
        HashMap deviceDataMap = ApplicationHelper.createDeviceDataMap();

        String body = "";
        for (String key : (Set<String>) deviceDataMap.keySet()) {
            body = body + " " + key + ": " + deviceDataMap.get(key).toString() + "\n";
        }
        /* 	Use a mailto: URI so that only email clients are matched*/
        String uri = "mailto:" + Uri.encode(emailId) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body);
        Intent emailImIntent = new Intent(Intent.ACTION_SENDTO);
        emailImIntent.setData(Uri.parse(uri));
        emailImIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //Check for available email clients
        List<ResolveInfo> emmailers = context.getPackageManager().queryIntentActivities(
                emailImIntent, 0);
        //If email clients are available then use the Uri to share
        if (!emmailers.isEmpty()) {
            return emailImIntent;
        }

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailId});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The chooser also needs FLAG_ACTIVITY_NEW_TASK because the caller starts it from the
        // application context.
        return Intent.createChooser(emailIntent, "Houston, We have a problem!").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @ReactMethod
    public void openInBrowser(String url){
        try {
            ApplicationHelper.openInBrowser(getReactApplicationContext(), Uri.parse(url));
        } catch (Exception e) {
            // Errors are ignored.
        }
    }

    /**
     * Opens the URL in the app's own GeneralWebViewActivity rather than an external browser.
     */
    @ReactMethod
    public void openInWebView(String url) {
        ReactApplicationContext reactContext = getReactApplicationContext();
        Intent intent = new Intent(reactContext, GeneralWebViewActivity.class);
        intent.putExtra("url", url);
        try {
            reactContext.startActivity(intent);
        } catch (Exception e) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reactContext.startActivity(intent);
        }
    }

    /*Permission  --- START*/

    @ReactMethod
    public void checkPermissions(Callback linkCallBack) {
        // The overlay request runs only on Android M and above, below Oreo, and without
        // picture-in-picture support. The auto-start dialog then decides when linkCallBack fires,
        // and signed-in non-anonymous users may see the referral screen. If anything throws before
        // the dialog step, the callback is never invoked.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!QuadatorApplication.isOreoAndAbove() && !QuadatorApplication.supportsPIP()) {
                    checkOverlayPermission();
                }
            }
            checkAndShowPermissionDialog(linkCallBack);
            PrivateUser user = AuthUtil.getInstance().getPrivateUser();
            if (user != null && !user.isAnonymous()) {
                showReferCreditsDialog();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Runs only when an invitation_id is stored. On a non-empty response it opens the invitation
     * screen with the inviter's first name and username, then clears invitation_id and referrer so
     * the screen appears once; failures keep the id, so a later call tries again.
     */
    private void showReferCreditsDialog() {
        try {
            String invitationId = QuadatorApplication.getInstance().getPreference("invitation_id");
            if (!ApplicationHelper.isNullOrEmpty(invitationId)) {
                QuadatorModelManager.getInstance().getApiService().fetchUserFromReferrer(invitationId).enqueue(new retrofit2.Callback<PublicUser>() {
                    @Override
                    public void onResponse(Call<PublicUser> call, Response<PublicUser> response) {
                        if (response.body() == null) {
                            return;
                        }
                        Intent intent = new Intent(getReactApplicationContext(), InvitationSuccessfullActivity.class);
                        intent.putExtra("inviter_name", response.body().realmGet$first_name());
                        intent.putExtra("inviter_username", response.body().realmGet$username());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getReactApplicationContext().startActivity(intent);
                        QuadatorApplication.getInstance().setPreference("invitation_id", null);
                        QuadatorApplication.getInstance().setPreference("referrer", null);
                    }

                    @Override
                    public void onFailure(Call<PublicUser> call, Throwable t) {

                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Asks at most once per install, because the preference is set before checking; if no activity
     * is available or the user declines, the request is not repeated.
     */
    public void checkOverlayPermission() {
        boolean isGranted = QuadatorApplication.getInstance().getBooleanPreference("overlay_permission", false);
        if (!isGranted) {
            QuadatorApplication.getInstance().setBooleanPreference("overlay_permission", true);
            Activity activity = getActivity();
            if (activity != null && !Settings.canDrawOverlays(activity)) {
                try {
                    activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName())), BaseActivity.OVERLAY_PERMISSION_REQ_CODE);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Shows a one-time dialog asking Xiaomi and OnePlus users for auto-start permissions.
     * The callback is invoked once the dialog is handled, or right away on other devices.
     */
    public void checkAndShowPermissionDialog(Callback linkCallBack) {
        // The flag is written before any dialog shows, so the dialog appears once per install;
        // when the flag is already set, linkCallBack is not invoked at all.
        boolean isGranted = QuadatorApplication.getInstance().getBooleanPreference("permissions_checked", false);
        if (!isGranted) {
            QuadatorApplication.getInstance().setBooleanPreference("permissions_checked", true);
            final Activity mActivity = getActivity();
            // If the Xiaomi check fails only because no activity is available, control falls
            // through to the OnePlus check, which also needs an activity. It then reaches the else
            // branch, which invokes the callback right away.
            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi") && mActivity != null) {
                new AlertDialog.Builder(new ContextThemeWrapper(mActivity, R.style.myDialog))
                        .setTitle("Permissions required")
                        .setMessage("Please grant necessary permissions for receiving push notifications and popup videos on your device.")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton("Alright", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // JavaScript is released before the auto-start settings screen is
                                // opened; that component may not exist on the device, and its
                                // failure is ignored.
                                linkCallBack.invoke(true);
                                try {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                                    mActivity.startActivity(intent);
                                } catch (Exception e) {

                                }
                            }
                        })
                        .setNegativeButton("I don't want to", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                linkCallBack.invoke(true);
                            }
                        }).show().setCanceledOnTouchOutside(false);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("Oneplus") && Build.VERSION.SDK_INT >= 24 && mActivity != null) {
                new AlertDialog.Builder(new ContextThemeWrapper(mActivity, R.style.myDialog))
                        .setTitle("Permissions required")
                        .setMessage("Please grant Auto Start permissions for receiving push notifications on your device. \nPath to grant permission: \nSettings -> Apps -> Gear icon -> Auto Launch")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton("Alright", null)
                        .setNegativeButton("I don't want to", null)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                linkCallBack.invoke(true);
                            }
                        })
                        .show();
            } else {
                linkCallBack.invoke(true);
            }
        }
    }

    /*Permission  --- END*/

    @ReactMethod
    public void checkSupportedVersion() {
        // The request is built with fixed arguments. A non-skippable update always opens
        // SupportActivity, and a skippable one is checked against the stored skipped version
        // described below; a missing body or a failed call shows nothing.
        DeviceSupportRequest request = DeviceSupportRequest.get(5, 9700);
        final String version = request.getVersion() + "";
        final String skipped_version = QuadatorApplication.getInstance().getPreference("skipped_version");
        QuadatorModelManager.getInstance().getApiService().supportedVersion(request).enqueue(new retrofit2.Callback<DeviceSupportResponse>() {
            @Override
            public void onResponse(Call<DeviceSupportResponse> call, Response<DeviceSupportResponse> response) {
                if (response.body() != null && response.body().isUpdateAvailable()) {
                    if (!response.body().canBeSkipped()) {
                        gotoSupportActivity(response.body().canBeSkipped(), response.body().getText());
                    } else {
                        // A skippable update is shown unless the stored skipped version equals the
                        // current request version. When no version has ever been skipped, the
                        // preference reads "" and the update is shown.
                        if (skipped_version == null || !version.equalsIgnoreCase(skipped_version)) {
                            gotoSupportActivity(response.body().canBeSkipped(), response.body().getText());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeviceSupportResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Opens the support screen with the server text and a flag telling it whether the user may
     * skip; FLAG_ACTIVITY_NEW_TASK is needed because the network callback starts it from the
     * application context.
     */
    public void gotoSupportActivity(boolean canBeSkipped, String text) {
        ReactApplicationContext reactContext = getReactApplicationContext();
        Intent intent = new Intent(reactContext, SupportActivity.class);
        intent.putExtra("canBeSkipped", canBeSkipped);
        intent.putExtra("supportText", text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reactContext.startActivity(intent);
    }

    @ReactMethod
    public void getBoolForBookmark(){
        QuadatorApplication.getInstance().getBooleanPreference(INITIAL_BOOKMARK_DONE,false);
    }

    /**
     * Sets INITIAL_BOOKMARK_DONE permanently to true; nothing here resets it.
     */
    @ReactMethod
    public void setInitialBookmark(){
        QuadatorApplication.getInstance().setBooleanPreference(INITIAL_BOOKMARK_DONE,true);
    }

    @ReactMethod
    public void getInitialFollowTip(){
        QuadatorApplication.getInstance().getBooleanPreference(INITIAL_FOLLOW_TIP_SHOWN,false);
    }

    @ReactMethod
    public void setInitialFollowTip(){
        QuadatorApplication.getInstance().setBooleanPreference(INITIAL_FOLLOW_TIP_SHOWN,true);
    }

    @ReactMethod
    public void getInitialSaveTip(){
        QuadatorApplication.getInstance().getBooleanPreference(INITIAL_SAVE_TIP_SHOWN,false);
    }

    @ReactMethod
    public void setInitialSaveTip(){
        QuadatorApplication.getInstance().setBooleanPreference(INITIAL_SAVE_TIP_SHOWN,true);
    }

    @ReactMethod
    public void getInitialGoalCardTip(){
        QuadatorApplication.getInstance().getBooleanPreference(INITIAL_GOAL_CARD_TIP_SHOWN,false);
    }

    @ReactMethod
    public void setInitialGoalCardTip(){
        QuadatorApplication.getInstance().setBooleanPreference(INITIAL_GOAL_CARD_TIP_SHOWN,true);
    }

    @ReactMethod
    public void getInitialSearchTip(){
        QuadatorApplication.getInstance().getBooleanPreference(INITIAL_SEARCH_TIP_SHOWN,false);
    }

    @ReactMethod
    public void setInitialSearchTip(){
        QuadatorApplication.getInstance().setBooleanPreference(INITIAL_SEARCH_TIP_SHOWN,true);
    }

    @ReactMethod
    public void getInitialChangeGoalTip(){
        QuadatorApplication.getInstance().getBooleanPreference(INITIAL_CHANGE_GOAL_TIP_SHOWN,false);
    }

    @ReactMethod
    public void setInitialChangeGoalTip(){
        QuadatorApplication.getInstance().setBooleanPreference(INITIAL_CHANGE_GOAL_TIP_SHOWN,true);
    }


    /**
     * Player views must be touched on the main thread. Releasing the player and resetting the
     * static view reference makes the next player view start fresh; with no view, nothing happens.
     */
    @ReactMethod
    public void releasePlayer() {
        Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                if (UaPlayerViewManager.getPlayerView() != null) {
                    UaPlayerViewManager.getPlayerView().releasePlayer();
                    UaPlayerViewManager.resetPlayerView();
                }
                return true;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    //source data tracking for success view
    @ReactMethod
    public void updateLastPrimarySourceData(String source) {
        // Tags the screen in UXCam first, then records the source with pushing enabled, unlike
        // removeTheSourceFromPath, which records without pushing.
        updateUXCamScreen(source);
        updateLastPrimarySourceDataBasedOnFlag(source,true);
    }

    /**
     * Sources outside PRIMARY_SOURCES are ignored. The explicit branches and the mapping choose
     * the stored label: "NewTopic" becomes "Topology", "RevampedGoal" becomes "Goal", "Stats"
     * becomes "Practice", and "Search" is stored as "Search".
     */
    public void updateLastPrimarySourceDataBasedOnFlag(String source, boolean isPushingReqd) {
        try {
            if(PRIMARY_SOURCES.contains(source)) {
                if(source.equals("Topic") || source.equals("NewTopic") || source.equals("Concept")) {
                    SuccessViewSourceData.updateLastPrimarySourceData("Topology", isPushingReqd);
                }
                else if(source.equals("Goal") || source.equals("NewGoal") || source.equals("RevampedGoal")) {
                    SuccessViewSourceData.updateLastPrimarySourceData("Goal", isPushingReqd);
                }
                else if(source.equals("Explore")) {
                    SuccessViewSourceData.updateLastPrimarySourceData("Home Feed", isPushingReqd);
                }
                else if(source.equals("Home")) {
                    SuccessViewSourceData.updateLastPrimarySourceData("My Library", isPushingReqd);
                }
                else if (LAST_PRIMARY_SOURCE_MAPPING.containsKey(source) && LAST_PRIMARY_SOURCE_MAPPING.get(source) != null) {
                    SuccessViewSourceData.updateLastPrimarySourceData(LAST_PRIMARY_SOURCE_MAPPING.get(source), isPushingReqd);
                }
                else {
                    SuccessViewSourceData.updateLastPrimarySourceData(source, isPushingReqd);
                }
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the meta string straight to SuccessViewSourceData; failures are only logged.
     */
    @ReactMethod
    public void updateSourceMeta(String meta){
        try {
            SuccessViewSourceData.updateSourceMeta(meta);
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void updateSuccessViewSourceData(ReadableMap data)
    {
    }

    /**
     * Stores the current wall-clock time in milliseconds.
     */
    @ReactMethod
    public void setOnboardingCompletionTimestamp() {
        QuadatorApplication.getInstance().setLongPreference("onboarding_completion_timestamp", System.currentTimeMillis());
    }

    /**
     * The notification and deep-link stacks are cleared only when each holds exactly one entry;
     * the source is then recorded without pushing it.
     */
    @ReactMethod
    public void removeTheSourceFromPath(String source) {
        SuccessViewSourceData.clearNotificationStackIfSizeOne();
        SuccessViewSourceData.clearDeepLinkStackIfSizeOne();
        updateLastPrimarySourceDataBasedOnFlag(source, false);
    }

    /**
     * Builds a Branch link from the user's referral link and code and returns the short URL
     * through the callback. With no logged-in user, or when Branch reports an error, the callback
     * is never invoked.
     */
    @ReactMethod
    public void getUserReferralLink(String channel, String tag, String stage, Callback callback) {
        PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
        if (privateUser != null) {
            BranchUniversalObject buo = new BranchUniversalObject();
            buo.setCanonicalIdentifier(privateUser.getReferralInfo().getLink());
            buo.setTitle("New learning experience");
            // The invite text names the user by first name alone when the last name is null,
            // otherwise as "first last".
            buo.setContentDescription((privateUser.getLastName() == null ? privateUser.getFirstName() : privateUser.getFirstName() + " " + privateUser.getLastName()) + " has invited you to learn on Quadator. Register now & get 50 credits, which you can use to download slides and message educators.");
            buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
            buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
            ContentMetadata metadata = new ContentMetadata();
            metadata.addCustomMetadata("referrer_id", privateUser.getUid());
            buo.setContentMetadata(metadata);
            // For referral code "ABC" this is
            // "utm_source=ANDROID_LEARNING_APP&utm_medium=ABC&utm_campaign=INVITE_FRIENDS", which
            // is URI-encoded before being added as the referrer parameter so its & and = survive
            // inside the link.
            String utmParameters = "utm_source=ANDROID_LEARNING_APP&utm_medium=" + privateUser.getReferralInfo().getCode() + "&utm_campaign=INVITE_FRIENDS";
            LinkProperties linkProperties = new LinkProperties();
            linkProperties.setChannel(channel);
            linkProperties.setFeature("Invite Friends");
            linkProperties.setCampaign("Product");
            linkProperties.setStage("Invite Friends");
            linkProperties.addControlParameter("$desktop_url", privateUser.getReferralInfo().getLink());
            linkProperties.addControlParameter("referrer_code", privateUser.getReferralInfo().getCode());
            linkProperties.addControlParameter("referrer", Uri.encode(utmParameters));
            linkProperties.addControlParameter("referrer_id", privateUser.getUid());
            // The creation time in milliseconds travels as a string control parameter.
            linkProperties.addControlParameter("time", Long.toString(Calendar.getInstance().getTimeInMillis()));
            buo.generateShortUrl(getReactApplicationContext(), linkProperties, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    if (error == null) {
                        callback.invoke(url);
                    }
                }
            });
        }
    }

    /**
     * These needToShow methods answer fixed values without reading any state, so JavaScript always
     * takes the same branch.
     */
    @ReactMethod
    public void needToShowNewOnboradingScreen(Callback callback) {
        callback.invoke(false);
    }

    @ReactMethod
    public void needToShowNewTopologyScreenScreen(Callback callback) {
        callback.invoke(true);
    }

    @ReactMethod
    public void needToShowPlusInfoBlock(Callback callback) {
        callback.invoke(false);
    }

    @ReactMethod
    public void needToShowNewMyLibraryCourseCardScreen(Callback callback) {
        callback.invoke(false);
    }

    /**
     * Stores the flag on SuccessViewSourceData for later success-view attribution.
     */
    @ReactMethod
    public void isContinueWatchingMyLibrary(boolean isContinueWatchingMyLibrary) {
        SuccessViewSourceData.setIsContinueWatching(isContinueWatchingMyLibrary);
    }

    @ReactMethod
    public void isMyLibraryCourses(boolean isContinueWatchingMyLibrary) {
        SuccessViewSourceData.setIsMyLibraryCourses(isContinueWatchingMyLibrary);
    }

    /**
     * Always answers false, like the fixed needToShow methods.
     */
    @ReactMethod
    public void setUpUrgencyTextExperiment(Callback callback)
    {
        callback.invoke(false);
    }

    /**
     * The description argument serves as canonical identifier, desktop URL and story deep link; a
     * logged-out user is sent with referrer_id "N/A". The callback fires only when Branch reports
     * no error.
     */
    @ReactMethod
    public void getWhatsAppShareLinkForStory(String tag, String stage, String object_type, String title, String description, String relative_link, Callback callback) {
        BranchUniversalObject buo = new BranchUniversalObject();
        buo.setCanonicalIdentifier(description);
        buo.setTitle(title);
        buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
        buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
        ContentMetadata metadata = new ContentMetadata();
        metadata.addCustomMetadata("link", description);
        buo.setContentMetadata(metadata);
        PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
        LinkProperties linkProperties = new LinkProperties();
        linkProperties.setChannel("WhatsApp");
        linkProperties.setFeature("Post_Share");
        linkProperties.setCampaign("Product");
        linkProperties.setStage(stage);
        linkProperties.addTag(tag);
        linkProperties.addControlParameter("$desktop_url", description);
        linkProperties.addControlParameter("object_type", object_type);
        linkProperties.addControlParameter("deep_link_for_story_object", description);
        linkProperties.addControlParameter("relative_link_for_story_object", relative_link);
        linkProperties.addControlParameter("referrer_id", privateUser != null ? privateUser.getUid() : "N/A");
        linkProperties.addControlParameter("time", Long.toString(Calendar.getInstance().getTimeInMillis()));
        buo.generateShortUrl(getReactApplicationContext(), linkProperties, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                if (error == null) {
                    callback.invoke(url);
                }
            }
        });
    }

    /**
     * Unlike share, only objectUid and stage are forwarded, in the first two positions of share,
     * with empty strings for the rest; nothing happens unless React Native's current activity is a
     * MainBaseActivity.
     */
    @ReactMethod
    public void shareCourseOrLesson(String type,String stage,String objectUid){
        Activity currentActivity = getCurrentActivity();
        if(currentActivity != null && currentActivity instanceof MainBaseActivity){
            ((MainBaseActivity) currentActivity).share(objectUid, stage, "", "", "","");
        }
    }

    /**
     * JavaScript subscribers receive the map as the payload of the named event.
     */
    private void sendEvent(ReactContext reactContext, String eventName, WritableMap params) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }

    /**
     * "facebook" in any letter case goes through the Facebook share API; every other platform name
     * goes through an Android share intent.
     */
    @ReactMethod
    public void shareSingle(String platform,String description,String link,String imageUrl) {
        if (platform.equalsIgnoreCase("facebook")) {
            shareOnFacebook(description,link,imageUrl);
        } else {
            shareSingleInternal(platform,description,link,imageUrl);
        }
    }

    /**
     * Downloads and decodes the image on the calling thread, through a Firebase Performance
     * instrumented connection. Any failure returns null, and decodeStream also returns null for
     * data that is not an image. The connection is always disconnected.
     */
    public Bitmap getBitmapFromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            try {
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(input);
                }
            } finally {
                connection.disconnect();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The three recognised platform names map to fixed packages; other names leave the package
     * empty and share through whatever app the system picks. The text is "link message", and an
     * image is attached when imageUrl is non-empty. Any exception falls back to openShareDialog
     * with text only.
     */
    public void shareSingleInternal(String platform, String message, String link, String imageUrl) {
        try {
            String packageName = "";
            if (platform.equalsIgnoreCase("twitter")) {
               packageName = "com.twitter.android";
            } else if (platform.equalsIgnoreCase("instagram")) {
               packageName = "com.instagram.android";
            } else if (platform.equalsIgnoreCase("whatsapp")) {
               packageName = "com.whatsapp";
            }
            ReactApplicationContext reactApplicationContext = getReactApplicationContext();
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TITLE, link + " " +  message);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, link + " " +  message);
            // An empty imageUrl gives a text-only share; a failed download produces a null bitmap,
            // getLocalBitmapUri then returns null, and the intent carries a null stream.
            if(!imageUrl.isEmpty()) {
                Uri uri = getLocalBitmapUri(getBitmapFromUrl(imageUrl));
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sharingIntent.setType("image/*");
            } else {
                sharingIntent.setType("text/plain");
            }
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (!packageName.equalsIgnoreCase("")) {
                PackageManager pm = reactApplicationContext.getPackageManager();
                // A null launch intent means the target app is not installed, and the intent is
                // then started without a package.
                if (pm.getLaunchIntentForPackage(packageName) != null) {
                    PackageManager manager = reactApplicationContext.getPackageManager();
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("text/plain");
                    List<ResolveInfo> list = manager.queryIntentActivities(i, 0);
                    String className = "";
                    // Scans the text/plain ACTION_SEND handlers of the target package; for the
                    // PACKAGE_TWITTER package only its PostActivity is accepted, otherwise the
                    // last matching activity in the list wins.
                    for (int j = 0; j < list.size(); j++) {
                        ResolveInfo resolveInfo = list.get(j);
                        if (resolveInfo.activityInfo.packageName.contains(packageName)) {
                            if (packageName.equals(PACKAGE_TWITTER)) {
                                if ("com.twitter.android.PostActivity".equals(resolveInfo.activityInfo.name)) {
                                    className = resolveInfo.activityInfo.name;
                                }
                            } else {
                                className = resolveInfo.activityInfo.name;
                            }
                        }
                    }
                    if (!className.equalsIgnoreCase("")) {
                        sharingIntent.setComponent(new ComponentName(packageName, className));
                    }
                    // Even when no class was found, the package restriction keeps the share inside
                    // the target app.
                    sharingIntent.setPackage(packageName);
                    startShareIntent(sharingIntent);
                }  else {
                    startShareIntent(sharingIntent);
                }
            } else {
                startShareIntent(sharingIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            openShareDialog(platform,message,link,imageUrl);
        }
    }

    /**
     * Writes the bitmap as PNG to share_image_<millis>.png in the app's external Pictures
     * directory; PNG is lossless, so the quality of 90 is ignored. A failed write deletes the
     * partly written file, and any failure, including a null bitmap, returns null.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        ReactApplicationContext reactApplicationContext = getReactApplicationContext();
        Uri bmpUri = null;
        try {
            File file =  new File(reactApplicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            } catch (Exception e) {
                file.delete();
                throw e;
            }

            bmpUri = getUriFromFile(reactApplicationContext, file);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    public Uri getUriFromFile(Context context, File file) {
        if (file == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, "com.unacademyapp.provider", file);
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Text-only fallback: the chooser shares "link message" and leaves the user to pick the app.
     */
    public void openShareDialog(String platform, String message, String link, String imageUrl) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, link + " " +  message);
        ReactApplicationContext reactApplicationContext = getReactApplicationContext();
        try {
            reactApplicationContext.startActivity(Intent.createChooser(share, "Share via"));
        } catch (Exception e) {
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reactApplicationContext.startActivity(Intent.createChooser(share, "Share via"));
        }
    }

    /**
     * The message argument becomes the content URL and the link becomes the photo caption; the
     * bitmap is null when the download fails.
     */
    public void shareOnFacebook(String message, String link, String imageUrl) {
        Bitmap image = getBitmapFromUrl(imageUrl);
        SharePhoto sharePhoto = new SharePhoto.Builder().setBitmap(image).setCaption(link).build();
        SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(sharePhoto).setContentUrl(Uri.parse(message)).build();
        ShareApi.share(content, null);
    }

    /**
     * Same plain-start-then-retry pattern as gotoScreen, applied to a prepared share intent.
     */
    public void startShareIntent(Intent sharingIntent) {
        ReactApplicationContext reactApplicationContext = getReactApplicationContext();
        try {
            reactApplicationContext.startActivity(sharingIntent);
        } catch (Exception e) {
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reactApplicationContext.startActivity(sharingIntent);
        }
    }

    /**
     * The price must parse as a BigDecimal; a value such as "abc" throws before either event, and
     * neither the Facebook purchase nor the Google Analytics hit is sent. The currency is always
     * INR.
     */
    @ReactMethod
    public void sendPurchaseEvent(String price, String name) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(getReactApplicationContext());
            Bundle params = new Bundle();
            params.putString("fb_content_id", name);
            params.putString("fb_content_type", "product");
            logger.logPurchase(new BigDecimal(price), Currency.getInstance("INR"), params);

            Tracker mTracker = QuadatorApplication.getInstance().getTracker();
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Plus Payment Confirmation")
                    .setAction("Payment Successful")
                    .setLabel(name)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * ActivityNotFoundException means no store app, so the web page is tried; any other exception,
     * such as a missing new-task flag, first retries the market URI with FLAG_ACTIVITY_NEW_TASK.
     */
    @ReactMethod
    public void gotoPlayStore() {
        ReactApplicationContext reactContext = getReactApplicationContext();
        String packName = QuadatorApplication.getInstance().getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packName));
            reactContext.startActivity(intent);
        }catch (android.content.ActivityNotFoundException anfe) {
            redirectToPlayStoreWithLink(packName);
        } catch (Exception e) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                reactContext.startActivity(intent);
            } catch (Exception e1) {
                redirectToPlayStoreWithLink(packName);
            }
        }
    }

    /**
     * Same plain-start-then-retry pattern for the web store page; if the retry also throws, the
     * exception reaches the caller.
     */
    private void redirectToPlayStoreWithLink(String packName) {
        ReactApplicationContext reactContext = getReactApplicationContext();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packName));
            reactContext.startActivity(intent);
        } catch (Exception e2) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reactContext.startActivity(intent);
        }
    }

    /**
     * A cached variation for the key is returned at once. Otherwise Optimizely activates the
     * experiment for the logged-in user, keeping Test1 to Test5 as named and mapping any other
     * variation to "Control"; no variation, no user or any exception also gives "Control" with
     * hasExperimentStartedForUser false.
     */
    @ReactMethod
    public void setupExperiment(String experimentKey, Callback callback) {
        HashMap<String, ExperimentAggregator> runningExperiments = QuadatorApplication.getInstance().getRunningExperiments();
        // When the application has no running-experiments map, a local one is used and the result
        // is not kept, so the next call activates the experiment again.
        if (runningExperiments == null) {
            runningExperiments = new HashMap<>();
        }
        if (runningExperiments.containsKey(experimentKey)) {
            callback.invoke(runningExperiments.get(experimentKey).experiment.getVariation());
        } else {
            ExperimentAggregator aggregator = new ExperimentAggregator();
            aggregator.setExperimentKey(experimentKey);
            try {
                String userId = AuthUtil.getInstance().getPrivateUser().getUid();
                Variation variation = QuadatorApplication.getInstance().getOptimizelyClient().activate(aggregator.experimentKey, userId);
                if (variation != null) {
                    aggregator.hasExperimentStartedForUser = true;
                    if (variation.is("Test1")) {
                        aggregator.experiment.setVariationToShow("Test1");
                    } else if (variation.is("Test2")) {
                        aggregator.experiment.setVariationToShow("Test2");
                    } else if (variation.is("Test3")) {
                        aggregator.experiment.setVariationToShow("Test3");
                    } else if (variation.is("Test4")) {
                        aggregator.experiment.setVariationToShow("Test4");
                    } else if (variation.is("Test5")) {
                        aggregator.experiment.setVariationToShow("Test5");
                    } else {
                        aggregator.experiment.setVariationToShow("Control");
                    }
                } else {
                    aggregator.hasExperimentStartedForUser = false;
                    aggregator.experiment.setVariationToShow("Control");
                }
            } catch (Exception e) {
                aggregator.hasExperimentStartedForUser = false;
                aggregator.experiment.setVariationToShow("Control");
            }
            runningExperiments.put(experimentKey, aggregator);
            callback.invoke(aggregator.experiment.getVariation());
        }
    }

    /**
     * Answers with the distinct uids of courses that have at least one fully downloaded lesson;
     * three downloaded lessons from two courses give an array of two uids.
     */
    @ReactMethod
    public void getTotalNumberOfDownloads(Callback callback) {
        Single.create(new SingleOnSubscribe<HashSet<String>>() {
            @Override
            public void subscribe(SingleEmitter<HashSet<String>> e)  {
                // A separate Realm instance is opened on the worker thread and closed in finally,
                // because Realm instances are tied to the thread that opened them.
                Realm mRealm = Realm.getDefaultInstance();
                try {
                    RealmResults<DownloadLesson> lessons = mRealm.where(DownloadLesson.class).findAll();
                    HashSet<String> courseUids = new HashSet<String>();
                    for (DownloadLesson downloadLesson : lessons) {
                        try {
                            // A lesson whose lesson or collection is missing throws here and is
                            // skipped by the inner catch, so one bad record does not empty the
                            // result.
                            Course course = mRealm.copyFromRealm(downloadLesson.realmGet$lesson().realmGet$collection());
                            if (downloadLesson.isDownloaded() && course != null && course.realmGet$uid() != null && course.realmGet$uid().isEmpty() == false) {
                                courseUids.add(course.realmGet$uid());
                            }
                        } catch (Exception e1) {

                        }
                    }
                    e.onSuccess(courseUids);
                } catch (Exception e1) {
                    // Any failure of the query itself yields an empty set rather than an error, so
                    // JavaScript always gets an array.
                    e.onSuccess(new HashSet<>());
                } finally {
                    if (mRealm != null) {
                        mRealm.close();
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<HashSet<String>>() {
            @Override
            public void onSuccess(HashSet<String> courseUids) {
                WritableArray array = new WritableNativeArray();
                for (String courseUid : courseUids) {
                    array.pushString(courseUid);
                }
                callback.invoke(array);
            }

            @Override
            public void onError(Throwable e) {
                WritableNativeArray array = new WritableNativeArray();
                callback.invoke(array);
            }
        });
    }

    /**
     * Only string entries become lesson types and only number entries become algo types, truncated
     * to int; for example ["a", 3] keeps only "a". Nothing starts without a current activity.
     */
    @ReactMethod
    public void redirectToLearningPath(ReadableArray lessonTypeArray, ReadableArray algoTypeArray, String dlpDateWithTime) {
        ArrayList<String> lessonTypes = new ArrayList<>();
        ArrayList<Integer> algoTypes = new ArrayList<>();

        for (int i = 0; i < lessonTypeArray.size(); i++) {
            switch (lessonTypeArray.getType(i)) {
                case String:
                    lessonTypes.add(lessonTypeArray.getString(i));
                    break;

            }
        }

        for (int i = 0; i < algoTypeArray.size(); i++) {
            switch (algoTypeArray.getType(i)) {
                case Number:
                    algoTypes.add(algoTypeArray.getInt(i));
                    break;
            }
        }
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent powerUp = new Intent(activity, NativeCourseLessonActivity.class);
            powerUp.putExtra("for_daily_learning_path", true);
            powerUp.putExtra("algo_type", algoTypes);
            powerUp.putExtra("path_lessons", lessonTypes);
            powerUp.putExtra("dlp_date", dlpDateWithTime);
            activity.startActivity(powerUp);
        }
    }

    /**
     * A null date leaves the callback uninvoked; otherwise it receives the completed-lesson count
     * from DailyLearningPathLessonWatchStorage.
     */
    @ReactMethod
    public void getNumberOfLessonsCompletedInDLP(String dlpDate, Callback callback) {
        if (dlpDate != null) {
            callback.invoke(DailyLearningPathLessonWatchStorage.lessonsCompletedInDLP(dlpDate));
        }
    }

    /**
     * Marks the feedback screen as shown for that date; a null date is ignored.
     */
    @ReactMethod
    public void setDlpFeedBackScreenDone(String dlpDate) {
        if (dlpDate != null) {
            DailyLearningPathLessonWatchStorage.setDLPFeedBackScreenShown(dlpDate);
        }
    }

    /**
     * A non-empty lesson uid takes precedence over the course uid; with both empty, or no current
     * activity, nothing starts.
     */
    @ReactMethod
    public void gotoManageDownloadActivity(String lessonUid, String courseUid) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            if (lessonUid != null && !lessonUid.isEmpty()) {
                gotoManageDownloadActivityWithLesson(activity, lessonUid);
            } else if (courseUid != null && !courseUid.isEmpty()) {
                gotoManageDownloadActivityWithCourse(activity, courseUid);
            }
        }
    }

    public void gotoManageDownloadActivityWithCourse(Activity activity, String courseUid) {
        Intent intent = new Intent(activity, ManageDownloadActivity.class);
        intent.putExtra("course_uid", courseUid);
        activity.startActivity(intent);
    }

    /**
     * The intent is built with the lifecycle-tracked activity as its context but started from the
     * activity passed in.
     */
    private void gotoManageDownloadActivityWithLesson(Activity activity, String lessonUid) {
        Intent intent = new Intent(getActivity(), ManageDownloadActivity.class);
        intent.putExtra("lesson_uid", lessonUid);
        activity.startActivity(intent);
    }

    /**
     * Stores the variation string exactly as sent under NEW_LIBRARY_AND_DOWNLOADS_VARIATION.
     */
    @ReactMethod
    public void updateLibraryAndDownloadsVariation(String variation){
        QuadatorApplication.getInstance().setPreference(NEW_LIBRARY_AND_DOWNLOADS_VARIATION, variation);
    }

    /**
     * Delegates to the application object, which sends the purchase event to Branch.
     */
    @ReactMethod
    public void sendPlusPurchaseEventToBranch(String goalId, String goalUid, String goalName, boolean isTrial) {
        QuadatorApplication.getInstance().sendPlusPurchaseEventToBranch(goalId, goalUid, goalName, isTrial);
    }

    /**
     * Properties come from getEventPropsForAppsFlyer, application-wide properties are added, and
     * the event is logged under the fixed name "Plus Tap Course Page".
     */
    @ReactMethod
    public void sendPlusTapCourseToAppsFlyer(ReadableMap data) {
        try {
            Map<String, Object> eventValue = getEventPropsForAppsFlyer(data);
            QuadatorApplication.getInstance().addGlobalPropertiesToAppsFlyerEvent(eventValue);
            AppsFlyerLib.getInstance().logEvent(QuadatorApplication.getInstance().getApplicationContext(), "Plus Tap Course Page", eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same property path as the tap event, logged under AppsFlyer's add-to-cart event name.
     */
    @ReactMethod
    public void sendAddToCartToAppsFlyer(ReadableMap data) {
        try {
            Map<String, Object> eventValue = getEventPropsForAppsFlyer(data);
            QuadatorApplication.getInstance().addGlobalPropertiesToAppsFlyerEvent(eventValue);
            AppsFlyerLib.getInstance().logEvent(QuadatorApplication.getInstance().getApplicationContext(), "af_add_to_cart", eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Facebook add-to-cart event always has content type "product", and its content id is
     * copied from "Goal Id" when the bundle has that key.
     */
    @ReactMethod
    public void sendAddToCartToFacebook(ReadableMap data) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(getReactApplicationContext());
            Bundle params = ApplicationHelper.getFacebookBundleFromReadableMap(data);
            params = QuadatorApplication.getInstance().addGlobalPropertiesToFacebookEvent(params);
            params.putString("fb_content_type", "product");
            if(params.containsKey("Goal Id")) {
                params.putString("fb_content_id", params.getString("Goal Id"));
            }
            logger.logEvent("fb_mobile_add_to_cart", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies app-named keys into Facebook's standard parameter names while keeping the originals;
     * absent keys are skipped.
     */
    @ReactMethod
    public void sendViewToFacebook(ReadableMap data) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(getReactApplicationContext());
            Bundle params = ApplicationHelper.getFacebookBundleFromReadableMap(data);
            params = QuadatorApplication.getInstance().addGlobalPropertiesToFacebookEvent(params);
            if(params.containsKey("Content Type")) {
                params.putString("fb_content_type", params.getString("Content Type"));
            }
            if(params.containsKey("Content Id")) {
                params.putString("fb_content_id", params.getString("Content Id"));
            }
            if(params.containsKey("Content Category")) {
                params.putString("fb_product_category", params.getString("Content Category"));
            }
            if(params.containsKey("Language")) {
                params.putString("language", params.getString("Language"));
            }
            if(params.containsKey("Class Educator")) {
                params.putString("class_educator", params.getString("Class Educator"));
            }
            if(params.containsKey("Class Start Time")) {
                params.putString("class_start_time", params.getString("Class Start Time"));
            }
            logger.logEvent("fb_mobile_content_view", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides the standard keys, the booleans "For Plus" and "Is Special" become "true" or "false"
     * strings under snake_case names and the originals are removed; a non-boolean stored value
     * reads as false because Bundle getters return the default on a type mismatch.
     */
    @ReactMethod
    public void sendTestSeriesStartToFacebook(String eventName, ReadableMap data) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(getReactApplicationContext());
            Bundle params = ApplicationHelper.getFacebookBundleFromReadableMap(data);
            params = QuadatorApplication.getInstance().addGlobalPropertiesToFacebookEvent(params);
            if(params.containsKey("Content Type")) {
                params.putString("fb_content_type", params.getString("Content Type"));
            }
            if(params.containsKey("Content Id")) {
                params.putString("fb_content_id", params.getString("Content Id"));
            }
            if(params.containsKey("Content Category")) {
                params.putString("fb_product_category", params.getString("Content Category"));
            }

            if(params.containsKey("For Plus")) {
                params.putString("for_plus", booleanToString(params.getBoolean("For Plus")));
                params.remove("For Plus");
            }
            if(params.containsKey("Is Special")) {
                params.putString("is_special", booleanToString(params.getBoolean("Is Special")));
                params.remove("Is Special");
            }
            logger.logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Produces the lowercase strings the Facebook parameters above expect.
     */
    private String booleanToString(boolean boolStr) {
        if(boolStr) {
            return "true";
        }
        return "false";
    }

    /**
     * Reuses the AppsFlyer property builder and global properties, then passes a HashMap copy to
     * the application's Firebase logger.
     */
    @ReactMethod
    public void sendEventToFireBase(String eventName, ReadableMap data) {
        try {
            Map<String, Object> eventValue = getEventPropsForAppsFlyer(data);
            QuadatorApplication.getInstance().addGlobalPropertiesToAppsFlyerEvent(eventValue);
            QuadatorApplication.getInstance().sendEventToFireBase(eventName, new HashMap<>(eventValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same property path as the other AppsFlyer events, but the event name comes from JavaScript.
     */
    @ReactMethod
    public void sendTestSeriesStartToAppsFlyer(String eventName, ReadableMap data) {
        try {
            Map<String, Object> eventValue = getEventPropsForAppsFlyer(data);
            QuadatorApplication.getInstance().addGlobalPropertiesToAppsFlyerEvent(eventValue);
            AppsFlyerLib.getInstance().logEvent(QuadatorApplication.getInstance().getApplicationContext(), eventName, eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same property path, logged under the fixed name "Test Series Finish".
     */
    @ReactMethod
    public void sendTestSeriesFinishToAppsFlyer(ReadableMap data) {
        try {
            Map<String, Object> eventValue = getEventPropsForAppsFlyer(data);
            QuadatorApplication.getInstance().addGlobalPropertiesToAppsFlyerEvent(eventValue);
            AppsFlyerLib.getInstance().logEvent(QuadatorApplication.getInstance().getApplicationContext(), "Test Series Finish", eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps strings, numbers (truncated to int), booleans and arrays under formatted keys; nulls
     * and nested maps are dropped silently. If the Gson conversion returns null, or anything
     * throws, the map is returned as far as it was filled.
     */
    private Map<String, Object> getEventPropsForAppsFlyer(ReadableMap data) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        try {
            JsonObject jsonObject = ApplicationHelper.getGsonObject(data);
            if (jsonObject != null) {
                ReadableMapKeySetIterator iterator = data.keySetIterator();
                while (iterator.hasNextKey()) {
                    String key = iterator.nextKey();
                    if (data.getType(key).equals(ReadableType.String)) {
                        eventValue.put(ApplicationHelper.formatStringForEvent(key), data.getString(key));
                    } else if (data.getType(key).equals(ReadableType.Number)) {
                        eventValue.put(ApplicationHelper.formatStringForEvent(key), data.getInt(key));
                    } else if (data.getType(key).equals(ReadableType.Boolean)) {
                        eventValue.put(ApplicationHelper.formatStringForEvent(key), data.getBoolean(key));
                    } else if (data.getType(key).equals(ReadableType.Array)) {
                        eventValue.put(ApplicationHelper.formatStringForEvent(key), data.getArray(key).toArrayList());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eventValue;
    }

    @ReactMethod
    public void sendFreeTrialUnlockedToAppsFlyer(ReadableMap data) {
        try {
            Map<String, Object> eventValues = new HashMap<String, Object>();
            try {
                JsonObject jsonObject = ApplicationHelper.getGsonObject(data);
                if (jsonObject != null) {
                    ReadableMapKeySetIterator iterator = data.keySetIterator();
                    while (iterator.hasNextKey()) {
                        String key = iterator.nextKey();
                        if (data.getType(key).equals(ReadableType.String)) {
                            eventValues.put(ApplicationHelper.formatStringForEvent(key), data.getString(key));
                        } else if (data.getType(key).equals(ReadableType.Number)) {
                            eventValues.put(ApplicationHelper.formatStringForEvent(key), data.getInt(key));
                        } else if (data.getType(key).equals(ReadableType.Boolean)) {
                            eventValues.put(ApplicationHelper.formatStringForEvent(key), data.getBoolean(key));
                        } else if (data.getType(key).equals(ReadableType.Array)) {
                            eventValues.put(ApplicationHelper.formatStringForEvent(key), data.getArray(key).toArrayList());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            QuadatorApplication.getInstance().addGlobalPropertiesToAppsFlyerEvent(eventValues);
            AppsFlyerLib.getInstance().logEvent(QuadatorApplication.getInstance().getApplicationContext(), "Free Trial", eventValues);
            try {
                String goalName = "";
                // With no "Goal Name" key the AppsFlyer name ends in an empty string, while the
                // later blocks read null, which string concatenation turns into "null".
                if(eventValues.containsKey("Goal Name"))
                    goalName = (String)eventValues.get("Goal Name");
                AppsFlyerLib.getInstance().logEvent(QuadatorApplication.getInstance().getApplicationContext(), "Free Trial: " + goalName, eventValues);
            } catch(Exception e) {
                e.printStackTrace();
            }
            try {
                String goalName = (String)eventValues.get("Goal Name");
                String goalId = (String)eventValues.get("Goal Id");
                AppEventsLogger logger = AppEventsLogger.newLogger(getReactApplicationContext());
                Bundle params = new Bundle();
                params.putString("Goal Name", goalName);
                params.putString("Goal Id", goalId);
                logger.logEvent("Free Trial", params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String goalName = (String)eventValues.get("Goal Name");
                String goalId = (String)eventValues.get("Goal Id");
                AppEventsLogger logger = AppEventsLogger.newLogger(getReactApplicationContext());
                Bundle params = new Bundle();
                params.putString("Goal Name", goalName);
                params.putString("Goal Id", goalId);
                logger.logEvent("Free Trial: " + goalName, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String goalName = (String)eventValues.get("Goal Name");
                String goalId = (String)eventValues.get("Goal Id");
                Tracker mTracker = QuadatorApplication.getInstance().getTracker();
                mTracker.send(new HitBuilders.EventBuilder()
                        .setLabel("Free Trial")
                        .set("Goal Id", goalId)
                        .set("Goal Name", goalName)
                        .build());

                mTracker.send(new HitBuilders.EventBuilder()
                        .setLabel("Free Trial: " + goalName)
                        .set("Goal Id", goalId)
                        .set("Goal Name", goalName)
                        .build());

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                FirebaseAnalytics mFirebaseAnalytics = QuadatorApplication.getInstance().getFireBaseAnalyticsInstance();
                mFirebaseAnalytics.logEvent("free_trial", EventServiceBuilder.getFirebaseBundleFromMap(new HashMap<>(eventValues)));
            } catch(Exception e) {
                e.printStackTrace();
            }
            try {
                String goalName = (String)eventValues.get("Goal Name");
                FirebaseAnalytics mFirebaseAnalytics = QuadatorApplication.getInstance().getFireBaseAnalyticsInstance();
                mFirebaseAnalytics.logEvent("free_trial_" + goalName, EventServiceBuilder.getFirebaseBundleFromMap(new HashMap<>(eventValues)));
            } catch(Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Branch event is sent first and outside the try. An unknown currency code or a
     * non-numeric price then throws before the Facebook purchase, and the Google Analytics hit is
     * skipped with it.
     */
    @ReactMethod
    public void sendPlusSubscriptionPurchaseEventToBranch(String goalId, String goalUid, String goalName, String subscriptionDuration, String itemPrice, boolean isDiscountApplied, String purchasedCouponCode, boolean isTrialPurchase, String subscriptionEntityId, String paymentId, String currency) {
        QuadatorApplication.getInstance().sendPlusSubscriptionPurchaseEventToBranch(goalId, goalUid, goalName, subscriptionDuration, itemPrice, isDiscountApplied, purchasedCouponCode, isTrialPurchase, subscriptionEntityId, paymentId, currency);
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(getReactApplicationContext());
            Bundle params = new Bundle();
            params.putString("fb_content_id", goalId);
            params.putString("fb_content_type", "product");
            logger.logPurchase(new BigDecimal(itemPrice), Currency.getInstance(currency), params);

            Tracker mTracker = QuadatorApplication.getInstance().getTracker();
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Plus Payment Confirmation")
                    .setAction("Payment Successful")
                    .setLabel(goalId)
                    .set("Goal Id", goalUid)
                    .set("Goal Name", goalName)
                    .set("Subscription Duration", subscriptionDuration)
                    .set("Amount", itemPrice)
                    .set("Payment Id", paymentId)
                    .build());

        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void sendCrashlyticsLog(String msg) {
        Crashlytics.log(msg);
    }

    /**
     * The message and stack trace are joined as "msg_______stacktrace: trace" inside a
     * JSException, so JavaScript errors appear as non-fatals in Crashlytics.
     */
    @ReactMethod
    public void logCrashlyticsException(String msg, String stackTrace) {
        Crashlytics.logException(new JSException(msg + "_______stacktrace: " + stackTrace));
    }

    /**
     * Thin bridge wrapper over openPdfReaderActivity, so the same path serves JavaScript and the
     * download dialog below.
     */
    @ReactMethod
    public void openPDFViewActivity(String pdfUrl, String name){
        openPdfReaderActivity(pdfUrl, name);
    }

    private void openPdfReaderActivity(String pdfUrl, String name) {
        Intent intent = new Intent(getReactApplicationContext(), PdfReaderActivity.class);
        intent.putExtra("pdf_url", pdfUrl);
        intent.putExtra("pdf_name", name);
        try {
            getReactApplicationContext().startActivity(intent);
        } catch (Exception e) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getReactApplicationContext().startActivity(intent);
        }
    }

    /**
     * Keeps only map entries whose url, type and lesson_title are all non-empty. None shows a
     * toast; one opens the reader at once as "<lesson_title>_<type with underscores>.pdf"; several
     * show a picker on the UI thread. The callback receives the chosen type.
     */
    @ReactMethod
    public void downloadPlusSubscriptionPDF(ReadableArray readableArray, Callback pdfCallback) {
        try {
            Activity currentActivity = getCurrentActivity();
            if (currentActivity != null) {
                List<PdfDownloadOption> pdfDownloadOptions = new ArrayList<PdfDownloadOption>();

                for (int i = 0; i < readableArray.size(); i++) {
                    // Entries that are not maps are skipped.
                    switch (readableArray.getType(i)) {
                        case Map:
                            ReadableMap readableMap = readableArray.getMap(i);
                            String pdf_url = readableMap.getString("url");
                            String type = readableMap.getString("type");
                            String pdfFileName = readableMap.getString("lesson_title");
                            if (!ApplicationHelper.isNullOrEmpty(pdf_url) && !ApplicationHelper.isNullOrEmpty(type) && !ApplicationHelper.isNullOrEmpty(pdfFileName)) {
                                pdfDownloadOptions.add(new PdfDownloadOption(pdf_url, type, pdfFileName));
                            }
                            break;
                    }
                }
                if (pdfDownloadOptions.size() == 0) {
                    Toast.makeText(getReactApplicationContext(), "Slides are not available for this lesson!!", Toast.LENGTH_SHORT).show();
                } else if (pdfDownloadOptions.size() == 1) {
                    openPDFViewActivity(pdfDownloadOptions.get(0).pdfUrl, pdfDownloadOptions.get(0).lesson_title + "_" + ApplicationHelper.formatStringAsUnderScores(pdfDownloadOptions.get(0).type) + ".pdf");
                    if( pdfCallback != null) {
                        pdfCallback.invoke(pdfDownloadOptions.get(0).type);
                    }
                } else {
                    currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PlusPdfDownloadDialogHelperInterface plusPdfDownloadDialogHelperInterface = new PlusPdfDownloadDialogHelperInterface() {
                                @Override
                                public void onViewPdf(String url, String fileName, String type) {
                                    openPDFViewActivity(url, fileName + ".pdf");
                                    if( pdfCallback != null) {
                                        pdfCallback.invoke(type);
                                    }
                                }
                            };
                            new PlusPdfDownloadDialogHelper(plusPdfDownloadDialogHelperInterface).showDownloadOptionsDialog(currentActivity, pdfDownloadOptions);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores any key and value JavaScript sends as a string preference.
     */
    @ReactMethod
    public void updateExperimentVariation(String key, String variation) {
        QuadatorApplication.getInstance().setPreference(key, variation);
    }

    /**
     * With showSubscriptionExpiredModal set, the lesson opens only when the subscription check
     * returns type 1; any other type shows the subscription dialog when shouldShowDismissModal is
     * true, and in that case the callback is never invoked.
     */
    @ReactMethod
    public void openPlusLesson(ReadableMap reactNativeParam, String courseUid, boolean showSubscriptionExpiredModal, boolean shouldShowDismissModal, Callback callback) {
        if (showSubscriptionExpiredModal) {

            QuadatorApplication.getInstance().checkForPlusSubscription(courseUid, new PlusSubscriptionCheckHelper.SubscriptionExpiry() {
                @Override
                public void callback(int plusSubscriptionType) {
                    if (plusSubscriptionType == 1) {
                        handlePlusLessonOpen(reactNativeParam, callback);
                    } else {
                        if (shouldShowDismissModal) {
                            MainBaseActivity.showDialogForSubscription(plusSubscriptionType, getCurrentActivity());
                        }
                    }
                }
            });
        } else {
            handlePlusLessonOpen(reactNativeParam, callback);
        }
    }


    /**
     * Only events named "WATCHED" are forwarded, with data keys left unformatted, and they are
     * dropped when no lesson has created an analyticsManager yet.
     */
    @ReactMethod
    public void lessonWatched(ReadableMap data)  {
        LogWrapper.d("ActivityModule", "lessonWatched: " + data.getString("event") );
        String eventName = data.getString("event");
        if ( eventName.contentEquals("WATCHED") ) {
            HashMapBuilder builder = ActivityModule.getHashMapBuilder(data.getMap("data"), null, false);
            if ( analyticsManager != null ) {
                analyticsManager.processWatchEvent(new PlayerWatchEvent("WATCHED", builder.build()));
            }
        }
    }


    /**
     * Opens a plus lesson in one of three ways. A live class resets the analytics and answers
     * (false, "", false, ""). A Ustream class opens a web player and never calls back. Any other
     * class looks up the download record and answers (downloaded, file URL or null, isWebm,
     * metadata).
     */
    private void handlePlusLessonOpen(ReadableMap reactNativeParam, Callback callback) {
        try {
            ReadableMap propertyReadableMap = reactNativeParam.getMap("properties");
            HashMap<String, Object> properties = propertyReadableMap.toHashMap();
            if(properties.containsKey("name") && !properties.containsKey("title")) properties.put("title", properties.get("name")); // copy name into title when title is missing
            String url = propertyReadableMap.getString("video_url");
            int classType = propertyReadableMap.getInt("class_type");
            int state = propertyReadableMap.getInt("state");
            DortarixModule.convertMapToJson(propertyReadableMap);
            String goalId = "";
            if(reactNativeParam.hasKey("courseId")){
                goalId = reactNativeParam.getString("courseId");
            }
            // Live status is decided from class type, seconds before live, URL and state together.
            boolean isLiveClass = LiveClassStatusHelper.isLive(classType, propertyReadableMap.getInt("seconds_before_live"), url, state);
            if (isLiveClass) {
                LessonMetaData lessonMetaData = LessonMetaData.getLessonMetaDataFromLesson(propertyReadableMap, goalId);
                resetAnalyticsManager();
                analyticsManager = new NativePlayerAnalyticsManager(lessonMetaData, true, true, false, SuccessViewSourceData.getCorrectSuccessViewData(), false, new Bundle());
                callback.invoke(false, "", false, "");
            } else if (LiveClassStatusHelper.isUstream(classType)) {
                NewLiveLessonPlayerEmbedLayout.goToPlayerWrapperWebViewActivity(getCurrentActivity(), url);
            } else {
                DownloadLesson downloadLesson = LessonFileHelper.getDownloadLessonFromUid(propertyReadableMap.getString("uid"));

                boolean downloaded = downloadLesson != null && downloadLesson.isDownloaded();
                String videoFileName = downloadLesson != null && downloadLesson.realmGet$plusVideoFileName() != null? downloadLesson.realmGet$plusVideoFileName() : "";
                // A class is treated as webm when the downloaded file name contains "webm"; with
                // no download the name is "", so this is false.
                boolean isWebm = videoFileName.contains("webm");
                String metaData = downloadLesson != null && downloadLesson.realmGet$metaData() != null ? downloadLesson.realmGet$metaData() : "";
                String downloadVideoUrl = downloaded ? "file://" + DownloadHelper.getFilePath(downloadLesson): null;
                LessonMetaData lessonMetaData = LessonMetaData.getLessonMetaDataFromLesson(propertyReadableMap, goalId);
                resetAnalyticsManager();
                analyticsManager = new NativePlayerAnalyticsManager(lessonMetaData, false, true, downloaded, SuccessViewSourceData.getCorrectSuccessViewData(), false, new Bundle());
                callback.invoke(downloaded, downloadVideoUrl, isWebm, metaData);
                // Runs after the callback so playback can begin first; if files turn out to be
                // missing, the removal callback sends "goBackEvent" to JavaScript.
                checkForMissingFilesForDownload(propertyReadableMap.getString("uid"), downloaded);

            }
            // Logged for every class type, as long as nothing above threw.
            EventServiceBuilder.log("Plus Player Event", new HashMapBuilder().add("eventName", "Plus Lesson Clicked").build());

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * JavaScript listens for "goBackEvent" to leave the player screen; nothing is emitted when no
     * React context is stored.
     */
    private void sendGoBackEventForLiveScreen() {
        WritableMap writableMap = Arguments.createMap();
        if(mReactContext != null) {
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("goBackEvent", writableMap);
        }
    }

    /**
     * Runs only for downloaded lessons while React Native's current activity is a
     * MainBaseActivity; the check's disposable is handed to that activity's addDisposable.
     */
    private void checkForMissingFilesForDownload(String lessonUid, boolean isDownloadAvailable) {
        if(lessonUid != null && isDownloadAvailable) {
            try {
                Activity activity = getCurrentActivity();
                if(activity instanceof  MainBaseActivity ) {
                    MainBaseActivity mainBaseActivity = (MainBaseActivity) activity;
                    mainBaseActivity.addDisposable(
                            DownloadHelper.checkForMissingFilesForDownloadAndThrowError(((MainBaseActivity) activity), lessonUid, new DownloadHelper.MissingFilesForDownloadsCallBack() {
                                @Override
                                public void onRemove() {
                                    sendGoBackEventForLiveScreen();
                                }
                            }));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the pending final event before dropping the manager, so the previous lesson's session
     * is closed before a new manager replaces it.
     */
    private void resetAnalyticsManager() {
        if (analyticsManager != null) {
            analyticsManager.sendLastEvent();
            analyticsManager = null;
        }
    }

    /**
     * Requires React Native's current activity to be a MainBaseActivity, since the cast has no
     * check; the same holds for the two navigation methods below.
     */
    @ReactMethod
    public void gotoPrivacyScreen()
    {
        ((MainBaseActivity)getCurrentActivity()).gotoPrivacyActivity();
    }

    @ReactMethod
    public void gotoTermsAndConditionsScreen() {
        ((MainBaseActivity)getCurrentActivity()).gotoTermsActivity();
    }

    @ReactMethod
    public void gotoRandomUserSplashScreen()
    {
        ((MainBaseActivity)getCurrentActivity()).gotoRandomUserSplashActivity();
    }

    //### Intercom chat Screen ------start

    @ReactMethod
    public void gotoIntercomChatScreen() {
        // When Intercom is not yet enabled, a user without plus subscriptions gets the
        // non-subscriber flag first, so the setup that follows can enable Intercom for them, and
        // the messenger opens from the setup callback.
        if (QuadatorApplication.getInstance().isIntercomEnabled() == false) {

            PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
            if ((privateUser != null) && privateUser.getPlusSubscriptions().size() == 0) {
                QuadatorApplication.getInstance().setBooleanPreference("enable_intercom_non_subscription_user", true);
            }

            QuadatorApplication.getInstance().checkAndSetupIntercom(new QuadatorApplication.IntercomEnabledCallBack() {
                @Override
                public void callback() {
                    startIntercomScreen();

                }
            });
        } else {
            startIntercomScreen();
        }
    }

    /**
     * Opens the messenger only once Intercom is initialized; otherwise the call does nothing.
     */
    private void startIntercomScreen() {
        if ( QuadatorApplication.isInterComInitialized())
            Intercom.client().displayMessenger();

    }

    /**
     * Refreshes the user on the io thread. On success it updates UXCam, clears the non-subscriber
     * flag, logs out and resets any running Intercom session along with its stored digest key,
     * then sets Intercom up again for the new subscription state. A failed refresh changes
     * nothing.
     */
    @ReactMethod
    public void onUserBoughtSubscription() {
        AuthUtil.getInstance().updateUserDetails(false).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<PrivateUser>() {
                    @Override
                    public void onSuccess(PrivateUser privateUser) {
                        QuadatorApplication.getInstance().setUXCamUser(privateUser);
                        QuadatorApplication.getInstance().setBooleanPreference("enable_intercom_non_subscription_user", false);
                        if (QuadatorApplication.isInterComInitialized()) {
                            try{
                                Intercom.client().logout();
                                Intercom.client().reset();
                                QuadatorApplication.getInstance().setPreference("intercom_digest_key", "");
                            }
                            catch ( Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                        QuadatorApplication.getInstance().checkAndSetupIntercom(null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Copies the code as plain text and confirms with a long toast.
     */
    @ReactMethod
    private void copyPlusReferralCodeToClipboard(String referralCodeString) {
        ClipboardManager clipboard = (ClipboardManager) QuadatorApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Referral Code", referralCodeString);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(QuadatorApplication.getInstance().getApplicationContext(),"Referral code copied!", Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the URL with ACTION_VIEW from the current activity, so whichever app handles it is
     * used; with no current activity nothing happens.
     */
    @ReactMethod
    private void gotoCourseFBGroup(String url) {
        Activity currentActivity = getCurrentActivity();
        if(currentActivity != null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            currentActivity.startActivity(browserIntent);
        }
    }

    /**
     * Passes the flag straight to the application's Intercom bubble setting.
     */
    @ReactMethod
    private void hideIntercomMessageBubbles(boolean hideIntercomInAppBubbles) {
        QuadatorApplication.showOrHideIntercomInAppMessagingChat(hideIntercomInAppBubbles);
    }

    /**
     * Logs Firebase's standard add-to-cart event using the shared checkout bundle.
     */
    @ReactMethod
    private void sendAddToCartEventToFireBase(String course_category, String price, String goal_id, String goal_name) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = QuadatorApplication.getInstance().getFireBaseAnalyticsInstance();
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, getBundleForCheckoutEvents(course_category,price,goal_id,goal_name));
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The price is parsed first, so a value such as "abc" throws before anything is added and the
     * bundle comes back empty; "499" gives value 499.0 with currency INR and the goal fields.
     */
    private Bundle getBundleForCheckoutEvents(String course_category, String price, String goal_id, String goal_name) {
        Bundle bundle = new Bundle();
        try {
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.valueOf(price));
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, course_category);
            bundle.putString("goal_id", goal_id);
            bundle.putString("goal_name", goal_name);
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        return bundle;
    }

    /**
     * Same bundle as add-to-cart, logged as Firebase's begin-checkout event.
     */
    @ReactMethod
    private void sendBeginCheckoutEventToFireBase(String course_category, String price, String goal_id, String goal_name) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = QuadatorApplication.getInstance().getFireBaseAnalyticsInstance();
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT,getBundleForCheckoutEvents(course_category, price, goal_id, goal_name));
        } catch( Exception e ) {
            e.printStackTrace();
        }

    }

    /**
     * Always invokes the callback, with an empty array when the set is missing or reading fails;
     * the order follows the stored set's iteration.
     */
    @ReactMethod
    private void getSharedPreferenceArray(String key, Callback finalCallBack) {
        WritableArray array = new WritableNativeArray();
        try {
            Set<String> set = QuadatorApplication.getInstance().getStringSetPreference(key);
            if (set != null) {
                for ( String ele : set ) {
                    array.pushString(ele);
                }
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        finalCallBack.invoke(array);
    }

    /**
     * Duplicates collapse because values go into a set: ["a","b","a"] is stored as {"a","b"}, and
     * the array order is not kept.
     */
    @ReactMethod
    private void setSharedPreferenceArray(String key, ReadableArray value) {
        try {
            Set<String> set = new HashSet<String>();
            for ( int i = 0; i < value.size(); i++ ) {
                set.add(value.getString(i));
            }
            QuadatorApplication.getInstance().setStringSetPreference(key, set);
        } catch ( Exception e ) {
            e.printStackTrace();
        }

    }

    /**
     * Answers "" only when reading throws; otherwise whatever getPreference returns for the key.
     */
    @ReactMethod
    private void getSharedPreferenceString(String key, Callback finalCallBack) {
        String value = "";
        try {
            value = QuadatorApplication.getInstance().getPreference(key);
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        finalCallBack.invoke(value);
    }

    /**
     * Writes through the application's string preference setter; failures are only logged.
     */
    @ReactMethod
    private void setSharedPreferenceString(String key, String value) {
        try {
            QuadatorApplication.getInstance().setPreference(key, value);
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * Writes to the global preference store rather than the regular preferences used by the other
     * setters.
     */
    @ReactMethod
    private void setGlobalSharedPreferenceBoolean(String key, Boolean value) {
        try {
            QuadatorApplication.getInstance().setGlobalBooleanPreference(key, value);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears by storing an empty set rather than removing the key.
     */
    @ReactMethod
    private void clearSharedPreferenceArray(String key) {
        try {
            Set<String> set = new HashSet<String>();
            QuadatorApplication.getInstance().setStringSetPreference(key, set);
        } catch ( Exception e ) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the callback, then starts the mobile screen in free-trial mode; onActivityResult
     * answers true on RESULT_OK and false on RESULT_CANCELED.
     */
    @ReactMethod
    private void confirmMobileDetailsForFreeTrial(String goalName, int trialPeriodDays, String goalImageUrl, Callback callback) {
        Activity currentActivity = getCurrentActivity();
        if(currentActivity != null) {
            Intent intent = new Intent(currentActivity, MobileNumberInputActivity.class);
            intent.putExtra("for_free_trial", true);
            intent.putExtra("goal_name", goalName);
            intent.putExtra("trial_period", trialPeriodDays);
            intent.putExtra("icon_url", goalImageUrl);
            mobileConfirmCallBack = callback;
            currentActivity.startActivityForResult(intent, FREE_TRIAL_MOBILE_NUMBER_REQUEST_CODE);
        }
    }

    /**
     * System.exit ends the process at once, so activity lifecycle methods such as onDestroy do not
     * run.
     */
    @ReactMethod
    public void closeApp() {
        System.exit(0);
    }

    /**
     * Resume and pause apply only on Android M and above; older devices ignore both calls.
     */
    @ReactMethod
    public void resumeUXCamRecording(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            UXCam.resumeScreenRecording();
        }
    }

    @ReactMethod
    public void pauseUXCamRecording(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            UXCam.pauseScreenRecording();
        }
    }

    /**
     * Null or empty names are skipped, so UXCam keeps the previous screen tag.
     */
    public void updateUXCamScreen(String screenName){
        try {
            if ( screenName != null && screenName.isEmpty() == false)
                UXCam.tagScreenName(screenName);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The install time must be a decimal string of a long, as Long.parseLong requires.
     */
    @ReactMethod
    public void sendAppTimeToInteractEvent(String app_installed_time) {
        QuadatorApplication.getInstance().sendAppTimeToInteractEvent(Long.parseLong(app_installed_time));
    }
    /**
     * The buffer position travels as "time_stamp" in milliseconds; nothing starts without a
     * current activity.
     */
    @ReactMethod
    public void gotoNormalVideoPlayerActivity(String videoUrl, int videoBufferMilliSeconds) {
        Activity currentActivity = getCurrentActivity();
        if(currentActivity != null) {
            Intent intent = new Intent(currentActivity, FullScreenExoPlayerActivity.class);
            intent.putExtra("video_url", videoUrl);
            intent.putExtra("time_stamp", videoBufferMilliSeconds);
            currentActivity.startActivity(intent);
        }
    }

    /**
     * Merges the JavaScript fields into deviceInfo under formatted keys, so values from earlier
     * calls remain and repeated keys are overwritten, then adds whether Wi-Fi is connected. Every
     * later render report copies all of these fields.
     */
    @ReactMethod
    public void saveDeviceInfo(ReadableMap info) {
        try {
            JsonObject jsonObject = ApplicationHelper.getGsonObject(info);
            if (jsonObject != null) {
                ReadableMapKeySetIterator iterator = info.keySetIterator();
                while (iterator.hasNextKey()) {
                    String key = iterator.nextKey();

                    if (info.getType(key).equals(ReadableType.String)) {
                        deviceInfo.put(ApplicationHelper.formatStringForEvent(key), info.getString(key));
                    } else if (info.getType(key).equals(ReadableType.Number)) {
                        deviceInfo.put(ApplicationHelper.formatStringForEvent(key), info.getInt(key));
                    } else if (info.getType(key).equals(ReadableType.Boolean)) {
                        deviceInfo.put(ApplicationHelper.formatStringForEvent(key), info.getBoolean(key));
                    } else if (info.getType(key).equals(ReadableType.Array)) {
                        deviceInfo.put(ApplicationHelper.formatStringForEvent(key), info.getArray(key).toArrayList());
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ConnectivityManager connMgr = (ConnectivityManager)
                    getReactApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            deviceInfo.put("Is Wifi Connected", networkInfo.isConnected());
        } catch ( Exception e) {
            Toast.makeText(mReactContext, e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Accumulated by saveDeviceInfo and copied into each render and error report; nothing here
     * clears it.
     */
    public HashMap<String, Object> deviceInfo = new HashMap<>();

    /**
     * Per-screen timing records keyed by screen name; a new "constructor" call for the same screen
     * replaces the earlier record.
     */
    public Map<String, Object> timestampDataMap = new HashMap<>();
    /**
     * Counts calls only so they can be written to the verbose log.
     */
    public int callsCount = 0;

    /**
     * Tracks render timing per screen. For example: "constructor" with apis ["/a","/b"] at ts
     * "1000"; "onResponse" for a URL containing "/a" at "1200"; one containing "/b" at "1500" sets
     * responseReceivedAt to "1500"; "componentDidUpdate" at "1800" reports 500 ms network time and
     * 300 ms render time.
     */
    @ReactMethod
    public void processTimestamps(ReadableMap timeStampData) {

        callsCount++;

        Log.v("callsCount", callsCount + "");

        String method = timeStampData.getString("method");
        String screenName = timeStampData.getString("source");
        // ts must be a string of epoch milliseconds, because the report parses it with
        // Long.parseLong.
        String ts = timeStampData.getString("ts");


        if (method != null && screenName != null) {
            switch (method) {
                case "constructor": {
                    // Each api entry is later matched against response URLs either as a substring
                    // or as a regular expression.
                    ArrayList<Object> array = timeStampData.getArray("apis").toArrayList();
                    Map<String, Object> data = new HashMap<>();
                    data.put("screenName", screenName);
                    data.put("isRendered", false);
                    data.put("apis", array);
                    data.put("apiCallsMade", new ArrayList<Object >());
                    data.put("createdAt", ts);
                    data.put("responseReceivedAt",  0);
                    data.put("renderedAt", 0);
                    timestampDataMap.put(screenName,data);
                    break;
                }
                case "onResponse" : {
                    String url = timeStampData.getString("url");

                    if (timestampDataMap.containsKey(screenName) == false) {
                        break;
                    }

                    Map<String , Object> data = (Map )timestampDataMap.get(screenName);

                    // ifAlreadyReceivedAllNetworkCallResponse ?

                    List<Object> apis = (List) data.get("apis");
                    List<Object> apiCallsMade = (List) data.get("apiCallsMade");

                    // Once every expected API has responded, further responses are ignored, so
                    // responseReceivedAt keeps the time of the first full completion.
                    if (apiCallsMade != null && apiCallsMade.size() >= apis.size()) {
                        break;
                    }

                    String matchedApi = null;
                    // Of the api entries matching the URL and not yet recorded, the last one is
                    // taken, so each response records at most one API; a URL matching two entries
                    // needs two responses to record both.
                    for (int i = 0; i < apis.size(); i++) {
                        String api = (String) apis.get(i);
                        if (url != null && (url.contains(api) || url.matches(api)) && !apiCallsMade.contains(api)) {
                            matchedApi = api;
                        }
                    }

                    if (matchedApi != null) {
                        data.remove("apiCallsMade");
                        apiCallsMade.add(matchedApi);
                        data.put("apiCallsMade", apiCallsMade);
                    }

                    // responseReceivedAt changes from 0 to the current ts only when the count of
                    // recorded calls reaches the number of expected APIs.
                    if (((List) data.get("apiCallsMade")).size() >= ((List) data.get("apis")).size()) {
                        data.remove("responseReceivedAt");
                        data.put("responseReceivedAt", ts);
                    }


                    break;
                }
                case "componentDidUpdate" : {
                    if (timestampDataMap.containsKey(screenName) == false) {
                        break;
                    }

                    Map<String , Object> data = (Map )timestampDataMap.get(screenName);

                    List<Object> apis = (List) data.get("apis");
                    List<Object> apiCallsMade = (List) data.get("apiCallsMade");

                    // isRendered makes the report go out once per record, however many updates
                    // follow.
                    if ((Boolean) data.get("isRendered")) {
                        break;
                    }
                    // A screen constructed with an empty api list is never reported, because at
                    // least one recorded call is required.
                    if (apiCallsMade.size() == apis.size() && apiCallsMade.size() > 0) {
                        data.remove("isRendered");
                        data.put("isRendered", true);
                        data.put("renderedAt", ts);

                         sendAnalytics(data);
                    }
                    break;
                }
                // Each error response sends an error report and keeps the record, so a later
                // successful render can still be reported.
                case "onErrorResponse" : {
                    if (timestampDataMap.containsKey(screenName) == false) {
                        break;
                    }

                    Map<String , Object> data = (Map )timestampDataMap.get(screenName);
                    sendErrorAnalytics(data);
                    break;


                }
            }
        }
    }

    /**
     * By the time this runs, createdAt, responseReceivedAt and renderedAt are all ts strings. With
     * 1000, 1500 and 1800, network time is 500 and render time is 300; device fields are copied in
     * last and override entries with the same key.
     */
    public void sendAnalytics(Map<String, Object> data) {
        String screenName = (String) data.get("screenName");
        int apisCount = ((List) data.get("apis")).size();
        long callStart = Long.parseLong((String) data.get("createdAt"));
        long responseReceived = Long.parseLong((String) data.get("responseReceivedAt"));
        long rendered = Long.parseLong((String) data.get("renderedAt"));

       Map<String, Object> map = new HashMap<>();

       map.put("Screen Name", screenName);
       map.put("Apis Count", apisCount);
       map.put("Network Calls Time", responseReceived -  callStart);
       map.put("Render Time", rendered - responseReceived);
       map.put("Name", "Screen Render");
       map.put("All API Calls Success",true);
        for (Object s : deviceInfo.keySet()) {
            String key = s.toString();
            map.put(key, deviceInfo.get(key));
        }
        EventServiceBuilder.log("Screen Render Time", map);
    }

    /**
     * Reports the screen with "All API Calls Success" false and no timings, plus all device
     * fields.
     */
    public void sendErrorAnalytics(Map<String, Object> data) {
        String screenName = (String) data.get("screenName");
        int apisCount = ((List) data.get("apis")).size();
        Long.parseLong((String) data.get("createdAt"));

        Map<String, Object> map = new HashMap<>();
        map.put("Name", "Screen Render");
        map.put("Screen Name", screenName);
        map.put("Apis Count", apisCount);
        map.put("All API Calls Success",false);
        for (Object s : deviceInfo.keySet()) {
            String key = s.toString();
            map.put(key, deviceInfo.get(key));
        }

        EventServiceBuilder.log("Screen Render Time", map);
    }


}
