/*
 * Shows a blocking update screen that asks the user to update and can optionally let them skip to
 * home or login. Intent extras decide the message text, whether a skip button appears, and which
 * store listing the fallback opens. Tapping update queries the Play app-update API: a skippable
 * screen starts a flexible update and listens for install progress, and a mandatory one starts an
 * immediate update. A failed query, a flow that cannot start, or no available update opens the
 * store page instead. The update manager created on tap is shared with onActivityResult,
 * onStateUpdate and onDestroy.
 */
package com.quadator.consumption.unacademyapp;

import static com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.CommonUtils;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.oldNetworkingModule.models.DeviceSupportRequest;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import javax.inject.Inject;

public class SupportActivity extends BaseActivity implements InstallStateUpdatedListener {
    /**
     * This request code is passed to startUpdateFlowForResult and matched in onActivityResult to
     * recognise the update flow's result.
     */
    private static final int UPDATE_REQUEST_CODE = 24;
    @Inject
    public NavigationInterface navigationInterface;
    @Inject
    public AppSharedPreference appSharedPreference;
    @Inject
    public UnReactInstanceManager unReactInstanceManager;
    /**
     * These are the defaults when the intent has no extras. supportText becomes null if extras
     * exist but lack the key, and render handles that case.
     */
    public boolean canBeSkipped = false;
    public String supportText = "";
    public TextView tvSupportText;
    /**
     * Stays null until the update button is first tapped; each tap replaces it with a new manager.
     */
    private AppUpdateManager appUpdateManager = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        QuadatorApplication.getInstance().getAppComponent().inject(this);

