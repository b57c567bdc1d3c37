/*
 * Routes an incoming deep-link intent to the right screen. onCreate reads the notification extras
 * first. If the link carries a deferred-link marker in its query, onCreate rewrites the intent
 * data to a path on the app's web domain and dispatches at once. Otherwise it logs
 * notification-open analytics and records the view source. It then dispatches reset-password links
 * directly, or checks login, network and onboarding first. afterActions works out whether the link
 * names a goal, adjusts the stored goal, and posts redirectToDeeplink, which falls back to a web
 * screen or home when no route matches.
 */
package com.quadator.consumption.unacademyapp;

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
import com.quadator.askadoubt.deeplink.AadDeeplinkModule;
import com.quadator.auth.global.deeplink.AuthGlobalDeeplinkModule;
import com.quadator.browse.deeplink.BrowseDeeplinkModule;
import com.quadator.community.api.CommunityApi;
import com.quadator.community.deeplink.CommunityDeeplinkModule;
import com.quadator.compete.deeplink.CompeteDeeplinkModule;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.setup.addresscapture.deeplink.AddressCaptureDeeplinkModule;
import com.quadator.consumption.setup.glo.deeplink.GLODeeplinkModule;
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
import com.quadator.educatorprofile.deeplink.EducatorProfileDeeplinkModule;
import com.quadator.enrollments.deeplink.EnrolDeeplinkModule;
import com.quadator.icons.deeplink.IconsDeeplinkModule;
import com.quadator.icons.home.IconsHomeActivity;
import com.quadator.livementorship.deeplink.LmDeeplinkModule;
import com.quadator.notes.deeplink.NotesDeeplinkModule;
import com.quadator.payment.deeplink.PaymentDeeplinkModule;
import com.quadator.planner.deeplink.PlannerDeeplinkModule;
import com.quadator.presubscription.deeplink.PlaylistDeeplinkModule;
import com.quadator.profile.common.deeplink.ProfileDeepLinkModule;
import com.quadator.referral.api.ReferralEventInterface;
import com.quadator.referral.deeplink.ReferralHomeDeeplinkModule;
import com.quadator.saved.deeplink.SaveDeeplinkModule;
import com.quadator.settings.common.deeplink.SettingsDeeplinkModule;
import com.quadator.setup.api.IsAddressDeeplinkUseCase;
import com.quadator.syllabus.deeplink.SyllabusDeepLinkModule;
import com.quadator.testfeature.deeplink.TestFeatureDeeplinkModule;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.deeplink.QuadatorHomeDeeplinkModule;
import com.quadator.web.api.WebNavData;
import com.quadator.web.api.WebNavigation;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import javax.inject.Inject;

/**
 * Collects the route modules for the DeepLinkDispatch handler. A feature's links can only be
 * matched once its module is listed here.
 */
@DeepLinkHandler({BrowseDeeplinkModule.class, CompeteDeeplinkModule.class, PaymentDeeplinkModule.class,
        ReferralHomeDeeplinkModule.class, IconsDeeplinkModule.class, GLODeeplinkModule.class, SaveDeeplinkModule.class,
        EnrolDeeplinkModule.class,
        LmDeeplinkModule.class, AadDeeplinkModule.class, NotesDeeplinkModule.class, SyllabusDeepLinkModule.class,
        SettingsDeeplinkModule.class, ProfileDeepLinkModule.class, AuthGlobalDeeplinkModule.class,
        PlannerDeeplinkModule.class, PlaylistDeeplinkModule.class,CommunityDeeplinkModule.class,
        AddressCaptureDeeplinkModule.class, EducatorProfileDeeplinkModule.class, QuadatorHomeDeeplinkModule.class,
        TestFeatureDeeplinkModule.class, AppDeeplinkModule.class
})

public class DeepLinkActivity extends MainBaseActivity {


    // Values of the LINK_THROUGH extra. A null value is treated like BRANCH_LINK when the view
    // source is chosen. Any value other than BRANCH_LINK or INTERNAL_LINK, null included, allows
    // the player download update.
    public static final String NOTIFICATION_LINK = "notification_deep_link";

    public static final String BRANCH_LINK = "branch_deep_link";

    public static final String INTERNAL_LINK = "internal_deep_link";

