/*
 * Base activity that other screens extend for shared lifecycle wiring, navigation helpers, dialogs
 * and link sharing. onCreate injects dependencies, registers with EventBus, builds a local
 * broadcast receiver for network-state snackbars and creates the screenshot delegate;
 * onStart/onStop and onResume/onPause then start and stop detection and register and unregister
 * the receiver, and onDestroy releases what onCreate set up. Sharing runs from share(), which
 * builds an option dialog, through getBranchUrlandShare(), which asks Branch for a short link, to
 * ShareUrl(), which sends the link to the chosen channel. The two disposable containers differ
 * only in lifetime: one is cleared on every stop, the other only on destroy.
 */
package com.quadator.consumption.unacademyapp;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidadvance.topsnackbar.TSnackbar;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikepenz.materialize.util.UIUtils;
import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotDetector;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.basestylemodule.screenshot.ScreenshotDetectionDelegate;
import com.quadator.consumption.basestylemodule.utils.BadParcelableFix;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.exceptions.QuadatorNetworkException;
import com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler;
import com.quadator.consumption.unacademyapp.adapters.ShareOptionsListAdapter;
import com.quadator.consumption.unacademyapp.events.LessonShareEvent;
import com.quadator.consumption.unacademyapp.events.ReRenderEvent;
import com.quadator.consumption.unacademyapp.helpers.SnackHelper;
import com.quadator.consumption.unacademyapp.models.ShareOption;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.OnStoragePermissionSuccessCallBack;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.entity.Lesson;
import com.quadator.consumption.unacademyapp.helpers.DownloadLessonTask;
import com.quadator.course.entity.Review;
import com.quadator.download.helper.FileStorageUtilKt;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subclasses customise analytics by overriding getLPSForActivity and getScreenNameForActivity; the
 * empty strings returned here make every analytics step in the lifecycle skip itself.
 */
public class MainBaseActivity extends AppCompatActivity implements ScreenShotDetector {
    /**
     * Built in onCreate, registered in onResume and unregistered in onPause, so it only receives
     * broadcasts while this screen is in the foreground.
     */
    private BroadcastReceiver mMessageReceiver = null;
    /**
     * Holds the last snackbar shown by either the network check or the server error, so the next
     * network check can dismiss whichever one is on screen.
     */
    private TSnackbar mCurrentNoNetworkSnackBar = null;
    /**
     * Set to true when a storage permission request with a callback is sent; nothing in this class
     * clears it again.
     */
    public boolean preventPIPOpening = false;
    /**
     * When false, the delayed offline check still runs but shows no snackbar.
     */
    public boolean showNetworkNotAvailableSnackBar = true;
    /**
     * Guards the one-time window flag change in setTransparentStatusBar, so the flags are set once
     * per activity however often the color changes.
     */
    private Boolean isTransparentFlagSet = false;

    /**
     * Last share dialog shown by share(); dismissShareDialog closes it after an option is chosen.
     */
    public AlertDialog share_dialog;

    /**
     * Replaced on every showLoadingDialog call, so dismissLoadingDialog only reaches the most
     * recent dialog.
     */
    public ProgressDialog loading_dialog;

    /**
     * Cleared in onStop, so work added through addDisposable is disposed whenever the screen
     * leaves view; clear() keeps the container usable for later additions.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Cleared only in onDestroy, so work added through addWatcherDisposable survives stop and
     * restart of the screen.
     */
    private final CompositeDisposable compositeWatcherDisposable = new CompositeDisposable();

    public AuthUtil authUtil;

    // Emits screenshot detection events
    public ScreenShotEventEmitter screenShotEventEmitter;

    /**
     * Filled by the inject(this) call in onCreate; field injection needs the field to be
     * non-private, and it must not be used before that call.
     */
    @Inject
    public UserTraceAnalytics userTraceAnalytics;

    public AuthNavigation authNavigation;

    /**
     * Read from the platform long-animation setting in onCreate; crossfadeLayouts uses 0 if called
     * before onCreate has run.
     */
    private int crossfadeDuration;

    /**
     * Created in onCreate, started in onStart, stopped in onStop and set to null in onDestroy; the
     * null checks cover calls made after destroy.
     */
    private ScreenshotDetectionDelegate screenshotDetectionDelegate;

