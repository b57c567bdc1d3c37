/*
 * Entry point for a web deep link. When the intent is flagged as a deep link and carries a
 * non-empty lesson uid, it opens ManageDownloadActivity for that lesson, then finishes itself in
 * every case so it never stays on screen.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Intent;
import android.os.Bundle;

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink;

@WebDeepLink
public class RedirectDownloadActivity extends MainBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            String lessonUid;
            Bundle bundle = intent.getExtras();
            // With no extras the uid is empty, so no navigation happens.
            if (bundle != null) {
                lessonUid = bundle.getString("lesson_uid");
            } else {
                lessonUid = "";
            }
            if (lessonUid != null && !lessonUid.isEmpty())
                gotoNewManageDownloadsActivity(lessonUid);

        }
        // The download screen is started before super.onCreate runs, and finish() follows
        // regardless of whether anything was launched.
        super.onCreate(savedInstanceState);
        finish();
    }

    public final void gotoNewManageDownloadsActivity(String lessonUid) {
        Intent i = new Intent(this, ManageDownloadActivity.class);
        i.putExtra("lesson_uid", lessonUid);
        startActivity(i);
    }
}