        // Extras are read before render() so that the skip flag and the message are set when the
        // layout is built.
        Intent intent = this.getIntent();
        if (intent != null && intent.getExtras() != null) {
            canBeSkipped = intent.getBooleanExtra("canBeSkipped", false);
            supportText = intent.getStringExtra("supportText");
        }
        super.onCreate(savedInstanceState);
        render();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPDATE_REQUEST_CODE) {
            // The manager is non-null here because the flow was started from it. A cancelled or
            // failed update only stops listening and keeps the user on this screen.
            if (resultCode != RESULT_OK) {
                appUpdateManager.unregisterListener(this);
            } else {
                gotoHome();
            }
        }
    }

    public final void playstoreRedirection(final boolean useChrome) {
        String appPackageName = getPackageName();
        // When set, the store page opened is the one for the package com.android.chrome instead of
        // this app.
        if (useChrome)
            appPackageName = "com.android.chrome";
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            // Falls back to the web store URL when no app handles the market scheme, and shows a
            // toast when no browser handles that either.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("http://play.google.com/store/apps/details?id="
                                + appPackageName)));
            } catch (android.content.ActivityNotFoundException noBrowser) {
                CommonUtils.INSTANCE.showToast(this, com.quadator.consumption.basestylemodule.R.string.settings2_no_store_app);
            }
        }
    }

    public final void render() {
        boolean chromeSupport = false;
        if (getIntent() != null && getIntent().getExtras() != null)
            chromeSupport = getIntent().getExtras().getBoolean("chrome_support", false);

        // Copied into a final local so that the click lambdas can capture it.
        final boolean chromeSupportFinal = chromeSupport;
        activity_layout = getActivityInflater(R.layout.activity_support);
        activity_layout.findViewById(R.id.activity_update_button)
                .setOnClickListener(view -> {
                    appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
                    Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                    appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                        // If canBeSkipped is true and an update is available, a FLEXIBLE flow
                        // starts and a listener is registered. If canBeSkipped is false, an
                        // IMMEDIATE flow starts with no listener. If there is no update at all,
                        // the store page opens.
                        if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE && canBeSkipped) {
                            try {
                                appUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        AppUpdateType.FLEXIBLE,
                                        this,
                                        UPDATE_REQUEST_CODE);
                                appUpdateManager.registerListener(this);
                            } catch (IntentSender.SendIntentException e) {
                                playstoreRedirection(chromeSupportFinal);
                                e.printStackTrace();
                            }
                        } else if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE && !canBeSkipped) {
                            try {
                                appUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        AppUpdateType.IMMEDIATE,
                                        this,
                                        UPDATE_REQUEST_CODE);
                            } catch (IntentSender.SendIntentException e) {
                                playstoreRedirection(chromeSupportFinal);
                                e.printStackTrace();
                            }
                        } else
                            playstoreRedirection(chromeSupportFinal);
                    });
                    // A failed info query still leads to the store page rather than doing nothing.
                    appUpdateInfoTask.addOnFailureListener(e -> {
                        playstoreRedirection(chromeSupportFinal);
                    });
                });

        if (canBeSkipped) {
            DeviceSupportRequest deviceSupportRequest =
                    DeviceSupportRequest.get(5, 197495);

            activity_layout.findViewById(R.id.skip_btn).setVisibility(View.VISIBLE);
            activity_layout.findViewById(R.id.skip_btn).setOnClickListener(v -> {
                // The version from DeviceSupportRequest is stored as a string under
                // skipped_version before navigating.
                appSharedPreference.setString("skipped_version", deviceSupportRequest.getVersion() + "");
                // Boolean.TRUE.equals treats a null result as not logged in.
                if (Boolean.TRUE.equals(isLoggedIn())) {
                    navigationInterface.getHomeNavigation().gotoHome(this,
                            true, false, false, null);
                } else {
                    goToLoginFlow();
                }
            });
        } else {
            activity_layout.findViewById(R.id.skip_btn).setVisibility(View.GONE);
        }

        tvSupportText = activity_layout.findViewById(R.id.message);
        if (supportText != null && !supportText.isEmpty())
            tvSupportText.setText(supportText);
        else
            tvSupportText.setText(this.getString(R.string.support_text));
        // The chrome_support extra overrides both the custom message and the default message.
        if (chromeSupport)
            tvSupportText.setText("Please update you chrome browser to view quadator videos without any issues.");
        showContentLayout();
    }

    /**
     * Returns true only when an AuthUtil instance exists, holds an access token object, reports
     * being logged in, and that token's string is non-empty; otherwise it returns false.
     */
    public final Boolean isLoggedIn() {
        AuthUtil authUtil = AuthUtil.getInstance();
        if (authUtil != null && authUtil.getAccessToken() != null) {
            return authUtil.isLoggedIn() && !authUtil.getAccessToken().getAccessToken().isEmpty();
        }
        return false;
    }

    public final void goToLoginFlow() {
        QuadatorApplication quadaTorApplication = QuadatorApplication.getInstance();
        // If the application or its helper is missing, nothing happens and the user stays on this
        // screen.
        if (quadaTorApplication != null && quadaTorApplication.getWebEngageHelper() != null) {
            QuadatorApplication.getInstance().getWebEngageHelper().login();
            quadaTorApplication.registerDevice(true);
            QuadatorApplication.getInstance().sendLifeCycleFirstAppOpenEvent(false, "Login Screen");
            launchLoginSignupActivity();
        }
    }

    public final void launchLoginSignupActivity() {
        Intent intent = new Intent(this, SignUpWallActivity.class);
        intent.putExtra("remove_close", true);
        startActivity(intent);
        // Records the elapsed realtime as the end of the splash phase before finishing.
        // overridePendingTransition(0, 0) below removes the switch animation.
        QuadatorApplication.getInstance().setTimeStampOfSplashEnd(SystemClock.elapsedRealtime());
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Back presses are ignored because super is not called. The screen is left only through its
     * buttons or a successful update result.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onStateUpdate(InstallState installState) {
        // Only a finished download triggers any action here, and the listener is registered only
        // in the flexible path.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            unReactInstanceManager.onUpdateDownloaded();
            if (appUpdateManager != null)
                appUpdateManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard is needed because the manager exists only if the update button was tapped. Any
        // exception is printed, not rethrown.
        try {
            if (appUpdateManager != null)
                appUpdateManager.unregisterListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
