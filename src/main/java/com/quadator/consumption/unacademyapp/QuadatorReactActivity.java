/*
 * Hosts the React Native screen and bridges it to native Android code. onCreate reads the intent,
 * shared preferences and the signed-in user's plus subscriptions, picks a goal and a starting
 * drawer, builds the launch props, and starts the React root view on an instance taken from the
 * injected manager. Lifecycle calls, back presses, activity results and permission results are
 * passed on to that instance or to registered listeners. EventBus events, one local broadcast and
 * new intents become JS device events. Two pieces of state are shared across callbacks: the url
 * field, cleared two seconds after each new link, and shouldRefresh, set by a five-minute timer
 * started in onStop and consumed in onStart.
 */
package com.quadator.consumption.unacademyapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.imagepicker.permissions.OnImagePickerPermissionsCallback;
import com.mibezo.api.OpenHouseExitProvider;
import com.mibezo.api.OpenHouseSessionManagerApi;
import com.quadator.consumption.basestylemodule.FixFragmentHelper;
import com.quadator.consumption.basestylemodule.NetworkUtil;
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterfaceKt;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;
import com.quadator.consumption.basestylemodule.event.LogoutEvent;
import com.quadator.consumption.basestylemodule.openHouse.OpenHouseExitConfirmBs;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.events.DailyLearningPathEvent;
import com.quadator.consumption.unacademyapp.events.FollowedGoalsFetch;
import com.quadator.consumption.unacademyapp.events.LessonPageBackPressedEvent;
import com.quadator.consumption.unacademyapp.events.LoginSignupEvent;
import com.quadator.consumption.unacademyapp.events.PdfDownloadEvent;
import com.quadator.consumption.unacademyapp.events.PrivateUserUpdated;
import com.quadator.consumption.unacademyapp.events.SaveContentEvent;
import com.quadator.consumption.unacademyapp.events.SendStreakData;
import com.quadator.consumption.unacademyapp.events.StreakCompletedLessonEndEvent;
import com.quadator.consumption.unacademyapp.events.QuadatorReactActivityReset;
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper;
import com.quadator.consumption.unacademyapp.helpers.StreakHelper;
import com.quadator.consumption.unacademyapp.modules.DownloadModule;
import com.quadator.consumption.unacademyapp.modules.DortarixModule;
import com.quadator.consumption.unacademyapp.modules.LiveClassModule;
import com.quadator.consumption.unacademyapp.modules.StoragePermissionCallBack;
import com.quadator.consumption.unacademyapp.native_player.react_native.UaPlayerViewManager;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.BuildUtils;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.download.event.DownloadCourseOrLessonEvent;
import com.quadator.download.event.LessonDownloaded;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.devio.rn.splashscreen.SplashScreen;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

/**
 * The implemented interfaces let React call back for the default back action and permission
 * requests, let the storage and image-picker modules register permission listeners, re-hide system
 * bars on layout while in landscape, hear in-app update install states, and show the open-house
 * exit sheet.
 */
