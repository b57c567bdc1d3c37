/*
 * Bridges the app's offline-download store to React Native: JavaScript calls methods that read
 * `DownloadLesson` rows from Realm, start or cancel downloads, delete files, and fetch the video
 * quality options for a lesson. Each read runs inside `Single.fromCallable` on a fresh thread. It
 * copies Realm objects out, tallies per-course download counts, serializes each item through Gson
 * into a `JSONObject` and then `DortarixModule.convertJsonToMap`, and hands the resulting array to
 * the JS callback on the main thread. Download and fetch requests go through `CourseService` first
 * and then to `DownloadHelper` after a storage check. In the other direction, `DownloadHelper`
 * progress callbacks arrive in `onUpdate` and become de-duplicated `onLessonDownloadStateChange`
 * events. Lesson deletions posted on EventBus become the same kind of event. `onHostResume`
 * attaches the progress listener and EventBus registration, `onHostPause` drops the EventBus
 * registration, and `onHostDestroy` detaches the listener.
 */
package com.quadator.consumption.unacademyapp.modules;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quadator.consumption.basestylemodule.event.LessonDeleteEvent;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.unacademyapp.MainBaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.Lesson;
import com.quadator.course.entity.LiveProgramme;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.entity.VideoQuality;
import com.quadator.download.event.DownloadLessonUpdate;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.FileStorageUtilKt;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.download.helper.VideoQualitiesHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module is registered under the name returned by `getName`. It also acts as its own lifecycle
 * listener and as a progress listener for `DownloadHelper`, so one instance both answers JS calls
 * and pushes events to JS.
 */
@ReactModule(name = "DownloadHelper")
public class DownloadModule extends ReactContextBaseJavaModule implements LifecycleEventListener, DownloadHelper.OnFileProgressUpdate {
    /**
     * The context passed to the constructor is kept here. `sendLessonDownloadStateUpdate` needs it
     * to reach the JS device event emitter.
     */
    private final ReactContext mReactContext;
    /**
     * Holds at most one loading dialog for the whole module. `showLoadingDialog` replaces it and
     * `afterDelete` dismisses it, so overlapping deletions share this single reference.
     */
    private ProgressDialog progressDialog;

    /**
     * Filled by the app component's `inject` call in the constructor. Any use before that call
     * would see null.
     */
    @Inject
    public DownloadHelper downloadHelper;

    @Inject
    public CourseService courseService;

    @Inject
    public LessonFileHelper lessonFileHelper;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    /**
     * Holds the last state emitted to JS for each non-plus lesson uid. Only the non-terminal
     * states 3 and 1 stay stored, because entries for 2 and 6 are removed right after being
     * written.
     */
    private final HashMap<String, Integer> lessonCurrentEvent = new HashMap<>();

    /**
     * Plays the same role as `lessonCurrentEvent`, but for lessons flagged `for_plus`.
     */
    private final HashMap<String, Integer> plusLessonCurrentEvent = new HashMap<>();
    /**
     * Holds the progress value last sent for each plus lesson. It is the baseline for the 25-point
     * throttle while a lesson stays in state 1, and it is written and removed together with
     * `plusLessonCurrentEvent`.
     */
    private final HashMap<String, Integer> plusLessonProgress = new HashMap<>();

    /**
     * Injection must run before anything else touches the injected helpers. Registering as a
     * lifecycle listener is what later triggers `onHostResume`, which attaches the progress
     * listener and EventBus.
     */
    public DownloadModule(ReactApplicationContext reactContext) {
        super(reactContext);
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        mReactContext = reactContext;
        mReactContext.addLifecycleEventListener(this);
    }

