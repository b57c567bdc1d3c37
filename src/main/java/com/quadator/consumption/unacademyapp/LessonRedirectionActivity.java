/*
 * Deep-link entry point that opens a lesson by uid, passing along analytics data decoded from an
 * extra. Without the deep-link flag, it routes to the default React screen. It finishes itself on
 * both paths.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Intent;
import android.os.Bundle;

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

@WebDeepLink
public class LessonRedirectionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After an out-of-space storage crash, only the storage message is shown, and the activity
        // is not finished here.
        if (QuadatorApplication.getInstance().realmNoSpaceLeftCrashHappened) {
            ApplicationHelper.showInsufficientStorageMessage(this);
            return;
        }
        Intent intent = getIntent();
        boolean deepLinkFlag = intent.getBooleanExtra("is_deep_link_flag", false);
        if (deepLinkFlag) {
            Bundle extras = intent.getExtras();
            String lessonUid = extras.getString("uid");
            String analyticsExtraData = extras.getString("analyticsExtraData");
            // The analyticsExtraData string is converted to a Bundle and sent along with the
            // lesson navigation.
            Bundle bundle = ApplicationHelper.convertAnalyticsExtraDataToBundle(analyticsExtraData);
            gotoLesson(lessonUid, true, bundle);
        }
        else{
            String defaultRoute = "";
            gotoReactActivity(defaultRoute);
        }
        finish();
    }
}
