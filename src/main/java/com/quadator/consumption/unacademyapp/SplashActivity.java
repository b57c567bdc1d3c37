/*
 * Runs the launch screen: it records timing, reads any custom-scheme deep link from the launching
 * intent, lays out the splash views, then after a short delay routes the user onward. Logged-in
 * users go to a web-based home page when offline, or to the normal post-login screen when online.
 * Users who are not logged in get a guest login first, or the login screen if that fails. In
 * onStart a Branch session may store referral data and redirect a deep link. homePageInitialized
 * makes sure only the first route to the post-login screen starts an activity. A separate Realm
 * check resumes pending lesson downloads.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.ChangeBounds;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quadator.consumption.unacademyapp.helpers.StreakHelper;
import com.quadator.consumption.unacademyapp.models.DownloadLesson;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.quadator_model.QuadatorModelManager;
import com.quadator.quadator_model.models.AccessToken;
import com.quadator.quadator_model.models.PrivateUser;
import com.quadator.quadator_model.models.TopologyNode;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set by afterStreakSetup on its first call so that any later call does nothing.
     */
    public boolean homePageInitialized = false;
    public AuthUtil authUtil;
    public QuadatorApplication application;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    @BindView(R.id.background_one)
    public ImageView backgroundOne;
    public PrivateUser privateUser;
    public float scale = 1.8f;
    @BindView(R.id.logo)
    public ImageView logo;
    public boolean nextCalled = false;
    /**
     * Story link taken from Branch referral data in onStart; only set for a returning user who
     * clicked a Branch link.
     */
    public String branchDeepLinkUrl = null;
    /**
     * Web URL built from the launching intent's custom-scheme data in onCreate, read later by
     * onStart and afterStreakSetup.
     */
    public String schemeDeepLinkUrl = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The start time stored here is what onResume subtracts to get the render time.
        QuadatorApplication.getInstance().setStartTime(System.currentTimeMillis());
        AppsFlyerLib.getInstance().sendDeepLinkData(this);
        application = (QuadatorApplication) this.getApplication();
        authUtil = AuthUtil.getInstance();
        setStatusBar(getResources().getColor(R.color.status_bar));
        // Runs before onStart, so the Branch callback there can already see schemeDeepLinkUrl.
        checkForCustomUrlScheme(getIntent());
        render();
        // Measure the root view once it has been laid out.
        final View rootView = findViewById(android.R.id.content);
        // A posted runnable runs after the first layout pass, so getHeight returns the measured
        // height rather than 0.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int windowHeight = rootView.getHeight();
                    QuadatorApplication.getInstance().setHasNavBar(windowHeight, getStatusBarHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        runDownloadService();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Map<String, Object> props = new HashMap<>();
            props.put("Screen Name", "Splash Screen");
            // Time since onCreate stored the start time, e.g. start at 1000 ms and resume at 1350
            // ms gives 350.
            props.put("Render Time", (System.currentTimeMillis() - QuadatorApplication.getInstance().startTime()));
            props.put("Name", "Screen Render");
            EventServiceBuilder.log("Screen Render Time", props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void checkForCustomUrlScheme(Intent intent) {
        try {
            if (intent != null && intent.getData() != null) {
                Uri uri = intent.getData();
                String schemeSpecificPart = uri.getSchemeSpecificPart();
                if (schemeSpecificPart != null && !schemeSpecificPart.isEmpty()) {
                    String schemeDeepLinkUrl = schemeSpecificPart.substring(2);
                    if (!schemeDeepLinkUrl.isEmpty()) {
                        this.schemeDeepLinkUrl = "https://quadator.com/" +schemeDeepLinkUrl;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; when it is not found the method
        // returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setStatusBar(int color) {
        // setStatusBarColor exists only from Lollipop on, so older versions keep the default
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.setStatusBarColor(color);
            }
        }
    }

    public void render() {
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            logo.setVisibility(View.INVISIBLE);
            backgroundOne.setVisibility(View.INVISIBLE);
        }

        // When the storage flag is set, only the insufficient-storage message is shown: no routing
        // is scheduled and onStart also returns early, so the user stays on this screen.
        if (QuadatorApplication.getInstance().realmNoSpaceLeftCrashHappened) {
            ApplicationHelper.showInsufficientStorageMessage(SplashActivity.this);
            return;
        }
        setupWindowAnimations();
        final Handler handler = new Handler();
        // Routing is delayed by 1500 ms below API 21 and by 50 ms otherwise, letting the splash
        // appear before the next screen starts.
        if (Build.VERSION.SDK_INT < 21)
            handler.postDelayed(this::checkAuthentication, 1500);
        else
            handler.postDelayed(this::checkAuthentication, 50);
        sendDeviceInformation();
    }

    public void checkAuthentication() {
        // Counts as logged in only when the stored token exists and its access_token string is
        // non-empty.
        if (authUtil.isLoggedIn() && authUtil.getAccessToken() != null && !authUtil.getAccessToken().access_token.isEmpty()) { // logged in
            showAppropriateActivity(true);
        } else { // not logged in, or no usable access token
            showAppropriateActivity(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (QuadatorApplication.getInstance().realmNoSpaceLeftCrashHappened) {
            return;
        }

        Branch branch = Branch.getInstance();
        branch.initSession(new Branch.BranchReferralInitListener() {
            // Assigned in the instance initializer, i.e. when the listener is built just before
            // initSession, so the recorded time covers the whole session start.
            public long branchStartTime;
            {
                branchStartTime = System.currentTimeMillis();
            }

            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error == null) {
                    try {
                        // Missing keys count as false or null, so a launch without referral data
                        // skips both the referral and the story-link branches.
                        boolean clickedBranchLink = referringParams.has("+clicked_branch_link") && referringParams.getBoolean("+clicked_branch_link");
                        boolean isFirstSession = referringParams.has("+is_first_session") && referringParams.getBoolean("+is_first_session");
                        String invitationId = referringParams.has("referrer_code") ? referringParams.getString("referrer_code") : null;
                        String referrer = referringParams.has("referrer") ? referringParams.getString("referrer") : null;

                        // Referral data is stored only for the first session after a Branch link
                        // click that carries both a referrer code and a referrer.
                        if (clickedBranchLink && isFirstSession && invitationId != null && referrer != null) {
                            QuadatorApplication.getInstance().setPreference("referrer", referrer);
                            QuadatorApplication.getInstance().setPreference("invitation_id", invitationId);
                            // Only a logged-in non-guest user posts the referrer now; guests keep
                            // it in preferences, where nextCall reads it for the guest login.
                            if (AuthUtil.getInstance().isLoggedIn() && !AuthUtil.getInstance().isGuestUser()) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("referrer", referrer);
                                String requestBody = new Gson().toJson(jsonObject);
                                QuadatorModelManager.getInstance().getApiService().postReferrer(requestBody)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new DisposableSingleObserver<JsonObject>() {
                                            @Override
                                            public void onSuccess(JsonObject commonResponse) {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }
                                        });
                            }
                        }
                        String deep_link_for_story_object = referringParams.has("deep_link_for_story_object") ? referringParams.getString("deep_link_for_story_object") : null;
                        // A story link is taken only for a returning session with a stored user,
                        // so a first install does not jump straight into a story.
                        if (AuthUtil.getInstance().getPrivateUser() != null && clickedBranchLink && !isFirstSession && deep_link_for_story_object != null) {
                            branchDeepLinkUrl = deep_link_for_story_object;
                        }

                        // Either link triggers the redirect, including a scheme link already
                        // stored in onCreate even when Branch found nothing.
                        if (branchDeepLinkUrl != null || schemeDeepLinkUrl != null) {
                            ApplicationHelper.redirectDeepLink(branchDeepLinkUrl, schemeDeepLinkUrl);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Recorded whether or not Branch reported an error.
                QuadatorApplication.getInstance().setTimeStampBranch(System.currentTimeMillis() - branchStartTime);

            }
        }, this.getIntent().getData(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the intent makes the next onStart pass the new link data to Branch;
        // schemeDeepLinkUrl is not recomputed here.
        this.setIntent(intent);
    }

    public void showAppropriateActivity(boolean loggedIn) {
        nextCall(loggedIn);
    }

    public void nextCall(boolean loggedIn) {
        if (loggedIn) {
            // Offline logged-in users go straight to the web-based screen and skip gotoHome and
            // the streak setup.
            if (!application.isConnectedToInterNet()) {
                // reactIntent
                Intent intent = new Intent(SplashActivity.this, QuadatorReactActivity.class);
                String goalId = QuadatorApplication.getInstance().getPreference("user_default_goal_id");
                String url;
                PrivateUser user = AuthUtil.getInstance().getPrivateUser();
                // Picks the guest-welcome page only when no default goal is stored and the user's
                // first onboarding step exists and is not completed; otherwise the home page is
                // used.
                if (ApplicationHelper.isEmptyOrNull(goalId) && user != null && user.boarding_steps_v3 != null && user.boarding_steps_v3.size() > 0 && !user.boarding_steps_v3.get(0).completed) {
                    url = "https://quadator.com/guest-welcome";
                    intent.putExtra("url", url);
                } else {
                    url = "https://quadator.com/home";
                    intent.putExtra("url", url);
                }
                startActivity(intent);
                // finish does not end this method, so registerDevice and the user refresh below
                // still run on both paths.
                finish();
            } else {
                gotoHome(AuthUtil.getInstance().getPrivateUser());
            }

            application.registerDevice(true);
            authUtil.updateUserDetails().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<PrivateUser>() {
                @Override
                public void onSuccess(PrivateUser user) {
                    QuadatorApplication.getInstance().updateUserDetailsInSegment(user);
                    // current_epoch from the refreshed user is passed on as the time difference
                    // source.
                    QuadatorApplication.getInstance().setTimeDifference(user.current_epoch);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            String referrer = QuadatorApplication.getInstance().getPreference("referrer");
            // An empty string is used when no referral was stored, so loginGuestUser always
            // receives a non-null value.
            if (referrer == null)
                referrer = "";
            long guestLoginStartTime = System.currentTimeMillis();
            // Added to compositeDisposable, so onDestroy disposes it and a result arriving after
            // the activity is destroyed is not delivered.
            compositeDisposable.add(authUtil.loginGuestUser(referrer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<AccessToken>() {
                        @Override
                        public void onSuccess(AccessToken response) {
                            QuadatorApplication.getInstance().setTimeStampGuestLogin(System.currentTimeMillis() - guestLoginStartTime);
                            getFollowedObjectivesForAnonymousUser();
                            PrivateUser user = AuthUtil.getInstance().getPrivateUser();
                            QuadatorApplication.getInstance().setUserDetailsInAppsFlyer(user);
                            QuadatorApplication.getInstance().sendLifeCycleFirstAppOpenEvent();
                            QuadatorApplication.getInstance().updateUserDetailsInSegment(user);
                            application.registerDevice(true);
                            QuadatorApplication.getInstance().setTimeDifference(user.current_epoch);
                            QuadatorApplication.getInstance().getWebEngageHelper().login();
                            QuadatorApplication.getInstance().setupTestingVariables();
                            // A default streak reminder time is stored and scheduled only when
                            // none has been chosen yet, so an existing choice is kept.
                            if (ApplicationHelper.isEmptyOrNull(QuadatorApplication.getInstance().getPreference("selected_time"))) {
                                QuadatorApplication.getInstance().setPreference("selected_time", StreakHelper.getDefaultStreakReminderTime());
                                ApplicationHelper.setStreakReminder(QuadatorApplication.getInstance(), StreakHelper.getDefaultStreakReminderTime());
                            }
                            gotoHome(user);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any guest login failure sends the user to the login screen instead
                            // of home.
                            launchLoginActivity();
                        }
                    }));
        }
    }

    public final void launchLoginActivity() {
        Intent i = new Intent(SplashActivity.this, LoginActivity.class);
        // remove_close is set to true for the login screen started from here.
        i.putExtra("remove_close", true);
        startActivity(i);
        QuadatorApplication.getInstance().setTimeStampOfSplashEnd(System.currentTimeMillis());
        finish();
    }

    public final void getFollowedObjectivesForAnonymousUser() {
        QuadatorModelManager.getInstance().getApiService().fetchFollowedObjectives().enqueue(new Callback<List<TopologyNode>>() {
            @Override
            public void onResponse(@NonNull Call<List<TopologyNode>> call, Response<List<TopologyNode>> response) {
                try {
                    if (response.body() != null) {
                        List<TopologyNode> followedObjectives = response.body();
                        if (followedObjectives != null && followedObjectives.size() > 0) {
                            // Stores the uid of the first followed objective; a null or empty list
                            // leaves the preference as it was, and failures are ignored.
                            QuadatorApplication.getInstance().setPreference("user_feed_goal_id", followedObjectives.get(0).uid);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(@NonNull Call<List<TopologyNode>> call, Throwable t) {

            }
        });
    }

    public void gotoHome(PrivateUser user) {
        privateUser = user;
        // makeReadonly is called only when setTestLogin returns true.
        if (QuadatorApplication.getInstance().setTestLogin()) {
            QuadatorApplication.getInstance().makeReadonly();
        }
        // Streak setup with the "splash" source runs before the next screen is chosen.
        StreakHelper.setup(true, "splash", null);
        afterStreakSetup();
    }

    public void afterStreakSetup() {
        if (!homePageInitialized) {
            // The flag is set before the isFinishing check, so even a finishing activity blocks
            // every later call.
            homePageInitialized = true;
            if (isFinishing()) {
                return;
            }
            // The helper chooses the next screen from the stored user and the scheme deep link, if
            // any.
            Intent intent = ApplicationHelper.getCorrectActivityIntentAfterLogin(AuthUtil.getInstance().getPrivateUser(), getApplicationContext(), schemeDeepLinkUrl);
            startActivity(intent);
            QuadatorApplication.getInstance().setTimeStampOfSplashEnd(System.currentTimeMillis());
            finish();
        }
    }

    public void setupWindowAnimations() {
        // Shared-element transitions are set only when the helper reports animations apply.
        if (ApplicationHelper.animationsApplicable()) {
            ChangeBounds changeBoundsTransition = ApplicationHelper.getChangeBoundsTransition();
            getWindow().setSharedElementEnterTransition(changeBoundsTransition);
            getWindow().setSharedElementExitTransition(changeBoundsTransition);
        }
    }

    public final void sendDeviceInformation() {
        LogWrapper.UaBuilder uaBuilder = LogWrapper.uaLog("App Open", "", ApplicationHelper.createDeviceDataMap());
        uaBuilder.sendLog();
        uaBuilder.sendToAnalytics();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the guest login if it is still pending.
        compositeDisposable.dispose();
    }

    /**
     * Waits for the first Realm initialisation event; if it is false, the filter drops it and
     * nothing happens.
     */
    public void runDownloadService() {
        QuadatorApplication.getInstance().realmInitCompleteEvent()
                .take(1)
                .filter(realmInited -> realmInited)
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean flag) {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            // Counts lessons stored with status 1 and with status 7; downloading
                            // resumes when either count is above zero.
                            long downloadingLessons = realm.where(DownloadLesson.class).equalTo("status", 1).count();
                            long queuedLessons = realm.where(DownloadLesson.class).equalTo("status", 7).count();

                            // downloadNext is also skipped when currentCreatedActivityCount is 0.
                            if ((queuedLessons > 0 || downloadingLessons > 0) && UnActivityLifecycleCallbacks.currentCreatedActivityCount > 0) {
                                QuadatorApplication.getInstance().getDownloadHelper().downloadNext();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Closed in finally so the instance is released even when a query
                            // throws.
                            realm.close();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