    /**
     * Posts to the UI thread so background threads can call it, and skips the toast when the
     * activity is already finishing.
     */
    public void showToastMessage(final String msg) {
        runOnUiThread(new Runnable() {
            public void run() {
                if (!isFinishing())
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Routes every preference lookup through the application context, so the same name gives the
     * same store from any activity.
     */
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return getApplicationContext().getSharedPreferences(name, mode);
    }

    /**
     * Does nothing while the activity is finishing, because a dialog attached to a closing window
     * can fail to show.
     */
    public void showLoadingDialog(String message) {

        if (!isFinishing()) {
            loading_dialog = new ProgressDialog(this, R.style.UnProgressDailogStyle);
            ApplicationHelper.showLoadingDialog(message, loading_dialog);
        }

    }

    public void dismissLoadingDialog() {

        // Dismissal errors, for example when the window is already gone, are swallowed so that
        // callers never have to guard this call.
        try {
            if (loading_dialog != null && loading_dialog.isShowing())
                loading_dialog.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Disposes short-lived subscriptions before the activity stops, so their callbacks do not
     * reach a hidden screen.
     */
    @Override
    public void onStop() {
        this.compositeDisposable.clear();
        if (this.screenshotDetectionDelegate != null) {
            this.screenshotDetectionDelegate.stopScreenshotDetection();
        }
        super.onStop();
    }

    /**
     * Detection runs only while the screen is visible, matching the stop in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (this.screenshotDetectionDelegate != null) {
            this.screenshotDetectionDelegate.startScreenshotDetection();
        }
    }


    /**
     * Null disposables are ignored, so callers can pass the result of an optional subscription
     * directly.
     */
    public void addDisposable(Disposable disposable) {
        if (disposable != null)
            this.compositeDisposable.add(disposable);
    }

    /**
     * Same null rule as addDisposable, but for subscriptions that must last until onDestroy.
     */
    public void addWatcherDisposable(Disposable disposable) {
        if (disposable != null)
            this.compositeWatcherDisposable.add(disposable);
    }


    //***** Lifecycle stuff ****
    @Override
    public void onDestroy() {
        // Matches the register call in onCreate; without it the bus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        compositeWatcherDisposable.clear();

        // Removes the same analytics value that onCreate added, only when a subclass supplies a
        // non-empty one.
        if (this.getLPSForActivity() != null && !this.getLPSForActivity().isEmpty()) {
            userTraceAnalytics.removeLPS(this.getLPSForActivity());
        }

        // Releases the delegate, which was built with this activity as its context and listener.
        screenshotDetectionDelegate = null;

        super.onDestroy();
    }
    //***** Lifecycle stuff ends ****

    public static boolean PREVENT_LESSON_SETUP = false;


    /**
     * Checks room for one lesson through the count-based overload; the lesson argument is not
     * read.
     */
    public boolean validateLessonDownloadPossibility(Lesson lesson) {
        return validateLessonDownloadPossibility(1);
    }

    /**
     * Same one-lesson check as the overload above, for callers without a lesson object.
     */
    public boolean validateLessonDownloadPossibility() {
        return validateLessonDownloadPossibility(1);
    }

    /**
     * Starts the download with no target file name.
     */
    public void downloadLesson(String lessonUid) {
        downloadLesson(lessonUid, null);
    }

    /**
     * Fetches the lesson with its course and starts its download (into videoFileName when given).
     */
    public void downloadLesson(String lessonUid, String videoFileName) {
        // The task is created and run on the calling thread, so any thread switching is up to
        // DownloadLessonTask.
        new DownloadLessonTask(lessonUid, this, videoFileName).run();
    }


    /**
     * Returns true when storage suffices; otherwise it shows a blocking alert and returns false,
     * so callers should stop the download on false.
     */
    public boolean validateLessonDownloadPossibility(int lessonCount) {
        if (!FileStorageUtilKt.checkForEnoughMemory(lessonCount)) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            // The stated need is 25 MB per lesson, so a count of 4 asks the user to free at least
            // 100MB.
            builder.setMessage("Insufficient storage available. Please free up at least " +
                    (lessonCount * 25) + "MB before continue.");
            builder.setNeutralButton("OK", null);
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * The saved bundle is passed to BadParcelableFix after super has written into it, and onCreate
     * reverses this with restoreEncodedState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        BadParcelableFix.fixOutState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which works because resources are already available at this
        // point.
        this.crossfadeDuration = this.getResources().getInteger(android.R.integer.config_longAnimTime);

        // Decodes the saved bundle before super.onCreate receives it, so framework and fragment
        // state are restored from the decoded data.
        if (savedInstanceState != null) {
            BadParcelableFix.restoreEncodedState(savedInstanceState);
        }
        super.onCreate(savedInstanceState);

        // Must come before the analytics call below, which uses the injected userTraceAnalytics.
        QuadatorApplication.instance.getAppComponent().inject(this);

        // Only adds a value when a subclass overrides getLPSForActivity with a non-empty string;
        // onDestroy removes it under the same check.
        if (this.getLPSForActivity() != null && !this.getLPSForActivity().isEmpty()) {
            userTraceAnalytics.addLPS(this.getLPSForActivity());
        }
        authUtil = AuthUtil.getInstance();
        // EventBus needs at least one @Subscribe method on the registered class, which onReRender
        // provides.
        EventBus.getDefault().register(MainBaseActivity.this);
        // Handles "EVENT_SNACKBAR" broadcasts whose "type" extra holds a
        // QuadatorNetworkException.Type; broadcasts without extras or type are ignored.
        mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getExtras() == null)
                    return;

                QuadatorNetworkException.Type type = (QuadatorNetworkException.Type) intent.getExtras().getSerializable("type");
                if (type == null)
                    return;

                // NO_INTERNET and SUCCESS both trigger the same recheck: the current snackbar is
                // removed and the offline one reappears only if the device is still disconnected.
                // Types other than these three are ignored.
                if (QuadatorNetworkException.Type.NO_INTERNET == type || QuadatorNetworkException.Type.SUCCESS == type) {
                    CheckNetWorkConnectionAndShowSnackBar();
                } else if (type == QuadatorNetworkException.Type.SERVER_NOT_AVAILABLE) {
                    showServerNotAvailableError();
                }
            }
        };

        // The activity serves as both the context and the listener that receives onScreenCaptured
        // callbacks.
        screenshotDetectionDelegate = new ScreenshotDetectionDelegate(this, this);
    }

    /**
     * Stored in the shared snackbar field, so a later network check dismisses it as well.
     */
    private void showServerNotAvailableError() {
        mCurrentNoNetworkSnackBar = SnackHelper.showErrorSnackbar(this,
                "Our server seems a bit lost right now. We are working towards solving the problem. Please wait for some time and try again.");
    }

    /**
     * Dismisses any current snackbar at once, then rechecks connectivity after 2000 ms so a short
     * drop followed by a SUCCESS broadcast does not leave the offline message up.
     */
    private void CheckNetWorkConnectionAndShowSnackBar() {
        try {
            if (mCurrentNoNetworkSnackBar != null) {
                mCurrentNoNetworkSnackBar.dismiss();
            }

            // A Handler created without a looper uses the calling thread's looper, which is the
            // main thread when called from the receiver.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Uses LENGTH_INDEFINITE, so the snackbar stays until the next check
                        // dismisses it.
                        if (!QuadatorApplication.instance.isConnectedToInterNet() && showNetworkNotAvailableSnackBar) {
                            mCurrentNoNetworkSnackBar = SnackHelper.showSnackbar(MainBaseActivity.this, "#999999", "#FFFFFF",
                                    "Network connection unavailable", TSnackbar.LENGTH_INDEFINITE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000);
        } catch (Exception ignored) {}
    }

    /**
     * Unregistering fails if the receiver was never registered, for example when onResume did not
     * run, and the try covers that case.
     */
    @Override
    public void onPause() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        } catch (Exception ignored) {

        }

        super.onPause();
    }


    /**
     * Reports the screen name only when a subclass overrides getScreenNameForActivity with a
     * non-empty value.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.getScreenNameForActivity() != null && !this.getScreenNameForActivity().isEmpty()) {
            userTraceAnalytics.setCurrentScreen(this.getScreenNameForActivity());
        }
        // Registered on every resume to match the unregister in onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_SNACKBAR"));
    }

    /**
     * Request code that onRequestPermissionsResult matches to recognise the storage request.
     */
    public static final int STORAGE_PERMISSION_CODE = 150;

    /**
     * Requests storage access without a success callback; the static PREVENT_LESSON_SETUP flag,
     * shared by all instances, stays true until the result arrives.
     */
    public void askForStoragePermission() {
        if (shouldAskForStoragePermission()) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
            PREVENT_LESSON_SETUP = true;
        }
    }