    // These injected fields stay null until the inject call at the top of onCreate, so nothing may
    // use them before that call.
    @Inject public CommonRepository commonRepository;
    @Inject public PushNotificationEvents pushNotificationEvents;
    @Inject public PlayerDownloadHelper playerDownloadHelper;
    @Inject public DeeplinkDelegateInterface deeplinkDelegateInterface;
    @Inject public WebNavigation webNavigation;
    @Inject public MiscHelperInterface miscHelper;
    @Inject public CommunityApi communityApi;
    @Inject public AppSharedPreference appSharedPreference;
    @Inject public ReferralEventInterface referralEventInterface;
    @Inject public FirebaseRemoteConfig firebaseRemoteConfig;
    @Inject public IsAddressDeeplinkUseCase isAddressDeeplinkUseCase;

    public boolean from_ddl;
    public boolean from_notification;
    // message, url and title are normalized to empty strings on the regular path. The
    // deferred-link path returns before that happens.
    public String message;
    public String url;
    public String title;
    public String notificationType;
    public String notificationId;
    public String linkThrough;

    public static final String FROM_ANDROID_SCREEN = "from_android_screen";
    public static final String LINK_THROUGH = "link_through";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to come first, because the remote config fetch and every later branch read
        // injected fields.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        QuadatorApplication.getInstance().setStartTime(SystemClock.elapsedRealtime());
        // The returned task is not awaited, so values fetched here may not be active yet for the
        // rest of this launch.
        firebaseRemoteConfig.fetchAndActivate();
        Intent intent = getIntent();
        from_notification = intent.getBooleanExtra("from_notification", false);
        message = intent.getStringExtra("message");
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        notificationId = intent.getStringExtra("notification_id");
        notificationType = intent.getStringExtra("type");

        linkThrough = intent.getStringExtra(LINK_THROUGH);


        // When the helper reports a redirect as already done, the preference is cleared and query
        // parsing is skipped. The link then goes through the regular path below.
        if (miscHelper.getRedirectionStatusAfterDDL()) {
            appSharedPreference.setBoolean("re_direction_status_after_ddl", false);
        } else if (intent.getDataString() != null && !intent.getDataString().isEmpty()) {
            // Each parameter is read by parsing the data string again. Missing parameters come
            // back as null.
            String deepLinkSub1 = Uri.parse(intent.getDataString()).getQueryParameter("deep_link_sub1");
            String deeplinkValue = Uri.parse(intent.getDataString()).getQueryParameter("deep_link_value");
            String referralCode = Uri.parse(intent.getDataString()).getQueryParameter("referrer_code");
            String referralCodeUIV2 = Uri.parse(intent.getDataString()).getQueryParameter("referrer_goal_uid");
            String campaignName = Uri.parse(intent.getDataString()).getQueryParameter("campaign");
            String referralType = Uri.parse(intent.getDataString()).getQueryParameter("referral_type");
            // Only links whose deep_link_sub1 is exactly app_deeplink and that carry a non-empty
            // deep_link_value take this short path.
            if (deepLinkSub1 != null && deepLinkSub1.equals("app_deeplink") && deeplinkValue != null && !deeplinkValue.isEmpty()) {
                // For the referral campaign, the code and type are stored first. The target is
                // replaced only when a local goal exists. For example, goal uid G and code ABC
                // give goal/-/G/subscribe?referral_code=ABC. Without a goal the value is kept and
                // is not sanitized.
                if (Objects.equals(campaignName, "Referral_programme")) {
                    appSharedPreference.setString("referral_code", referralCode);
                    appSharedPreference.setString("referral_type", referralType);
                    if (commonRepository.getCurrentGoalLocal() != null) {
                        deeplinkValue = "goal/-/" + commonRepository.getCurrentGoalLocal().getUid() + "/subscribe?referral_code=" + referralCode;
                        // The stored flag limits the click event and the code logging to launches
                        // that happen before the flag is set.
                        if (!appSharedPreference.getBoolean("referral_event_send")) {
                            referralEventInterface.referralLinkClick(commonRepository.getCurrentGoalLocal(), authUtil.getPrivateUser(), referralCodeUIV2, Uri.parse(intent.getDataString()).getQueryParameter("referrer_goal_name"), referralCode, Uri.parse(intent.getDataString()).getQueryParameter("referrer_uid"), Uri.parse(intent.getDataString()).getQueryParameter("referrer_name"), referralType);
                            // log referral and change the value to true
                            commonRepository.logUserReferralCode(referralCode);

                            appSharedPreference.setBoolean("referral_event_send", true);
                        }
                    }
                } else {
                    // Non-referral targets have underscores turned into hyphens before they become
                    // a path.
                    deeplinkValue = checkAndSanitizeUrl(deeplinkValue);
                }
                // The intent data is replaced before super.onCreate and before dispatch, so the
                // dispatcher matches the rewritten web-style URL instead of the original link.
                intent.setData(Uri.parse("https://quadator.com/" + deeplinkValue));
                super.onCreate(savedInstanceState);
                // Marks the deferred redirect as handled and clears the stored page link before
                // dispatching.
                appSharedPreference.setBoolean("re_direction_status_after_ddl", true);
                appSharedPreference.setString("deferred_deeplink_for_page", null);
                // This path dispatches without the login, network and onboarding checks that
                // setupCurrentUserData applies.
                redirectToDeeplink();
                finish();
                return;
            }
        }

