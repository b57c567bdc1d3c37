/*
 * Deep-link entry point that opens the invite page for a user uid in the browser. Without the
 * deep-link flag, it routes to the default React screen instead. Either way it finishes itself.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

@WebDeepLink
public class InviteUserActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After an earlier out-of-space storage crash, only the storage message is shown, and this
        // path returns without calling finish.
        if (QuadatorApplication.getInstance().realmNoSpaceLeftCrashHappened) {
            ApplicationHelper.showInsufficientStorageMessage(this);
            return;
        }
        Intent intent = getIntent();
        boolean deepLinkFlag = intent.getBooleanExtra("is_deep_link_flag", false);
        if (deepLinkFlag) {
            Bundle extras = intent.getExtras();
            String uid = extras.getString("uid");
            String deepLinkUrl = "https://learning.example/invite/user/" + uid;
            // The invite URL is built by appending the uid extra to the path.
            ApplicationHelper.openInBrowser(this, Uri.parse(deepLinkUrl));
        }
        else{
            String defaultRoute = "";
            // An empty route string is passed as the default destination.
            gotoReactActivity(defaultRoute);
        }
        finish();
    }
}
