/*
 * Opens a lesson from a web deep link: it fetches the lesson, then forwards the user to a batch
 * group page or a special class page. Every path ends by finishing this activity. It needs the
 * is_deep_link_flag extra and a non-empty lesson_uid. Without either, and whenever the fetch fails
 * or returns a lesson with no collection uid, redirectToReactActivity is the fallback. The fetch
 * runs through RxJava, and its Disposable is kept so onDestroy can cancel it.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Intent;
import android.os.Bundle;

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink;
import com.quadator.consumption.basestylemodule.navigation.BatchGroupNavigationInterface;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.BuildUtils;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Lesson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

@WebDeepLink
public class SpecialClassRedirectionActivity extends BaseActivity {
    /**
     * Set only when a fetch starts; it stays null on every fallback path.
     */
    public Disposable lessonDisposable = null;
    @Inject public CourseService courseService;
    @Inject public BatchGroupNavigationInterface batchGroupNavigation;
    @Inject public GlobalSharedPreference globalSharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate but before any injected field is read.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        Intent intent = getIntent();
        boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
        if (isDeepLink) {
            final Bundle bundle = intent.getExtras();
            // The key must be present and its value non-null and non-empty, checked through
            // isNullOrEmpty.
            if (bundle != null && bundle.containsKey("lesson_uid") && !ApplicationHelper.isNullOrEmpty(bundle.getString("lesson_uid"))) {
                String lessonUid = bundle.getString("lesson_uid");
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, so navigation happens on the UI thread.
                lessonDisposable = courseService.fetchLessonRx(lessonUid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Lesson>() {
                            @Override
                            public void onSuccess(Lesson lesson) {
                                // Without a collection uid no URL can be built, so the generic
                                // redirect is used instead.
                                if (lesson == null || lesson.realmGet$collection() == null || lesson.realmGet$collection().realmGet$uid() == null) {
                                    redirectToReactActivity();
                                    return;
                                }
                                // Batch-group lessons open the batch group; others open the special class page
                                if (lesson.realmGet$collection().programme != null && lesson.realmGet$collection().programme.batch_group != null && lesson.realmGet$collection().programme.batch_group.getUid() != null) {
                                    batchGroupNavigation.goToBatchGroupDetail(SpecialClassRedirectionActivity.this, lesson.realmGet$collection().programme.batch_group.getUid(), false);
                                } else if (lesson.realmGet$uid() != null) {
                                    // The alternate host is used only when the build allows URL
                                    // changes and the url_change_test preference is non-empty.
                                    if (BuildUtils.ALLOW_CHANGING_URL && !globalSharedPreference.getStringOrEmpty("url_change_test").isEmpty()) {
                                        // With collection uid C and lesson uid L, the path ends in
                                        // special_class_course_title/C/L.
                                        gotoReactActivity("https://gamma.learning-dev.example/plus/course/special_class_course_title/" + lesson.realmGet$collection().realmGet$uid() + "/" + lesson.realmGet$uid());
                                    } else {
                                        gotoReactActivity("https://learning.example/plus/course/special_class_course_title/" + lesson.realmGet$collection().realmGet$uid() + "/" + lesson.realmGet$uid());
                                    }
                                } else {
                                    // The lesson has no uid, so the path ends at the collection
                                    // uid alone.
                                    if (BuildUtils.ALLOW_CHANGING_URL && !globalSharedPreference.getStringOrEmpty("url_change_test").isEmpty()) {
                                        gotoReactActivity("https://gamma.learning-dev.example/plus/course/special_class_course_title/" + lesson.realmGet$collection().realmGet$uid());
                                    } else {
                                        gotoReactActivity("https://learning.example/plus/course/special_class_course_title/" + lesson.realmGet$collection().realmGet$uid());
                                    }
                                }
                                // Reached after all three branches, including the batch group
                                // navigation.
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any fetch error falls back to the generic redirect.
                                redirectToReactActivity();
                            }
                        });
            } else {
                redirectToReactActivity();
            }
        } else {
            redirectToReactActivity();
        }
    }

    /**
     * Calls gotoReactActivity with an empty string and then finishes, so every fallback path also
     * closes this screen.
     */
    public final void redirectToReactActivity() {
        gotoReactActivity("");
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the observer from receiving onSuccess, so no navigation happens after
        // the activity is destroyed.
        if (lessonDisposable != null)
            lessonDisposable.dispose();
    }
}