        // Runs only for launches not marked as branch or internal links, and only while the home
        // screen is not alive.
        if (linkThrough == null || !linkThrough.equals(BRANCH_LINK) && !linkThrough.equals(INTERNAL_LINK)) {
            if (!QuadatorApplication.getInstance().isHomeActivityAlive()) {
                playerDownloadHelper.downloadAndUpdate();
            }
        }

        // Normalizing to empty strings keeps null out of the analytics map, the breadcrumb and the
        // URL prefix checks.
        if (message == null || message.isEmpty()) {
            message = "";
        }

        if (url == null || url.isEmpty()) {
            url = "";
        }

        if (title == null || title.isEmpty()) {
            title = "";
        }

        // Log Notification open event
        if (from_notification) {
            HashMapBuilder builder = new HashMapBuilder().add("Library", "Self").add("Message", message).add("Url", url).add("Title", title);
            // Type and id are not normalized, so these entries may hold null.
            builder.add("Notification Type", notificationType);
            builder.add("Notification Id", notificationId);
            HashMap<String, Object> map = builder.build();

            LogWrapper.uaLog("Push Notification Open", map).sendLog().sendToAnalytics("Push Notification Open");

            // Segment push notification clicked event
            if (pushNotificationEvents.isNotificationTypeDefined(notificationType)) {
                pushNotificationEvents.sendPushNotificationClickedEventToSegment(url, title, notificationType);
            }

            // A failure in this logger is caught so that navigation below still runs.
            try {
                EventServiceBuilder.log("Push Notification Open", map, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The community event is sent only for notification URLs with the community or
            // live-quiz https prefix.
            if (isCommunityUrl() || isLiveQuizUrl()) {
                communityApi.sendPushNotificationClickedEvent(title, message, url, notificationId);
            }
        }

        // A non-null value other than BRANCH_LINK changes the view source only when it is
        // NOTIFICATION_LINK. Null and BRANCH_LINK record a deep-link source.
        if (linkThrough != null && !linkThrough.equals(BRANCH_LINK)) {
            // Update the view source to PUSH NOTIFICATION
            if (linkThrough.equals(NOTIFICATION_LINK)) {
                SuccessViewSourceData.updateLastPrimarySourceData("Push Notification", true);
                SuccessViewSourceData.updateSourceMeta(url);
            }
        } else {
            // Update the view source to DDL
            SuccessViewSourceData.updateLastPrimarySourceData("Deeplink", true);
            SuccessViewSourceData.updateSourceMeta(url);
        }

        // The breadcrumb records the url extra, not the intent data, so it may be empty for plain
        // links.
        Bugsnag.leaveBreadcrumb("Deep Link Url: " + url);
        // Called only after the extras are read and the analytics are sent, and before the
        // redirect decision, which reads the intent data.
        super.onCreate(savedInstanceState);

        //In case of reset-password deeplinks, redirect to specified deeplink directly
        if (isResetPasswordLink(getPath())) {
            // Reset-password links skip the login and onboarding checks, so they can open without
            // a signed-in user.
            redirectToDeeplink();
        } else {
            setupCurrentUserData();
        }
        finish();
    }

    // Replaces every underscore, so "a_b_c" becomes "a-b-c". Strings without underscores are
    // returned unchanged.
    private String checkAndSanitizeUrl(String url) {
        if (url.contains("_")) {
            return url.replace("_", "-");
        }
        return url;
    }

    // Only the exact https prefix matches. An http URL or any other host returns false.
    private boolean isCommunityUrl() {
        return url != null && url.startsWith("https://quadator.com/community");
    }

    private boolean isLiveQuizUrl() {
        return url != null && url.startsWith("https://quadator.com/live-quiz");
    }

    // Any of three conditions sends the user to the launcher: no auth helper, no login, or no
    // connection. The launcher receives the original link, and nothing is dispatched here.
    public void setupCurrentUserData() {
        if (authUtil == null || !authUtil.isLoggedIn() || !QuadatorApplication.getInstance().isConnectedToInterNet()) {
            gotoLaunchActivity();
        } else {
            afterActions();
        }
    }

    // Runs only for a logged-in, connected user. It decides between the launcher, home, and a
    // delayed dispatch, and finishes this activity on every branch.
    public void afterActions() {
        PrivateUser privateUser = authUtil.getPrivateUser();

        try {
            // Errors from the messaging SDK are swallowed so they cannot block navigation.
            if (QuadatorApplication.isInterComInitialized()) Intercom.client().handlePushMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Onboarding counts as complete only when the first boarding step exists and is marked
        // completed. A null user, a null list or an empty list all go to the launcher.
        if (privateUser == null || privateUser.getBoardingStepsV3() == null || !privateUser.getBoardingStepsV3().stream().findFirst().isPresent() || !privateUser.getBoardingStepsV3().stream().findFirst().get().getCompleted()) {
            gotoLaunchActivity();
        } else {
            Uri targetUri = getIntent().getData();
            // home page should be opened
            if (targetUri == null) {
                gotoHomeActivity();
                return;
            }
            // segment the deeplink
            Pair<Boolean, String> pair = checkIfDeeplinkIsOfGoalHomePage(targetUri);
            // The pair tells whether the link targets a goal page and which goal id it names. The
            // id may be null or empty.
            boolean isGoalPage = pair.first;
            String goalId = pair.second;
            int delay = 0;
            // First-time goal flow. If setting the initial goal succeeds, the blocker screen opens
            // and dispatch is skipped. Otherwise home opens first, and dispatch waits 1500 ms so
            // the target lands on top of it.
            if (!QuadatorApplication.getInstance().getInitialGoalSetter().getHasInitialGoalSet()) {
                if (QuadatorApplication.getInstance().getInitialGoalSetter().setInitialGoal(goalId)) {
                    startActivity(FlowRedirectionHelper.getGLOBlockerActivityIntent(this));
                    finish();
                    return;
                }
                // The icons home opens only when the icons goal uid equals goalId. A null goalId
                // gives the regular home.
                Intent homeActivityIntent = commonRepository.getIconsGoalUid().equals(goalId) ? new Intent(this, IconsHomeActivity.class) : FlowRedirectionHelper.getHomeActivityIntent(this, null);
                startActivity(homeActivityIntent);
                delay = 1500;
            } else {
                String currentGoalId = commonRepository.getDefaultGoalId();
                // The stored goal changes when a goal link names a goal different from the current
                // one, or when the id is "PESHE". The change is skipped while an open-house
                // session exists.
                if ((isGoalPage && !ApplicationHelper.isNullOrEmpty(goalId) && currentGoalId != null && !currentGoalId.equals(goalId)) || "PESHE".equals(goalId)) {
                    if (OpenHouseSessionManager.INSTANCE.currentSession() == null) {
                        // "PESHE" goes through the initial goal setter. Other ids replace the
                        // default goal id.
                        if ("PESHE".equals(goalId)) {
                            QuadatorApplication.getInstance().getInitialGoalSetter().setInitialGoal(goalId);
                        } else {
                            commonRepository.setDefaultGoalId(goalId);
                        }
                    }
                }
                // Goal pages close this activity and the ones below it in the task, so the
                // dispatched screen starts on a cleared stack.
                if (isGoalPage) finishAffinity();
            }

            // Posting defers dispatch until after finish() below has run, even when the delay is
            // zero. This activity is still the context for the dispatch.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    redirectToDeeplink();
                }

            }, delay);


        }
        finish();
    }

    // Checks the path patterns in order, and the first match decides the goal id. Worked examples:
    // "/icons" returns the icons goal uid. "/goal/x/G" has three segments and returns the last
    // part, G. "/plus" alone is a goal page with a null id. A path without any match returns false
    // and null.
    private Pair<Boolean, String> checkIfDeeplinkIsOfGoalHomePage(Uri targetUri) {
        List<String> pathSegments = targetUri.getPathSegments();
        String goalId = null;
        boolean isGoalPage = false;
        int pathSegmentSize = pathSegments != null ? targetUri.getPathSegments().size() : 0;
        final String path = targetUri.getPath();
        // /plus/goal/01E5JNHJR6SNVKEWCG3F2RAF06/07910 -- goal plus page
        // /goal/01E5JNHJR6SNVKEWCG3F2RAF06/07910 -- goal plus page
        if (path.contains("icons/courses/cricket-with-sachin") || path.equalsIgnoreCase("/icons/") || path.equalsIgnoreCase("/icons")){
            return new Pair<>(true, commonRepository.getIconsGoalUid());
        }
        if (ApplicationHelper.isNullOrEmpty(path)) new Pair<>(false, goalId);
        if (path.equalsIgnoreCase("/plus") || path.equalsIgnoreCase("/plus/") || isGoalPlusPage(path, pathSegmentSize)) {
            isGoalPage = true;
            if (path.contains("plus/goal/") || path.contains("goal/")) {
                // Splitting on "/" gives an empty first element, so "/goal/x/G" becomes ["",
                // "goal", "x", "G"], whose length is 4.
                String[] p = path.split("/");
                if (p.length > 2) {
                    goalId = p[p.length - 1];
                }
            }
        } else if (isGoalSchedulePage(path) || isGoalHomePage(path)) {
            isGoalPage = true;
            // With depth 1 the id is the part just before the last one. For "/goal/x/G/schedule"
            // that gives G.
            goalId = fetchTheGoalIdFromPath(path, 1);
        } else if (isGroupInviteLink(path, pathSegmentSize)) {
            isGoalPage = true;
            // Takes the third segment. For "/group/invite/a/c/g/t" that is a.
            goalId = targetUri.getPathSegments().get(2);
        } else if (isPlannerLink(path)){
            isGoalPage = true;
            goalId = extractGoalIdFromUri(targetUri);
        } else if(isSubscriptionDeepLink(path)){
            isGoalPage = true;
            // Takes the segment after the prefix. "/subscription_feedback_v2/NEET1/w" gives NEET1.
            goalId = pathSegmentSize >= 2 ? pathSegments.get(1) : "";
        }
        return new Pair<>(isGoalPage, goalId);
    }

    // Returns the part extraDepth places before the last one. For example, "/plus/goal/S/G/home"
    // splits into six parts and depth 1 picks p[4], which is G. Too few parts give an empty
    // string.
    private String fetchTheGoalIdFromPath(String path, int extraDepth) {
        // cases handled:
        // /goal/01E5JNHJR6SNVKEWCG3F2RAF06/07910/schedule
        // /plus/goal/01E5JNHJR6SNVKEWCG3F2RAF06/07910/schedule
        // /plus/goal/01E5JNHJR6SNVKEWCG3F2RAF06/07910/home
        // /plus/goal/01E5JNHJR6SNVKEWCG3F2RAF06/07910
        String[] p = path.split("/");
        if (p.length > extraDepth) return p[p.length - (extraDepth + 1)];
        return "";
    }

    private String extractGoalIdFromUri(Uri uri){
        // Gives the third path segment. For "/goal/x/G/planner" that is G. Fewer than three
        // segments give an empty string.
        return uri != null && (uri.getPathSegments().size() >= 3 ) ? uri.getPathSegments().get(2) : "";
    }

    // Because ".*" also matches slashes, the regexes cannot count depth, and the segment counts do
    // that work. Plus paths pass when they lack two further parts or have exactly four segments.
    // Plain goal paths need exactly three segments and must not contain free-platform or practice.
    private Boolean isGoalPlusPage(final String path, final int segmentSize) {
        return (path.contains("plus/goal") && (!path.matches(".*/plus/goal/.*/.*") || segmentSize == 4)) || (path.matches(".*/goal/.*/.*") && segmentSize == 3 && !path.contains("free-platform") && !path.contains("practice"));
    }

    private Boolean isGoalSchedulePage(String path) {
        // Matches any path ending in a goal path plus "/schedule", at any depth, since ".*" spans
        // slashes.
        return path.matches(".*/goal/.*/.*/schedule");
    }

    private Boolean isGoalHomePage(String path) {
        // Same shape as the schedule check, ending in "/home".
        return path.matches(".*/goal/.*/.*/home");
    }

    // https://quadator.com/group/invite/{activity uid}/{category_sComponentoc}/{group_uid}/{invite_token}
    private Boolean isGroupInviteLink(String path, int segmentSize) {
        // The regex alone would also accept deeper paths, so the segment count pins the link to
        // exactly six segments.
        return path.matches(".*/group/invite/.*/.*/.*/.*") && segmentSize == 6;
    }

    private Boolean isPlannerLink(String path) { return path.matches(".*/goal/.*/.*/planner"); }

    // https://quadator.com/subscription_feedback_v2/NEET1/webinar_for_104274
    private Boolean isSubscriptionDeepLink(String path){
        // Any path containing the prefix followed by two more slash-separated parts matches.
        return path.matches(".*/subscription_feedback_v2/.*/.*");
    }

    private Boolean isResetPasswordLink(String path) {
        // Returns false for null. A path matches when "/reset-password" appears anywhere in it,
        // such as "/reset-password/xyz".
        return path != null && path.matches(".*/reset-password.*");
    }

    private String getPath(){
        // Returns null when the intent has no data. isResetPasswordLink handles that null.
        Uri deeplinkUri = getIntent().getData();
        if(deeplinkUri != null) {
            return deeplinkUri.getPath();
        } else {
            return null;
        }
    }
    // An exception from the dispatcher leaves result null, so nothing opens here and the caller
    // still finishes. A failed match falls back to the web screen or to home.
    public void redirectToDeeplink() {
        DeepLinkResult result = null;
        try {
            result = deeplinkDelegateInterface.dispatchFrom(this);
        } catch (Exception ignored) {

        }
        if (result == null) return;
        if (!result.isSuccessful()) {
            try {
                String urlString = result.getUriString();
                String path="";
                // path is taken from the result's URI string, or from the intent data when the
                // result has no URI string.
                if (urlString == null && getIntent().getData() != null) {
                    urlString = getIntent().getData().toString();
                    path = getIntent().getData().getPath();
                } else if (urlString != null) {
                    path = Uri.parse(urlString).getPath();
                }
                // A failed dispatch opens http(s) quadator URLs in the web screen, unless the
                // path contains "cluster". Anything else opens home.
                if((TextUtils.isEmpty(path)||!path.contains("cluster")) && isQuadatorWebUrl(urlString)){
                    webNavigation.openUrl(this, new WebNavData(urlString, "", false));
                }
                else {
                    gotoHomeActivity();
                }
            } catch (ActivityNotFoundException e) {
                // Also covers the case where no activity can show the web URL.
                gotoHomeActivity();
            }
        } else {
            // Success sets the deep-link flags that later screens read.
            commonRepository.isComingFromDeeplinkLiveData().postValue(true);
            isAddressDeeplinkUseCase.set(true);
            LogWrapper.uaLog("Deep Link Open", new HashMapBuilder().add("uri", result.getUriString()).build());
        }
    }


    // Compares scheme and host case-insensitively. Relative or malformed strings have no scheme or
    // host and return false.
    private boolean isQuadatorWebUrl(String urlString) {
        if (urlString == null) return false;
        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) return false;
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) return false;
        String lowerHost = host.toLowerCase(Locale.ROOT);
        // The host must be quadator.com or end in ".quadator.com". A host such as
        // "notunacademy.com" fails because the suffix requires the dot.
        return lowerHost.equals("quadator.com") || lowerHost.endsWith(".quadator.com");
    }

    public void gotoHomeActivity() {
        // Starts home with no extra flags, so it opens on the current task.
        startActivity(new Intent(this, HomeActivity.class));
    }

    public void gotoLaunchActivity() {
        try {
            Context context = QuadatorApplication.getInstance();
            // The launch intent comes from the application context, which is why NEW_TASK is added
            // below.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Uri data = getIntent().getData();
            if (data != null && launchIntent != null) {
                // Passes the original link to the splash screen so it can redirect after login.
                launchIntent.putExtra(SplashActivity.Companion.getDEEP_LINK_NON_LOGIN_REDIRECT(), data.toString());
            }
            if (launchIntent != null) {
                // Clearing the task drops this activity and any screens stacked before the
                // launcher opens.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(launchIntent);
            }
        } catch (Exception e) {

        }
        // Finishes this activity even when no launch intent exists or starting it throws.
        finish();
    }

}