    /**
     * Dismisses any dialog still showing before creating a new one bound to the given activity, so
     * only the latest dialog stays referenced and visible.
     */
    private void showLoadingDialog(String message, Activity activity) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(activity, R.style.UnProgressDailogStyle);
        ApplicationHelper.showLoadingDialog(message, progressDialog);
    }

    private void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public String getName() {
        return "DownloadHelper";
    }


    @Override
    public void onUpdate(DownloadLesson lesson) {
        // Progress updates for a row whose `Lesson` link is null carry no uid or course, so they
        // are dropped without an event.
        if(lesson.realmGet$lesson() == null){
            return;
        }

        // Plus lessons follow a separate path that also reports progress. Normal lessons only
        // report state changes.
        if (lesson.realmGet$lesson().realmGet$for_plus()){
            sendDownloadStateEventsForPlusLesson(lesson);
        } else {
            sendDownloadStateEventsForNormalLesson(lesson);
        }
    }

    // Download states: 1 downloading, 2 downloaded, 3 queued, 5 failed, 6 not downloaded
    private void sendDownloadStateEventsForNormalLesson(DownloadLesson lesson) {
        // Turns one progress callback into a (previous, current) state pair and emits it only when
        // the stored state for the lesson changes. For example, progress 3 gives (6, 3), then
        // progress 40 gives (3, 1), and further callbacks at 50 or 70 emit nothing because state 1
        // is already stored.
        try{
            Lesson lessonObj = lesson.realmGet$lesson();
            // When the lesson has no collection, the event carries an empty course uid rather than
            // null.
            String courseId = "";

            if(lessonObj.realmGet$collection() != null) {
                courseId = lessonObj.realmGet$collection().realmGet$uid();
            }

            // The -1 sentinels mean "no matching case". A row that is neither cancelled,
            // downloaded nor downloading (for example a failed one) leaves them unset and returns
            // without an event.
            int previousDownloadState = -1;
            int currentDownloadState = -1;
            boolean removeLessonFromHashmap = false;

            // A cancel is reported as going from the last stored state to 6. A lesson with no
            // stored entry is assumed to have been downloading (1). Only 3 or 1 can be stored, so
            // one of the inner branches always matches.
            if(lesson.isCancelled()) {
                if(lessonCurrentEvent.containsKey(lessonObj.realmGet$uid())){
                    if(lessonCurrentEvent.get(lessonObj.realmGet$uid()) == 3){
                        previousDownloadState = 3;
                    }else if(lessonCurrentEvent.get(lessonObj.realmGet$uid()) == 1){
                        previousDownloadState = 1;
                    }
                }else {
                    previousDownloadState = 1;
                }

                currentDownloadState = 6;
                removeLessonFromHashmap = true;
            } else if(lesson.isDownloaded()) {
                previousDownloadState = 1;
                currentDownloadState = 2;
                removeLessonFromHashmap = true;
            } else if(lesson.isDownloading()) {
                // Progress of 5 or below counts as queued (3) and anything above as downloading
                // (1). The same threshold appears in `getLessonFromDownloadLessonModel` and
                // `updateTheCourseDownloads`, so the events and the lists agree.
                if(lesson.getProgress() <= 5) {
                    previousDownloadState = 6;
                    currentDownloadState = 3;
                } else {
                    previousDownloadState = 3;
                    currentDownloadState = 1;
                }
            }

            if (previousDownloadState < 0 || currentDownloadState < 0) {
                return;
            }

            // The event is emitted when the uid is unseen or its stored state differs. Repeated
            // callbacks in the same state are swallowed here.
            if(!lessonCurrentEvent.containsKey(lessonObj.realmGet$uid()) || (lessonCurrentEvent.containsKey(lessonObj.realmGet$uid()) && lessonCurrentEvent.get(lessonObj.realmGet$uid()) != currentDownloadState)) {
                lessonCurrentEvent.put(lessonObj.realmGet$uid(), currentDownloadState);

                // Terminal states (2 downloaded, 6 cancelled) clear the entry just written. A
                // later re-download therefore starts with no entry, and its first queued event is
                // emitted again.
                if(removeLessonFromHashmap) {
                    lessonCurrentEvent.remove(lessonObj.realmGet$uid());
                }

                // Non-plus events always carry progress 0.
                sendLessonDownloadStateUpdate(lessonObj.realmGet$uid(), courseId, previousDownloadState, currentDownloadState, 0);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendDownloadStateEventsForPlusLesson(DownloadLesson lesson) {
        // Uses the same state mapping as the normal-lesson path, but also reports
        // `downloadProgress`. Within state 1 it sends an update only when progress has risen by
        // more than 25 points since the last one sent.
        try{
            Lesson lessonObj = lesson.realmGet$lesson();
            String courseId = "";

            if(lessonObj.realmGet$collection() != null) {
                courseId = lessonObj.realmGet$collection().realmGet$uid();
            }

            int previousDownloadState = -1;
            int currentDownloadState = -1;
            boolean removeLessonFromHashmap = false;
            // Progress stays 0 for queued and cancelled events and is set to 100 for completed
            // ones.
            int downloadProgress = 0;

            if(lesson.isCancelled()) {
                if(plusLessonCurrentEvent.containsKey(lessonObj.realmGet$uid())){
                    if(plusLessonCurrentEvent.get(lessonObj.realmGet$uid()) == 3){
                        previousDownloadState = 3;
                    }else if(plusLessonCurrentEvent.get(lessonObj.realmGet$uid()) == 1){
                        previousDownloadState = 1;
                    }
                }else {
                    previousDownloadState = 1;
                }

                currentDownloadState = 6;
                removeLessonFromHashmap = true;
            } else if(lesson.isDownloaded()) {
                previousDownloadState = 1;
                currentDownloadState = 2;
                removeLessonFromHashmap = true;
                downloadProgress = 100;
            } else if(lesson.isDownloading()) {
                int progress = lesson.getProgress();

                if(progress <= 5) {
                    previousDownloadState = 6;
                    currentDownloadState = 3;
                } else {
                    // A still-downloading row reporting 100 or more is sent as 5. Values from 6 to
                    // 99 pass through unchanged.
                    downloadProgress = progress >= 100 ? 5 : progress;
                    previousDownloadState = 3;
                    currentDownloadState = 1;
                }
            }

            if (previousDownloadState < 0 || currentDownloadState < 0) {
                return;
            }

            // The third clause is the throttle. With a stored state of 1 and a stored progress of
            // 30, a callback at 56 (difference 26) emits and moves the baseline to 56, while one
            // at 55 (difference 25) does not.
            if(!plusLessonCurrentEvent.containsKey(lessonObj.realmGet$uid())
                    || (plusLessonCurrentEvent.containsKey(lessonObj.realmGet$uid()) && plusLessonCurrentEvent.get(lessonObj.realmGet$uid()) != currentDownloadState)
                    || (plusLessonCurrentEvent.containsKey(lessonObj.realmGet$uid()) && plusLessonCurrentEvent.get(lessonObj.realmGet$uid()) == currentDownloadState && currentDownloadState == 1 && (downloadProgress - plusLessonProgress.get(lessonObj.realmGet$uid()) > 25))) {
                plusLessonCurrentEvent.put(lessonObj.realmGet$uid(), currentDownloadState);
                // The baseline is updated only when an event is actually sent, so small steps
                // accumulate until they cross 25.
                plusLessonProgress.put(lessonObj.realmGet$uid(), downloadProgress);

                // The key was just written, so this check only depends on the flag. Terminal
                // states remove both maps' entries together, keeping them in step.
                if(removeLessonFromHashmap && plusLessonCurrentEvent.containsKey(lessonObj.realmGet$uid())) {
                    plusLessonCurrentEvent.remove(lessonObj.realmGet$uid());
                    plusLessonProgress.remove(lessonObj.realmGet$uid());
                }

                sendLessonDownloadStateUpdate(lessonObj.realmGet$uid(), courseId, previousDownloadState, currentDownloadState, downloadProgress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the same path as `downloadLesson`, but forwards the chosen video file name and the
     * metadata string to `DownloadHelper`.
     */
    @ReactMethod
    public void downloadPlusSubscriptionLesson(
            String lessonUid,
            String videoFileName,
            String metaData,
            Callback callback) {
        downloadLessonWithFileName(lessonUid, callback, videoFileName, metaData);
    }
    /**
     * Builds one summary `Course` for the given course uid from every `DownloadLesson` row,
     * scanning all rows and matching on the collection uid. It yields an array with zero or one
     * entry.
     */
    private Single<WritableArray> getDownloadCourseEmitter(String courseUid, boolean isNetDisconnected){
        return Single.fromCallable(
                    () -> {
                        // The Realm instance is opened inside the callable so it belongs to the
                        // worker thread that runs it. It is closed in `finally`, and only objects
                        // detached by `copyFromRealm` leave this block.
                        Realm realm = Realm.getDefaultInstance();
                        RealmResults<DownloadLesson> results = realm.where(DownloadLesson.class).findAll();

                        Course course = null;
                        try {
                            for (DownloadLesson downloadLesson : results) {
                                if (downloadLesson.realmGet$lesson().realmGet$collection() != null && courseUid.equals(downloadLesson.realmGet$lesson().realmGet$collection().realmGet$uid())) {
                                    try {
                                        if(course == null) {
                                            // The course is copied once, from the first matching
                                            // row, and later rows add to that same copy's
                                            // counters. The copy happens before the state check,
                                            // so a course whose rows are all skipped is still
                                            // returned with zero counts.
                                            course = realm.copyFromRealm(downloadLesson.realmGet$lesson().realmGet$collection());
                                        }
                                        // A row is kept if it is downloaded, or if it is
                                        // downloading while the device is online. Offline, only
                                        // finished downloads count, and failed rows are never
                                        // counted here.
                                        if(!downloadLesson.isDownloaded() && (isNetDisconnected || !downloadLesson.isDownloading())){
                                            continue;
                                        } else if (course == null || course.realmGet$uid() == null || course.realmGet$uid().isEmpty()) {
                                            continue;
                                        }

                                        Lesson downloadedLesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
                                        course.realmSet$downloadedCount(course.realmGet$downloadedCount() + 1);
                                        course = updateTheCourseDownloads(course, downloadLesson, downloadedLesson);
                                    } catch (Exception ignore) {

                                    }
                                }

                            }
                        } finally {
                            if(realm != null) {
                                realm.close();
                            }
                        }

                        List<Course> courseList = new ArrayList<>();

                        // An empty result list becomes an empty JS array rather than an error.
                        if(course != null) courseList.add(course);

                        return courseList;
                    }
        ).map(courses -> convertCoursesToArray(courses));
    }
    /**
     * Groups every downloaded or in-progress lesson into one `Course` entry per course uid. Only
     * plus courses are kept when `isPlus` is true, and only non-plus courses when it is false. The
     * list is sorted by most recent download.
     */
    private Single<WritableArray> getDownloadCourseEmitter(boolean isPlus, boolean isNetDisconnected){
        return Single.fromCallable(
                () -> {
                    Realm realm = Realm.getDefaultInstance();
                    RealmResults<DownloadLesson> results = realm.where(DownloadLesson.class).findAll();

                    List<String> uids = new ArrayList<>();
                    List<Course> courseList = new ArrayList<>();
                    try {
                        for (DownloadLesson downloadLesson : results) {
                            try {
                                Course course = realm.copyFromRealm(downloadLesson.realmGet$lesson().realmGet$collection());
                                // A row whose course copy is null is dropped in both modes.
                                // Otherwise, `for_plus` must equal `isPlus` for the row to be
                                // kept.
                                if((isPlus && (course == null || !course.realmGet$for_plus())) || (!isPlus && (course == null || course.realmGet$for_plus()))){
                                    continue;
                                }
                                if(!downloadLesson.isDownloaded() && (isNetDisconnected || !downloadLesson.isDownloading())){
                                    continue;
                                } else if (course == null || course.realmGet$uid() == null || course.realmGet$uid().isEmpty()) {
                                    continue;
                                }

                                Lesson downloadedLesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());

                                // `is_special` is taken from the row's live class, when it has
                                // one, and set on the freshly copied course.
                                if(downloadedLesson != null && downloadedLesson.realmGet$live_class() != null){
                                    course.is_special = downloadedLesson.realmGet$live_class().realmGet$is_special();
                                }

                                // `uids` records which courses already have an entry. `indexOf`
                                // relies on `Course` equality to find that entry, and if it
                                // returns -1 this row's counts are dropped.
                                if(uids.contains(course.realmGet$uid())){
                                    int index = courseList.indexOf(course);
                                    if(index != -1){
                                        Course course_ = courseList.get(index);
                                        course_.realmSet$downloadedCount(course_.realmGet$downloadedCount() + 1);
                                        course_ = updateTheCourseDownloads(course_, downloadLesson, downloadedLesson);
                                        courseList.set(index, course_);
                                    }
                                } else {
                                    // The first row for a course stores its own copy, and later
                                    // rows for the same course update the stored copy instead.
                                    uids.add(course.realmGet$uid());
                                    course.realmSet$downloadedCount(course.realmGet$downloadedCount() + 1);
                                    course = updateTheCourseDownloads(course, downloadLesson, downloadedLesson);
                                    courseList.add(course);
                                }

                            } catch (Exception ignore) {

                            }
                        }

                        // Sorts newest first by `latestDownloadTimeStamp`, the largest scaled
                        // `secAddedAt` among each course's counted rows.
                        Collections.sort(courseList, (course1, course2) -> (int) (course2.latestDownloadTimeStamp - course1.latestDownloadTimeStamp));
                    } finally {
                        if(realm != null) {
                            realm.close();
                        }
                    }

                    return courseList;
                }
        ).map(courses -> convertCoursesToArray(courses));
    }

    /**
     * Lists lessons whose live class is flagged special. Each one is paired with its own course
     * copy rather than grouped, so two special lessons from one course give two entries.
     */
    private Single<WritableArray> getDownloadSpecialCourseEmitter(boolean isNetDisconnected){
        return Single.fromCallable(
                () -> {
                    Realm realm = Realm.getDefaultInstance();
                    RealmResults<DownloadLesson> results = realm.where(DownloadLesson.class).findAll();
                    List<Pair<Course, Lesson>> specialCourseList = new ArrayList<>();
                    try {
                        for (DownloadLesson downloadLesson : results) {
                            try {
                                Course course = realm.copyFromRealm(downloadLesson.realmGet$lesson().realmGet$collection());
                                if(downloadLesson.realmGet$lesson().realmGet$live_class() != null && downloadLesson.realmGet$lesson().realmGet$live_class().realmGet$is_special()) {
                                    // This is the same keep rule as the course emitters:
                                    // downloaded, or downloading while online.
                                    if (downloadLesson.isDownloaded() || (!isNetDisconnected && downloadLesson.isDownloading())) {
                                        if (course != null && course.realmGet$uid() != null && !course.realmGet$uid().isEmpty()) {
                                            Lesson downloadedLesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
                                            course.realmSet$downloadedCount(course.realmGet$downloadedCount() + 1);
                                            course = updateTheCourseDownloads(course, downloadLesson, downloadedLesson);
                                            // The lesson is kept beside the course so
                                            // `convertSpecialCoursesToArray` can read its
                                            // live-class fields after Realm is closed.
                                            specialCourseList.add(new Pair<>(course, downloadedLesson));
                                        }
                                    }
                                }
                            } catch (Exception ignore) {

                            }
                        }

                        // Newest first, compared on the course side of each pair.
                        Collections.sort(specialCourseList, (course1, course2) -> (int) (course2.first.latestDownloadTimeStamp - course1.first.latestDownloadTimeStamp));
                    } finally {
                        if(realm != null) {
                            realm.close();
                        }
                    }

                    return specialCourseList;
                }
        ).map(courses -> convertSpecialCoursesToArray(courses));
    }

    /**
     * Lists one course's lessons newest first. Online it includes downloaded, downloading and
     * failed rows; offline it keeps only downloaded ones.
     */
    private Single<WritableArray> getDownloadedLessonsForCourseEmitter(String courseUid, boolean isNetDisconnected) {
        return Single.fromCallable(
                    () -> {
                        Realm realm = Realm.getDefaultInstance();
                        List<Lesson> lessons = new ArrayList<>();

                        try {
                            RealmResults<DownloadLesson> downloadLessons = realm.where(DownloadLesson.class).findAll();

                            for (DownloadLesson downloadLesson : downloadLessons) {
                                // The broad online rule is computed first, and the offline case
                                // replaces it with the narrower one.
                                boolean statesMatching = downloadLesson.isDownloaded() || downloadLesson.isDownloading() || downloadLesson.isFailed();

                                if (isNetDisconnected) {
                                    statesMatching = downloadLesson.isDownloaded();
                                }

                                if (downloadLesson.realmGet$lesson().realmGet$collection() != null && courseUid.equals(downloadLesson.realmGet$lesson().realmGet$collection().realmGet$uid()) && statesMatching) {
                                    // The Realm instance must still be open here, because the
                                    // helper copies from it.
                                    lessons.add(getLessonFromDownloadLessonModel(downloadLesson, realm));
                                }
                            }
                            Collections.sort(lessons, (lesson1, lesson2) -> (int) (lesson2.downloadTimeStamp - lesson1.downloadTimeStamp));
                        } finally {
                            if (realm != null) {
                                realm.close();
                            }
                        }

                        return lessons;
                    }
        ).map(lessons -> convertLessonsToArray(lessons));
    }

    /**
     * Lists plus or non-plus lessons that are downloaded, downloading or failed. Unlike the course
     * emitters, this ignores connectivity, so in-progress rows appear even offline.
     */
    private Single<WritableArray> getDownloadLessonEmitter(boolean isPlus){
        return Single.fromCallable(
                    () -> {
                        Realm realm = Realm.getDefaultInstance();

                        List<Lesson> lessons = new ArrayList<>();

                        try {
                            RealmResults<DownloadLesson> results = realm.where(DownloadLesson.class).findAll();

                            for (DownloadLesson downloadLesson : results) {
                                if (!downloadLesson.isDownloaded() && !downloadLesson.isDownloading() && !downloadLesson.isFailed()) {
                                    continue;
                                }

                                // Keeps a row only when the lesson's `for_plus` flag equals
                                // `isPlus`.
                                if ((isPlus && !downloadLesson.realmGet$lesson().realmGet$for_plus()) || (!isPlus && downloadLesson.realmGet$lesson().realmGet$for_plus())) {
                                    continue;
                                }

                                lessons.add(getLessonFromDownloadLessonModel(downloadLesson, realm));
                            }

                            Collections.sort(lessons, (lesson1, lesson2) -> (int) (lesson2.downloadTimeStamp - lesson1.downloadTimeStamp));
                        } finally {
                            if(realm != null) {
                                realm.close();
                            }
                        }

                        return lessons;
                    }
        ).map(lessons -> convertLessonsToArray(lessons));
    }

    /**
     * Returns a detached `Lesson` copy with display fields that JS reads: the course language, a
     * fallback author, `download_state`, `downloadProgress` and `downloadTimeStamp`. The caller
     * must pass an open Realm instance, and the live row is read for the collection fields.
     */
    private Lesson getLessonFromDownloadLessonModel(DownloadLesson downloadLesson, Realm realm) {
        Lesson lesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());

        // The language label comes from the course, and it is an empty string when the lesson has
        // no collection.
        lesson.realmSet$language(downloadLesson.realmGet$lesson().realmGet$collection() != null ? downloadLesson.realmGet$lesson().realmGet$collection().realmGet$language_display() : "");

        //Adding the course author to the lesson when the lesson has none.
        if (downloadLesson.realmGet$lesson().realmGet$collection() != null && downloadLesson.realmGet$lesson().realmGet$collection().realmGet$author() != null && lesson.realmGet$author() == null) {
            lesson.realmSet$author(realm.copyFromRealm(downloadLesson.realmGet$lesson().realmGet$collection().realmGet$author()));
        }

        // Progress stays 0 except in the downloading state above the queued threshold.
        lesson.downloadProgress = 0;
        if (downloadLesson.isDownloaded()) {
            lesson.download_state = 2;
        } else if(downloadLesson.isDownloading()) {
            if(downloadLesson.getProgress() <= 5) {
                lesson.download_state = 3;
            } else {
                lesson.download_state = 1;
                // As in the plus event path, a downloading row at 100 or more shows 5. For
                // example, progress 40 shows 40 with state 1, and progress 4 shows state 3 with
                // progress 0.
                lesson.downloadProgress = downloadLesson.getProgress() < 100 ? downloadLesson.getProgress() : 5;
            }
        } else if (downloadLesson.isFailed())  {
            // Failed rows get state 5, and any other row falls back to 6.
            lesson.download_state = 5;
        } else {
            lesson.download_state = 6;
        }

        // Uses the same division by 1000 as `latestDownloadTimeStamp` in
        // `updateTheCourseDownloads`, so lesson and course timestamps sort on the same scale.
        lesson.downloadTimeStamp = downloadLesson.realmGet$secAddedAt()/1000;

        return lesson;
    }

    /**
     * Wraps each special course as a map with `target` (the course uid), `target_type` 4 and
     * `object`. The object is the course's JSON plus `is_special` and an `ends_at` holding the
     * paired lesson's live-class `started_at`.
     */
    private WritableArray convertSpecialCoursesToArray(List<Pair<Course, Lesson>> courses) throws Exception {
        Gson gson = createDefaultGson();
        WritableArray courseArray = new WritableNativeArray();
        for (int i= 0; i < courses.size(); i++) {
            // Plus courses get a `LiveProgramme` assembled from flat course fields before
            // serialization, so the JSON carries a `programme` object. A failure here is printed
            // and the course is still serialized.
            try {
                Course course = (Course) courses.get(i).first;
                if (course.realmGet$for_plus()) {
                    course.programme = new LiveProgramme();
                    course.programme.goal_uid = course.realmGet$live_programme_goal_id();
                    course.programme.is_enrolled = course.realmGet$is_plus_enrolled();
                    course.programme.through_subscription = course.realmGet$through_subscription();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String courseObj = gson.toJson(courses.get(i).first);
            WritableMap courseSugarDB = new WritableNativeMap();
            courseSugarDB.putString("target", courses.get(i).first.realmGet$uid());
            courseSugarDB.putInt("target_type", 4);
            // A `JSONException` here is not caught inside the loop. It fails the whole Single, and
            // the JS callback then receives an empty array.
            JSONObject jsonObject = new JSONObject(courseObj);
            WritableMap courseObjDortarix = DortarixModule.convertJsonToMap(jsonObject);
            courseObjDortarix.putBoolean("is_special", courses.get(i).second.realmGet$live_class().realmGet$is_special());
            courseObjDortarix.putString("ends_at", courses.get(i).second.realmGet$live_class().realmGet$started_at());
            courseSugarDB.putMap("object",  courseObjDortarix);
            courseArray.pushMap(courseSugarDB);
        }

        return courseArray;
    }

    /**
     * Produces the same `target`/`target_type` 4/`object` wrapper as the special-course variant,
     * without the lesson-derived fields.
     */
    private WritableArray convertCoursesToArray(List<Course> courses) throws Exception {
        Gson gson = createDefaultGson();
        WritableArray courseArray = new WritableNativeArray();
        for (int i= 0; i < courses.size(); i++) {
            try {
                Course course = (Course) courses.get(i);
                if (course.realmGet$for_plus()) {
                    course.programme = new LiveProgramme();
                    course.programme.goal_uid = course.realmGet$live_programme_goal_id();
                    course.programme.is_enrolled = course.realmGet$is_plus_enrolled();
                    course.programme.through_subscription = course.realmGet$through_subscription();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String courseObj = gson.toJson(courses.get(i));
            WritableMap courseSugarDB = new WritableNativeMap();
            courseSugarDB.putString("target", courses.get(i).realmGet$uid());
            courseSugarDB.putInt("target_type", 4);
            JSONObject jsonObject = new JSONObject(courseObj);
            WritableMap courseObjDortarix = DortarixModule.convertJsonToMap(jsonObject);
            courseSugarDB.putMap("object",  courseObjDortarix);
            courseArray.pushMap(courseSugarDB);
        }

        return courseArray;
    }

    /**
     * Gson output is parsed into a JSONObject and passed through DortarixModule.convertJsonToMap to
     * get a map JS can receive.
     */
    private WritableArray convertLessonsToArray(List<Lesson> lessons) throws Exception {
        Gson gson = createDefaultGson();
        WritableArray lessonArray = new WritableNativeArray();
        for (int i= 0; i < lessons.size(); i++){
            String lesson = gson.toJson(lessons.get(i));
            WritableMap tempLesson = new WritableNativeMap();
            tempLesson.putString("target", lessons.get(i).realmGet$uid());
            // Lessons use `target_type` 5, while courses use 4. JS tells the two apart by this
            // value.
            tempLesson.putInt("target_type", 5);
            JSONObject jsonObject = new JSONObject(lesson);
            WritableMap lessonObjDortarix = DortarixModule.convertJsonToMap(jsonObject);
            tempLesson.putMap("object",  lessonObjDortarix);
            lessonArray.pushMap(tempLesson);
        }

        return lessonArray;
    }

    @ReactMethod
    public void getDownloadCourses(boolean isPlus, Callback callback) {
        // Connectivity is sampled once, when the call is made. Each call gets its own new thread
        // for the Realm read.
        getDownloadCourseEmitter(isPlus, !QuadatorApplication.getInstance().isConnectedToInterNet())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<WritableArray>() {
                            @Override
                            public void onSuccess(WritableArray writableArray) {
                                crashlytics.log("Downloaded Courses Fetched");

                                // A JS callback is always answered with an array: the results on
                                // success, or an empty one on error.
                                if (callback != null) {
                                    callback.invoke(writableArray);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                crashlytics.log("Downloaded Courses Fetch Failed");
                                if (callback != null) {
                                    callback.invoke(new WritableNativeArray());
                                }
                            }
                        });
    }

    @ReactMethod
    public void getDownloadSpecialCourses(Callback callback){
        // Behaves like `getDownloadCourses`, but lists special live-class lessons, one entry each.
        getDownloadSpecialCourseEmitter(!QuadatorApplication.getInstance().isConnectedToInterNet())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<WritableArray>() {
                            @Override
                            public void onSuccess(WritableArray writableArray) {
                                crashlytics.log("Downloaded Courses Fetched");

                                if (callback != null) {
                                    callback.invoke(writableArray);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                crashlytics.log("Downloaded Courses Fetch Failed");
                                if (callback != null) {
                                    callback.invoke(new WritableNativeArray());
                                }
                            }
                        });
    }

    @ReactMethod
    public void getSpecificDownloadCourse(String courseUid, Callback callback) {
        // Returns an array with at most one course, the one matching `courseUid`, counted by the
        // same online/offline rules.
        getDownloadCourseEmitter(courseUid, !QuadatorApplication.getInstance().isConnectedToInterNet())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<WritableArray>() {
                            @Override
                            public void onSuccess(WritableArray writableArray) {
                                crashlytics.log("Downloaded Courses Fetched");

                                if (callback != null) {
                                    callback.invoke(writableArray);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                crashlytics.log("Downloaded Courses Fetch Failed");
                                if (callback != null) {
                                    callback.invoke(new WritableNativeArray());
                                }
                            }
                        });
    }


    /**
     * Adds one row's state to a course's counters and keeps the course's latest download time and
     * its lowest-ranked downloaded lesson. For example, rows with ranks 4, then 2, then 3 leave
     * rank 2 as the first downloaded lesson. A null course or row passes through unchanged.
     */
    private Course updateTheCourseDownloads(Course course, DownloadLesson downloadLesson, Lesson downloadedLesson) {
        if(course != null && downloadLesson != null) {
            if(downloadLesson.isDownloading()) {
                // Uses the same 5-point split between queued and downloading as the event and
                // lesson paths.
                if(downloadLesson.getProgress() <= 5) {
                    course.lessons_queued ++;
                }else {
                    course.lessons_downloading ++;
                }
            }else if(downloadLesson.isDownloaded()) {
                course.lessons_downloaded ++;
            }else if(downloadLesson.isFailed()) {
                course.lessons_failed_downloading ++;
            }

            // Keeps the maximum scaled timestamp over all counted rows, which the course sorts
            // use.
            if(course.latestDownloadTimeStamp < downloadLesson.realmGet$secAddedAt()/1000) {
                course.latestDownloadTimeStamp = downloadLesson.realmGet$secAddedAt()/1000;
            }

            boolean shouldUpdateCourseLatestLesson = true;

            // An existing choice is kept when the new lesson's rank is equal or higher. Only a
            // strictly lower rank, or having no choice yet, replaces it.
            if(course.first_downloaded_lesson_id != null && downloadedLesson != null && course.first_downloaded_lesson_rank <= downloadedLesson.realmGet$rank()) {
                shouldUpdateCourseLatestLesson = false;
            }

            if(shouldUpdateCourseLatestLesson && downloadedLesson != null) {
                course.first_downloaded_lesson_id = downloadedLesson.realmGet$uid();
                course.first_downloaded_lesson_distribution_key = downloadedLesson.realmGet$distribution_key();
                course.first_downloaded_lesson_rank = downloadedLesson.realmGet$rank();
            }
        }

        return course;
    }

    /**
     * Provides a plain Gson with no custom adapters. Every conversion and response in this module
     * serializes through it.
     */
    public static Gson createDefaultGson(){
        GsonBuilder builder = new GsonBuilder();
        return builder.create();
    }

    @ReactMethod
    public void getDownloadedLessons(boolean isPlus, Callback callback) {
        // Lists lessons regardless of connectivity, unlike the course listing calls, which depend
        // on it.
        getDownloadLessonEmitter(isPlus)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<WritableArray>() {
                            @Override
                            public void onSuccess(WritableArray writableArray) {
                                crashlytics.log("Downloaded Lessons Fetched");

                                if (callback != null) {
                                    callback.invoke(writableArray);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                crashlytics.log("Downloaded Lessons Fetch Failed");
                                if (callback != null) {
                                    callback.invoke(new WritableNativeArray());
                                }
                            }
                        });
    }
    @ReactMethod
    public void getDownloadedLessonsForCourse(String courseUid, Callback callback) {
        // Connectivity is sampled at call time and decides whether downloading and failed lessons
        // are included.
        getDownloadedLessonsForCourseEmitter(courseUid, !QuadatorApplication.getInstance().isConnectedToInterNet())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<WritableArray>() {
                            @Override
                            public void onSuccess(WritableArray writableArray) {
                                crashlytics.log("Downloaded Lessons Fetched");
                                if (callback != null) {
                                    callback.invoke(writableArray);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                crashlytics.log("Downloaded Lessons Fetch Failed");
                                if (callback != null) {
                                    callback.invoke(new WritableNativeArray());
                                }
                            }
                        });
    }

    @ReactMethod
    public void getCombinedDownloadLessonsAndCourses(boolean isPlus, Callback callback){
        // Computes courses and then lessons one after the other on the same new thread, and
        // returns both from one call.
        getDownloadCourseEmitter(isPlus, !QuadatorApplication.getInstance().isConnectedToInterNet())
                        .flatMap(
                                courses -> getDownloadLessonEmitter(isPlus)
                                        .map(lessons -> {
                                            CombinedDownloadCourseAndLesson combinedDownloadCourseAndLesson = new CombinedDownloadCourseAndLesson();
                                            combinedDownloadCourseAndLesson.courses = courses;
                                            combinedDownloadCourseAndLesson.lessons = lessons;
                                            return combinedDownloadCourseAndLesson;
                                        }))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<CombinedDownloadCourseAndLesson>() {
                            @Override
                            public void onSuccess(CombinedDownloadCourseAndLesson combinedDownloadCourseAndLesson) {
                                if (callback != null) {
                                    // On success the callback gets two arguments, courses then
                                    // lessons. On error it gets a single empty array.
                                    callback.invoke(combinedDownloadCourseAndLesson.courses, combinedDownloadCourseAndLesson.lessons);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (callback != null) {
                                    callback.invoke(new WritableNativeArray());
                                }
                            }
                        });
    }

    /**
     * Carries both converted arrays through the Rx chain, because a Single can emit only one
     * value.
     */
    public static class CombinedDownloadCourseAndLesson {
        public WritableArray courses;
        public WritableArray lessons;
    }

    /**
     * Fetches the lesson, then its full course when the lesson links to one, and on the main
     * thread validates storage and hands the lesson to `DownloadHelper`. The callback is invoked
     * only on error, or when a `MainBaseActivity` is in front and storage is sufficient. Otherwise
     * the JS side gets no answer.
     */
    public void downloadLessonWithFileName(String lessonId, Callback callback, String videoFileName, String metaData) {
        courseService.fetchLessonRx(lessonId)
                        .flatMap(lesson -> {
                            String collectionId = lesson.realmGet$collection() != null ? lesson.realmGet$collection().realmGet$uid() : null;
                            if (collectionId != null) {
                                return courseService.fetchCourseRx(collectionId)
                                        .map(course -> {
                                            // The fetched course replaces the lesson's collection,
                                            // and it fills in the author only when the lesson has
                                            // none.
                                            lesson.realmSet$collection(course);
                                            if((lesson.realmGet$author() == null)){
                                                lesson.realmSet$author(course.realmGet$author());
                                            }
                                            return lesson;
                                        });
                            } else {
                                // A lesson with no collection is downloaded without extra course
                                // data.
                                return Single.just(lesson);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Lesson>() {
                            @Override
                            public void onSuccess(Lesson lesson) {

                                Activity mainActivity = getCurrentActivity();
                                if (mainActivity != null && mainActivity instanceof MainBaseActivity) {
                                    // Returns early when storage is low. The alert shown by the
                                    // check is the only feedback, and the callback is not invoked.
                                    if(!validateLessonDownloadPossibility(mainActivity)) return;
                                    downloadHelper.validateAndDownload(mainActivity, lesson, videoFileName, metaData);
                                    downloadHelper.makePersistentRelatedCalls(lesson);
                                    // State 1 is set only on the copy returned to JS, so the
                                    // caller can show the lesson as downloading at once.
                                    lesson.download_state = 1;
                                    String lessonObj = createDefaultGson().toJson(lesson);
                                    try {
                                        JSONObject jsonObject = new JSONObject(lessonObj);
                                        WritableMap lessonObjDortarix = DortarixModule.convertJsonToMap(jsonObject);

                                        callback.invoke(lessonObjDortarix);
                                    } catch (JSONException e) {
                                        callback.invoke(new WritableNativeArray());
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                callback.invoke(new WritableNativeArray());
                            }
                        });
    }

    @ReactMethod
    public void downloadLesson(String lessonId, Callback callback) {
        // A normal download passes no file name and no metadata.
        downloadLessonWithFileName(lessonId, callback, null, null);
    }

    @ReactMethod
    public void downloadCourse(String courseUid, Callback callback) {
        // Loads the course and its item list together, then passes both to `DownloadHelper` so
        // every item is queued in one call.
        courseService.fetchCourseRx(courseUid)
                        .flatMap(course -> courseService.fetchCourseItemsRx(courseUid)
                                .map(courseItems -> {
                                    CombinedCourseItemsAndCourse combinedCourseItemsAndCourse = new CombinedCourseItemsAndCourse();
                                    combinedCourseItemsAndCourse.course = course;
                                    combinedCourseItemsAndCourse.courseItems = courseItems;
                                    return combinedCourseItemsAndCourse;
                                }))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<CombinedCourseItemsAndCourse>() {
                            @Override
                            public void onSuccess(CombinedCourseItemsAndCourse combinedCourseItemsAndCourse) {
                                Activity mainActivity = getCurrentActivity();
                                Paginated<CourseItem> courseItems = combinedCourseItemsAndCourse.courseItems;
                                Course course = combinedCourseItemsAndCourse.course;
                                // Nothing is started, and the callback is not invoked, when there
                                // is no `MainBaseActivity` or the item page has no results.
                                if (mainActivity != null && mainActivity instanceof MainBaseActivity && courseItems != null && courseItems.results != null) {
                                    if(!validateLessonDownloadPossibility(mainActivity)) return;
                                    downloadHelper.validateAndDownload(mainActivity,course,courseItems.results);
                                    // The returned course reports every item as queued, using
                                    // `item_count`, and none downloading or downloaded, so JS can
                                    // show the whole course as pending right away.
                                    course.lessons_queued = course.realmGet$item_count();
                                    course.lessons_downloading = 0;
                                    course.lessons_downloaded = 0;
                                    String courseObj = createDefaultGson().toJson(course);
                                    try {
                                        JSONObject jsonObject = new JSONObject(courseObj);
                                        WritableMap courseObjDortarix = DortarixModule.convertJsonToMap(jsonObject);

                                        callback.invoke(courseObjDortarix);
                                    } catch (JSONException e) {
                                        callback.invoke(new WritableNativeArray());
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                callback.invoke(new WritableNativeArray());
                            }
                        });
    }

    @ReactMethod
    public void deleteDownloadedCourse(final String courseId, Callback callback) {
        // Collects the uids of this course's downloaded lessons with a Realm query on the linked
        // collection uid. Rows still queued, downloading or failed are not included.
        Single.fromCallable(
                    () -> {
                        Realm realm = Realm.getDefaultInstance();

                        ArrayList<String> deletingUIDs = new ArrayList<>();
                        try {
                            RealmResults<DownloadLesson> downloadLessons = realm.where(DownloadLesson.class)
                                    .equalTo("lesson.collection.uid", courseId)
                                    .findAll();
                            for (DownloadLesson lesson : downloadLessons) {
                                if (lesson.isDownloaded()) {
                                    deletingUIDs.add(realm.copyFromRealm(lesson.realmGet$lesson()).realmGet$uid());
                                }
                            }
                        } finally {
                            if (realm != null) {
                                realm.close();
                            }
                        }

                        return deletingUIDs;

                    }
                )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ArrayList<String>>() {
                            @Override
                            public void onSuccess(ArrayList<String> uids) {
                                crashlytics.log("Downloaded Course Deleted");
                                // An empty uid list still reaches `deleteDownloadedLessons`, which
                                // answers `true` at once without a dialog.
                                deleteDownloadedLessons(uids, courseId, callback);
                            }

                            @Override
                            public void onError(Throwable e) {
                                crashlytics.log("Downloaded Course Deletion Failed");
                                if (callback != null) {
                                    callback.invoke(false);
                                }
                            }
                        });
    }

    @ReactMethod
    public void deleteDownloadedLesson(final String lessonUid, Callback callback) {
        ArrayList<String> lessonIdsArray = new ArrayList<String>();
        lessonIdsArray.add(lessonUid);
        // Single-lesson deletes pass a null course uid along to the delete events.
        deleteDownloadedLessons(lessonIdsArray, null, callback);
    }

    /**
     * With an empty list, it answers `true` at once. Otherwise it shows a loading dialog when an
     * activity exists, asks `DownloadHelper` to remove the files, and on completion broadcasts
     * delete events with the source label "My Library" before finishing in `afterDelete`.
     */
    private void deleteDownloadedLessons(ArrayList<String> lessons, String courseUid, Callback callback) {
        if (lessons.size() == 0) {
            if (callback != null) {
                callback.invoke(true);
            }
            return;
        }

        Activity activity = getCurrentActivity();
        if (activity != null) {
            // The dialog text switches to the plural form when more than one lesson is being
            // deleted.
            showLoadingDialog(lessons.size() > 1 ? "Deleting Lessons.." : "Deleting Lesson..", activity);
        }

        downloadHelper.removeLessons(lessons, () -> {
            QuadatorApplication.getInstance().sendAllDeleteLessonEvents(lessons, courseUid, "My Library");
            afterDelete(callback);
        });
    }

    /**
     * Waits 2000 ms on the main looper before closing the dialog, answering `true` and posting
     * `DownloadLessonUpdate(5)` on EventBus. Posting through the main looper keeps the dialog and
     * callback work on the UI thread whichever thread the removal completes on.
     */
    private void afterDelete(Callback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> {
                    dismissLoadingDialog();
                    if (callback != null) {
                        callback.invoke(true);
                    }
                    EventBus.getDefault().post(new DownloadLessonUpdate(5));
                }, 2000);
    }

    @ReactMethod
    public void updateCourseInDB(final String course_id, final boolean isBookmarked) {
        // Only the stored bookmark flag changes. No download events are sent.
        downloadHelper.updateBookmarkStatusForCourse(course_id, isBookmarked);
    }

    @ReactMethod
    public void updateLessonInDB(final String lesson_id, final boolean isBookmarked) {
        downloadHelper.updateBookmarkStatusForLesson(lesson_id, isBookmarked);
    }

    @Override
    public void onHostResume() {
        // Attaches the progress listener on every resume. EventBus registration is guarded because
        // registering the same subscriber twice makes EventBus throw.
        downloadHelper.addListener(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onHostPause() {
        // While paused, `LessonDeleteEvent`s are not delivered to this module, but
        // `DownloadHelper` progress callbacks still arrive until destroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHostDestroy() {
        // Detaching here stops `onUpdate` from reaching a module whose React context is gone.
        downloadHelper.removeListener(this);
        compositeDisposable.dispose();
    }

    /**
     * Returns false and shows an OK-only alert when `checkForEnoughMemory` reports too little
     * space. It builds a dialog, so it must run on the main thread with a live activity.
     */
    private boolean validateLessonDownloadPossibility(Activity activity){
        if (!FileStorageUtilKt.checkForEnoughMemory()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Insufficient storage available. Please free up at least 50MB before continue.");
            builder.setNeutralButton("OK", null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            return false;
        }
        return true;
    }

    /**
     * Emits `onLessonDownloadStateChange` to JS with the lesson and course uids, both states and
     * the progress. This is the only event name this module sends.
     */
    private void sendLessonDownloadStateUpdate(String lessonUid, String courseUid, int previousDownloadState, int currentDownloadState, int downloadProgress) {
        WritableMap params = Arguments.createMap();
        params.putString("lessonUid", lessonUid);
        params.putString("courseUid", courseUid);
        params.putInt("previousDownloadState", previousDownloadState);
        params.putInt("currentDownloadState", currentDownloadState);
        params.putInt("downloadProgress", downloadProgress);
        mReactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("onLessonDownloadStateChange", params);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonDeleteEvent(LessonDeleteEvent event) {
        // Deletion is always reported as a move from 2 (downloaded) to 6 (not downloaded), with
        // progress 0.
        sendLessonDownloadStateUpdate(event.getLessonUid(), event.getCourseUid(), 2, 6, 0);
    }

    @ReactMethod
    public void cancelDownload(String lessonUid){
        // Builds a bare `Lesson` carrying only the uid, so `DownloadHelper.cancelDownload` can
        // work only from that uid.
        Lesson lesson = new Lesson();
        lesson.realmSet$uid(lessonUid);
        downloadHelper.cancelDownload(lesson);
    }

    /**
     * Maps state codes to labels. Failed (5) and any unknown code both map to "Nothing".
     */
    private String getDownloadState(int downloadState) {
        switch(downloadState) {
            case 2:
                return "Downloaded";
            case 1:
                return "Downloading";
            case 3:
                return "Queued";
            case 6:
                return "Not Downloaded";
            default:
                return "Nothing";
        }
    }

    @ReactMethod
    public void getDownloadOptionsForVideo(final String lessonUid, Callback callback) {
        courseService
                .fetchLessonRx(lessonUid)
                .flatMap(lesson -> AuthUtil.getInstance().getSingleUserDetails(false).map(user -> new Pair<Lesson, PrivateUser>(lesson, user)))
                .map(pair -> {
                    PrivateUser user = pair.second;
                    Lesson lesson = pair.first;

                    if (user == null) {
                        // This message is sent to JS as the `error` value, since `onError`
                        // forwards `RuntimeException` messages.
                        throw new RuntimeException("User Null");
                    }

                    // The HTTP call below blocks. That is acceptable here because the chain is
                    // subscribed on the io scheduler.
                    OkHttpClient client = new OkHttpClient();

                    String accessToken = AuthUtil.getInstance().getAccessToken().getAccessToken();
                    HttpUrl httpUrl = HttpUrl.parse(lessonFileHelper.getAccessTokenUrl(lessonUid));

                    // Adds `include_meta_json=1` to the URL built by `lessonFileHelper`, so the
                    // response body is the metadata that `VideoQualitiesHelper` parses.
                    httpUrl = httpUrl.newBuilder()
                            .addQueryParameter("include_meta_json", "1")
                            .build();

                    Request request = new Request.Builder()
                            .url(httpUrl)
                            .header("Authorization", accessToken)
                            .build();

                    okhttp3.Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    // A non-2xx response is closed before failing, and JS receives the message
                    // "Error".
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new RuntimeException("Error");
                    }
                    String data = null;

                    // `string()` reads the whole body into memory and closes it.
                    data = response.body().string();

                    return data;
                })
                .map(data -> {
                    if (data == null) {
                        throw new RuntimeException("Meta data is null");
                    }
                    List<VideoQuality> videoQualities = VideoQualitiesHelper.getVideoQualities(data);

                    WritableMap response = new WritableNativeMap();
                    response.putString("metaData", data);
                    new GsonBuilder();

                    WritableArray quals = new WritableNativeArray();
                    for(int i=0;i<videoQualities.size();i++){
                        VideoQuality videoQuality = videoQualities.get(i);
                        WritableMap qual = new WritableNativeMap();
                        qual.putString("resolution", videoQuality.getQuality());
                        // The size is sent as a string, so JS receives text rather than a number.
                        qual.putString("size", String.valueOf(videoQuality.getSize()));
                        qual.putString("file", videoQuality.getFile());
                        quals.pushMap(qual);
                    }

                    response.putArray("options", quals);

                    return response;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<WritableMap>() {
                        @Override
                        public void onSuccess(WritableMap response) {
                            callback.invoke(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            WritableMap errorObject = new WritableNativeMap();
                            // Messages from `RuntimeException`s thrown in this chain, such as
                            // "User Null" or "Meta data is null", reach JS as they are. Any other
                            // throwable, for example an I/O failure, is reported only as "Error".
                            if(e instanceof RuntimeException) {
                                errorObject.putString("error", e.getMessage());
                            }else {
                                errorObject.putString("error", "Error");
                            }
                            callback.invoke(errorObject);
                        }
                });
    }

    /**
     * Lets the course and its paginated items travel together through the Rx chain in
     * `downloadCourse`.
     */
    public static class CombinedCourseItemsAndCourse {
        public Course course;
        public Paginated<CourseItem> courseItems;
    }
}
