/*
 * Routes an incoming link or push-notification tap to the right screen, then closes itself.
 * onCreate reads the notification extras and first checks for a one-time attributed link carrying
 * deep_link_sub1 and deep_link_value; such a link is rewritten into a site URL, dispatched at once
 * and the activity returns early. Other launches log notification and source events and then
 * either dispatch reset-password links directly or check login and onboarding. afterActions works
 * out which goal the link belongs to so the goal can be switched before redirectToDeeplink
 * dispatches it. Anything that cannot be handled falls back to the home screen, an in-app web view
 * or the launcher activity.
 */
package com.quadator.app.deeplink;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.airbnb.deeplinkdispatch.DeepLinkHandler;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.bugsnag.android.Bugsnag;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mibezo.openhouse.OpenHouseSessionManager;
import com.quadator.aimentor.deeplink.AIMentorDeeplinkModule;
import com.quadator.app.legacy.api.SingularUtilsHelper;
import com.quadator.askadoubt.deeplink.AadDeeplinkModule;
import com.quadator.auth.global.deeplink.AuthGlobalDeeplinkModule;
import com.quadator.batch.deeplink.BatchDeeplinkModule;
import com.quadator.browse.deeplink.BrowseDeeplinkModule;
import com.quadator.community.api.CommunityApi;
import com.quadator.community.deeplink.CommunityDeeplinkModule;
import com.quadator.compete.deeplink.CompeteDeeplinkModule;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.setup.addresscapture.deeplink.AddressCaptureDeeplinkModule;
import com.quadator.consumption.setup.glo.deeplink.GLODeeplinkModule;
import com.quadator.consumption.unacademyapp.MainBaseActivity;
import com.quadator.consumption.unacademyapp.SplashActivity;
import com.quadator.consumption.unacademyapp.deeplink.AppDeeplinkModule;
import com.quadator.consumption.unacademyapp.events.PushNotificationEvents;
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.models.SuccessViewSourceData;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper;
import com.quadator.discover.deeplink.DiscoveryDeeplinkModule;
import com.quadator.educatorprofile.deeplink.EducatorProfileDeeplinkModule;
import com.quadator.enrollments.deeplink.EnrolDeeplinkModule;
import com.quadator.featureactivation.deeplink.FeatureActivationDeeplinkModule;
import com.quadator.icons.deeplink.IconsDeeplinkModule;
import com.quadator.icons.home.IconsHomeActivity;
import com.quadator.livementorship.deeplink.LmDeeplinkModule;
import com.quadator.notes.deeplink.NotesDeeplinkModule;
import com.quadator.notes.notepdp.deeplink.NoteDetailDeepLinkModule;
import com.quadator.payment.deeplink.PaymentDeeplinkModule;
import com.quadator.planner.deeplink.PlannerDeeplinkModule;
import com.quadator.practice.deeplink.PracticeFeatureDeeplinkModule;
import com.quadator.presubscription.deeplink.PlaylistDeeplinkModule;
import com.quadator.profile.common.deeplink.ProfileDeepLinkModule;
import com.quadator.referral.api.ReferralEventInterface;
import com.quadator.referral.deeplink.ReferralHomeDeeplinkModule;
import com.quadator.saved.deeplink.SaveDeeplinkModule;
import com.quadator.settings.common.deeplink.SettingsDeeplinkModule;
import com.quadator.setup.api.IsAddressDeeplinkUseCase;
import com.quadator.syllabus.deeplink.SyllabusDeepLinkModule;
import com.quadator.testfeature.deeplink.TestFeatureDeeplinkModule;
import com.quadator.unacademyhome.deeplink.QuadatorHomeDeeplinkModule;
import com.quadator.web.api.WebNavData;
import com.quadator.web.api.WebNavigation;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

/**
 * DeepLinkDispatch builds one generated dispatcher from every listed module, so a link pattern is
 * only recognised if its module appears in this list.
 */