public class QuadatorReactActivity extends MainBaseActivity
        implements DefaultHardwareBackBtnHandler, StoragePermissionCallBack, OnImagePickerPermissionsCallback, PermissionAwareActivity, ViewTreeObserver.OnGlobalLayoutListener, InstallStateUpdatedListener, OpenHouseExitProvider {

    /**
     * Intent extra key for the link to open; read in onCreate, onNewIntent and
     * checkForNotificationUrl, and removed by resetIntent.
     */
    public static final String URL = "url";
    /**
     * Intent extra key; when true, dark mode is forced on in the launch props.
     */
    public static final String FOR_QUADATOR_ICONS = "for_quadator_icons";
    public static final String SHOULD_REINIT_REACT = "should_reinit_react";
    public static final String BRANCH_DEEP_LINK_URL = "branch_deep_link_url";
    /**
     * Intent extra key whose value is passed unchanged to React under the "lpss" prop.
     */
    public static final String LPSS = "lpss";
    public static final String COURSE_ID = "COURSE_ID";
    private static final String PENDING_PAYMENT = "pending_payment";

    /**
     * Routes a notification intent in checkForDeepLink; links it cannot route are opened in a
     * browser.
     */
    @Inject public DeeplinkDelegateInterface deeplinkDelegateInterface;

    @Inject public AppSharedPreference appSharedPreference;

    public NotificationCompat.Builder builder;
    public RemoteViews notificationLayout;
    @Inject public GlobalSharedPreference globalSharedPreference;

    /**
     * Hands out a pair of an instance id and a ReactInstanceManager; the id is handed back to
     * cleanUpReactInstance in onDestroy.
     */
    @Inject public UnReactInstanceManager unReactInstanceManager;

    @Inject public SpecialClassDetailNavigation specialClassDetailNavigation;

    /**
     * Queried only in showOpenHouseAbandonDialog, for the avatar shown on the exit sheet.
     */
    @Inject public OpenHouseSessionManagerApi openHouseSessionManager;
    /**
     * Set to null when React cannot load, on logout and in onDestroy, so callers must check it
     * before use.
     */
    private ReactRootView mReactRootView;
    /**
     * Stays null when onCreate returns early or after logout; most lifecycle and event methods
     * check it for null first.
     */
    private ReactInstanceManager mReactInstanceManager;
    private Long mReactInstanceId;
    /**
     * The link currently being handled; never null after onCreate. onNewIntent compares new links
     * with it, and setUrlAsEmptyAfterDelay resets it to "" two seconds later, so the same link can
     * be handled again after that.
     */
    public String url;
    /**
     * Copied from the "deferred_url" extra and passed to React, as "" when absent.
     */
    public String deferredUrl;
    /**
     * Goal uid chosen in onCreate from the plus subscriptions; stays "" for users with no
     * subscriptions or when the last menu was Free or Special and no subscription is active.
     */
    public String plus_subscribed_goal_default = "";
    public String user_default_goal_id = "";
    /**
     * Set to true by the timer started in onStop once five minutes pass; onStart reads it and
     * always resets it to false.
     */
    private Boolean shouldRefresh = false;
    public String goalIdRedirection = "";
    /**
     * True when the launching intent carried "activity_has_been_reset"; triggers a delayed reset
     * event in onCreate.
     */
    private Boolean activityHasBeenReset = false;
    /**
     * The five-minute background timer; disposed in onStart, before a new one starts in onStop,
     * and in onDestroy, so at most one is pending.
     */
    private Disposable timerDisposeable = null;
    /**
     * Filled in onCreate with four fixed plus-home addresses, with and without the www prefix and
     * trailing slash.
     */
    private final ArrayList<String> plusHomeUrls = new ArrayList<>();
    private final ArrayList<String> plusHomeGoalUrlPrefix = new ArrayList<>();


    //For inApp update
    private static final int UPDATE_REQUEST_CODE = 24;
    /**
     * When non-null, this activity is unregistered from it once an update is downloaded or the
     * update flow does not return RESULT_OK.
     */
    private AppUpdateManager appUpdateManager = null;

    //for dortarix SDK
    private DortarixModule.DortarixBackPressHandler dortarixBackPressHandler = null;
    /**
     * Set by the Dortarix module; gets every permission result in onRequestPermissionsResult.
     */
    private DortarixModule.DortarixPermissionHandler dortarixPermissionHandler = null;
    /**
     * Set through the storage permission callback interface.
     */
    private PermissionListener permissionListener;
    /**
     * Set through setPermissionListener for the image picker.
     */
    private PermissionListener imagePickerPermissionListener;
    /**
     * Set by requestPermissions; each call replaces the previous listener.
     */
    private PermissionListener mPermissionListener;

    public boolean showLogComp = true;
    public boolean showStartCount = true;
    public int wastedRenderNotificationID = 777;
    /**
     * Read from the "from_android_screen" extra in onCreate and onNewIntent; it must be set before
     * checkForCustomTabLink runs, because it decides between the store path, the tab animations
     * and whether the activity finishes.
     */
    private boolean fromAndroidScreen = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it acts on savedInstanceState ahead of the superclass.
        FixFragmentHelper.INSTANCE.intercept(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Injection must come before any use of the @Inject fields below, starting with the shared
        // preferences.
        QuadatorApplication.getInstance().getAppComponent().inject(this);

        // After a storage-full crash, a message is shown and React is never started, so
        // mReactInstanceManager stays null and the null checks in the other callbacks skip React
        // work.
        if (QuadatorApplication.getInstance().realmNoSpaceLeftCrashHappened) {
            ApplicationHelper.showInsufficientStorageMessage(this);
            return;
        }

        // The splash stays up over the React view; onDestroy hides it.
        SplashScreen.show(this);

        // The pip receiver registered here is unregistered in onDestroy.
        registerBroadcastReceivers();

        Intent intent = getIntent();
        fromAndroidScreen = intent.getBooleanExtra("from_android_screen", false);
        checkForCustomTabLink(intent);
        setStatusBar(getResources().getColor(R.color.status_bar));

        plusHomeUrls.add("https://www.learnapp.example/plus/");
        plusHomeUrls.add("https://learnapp.example/plus/");
        plusHomeUrls.add("https://www.learnapp.example/plus");
        plusHomeUrls.add("https://learnapp.example/plus");

        plusHomeGoalUrlPrefix.add("https://www.learnapp.example/plus/goal/");
        plusHomeGoalUrlPrefix.add("https://learnapp.example/plus/goal/");

        // For a deep link, the URL comes from the intent data and the goal id from the "goalId"
        // extra; otherwise the URL comes from the URL extra.
        boolean deeplinkFlag = intent.getBooleanExtra("is_deep_link_flag", false);
        if (deeplinkFlag) {
            Uri uri = intent.getData();
            url = uri != null ? uri.toString() : "";
            goalIdRedirection = intent.getExtras().getString("goalId");
        } else {
            url = intent.getStringExtra(URL);

        }

        // Normalised to "" so later calls such as url.equals in onNewIntent cannot hit null.
        if (url == null) {
            url = "";
        }

        // True only when a non-empty URL came in.
        QuadatorApplication.getInstance().setAppOpenedThroughDeepLink(url != null && !ApplicationHelper.isNullOrEmpty(url));

        deferredUrl = intent.getStringExtra("deferred_url");
        activityHasBeenReset = intent.getBooleanExtra("activity_has_been_reset", false);
        // The reset event is posted 500 ms later; onQuadatorReactActivityReset emits to JS only if
        // a React context exists by then.
        if (activityHasBeenReset) {
            new Handler().postDelayed(() -> EventBus.getDefault().post(new QuadatorReactActivityReset()), 500);
        }
        // Holds the last bottom menu name; compared below with "Free", "Plus" and "Special".
        String bottom_navigation_selected = appSharedPreference.getString("last_selected_menu");
        // Default drawer, kept for users with no plus subscriptions when the last menu was Free.
        String last_drawer_nav = "FreeDrawer";

         /* if the plus_subscribed_goal_default is empty that means user has FREE Subscription , so we will open the free tab only */
        if (AuthUtil.getInstance().getPrivateUser() != null && AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions() != null && AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().size() > 0) {
            user_default_goal_id = appSharedPreference.getString("user_default_goal_id");
            boolean showFreeDrawer = true;
            boolean screenToOpen = true;
            try {
                // First pass: is the user's saved default goal also an active subscription?
                for (int i = 0; i < AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().size(); i++) {
                    PlusSubscription plusSubscription = AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().get(i);
                    if (plusSubscription.getTimeRemaining() > 0 && user_default_goal_id.equalsIgnoreCase(plusSubscription.getSubscription().getValue().getUid())) {
                        showFreeDrawer = false;
                        screenToOpen = false;
                        break;
                    }
                }

                if (showFreeDrawer) {
                    // Second pass, only when the default goal is not active: take the first active
                    // subscription in list order.
                    for (int i = 0; i < AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().size(); i++) {
                        PlusSubscription plusSubscription = AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().get(i);
                        if (plusSubscription.getTimeRemaining() > 0) {
                            plus_subscribed_goal_default = plusSubscription.getSubscription().getValue().getUid();
                            screenToOpen = false;
                            break;
                        }
                    }
                } else {
                    plus_subscribed_goal_default = user_default_goal_id;
                }

                // No active subscription was found, so the first subscription is used even though
                // it has expired.
                if (plus_subscribed_goal_default.isEmpty()) {
                    PlusSubscription plusSubscription = AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().get(0);
                    plus_subscribed_goal_default = plusSubscription.getSubscription().getValue().getUid();
                }

                // screenToOpen is still true only when no subscription is active.
                if (screenToOpen && (bottom_navigation_selected.equals("Free") || bottom_navigation_selected.equals("Special"))) {
                    plus_subscribed_goal_default = "";
                }

                if (showFreeDrawer && bottom_navigation_selected.equals("Plus")) {
                    last_drawer_nav = "PlusMain";
                } else {
                    if (bottom_navigation_selected.equals("Free")) {
                        last_drawer_nav = "FreeDrawer";
                    } else {
                        last_drawer_nav = "SpecialHome";
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the subscriptions falls back to the SpecialHome
                // drawer.
                e.printStackTrace();
                last_drawer_nav = "SpecialHome";
            }

        } else {
            if (bottom_navigation_selected.equals("Free")) {
                last_drawer_nav = "FreeDrawer";
            } else {
                last_drawer_nav = "SpecialHome";
            }
        }

        // Reassigned below when a plus goal was chosen, so the drawer can follow that goal's own
        // subscription state.
        String finalLast_drawer_nav = last_drawer_nav;
        // Runs before the React view exists; for notification intents it dispatches the deep link
        // right away.
        checkForNotificationUrl(intent);

        mReactRootView = new ReactRootView(this);
        boolean forQuadatorIcons = intent.getBooleanExtra(FOR_QUADATOR_ICONS, false);
        Pair<Long, ReactInstanceManager> reactInstanceMangerPair;
        try {
            // A native-library load failure is caught here so the activity shows a dialog instead
            // of crashing.
            reactInstanceMangerPair = unReactInstanceManager.getInstance();
        } catch (UnsatisfiedLinkError | NoClassDefFoundError e) {
            // React Native's native libraries can't load on this install (after the first try, the executor's class
            // stays unloadable): like the storage case above, React is never started, and the screen says that it
            // can't load.
            mReactRootView = null;
            showReactUnavailableMessage();
            return;
        }
        mReactInstanceId = reactInstanceMangerPair.getFirst();
        mReactInstanceManager = reactInstanceMangerPair.getSecond();

        // Base props from the user and preferences, plus the current Wi-Fi state.
        Bundle bundle = getBaseProps(url, false, NetworkUtil.INSTANCE.isOnWifi(this));
        // Dark mode is forced on for the icons mode, whatever the system theme is.
        bundle.putBoolean("is_dark_mode_on", forQuadatorIcons || ThemeInterfaceKt.isDarkModeOn((getApplicationContext())));
        bundle.putBoolean("is_for_quadator_icons", forQuadatorIcons);
        bundle.putString("lpss", intent.getStringExtra(LPSS));
        String finalPlusSubscribedGoal = "";
        boolean isSubscribedForPlusGoal = false;

        // With a chosen plus goal, both goal keys carry it, and the drawer and subscription flag
        // are recomputed from that goal's entry.
        if (!plus_subscribed_goal_default.isEmpty()) {
            bundle.putString("plus_subscribed_goal_default", plus_subscribed_goal_default);
            bundle.putString("user_default_goal_id", plus_subscribed_goal_default);
            if (AuthUtil.getInstance().getPrivateUser() != null && AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions() != null && AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().size() > 0) {
                finalLast_drawer_nav = getDrawerForPlusGoal(plus_subscribed_goal_default);
                isSubscribedForPlusGoal = isSubscribedForGoal(plus_subscribed_goal_default);
            }
            finalPlusSubscribedGoal = plus_subscribed_goal_default;

        } else {
            // Without a plus goal, the saved default goal is used, and if that is empty the feed
            // goal is used.
            if (!appSharedPreference.getString("user_default_goal_id").isEmpty()) {
                finalPlusSubscribedGoal = appSharedPreference.getString("user_default_goal_id");
                bundle.putString("user_default_goal_id", finalPlusSubscribedGoal);
            } else {
                finalPlusSubscribedGoal = appSharedPreference.getString("user_feed_goal_id");
                bundle.putString("user_default_goal_id", finalPlusSubscribedGoal);
            }
        }

        /**
         * TTULP Local data
         */
        String data = QuadatorApplication.getInstance().getTtuLmpLocalData(finalPlusSubscribedGoal);
        if (data != null && !data.isEmpty()) {
            bundle.putString("ttu_lmp_data", data);
        }
        bundle.putBoolean("isAiMentorEnabled", appSharedPreference.getBoolean("is_ai_mentor_enabled"));
        bundle.putString("deferred_url", deferredUrl != null ? deferredUrl : "");
        bundle.putString("app_hash", "YOUR_APP_HASH");

        bundle.putString("drawer_nav", finalLast_drawer_nav);
        bundle.putBoolean("is_subscribed_to_goal", isSubscribedForPlusGoal);

        // May overwrite drawer_nav, is_subscribed_to_goal and add deep_link_plus_goal from the
        // incoming URL; the same bundle is returned.
        Bundle launchOptions = checkTheDeepLinkForPlusOrFree(url, bundle, finalPlusSubscribedGoal);

        if (QuadatorApplication.getInstance().startTime() != null) {
            launchOptions.putLong("app_start_time", QuadatorApplication.getInstance().startTime());
        }

        launchOptions.putBoolean("redirect_to_guest_welcome", intent.getBooleanExtra("redirect_to_guest_welcome", false));
        launchOptions.putBoolean("is_second_open", globalSharedPreference.getBoolean("is_second_open"));
        // The key is the goal id with "_access_control" appended, so an empty goal reads the bare
        // "_access_control" key.
        launchOptions.putString("current_goal_access_control", appSharedPreference.getString(finalPlusSubscribedGoal + "_access_control"));
        launchOptions.putString("levels", appSharedPreference.getString("educator_levels"));
        // The component name must match the name the JS bundle registers; the root view then runs
        // on the shared instance.
        mReactRootView.startReactApplication(mReactInstanceManager, "QuadatorNativeAndroid", launchOptions);
        setContentView(mReactRootView);

        // On API 35 and newer, the content view is padded by the IME insets, so the keyboard
        // pushes content up; with a 900 px keyboard, bottom padding becomes 900 and the other
        // sides usually 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.ime());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }
    }

    /**
     * Scans every subscription without stopping, so the last entry whose uid matches decides. An
     * active match gives PlusDrawer, an expired one PlusMain; no match or no subscriptions also
     * gives PlusMain.
     */
    public final String getDrawerForPlusGoal(String current_goal) {
        String drawerForSubscribedPlusGoal = "PlusMain";
        if (AuthUtil.getInstance().getPrivateUser() != null && AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions() != null && AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().size() > 0) {
            for (int i = 0; i < AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().size(); i++) {
                PlusSubscription plusSubscription = AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().get(i);

                if (plusSubscription.getSubscription().getValue().getUid().equals(current_goal)) {
                    if (plusSubscription.getTimeRemaining() > 0) {
                        drawerForSubscribedPlusGoal = "PlusDrawer";
                    } else {
                        drawerForSubscribedPlusGoal = "PlusMain";
                    }
                }
            }
        }

        return drawerForSubscribedPlusGoal;
    }

    /**
     * Does nothing when the activity has no window.
     */
    public final void setStatusBar(int color) {
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(color);
        }
    }

    /**
     * Same scan as getDrawerForPlusGoal: the last matching entry decides, and the result is true
     * only when its time remaining is positive. It is false when nothing matches.
     */
    public final boolean isSubscribedForGoal(String current_goal) {
        boolean isSubscribedtoGoal = false;
        if (AuthUtil.getInstance().getPrivateUser() != null && AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions() != null && AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().size() > 0) {
            for (int i = 0; i < AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().size(); i++) {
                PlusSubscription plusSubscription = AuthUtil.getInstance().getPrivateUser().getPlusSubscriptions().get(i);
                if (plusSubscription.getSubscription().getValue().getUid().equals(current_goal)) {
                    isSubscribedtoGoal = plusSubscription.getTimeRemaining() > 0;
                }
            }
        }
        return isSubscribedtoGoal;
    }

    /**
     * Sorts a deep link into free or plus and sets the drawer and goal id. A free match returns
     * before any plus handling, so free wins when both flags are set. An empty URL, an empty path,
     * or a path matching neither kind returns the bundle unchanged.
     */
    public Bundle checkTheDeepLinkForPlusOrFree(String url, Bundle bundle, String finalPlusSubscribedGoal) {
        if (url == null || url.isEmpty()) return bundle;

        // These are matched as substrings of the whole URL, host and query included, not just the
        // path.
        String[] freeUrls = {"feed", "feed/", "library", "library/"};
        boolean forFreePage = false;
        boolean forPlusPage = false;

        /**
         * if the url contains free feed kind of pattern then invoke the
         * FreeFlow drawer(normal one) for the url
         */

        for (String freeUrl : freeUrls) {
            if (url.contains(freeUrl)) {
                forFreePage = true;
                break;
            }
        }

        String goalId = "";
        int pathSegmentSize = 0;
        // The segment count comes from the parsed Uri and feeds the size checks in isGoalPlusPage
        // and isGoalFreePageSeeAll.
        Uri uri = Uri.parse(url);
        if (uri.getPathSegments() != null) {
            pathSegmentSize = uri.getPathSegments().size();
        }
        String path = uri.getPath();

        if (ApplicationHelper.isNullOrEmpty(path)) {
            return bundle;
        }
        String syllabus = "syllabus";

        // Example: path "/goal/neet/ABC" has 3 segments and matches the second clause of
        // isGoalPlusPage; split gives ["", "goal", "neet", "ABC"], so the goal id is "ABC". For
        // "/plus" the goal id stays "".
        if (path.equalsIgnoreCase("/plus") || path.equalsIgnoreCase("/plus/") || (isGoalPlusPage(path, pathSegmentSize))) {
            forPlusPage = true;
            if (path.contains("plus/goal/") || path.contains("goal/")) {
                String[] parts = path.split("/");
                // Needs at least three parts, so "/goal" alone yields no goal id.
                if (parts.length > 2) {
                    goalId = parts[parts.length - 1];
                }
            }

        } else if (isGoalFreePage(path)) {
            // Example: "/goal/neet/ABC/free-platform" splits into five parts; offset 1 takes index
            // 3, giving "ABC".
            forFreePage = true;
            //note "free-platform" is un-necessary for a path segment here. we just need a goal here.
            goalId = fetchTheGoalIdFromPath(path, 1);
        } else if (isGoalFreePageSeeAll(path, pathSegmentSize)) {
            // Example: "/goal/neet/ABC/free-platform/x" has five segments; offset 2 takes index 3
            // of six parts, giving "ABC".
            forFreePage = true;
            //note "free-platform" is un-necessary for a path segment here. we just need a goal here.
            goalId = fetchTheGoalIdFromPath(path, 2);
        } else if (isGoalSchedulePage(path)) {
            //plus schedule
            forPlusPage = true;
            //note "schedule" is un-necessary for a path segment here. we just need a goal here.
            goalId = fetchTheGoalIdFromPath(path, 1);
        }

        // Checked on its own rather than as another else-if, so a syllabus path overrides any goal
        // id found above and marks the link as plus.
        if (isGoalSyllabusPage(path)) {
            // Path pattern /goal/{goal_name}/{unique_id}/syllabus
            forPlusPage = true;
            // Example: "/goal/neet/ABC/syllabus/x" is cut at "/syllabus" to "/goal/neet/ABC", and
            // offset 0 takes the last part, "ABC".
            goalId = fetchTheGoalIdFromPath(path.split("/" + syllabus)[0], 0);
        }
        if (forFreePage) {
            // The goal id may be "" here, when the free match came only from a feed or library
            // substring.
            bundle.putString("drawer_nav", "FreeDrawer");
            bundle.putString("deep_link_plus_goal", goalId);
            return bundle;
        }
        /**
         * else if the deeplink url is a plus page, use its goal id;
         * if the goal id is empty
         * then choose the last selected goal
         * or the plus subscribed goal
         */
        if (forPlusPage) {
            //if the goal is not empty use this to set the drawer, else set the drawer to previous one.
            if (!goalId.isEmpty()) {
                // Only the local copy changes; with no goal in the URL, the goal chosen in
                // onCreate is used.
                finalPlusSubscribedGoal = goalId;
            }
            String drawerForGoal = getDrawerForPlusGoal(finalPlusSubscribedGoal);
            boolean isSubscribed = isSubscribedForGoal(finalPlusSubscribedGoal);
            bundle.putString("drawer_nav", drawerForGoal);
            bundle.putBoolean("is_subscribed_to_goal", isSubscribed);
            bundle.putString("deep_link_plus_goal", finalPlusSubscribedGoal);
            return bundle;
        }
        return bundle;
    }

    /**
     * Regex patterns are used to identify a spec url pattern
     **/

    public final String fetchTheGoalIdFromPath(String path, int offset) {
        String[] urlSegment = path.split("/");
        String goalId = "";
        if (urlSegment.length > offset) {
            goalId = urlSegment[urlSegment.length - (offset + 1)];
        }
        return goalId;
    }

    /**
     * Goal Plus page, path pattern /plus/goal/{goal_name} or /goal/{goal_name}/{unique_id}
     */
    public final Boolean isGoalPlusPage(String subStringPath, int pathSize) {
        // The first clause accepts a path containing "plus/goal" with no further segment after the
        // goal name. The second accepts exactly three segments under a goal path that does not
        // mention "free-platform". Because String.matches must match the whole string and ".*"
        // also spans slashes, the patterns allow extra leading segments.
        return (subStringPath.contains("plus/goal") && !subStringPath.matches(".*/plus/goal/.*/.*")) || (subStringPath.matches(".*/goal/.*/.*") && pathSize == 3 && !subStringPath.contains("free-platform"));
    }

    /**
     * Path pattern /goal/{goal_name}/{unique_id}/free-platform
     */

    public final Boolean isGoalFreePage(String subStringPath) {
        // Whole-string match, so the path must end in "/free-platform".
        return subStringPath.matches(".*/goal/.*/.*/free-platform");
    }

    /**
     * Path pattern /goal/{goal_name}/{unique_id}/free-platform/{item}
     */

    public final Boolean isGoalFreePageSeeAll(String subStringPath, int pathSize) {
        // The size check of exactly five segments excludes deeper paths that the loose regex would
        // otherwise accept.
        return subStringPath.matches(".*/goal/.*/.*/free-platform/.*") && pathSize == 5;
    }

    /**
     * Path pattern /goal/{goal_name}/{unique_id}/schedule
     */

    public final Boolean isGoalSchedulePage(String subStringPath) {
        // Whole-string match, so the path must end in "/schedule".
        return subStringPath.matches(".*/goal/.*/.*/schedule");
    }

    /** Path pattern /goal/{goal_name}/{unique_id}/syllabus
     * **/

    public final Boolean isGoalSyllabusPage(String subStringPath) {
        // Accepts a path that ends in "/syllabus" or continues past it.
        return subStringPath.matches(".*/goal/.*/.*/syllabus") || subStringPath.matches(".*/goal/.*/.*/syllabus/.*");
    }

    @NonNull
    public final Bundle getBaseProps(String url, boolean shouldRefetch, boolean isConnectedToWifi) {
        // Builds the common props, then adds the Wi-Fi flag.
        Bundle bundle = getBaseProps(url, shouldRefetch);
        bundle.putBoolean("is_on_wifi", isConnectedToWifi);
        return bundle;
    }

    private void showReactUnavailableMessage() {
        // The dialog cannot be dismissed by back or an outside tap; its only button finishes the
        // activity.
        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.myDialog))
                .setTitle(R.string.settings2_screen_unavailable_title)
                .setMessage(R.string.settings2_screen_unavailable_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .setCancelable(false).show();
    }

    /**
     * Any exception, such as no app being able to handle the view intent, is logged and nothing
     * opens.
     */
    public final void openAppPlayStore(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the "custom_tab_url" extra of the intent, in the Play Store for store links
     * coming from an Android screen, otherwise in a Chrome custom tab.
     */
    public void checkForCustomTabLink(Intent intent) {
        // Store links coming from an Android screen open through a plain view intent and the
        // activity finishes. Every other link opens in a custom tab with a share item, toolbar
        // colour, title and back-arrow icon.
        if (intent.hasExtra("custom_tab_url") && intent.getStringExtra("custom_tab_url") != null) {
            String urlForTab = intent.getStringExtra("custom_tab_url");
            if (fromAndroidScreen && urlForTab.contains("play.google.com/store")) {
                openAppPlayStore(urlForTab);
                finish();
                return;
            }
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder()
                    .addDefaultShareMenuItem()
                    .setToolbarColor(getResources().getColor(R.color.blue))
                    .setShowTitle(true)
                    .setCloseButtonIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_arrow_back_white));

            // Slide animations are used only for links coming from an Android screen.
            if (fromAndroidScreen) {
                builder.setStartAnimations(QuadatorApplication.getInstance().getApplicationContext(), R.anim.slide_in, R.anim.hold);
                builder.setExitAnimations(QuadatorApplication.getInstance().getApplicationContext(), R.anim.hold, R.anim.slide_out);
            }

            CustomTabsIntent customTabsIntent = builder.build();

            // The tab is pinned to one browser package; if that app is missing, launchUrl throws,
            // the error is logged and nothing opens.
            customTabsIntent.intent.setPackage("com.android.chrome");
            try {
                customTabsIntent.launchUrl(this, Uri.parse(urlForTab));
                // Only links from an Android screen close this activity after the tab opens.
                if (fromAndroidScreen) finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    public final Bundle getBaseProps(String url, boolean shouldRefetch) {
        // With no signed-in user, only the general props below are set and every user field is
        // left out.
        PrivateUser me = QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser();

        Bundle props = new Bundle();
        props.putString("url", url);
        props.putBoolean("replace_current_screen", shouldRefetch);
        props.putString("base_url", QuadatorModelManager.getInstance().getBaseWebUrl());
        props.putBoolean("readonly", QuadatorApplication.getInstance().isReadOnly());
        props.putBoolean("debug", !BuildUtils.USE_PRODUCTION_SERVER);
        props.putBoolean("is_new_feed", false);
        props.putString("plus_card", "new");
        props.putBoolean("with_video", true);
        props.putBoolean("is_new_search", true);
        props.putBoolean("is_default_landing_to_plus_exp", true);
        props.putBoolean("is_new_version", true);
        props.putBoolean("show_leaderboard", true);
        props.putString("user_feed_goal_id", appSharedPreference.getString("user_feed_goal_id"));
        props.putBoolean("initial_bookmark_done", appSharedPreference.getBoolean("initial_bookmark_done", false));
        props.putBoolean("initial_follow_tip_shown", appSharedPreference.getBoolean("initial_follow_tip_shown", false));
        props.putBoolean("initial_save_tip_shown", appSharedPreference.getBoolean("initial_save_tip_shown", false));
        props.putBoolean("initial_change_goal_tip_shown", appSharedPreference.getBoolean("initial_change_goal_tip_shown", false));
        props.putBoolean("initial_goal_card_tip_shown", appSharedPreference.getBoolean("initial_goal_card_tip_shown", false));
        props.putBoolean("initial_search_tip_shown", appSharedPreference.getBoolean("initial_search_tip_shown", false));
        props.putBoolean("is_connected_to_internet", QuadatorApplication.getInstance().isConnectedToInterNet());

        // Added whenever the stored value is non-null, even if it is empty.
        String invitationId = appSharedPreference.getString("invitation_id");
        if (invitationId != null) {
            props.putString("refer_invitation_id", invitationId);
        }

        // React receives "N/A" instead of an empty referrer.
        String referrer = appSharedPreference.getString("referrer");
        if (referrer != null && !referrer.isEmpty()) {
            props.putString("referrer", referrer);
        } else {
            props.putString("referrer", "N/A");
        }
        props.putInt("refer_credits_new_user", PlayerDownloadHelper.REFER_CREDITS_NEW_USER);
        props.putInt("refer_credits_referral", PlayerDownloadHelper.REFER_CREDITS_REFERRAL_USER);
        // An empty stored reminder time falls back to the default reminder time.
        if (!appSharedPreference.getString("selected_time").isEmpty()) {
            props.putString("selected_time", appSharedPreference.getString("selected_time"));
        } else {
            props.putString("selected_time", StreakHelper.getDefaultStreakReminderTime());
        }
        props.putBoolean("stop_streak_reminder", appSharedPreference.getBoolean("stop_streak_reminder", false));

        if (me != null) {
            props.putString("uid", me.getUid());
            props.putString("username", me.getUsername());
            props.putString("first_name", me.getFirstName());
            props.putString("last_name", me.getLastName());
            props.putString("email", me.getEmail());
            props.putBoolean("is_educator", me.isEducator());
            props.putBoolean("is_anonymous", me.isAnonymous());
            props.putString("avatar", me.getAvatar());
            props.putInt("credits", me.getCredits());
            props.putString("jwt_token", me.getJwtToken());
            props.putString("jwtToken", me.getJwtToken());
            props.putBoolean("is_moderator", me.isModerator());
            props.putBoolean("is_exception_enabled", me.isExceptionEnabled());
            props.putString("stargate_jwt_token", me.getStargateJwtToken());

            // Without referral info, the link is built from a fixed invite prefix plus the user's
            // uid.
            if (me.getReferralInfo() != null)
                props.putString("refer_link", me.getReferralInfo().getLink());
            else
                props.putString("refer_link", "https://learnapp.example/invite/user/" + me.getUid());

            // Onboarding counts as complete only when a "FOLLOW_GOAL" step exists and is marked
            // completed; the first such step decides.
            boolean onBoardingCompleted = false;
            if (me.getBoardingStepsV3() != null) {
                for (int i = 0; i < me.getBoardingStepsV3().size(); i++) {
                    if (me.getBoardingStepsV3().get(i).getName().equals("FOLLOW_GOAL")) {
                        onBoardingCompleted = me.getBoardingStepsV3().get(i).getCompleted();
                        break;
                    }
                }
            }

            props.putBoolean("on_boarding_completed", onBoardingCompleted);

            props.putString("new_library_and_downloads_local_variation", "Test2");

            // When no private-user JSON is cached, the user is serialised here and stored under
            // "user_me", and a "splash_me" code is written. So building props can write
            // preferences as a side effect.
            String privateUserJson = QuadatorApplication.getInstance().getSharedPreferenceSingleton().getPrivateUserJson();
            String selectedGoal = appSharedPreference.getString("followed_objective");
            if (privateUserJson == null || privateUserJson.isEmpty()) {
                privateUserJson = DownloadModule.createDefaultGson().toJson(me);
                // This check looks only at the first onboarding step, unlike the FOLLOW_GOAL
                // search above.
                boolean isOnboardingCompleted = me.getBoardingStepsV3() != null && me.getBoardingStepsV3().size() > 0 && me
                        .getBoardingStepsV3()
                        .get(0)
                        .getCompleted();
                boolean isAnonymous = me.isAnonymous();

                // Completed onboarding takes priority over the anonymous state when the code is
                // picked.
                if (isOnboardingCompleted) {
                    appSharedPreference.setInt("splash_me", 21);
                } else if (isAnonymous) {
                    appSharedPreference.setInt("splash_me", 12);
                } else {
                    appSharedPreference.setInt("splash_me", 11);
                }
                appSharedPreference.setString("user_me", privateUserJson);
            }
            if (!selectedGoal.isEmpty()) {
                props.putString("followed_objective", selectedGoal);
            }
            props.putString("user_me", privateUserJson);

            boolean isSyllabusV1Enabled = false;
            String currentGoal = appSharedPreference.getString("current_goal");

            // If the stored goal is not valid JSON, the exception is logged and the flag stays
            // false; the raw string is still passed on as current_goal.
            try {
                isSyllabusV1Enabled = (new JSONObject(currentGoal)).optBoolean("isSyllabusV1Enabled", false);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            props.putBoolean("isSyllabusV1Enabled", isSyllabusV1Enabled);
            props.putString("current_goal", currentGoal);

        }
        return props;
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    public final void registerBroadcastReceivers() {
        // Listens on the app-local broadcast bus for picture-in-picture open and close events.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(pipVideoEventReceiver, new IntentFilter("pip_open_close_event"));
    }

    public final void unRegisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(pipVideoEventReceiver);
    }


    @Override
    public void onPause() {
        super.onPause();
        // On the early-return paths the manager is null, so nothing is forwarded.
        if (mReactInstanceManager != null) {
            try {
                // An AssertionError from onHostPause is logged so the pause itself still
                // completes.
                mReactInstanceManager.onHostPause(this);
            } catch (AssertionError e) {
                e.printStackTrace();
            }
            // The native player's lesson is paused along with the host.
            if (UaPlayerViewManager.getPlayerView() != null) {
                UaPlayerViewManager.getPlayerView().pauseLesson();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        switch (orientation) {
            // Landscape goes fullscreen and adds a layout listener so immersive mode is re-applied
            // after every layout; portrait removes the listener, clears the flag and shows the
            // bars again.
            case Configuration.ORIENTATION_LANDSCAPE:
                // A finishing activity is left alone.
                if (!this.isFinishing()) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    this.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(QuadatorReactActivity.this);
                    hideSystemUI();
                }
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                if (!this.isFinishing()) {
                    this.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(QuadatorReactActivity.this);
                    this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    showSystemUI();
                }
                break;
            default:
                break;
        }
    }

    public void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode: both bars are hidden, reappear briefly on a swipe, then hide
        // again on their own.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    public void showSystemUI() {
        View decorView = getWindow().getDecorView();
        // Keeps only the stable-layout flag, which clears the hide and fullscreen flags that
        // hideSystemUI set.
        int uiOptions =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mReactInstanceManager != null) {
            // This activity is passed twice: as the host and as the handler React calls for the
            // default back action.
            mReactInstanceManager.onHostResume(this, this);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown runs in order: hide the splash, stop the timer, drop the receiver, detach and
        // release the React instance, unmount the root view, and release the player, all before
        // super.onDestroy.
        SplashScreen.hide(this);

        if (timerDisposeable != null) {
            timerDisposeable.dispose();
        }

        unRegisterBroadcastReceiver();

        // After logout the manager is already null, so neither onHostDestroy nor
        // cleanUpReactInstance runs.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(this);
            unReactInstanceManager.cleanUpReactInstance(mReactInstanceId);
        }
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
        mReactRootView = null;

        if (UaPlayerViewManager.getPlayerView() != null) {
            UaPlayerViewManager.getPlayerView().releasePlayer();
        }

        super.onDestroy();
    }

    /**
     * The handler is kept until replaced; passing null removes it.
     */
    public void setDortarixBackPressHandler(DortarixModule.DortarixBackPressHandler handler) {
        this.dortarixBackPressHandler = handler;
    }

    public void setDortarixPermissionHandler(DortarixModule.DortarixPermissionHandler handler) {
        this.dortarixPermissionHandler = handler;
    }

    @Override
    public void onBackPressed() {
        // The Dortarix handler gets the first chance; if it consumes the press, nothing else runs.
        boolean handledByDortarix = (dortarixBackPressHandler != null && dortarixBackPressHandler.handledByDortarix());
        if (handledByDortarix) return;

        //now send for
        if (mReactInstanceManager != null) {
            // React gets the press next and calls invokeDefaultOnBackPressed when JS does not
            // handle it. Without a manager, the platform default runs directly.
            mReactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key opens the React developer options dialog whenever a manager exists.
        if (keyCode == KeyEvent.KEYCODE_MENU && mReactInstanceManager != null) {
            mReactInstanceManager.showDevOptionsDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returning to the foreground cancels a pending five-minute timer, so a short absence sets
        // no refresh.
        if (timerDisposeable != null) {
            timerDisposeable.dispose();
        }

        // Example: stopped for six minutes while online, the timer has already set the flag, so
        // the refresh event is sent. Stopped for three minutes, the timer was disposed above and
        // nothing is sent. The flag is cleared either way, so being offline skips that refresh.
        if (shouldRefresh && QuadatorApplication.getInstance().isConnectedToInterNet()) {
            onRefreshTriggered();
            shouldRefresh = false;
        } else {
            shouldRefresh = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timerDisposeable != null) {
            timerDisposeable.dispose();
        }
        // The timer fires once after five minutes and only sets the flag; onStart does the
        // refresh.
        timerDisposeable = Observable.timer(5, TimeUnit.MINUTES).subscribe((Long aLong) -> shouldRefresh = true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the update flow returns anything but RESULT_OK, this activity stops listening for
        // install states.
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK && appUpdateManager != null)
                appUpdateManager.unregisterListener(this);
        }
        if (mReactInstanceManager != null) {
            // Every result, including update results, is also passed to React so native modules
            // waiting on activity results get it.
            mReactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updated before checkForCustomTabLink, which reads it.
        fromAndroidScreen = intent.getBooleanExtra("from_android_screen", false);
        checkForCustomTabLink(intent);
        String newUrl = intent.getStringExtra(URL);

        /***
         * When the deep link flag is set, the new url comes in the deep_link_uri extra.
         * If it is not set either, the url change handling is skipped.
         */
        if ((newUrl == null || newUrl.isEmpty())) {
            if (intent.getBooleanExtra("is_deep_link_flag", false) && !intent.getBooleanExtra("from_notification", false)) {
                Bundle incomingExtras = intent.getExtras();
                if (incomingExtras != null) {
                    newUrl = incomingExtras.getString("deep_link_uri");
                }
            }
        }

        // A missing URL, or the same URL as the one in use, is dropped after its extras are
        // cleared.
        if (newUrl == null || url.equals(newUrl)) {
            resetIntent(intent);
            return;
        }

        if (mReactInstanceManager != null) {
            try {

                // Checks through the live-class native module whether a plus lesson is playing;
                // without a React context it counts as not playing.
                LiveClassModule liveClassModule = mReactInstanceManager.getCurrentReactContext() != null
                        ? mReactInstanceManager.getCurrentReactContext().getNativeModule(LiveClassModule.class) : null;
                boolean isLessonPlaying = liveClassModule != null && liveClassModule.plusLessonPlaying;

                // A playing lesson screen is told to go back before the new link is handled.
                if (isLessonPlaying) {
                    sendGoBackEventForLiveScreen();
                }

                setIntent(intent);

                String finalNewUrl = newUrl;
                WritableMap map = Arguments.createMap();
                // url is updated at once, so a repeat of the same intent within two seconds is
                // treated as a duplicate.
                url = finalNewUrl;

                map.putString("url", finalNewUrl);

                // url is reset to "" after 2000 ms.
                setUrlAsEmptyAfterDelay();
                if (isLessonPlaying) {
                    // Example: the 1500 ms callback runs before the 2000 ms reset, so url still
                    // holds the new link when it opens it; it then resets url itself.
                    new Handler().postDelayed(() -> {
                        gotoReactActivity(url);
                        url = "";
                    }, 1500);

                } else {
                    // Schedules a second 2000 ms reset; the URL change is then emitted to JS after
                    // 1000 ms.
                    setUrlAsEmptyAfterDelay();
                    new Handler().postDelayed(() -> {
                        sendUrlChangeEvent(map);
                    }, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Notification intents are also passed to the deep-link dispatcher.
            checkForNotificationUrl(intent);
        } else {
            // Without React, the intent's link extras are cleared and nothing else happens.
            resetIntent(intent);
        }
    }

    public final void sendUrlChangeEvent(WritableMap map) {
        // Does nothing when there is no current React context.
        if (mReactInstanceManager.getCurrentReactContext() != null)
            mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onUrlChange", map);
    }

    /**
     * Handler() is bound to the calling thread's looper, so this is meant for the main thread. Any
     * exception, on scheduling or inside the callback, is ignored.
     */
    public final void setUrlAsEmptyAfterDelay() {
        try {
            new Handler().postDelayed(() -> {
                try {
                    url = "";
                } catch (Exception ignored) {
                }
            }, 2000);
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends picture-in-picture state to JS as "onPipVideo"; nothing is sent without a React
     * context.
     */
    public void updatePipModeVisibility(boolean isLessonPlaying) {
        WritableMap map = Arguments.createMap();
        map.putBoolean("pipOn", isLessonPlaying);
        if (mReactInstanceManager.getCurrentReactContext() != null)
            mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onPipVideo", map);
    }

    /**
     * Only intents marked as from a notification and carrying a URL go on; setIntent comes first
     * because the dispatcher reads the activity's current intent.
     */
    public void checkForNotificationUrl(Intent intent) {
        boolean isFromNotification = intent.getBooleanExtra("from_notification", false);
        String notificationUrl = intent.getStringExtra(URL);
        if (isFromNotification && notificationUrl != null) {
            setIntent(intent);
            checkForDeepLink();
        }
    }

    public void checkForDeepLink() {
        try {
            Intent intent = getIntent();
            // Process the intent if the instance is not recreated.
            if (intent != null && intent.getExtras() != null) {
                // A link the dispatcher cannot route opens in a browser; a routed one has its
                // extras cleared so later reads of the same intent do not dispatch it again. Every
                // exception is ignored.
                DeepLinkResult deepLinkResult = deeplinkDelegateInterface.dispatchFrom(this);
                if (!deepLinkResult.isSuccessful()) {
                    ApplicationHelper.openInBrowser(this, Uri.parse(deepLinkResult.getUriString()));
                } else {
                    resetIntent(intent);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Clears the action, the data and the notification-related extras, then stores the intent
     * again so getIntent returns the cleared version.
     */
    public void resetIntent(Intent intent) {
        intent.setAction("");
        intent.setData(null);
        intent.removeExtra("from_notification");
        intent.removeExtra("message");
        intent.removeExtra(URL);
        intent.removeExtra("title");
        setIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        if (mReactInstanceManager != null) {
            mReactInstanceManager.destroy();
        }
        mReactInstanceManager = null;
        mReactRootView = null;
        finish();
    }

    @Override
    public void setPermissionStorageListener(PermissionListener listener) {
        this.permissionListener = listener;
    }

    @Override
    public void setPermissionListener(PermissionListener listener) {
        this.imagePickerPermissionListener = listener;
    }

    /**
     * @param requestCode  The request code passed in {@link #requestPermissions(String[], int, PermissionListener)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions which is either {@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     *                     or {@link android.content.pm.PackageManager#PERMISSION_DENIED}. Never null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (permissionListener != null) {
            permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        if (dortarixPermissionHandler != null) {
            dortarixPermissionHandler.onPermissionResultDortarix(requestCode, permissions, grantResults);
        }

        if (imagePickerPermissionListener != null) {
            imagePickerPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        if (this.mPermissionListener != null) {
            this.mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonPageBackPressedEvent(LessonPageBackPressedEvent event) {
        // Any exception, including one from a missing manager, is logged instead of thrown.
        try {
            WritableMap map = Arguments.createMap();
            map.putBoolean("lessonPageBackPressed", true);
            if (mReactInstanceManager.getCurrentReactContext() != null) {
                mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("onLessonBackPressed", map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDLPUpdateEvent(DailyLearningPathEvent event) {
        if (mReactInstanceManager != null && mReactInstanceManager.getCurrentReactContext() != null) {
            WritableMap map = Arguments.createMap();
            map.putInt("lessonsCompletedCount", event.lessonsCompleted);
            map.putBoolean("isDLPFeedbackShown", event.isDLPFeedbackScreenShown);
            map.putString("dlpDate", event.date);
            mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onDLPChange", map);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseSaveEvent(SaveContentEvent event) {
        if (mReactInstanceManager != null && mReactInstanceManager.getCurrentReactContext() != null) {
            WritableMap map = Arguments.createMap();
            // Only the "course" and "lesson" types reach JS; any other type emits nothing.
            if (event.type.equals("course")) {
                map.putString("courseSavedUID", event.savedCourseUId);
                mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onCourseSave", map);
            } else if(event.type.equals("lesson")) {
                map.putString("lessonSavedUID", event.savedCourseUId);
                mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onLessonSave", map);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseOrLessonDownloadEvent(DownloadCourseOrLessonEvent event) {
        if (mReactInstanceManager != null && mReactInstanceManager.getCurrentReactContext() != null) {
            WritableMap map = Arguments.createMap();
            map.putString("downloadedLessonCourseUId", event.downloadedLessonCourseUId);
            mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onDownloadCourseOrLesson", map);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPdfDownloadEvent(PdfDownloadEvent event) {
        if (mReactInstanceManager != null && mReactInstanceManager.getCurrentReactContext() != null) {
            WritableMap map = Arguments.createMap();
            map.putBoolean("has_annotation", event.hasAnnotation);
            mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onPdfDownload", map);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivateUserUpdated(PrivateUserUpdated privateUserUpdated) {
        // Waits 2000 ms, then sends the "user_me" value stored in preferences at that moment, not
        // data carried by the event.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mReactInstanceManager != null && mReactInstanceManager.getCurrentReactContext() != null) {
                WritableMap map = Arguments.createMap();
                map.putString("user_me", appSharedPreference.getString("user_me"));
                mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onPrivateUserUpdated", map);
            }
        }, 2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowedGoalsFetch(FollowedGoalsFetch followedGoalsFetch) {
        // Like onPrivateUserUpdated: after 2000 ms the followed goals are read from preferences
        // and sent.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mReactInstanceManager != null && mReactInstanceManager.getCurrentReactContext() != null) {
                WritableMap map = Arguments.createMap();
                map.putString("followed_objective", appSharedPreference.getString("followed_objective"));
                mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onFollowedGoalsFetch", map);
            }
        }, 2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOrSignUpAfterGuest(LoginSignupEvent loginSignupEvent) {
        if (mReactInstanceManager != null && mReactInstanceManager.getCurrentReactContext() != null) {
            WritableMap map = Arguments.createMap();
            map.putBoolean("hasSignedUp", loginSignupEvent.hasSignedUp);
            map.putInt("credits", loginSignupEvent.credits);
            mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onLoginOrSignUp", map);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuadatorReactActivityReset(QuadatorReactActivityReset reset) {
        if (mReactInstanceManager != null && mReactInstanceManager.getCurrentReactContext() != null) {
            WritableMap map = Arguments.createMap();
            mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onQuadatorReactActivityReset", map);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendStreakData(SendStreakData streakData) {
        if (mReactInstanceManager != null && mReactInstanceManager.getCurrentReactContext() != null) {
            WritableMap map = Arguments.createMap();
            map.putString("data", streakData.streakData);
            mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onStreakUpdated", map);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStreakCompletedLessonEndEvent(StreakCompletedLessonEndEvent event) {
        if (mReactInstanceManager != null && mReactInstanceManager.getCurrentReactContext() != null) {
            WritableMap map = Arguments.createMap();
            mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onStreakAnimationShownAtLessonEnd", map);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonDownloadedEvent(LessonDownloaded event) {
        // Only downloads of special classes are reported to JS.
        if (event.isSpecial) {
            if (mReactInstanceManager != null && mReactInstanceManager.getCurrentReactContext() != null) {
                WritableMap map = Arguments.createMap();
                mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onSpecialClassDownloaded", map);
            }
        }
    }

    /**
     * Called from onStart after the five-minute background timer; emits an empty map and does
     * nothing without a React context.
     */
    public void onRefreshTriggered() {
        if (mReactInstanceManager != null && mReactInstanceManager.getCurrentReactContext() != null) {
            WritableMap map = Arguments.createMap();
            mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onRefreshTriggered", map);
        }
    }

    /**
     * Intents without the "is_open" extra are ignored.
     */
    private final BroadcastReceiver pipVideoEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("is_open")) {
                boolean isOpen = intent.getBooleanExtra("is_open", false);
                updatePipModeVisibility(isOpen);
            }
        }
    };

    /**
     * Called from onNewIntent only after a React context was found there.
     */
    public final void sendGoBackEventForLiveScreen() {
        WritableMap map = Arguments.createMap();
        if (mReactInstanceManager != null)
            mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("goBackEvent", map);
    }

    @Override
    public void onGlobalLayout() {
        hideSystemUI();
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Only the downloaded state matters: the instance manager is told, and this activity stops
        // listening.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            unReactInstanceManager.onUpdateDownloaded();
            if (appUpdateManager != null)
                appUpdateManager.unregisterListener(this);
        }
    }


    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        this.mPermissionListener = listener;
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void showOpenHouseAbandonDialog(@NonNull Function0<Unit> onEndClick, Function0<Unit> onStartClick) {
        // With no session details or no educators, an empty avatar string is passed to the sheet.
        final String educatorAvatar = openHouseSessionManager.isSessionDetailsNull() || openHouseSessionManager.isEducatorListEmpty() ?
                "" : openHouseSessionManager.getEducatorAvatar();
        OpenHouseExitConfirmBs bs = OpenHouseExitConfirmBs.Companion.make(new OpenHouseExitConfirmBs.Data(educatorAvatar));
        bs.setEndButtonClickListener(onEndClick);
        bs.setStartButtonClickListener(onStartClick);
        // The bottom sheet is added under the "OpenHouseExitConfirmBs" tag and runs whichever
        // callback matches the button pressed.
        bs.show(getSupportFragmentManager(), "OpenHouseExitConfirmBs");
    }
}
