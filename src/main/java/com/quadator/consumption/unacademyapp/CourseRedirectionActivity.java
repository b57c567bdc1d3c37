/*
 * Entry point for course web deep links: it forwards the learner to a React screen and closes
 * itself. Deep-link intents get a course address built from the uid and slug extras, and other
 * launches go to the React screen with an empty address. When an earlier storage crash has been
 * flagged, it only shows the insufficient storage message.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Intent;
import android.os.Bundle;

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import io.reactivex.disposables.Disposable;

@WebDeepLink
public class CourseRedirectionActivity extends BaseActivity {

    public Disposable courseDisposable = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uid;

        // Returns without redirecting or calling finish.
        if (QuadatorApplication.getInstance().realmNoSpaceLeftCrashHappened) {
            ApplicationHelper.showInsufficientStorageMessage(this);
            return;
		}

        Intent intent = getIntent();

        if (intent.getBooleanExtra("is_deep_link_flag", false))
        {
            Bundle intentExtra = intent.getExtras();
            uid = intentExtra.getString("uid");
            Bundle analytics_extra_data;

            analytics_extra_data = ApplicationHelper.convertAnalyticsExtraDataToBundle(intentExtra.getString("analyticsExtraData"));
            String slug;
            // Uses the list_slug extra when it is present and non-null; otherwise the literal
            // course_slug becomes the path segment.
            if( (intentExtra.containsKey("list_slug") && intentExtra.getString("list_slug") != null)) {
                slug = intentExtra.getString("list_slug");
            }else{
                slug="course_slug";
            }
            fetchCourseDetailsAndRedirect(uid,slug, analytics_extra_data);

        } else {
            gotoReactActivity("");
            finish();
        }
    }

    public final void fetchCourseDetailsAndRedirect(String uid, String slug, Bundle analyticsExtraData) {
        // The address is the fixed course base with the slug and the uid appended as path
        // segments, in that order.
        gotoReactActivity("https://courses.example/plus/course/"+slug+"/"+uid);
        finish();
    }
}