@DeepLinkHandler({AIMentorDeeplinkModule.class, FeatureActivationDeeplinkModule.class, BatchDeeplinkModule.class, BrowseDeeplinkModule.class, CompeteDeeplinkModule.class,
        PaymentDeeplinkModule.class, ReferralHomeDeeplinkModule.class, IconsDeeplinkModule.class, GLODeeplinkModule.class, SaveDeeplinkModule.class, EnrolDeeplinkModule.class,
        LmDeeplinkModule.class, AadDeeplinkModule.class, NotesDeeplinkModule.class, SyllabusDeepLinkModule.class, SettingsDeeplinkModule.class, ProfileDeepLinkModule.class,
        AuthGlobalDeeplinkModule.class, PlannerDeeplinkModule.class, PlaylistDeeplinkModule.class, CommunityDeeplinkModule.class, AddressCaptureDeeplinkModule.class,
        EducatorProfileDeeplinkModule.class, PracticeFeatureDeeplinkModule.class, QuadatorHomeDeeplinkModule.class, TestFeatureDeeplinkModule.class,
        DiscoveryDeeplinkModule.class, AppDeeplinkModule.class, NoteDetailDeepLinkModule.class})
public class DeepLinkActivity extends MainBaseActivity implements HasAndroidInjector {
    // Returned by androidInjector() so that components hosted by this activity can be injected
    // through Dagger.
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    // Notification extras read in onCreate; message, url and title are turned from null or empty
    // into "" before they are used in events, attribution and the breadcrumb.
    public boolean from_notification;
    public String message;
    public String url;
    public String title;
    public String linkThrough;
    public String notificationId;
    public String notificationType;

    @Inject public HomeNavigationInterface homeNavigationInterface;
    @Inject public AppSharedPreference appSharedPreference;
    @Inject public CommonRepository commonRepository;
    @Inject public IsAddressDeeplinkUseCase isAddressDeeplinkUseCase;
    @Inject public FlowRedirectionHelper flowRedirectionHelper;
    @Inject public CommunityApi communityApi;
    @Inject public WebNavigation webNavigation;
    @Inject public DeeplinkDelegateInterface deeplinkDelegateInterface;
    @Inject public MiscHelperInterface miscHelper;
    @Inject public PushNotificationEvents pushNotificationEvents;
    @Inject public SingularUtilsHelper singularUtilsHelper;
    @Inject public ReferralEventInterface referralEventInterface;
    @Inject public FirebaseRemoteConfig firebaseRemoteConfig;
    @Inject
    public PlayerDownloadHelper playerDownloadHelper;

    // Sets up state and routes the launch in a single pass, and always ends by calling finish, so
    // the activity never stays on screen.
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run before anything else because every @Inject field used below, such as
        // firebaseRemoteConfig and miscHelper, is null until it does.
        AndroidInjection.inject(this);
        QuadatorApplication.getInstance().setStartTime(SystemClock.elapsedRealtime());
        firebaseRemoteConfig.fetchAndActivate();
        Intent intent = getIntent();
        from_notification = intent.getBooleanExtra("from_notification", false);
        message = intent.getStringExtra("message");
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        notificationId = intent.getStringExtra("notification_id");
        notificationType = intent.getStringExtra("type");
        linkThrough = intent.getStringExtra("link_through");
        singularUtilsHelper.initSingular(intent, null);
        // A true value means the previous launch already handled an attributed link; that launch
        // set re_direction_status_after_ddl, and the else branch below clears it again so the flag
        // acts only once.
        boolean isReDirection = miscHelper.getRedirectionStatusAfterDDL();

