/*
 * Routes an incoming web deep link to a matching screen and then usually closes itself. onCreate
 * reads the uid, the first two path segments and a JSON string of analytics extras from the
 * intent. It turns the extras into a Bundle and branches on the first segment to open a native
 * lesson or course screen, a web view, the browser or a React screen. Course links first fetch the
 * course in the background. That request is kept in courseDisposable so onDestroy can cancel it.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.quadator_model.QuadatorModelManager;
import com.quadator.consumption.oldNetworkingModule.models.Course;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Hosts with and without www, and with and without a trailing slash, all map to the same three
 * placeholders, which arrive as intent extras under those names.
 */
@DeepLink({"https://eduplatform.example/{topic_slug_or_username}/{list_slug}/{uid}",
        "https://www.eduplatform.example/{topic_slug_or_username}/{list_slug}/{uid}",
        "https://eduplatform.example/{topic_slug_or_username}/{list_slug}/{uid}/",
        "https://www.eduplatform.example/{topic_slug_or_username}/{list_slug}/{uid}/"
})
public class ListOverviewActivity extends InfiniteBaseActivity {
    public String uid;
    public String analyticsExtraData;
    // Holds the pending course request; it stays null unless a course link was opened.
    public Disposable courseDisposable=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // when it crashes due to no space
        if (QuadatorApplication.getInstance().realmNoSpaceLeftCrashHappened) {
            ApplicationHelper.showInsufficientStorageMessage(this);
            return;
        }

        Intent intent = getIntent();
        // An intent without the deep-link flag opens the React screen with an empty URL.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            Bundle bundle = intent.getExtras();
            uid = bundle.getString(("uid"));
            analyticsExtraData = bundle.getString("analyticsExtraData");
            // Built before branching, so every route that takes analytics receives the same
            // Bundle, even an empty one.
            Bundle analyticsExtraDataBundle = convertAnalyticsExtraDataToBundle(analyticsExtraData);
            if (bundle.containsKey("topic_slug_or_username")) {
                String topic_slug_or_username = bundle.getString("topic_slug_or_username");
                // If the first segment is missing or empty, nothing is launched and finish() is
                // not called.
                if (!ApplicationHelper.isNullOrEmpty(topic_slug_or_username)) {
                    // Matching ignores case, so a path starting with "Lesson" also takes this
                    // branch.
                    if (topic_slug_or_username.equalsIgnoreCase("lesson")) {
                        gotoLesson(uid,true,analyticsExtraDataBundle);
                        finish();
                    } else if (topic_slug_or_username.equalsIgnoreCase("goal") || topic_slug_or_username.equalsIgnoreCase("user") ) {
                        // Goal and user links pass the full incoming URL through unchanged.
                        gotoReactActivity(intent.getData().toString());
                        finish();
                    } else if (topic_slug_or_username.equalsIgnoreCase("course")) {
                        // Used when list_slug is absent or null. This branch does not call
                        // finish(); the request callbacks do that once the fetch completes.
                        String slug = "course_slug";
                        if (bundle.containsKey("list_slug")) {
                            String temp_slug = bundle.getString("list_slug");
                            if (temp_slug != null) {
                                slug = temp_slug;
                            }
                        }
                        fetchCourseDetailsAndRedirect(uid, slug,analyticsExtraDataBundle);
                    } else if (topic_slug_or_username.equalsIgnoreCase("quiz")) {
                        gotoGeneralWebViewActivity("https://eduplatform.example/quiz/" + bundle.getString("list_slug")+ "/" + uid , false);
                        finish();
                    } else if (topic_slug_or_username.equalsIgnoreCase("invite")) {
                        ApplicationHelper.openInBrowser(this, Uri.parse("https://eduplatform.example/invite/user/" + uid));
                        finish();
                    } else if (topic_slug_or_username.equalsIgnoreCase("plus")) {
                        gotoReactActivity("https://eduplatform.example/plus/" + bundle.getString("list_slug") + "/" + uid);
                        finish();
                    } else {
                        // Any other first segment is treated as an owner of a list, so a path such
                        // as /physics/my-list/abc becomes /list/my-list/abc.
                        gotoReactActivity("https://eduplatform.example/list/" + bundle.getString("list_slug") + "/" + uid);
                        finish();
                    }
                }
            }
        } else {
            gotoReactActivity("");
            finish();
        }

    }

    // The request runs on the io scheduler, and its result is delivered on the main thread, where
    // starting activities and calling finish() happen.
    public final void fetchCourseDetailsAndRedirect(final String uid, final String slug,final Bundle analyticsExtraData) {
        Single<Course> singleSubscribeOnIo = QuadatorModelManager.getInstance().getApiService()
                .fetchCourseRx(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableSingleObserver<Course> disposableSingleObserver = new DisposableSingleObserver<Course>() {
            @Override
            public void onSuccess(Course course) {
                // A course flagged for plus opens the React screen built from slug and uid. Any
                // other course, or a null one, opens the native course screen.
                if (course != null && course.realmGet$for_plus()) {
                    gotoReactActivity("https://eduplatform.example/plus/course/" + slug + "/" + uid);
                } else {
                    gotoCourse(ListOverviewActivity.this.uid, true,analyticsExtraData);
                }
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // On any request failure, falls back to the React screen with an empty URL and
                // closes.
                gotoReactActivity("");
                finish();
            }
        };
        singleSubscribeOnIo.subscribeWith(disposableSingleObserver);
        // Stored so onDestroy can dispose it, which stops the callbacks from navigating after the
        // activity is destroyed.
        courseDisposable=disposableSingleObserver;
    }

    @Override
    public void onDestroy() {
        if (courseDisposable != null && !courseDisposable.isDisposed()) {
            courseDisposable.dispose();
        }
        super.onDestroy();
    }
    // Copies only Integer, Boolean, String and Double values, so {"a":1,"b":"x","c":[1]} yields
    // int a=1 and string b="x", and c is dropped. If parsing throws, an empty Bundle is returned.
    public final Bundle convertAnalyticsExtraDataToBundle(String analyticsExtraData){

        Bundle analyticsExtraDataBundle=new Bundle();
        try {
            JSONObject jsonObject=new JSONObject(analyticsExtraData);
            Iterator<String> jsonKeys=jsonObject.keys();
            while (jsonKeys.hasNext()) {
                String key = jsonKeys.next();

                if (jsonObject.get(key) instanceof Integer) {
                    analyticsExtraDataBundle.putInt(key, jsonObject.getInt(key));
                } else if (jsonObject.get(key) instanceof Boolean) {
                    analyticsExtraDataBundle.putBoolean(key, jsonObject.getBoolean(key));
                } else if (jsonObject.get(key) instanceof String) {
                    analyticsExtraDataBundle.putString(key, jsonObject.getString(key));
                } else if (jsonObject.get(key) instanceof Double) {
                    analyticsExtraDataBundle.putDouble(key, jsonObject.getDouble(key));
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return analyticsExtraDataBundle;
    }

}