    public OnStoragePermissionSuccessCallBack onStoragePermissionSuccessCallBack;

    /**
     * The callback is stored even when no request is needed, and in that case it is not called
     * here, so callers must check shouldAskForStoragePermission themselves when it returns false.
     */
    public void askForStoragePermission(final OnStoragePermissionSuccessCallBack onSuccess) {
        this.onStoragePermissionSuccessCallBack = onSuccess;
        if (shouldAskForStoragePermission()) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
            PREVENT_LESSON_SETUP = true;
            preventPIPOpening = true;
        }
    }

    /**
     * True only for API levels 23 through 32 when write access is not yet granted; below 23 the
     * permission comes with the install, and from 33 on this permission is not requested here.
     */
    public boolean shouldAskForStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Finishes the current screen, so back from the support screen does not return here.
     */
    public void gotoSupportActivity(boolean canBeSkipped) {
        Intent supportActivityIntent = new Intent(MainBaseActivity.this, SupportActivity.class);
        supportActivityIntent.putExtra("canBeSkipped", canBeSkipped);
        startActivity(supportActivityIntent);
        finish();
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK and keeps the current screen, unlike the overload above.
     */
    public void gotoSupportActivity(boolean canBeSkipped, String supportText) {
        Intent supportActivityIntent = new Intent(MainBaseActivity.this, SupportActivity.class);
        supportActivityIntent.putExtra("canBeSkipped", canBeSkipped);
        supportActivityIntent.putExtra("supportText", supportText);
        supportActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(supportActivityIntent);
    }

    /**
     * Spaces in the username become underscores before it goes into the path, so "a b" becomes
     * "a_b".
     */
    public void gotoInviteFriendsActivity(String username) {
        String url = "https://www.learnhub.example/invite-friends/" + username.replace(" ", "_");
        gotoReactActivity(url);
    }

    public void gotoInvitationSuccessfullActivity(String inviter_name, String inviter_username) {
        Intent invitationSuccessfullIntent = new Intent(MainBaseActivity.this, InvitationSuccessfullActivity.class);
        invitationSuccessfullIntent.putExtra("inviter_name", inviter_name);
        invitationSuccessfullIntent.putExtra("inviter_username", inviter_username);
        startActivity(invitationSuccessfullIntent);
    }

    public void gotoProfile(String username) {
        String url = "https://www.learnhub.example/user/" + username;
        gotoReactActivity(url);
    }

    public void goToAutoCompleteSearch() {
        String url = "https://www.learnhub.example/search";
        gotoReactActivity(url);
    }

    public void gotoCourse(String uid) {
        gotoCourse(uid, false, null);
    }

    /**
     * Chooses NewCourseLessonActivity or CourseLessonActivity from the application's native-player
     * setting; both receive the same extras.
     */
    public void gotoCourse(String uid, boolean is_for_deeplink, Bundle analyticsExtraData) {
        Intent intent = new Intent(MainBaseActivity.this, QuadatorApplication.getInstance().shouldUseNativePlayer() ?
                NewCourseLessonActivity.class :
                CourseLessonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("uid", uid);
        intent.putExtra("is_deep_link", is_for_deeplink);
        intent.putExtra("analyticsExtraData", analyticsExtraData);
        startActivity(intent);
    }

    /**
     * Uses the same screen choice as gotoCourse but adds the from_similar_item marker; the
     * analytics bundle goes under its own key spelling, which the receiving screen must match.
     */
    public void gotoCourseFromSimilarItem(String uid, Bundle itemBundle) {
        Intent intent = new Intent(MainBaseActivity.this, QuadatorApplication.getInstance().shouldUseNativePlayer() ?
                NewCourseLessonActivity.class :
                CourseLessonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("uid", uid);
        intent.putExtra("from_similar_item", true);
        intent.putExtra("analtyicsExtraData", itemBundle);
        startActivity(intent);
    }

    /**
     * Request codes for the two verification screens; their results come back through
     * onActivityResult with these values.
     */
    public final int OTP_VERIFICATION_RESULT_CODE = 3;
    public final int EMAIL_OTP_VERIFICATION_RESULT_CODE = 5;

    public void redirectToOTPVerificationActivity(String countryCode, String phoneCode, String phoneNumber) {
        Intent OTPVerificationActivityIntent = new Intent(MainBaseActivity.this, OTPVerificationActivity.class);
        OTPVerificationActivityIntent.putExtra("phone_number", phoneNumber);
        OTPVerificationActivityIntent.putExtra("country_code", countryCode);
        OTPVerificationActivityIntent.putExtra("phone_code", phoneCode);
        startActivityForResult(OTPVerificationActivityIntent, OTP_VERIFICATION_RESULT_CODE);
    }

    public void redirectToEmailOtpVerificationActivity(String emailAddress) {
        Intent emailOTPVerificationActivityIntent = new Intent(MainBaseActivity.this, EmailOtpVerificationLayout.class);
        emailOTPVerificationActivityIntent.putExtra("email_address", emailAddress);
        startActivityForResult(emailOTPVerificationActivityIntent, EMAIL_OTP_VERIFICATION_RESULT_CODE);
    }

    /**
     * Request code for country selection; it is not used by the methods shown here.
     */
    public final int COUNTRY_SELECT_RESULT_CODE = 4;


    /**
     * An empty route opens the React screen at its default page.
     */
    public void gotoHome() {
        gotoReactActivity("");
    }

    /**
     * Guest users only get the login toast. A null review still opens the screen, but with no
     * extras.
     */
    public void gotoReviewActivity(Review review, String uid) {
        if (!AuthUtil.getInstance().isGuestUser()) {
            Intent intent = new Intent(MainBaseActivity.this, ReviewActivity.class);
            if (review != null) {
                intent.putExtra("rating", review.rating);
                intent.putExtra("uid", uid);
                intent.putExtra("review", review.review);    //only when review is done
                // A rating above 0 marks an existing review, so a rating of 4 opens in edit mode
                // and a rating of 0 opens as new.
                intent.putExtra("hasReviewed", review.rating > 0);
            }
            startActivity(intent);
        } else {
            showLoginToast();
        }
    }

    /**
     * Always opens as a new review with the given starting rating.
     */
    public void gotoReviewActivity(int rating, String uid) {
        if (!AuthUtil.getInstance().isGuestUser()) {
            Intent intent = new Intent(MainBaseActivity.this, ReviewActivity.class);
            intent.putExtra("rating", rating);
            intent.putExtra("uid", uid);
            intent.putExtra("hasReviewed", false);
            startActivity(intent);
        } else {
            showLoginToast();
        }
    }

    public void showLoginToast() {
        Toast.makeText(getApplicationContext(), "Please login/signup to access this feature", Toast.LENGTH_SHORT).show();
    }

    public void gotoReviewList(String course_uid, String course_title) {
        Intent intent = new Intent(MainBaseActivity.this, ReviewListActivity.class);
        intent.putExtra("uid", course_uid);
        intent.putExtra("course_title", course_title);
        startActivity(intent);
    }


    /**
     * The focus extra is only added when true, so the receiver has to treat a missing extra as
     * false. The launch goes through minimizeAndStartActivity, which waits 500 ms.
     */
    public void gotoCommentList(String lessonUid, String lessonTitle, boolean focus, String lessonAuthorUid) {

        Intent intent = new Intent(MainBaseActivity.this, CommentListActivity.class);
        intent.putExtra("uid", lessonUid);
        intent.putExtra("lesson_title", lessonTitle);
        intent.putExtra("lesson_author_uid", lessonAuthorUid);
        if (focus) {
            intent.putExtra("focus", focus);
        }
        minimizeAndStartActivity(intent, false);
    }

    public void gotoCommentThread(String threadId, String lessonId, String lessonAuthorUid) {
        Intent intent = new Intent(MainBaseActivity.this, CommentThreadActivity.class);
        intent.putExtra("id", threadId);
        intent.putExtra("lesson_id", lessonId);
        intent.putExtra("lesson_author_uid", lessonAuthorUid);
        minimizeAndStartActivity(intent, false);
    }

    public void gotoFeaturedList(String featuredListUid, String featuredListSlug) {
        String featuredListUrl = "https://www.learnhub.example/list/" + featuredListUid + "/" + featuredListSlug;
        gotoReactActivity(featuredListUrl);
    }

    /**
     * The bottom_up animation slides the new screen in while this one stays still.
     */
    public void gotoCourseOverview(String targeted_for, String language, String objective) {
        Intent intent = new Intent(MainBaseActivity.this, CourseOverviewActivity.class);
        intent.putExtra("targeted_for", targeted_for);
        intent.putExtra("language", language);
        intent.putExtra("objective", objective);
        startActivity(intent);
        overridePendingTransition(R.anim.bottom_up, R.anim.no_change);
    }

    /**
     * Uses the authNavigation field, which must be assigned before this call.
     */
    public void gotoLoginActivity() {
        authNavigation.gotoLegacyLogin(this, null, null, null, false, false, false);
    }

    public void gotoStreakInfoActivity() {
        Intent intent = new Intent(MainBaseActivity.this, StreakInfoActivity.class);
        startActivity(intent);
    }

    public void gotoForgotPassword() {
        startActivity(new Intent(MainBaseActivity.this, ForgotPasswordActivity.class));
    }

    public void gotoTermsActivity() {
        startActivity(new Intent(MainBaseActivity.this, TermsActivity.class));
    }

    public void gotoPrivacyActivity() {
        startActivity(new Intent(MainBaseActivity.this, PrivacyActivity.class));
    }

    public void gotoRandomUserSplashActivity() {
        startActivity(new Intent(MainBaseActivity.this, RandomUserSplashScreen.class));
    }

    /**
     * Starts the intent after 500 ms on the calling thread's looper, and finishes this screen
     * afterwards only when should_finish is true.
     */
    public void minimizeAndStartActivity(final Intent intent, final boolean should_finish) {
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(intent);
                if (should_finish) {
                    finish();
                }
            }
        }, 500);
    }

    public void gotoDownloadsActivity() {
        Intent intent = new Intent(MainBaseActivity.this, DownloadsActivity.class);
        startActivity(intent);
    }

    public void gotoDownloadedCourseActivity(String uid, String title) {
        Intent intent = new Intent(MainBaseActivity.this, DownloadedCourseActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public void gotoManageDownloadActivityWithCourse(String course_uid) {
        Intent intent = new Intent(MainBaseActivity.this, ManageDownloadActivity.class);
        intent.putExtra("course_uid", course_uid);
        startActivity(intent);
    }

    public void gotoManageDownloadActivityWithLesson(String lesson_uid) {
        Intent intent = new Intent(MainBaseActivity.this, ManageDownloadActivity.class);
        intent.putExtra("lesson_uid", lesson_uid);
        startActivity(intent);
    }

    public void gotoCourseListDialogActivity(String course_uid, String course_name) {
        Intent intent = new Intent(MainBaseActivity.this, CourseListDialogActivity.class);
        intent.putExtra("course_uid", course_uid);
        intent.putExtra("course_name", course_name);
        startActivity(intent);
    }

    /**
     * CLEAR_TOP brings an existing React screen in this task to the front and closes the screens
     * above it, instead of stacking a second copy.
     */
    public void gotoReactActivity(String route) {
        Intent intent = new Intent(this, QuadatorReactActivity.class);
        intent.putExtra("url", route);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Opens the url in the app's web screen; with reopenCourse the course screen opens again when
     * the web screen closes.
     */
    public void gotoGeneralWebViewActivity(String url, boolean reopenCourse) {
        Intent intent = new Intent(this, GeneralWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(GeneralWebViewActivity.KEY_RE_OPEN_COURSE, reopenCourse);
        startActivity(intent);
    }

    /**
     * The isLocal argument is sent under the "isLive" key and lessonUrl under "uid".
     */
    public void gotoPlayerActivity(String url, boolean isLocal, String lessonUrl) {
        Intent intent = new Intent(MainBaseActivity.this, LivePlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isLive", isLocal);
        intent.putExtra("uid", lessonUrl);
        startActivity(intent);
    }

    /**
     * A "chrome_support" extra on the launching intent redirects the store page from this app to a
     * fixed browser package.
     */
    public void gotoPlayStore() {
        boolean chromeSupport = false;
        if (getIntent() != null && getIntent().getExtras() != null)
            chromeSupport = getIntent().getExtras().getBoolean("chrome_support", false);

        String packageName = getPackageName();
        if (chromeSupport) {
            packageName = "com.android.chrome";
        }
        // The market: scheme needs a store app; when no activity handles it, the web store page is
        // opened instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Delegates to SnackHelper, whose boolean result is passed back to the caller unchanged.
     */
    public boolean handleFormErrors(Throwable error) {
        return SnackHelper.handleFormErrors(this, error);
    }

    /**
     * Only errors that MyErrorHandler turns into its Err type produce a snackbar; every other
     * error is dropped without notice.
     */
    public void handleRxError(Throwable error) {
        Exception actualException = MyErrorHandler.processThrowable(error);
        if (actualException instanceof MyErrorHandler.Err) {
            SnackHelper.showErrorSnackbar(this, ((MyErrorHandler.Err) actualException).message);
        }
    }

    /**
     * Reacts only to a 404 QuadatorNetworkException: shows message, then finishes after 1000 ms
     * unless already finishing.
     */
    public void check404(Throwable error, final String message) {
        // Any other error, or a network exception with another status, leaves the screen
        // untouched.
        if (error instanceof QuadatorNetworkException && ((QuadatorNetworkException) error).status == 404) {

            SnackHelper.showErrorSnackbar(this, message);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!isFinishing())
                            finish();
                    } catch (Exception e) {

                    }
                }
            }, 1000);

        }
    }

    /**
     * view starts fully transparent and fades in while hide_layout fades out; hide_layout is set
     * to GONE only when its animation ends, so it keeps its layout space during the fade.
     */
    public void crossfadeLayouts(View view, final View hide_layout) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(crossfadeDuration).setListener(null);

        hide_layout.animate().alpha(0f).setDuration(crossfadeDuration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hide_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The status bar color is applied on every call; the window flags are changed only on the
     * first call, tracked by isTransparentFlagSet.
     */
    public void setTransparentStatusBar(int color) {
        Window window = getWindow();
        if (window != null) {
            if (!isTransparentFlagSet) {
                isTransparentFlagSet = true;
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getAttributes().flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
            window.setStatusBarColor(color);
        }
    }

    /**
     * These names serve both as the Branch link channel and as the keys that ShareUrl uses to pick
     * the target.
     */
    public static final String WHATSAPP_CHANNEL = "WhatsApp";
    public static final String FACEBOOK_CHANNEL = "Facebook";
    public static final String MESSENGER_CHANNEL = "Messenger";
    public static final String CLIPBOARD_CHANNEL = "Link Share";
    public static final String OTHERS_CHANNEL = "Others";


    /**
     * The success callback runs once and is then cleared, so a later grant does not run it again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (this.onStoragePermissionSuccessCallBack != null) {
                    onStoragePermissionSuccessCallBack.onSuccess();
                    onStoragePermissionSuccessCallBack = null;
                }
            }
            // Cleared whether or not the permission was granted, ending the hold that
            // askForStoragePermission set.
            PREVENT_LESSON_SETUP = false;
        }
    }

    /**
     * Builds a Branch object for the url, asks for a short link with channel and referral data,
     * and hands the result to ShareUrl when it arrives.
     */
    private void getBranchUrlandShare(final String url, final String title, String description, String stage, final String key, final String type, final String channelType) {

        BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                .setCanonicalIdentifier(url)
                .setTitle(title)
                .setContentDescription(description)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(new ContentMetadata()
                        .addCustomMetadata("link", url));

        // Maps the content type to a feature label, for example "Lesson" to "Lesson_Share" and
        // "PlusReferral" to "Plus_Subscription_Referral_Share"; any other type becomes "N/A".
        String featureString = type.equals("Course") ? "Course_Share" :
                type.equals("Lesson") ? "Lesson_Share" :
                        type.equals("Educator") ? "Educator_Share" :
                                type.equals("List") ? "List_Share" :
                                        type.equals("Post") ? "Post_Share" :
                                                type.equals("PlusReferral") ? "Plus_Subscription_Referral_Share" :
                                                        "N/A";

        PrivateUser user = AuthUtil.getInstance().getPrivateUser();
        // An empty stage becomes "N/A". The referrer is the signed-in user's uid, or "N/A" without
        // a user, and "time" holds the current epoch milliseconds.
        LinkProperties linkProperties = new LinkProperties()
                .setChannel(channelType)
                .setFeature(featureString)
                .setCampaign("Product")
                .setStage(stage.isEmpty() ? "N/A" : stage)
                .addTag(key)
                .addControlParameter("$desktop_url", url)
                .addControlParameter("deep_link_for_story_object", url)
                .addControlParameter("referrer_id", user != null ? user.getUid() : "N/A")
                .addControlParameter("time", Long.toString(Calendar.getInstance().getTimeInMillis()));

        // The callback arrives later, so sharing happens after this method returns; if the short
        // link fails, the original url is shared instead.
        branchUniversalObject.generateShortUrl(getApplicationContext(), linkProperties, (shortUrl, error) -> {
            if (error == null)
                ShareUrl(title, description, channelType, shortUrl);
            else
                ShareUrl(title, description, channelType, url);
        });

    }

    /**
     * Sends the url to the channel whose constant matches; an unknown channel name does nothing.
     */
    private void ShareUrl(String title, String description, String channelType, String url) {

        if (channelType.equals(WHATSAPP_CHANNEL)) {
            // If starting the first contact picker class throws, the same share is retried with a
            // second picker class name.
            try {
                String com_WhatsApp_contact_picker_ContactPicker = "com.whatsapp.contact.picker.ContactPicker";
                shareOnWhatsApp(url, title + "\n" + description, com_WhatsApp_contact_picker_ContactPicker);
            } catch (Exception e) {
                String ContactPicker = "com.whatsapp.ContactPicker";
                shareOnWhatsApp(url, title + "\n" + description, ContactPicker);
            }
        } else if (channelType.equals(FACEBOOK_CHANNEL)) {
            shareOnFacebook(url, title, description);
        } else if (channelType.equals(MESSENGER_CHANNEL)) {
            shareOnMessenger(url, title, description);
        } else if (channelType.equals(CLIPBOARD_CHANNEL)) {
            shareToClipboard(url, title);
        } else if (channelType.equals(OTHERS_CHANNEL)) {
            shareToOthers(url, title, description);
        }
    }

    private void shareToClipboard(String url, String title) {
        if (!ApplicationHelper.isNullOrEmpty(title)) {
            url = title + "\r\n" + url;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Link url", url);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), "Link Copied!", Toast.LENGTH_LONG).show();
    }

    /**
     * Only the url goes into the shared text; title and description are not included.
     */
    private void shareToOthers(String url, String title, String description) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        this.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Builds the option list in a fixed order: the WhatsApp entry when that app is installed,
     * Facebook always, Messenger when installed, then copy and more. Tapping an option shares
     * through that channel, logs it and closes the dialog.
     */
    public void share(final String url, final String title, final String description, String stage, final String key, final String type) {
        PackageManager packageManager = this.getPackageManager();
        final List<ShareOption> shareOptions = new ArrayList<>();

        // The icon lookup can still fail if the package vanishes between the two calls, and the
        // option is then left out.
        if (isAppInstalled("com.whatsapp")) {
            try {
                Drawable wathappIcon = packageManager.getApplicationIcon("com.whatsapp");
                shareOptions.add(new ShareOption("WHATSAPP", "WhatsApp", wathappIcon));
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        shareOptions.add(new ShareOption("FACEBOOK", "Facebook", getResources().getDrawable(R.drawable.com_facebook_favicon_blue)));
        if (isAppInstalled("com.facebook.orca")) {
            try {
                Drawable messengerIcon = packageManager.getApplicationIcon("com.facebook.orca");
                shareOptions.add(new ShareOption("MESSENGER", "Messenger", messengerIcon));
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        shareOptions.add(new ShareOption("COPY", "Copy to Clipboard", getResources().getDrawable(R.drawable.clipboard)));
        // The "MORE" type has no case of its own, so the default branch sends it to
        // OTHERS_CHANNEL.
        shareOptions.add(new ShareOption("MORE", "More", getResources().getDrawable(R.drawable.ic_add_icon)));

        final ListView share_options_listview = new ListView(this);
        share_options_listview.setBackgroundColor(ContextCompat.getColor(this, R.color.card_back));
        share_options_listview.setDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.list_view_separator)));
        share_options_listview.setDividerHeight((int) UIUtils.convertDpToPixel(1, this));
        ShareOptionsListAdapter shareOptionsListAdapter = new ShareOptionsListAdapter(this, shareOptions);
        share_options_listview.setAdapter(shareOptionsListAdapter);
        // position indexes shareOptions, which matches the adapter order because the adapter was
        // built from the same list.
        share_options_listview.setOnItemClickListener((parent1, view1, position, id) -> {
            String typeBasedOnPosition = shareOptions.get(position).type;

            switch (typeBasedOnPosition) {
                case "WHATSAPP":
                    getBranchUrlandShare(url, title, description, stage, key, type, WHATSAPP_CHANNEL);
                    if (type != null && type.equals("Lesson")) {
                        EventBus.getDefault().post(new LessonShareEvent(WHATSAPP_CHANNEL, key));
                    }
                    break;

                case "FACEBOOK":
                    getBranchUrlandShare(url, title, description, stage, key, type, FACEBOOK_CHANNEL);
                    if (type != null && type.equals("Lesson")) {
                        EventBus.getDefault().post(new LessonShareEvent(FACEBOOK_CHANNEL, key));
                    }
                    break;

                case "MESSENGER":
                    getBranchUrlandShare(url, title, description, stage, key, type, MESSENGER_CHANNEL);
                    if (type != null && type.equals("Lesson")) {
                        EventBus.getDefault().post(new LessonShareEvent(MESSENGER_CHANNEL, key));
                    }
                    break;

                case "COPY":
                    getBranchUrlandShare(url, title, description, stage, key, type, CLIPBOARD_CHANNEL);
                    if (type != null && type.equals("Lesson")) {
                        EventBus.getDefault().post(new LessonShareEvent(CLIPBOARD_CHANNEL, key));
                    }
                    break;

                // Lesson shares also post a LessonShareEvent with the channel and key, in every
                // branch including this one.
                default:
                    getBranchUrlandShare(url, title, description, stage, key, type, OTHERS_CHANNEL);
                    if (type != null && type.equals("Lesson")) {
                        EventBus.getDefault().post(new LessonShareEvent(OTHERS_CHANNEL, key));
                    }
                    break;
            }

            // Logs a Firebase share event whose method is the option type, for example "COPY".
            Bundle shareBundle = new Bundle();
            shareBundle.putString(FirebaseAnalytics.Param.METHOD, typeBasedOnPosition);
            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SHARE, shareBundle);
            dismissShareDialog();
        });
        // Shown on the UI thread so share() can be called from a background thread; the builder
        // result is stored for dismissShareDialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainBaseActivity.this);
                builder.setTitle(null);
                builder.setView(share_options_listview);
                share_dialog = builder.show();
            }
        });
    }

    /**
     * Safe to call when no share dialog exists or it is already closed.
     */
    public void dismissShareDialog() {
        if (share_dialog != null && share_dialog.isShowing())
            share_dialog.dismiss();
    }

    /**
     * Looking up the package info either succeeds, meaning the package is installed, or throws
     * NameNotFoundException, which this method turns into false.
     */
    public boolean isAppInstalled(String packageName) {
        PackageManager pm = this.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Targets the given activity class inside the com.whatsapp package directly; if that class
     * does not exist, startActivity throws, which ShareUrl uses to try another class.
     */
    public void shareOnWhatsApp(String url, String title, String ContactPicker) {
        ComponentName comp = new ComponentName("com.whatsapp", ContactPicker);
        Intent intent = new Intent();
        intent.setComponent(comp);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        this.startActivity(intent);
    }

    /**
     * Restricts the send intent to the Messenger package and starts it with request code 1.
     */
    public void shareOnMessenger(String url, String title, String description) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setPackage("com.facebook.orca");
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, url);
        send.putExtra("com.facebook.orca.extra.PROTOCOL_VERSION", 20150314);
        send.putExtra("com.facebook.orca.extra.APPLICATION_ID", getString(R.string.facebook_app_id));
        this.startActivityForResult(send, 1);
    }

    public void shareOnFacebook(String url, String title, String description) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();

        ShareDialog shareDialog = new ShareDialog(this);
        // When the SDK reports that link content cannot be shown, nothing happens and the user
        // gets no feedback.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(content);
        }
    }

    /**
     * Static so any activity can show it; a null activity returns at once.
     */
    public static void showDialogForSubscription(int status, final Activity activity) {
        if (activity == null)
            return;
        // Status 3 selects the downloads-expired message; every other status selects the general
        // expired message.
        String message = status == 3 ? activity.getString(R.string.subscription_downloads_expired_message) : activity.getString(R.string.subscription_expired_message);
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.myDialog));
        builder.setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Fetches the user details on the io scheduler when OK is pressed; the
                        // observer does nothing with the result or the error.
                        AuthUtil.getInstance().getSingleUserDetails(false).subscribeOn(Schedulers.io()).subscribeWith(new DisposableSingleObserver<PrivateUser>() {
                            @Override
                            public void onSuccess(PrivateUser user) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                }).show();

    }

    /**
     * emitter for communicating screen capture detection
     *
     * @param path path of screen capture
     */
    @Override
    public void onScreenCaptured(@NonNull String path) {
        // screenShotEventEmitter must be assigned before detection starts, because it is called
        // without a null check.
        screenShotEventEmitter.invoke(true);
    }

    /**
     * emitter for communicating a screen capture when the permission is denied
     */
    @Override
    public void onScreenCapturedWithDeniedPermission() {
        // Emits false so listeners can tell a capture seen without permission from one with a
        // path.
        screenShotEventEmitter.invoke(false);
    }

    public void checkReadExternalStoragePermission(@NonNull Activity activity) {
        // Delegates to the ScreenShotDetector interface's default implementation, using this
        // activity as the detector.
        ScreenShotDetector.DefaultImpls.checkReadExternalStoragePermission(this, activity);
    }

    @Subscribe
    public void onReRender(ReRenderEvent reRenderEvent) {

    }

    /**
     * Subclasses override this method to supply the value that onCreate adds and onDestroy
     * removes; an empty value skips both steps.
     */
    public String getLPSForActivity() {
        return "";
    }

    /**
     * Subclasses override this method to report a screen name on each resume; an empty value
     * reports nothing.
     */
    public String getScreenNameForActivity() {
        return "";
    }

}