        if (!isReDirection) {
            if (intent.getDataString() != null && !intent.getDataString().isEmpty()) {
                // Each parameter is read from the link's query string; any parameter that is
                // absent comes back as null.
                String deepLinkSub1 = Uri.parse(intent.getDataString()).getQueryParameter("deep_link_sub1");
                String destinationGoalUid = Uri.parse(intent.getDataString()).getQueryParameter("deep_link_value");
                String referralCode = Uri.parse(intent.getDataString()).getQueryParameter("referrer_code");
                String goalUid = Uri.parse(intent.getDataString()).getQueryParameter("referrer_goal_uid");
                String campaign = Uri.parse(intent.getDataString()).getQueryParameter("campaign");
                String referralType = Uri.parse(intent.getDataString()).getQueryParameter("referral_type");
                // Only links whose deep_link_sub1 is exactly "app_deeplink" and whose
                // deep_link_value is non-empty take this early path; any other link continues to
                // the common flow below.
                if (deepLinkSub1 != null) {
                    if (deepLinkSub1.equals("app_deeplink")) {
                        if (destinationGoalUid != null && !destinationGoalUid.isEmpty()) {

                            // For referral links the destination is rebuilt from the local current
                            // goal: with product_type "Store" and batch_uid B1 it becomes
                            // store/batch/-/B1?referral_code=R, otherwise
                            // goal/-/G/subscribe?referral_code=R. With no local goal,
                            // deep_link_value is used unchanged.
                            if (Objects.equals(campaign, "Referral_programme")) {
                                String productType = Uri.parse(intent.getDataString()).getQueryParameter("product_type");
                                String batchUid = Uri.parse(intent.getDataString()).getQueryParameter("batch_uid");
                                // The product type, referral code and referral type are saved to
                                // preferences before the destination is rebuilt, even when they
                                // are null.
                                appSharedPreference.setString("product_type", productType);
                                appSharedPreference.setString("referral_code", referralCode);
                                appSharedPreference.setString("referral_type", referralType);
                                if (commonRepository.getCurrentGoalLocal() != null) {
                                    String deepLinkCurrentGoalUid = commonRepository.getCurrentGoalLocal().getUid();
                                    if (productType != null && productType.equalsIgnoreCase("Store")) {
                                        destinationGoalUid = "store/batch/-/" + batchUid + "?referral_code=" + referralCode;
                                    } else {
                                        destinationGoalUid = "goal/-/" + deepLinkCurrentGoalUid + "/subscribe?referral_code=" + referralCode;
                                    }
                                }

                                // The referral_event_send preference keeps the click event and the
                                // referral-code log to one per install, however many referral
                                // links are opened later.
                                if (!appSharedPreference.getBoolean("referral_event_send")) {

                                    referralEventInterface.referralLinkClick(commonRepository.getCurrentGoalLocal(),
                                            authUtil.getPrivateUser(),
                                            goalUid,
                                            Uri.parse(intent.getDataString()).getQueryParameter("referrer_goal_name"),
                                            referralCode,
                                            Uri.parse(intent.getDataString()).getQueryParameter("referrer_uid"),
                                            Uri.parse(intent.getDataString()).getQueryParameter("referrer_name"),
                                            referralType,
                                            productType,
                                            Uri.parse(intent.getDataString()).getQueryParameter("utm_source"),
                                            Uri.parse(intent.getDataString()).getQueryParameter("utm_medium"),
                                            Uri.parse(intent.getDataString()).getQueryParameter("utm_campaign")
                                    );
                                    commonRepository.logUserReferralCode(referralCode);
                                    appSharedPreference.setBoolean("referral_event_send", true);
                                }
                            } else {
                                // Non-referral destinations have underscores turned into hyphens
                                // before being appended to the site address.
                                destinationGoalUid = checkAndSanitizeUrl(destinationGoalUid);
                            }
                            // The rewritten URL replaces the intent data, so when
                            // redirectToDeeplink dispatches from this activity it matches the
                            // rewritten link and not the original one.
                            intent.setData(Uri.parse("https://quadator.com/" + destinationGoalUid));
                            super.onCreate(savedInstanceState);

                            // Setting this flag makes the next onCreate skip this block and reset
                            // the flag instead; the deferred page preference is cleared so the
                            // link is not replayed.
                            appSharedPreference.setBoolean("re_direction_status_after_ddl", true);
                            appSharedPreference.setString("deferred_deeplink_for_page", null);
                            redirectToDeeplink();
                            finish();
                            return;
                        }
                    }
                }
            }

        } else {
            appSharedPreference.setBoolean("re_direction_status_after_ddl", false);
        }

        // The player download refresh runs only when no home activity is alive and the link did
        // not come through the marketing SDK or internally; a null linkThrough counts as neither.
        if ((linkThrough == null || (!linkThrough.equals("marketing_sdk_deep_link") && !linkThrough.equals("internal_deep_link")))
                && !QuadatorApplication.getInstance().isHomeActivityAlive()
        ) {
            playerDownloadHelper.downloadAndUpdate();
        }

        // Turning null into "" here keeps the event map, the click event and the breadcrumb free
        // of null values.
        if (message == null || message.isEmpty()) {
            message = "";
        }

        if (url == null || url.isEmpty()) {
            url = "";
        }

        if (title == null || title.isEmpty()) {
            title = "";
        }


        // A notification tap sends the click event and also logs "Push Notification Open"; a
        // failure in that log is printed and swallowed so that routing still goes ahead.
        if (from_notification) {
            HashMap<String, Object> attributes = new HashMapBuilder()
                    .add("Library", "Self")
                    .add("Message", message)
                    .add("Url", url)
                    .add("Title", title)
                    .add("Notification Type", notificationType)
                    .add("Notification Id", notificationId)
                    .build();

            pushNotificationEvents.sendPushNotificationClickedEventToSegment(url, title, notificationType, notificationId, "Self", message);
            try {
                EventServiceBuilder.log("Push Notification Open", attributes, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Attribution rule: a null or marketing linkThrough records "Deeplink",
        // notification_deep_link records "Push Notification", and any other value, such as
        // internal_deep_link, records nothing.
        if (linkThrough == null || linkThrough.equals("marketing_sdk_deep_link")) {
            SuccessViewSourceData.updateLastPrimarySourceData("Deeplink", true);
            SuccessViewSourceData.updateSourceMeta(url);
        } else if (linkThrough.equals("notification_deep_link")) {
            SuccessViewSourceData.updateLastPrimarySourceData("Push Notification", true);
            SuccessViewSourceData.updateSourceMeta(url);
        }

        Bugsnag.leaveBreadcrumb("Deep Link Url: " + url);
        // Unlike the early-return path, this call comes after the intent extras and analytics have
        // been handled.
        super.onCreate(savedInstanceState);

        // Reset-password links are dispatched without the login and connectivity checks because
        // setupCurrentUserData would send a logged-out user to the launcher instead.
        if (isResetPasswordLink(getPath())) {
            redirectToDeeplink();
        } else {
            setupCurrentUserData();
        }
        finish();
    }

    // Example: goal_ssc_prep becomes goal-ssc-prep; input without underscores is returned as it
    // is.
    private String checkAndSanitizeUrl(String destinationGoalUid) {
        if (destinationGoalUid.contains("_")) {
            destinationGoalUid = destinationGoalUid.replace("_", "-");
        }
        return destinationGoalUid;
    }

    // Tests the url notification extra, not the intent data; it returns false when url is null.
    private boolean isCommunityUrl() {
        boolean communityUrl = false;
        if (url != null && url.startsWith("https://quadator.com/community")) {
            communityUrl = true;
        }
        return communityUrl;
    }

    // Same prefix test as isCommunityUrl, applied to the live-quiz path of the url extra.
    private boolean isLiveQuizUrl() {
        boolean liveQuizUrl = false;
        if (url != null && url.startsWith("https://quadator.com/live-quiz")) {
            liveQuizUrl = true;
        }
        return liveQuizUrl;
    }

    // The user must be both logged in and online to reach afterActions; in every other case,
    // including a null authUtil, the launcher activity is opened and receives the link.
    public void setupCurrentUserData() {
        if (authUtil != null) {
            if (authUtil.isLoggedIn() && QuadatorApplication.getInstance().isConnectedToInterNet()) {
                afterActions();
            } else {
                gotoLaunchActivity();
            }
        } else {
            gotoLaunchActivity();
        }
    }

    // Goal-aware routing runs only when the first V3 onboarding step is completed; users who have
    // not completed it, or whose step list is empty, go to the launcher activity.
    public void afterActions() {
        PrivateUser privateUser = authUtil.getPrivateUser();
        if (privateUser != null
                && privateUser.getBoardingStepsV3() != null
                && privateUser.getBoardingStepsV3().stream().findFirst().isPresent()
                && privateUser.getBoardingStepsV3().stream().findFirst().get().getCompleted()) {
            Intent deeplinkIntent = getIntent();
            Uri deeplinkUrl = deeplinkIntent.getData();
            if (deeplinkUrl == null) {
                gotoHomeActivity();
                return;
            }
            // The pair holds whether the path is goal specific and the goal uid taken from it,
            // which may be null or "".
            Pair<Boolean, String> result = checkIfDeeplinkIsOfGoalHomePage(deeplinkUrl);
            boolean isGoalUrlPresent = result.first;
            String uriGoalId = result.second;
            String deeplink = deeplinkUrl.getPath();
            int launchDelay = 0;
            boolean centreLinkFound = false;
            if (deeplink != null)
                centreLinkFound = isCenterLink(deeplinkUrl.getPath());
            // Before an initial goal exists: if setInitialGoal accepts the link's goal the GLO
            // blocker opens and routing stops; otherwise Icons home or the normal home screen
            // starts first and dispatch is delayed by 1500 ms.
            if (!QuadatorApplication.getInstance().getInitialGoalSetter().getHasInitialGoalSet()) {
                if (QuadatorApplication.getInstance().getInitialGoalSetter().setInitialGoal(uriGoalId)) {
                    // The goal from the link has been handed to setInitialGoal before the GLO blocker page opens.
                    startActivity(flowRedirectionHelper.getGLOBlockerActivityIntent(this));
                    finish();
                    return;
                } else {
                    // A null uriGoalId makes equals return false, which leads to the normal home
                    // intent.
                    if (commonRepository.getIconsGoalUid().equals(uriGoalId)) {
                        startActivity(new Intent(this, IconsHomeActivity.class));
                    } else {
                        startActivity(flowRedirectionHelper.getHomeActivityIntent(this, null));
                    }
                    launchDelay = 1500;
                }
            } else {
                String currentGoalId = commonRepository.getDefaultGoalId();
                // The default goal is switched when the link names a different non-empty goal, or
                // when its uid is "PESHE", but in both cases only when no open-house session is
                // current.
                if ((isGoalUrlPresent && !ApplicationHelper.isNullOrEmpty(uriGoalId) && currentGoalId != null && !currentGoalId.equals(uriGoalId) ||
                        "PESHE".equals(uriGoalId)) && OpenHouseSessionManager.INSTANCE.currentSession() == null) {
                    // "PESHE" is routed through setInitialGoal rather than being stored as the
                    // default goal id.
                    if ("PESHE".equals(uriGoalId)) {
                        QuadatorApplication.getInstance().getInitialGoalSetter().setInitialGoal(uriGoalId);
                    } else {
                        commonRepository.setDefaultGoalId(uriGoalId);
                    }
                }
                // Goal links other than centre links clear the whole task stack so that the
                // destination opens without old screens of the previous goal underneath.
                if (isGoalUrlPresent && !centreLinkFound) {
                    finishAffinity();
                }
            }
            // Dispatch is posted, not called directly; launchDelay is 0 except when a home screen
            // was just started above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    redirectToDeeplink();
                }
            }, launchDelay);
        } else {
            gotoLaunchActivity();
        }
        finish();
    }

    /* Works out whether the deeplink points to a goal specific page and which goal id belongs to it */
    private Pair<Boolean, String> checkIfDeeplinkIsOfGoalHomePage(Uri deeplinkUrl) {
        boolean isGoalUrl = false;
        String goalId = null;

        int deeplinkPathSegments = deeplinkUrl.getPathSegments() !=null ? deeplinkUrl.getPathSegments().size() : 0 ;
        String deeplink = deeplinkUrl.getPath();

        if (deeplink.contains("icons/courses/cricket-with-sachin")
                || deeplink.equalsIgnoreCase("/icons/")
                || deeplink.equalsIgnoreCase("/icons")) {
            isGoalUrl = true;
            goalId = commonRepository.getIconsGoalUid();
            return new Pair<>(isGoalUrl, goalId);
        }

        if (ApplicationHelper.isNullOrEmpty(deeplink)) {
            return new Pair<>(isGoalUrl, goalId);
        }

        // Example: /plus/goal/G1 splits into "", plus, goal, G1 (length 4), giving goal id G1.
        if (deeplink.equalsIgnoreCase("/plus") || deeplink.equalsIgnoreCase("/plus/") || isGoalPlusPage(deeplink, deeplinkPathSegments)) {
            isGoalUrl = true;
            if (deeplink.contains("plus/goal/") || deeplink.contains("goal/")) {
                String[] splits = deeplink.split("/");
                if (splits.length > 2) {
                    goalId = splits[splits.length - 1];
                }
            }
        } else if (isGoalSchedulePage(deeplink) || isGoalHomePage(deeplink)) {
            // Example: /goal/slug/G1/home splits into five parts and index 5-2=3 gives G1, the
            // segment just before the last.
            isGoalUrl = true;
            goalId = fetchTheGoalIdFromPath(deeplink, 1);
        } else if (isGroupInviteLink(deeplink, deeplinkPathSegments)) {
            isGoalUrl = true;
            // Example: /group/invite/a/b/c/d has segments group, invite, a, b, c, d, so index 2
            // gives a.
            goalId = deeplinkUrl.getPathSegments().get(2);
        } else if (isPlannerLink(deeplink)) {
            isGoalUrl = true;
            goalId = extractGoalIdFromUri(deeplinkUrl);
        } else if (isSubscriptionDeepLink(deeplink)) {
            isGoalUrl = true;
            // The second path segment is the goal; a path with fewer segments gives "" rather than
            // null.
            goalId = deeplinkPathSegments >= 2 ? deeplinkUrl.getPathSegments().get(1) : "";
        } else if (isStoreLink(deeplink)) {
            isGoalUrl = true;
            goalId = extractGoalIdFromUri(deeplinkUrl);
        } else if (isCenterLink(deeplink)) {
            isGoalUrl = true;
            goalId = extractGoalIdFromUri(deeplinkUrl);
        } else if (isTTULink(deeplink)) {
            isGoalUrl = true;
            goalId = extractGoalIdFromUri(deeplinkUrl);
        } else if (isPaidTrial(deeplink)) {
            isGoalUrl = true;
            // Paid-trial links carry no goal, so the user's current default goal is used instead.
            goalId = commonRepository.getDefaultGoalId();
        }

        return new Pair<>(isGoalUrl, goalId);
    }

    // Counts from the end: position 1 returns the second-to-last piece of the split, and "" when
    // there are too few pieces.
    private String fetchTheGoalIdFromPath(String path, int relativePositionOfTheGoalIdInUri) {
        String goalId = "";
        String[] splits = path.split("/");
        if (splits.length > relativePositionOfTheGoalIdInUri) {
            goalId = splits[splits.length - (relativePositionOfTheGoalIdInUri + 1)];
        }
        return goalId;
    }

    // Example: /goal/slug/G1/planner has segments goal, slug, G1, planner, so index 2 gives G1;
    // fewer than three segments give "".
    private String extractGoalIdFromUri(Uri uri) {
        int goalUidInTheDeeplinkPathPosition = 2;
        String goalId = "";
        if (uri != null && uri.getPathSegments().size() >= 3) {
            goalId = uri.getPathSegments().get(goalUidInTheDeeplinkPathPosition);
        }
        return goalId;
    }

    // Two cases are ORed: a plus/goal path with no segment after the goal, or with exactly four
    // segments; or a plain goal path of exactly three segments that is not a free-platform or
    // practice page. Example: /plus/goal/slug/G1 matches through its four segments.
    private Boolean isGoalPlusPage(String deeplink, int deeplinkPathSegments) {
        return deeplink.contains("plus/goal") && (!deeplink.matches(".*/plus/goal/.*/.*") || deeplinkPathSegments == 4) || deeplink.matches(".*/goal/.*/.*") && deeplinkPathSegments == 3
                && !deeplink.contains("free-platform") && !deeplink.contains("practice");
    }

    private Boolean isGoalSchedulePage(String deeplink) {
        // String.matches needs the whole path to match, so a path that has anything after schedule
        // does not qualify.
        return deeplink.matches(".*/goal/.*/.*/schedule");
    }

    private Boolean isGoalHomePage(String deeplink) {
        return deeplink.matches(".*/goal/.*/.*/home");
    }

    private Boolean isGroupInviteLink(String deeplink, int deeplinkPathSegments) {
        // The segment count of 6 stops the leading .* from accepting extra prefix segments, so the
        // goal is always at segment index 2.
        return deeplink.matches(".*/group/invite/.*/.*/.*/.*") && deeplinkPathSegments == 6;
    }

    private Boolean isPlannerLink(String deeplink) {
        return deeplink.matches(".*/goal/.*/.*/planner");
    }

    private Boolean isStoreLink(String deeplink) {
        return deeplink.matches(".*/goal/.*/.*/store");
    }

    private Boolean isCenterLink(String deeplink) {
        // Matched by both checkIfDeeplinkIsOfGoalHomePage and afterActions, where a centre link
        // prevents finishAffinity from clearing the task stack.
        return deeplink.matches(".*/goal/.*/.*/centre/.*/.*");
    }

    private Boolean isSubscriptionDeepLink(String deeplink) {
        return deeplink.matches(".*/subscription_feedback_v2/.*/.*");
    }

    private Boolean isResetPasswordLink(String deeplink) {
        // Null-safe, because getPath returns null when the intent has no data.
        return deeplink != null && deeplink.matches(".*/reset-password.*");
    }

    private Boolean isTTULink(String deeplink) {
        return deeplink != null && deeplink.matches(".*/ttu.*");
    }

    private Boolean isPaidTrial(String deeplink) {
        return deeplink != null && deeplink.matches(".*/subscriptions/trial.*");
    }

    // Returns the path of the current intent data, which may already have been rewritten by the
    // attributed-link branch of onCreate.
    private String getPath() {
        Intent intent = getIntent();
        Uri deeplinkUrl = intent.getData();
        if (deeplinkUrl != null)
            return deeplinkUrl.getPath();
        return null;
    }

    // Any exception thrown by dispatch is swallowed, and a null result returns without navigating,
    // so callers can't tell whether the link failed to dispatch.
    public void redirectToDeeplink() {
        DeepLinkResult results = null;
        try {
            results = deeplinkDelegateInterface.dispatchFrom(this);
        } catch (Exception ignored) {
        }
        if (results == null) {
            return;
        }
        if (!results.isSuccessful()) {
            try {
                // The URL reported by the result comes first; the intent data is used only when
                // the result reports none.
                String deeplinkUrl = results.getUriString();
                String path = "";
                if (deeplinkUrl == null && getIntent().getData() != null) {
                    deeplinkUrl = getIntent().getData().toString();
                }
                if (deeplinkUrl != null) {
                    path = Uri.parse(deeplinkUrl).getPath();
                }
                // Unmatched links whose path has no "cluster" open in the in-app web view, except
                // trial-subscription links, which open nothing; cluster links go home instead.
                if (TextUtils.isEmpty(path) || !path.contains("cluster")) {
                    if (!deeplinkUrl.contains("subscriptions/trial"))
                        webNavigation.openUrl(this, new WebNavData(deeplinkUrl, "", false, false, null, null));
                } else {
                    // Cluster links open the home screen
                    gotoHomeActivity();
                }
            } catch (ActivityNotFoundException e) {
                // If no activity can handle the fallback, the user lands on the home screen rather
                // than seeing a crash.
                gotoHomeActivity();
            }
        } else {
            // On success the shared live data and the address use case are flagged so that the
            // opened screens know they came from a link.
            commonRepository.isComingFromDeeplinkLiveData().postValue(true);
            isAddressDeeplinkUseCase.set(true);
            LogWrapper.uaLog("Deep Link Open", new HashMapBuilder().add("uri", results.getUriString()).build());
        }
    }

    public void gotoHomeActivity() {
        // Calls startActivity only; callers are responsible for finishing this activity.
        startActivity(homeNavigationInterface.getHomeIntent(this));
    }

    // Restarts the app at its launcher activity in a fresh task and carries the link in an extra,
    // so the launcher can resume it after login; exceptions are swallowed and finish always runs.
    public void gotoLaunchActivity() {
        try {
            @SuppressLint("VisibleForTests") Context context = QuadatorApplication.getInstance().getApplicationContext();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Uri deeplinkUrl = getIntent().getData();
            if (deeplinkUrl != null) {
                if (intent != null) {
                    intent.putExtra(SplashActivity.Companion.getDEEP_LINK_NON_LOGIN_REDIRECT(), deeplinkUrl.toString());
                }
            }
            if (intent != null) {
                // NEW_TASK is required because the application context starts the activity, and
                // CLEAR_TASK discards the existing back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
        finish();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

}
