/*
 * Manages offline lesson downloads on top of the Fetch download manager, keeping each lesson's
 * state in a Realm DownloadLesson record. Queuing a lesson writes a record with status 7.
 * downloadNextInternal then enqueues the oldest such record's meta.json, and when onUpdate hears
 * that it finished, parseAndDownload enqueues every file it lists. Once all files finish, the
 * non-media files are packed through LessonFileAccessHelper and the record reaches status 4.
 * Cancel and fail paths set 5 or 8, drop the Fetch requests and delete the folder, and work runs
 * on a thread pool or a one-at-a-time SerialExecutor, each task with its own Realm.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.documentfile.provider.DocumentFile;

import com.eralp.circleprogressview.CircleProgressView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.FetchService;
import com.tonyodev.fetch.exception.EnqueueException;
import com.tonyodev.fetch.listener.FetchListener;
import com.tonyodev.fetch.request.Request;
import com.tonyodev.fetch.request.RequestInfo;
import com.quadator.consumption.oldNetworkingModule.apiInterface.ApiServiceInterface;
import com.quadator.consumption.oldNetworkingModule.models.Comment;
import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.CourseItem;
import com.quadator.consumption.oldNetworkingModule.models.Lesson;
import com.quadator.consumption.oldNetworkingModule.models.Paginated;
import com.quadator.consumption.oldNetworkingModule.models.WatchMinuteProgress;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.MainBaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.download.receiver.CancelDownloadBroadcastReceiver;
import com.quadator.download.ui.DownloadActivity;
import com.quadator.consumption.unacademyapp.events.DownloadCourseOrLessonEvent;
import com.quadator.consumption.unacademyapp.events.DownloadLessonUpdate;
import com.quadator.consumption.unacademyapp.events.LessonDownloaded;
import com.quadator.consumption.unacademyapp.models.DownloadLesson;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.models.IdStatus;
import com.quadator.consumption.unacademyapp.multidownload.PDFDownloadHelper;
import com.quadator.consumption.unacademyapp.multidownload.core.model.DownloaderData;
import com.quadator.consumption.unacademyapp.native_player.DownloadService;
import com.quadator.consumption.unacademyapp.segment.DownloadEventsKt;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;
import com.quadator.consumption.unacademyapp.utils.LessonDownloadInterface;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.PersistentOfflineCallBack;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the Fetch listener once setListener registers it, so onUpdate receives state changes for
 * every request of the shared Fetch client, including PDF requests whose notifications it forwards
 * to pdfDownloadHelper. Most public entry points hand their work to runOnThreadPool or runAsync
 * and return at once. Results reach callers through listeners, EventBus events and the
 * notification stream rather than through return values.
 */
public class DownloadHelper implements FetchListener {
    /**
     * Single Fetch client used for every enqueue, lookup and removal in this class; the same
     * instance is handed to pdfDownloadHelper in the constructor.
     */
    private Fetch fetch;
    /**
     * Used for the removable-storage scan, the tree-document lookup, FetchService and the
     * low-storage toast; it is held for the helper's whole life.
     */
    private Context context;
    /**
     * URLs already enqueued by the current plus-lesson parse. parseAndDownloadPlusLesson clears it
     * at the start of each parse, so a URL that appears in several meta.json objects is downloaded
     * only once per lesson.
     */
    private HashSet<String> downloadedUrls = new HashSet<>();
    /**
     * Maps a record's meta_id to the wall-clock millis of the last listener dispatch in notify. It
     * is read and written only while holding the listeners lock, and entries are never removed.
     */
    private HashMap<Long, Long> last_notified_at = new HashMap<>();
    /**
     * Weak references, so a registered screen can be garbage-collected even if it never calls
     * removeListener; cleared references stay in the list and are skipped when notify iterates.
     */
    private ArrayList<WeakReference<OnFileProgressUpdate>> listeners = new ArrayList<WeakReference<OnFileProgressUpdate>>();
    private FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    /**
     * Backs runOnThreadPool directly and also sits underneath the SerialExecutor, so serial tasks
     * and pool tasks share the same threads and the same bounded queue.
     */
    public ThreadPoolExecutor threadPoolExecutor;


    /**
     * Builds the pool from the static constants: 2 core threads, at most 5, and a 600-second idle
     * timeout. The bounded 4096-slot queue and the thread factory are static, so every
     * DownloadHelper instance shares them. With a LinkedBlockingQueue, a ThreadPoolExecutor only
     * adds threads beyond the core two once that queue is full.
     */
    public DownloadHelper(Fetch fetch, Context context) {
        this.fetch = fetch;
        this.context = context;
        threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                sPoolWorkQueue, sThreadFactory);
        // Lets even the two core threads exit after 10 idle minutes, so a helper with no download
        // work holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // runAsync and the Fetch callbacks in onUpdate go through this wrapper, so status changes
        // made there run strictly one after another in submission order.
        executor = new SerialExecutor(threadPoolExecutor);
        // Shares this helper's Fetch client, so onUpdate can forward progress, completion and
        // error states for PDF requests to it.
        pdfDownloadHelper = new PDFDownloadHelper(fetch);
    }

    /**
     * Compares by identity, so registering the same object twice keeps a single entry. The lock is
     * the list itself, which notify also holds while iterating from worker threads.
     */
    public void addListener(OnFileProgressUpdate progressUpdate) {
        synchronized (listeners) {
            boolean found = false;
            for (WeakReference<OnFileProgressUpdate> listener : listeners) {
                if (listener.get() != null && listener.get() == progressUpdate) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                listeners.add(new WeakReference<OnFileProgressUpdate>(progressUpdate));
            }
        }
    }

    /**
     * Removes only the first live reference to the same object. The loop breaks right after the
     * removal, so the for-each iterator is never advanced over the changed list.
     */
    public void removeListener(OnFileProgressUpdate progressUpdate) {
        synchronized (listeners) {
            for (WeakReference<OnFileProgressUpdate> listener : listeners) {
                if (listener.get() != null && listener.get() == progressUpdate) {
                    listeners.remove(listener);
                    break;
                }
            }
        }
    }

    /**
     * Non-forced variant: listener dispatch is throttled per meta_id, while the notification is
     * still rebuilt on every call.
     */
    public void notify(DownloadLesson downloadLesson) {
        notify(downloadLesson, false);
    }
    /**
     * Listeners are called when force is set, when the meta_id has never been dispatched, or when
     * at least 800 ms have passed since its last dispatch. For example, ticks at 0, 300 and 900 ms
     * reach listeners at 0 and 900 only. The notification part below is not throttled and runs on
     * every call.
     */
    public void notify(DownloadLesson downloadLesson, boolean force) {
        NotificationManager mNotificationManager = (NotificationManager) QuadatorApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        long currentTime = System.currentTimeMillis();
        synchronized (listeners) {
            Long prevTime = last_notified_at.get(downloadLesson.realmGet$meta_id());
            // prevTime is null the first time a meta_id is seen, which always lets that first
            // update through.
            if (force || prevTime == null || currentTime - prevTime >= 800) {
                for (WeakReference<OnFileProgressUpdate> listener : listeners) {
                    if (listener.get() != null)
                        listener.get().onUpdate(downloadLesson);
                }
                // The timestamp is refreshed only when a dispatch happened, so skipped ticks do
                // not push the next allowed dispatch further out.
                last_notified_at.put(downloadLesson.realmGet$meta_id(), currentTime);
            }
        }
        // Active states get a fresh progress notification. Cancelled, cancelling and failed
        // records instead have their notification removed by the lesson uid's hashCode, which is
        // the same id handed to the publisher with each notification.
        if (!downloadLesson.isCancelled() && !downloadLesson.isGettingCancelled() && !downloadLesson.isFailed()) {
            Intent intent = new Intent(QuadatorApplication.getInstance(), DownloadActivity.class);
            intent.putExtra("lesson_uid", downloadLesson.realmGet$lesson().realmGet$uid());
            // isSpecial is true only for a plus lesson whose live_class exists and is flagged
            // special; a null live_class yields false rather than an exception.
            intent.putExtra("isSpecial", downloadLesson.realmGet$lesson().realmGet$for_plus() && downloadLesson.realmGet$lesson().realmGet$live_class() != null && downloadLesson.realmGet$lesson().realmGet$live_class().realmGet$is_special());
            intent.putExtra("should_navigate_to_list", true);
            // The request code is the current millis cast to int, so each call registers a
            // distinct PendingIntent rather than updating the previous one.
            PendingIntent activityPI = PendingIntent.getActivity(QuadatorApplication.getInstance(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent cancelIntent = new Intent(QuadatorApplication.getInstance(), CancelDownloadBroadcastReceiver.class);
            cancelIntent.putExtra("lesson_uid", downloadLesson.realmGet$lesson().realmGet$uid());
            // Keyed by the lesson uid's hashCode, so repeated notifies for one lesson update a
            // single cancel PendingIntent that carries the current uid.
            PendingIntent deletePendingIntent = PendingIntent.getBroadcast(QuadatorApplication.getInstance(), downloadLesson.realmGet$lesson().realmGet$uid().hashCode(), cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Progress is plotted against a maximum of 100 below; a value of exactly 100 switches
            // the title, auto-cancel and actions to the completed form.
            int progress = downloadLesson.getProgress();
            //building notification again and again for updating it.
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(QuadatorApplication.getInstance(), "download_channel_id")
                            .setContentTitle((progress < 100 ? "Downloading: " : "Download Complete: ") + downloadLesson.realmGet$lesson().realmGet$title())
                            .setAutoCancel(progress == 100)
                            .setSmallIcon(R.drawable.ic_download);
            // The Cancel action is offered only while progress is below 100.
            mBuilder.addAction(progress < 100 ? new NotificationCompat.Action(null, "Cancel", deletePendingIntent) : null);
            // Tapping opens DownloadActivity only for a finished plus lesson; all other cases get
            // no content intent.
            mBuilder.setContentIntent(!downloadLesson.realmGet$lesson().realmGet$for_plus() || progress != 100 ? null : activityPI);
            // Sets the progress indicator to a max value, the
            // current completion percentage, and "determinate"
            // state
            mBuilder.setProgress(100, progress, false);
            // On Android O and later the channel's importance governs how the notification is
            // shown, and the low priority keeps the frequent progress rebuilds quiet. Older
            // versions use the builder's priority directly.
            mBuilder.setPriority(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationCompat.PRIORITY_LOW : NotificationCompat.PRIORITY_HIGH);
            Notification notification = mBuilder.build();
            // The notification is not posted here; it is pushed with its id into the application's
            // publisher, which is what eventually shows it.
            QuadatorApplication.getInstance().getDownloadNotificationPublisher().onNext(new Pair<Notification, Integer>(notification, downloadLesson.realmGet$lesson().realmGet$uid().hashCode()));
        } else {
            mNotificationManager.cancel(downloadLesson.realmGet$lesson().realmGet$uid().hashCode());
        }
    }

    /**
     * Convenience overload that passes no video metadata.
     */
    public boolean validateAndDownload(MainBaseActivity mainBaseActivity, Lesson lesson, String downloadVideoFileName) {
        return validateAndDownload(mainBaseActivity, lesson, downloadVideoFileName, null);
    }


    /**
     * Queues a download without the activity's validation step; no video metadata is stored.
     */
    public void initiateDownload(Lesson lesson, String downloadVideoFileName) {
        initiateDownload(lesson, downloadVideoFileName, null);
    }
    /**
     * The activity's check runs on the calling thread before anything is scheduled. A true result
     * only means the download was handed to the pool; whether it was really queued is reported
     * later through notify and EventBus.
     */
    public boolean validateAndDownload(MainBaseActivity mainBaseActivity, Lesson lesson, String downloadVideoFileName, String videoMetaData) {
        if (mainBaseActivity.validateLessonDownloadPossibility()) {
            runOnThreadPool(new Runnable() {
                @Override
                public void run() {
                    // shouldCheckForExisting is true, so a lesson that is already downloaded or in
                    // progress is left untouched.
                    download(lesson, true, downloadVideoFileName, videoMetaData);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Same as validateAndDownload but without asking the activity, so callers must have done their
     * own checks.
     */
    public void initiateDownload(Lesson lesson, String downloadVideoFileName, String videoMetaData) {
        runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                download(lesson, true, downloadVideoFileName, videoMetaData);
            }
        });
    }

    public boolean validateAndDownloadLessonLists(MainBaseActivity mainBaseActivity, List<Pair<Lesson, String>> list) {
        // The activity is told how many lessons are about to be queued so it can judge them as a
        // batch.
        if (mainBaseActivity.validateLessonDownloadPossibility(list.size())) {
            runOnThreadPool(new Runnable() {
                @Override
                public void run() {
                    downloadLessonsList(list, true);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Builds one pair per downloadable lesson, filling in the collection and author from the
     * course when the lesson lacks them, and copying the item's rank. Returns true in every case,
     * including when courseItems is null or the activity rejects the batch.
     */
    public boolean validateAndDownload(MainBaseActivity mainBaseActivity, final Course course, final List<CourseItem> courseItems) {
        if (courseItems != null) {
            List<Pair<Lesson, String>> lessons = new ArrayList<>();
            for (CourseItem item : courseItems) {
                // Items without a lesson, or whose lesson LessonFileHelper says cannot be
                // downloaded, are dropped before validation, so they do not count toward the batch
                // size.
                if (item.getLesson() != null
                        && LessonFileHelper.canBeDownloaded(item.getLesson())) {
                    Lesson lesson = item.getLesson();
                    if (lesson.realmGet$collection() == null)
                        lesson.realmSet$collection(course);
                    if (lesson.realmGet$author() == null)
                        lesson.realmSet$author(course.realmGet$author());
                    // The rank is stored on the lesson so updateTheCourseDownloads can later pick
                    // the lowest-ranked downloaded lesson of a course.
                    lesson.realmSet$rank(item.rank);
                    // Starts the course, lesson and comment requests of makePersistentRelatedCalls
                    // for each queued lesson; these run independently of the download itself.
                    QuadatorApplication.getInstance().getDownloadHelper().makePersistentRelatedCalls(lesson);
                    // A null file name means the lesson goes through the normal parse path without
                    // a chosen plus video name.
                    lessons.add(new Pair<Lesson, String>(lesson, null));
                }
            }
            validateAndDownloadLessonLists(mainBaseActivity, lessons);
        }
        return true;
    }

    /**
     * Runs on the pool. Every record whose lesson belongs to one of the given course uids is
     * removed with its Fetch requests and folder. The runnable then runs on that same pool thread
     * after the Realm is closed, so UI work in it must be posted to the main thread.
     */
    public void removeCourses(final ArrayList<String> coursesUids, final Runnable runnable) {
        runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                Realm realm = getRealmInstance();
                try {
                    for (String uid : coursesUids) {
                        for (DownloadLesson downloadLesson : realm.where(DownloadLesson.class).equalTo("lesson.collection.uid", uid).findAll()) {
                            // A detached copy keeps the lesson readable after removeDownload
                            // deletes the record through its own Realm instance.
                            Lesson lesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
                            removeDownload(lesson);
                        }
                    }
                } finally {
                    closeRealm(realm);
                }
                if (runnable != null)
                    runnable.run();
            }
        });
    }

    /**
     * Same as removeCourses, but it matches records by lesson uid; the runnable also runs on the
     * pool thread, after the Realm is closed.
     */
    public void removeLessons(final ArrayList<String> lessonUids, final Runnable runnable) {
        runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                Realm realm = getRealmInstance();
                try {
                    for (String uid : lessonUids) {
                        for (DownloadLesson downloadLesson : realm.where(DownloadLesson.class).equalTo("lesson.uid", uid).findAll()) {
                            Lesson lesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
                            removeDownload(lesson);
                        }
                    }
                } finally {
                    closeRealm(realm);
                }
                if (runnable != null)
                    runnable.run();
            }
        });
    }

    /**
     * Builds new status-7 records for every lesson not skipped, saves them all in one transaction,
     * then posts one update event, starts the service and force-notifies each record. Returns true
     * only if at least one record was written. On any Throwable, downloadNext still runs so
     * earlier queued work keeps moving, and false is returned.
     */
    private boolean downloadLessonsList(final List<Pair<Lesson, String>> lessons, boolean shouldCheckForExisting) {
        try {
            final List<DownloadLesson> downloadLessons = new ArrayList<>();
            for (int i = 0; i < lessons.size(); i++) {
                final Pair<Lesson, String> pair = lessons.get(i);
                Lesson lesson = pair.first;
                String plusVideoFileName = pair.second;
                // With the check on, lessons already downloaded or in progress are left exactly as
                // they are.
                if (shouldCheckForExisting && LessonFileHelper.isDownloadedOrInProgress(lesson)) {
                    continue;
                }
                // Wipes any previous record, Fetch requests and folder for the lesson without
                // checking its status, so the new record starts from an empty folder.
                removeDownload(lesson);
                final DownloadLesson downloadLesson = new DownloadLesson();
                downloadLesson.setLesson(lesson);
                downloadLesson.setStatus(7);
                downloadLesson.setBasePath(getBasePathType());
                // nanoTime orders the queue: downloadNextInternal takes the lowest mAddedAt first.
                // secAddedAt holds wall-clock millis, which updateTheCourseDownloads divides by
                // 1000.
                downloadLesson.realmSet$mAddedAt(System.nanoTime());
                downloadLesson.realmSet$secAddedAt(System.currentTimeMillis());
                downloadLesson.realmSet$plusVideoFileName(plusVideoFileName);
                downloadLessons.add(downloadLesson);
            }

            // When every lesson was skipped, Realm is never opened and the method returns false.
            if (downloadLessons.size() > 0) {
                Realm realm = getRealmInstance();
                try {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // All new records are written in one transaction, so either the whole
                            // batch is queued or none of it is.
                            realm.copyToRealmOrUpdate(downloadLessons);
                        }
                    });
                    EventBus.getDefault().post(new DownloadLessonUpdate(7));
                    // The service is started before the per-lesson notifications, so the queue can
                    // begin moving while they are still being built.
                    downloadNext();

                    for (int i = 0; i < downloadLessons.size(); i++) {
                        notify(downloadLessons.get(i), true);
                    }
                } finally {
                    closeRealm(realm);
                }
                return true;
            }
        } catch (Throwable t) {
            downloadNext();
            LogWrapper.fatalError(t);
        }
        return false;
    }

    /**
     * Single-lesson version of downloadLessonsList. It returns false when the lesson already
     * exists and the check is on, true once the status-7 record is committed, and false after any
     * Throwable. In that last case downloadNext is still called so the rest of the queue is not
     * held up.
     */
    private boolean download(Lesson lesson, boolean shouldCheckForExisting, String downloadVideoFileName, String videoMetaData) {
        try {
            if (shouldCheckForExisting && LessonFileHelper.isDownloadedOrInProgress(lesson)) {
                return false;
            }
            removeDownload(lesson);
            Realm realm = getRealmInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        DownloadLesson downloadLesson = new DownloadLesson();
                        downloadLesson.setLesson(lesson);
                        downloadLesson.setStatus(7);
                        downloadLesson.setBasePath(getBasePathType());
                        downloadLesson.realmSet$mAddedAt(System.nanoTime());
                        downloadLesson.realmSet$secAddedAt(System.currentTimeMillis());
                        downloadLesson.realmSet$plusVideoFileName(downloadVideoFileName);
                        downloadLesson.realmSet$metaData(videoMetaData);
                        realm.copyToRealmOrUpdate(downloadLesson);
                        // The unmanaged object built above is passed, so listeners see exactly the
                        // values set here, at queued status, before the transaction commits.
                        DownloadHelper.this.notify(downloadLesson, true);
                    }
                });
                try {
                    // Analytics failures are caught here so they cannot undo a record that has
                    // already been committed.
                    EventServiceBuilder.log("Plus Player Event", new HashMapBuilder().add("eventName", "Download Started").add("Lesson Uid", lesson.realmGet$uid()).add("Download Plus", lesson.realmGet$for_plus()).add("Distribution Key", lesson.realmGet$for_plus() ? getDistributionIdFromPlusLesson(lesson) : lesson.realmGet$distribution_key()).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Listeners of DownloadLessonUpdate receive the status value that was just
                // written.
                EventBus.getDefault().post(new DownloadLessonUpdate(7));
                downloadNext();
            } finally {
                closeRealm(realm);
            }
            return true;
        } catch (Throwable t) {
            downloadNext();
            LogWrapper.fatalError(t);
        }
        return false;
    }

    /**
     * Skips the existing-download check, so any current record and files for the lesson are
     * removed and it is queued again.
     */
    private boolean download(Lesson lesson) {
        return download(lesson, false, null, null);
    }

    /**
     * Public so other code can queue serial work; runAsync is the usual way in.
     */
    public SerialExecutor executor;

    /**
     * Tasks given here run one at a time in submission order on the shared pool, after everything
     * queued before them.
     */
    public void runAsync(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * The value is stored on each record when it is queued, so a later preference change does not
     * move existing downloads.
     */
    public String getBasePathType() {
        return getBasePathTypeInternal();
    }

    /**
     * Returns "external" only when the use_sd_card preference is on and the app's own helper finds
     * a removable volume; otherwise it returns "internal".
     */
    public static String getBasePathTypeInternal() {
        return QuadatorApplication.getInstance().getBooleanPreference("use_sd_card", false)
                        && QuadatorApplication.getInstance().getDownloadHelper().externalMemoryAvailable() ? "external" : "internal";
    }

    /**
     * The delay is measured on the main looper; only after it expires does the task join the
     * serial queue, so serial tasks queued during the wait run before it.
     */
    public void runAsync(final Runnable runnable, int delay) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                executor.execute(runnable);
            }
        }, delay);
    }

    /**
     * Runs on the pool and cancels each lesson inline, one after another on that thread. The
     * runnable then runs, still on the pool thread, and downloadNext is called once at the end.
     */
    public void cancelDownload(final List<CourseItem> courseItems, Runnable runnable) {
        runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                if (courseItems != null)
                    for (CourseItem item : courseItems) {
                        if (item.getLesson() != null)
                            cancelDownload(item.getLesson(), false);
                    }
                if (runnable != null)
                    runnable.run();
                downloadNext();
            }
        });
    }

    /**
     * Pool tasks run concurrently and in no guaranteed order; use runAsync when order matters.
     */
    public void runOnThreadPool(Runnable runnable) {
        threadPoolExecutor.execute(runnable);
    }

    /**
     * The second task joins the serial queue only after the first returns normally; if the first
     * throws, the second is never queued.
     */
    public void runOnThreadPool(Runnable firstRunnable, Runnable secondSuccessRequired) {
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                firstRunnable.run();
                runAsync(secondSuccessRequired);
            }
        });
    }

    /**
     * downloadNext fires immediately, before the pooled cancel has changed any status.
     */
    public void cancelDownload(Lesson lesson) {
        cancelDownload(lesson, true);
        downloadNext();
    }

    /**
     * As with cancelDownload, the service is started before the pooled work has run.
     */
    public void cancelDownloadWithFailedState(Lesson lesson) {
        cancelDownloadWithFailedState(lesson, true);
        downloadNext();
    }

    /**
     * Collects only the ids Fetch still knows and removes them in a single removeMany call; ids
     * that Fetch has already forgotten are skipped. A null or empty id list does nothing, and the
     * result is always true.
     */
    public boolean removeFetchIdsForDownloadLesson(Fetch fetch, DownloadLesson downloadLesson) {
        if (downloadLesson.realmGet$ids() != null && downloadLesson.realmGet$ids().size() > 0) {
            List<Long> list = new ArrayList<>();
            for (IdStatus idStatus : downloadLesson.realmGet$ids()) {
                if(fetch.get(idStatus.realmGet$id()) != null)
                    list.add(idStatus.realmGet$id());
            }
            if (list.size() > 0) {
                long[] ids = new long[list.size()];

                int i = 0;
                for (long id : list)
                    ids[i++] = id;
                fetch.removeMany(ids);
            }
        }
        return true;
    }

    /**
     * Acts only on records that exist and are neither downloaded nor cancelled, and marks them
     * cancelling first. A record still at 7 has had nothing enqueued by downloadNextInternal, so
     * it goes straight to failed. Any other record first has its Fetch requests removed and is
     * failed about 100 ms later.
     */
    public void cancelDownloadWithFailedState(final Lesson lesson, boolean runnOnPool) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Realm realm = getRealmInstance();
                try{
                    final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", lesson.realmGet$uid()).findFirst();
                    final String lessonUid = lesson.realmGet$uid();
                    if (downloadLesson != null && !downloadLesson.isDownloaded() && !downloadLesson.isCancelled()) {
                        if (downloadLesson.realmGet$status() == 7) {
                            updateStatusToCancelling(downloadLesson);
                            // A detached copy is needed because this Realm closes in the finally
                            // block before the queued task runs; updateStatusToFailed reads only
                            // the lesson uid from it.
                            final DownloadLesson localDownloadLesson = realm.copyFromRealm(downloadLesson);
                            // Queuing on the serial executor puts the failed update behind any
                            // Fetch callbacks already waiting there.
                            runAsync(new Runnable() {
                                @Override
                                public void run() {
                                    updateStatusToFailed(localDownloadLesson);
                                }
                            });
                        } else {
                            updateStatusToCancelling(downloadLesson);
                            removeFetchIdsForDownloadLesson(fetch, downloadLesson);
                            // The record is looked up again by uid in a fresh Realm, because the
                            // earlier instance is closed by then and the record may have changed
                            // or been deleted meanwhile.
                            runAsync(new Runnable() {
                                @Override
                                public void run() {
                                    Realm realm = getRealmInstance();
                                    try {
                                        final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", lessonUid).findFirst();
                                        if (downloadLesson != null) {
                                            // With meta_id still at -1 the record is failed by uid
                                            // directly instead of through the id lookup in
                                            // actionsAfterFailed.
                                            if (downloadLesson.realmGet$meta_id() == -1L)
                                                updateStatusToFailed(downloadLesson);
                                            else
                                                actionsAfterFailed(realm, downloadLesson.realmGet$meta_id());
                                        }
                                    } catch (Exception ex) {
                                        LogWrapper.fatalError(ex);
                                    } finally {
                                        closeRealm(realm);
                                    }
                                }
                            }, 100);
                        }
                    }
                } finally {
                    closeRealm(realm);
                }

            }
        };
        // Passing false runs the whole sequence synchronously on the caller's thread.
        if (runnOnPool)
            runOnThreadPool(runnable);
        else
            runnable.run();
    }

    /**
     * Same sequence as cancelDownloadWithFailedState, but it ends in status 5.
     * updateStatusToCancelled and actionsAfterCancelled both go on to delete the record and its
     * folder through removeDownload.
     */
    public void cancelDownload(final Lesson lesson, boolean runnOnPool) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Realm realm = getRealmInstance();
                try{
                    sendDownloadLessonFunctionNameEvent("cancelDownload", lesson.realmGet$uid());
                    final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", lesson.realmGet$uid()).findFirst();
                    final String lessonUid = lesson.realmGet$uid();
                    if (downloadLesson != null && !downloadLesson.isDownloaded() && !downloadLesson.isCancelled()) {
                        // if no ids are there then updating status directly
                        if (downloadLesson.realmGet$status() == 7) {
                            // A status-7 record has no Fetch requests, so it is marked cancelling
                            // and then cancelled on the serial executor.
                            updateStatusToCancelling(downloadLesson);
                            final DownloadLesson localDownloadLesson = realm.copyFromRealm(downloadLesson);
                            runAsync(new Runnable() {
                                @Override
                                public void run() {
                                    updateStatusToCancelled(localDownloadLesson);
                                }
                            });
                        } else {
                            updateStatusToCancelling(downloadLesson);
                            removeFetchIdsForDownloadLesson(fetch, downloadLesson);
                            // After the Fetch removals, the final status is applied about 100 ms
                            // later from a fresh lookup by uid.
                            runAsync(new Runnable() {
                                @Override
                                public void run() {
                                    Realm realm = getRealmInstance();
                                    try {
                                        final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", lessonUid).findFirst();
                                        if (downloadLesson != null) {
                                            // meta_id of -1 cancels by uid directly; otherwise
                                            // actionsAfterCancelled finds the record through that
                                            // id.
                                            if (downloadLesson.realmGet$meta_id() == -1L)
                                                updateStatusToCancelled(downloadLesson);
                                            else
                                                actionsAfterCancelled(realm, downloadLesson.realmGet$meta_id());
                                        }
                                    } catch (Exception ex) {
                                        LogWrapper.fatalError(ex);
                                    } finally {
                                        closeRealm(realm);
                                    }
                                }
                            }, 100);
                        }
                    }
                } finally {
                    closeRealm(realm);
                }

            }
        };
        if (runnOnPool)
            runOnThreadPool(runnable);
        else
            runnable.run();
    }

    /**
     * Re-reads the record by lesson uid in its own Realm, so callers may pass a managed object
     * from another instance or a detached copy. Records already cancelled or cancelling are left
     * alone, which keeps repeated calls from re-notifying.
     */
    public void updateStatusToCancelling(DownloadLesson downloadLesson) {
        Realm realm = getRealmInstance();
        try{
            downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", downloadLesson.realmGet$lesson().realmGet$uid()).findFirst();
            if (downloadLesson != null && !downloadLesson.isCancelled() && !downloadLesson.isGettingCancelled()) {
                final DownloadLesson localDownloadLesson = downloadLesson;
                try {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            localDownloadLesson.setStatus(6);
                        }
                    });
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
                // Listeners receive a detached copy, because this Realm closes before they might
                // use the object.
                notify(realm.copyFromRealm(localDownloadLesson), true);
            }
        } finally {
            closeRealm(realm);
        }

    }

    /**
     * Writes status 8 unless the record is already failed, then notifies, posts the event and
     * starts the next download. Whether or not the status changed, it then calls
     * removeDownloadedFilesForFailedLesson for the passed lesson, which clears the Fetch requests
     * and the folder but keeps the record.
     */
    public void updateStatusToFailed(DownloadLesson downloadLesson) {
        Realm realm = getRealmInstance();
        try{
            final DownloadLesson localDownloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", downloadLesson.realmGet$lesson().realmGet$uid()).findFirst();
            if (localDownloadLesson != null && !localDownloadLesson.isFailed()) {
                try {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            localDownloadLesson.setStatus(8);
                            Log.d("updateStatusToFailed", localDownloadLesson.realmGet$lesson().realmGet$uid());
                        }
                    });
                    notify(realm.copyFromRealm(localDownloadLesson), true);
                    EventBus.getDefault().post(new DownloadLessonUpdate(8));
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                }
                downloadNext();
            }
            removeDownloadedFilesForFailedLesson(downloadLesson.realmGet$lesson());
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Finds the record owning a Fetch id. One already at 8 is skipped, so when several of a
     * lesson's files report errors the lesson is failed once. It closes the Realm it was given at
     * the end, so the caller must not use that instance afterwards.
     */
    private void actionsAfterFailed(Realm realm, long idFailed) {
        final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("ids.id", idFailed).findFirst();
        if (downloadLesson != null && downloadLesson.realmGet$status() != 8) {
            try {
                Lesson lesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
                HashMapBuilder builder = new HashMapBuilder().add("eventName", "Download Failed").add("Lesson Uid", lesson.realmGet$uid()).add("Download Plus", lesson.realmGet$for_plus()).add("Distribution Key", lesson.realmGet$for_plus() ? getDistributionIdFromPlusLesson(lesson) : lesson.realmGet$distribution_key());
                // Sends the segment event with the same status value written below.
                DownloadEventsKt.sendDownloadCompleteToSegment(downloadLesson.realmGet$lesson(), 8);
                EventServiceBuilder.log("Plus Player Event", builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            final DownloadLesson localDownloadLesson = downloadLesson;
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        localDownloadLesson.setStatus(8);
                        Log.d("updateStatusToFailed", localDownloadLesson.realmGet$lesson().realmGet$uid());
                    }
                });
                notify(realm.copyFromRealm(localDownloadLesson), true);
                EventBus.getDefault().post(new DownloadLessonUpdate(8));
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
            // The queue moves on before the failed lesson's files are removed.
            downloadNext();
            removeDownloadedFilesForFailedLesson(downloadLesson.realmGet$lesson());
        }
        closeRealm(realm);
    }

    /**
     * Writes status 5 if the record is not yet cancelled, notifies, posts the event and starts the
     * next download. It then calls removeDownload with the cancel check on, which deletes the
     * record and folder only when the record is now cancelled or no longer exists.
     */
    public void updateStatusToCancelled(DownloadLesson downloadLesson) {
        Realm realm = getRealmInstance();
        try{
            final DownloadLesson localDownloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", downloadLesson.realmGet$lesson().realmGet$uid()).findFirst();
            if (localDownloadLesson != null && !localDownloadLesson.isCancelled()) {
                sendDownloadLessonFunctionNameEvent("updateStatusToCancelled", localDownloadLesson.realmGet$lesson().realmGet$uid());
                try {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            localDownloadLesson.setStatus(5);
                            Log.d("updateStatusToCancelled", localDownloadLesson.realmGet$lesson().realmGet$uid());
                        }
                    });
                    notify(realm.copyFromRealm(localDownloadLesson), true);
                    EventBus.getDefault().post(new DownloadLessonUpdate(5));
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                }
                downloadNext();
            }
            // Uses the lesson from the passed object, which may be a detached copy taken before
            // the status change.
            removeDownload(downloadLesson.realmGet$lesson(), true);
        } finally {
            closeRealm(realm);
        }

    }

    /**
     * Recovery pass on the serial executor over records at status 1, stopping after the first
     * lesson it acts on. A finished meta request with a single id and no totalCount is parsed
     * again. Otherwise, a lesson with some file ids missing from Fetch is cancelled, and one whose
     * files all report 903 is moved on to encryption. Exceptions are swallowed.
     */
    public void checkForMissedDownloadsAndStartDownloads() {
        runAsync(new Runnable() {
            @Override
            public void run() {
                final Realm realm = getRealmInstance();
                try {
                    final RealmResults<DownloadLesson> downloadLessons = realm.where(DownloadLesson.class).equalTo("status", 1).findAll();
                    for (int i = 0; i < downloadLessons.size(); i++) {
                        DownloadLesson downloadLesson = downloadLessons.get(i);
                        // Rebuilds the meta Request from the same URL, folder and name that
                        // downloadNextInternal uses, so Fetch can find the existing entry for it.
                        Request request = new Request(LessonFileHelper.getMetaUrl(downloadLesson.realmGet$lesson()), getFilePath(downloadLesson), getMetaFileName());
                        RequestInfo requestInfo = fetch.get(request);
                        // totalCount is written only at the end of a parse, so 0 together with a
                        // finished meta request and one id means the file list was never enqueued.
                        if (requestInfo != null && requestInfo.getStatus() == 903 && downloadLesson.realmGet$totalCount() == 0 && downloadLesson.realmGet$ids() != null && downloadLesson.realmGet$ids().size() == 1) {
                            parseAndDownload(downloadLesson);
                            break;
                        } else {
                            List<IdStatus> idStatuses = realm.copyFromRealm(downloadLesson.realmGet$ids());
                            // Records holding only their first id are skipped here.
                            if (idStatuses.size() > 1) {
                                List<RequestInfo> downloadedRequestInfos = new ArrayList<>();
                                for (int j = 0; j < idStatuses.size(); j++) {
                                    final IdStatus idStatus = idStatuses.get(j);
                                    RequestInfo fileRequestInfo = fetch.get(idStatus.realmGet$id());
                                    if (fileRequestInfo != null)
                                        downloadedRequestInfos.add(fileRequestInfo);
                                }
                                // If Fetch has lost any of the file requests the lesson can never
                                // complete, so it is cancelled.
                                if (idStatuses.size() != downloadedRequestInfos.size()) {
                                    cancelDownload(realm.copyFromRealm(downloadLesson.realmGet$lesson()));
                                    break;
                                } else {
                                    boolean allDownloaded = true;
                                    final HashMap<Long, Long> fileSizes = new HashMap<>();
                                    for (int j = 0; j < downloadedRequestInfos.size(); j++) {
                                        RequestInfo fileRequestInfo = downloadedRequestInfos.get(j);
                                        if (fileRequestInfo.getStatus() != 903) {
                                            allDownloaded = false;
                                            break;
                                        } else {
                                            fileSizes.put(fileRequestInfo.getId(), fileRequestInfo.getDownloadedBytes());
                                        }
                                    }
                                    // Only entries still marked downloading are updated, and both
                                    // byte fields are set to the downloaded size Fetch reports.
                                    if (allDownloaded) {
                                        realm.executeTransaction(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                for (IdStatus idStatus : downloadLesson.realmGet$ids()) {
                                                    if (idStatus.isDownloading() && fileSizes.containsKey(idStatus.realmGet$id())) {
                                                        idStatus.realmSet$status(2);
                                                        idStatus.realmSet$downloadBytes(fileSizes.get(idStatus.realmGet$id()));
                                                        idStatus.realmSet$totalBytes(fileSizes.get(idStatus.realmGet$id()));
                                                    }
                                                }
                                            }
                                        });
                                        // Starts packing only if allFilesDownloaded agrees and the
                                        // status is not already 3 or 4.
                                        checkIfFilesAreDownloadedAndStartEncrypting(realm, downloadLesson);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                } finally {
                    closeRealm(realm);
                }
            }
        });
    }

    /**
     * Runs downloadNextInternal on the serial executor with a Realm opened and closed on that
     * thread.
     */
    public void downloadNextFromService() {
        runAsync(new Runnable() {
            @Override
            public void run() {
                Realm realm = getRealmInstance();
                try {
                    downloadNextInternal(realm);
                } finally {
                    closeRealm(realm);
                }
            }
        });
    }

    private PDFDownloadHelper pdfDownloadHelper;

    /**
     * PDFs bypass the lesson queue entirely and are handled by pdfDownloadHelper.
     */
    public void downloadPDF(DownloaderData item) {
        pdfDownloadHelper.enqueuePDFDownload(item);
    }

    /**
     * Called after almost every state change. It only starts DownloadService with download_type
     * video; picking the next record happens in downloadNextInternal.
     */
    public void downloadNext() {
        Intent serviceIntent = new Intent(QuadatorApplication.getInstance(), DownloadService.class);
        serviceIntent.putExtra("download_type", "video");
        // From Android O on, a background start must go through startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            QuadatorApplication.getInstance().startForegroundService(serviceIntent);
        } else {
            QuadatorApplication.getInstance().startService(serviceIntent);
        }
    }

    /**
     * Starts the service only when some record is at status 1 or 7, so an app start with no
     * pending work does not launch it.
     */
    public void checkForDownloadsAndStartService() {
        runAsync(new Runnable() {
            @Override
            public void run() {
                Realm realm = getRealmInstance();
                try {
                    final RealmResults<DownloadLesson> downloadingLessons = realm.where(DownloadLesson.class).equalTo("status", 1).findAll();
                    final RealmResults<DownloadLesson> queuedLessons = realm.where(DownloadLesson.class).equalTo("status", 7).findAll();
                    if (downloadingLessons.size() > 0 || queuedLessons.size() > 0)
                        downloadNext();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the instance directly instead of through closeRealm; the effect is
                    // the same.
                    realm.close();
                }
            }
        });
    }

    /**
     * Starts at most one queued lesson per call, and only while fewer than 3 records are at status
     * 1. For example, with 2 downloading and 4 queued, the oldest queued record is started and
     * downloadNext runs again. The synchronized block keeps two callers from both seeing room and
     * starting the same record.
     */
    public void downloadNextInternal(Realm realm) {
        synchronized (this) {
            long downloadingCount = 0;
            try {
                // If counting fails the count stays 0, which lets a lesson start.
                downloadingCount = realm.where(DownloadLesson.class).equalTo("status", 1).count();
            } catch (Exception ex) {
            }
            if (downloadingCount < 3) {
                try {
                    DownloadLesson downloadLesson = null;
                    try {
                        // RealmResults.first on an empty result throws IndexOutOfBoundsException,
                        // so an empty queue simply ends the call.
                        downloadLesson = realm.where(DownloadLesson.class).equalTo("status", 7).sort("mAddedAt", Sort.ASCENDING).findAll().first();
                    } catch (IndexOutOfBoundsException ex) {
                        return;
                    }
                    if (downloadLesson == null)
                        return;
                    final DownloadLesson localDownloadLesson = downloadLesson;
                    final DownloadLesson finalDownloadLesson = downloadLesson;
                    // A detached lesson is needed because the failure path runs
                    // cancelDownloadWithFailedState on the pool with its own Realm.
                    final Lesson lesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
                    Request request = new Request(LessonFileHelper.getMetaUrl(finalDownloadLesson.realmGet$lesson()), getFilePath(finalDownloadLesson), getMetaFileName());
                    RequestInfo requestInfo = fetch.get(request);
                    // Any Fetch entry left over for the same meta request is removed first;
                    // download() below shows enqueue returning -1 when such an entry exists.
                    if (requestInfo != null) {
                        fetch.remove(requestInfo.getId());
                    }
                    request.setPriority(601);
                    final long downloadId;
                    try {
                        downloadId = fetch.enqueue(request);
                        sendFileEnqueuedEvent(request, downloadId);
                        // A -1 id or an enqueue exception fails the lesson instead of leaving it
                        // queued forever.
                        if (downloadId == -1L) {
                            cancelDownloadWithFailedState(lesson);
                            return;
                        }
                    } catch (Exception ex) {
                        cancelDownloadWithFailedState(lesson);
                        return;
                    }
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Stores the meta request id and the local meta.json path on the
                            // record; later callbacks find the record through that id.
                            finalDownloadLesson.setFields(finalDownloadLesson.realmGet$lesson(), downloadId, new File(getFilePath(finalDownloadLesson), getMetaFileName()));
                            localDownloadLesson.realmSet$status(1);
                        }
                    });
                    // A forced notify, because the status just changed to 1.
                    notify(realm.copyFromRealm(finalDownloadLesson), true);
                    EventBus.getDefault().post(new DownloadLessonUpdate(1));
                    // Calling downloadNext again lets the next pass fill the remaining slots up to
                    // 3.
                    downloadNext();
                } catch (Exception t) {
                    LogWrapper.fatalError(t);
                    downloadNext();
                }
            }
        }
    }

    /**
     * Earlier directory name, without the leading dot used by getRelativeStorageDirName.
     */
    public static String getOldRelativeStorageDirName() {
        return "offline_courses";
    }

    /**
     * Folder created under the storage base for all lesson folders; getSaveDir and
     * getLessonDocument both use this name.
     */
    public static String getRelativeStorageDirName() {
        return ".offline_courses";
    }

    /**
     * Removes unconditionally, whatever the record's status.
     */
    public void removeDownload(Lesson lesson) {
        removeDownload(lesson, false);
    }

    /**
     * Acts when the record is missing or failed: its Fetch requests are removed, an event is
     * logged and the lesson folder is deleted. Unlike removeDownload, the Realm record itself is
     * kept.
     */
    public void removeDownloadedFilesForFailedLesson(Lesson lesson) {
        sendDownloadLessonFunctionNameEvent("removeDownloadedFilesForFailedLesson", lesson.realmGet$uid());
        Realm realm = getRealmInstance();
        try{
            final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", lesson.realmGet$uid()).findFirst();
            DownloadLesson copyDownloadLesson = downloadLesson != null ? realm.copyFromRealm(downloadLesson) : null;
            // A missing record counts as removable, so a stray folder for the lesson is still
            // deleted.
            boolean shouldRemove = downloadLesson == null ? true : downloadLesson.isFailed();
            if (downloadLesson != null && shouldRemove) {
                final DownloadLesson copy = realm.copyFromRealm(downloadLesson);
                try {
                    // Errors from Fetch are logged and do not stop the folder deletion below.
                    removeFetchIdsForDownloadLesson(fetch, downloadLesson);

                } catch (Throwable e) {
                    try {
                        LogWrapper.fatalError(e);
                    } catch (Throwable e1) {
                        LogWrapper.fatalError(e1);
                    }
                }

            }
            try {
                EventServiceBuilder.log("Plus Player Event", new HashMapBuilder().add("eventName", "Download Removed When Failed").add("Lesson Uid", lesson.realmGet$uid()).add("Download Plus", lesson.realmGet$for_plus()).add("Distribution Key", lesson.realmGet$for_plus() ? getDistributionIdFromPlusLesson(lesson) : lesson.realmGet$distribution_key()).build());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The record copy is preferred so the folder is found under the record's stored base
            // path; without a record, the current save directory is used.
            if (shouldRemove) {
                if (copyDownloadLesson != null)
                    removeLesson(null, copyDownloadLesson);
                else
                    removeLesson(lesson, null);
            }

        } finally {
            closeRealm(realm);
        }
    }

    /**
     * With checkCancelStatus set, only a missing or cancelled record is removed. Otherwise the
     * record's Fetch requests are removed, every record with that lesson uid is deleted, an event
     * is logged and the lesson folder is deleted.
     */
    public void removeDownload(Lesson lesson, boolean checkCancelStatus) {
        Realm realm = getRealmInstance();
        try{
            final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", lesson.realmGet$uid()).findFirst();
            LogWrapper.uaLog("Download Removed", new HashMapBuilder().add("Lesson Uid", lesson.realmGet$uid()).build()).sendLog();
            // The copy is taken before the delete, because the managed object is invalid
            // afterwards and removeLesson still needs the stored base path.
            DownloadLesson copyDownloadLesson = downloadLesson != null ? realm.copyFromRealm(downloadLesson) : null;
            if (downloadLesson != null) {
                sendDownloadLessonFunctionNameEvent("removeDownload", downloadLesson.realmGet$lesson().realmGet$uid());
            }
            // For example, with the check on, a record that does not report isCancelled (such as
            // one still cancelling) makes shouldRemove false and nothing is deleted.
            boolean shouldRemove = checkCancelStatus ? (downloadLesson == null ? true : downloadLesson.isCancelled()) : true;
            if (downloadLesson != null && shouldRemove) {
                final DownloadLesson copy = realm.copyFromRealm(downloadLesson);
                try {
                    removeFetchIdsForDownloadLesson(fetch, downloadLesson);
                } catch (Throwable e) {
                    LogWrapper.fatalError(e);
                }
                try {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Deletes every record for the lesson uid, not just the one found
                            // above.
                            realm.where(DownloadLesson.class).equalTo("lesson.uid", lesson.realmGet$uid()).findAll().deleteAllFromRealm();
                        }
                    });
                } catch (Throwable e) {
                    LogWrapper.fatalError(e);
                }
            }
            try {
                EventServiceBuilder.log("Plus Player Event", new HashMapBuilder().add("eventName", "Download Removed").add("Lesson Uid", lesson.realmGet$uid()).add("Download Plus", lesson.realmGet$for_plus()).add("Distribution Key", lesson.realmGet$for_plus() ? getDistributionIdFromPlusLesson(lesson) : lesson.realmGet$distribution_key()).build());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (shouldRemove) {
                if (copyDownloadLesson != null)
                    removeLesson(null, copyDownloadLesson);
                else
                    removeLesson(lesson, null);
            }

        } finally {
            closeRealm(realm);
        }
    }

    private void sendDownloadLessonFunctionNameEvent(String s, String realmGet$uid) {
    }

    /**
     * Deletes the lesson folder recursively and logs the path. The path comes from the record's
     * stored base path when a record is given, otherwise from the current save directory. All
     * errors are logged, never thrown.
     */
    public void removeLesson(Lesson lesson, DownloadLesson downloadLesson) {
        try {
            String basePath = null;
            String distributionKey = null;
            String lessonUid = null;
            boolean isPlus = false;
            if (downloadLesson == null) {
                basePath = getFilePath(lesson);
                deleteFileAndContents(new File(basePath));
                distributionKey = lesson.realmGet$for_plus() ? getDistributionIdFromPlusLesson(lesson) : lesson.realmGet$distribution_key();
                lessonUid = lesson.realmGet$uid();
                isPlus = lesson.realmGet$for_plus();
            } else {
                basePath = getFilePath(downloadLesson);
                deleteFileAndContents(new File(basePath));
                distributionKey = downloadLesson.realmGet$lesson().realmGet$for_plus() ? getDistributionIdFromPlusLesson(downloadLesson.realmGet$lesson()) : downloadLesson.realmGet$lesson().realmGet$distribution_key();
                lessonUid = downloadLesson.realmGet$lesson().realmGet$uid();
                isPlus = downloadLesson.realmGet$lesson().realmGet$for_plus();
            }

            try {
                EventServiceBuilder.log("Plus Player Event", new HashMapBuilder().add("eventName", "Download Deleted").add("Lesson Uid", lessonUid).add("Download Plus", isPlus).add("Distribution Key", distributionKey).add("Download File Path", basePath).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            LogWrapper.fatalError(e);
        }
    }


    private void sendFileEnqueuedEvent(Request request, long downloadId) {
    }


    /**
     * Enqueues one lesson file and returns its Fetch id. The URL depends on type: the base URL,
     * the plus video base, or getImageUrl for images. Free videos get a w=480 query, while plus
     * videos keep the remote name but are saved as output.webm or output.mp4. A -1 from enqueue
     * triggers one remove-and-retry; a second -1 throws EnqueueException. type must not be null.
     */
    public long download(final DownloadLesson downloadLesson, String file, String type, String subFolder) {
        // subFolder, when given, is used both in the URL and in the local folder; for example
        // "clips" and "a.jpg" give base + "/clips/a.jpg".
        String folder = subFolder != null ? "/" + subFolder : "";
        String path = LessonFileHelper.getBaseUrl(downloadLesson.realmGet$lesson()) + folder + "/" + file;
        // The video URL is built before the file is renamed, so the remote name stays in the URL.
        if (type.equalsIgnoreCase("video"))
            path = LessonFileHelper.getPlusVideoBaseUrl(downloadLesson.realmGet$lesson()) + folder + "/" + file;
        // Images take their URL from getImageUrl and ignore subFolder in the URL, though not in
        // the local folder.
        if (type.equalsIgnoreCase("image"))
            path = LessonFileHelper.getImageUrl(downloadLesson.realmGet$lesson(), file);
        else if (type.equalsIgnoreCase("video")) {
            if (downloadLesson.realmGet$lesson().realmGet$for_plus()) {
                // For example, "lecture.webm" is saved as output.webm and any other name as
                // output.mp4, which is what the plus parse and the missing-file check expect.
                if (file.contains(".webm"))
                    file = "output.webm";
                else
                    file = "output.mp4";
            } else {
                Uri.Builder builder = Uri.parse(path)
                        .buildUpon();

                // Free lesson videos are requested with a width of 480.
                builder.appendQueryParameter("w", "480");
                path = builder.build().toString();
            }
        }

        String downloadFileLocationPath = getDownloadFileLocationPath(downloadLesson, file, type, subFolder);
        // Canonical paths stop a name such as "../x" from writing outside the lesson folder; such
        // a name throws before anything is enqueued.
        if (!isInsideLessonDir(downloadLesson, new File(downloadFileLocationPath, file))) {
            throw new IllegalArgumentException("File outside lesson folder: " + file);
        }
        Request request = new Request(path, downloadFileLocationPath, file);
        long requestId = fetch.enqueue(request);
        sendFileEnqueuedEvent(request, requestId);
        // A -1 here leads to a lookup of an existing entry for the same request; if none exists,
        // -1 is returned to the caller.
        if (requestId == -1L) {
            RequestInfo requestInfo = fetch.get(request);
            if (requestInfo != null) {
                // The old entry is removed and an identical request is enqueued once.
                fetch.removeAction(requestInfo.getId());
                Request sameRequest = new Request(path, downloadFileLocationPath, file);
                requestId = fetch.enqueue(sameRequest);
                sendFileEnqueuedEvent(sameRequest, requestId);
                if (requestId == -1L) {
                    crashlytics.recordException(new RuntimeException("Could not insert request for: " + path + " " + file));
                    crashlytics.log("Path: " + path + " File:" + file);
                    throw new EnqueueException("could not insert request", (int) requestId);
                }
            }
        }
        return requestId;
    }

    /**
     * Enqueues one plus-lesson image from a full URL, saved as file in the lesson folder. The
     * first host name in the code is swapped for the second, and fm=webp is added. A URL that
     * fails to parse is used as it is, and the enqueue retry matches download().
     */
    public long downloadPlusImage(final DownloadLesson downloadLesson, String file, String path) {
        String downloadFileLocationPath = getDownloadFileLocationPath(downloadLesson, file, null, null);
        if (!isInsideLessonDir(downloadLesson, new File(downloadFileLocationPath, file))) {
            throw new IllegalArgumentException("File outside lesson folder: " + file);
        }
        try {
            if (path != null) {
                // The host swap works by plain substring replacement, so it applies wherever that
                // text appears in the URL.
                if (path.contains("images.cdn.example")) {
                    path = path.replace("images.cdn.example", "docs.cdn.example");
                }
                Uri.Builder builder = Uri.parse(path)
                        .buildUpon();

                builder.appendQueryParameter("fm", "webp");
                path = builder.build().toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Request request = new Request(path, downloadFileLocationPath, file);
        long requestId = fetch.enqueue(request);
        sendFileEnqueuedEvent(request, requestId);
        if (requestId == -1L) {
            RequestInfo requestInfo = fetch.get(request);
            if (requestInfo != null) {
                fetch.removeAction(requestInfo.getId());
                Request sameRequest = new Request(path, downloadFileLocationPath, file);
                requestId = fetch.enqueue(sameRequest);
                sendFileEnqueuedEvent(sameRequest, requestId);
                // Unlike download(), the second failure is not reported to Crashlytics before
                // throwing.
                if (requestId == -1L) {
                    throw new EnqueueException("could not insert request", (int) requestId);
                }
            }
        }

        return requestId;
    }

    /**
     * Uses the base path stored on the record when it is not empty, otherwise the current save
     * directory, then appends the lesson folder name.
     */
    public static String getFilePath(DownloadLesson downloadLesson) {
        return (!downloadLesson.getBasePath(QuadatorApplication.getInstance()).isEmpty() ? downloadLesson.getBasePath(QuadatorApplication.getInstance()) : getSaveDir()) + "/" + getRelativeLessonFolderName(downloadLesson.realmGet$lesson());
    }

    /**
     * Always uses the current save directory, so it follows today's storage preference rather than
     * the one the record was queued with.
     */
    public static String getFilePath(Lesson lesson) {
        return getSaveDir() + "/" + getRelativeLessonFolderName(lesson);
    }

    /**
     * file and type do not affect the result; only the lesson folder and optional subFolder do.
     */
    public String getDownloadFileLocationPath(DownloadLesson downloadLesson, String file, String type, String subFolder) {
        String saveDir = getFilePath(downloadLesson);
        return subFolder != null ? saveDir + "/" + subFolder : saveDir;
    }

    /**
     * Appending the separator before comparing stops a sibling such as ".../abc2" from passing as
     * inside ".../abc". An IOException returns false, which makes the callers throw.
     */
    private static boolean isInsideLessonDir(DownloadLesson downloadLesson, File target) {
        try {
            String lessonDir = new File(getFilePath(downloadLesson)).getCanonicalPath();
            return target.getCanonicalPath().startsWith(lessonDir + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads meta.json and enqueues the lesson's files inside one Realm transaction, because addId
     * changes the managed record. Records that are cancelled or cancelling are skipped. Errors are
     * caught inside the lambda, so the transaction still commits any ids already added, and the
     * lesson is then cancelled outside the transaction.
     */
    public void parseAndDownload(final DownloadLesson downloadLessonPrev) {
        String filename = getMetaFileName();
        final String saveDir = getFilePath(downloadLessonPrev);
        final Realm realm = getRealmInstance();
        try {
            // The record is found again by meta_id in this thread's Realm, since the argument may
            // come from another instance.
            final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("meta_id", downloadLessonPrev.realmGet$meta_id()).findFirst();
            if (downloadLesson == null)
                return;
            // A one-element array lets the lambda report failure back past the transaction.
            final boolean[] failed = {false};
            realm.executeTransaction(realm1 -> {
                try {
                    if (downloadLesson.isCancelled() || downloadLesson.isGettingCancelled()) {
                        return;
                    }
                    // Plus lessons stream meta.json from disk; free lessons read it fully into a
                    // string first.
                    if (downloadLesson.realmGet$lesson().realmGet$for_plus()) {
                        parseAndDownloadPlusLesson(saveDir + "/" + filename, downloadLesson, downloadLessonPrev);
                    } else {
                        String content = getFileContent(saveDir + "/" + filename);
                        parseAndDownloadFreeLesson(content, downloadLesson, downloadLessonPrev, realm);
                    }
                } catch (Throwable ex) {
                    LogWrapper.fatalError(ex);
                    failed[0] = true;
                }
            });
            // actionsAfterCancelled sets status 5 and removes the record, its Fetch requests and
            // its folder, so partially enqueued files are cleaned up.
            if (failed[0]) {
                actionsAfterCancelled(realm, downloadLessonPrev.realmGet$meta_id());
            }

        } finally {
            closeRealm(realm);
        }

    }

    /**
     * On the pool, packs every file except image objects and audio or video into
     * LessonFileAccessHelper and deletes the originals. The final status change then runs on the
     * serial executor. Any exception cancels the lesson through actionsAfterCancelled.
     */
    public void encryptAndCompressDownloadedLessonFiles(DownloadLesson downloadLessonPostMeta) {
        runOnThreadPool(() -> {
            Realm realm = getRealmInstance();
            try {
                // The argument is a detached copy, so this file list is fixed when packing starts.
                final List<File> fileList = downloadLessonPostMeta.getFilesExceptImageObjects();
                LessonFileAccessHelper lessonFileAccessHelper = LessonFileAccessHelper.getInstance();

                // audio and video files are kept out of the packed lesson files
                Iterator<File> fileIterator = fileList.iterator();
                // Matching is by substring, so a name such as "a.mp4.json" is also kept out of the
                // packed files.
                while (fileIterator.hasNext()) {
                    File eachFile = fileIterator.next();
                    String fileName = eachFile.getName().toLowerCase();
                    if (fileName.contains(".mp3")
                            || fileName.contains(".mp4")
                            || fileName.contains(".webm")) {
                        fileIterator.remove();
                    }
                }

                File[] encryptedFiles = fileList.toArray(new File[fileList.size()]);
                // If addFiles throws, the originals are not deleted and the lesson is cancelled by
                // the catch below.
                lessonFileAccessHelper.addFiles(new LessonFiles(
                        downloadLessonPostMeta.realmGet$lesson(),
                        downloadLessonPostMeta
                ), encryptedFiles);
                // The originals are removed only after addFiles returns; the result of each delete
                // is ignored.
                for (File encryptedFile : encryptedFiles) {
                    encryptedFile.delete();
                }
                final DownloadLesson downloadLesson = downloadLessonPostMeta;
                // Queued on the serial executor so the final status change runs in order with
                // Fetch callbacks.
                runAsync(() -> {
                    Realm asyncRealm = getRealmInstance();
                    try {
                        final DownloadLesson localDownloadLesson = asyncRealm.where(DownloadLesson.class).equalTo("meta_id", downloadLesson.realmGet$meta_id()).findFirst();
                        // A lesson cancelled while packing keeps whatever status the cancel path
                        // gave it.
                        if (localDownloadLesson == null || localDownloadLesson.isCancelled() || localDownloadLesson.isGettingCancelled())
                            return;
                        asyncRealm.executeTransaction(r -> {
                            // Status 4 is the value the downloaded-lesson queries filter on.
                            localDownloadLesson.setStatus(4);
                            localDownloadLesson.setEncryptedVideoSecretKey("");
                            localDownloadLesson.setEncryptedVideoKeyParams("");
                        });
                        try {
                            Lesson lesson = asyncRealm.copyFromRealm(localDownloadLesson.realmGet$lesson());
                            EventServiceBuilder.log("Plus Player Event", new HashMapBuilder().add("eventName", "Download Encrypted").add("Lesson Uid", lesson.realmGet$uid()).add("Download Plus", Boolean.valueOf(lesson.realmGet$for_plus())).add("Distribution Key", lesson.realmGet$for_plus() ? getDistributionIdFromPlusLesson(lesson) : lesson.realmGet$distribution_key()).build());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reads the lesson's collection uid, so a record without a collection ends
                        // here with an exception.
                        markLessonAsDownloaded(downloadLesson);
                        // Saves a JSON copy of the record in preferences under its distribution
                        // key.
                        dumpDownloadedLessonInSharedPref(asyncRealm.copyFromRealm(localDownloadLesson));
                        notify(asyncRealm.copyFromRealm(localDownloadLesson), true);
                        EventBus.getDefault().post(new DownloadLessonUpdate(2));
                        boolean justNowDownloadedIsSpecial = downloadLesson.realmGet$lesson() != null && downloadLesson.realmGet$lesson().realmGet$live_class() != null && downloadLesson.realmGet$lesson().realmGet$live_class().realmGet$is_special();
                        DownloadEventsKt.sendDownloadCompleteToSegment(downloadLesson.realmGet$lesson(), 2);
                        EventBus.getDefault().post(new LessonDownloaded(justNowDownloadedIsSpecial));
                        // Frees a download slot for the next queued lesson.
                        downloadNext();
                    } finally {
                        closeRealm(asyncRealm);
                    }
                });

            } catch (Exception t) {
                crashlytics.recordException(t);
                // The outer Realm is still open here and is passed to actionsAfterCancelled, which
                // closes it.
                actionsAfterCancelled(realm, downloadLessonPostMeta.realmGet$meta_id());
                LogWrapper.fatalError(t);
            } finally {
                closeRealm(realm);
            }
        });
    }

    /**
     * Enqueues the lesson video first and counts it as 1, then streams meta.json as an array of
     * arrays of objects. Each object is scanned by readObject, and every slide or image-object URL
     * not seen before in this parse is enqueued once. For example, two unique slide URLs and one
     * image URL give a totalCount of 4.
     */
    private void parseAndDownloadPlusLesson(String path, DownloadLesson downloadLesson, DownloadLesson downloadLessonPrev) throws JSONException {
        String plusVideoFileName = "output.mp4";
        // The remote video name is the record's plusVideoFileName when set, otherwise output.mp4.
        String videoFileName = TextUtils.isEmpty(downloadLesson.realmGet$plusVideoFileName()) ? plusVideoFileName : downloadLesson.realmGet$plusVideoFileName();
        // The local name must match what download() saves: output.webm for a webm source,
        // otherwise output.mp4.
        if (videoFileName.contains(".webm")) {
            plusVideoFileName = "output.webm";
        }

        downloadLesson.addId(download(downloadLesson, videoFileName, "video", null), new File(getFilePath(downloadLessonPrev), plusVideoFileName));
        int totalCount = 1;

        int count = totalCount;
        // An IOException is rethrown after the video has been enqueued; parseAndDownload then
        // cancels the lesson.
        try (BufferedReader reader = new BufferedReader(
                    new FileReader(path))) {
            Gson gson = new GsonBuilder().create();
            JsonReader j_reader = gson.newJsonReader(reader);

            downloadedUrls.clear();

            // A top-level value that is not an array yields no images, so only the video is
            // counted.
            if (j_reader.hasNext() && j_reader.peek() == JsonToken.BEGIN_ARRAY) {
                j_reader.beginArray();
                // Each loop stops at the first element of a different kind, so anything after it
                // at that level is not read.
                while (j_reader.hasNext() && j_reader.peek() == JsonToken.BEGIN_ARRAY) {
                    j_reader.beginArray();
                    while (j_reader.hasNext() && j_reader.peek() == JsonToken.BEGIN_OBJECT) {
                        DownloadUrlsHelper downloadUrlsHelper = new DownloadUrlsHelper();
                        readObject(j_reader, downloadUrlsHelper);
                        for (String eventUrl : downloadUrlsHelper.getAddSlideUrls()) {
                            if (!downloadedUrls.contains(eventUrl)) {
                                downloadedUrls.add(eventUrl);
                                count = addDownloadUrl(downloadLesson, downloadLessonPrev, count, eventUrl, false);
                            }
                        }
                        for (String eventUrl : downloadUrlsHelper.getCreateImageObjectUrls()) {
                            if (!downloadedUrls.contains(eventUrl)) {
                                downloadedUrls.add(eventUrl);
                                count = addDownloadUrl(downloadLesson, downloadLessonPrev, count, eventUrl, true);
                            }
                        }
                    }
                    j_reader.endArray();
                }
                j_reader.endArray();
            }
        } catch (IOException e) {
            // A read failure cancels the lesson before totalCount is written: parseAndDownload
            // does so once its transaction has ended. The video request has already been enqueued.
            throw new RuntimeException(e);
        }

        // Written inside the caller's transaction, along with every id added above.
        downloadLesson.realmSet$totalCount(count);
    }

    /**
     * Enqueues one image URL and returns the count plus 1, or the count unchanged for an empty
     * string. The local name is the last URL segment with "?page" turned into "page", then
     * percent-encoded. For example, ".../doc?page=3" becomes "docpage=3" and is saved as
     * "docpage%3D3".
     */
    private int addDownloadUrl(DownloadLesson downloadLesson, DownloadLesson downloadLessonPrev, final int totalCount, String content, boolean createImageObject) {
        int count = totalCount;
        if (!TextUtils.isEmpty(content)) {
            String[] splits = content.split("/");
            String file = splits[splits.length - 1].replace("?page", "page");
            try {
                Uri.Builder builder = Uri.parse(content)
                        .buildUpon();

                // The width query is appended before the URL is rebuilt.
                builder.appendQueryParameter("w", "720");
                content = builder.build().toString();
                URL url = new URL(content);
                // The multi-argument URI constructor quotes characters that are illegal in a URL.
                // If it fails, content keeps the value reached so far.
                URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                URL fixedUrl = uri.toURL();
                content = fixedUrl.toString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            String encodedFileName = Uri.encode(file);
            // createImageObject is stored with the id, and getFilesExceptImageObjects relies on it
            // later.
            downloadLesson.addId(downloadPlusImage(downloadLesson, encodedFileName, content), new File(getFilePath(downloadLessonPrev), encodedFileName), createImageObject);
            count++;
        }
        return count;
    }

    /**
     * Reads one JSON object, recursing into nested objects with the same helper, so markers and
     * URLs from nested objects count for the outer one. Numbers, booleans and nulls are consumed
     * and arrays skipped. Any error is printed and the object is abandoned.
     */
    private void readObject(JsonReader reader, DownloadUrlsHelper downloadUrlsHelper) {
        try {
            String name, stringValue;
            reader.beginObject();
            while (reader.hasNext() && reader.peek() == JsonToken.NAME) {
                name = reader.nextName();
                JsonToken nextToken = reader.peek();
                if (JsonToken.BEGIN_OBJECT.equals(nextToken)) {
                    readObject(reader, downloadUrlsHelper);
                } else if (JsonToken.STRING.equals(nextToken)) {
                    stringValue = reader.nextString();
                    // The value "as" anywhere in the object enables the URLs gathered from "u" and
                    // "bg" keys.
                    if (stringValue.contentEquals("as")) {
                        downloadUrlsHelper.onAddSlideEvent();
                    }
                    if (name.contentEquals("u") || name.contentEquals("bg")) {
                        if (!TextUtils.isEmpty(stringValue)) {
                            downloadUrlsHelper.onAddSlideUrl(stringValue);
                        }
                    }
                    // The value "cio" enables the URLs gathered from "src" keys.
                    if (stringValue.contentEquals("cio")) {
                        downloadUrlsHelper.onCreateImageObjectEvent();
                    }
                    if (name.contentEquals("src")) {
                        if (!TextUtils.isEmpty(stringValue)) {
                            downloadUrlsHelper.onCreateImageObjectUrl(stringValue);
                        }
                    }
                } else if (JsonToken.NUMBER.equals(nextToken)) {
                    // Unused values must still be consumed, or the reader would not reach the next
                    // name.
                    reader.nextDouble();
                } else if (JsonToken.BOOLEAN.equals(nextToken)) {
                    reader.nextBoolean();
                } else if (JsonToken.NULL.equals(nextToken)) {
                    reader.nextNull();
                } else if (JsonToken.BEGIN_ARRAY.equals(nextToken) || JsonToken.END_ARRAY.equals(nextToken)) {
                    // arrays are skipped
                    reader.skipValue();
                }
            }
            reader.endObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Collects URLs for one top-level object. A group is returned only if its marker value was
     * also seen. For example, an object holding "as" and a "u" of x yields {x}, while one with
     * only the "u" yields nothing.
     */
    public class DownloadUrlsHelper {
        /**
         * Stay false unless readObject reports the matching marker value.
         */
        private Boolean hasAddSlideEvent = false;
        private HashSet<String> addSlideUrls = new HashSet<>();
        private Boolean hasCreateImageObjectEvent = false;
        private HashSet<String> createImageObjectUrls = new HashSet<>();

        private DownloadUrlsHelper() {
        }

        public void onAddSlideEvent() {
            hasAddSlideEvent = true;
        }

        public void onAddSlideUrl(String url) {
            addSlideUrls.add(url);
        }

        /**
         * Clears the live set when the marker was never seen, so the getter also changes state.
         */
        public HashSet<String> getAddSlideUrls() {
            if (!hasAddSlideEvent) {
                addSlideUrls.clear();
            }
            return addSlideUrls;
        }

        public void onCreateImageObjectEvent() {
            hasCreateImageObjectEvent = true;
        }

        public void onCreateImageObjectUrl(String url) {
            createImageObjectUrls.add(url);
        }

        /**
         * Works like getAddSlideUrls for the "cio" marker and "src" URLs.
         */
        public HashSet<String> getCreateImageObjectUrls() {
            if (!hasCreateImageObjectEvent) {
                createImageObjectUrls.clear();
            }
            return createImageObjectUrls;
        }
    }

    /**
     * Enqueues every file named in a free lesson's meta.json and writes the count to totalCount.
     * Each object-valued key picks a type and optional base_path subfolder. Values of "images" are
     * file names; objects with a "mapping" list one file per entry; other objects name a single
     * file. white.jpg is skipped, and a failed enqueue throws.
     */
    private void parseAndDownloadFreeLesson(String content, DownloadLesson downloadLesson, DownloadLesson downloadLessonPrev, Realm realm) throws JSONException {
        JSONObject object = new JSONObject(content);
        String file = "";
        int count = 0;

        boolean checkImage = true;
        // checkImage starts true, so the thumbnail is downloaded unless this block finds its name
        // among the image clips.
        if (object.has("thumbnail") && object.has("image_clips")) {
            String image = object.getJSONObject("thumbnail").getJSONObject("file").get("name").toString();
            checkImage = true;
            if (object.getJSONObject("image_clips").has("mapping")) {
                JSONObject imageObject = object.getJSONObject("image_clips").getJSONObject("mapping");
                Iterator<String> imageKeys = imageObject.keys();
                while (imageKeys.hasNext()) {
                    String imageKey = imageKeys.next();
                    // If the thumbnail's file name matches an image clip name, case-insensitively,
                    // the separate thumbnail download is skipped.
                    if (imageObject.getJSONObject(imageKey).get("name").toString().equalsIgnoreCase(image)) {
                        checkImage = false;
                        break;
                    }

                }
            }

        }

        Iterator<String> keys = object.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            // Non-object values are ignored, and the thumbnail key only when checkImage is false.
            if ((object.get(key) instanceof JSONObject) && (!key.equalsIgnoreCase("thumbnail") || checkImage)) {
                String type = "video";
                if (key.equalsIgnoreCase("event")) {
                    type = "events";
                } else if (key.equalsIgnoreCase("image_clips") || key.equalsIgnoreCase("images")) {
                    type = "image";
                } else if (key.equalsIgnoreCase("video_clips")) {
                    type = "video";
                } else if (key.equalsIgnoreCase("video")) {
                    type = "video";
                } else {
                    // An unknown key becomes the type itself; for example "audio" gives type
                    // "audio", which download() treats like the default base URL.
                    type = key;
                }
                JSONObject obj = object.getJSONObject(key);
                String subFolder = null;

                if (obj.has("base_path")) {
                    subFolder = obj.get("base_path").toString();
                }

                // Each value under "images" is used as a file name and saved without a subfolder.
                if (key.equalsIgnoreCase("images")) {
                    Iterator<String> imageKeys = obj.keys();
                    while (imageKeys.hasNext()) {
                        String imageKey = imageKeys.next();
                        file = obj.get(imageKey).toString();
                        // download() is called directly here, so a failure throws straight to
                        // parseAndDownload.
                        downloadLesson.addId(download(downloadLesson, file, "image", null), new File(getFilePath(downloadLessonPrev), file));
                        count++;
                    }
                } else if (obj.has("mapping")) {
                    JSONObject mappingObj = obj.getJSONObject("mapping");
                    Iterator<String> eventKeys = mappingObj.keys();
                    while (eventKeys.hasNext()) {
                        String eventKey = eventKeys.next();
                        JSONObject eventObj = mappingObj.getJSONObject(eventKey);
                        file = getFileNameFromJson(eventObj);
                        // Files named white.jpg are not downloaded or counted.
                        if (isCanvasSlide(file))
                            continue;
                        // On failure this throws, and parseAndDownload cancels the lesson once its
                        // transaction has ended.
                        if (!startSingleFileDownload(file, downloadLesson, type, subFolder)) {
                            throw new IllegalStateException("could not enqueue " + file);
                        }
                        count++;
                    }
                } else {
                    file = getFileNameFromJson(obj);
                    if (isCanvasSlide(file))
                        continue;
                    // On failure this throws, and parseAndDownload cancels the lesson once its
                    // transaction has ended.
                    if (startSingleFileDownload(file, downloadLesson, type, subFolder)) {
                        count++;
                    } else {
                        throw new IllegalStateException("could not enqueue " + file);
                    }
                }
            }
        }
        // Counts only files handed to the download calls, not the meta.json itself.
        downloadLesson.realmSet$totalCount(count);
    }

    /**
     * Exact, case-sensitive match on "white.jpg".
     */
    private static boolean isCanvasSlide(String file) {
        return file != null && file.contentEquals("white.jpg");
    }

    /**
     * Returns false on any Throwable, including the outside-folder check and EnqueueException,
     * after logging it. A null file enqueues nothing and still returns true.
     */
    public boolean startSingleFileDownload(String file, DownloadLesson downloadLesson, String type, String subFolder) {
        try {
            if (file != null) {
                String filePath = getDownloadFileLocationPath(downloadLesson, file, type, subFolder);
                downloadLesson.addId(download(downloadLesson, file, type, subFolder), new File(filePath, file));
            }
        } catch (Throwable t) {
            LogWrapper.fatalError(t);
            return false;
        }
        return true;
    }

    /**
     * Takes "file" when present, reading its "name" if it is an object or its text otherwise; then
     * falls back to "name", and returns null when neither key exists.
     */
    private String getFileNameFromJson(JSONObject eventObj) throws JSONException {
        String file;
        if (eventObj.has("file")) {
            if ((eventObj.get("file") instanceof JSONObject)) {
                file = eventObj.getJSONObject("file").get("name").toString();
            } else {
                file = eventObj.get("file").toString();
            }
        } else if (eventObj.has("name")) {
            file = eventObj.get("name").toString();
        } else {
            file = null;
        }
        return file;
    }

    /**
     * Joins the lines without separators. A missing file is logged and null is returned, so
     * callers must handle null.
     */
    public String getFileContent(String fileName) throws IOException {
        BufferedReader reader;
        File file = new File(fileName);
        try {
            reader = new BufferedReader(
                    new FileReader(file));
        } catch (FileNotFoundException e) {
            LogWrapper.fatalError(e);
            return null;
        }
        String line;
        StringBuilder sb = new StringBuilder();
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            // The reader is closed even if a read throws.
            reader.close();
        }
        return sb.toString();
    }

    /**
     * Name of the lesson's index file inside its folder.
     */
    private String getMetaFileName() {
        return "meta.json";
    }

    /**
     * Realm instances are confined to a thread and reference counted, so every call must be paired
     * with closeRealm on the same thread.
     */
    public synchronized Realm getRealmInstance() {
        return Realm.getDefaultInstance();
    }

    /**
     * Closes one reference; the synchronization is only on this helper.
     */
    public synchronized void closeRealm(Realm realm) {
        realm.close();
    }

    /**
     * onUpdate is called on the worker thread running notify while the listeners list is being
     * iterated, so implementations must post UI work and must not add or remove listeners
     * synchronously.
     */
    public interface OnFileProgressUpdate {
        void onUpdate(DownloadLesson downloadLesson);
    }

    /**
     * An {@link Executor} that runs the submitted tasks one at a time,
     * in submission order, on the wrapped executor.
     */
    public static class SerialExecutor implements Executor {
        /**
         * Wrapped tasks not yet handed to the underlying executor.
         */
        public final ArrayDeque<Runnable> mTasks = new ArrayDeque<Runnable>();
        /**
         * Task currently handed to the underlying executor; null means idle, so the next execute
         * starts work at once.
         */
        public Runnable mActive;
        /**
         * Executor that actually runs each task; here it is the shared thread pool.
         */
        public Executor executor;

        /**
         * The wrapped executor is assumed to run what it is given.
         */
        public SerialExecutor(Executor executor) {
            this.executor = executor;
        }

        /**
         * Wraps the task so that, when it finishes or throws, the next one is handed over. For
         * example, A and B submitted together: A starts, B waits, and B is handed over when A
         * ends.
         */
        public synchronized void execute(final Runnable r) {
            mTasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } finally {
                        // The finally block keeps the chain going even if a task throws.
                        scheduleNext();
                    }
                }
            });
            // Only an idle executor starts a task here; otherwise the running task's finally picks
            // it up.
            if (mActive == null) {
                scheduleNext();
            }
        }

        /**
         * Polls the next task and hands it over, or sets mActive to null when the queue is empty.
         */
        public synchronized void scheduleNext() {
            if ((mActive = mTasks.poll()) != null) {
                executor.execute(mActive);
            }
        }
    }

    /**
     * Threads kept ready; allowCoreThreadTimeOut still lets them exit when idle.
     */
    private static final int CORE_POOL_SIZE = 2;
    /**
     * The pool only grows toward this once its work queue is full.
     */
    private static final int MAXIMUM_POOL_SIZE = 5;
    /**
     * Ten minutes of idle time before a thread exits.
     */
    private static final int KEEP_ALIVE_SECONDS = 10 * 60;

    /**
     * Numbering is shared by every pool built with this static factory.
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        // Starts at 1, so the first thread is named "AsyncTask #1".
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
        }
    };

    /**
     * When all 4096 slots are full and 5 threads are busy, execute rejects the task with
     * RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<Runnable>(4096);

    /**
     * Registers only while the Fetch client is valid; otherwise callbacks never arrive.
     */
    public void setListener() {
        if (fetch.isValid())
            fetch.addFetchListener(this);
    }

    // Fetch status codes: 900 added, 901 downloading, 903 done, 904 error, 905 removed
    @Override
    public void onUpdate(final long id, final int status, int progress, final long downloadedBytes, final long fileSize, final int error) {
        // Each Fetch callback is moved onto the serial executor, so status changes are applied one
        // at a time in arrival order, each with a Realm opened and closed on that thread.
        runAsync(new Runnable() {
            @Override
            public void run() {
                Realm realm = Realm.getDefaultInstance();
                try {
                    if (status == 900) {
                        // A newly added request lets Fetch's service process its pending queue.
                        FetchService.processPendingRequests(context);
                    } else if (status == 901) {
                        Log.d("--ODownloadFetchDown--", "Id:" + id + " Status:" + status + " Progress:" + progress + " downloadBytes:" + downloadedBytes + " fileSize:" + fileSize + " Error:" + error);
                        // PDF notifications are updated before the lesson record, whichever kind
                        // of request the id belongs to.
                        pdfDownloadHelper.updateNotificationForId(id, status, progress, downloadedBytes, fileSize, error);
                        actionsWithDownloading(realm, id, status, progress, downloadedBytes, fileSize, error);
                    } else if (status == 903) {
                        Log.d("--ODownloadFetchDone--", "Id:" + id + " Status:" + status + " Progress:" + progress + " downloadBytes:" + downloadedBytes + " fileSize:" + fileSize + " Error:" + error);
                        pdfDownloadHelper.updateNotificationForId(id, status, progress, downloadedBytes, fileSize, error);
                        actionsAfterDownloaded(realm, id, status, progress, downloadedBytes, fileSize, error);
                    } else if (status == 905) {
                        Log.d("--ODownloadFetchRemo--", "Id:" + id + " Status:" + status + " Progress:" + progress + " downloadBytes:" + downloadedBytes + " fileSize:" + fileSize + " Error:" + error);
                        // A removal goes through the same path as a lesson cancel, then is
                        // recorded to Crashlytics.
                        actionsAfterCancelled(realm, id);
                        crashlytics.recordException(new RuntimeException("Id: " + id + " Removed"));
                    } else if (status == 904) {
                        Log.d("--ODownloadFetchError--", "Id:" + id + " Status:" + status + " Progress:" + progress + " downloadBytes:" + downloadedBytes + " fileSize:" + fileSize + " Error:" + error);
                        pdfDownloadHelper.updateNotificationForId(id, status, progress, downloadedBytes, fileSize, error);
                        // Every error is recorded with its code before it is handled.
                        crashlytics.recordException(new RuntimeException("Id: " + id + " error: " + error));
                        // For error -108 a storage-space toast is shown on the main thread; the
                        // other codes get no message.
                        if (error == -108) {
                            // Single.just with observeOn moves the Toast to the main thread, since
                            // this code runs on a pool thread.
                            Single.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    Toast.makeText(context, "Download Error! It seems like you are short on storage space. Please clear some space in your phone / sd card and start downloading again", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                        LogWrapper.uaLog("Download Error", new HashMapBuilder().add("Error Code", error + "").build()).sendLog();

                        // Runs last, since it closes the Realm; the finally below closes it again.
                        actionsAfterFailed(realm, id);
                    }
                } catch (Exception e) {
                    LogWrapper.fatalError(e);
                } finally {
                    realm.close();
                }
            }
        });


    }

    /**
     * Finds the record that owns the id. For an active record, it writes the downloaded and total
     * bytes to the matching IdStatus and sends a throttled notify. For a cancelled or cancelling
     * record it removes the request from Fetch instead, so stray progress stops it.
     */
    public void actionsWithDownloading(Realm realm, long id, int status, int progress, final long downloadedBytes, final long fileSize, int error) {
        final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("ids.id", id).findFirst();
        if (downloadLesson == null)
            return;
        if (!downloadLesson.isCancelled() && !downloadLesson.isGettingCancelled()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Several entries could share the id, so all of them are updated rather than
                    // only the first.
                    for (IdStatus idStatus : downloadLesson.realmGet$ids()) {
                        if (idStatus.realmGet$id() == id) {
                            Log.d("Downloading", idStatus.realmGet$filePath());
                            idStatus.realmSet$downloadBytes(downloadedBytes);
                            idStatus.realmSet$totalBytes(fileSize);
                        }
                    }
                }
            });
            // Non-forced, so fast progress ticks reach listeners at most every 800 ms per meta_id.
            notify(realm.copyFromRealm(downloadLesson));
        } else {
            if (fetch.get(id) != null)
                fetch.remove(id);
        }
    }

    /**
     * Handles a finished request once: an IdStatus already at 2 or missing is ignored, so
     * duplicate completions do not count twice. For an active record it increments downloadedCount
     * and marks the entry done. The meta request then starts parsing; any other file checks
     * whether the whole lesson is finished.
     */
    public void actionsAfterDownloaded(Realm realm, long id, int status, int progress, final long downloadedBytes, final long fileSize, int error) {
        IdStatus idStatus = realm.where(IdStatus.class).equalTo("id", id).findFirst();
        // The IdStatus is queried directly, so the duplicate check does not depend on finding the
        // record.
        if (idStatus != null && idStatus.realmGet$status() != 2) {
            final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("ids.id", id).findFirst();
            if (downloadLesson == null)
                return;
            if (!downloadLesson.isCancelled() && !downloadLesson.isGettingCancelled()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        downloadLesson.realmSet$downloadedCount(downloadLesson.realmGet$downloadedCount() + 1);
                        for (IdStatus idStatus : downloadLesson.realmGet$ids()) {
                            if (idStatus.realmGet$id() == id) {
                                Log.d("Downloaded", idStatus.realmGet$filePath());
                                idStatus.realmSet$status(2);
                                idStatus.realmSet$downloadBytes(downloadedBytes);
                                idStatus.realmSet$totalBytes(fileSize);
                            }
                        }
                    }
                });
                // The meta request finishing moves the record to status 1 and runs
                // parseAndDownload on this serial task, so the file requests are enqueued before
                // the next callback is handled.
                if (id == downloadLesson.realmGet$meta_id()) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            downloadLesson.realmSet$meta_downloaded(true);
                            downloadLesson.setStatus(1);
                        }
                    });
                    notify(realm.copyFromRealm(downloadLesson));
                    parseAndDownload(downloadLesson);
                } else {
                    checkIfFilesAreDownloadedAndStartEncrypting(realm, downloadLesson);
                    notify(realm.copyFromRealm(downloadLesson));
                }
            } else {
                // Requests for a cancelled or cancelling lesson are removed from Fetch.
                if (fetch.get(id) != null)
                    fetch.remove(id);
            }
        }
    }

    /**
     * Once allFilesDownloaded is true and the status is neither 3 nor 4, logs an event, writes 3
     * and starts packing on the pool. The status 3 check stops a second completion callback from
     * starting the packing twice, and resumeDownloadsWhichAreInEncrypting looks for records at 3.
     */
    private void checkIfFilesAreDownloadedAndStartEncrypting(Realm realm, final DownloadLesson downloadLesson) {
        if (downloadLesson.allFilesDownloaded() && downloadLesson.realmGet$status() != 3 && downloadLesson.realmGet$status() != 4) {
            try {
                Lesson lesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
                EventServiceBuilder.log("Plus Player Event", new HashMapBuilder().add("eventName", "Download Encrypting").add("Lesson Uid", lesson.realmGet$uid()).add("Download Plus", Boolean.valueOf(lesson.realmGet$for_plus())).add("Distribution Key", lesson.realmGet$for_plus() ? getDistributionIdFromPlusLesson(lesson) : lesson.realmGet$distribution_key()).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    downloadLesson.setStatus(3);
                }
            });
            if (downloadLesson.realmGet$status() != 4)
                encryptAndCompressDownloadedLessonFiles(realm.copyFromRealm(downloadLesson));
        }
    }


    /**
     * Makes a 128-bit AES key from 16 SecureRandom bytes.
     */
    private SecretKeySpec generateKey() throws NoSuchAlgorithmException {
        final SecureRandom secureRandom = new SecureRandom();
        final byte[] randomKeyBytes = new byte[16];
        secureRandom.nextBytes(randomKeyBytes);
        SecretKeySpec secretKeySpec = new SecretKeySpec(randomKeyBytes, "AES");
        return secretKeySpec;
    }

    /**
     * Makes a 16-byte random IV, the AES block size.
     */
    private IvParameterSpec getParameter() {
        final SecureRandom secureRandom = new SecureRandom();
        final byte[] random16Bytes = new byte[16];
        secureRandom.nextBytes(random16Bytes);
        IvParameterSpec parameters = new IvParameterSpec(random16Bytes);
        return parameters;
    }

    /**
     * Stores a Gson copy of the downloaded record under its distribution key and adds the key to
     * the app's set of downloaded keys if it is new. For plus lessons the key is the uid from the
     * live-class video URL.
     */
    private void dumpDownloadedLessonInSharedPref(DownloadLesson downloadLesson) {
        Gson gson = new GsonBuilder().create();
        final String downloadLessonJsonString = gson.toJson(downloadLesson);
        Set<String> downloadedLessonKeys = QuadatorApplication.getInstance().getDownloadedLessonKeys();
        String downloadLessonShareKey = downloadLesson.realmGet$lesson().realmGet$for_plus() ? getDistributionIdFromPlusLesson(downloadLesson.realmGet$lesson()) : downloadLesson.realmGet$lesson().realmGet$distribution_key();
        // The key set is saved only when it actually changed; the JSON below is written every
        // time.
        if (!downloadedLessonKeys.contains(downloadLessonShareKey)) {
            downloadedLessonKeys.add(downloadLessonShareKey);
            QuadatorApplication.getInstance().setDownloadedLessonKeys(downloadedLessonKeys);
        }
        QuadatorApplication.getInstance().setDownloadedLessonPreference(downloadLessonShareKey, downloadLessonJsonString);
    }

    /**
     * Posts the course uid on EventBus and tells the server the lesson is downloaded. The server
     * reply and any failure are ignored, so the local status does not depend on that call.
     */
    private void markLessonAsDownloaded(DownloadLesson justNowDownloadedLesson) {
        EventBus.getDefault().post(new DownloadCourseOrLessonEvent(justNowDownloadedLesson.realmGet$lesson().realmGet$collection().realmGet$uid()));
        QuadatorModelManager.getInstance().getApiService().markAsDownloaded(justNowDownloadedLesson.realmGet$lesson().realmGet$uid()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Finds the record that owns the id and handles it once: a record already at 5 is skipped. It
     * sends the segment and analytics events, writes 5, force-notifies, posts the event and
     * removes the record, Fetch requests and folder through removeDownload. Then it starts the
     * next download.
     */
    private void actionsAfterCancelled(Realm realm, final long id) {
        final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("ids.id", id).findFirst();
        if (downloadLesson != null && downloadLesson.realmGet$status() != 5) {
            try {
                Log.d("DownloadCancelled", downloadLesson.realmGet$lesson().realmGet$uid());
                try {
                    Lesson lesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
                    DownloadEventsKt.sendDownloadCompleteToSegment(downloadLesson.realmGet$lesson(), 5);
                    EventServiceBuilder.log("Plus Player Event", new HashMapBuilder().add("eventName", "Download Cancelled").add("Lesson Uid", lesson.realmGet$uid()).add("Download Plus", Boolean.valueOf(lesson.realmGet$for_plus())).add("Distribution Key", lesson.realmGet$for_plus() ? getDistributionIdFromPlusLesson(lesson) : lesson.realmGet$distribution_key()).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A write failing with IllegalStateException is ignored, and the steps below still
                // run.
                try {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            Log.d("Cancelled", "" + id);
                            downloadLesson.setStatus(5);
                        }
                    });
                } catch (IllegalStateException ex) {

                }
                notify(realm.copyFromRealm(downloadLesson), true);
                final Lesson lesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
                EventBus.getDefault().post(new DownloadLessonUpdate(5));
                // The cancel check is on, so the record is deleted only because the status above
                // is now 5.
                removeDownload(lesson, true);
            } catch (IllegalArgumentException ex) {
                LogWrapper.fatalError(ex);
            }
            // Runs even if removing the lesson threw IllegalArgumentException.
            downloadNext();
        }
    }

    /**
     * Current storage base plus ".offline_courses", following today's use_sd_card preference.
     */
    public static String getSaveDir() {
        return new File(getRelativeStorageBaseDir(), getRelativeStorageDirName()).getAbsolutePath();
    }

    /**
     * "external" uses the second entry of getExternalFilesDirs, which lists the primary volume
     * first. If that entry is null or missing, or below API 19, the primary external files dir is
     * used; any other basePath also gets the primary one.
     */
    public static File getRelativeStorageBaseDir(String basePath) {
        if (basePath != null && basePath.equalsIgnoreCase("external")) {
            if (Build.VERSION.SDK_INT >= 19) {
                try {
                    File dir = QuadatorApplication.getInstance().getExternalFilesDirs(null)[1];
                    // getExternalFilesDirs gives a null entry for storage that is not available,
                    // so the primary dir is returned instead.
                    return dir != null ? dir : QuadatorApplication.getInstance().getExternalFilesDir(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return QuadatorApplication.getInstance().getExternalFilesDir(null);
                }
            } else {
                return QuadatorApplication.getInstance().getExternalFilesDir(null);
            }
        } else return QuadatorApplication.getInstance().getExternalFilesDir(null);
    }

    /**
     * Same choice as the overload, but driven by the current preference instead of a stored base
     * path.
     */
    public static File getRelativeStorageBaseDir() {
        if (getBasePathTypeInternal().equalsIgnoreCase("external")) {
            if (Build.VERSION.SDK_INT >= 19) {
                try {
                    return QuadatorApplication.getInstance().getExternalFilesDirs(null)[1];
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return QuadatorApplication.getInstance().getExternalFilesDir(null);
                }
            } else {
                return QuadatorApplication.getInstance().getExternalFilesDir(null);
            }
        } else return QuadatorApplication.getInstance().getExternalFilesDir(null);
    }

    /**
     * Returns the "uid" query parameter of the live class's video URL; for example a query holding
     * uid=abc yields "abc". Returns null when there is no live class or no URL.
     */
    public static String getDistributionIdFromPlusLesson(Lesson plusLesson) {
        try {
            return Uri.parse(plusLesson.realmGet$live_class().realmGet$video_url()).getQueryParameter("uid");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * A plus lesson uses the uid from its video URL, a free lesson its distribution_key. An empty
     * key becomes "null", and a null key also ends up as the text "null" once it is joined into a
     * path.
     */
    public static String getRelativeLessonFolderName(Lesson lesson) {
        String distributionKey = null;
        if (lesson.realmGet$for_plus()) {
            distributionKey = getDistributionIdFromPlusLesson(lesson);
        } else {
            distributionKey = lesson.realmGet$distribution_key();
        }
        return distributionKey != null && distributionKey.isEmpty() ? "null" : distributionKey;
    }

    /**
     * Deletes children before their parent so directory deletes can succeed; a null file or one
     * that does not exist does nothing.
     */
    public static void deleteFileAndContents(File file) throws Exception {
        if (file == null)
            return;
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                // listFiles returns null on an I/O error; those children are skipped and the
                // parent delete may then fail.
                if (children != null) {
                    for (File child : children) {
                        deleteFileAndContents(child);
                    }
                }
            }
            // The delete result is ignored, so leftover files are not reported.
            file.delete();
        }
    }

    /**
     * On the pool, enqueues four Retrofit calls: course items with quizzes, the course, the
     * lesson, and its comments with arguments 0 and 3. A lesson without a collection throws here,
     * and the error is swallowed. The calls themselves run asynchronously after this task ends.
     */
    public void makePersistentRelatedCalls(final Lesson lesson) {
        runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    ApiServiceInterface apiService = QuadatorModelManager.getInstance().getApiService();
                    apiService.fetchCombinedCourseItemsAndQuiz(lesson.realmGet$collection().realmGet$uid()).enqueue(new PersistentOfflineCallBack<Paginated<CourseItem>>(true, true) {});
                    apiService.fetchCourse(lesson.realmGet$collection().realmGet$uid()).enqueue(new PersistentOfflineCallBack<Course>(true, true) {});
                    apiService.fetchLesson(lesson.realmGet$uid()).enqueue(new PersistentOfflineCallBack<Lesson>(true, true) {});
                    apiService.fetchLessonComments(lesson.realmGet$uid(), 0, 3).enqueue(new PersistentOfflineCallBack<Paginated<Comment>>(true, true) {});
                } catch (Exception ex) {
                }
            }
        });

    }

    /**
     * The first if has no braces, so it guards only the nested check: a missing or cancelled
     * record whose lesson cannot be downloaded hides the button and returns. Otherwise a missing
     * or cancelled record gets a download button that queues the lesson and shows the spinner, and
     * any other record is drawn by updateViewProgress.
     */
    public static void updateForDownload(BaseActivity baseActivity, DownloadLesson downloadLesson, ImageView downloadBtn, Lesson plusLesson, View view) {
        if (downloadLesson == null || downloadLesson.isCancelled())

            if (!LessonFileHelper.canBeDownloaded(plusLesson)) {
                downloadBtn.setVisibility(View.GONE);
                return;
            }

        if (downloadLesson == null || downloadLesson.isCancelled()) {
            downloadBtn.setImageDrawable(ContextCompat.getDrawable(QuadatorApplication.getInstance(), R.drawable.ic_download));
            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuadatorApplication.getInstance().getDownloadHelper().validateAndDownload(baseActivity, plusLesson, null);
                    // The spinner appears at once, before the pooled download has written
                    // anything.
                    QuadatorApplication.getInstance().getDownloadHelper().updateViewProgressWhenInBetweenProcess(view, false);
                }
            });
        } else {
            // immediate is true, so the progress ring jumps to its value without animating.
            QuadatorApplication.getInstance().getDownloadHelper().updateViewProgress(baseActivity, downloadLesson, view, true);
        }
    }

    /**
     * A missing or cancelled record hides the whole view and resets every child, clearing the text
     * and setting the ring to 0. Otherwise the view is shown and drawn by
     * updateViewProgressForCourseActivity.
     */
    public static void updateForCourseActivity(DownloadLesson downloadLesson, Lesson plusLesson, View view, LessonDownloadInterface lessonDownloadInterface) {
        if (downloadLesson == null || downloadLesson.isCancelled()) {
            view.setVisibility(View.GONE);
            ImageView downloadBtn = view.findViewById(R.id.download_lesson_btn);
            TextView downloadText = view.findViewById(R.id.tv_download_lesson_btn);
            view.findViewById(R.id.download_loader).setVisibility(View.GONE);
            view.findViewById(R.id.download_loader_progress).setVisibility(View.GONE);
            view.findViewById(R.id.download_loader_progress_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.middle_progress).setVisibility(View.GONE);
            downloadText.setText("");
            downloadBtn.setVisibility(View.GONE);
            downloadBtn.setImageDrawable(ContextCompat.getDrawable(lessonDownloadInterface.getContext(), R.drawable.ic_download_white));
            CircleProgressView circleProgressView = view.findViewById(R.id.download_loader_progress);
            // The progress is reset so a reused view does not keep old progress.
            circleProgressView.setProgress(0);
        } else {
            view.setVisibility(View.VISIBLE);
            QuadatorApplication.getInstance().getDownloadHelper().updateViewProgressForCourseActivity(downloadLesson, view, true, lessonDownloadInterface);
        }
    }

    /**
     * No frame layout is passed on from here.
     */
    public void updateViewProgress(BaseActivity baseActivity, DownloadLesson downloadLesson, View view, boolean immediate) {
        updateViewProgressForDownloadCourseActivity(baseActivity, downloadLesson, view, immediate, null);
    }

    /**
     * Draws one of four states. Cancelled shows the download button again. Cancelling shows the
     * middle loader. Downloaded shows the offline pin with no click action. Any other state shows
     * the progress ring, which cancels the download when tapped.
     */
    public void updateViewProgressForDownloadCourseActivity(final BaseActivity baseActivity, final DownloadLesson downloadLesson, final View view, boolean immediate, FrameLayout frameLayout) {
        if (downloadLesson.isCancelled()) {
            view.findViewById(R.id.download_lesson_btn).setVisibility(View.VISIBLE);
            view.findViewById(R.id.download_loader_progress).setVisibility(View.GONE);
            view.findViewById(R.id.download_loader_progress_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.middle_progress).setVisibility(View.GONE);
            // For a cancelled record updateForDownload re-binds the button with the download icon
            // and a new click handler.
            updateForDownload(baseActivity, downloadLesson, (ImageView) view.findViewById(R.id.download_lesson_btn), downloadLesson.realmGet$lesson(), view);
        } else if (downloadLesson.isGettingCancelled()) {
            updateViewProgressWhenInBetweenProcess(view, true);
        } else if (downloadLesson.isDownloaded()) {
            view.findViewById(R.id.download_loader).setVisibility(View.GONE);
            view.findViewById(R.id.download_lesson_btn).setVisibility(View.VISIBLE);
            ((ImageView) view.findViewById(R.id.download_lesson_btn)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_offline_pin));
            view.findViewById(R.id.download_lesson_btn).setOnClickListener(null);
        } else {
            view.findViewById(R.id.download_lesson_btn).setVisibility(View.GONE);
            View downloadLoader = view.findViewById(R.id.download_loader);
            downloadLoader.setVisibility(View.VISIBLE);

            View downloadLoaderProgress = view.findViewById(R.id.download_loader_progress);
            downloadLoaderProgress.setVisibility(View.VISIBLE);

            View cancelButton = view.findViewById(R.id.download_loader_progress_cancel);
            cancelButton.setVisibility(View.VISIBLE);
            // The cancel control gets rounded grey corners with a radius of 2 dp.
            ApplicationHelper.setRoundedCornersInDp(view.findViewById(R.id.download_loader_progress_cancel), "#999999", 2);


            view.findViewById(R.id.middle_progress).setVisibility(View.GONE);
            CircleProgressView circleProgressView = view.findViewById(R.id.download_loader_progress);
            circleProgressView.setTextEnabled(false);
            int progress = downloadLesson.getProgress();
            // Animated updates take 300 ms; immediate ones jump straight to the value.
            if (!immediate) {
                circleProgressView.setProgressWithAnimation(progress, 300);
            } else {
                circleProgressView.setProgress(progress);
            }

            // A tap shows the middle loader at once, before the pooled cancel runs.
            view.findViewById(R.id.download_loader).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateViewProgressWhenInBetweenProcess(view, true);
                    QuadatorApplication.getInstance().getDownloadHelper().cancelDownload(downloadLesson.realmGet$lesson());
                }
            });

        }
        view.invalidate();
    }


    /**
     * Course-list version: the text label shows "Downloaded", "Downloading" or "Cancelling", and
     * the whole row, not the loader, takes the cancel tap.
     */
    public void updateViewProgressForCourseActivity(final DownloadLesson downloadLesson, final View view, boolean immediate, LessonDownloadInterface lessonDownloadInterface) {
        view.setVisibility(View.VISIBLE);
        if (downloadLesson.isCancelled()) {
            updateForCourseActivity(downloadLesson, downloadLesson.realmGet$lesson(), view, lessonDownloadInterface);
        } else if (downloadLesson.isGettingCancelled()) {
            updateViewProgressWhenInBetweenProcess(view, true);
        } else if (downloadLesson.isDownloaded()) {
            view.findViewById(R.id.download_loader).setVisibility(View.GONE);
            TextView downloadText = view.findViewById(R.id.tv_download_lesson_btn);
            downloadText.setText("Downloaded");
            ImageView downloadBtn = view.findViewById(R.id.download_lesson_btn);
            downloadBtn.setVisibility(View.VISIBLE);
            downloadBtn.setImageDrawable(ContextCompat.getDrawable(lessonDownloadInterface.getContext(), R.drawable.ic_offline_pin));
            view.setOnClickListener(null);
        } else {
            TextView downloadText = view.findViewById(R.id.tv_download_lesson_btn);
            downloadText.setText("Downloading");
            view.findViewById(R.id.download_lesson_btn).setVisibility(View.GONE);
            View downloadLoader = view.findViewById(R.id.download_loader);
            downloadLoader.setVisibility(View.VISIBLE);
            View downloadLoaderProgress = view.findViewById(R.id.download_loader_progress);
            downloadLoaderProgress.setVisibility(View.VISIBLE);
            View cancelButton = view.findViewById(R.id.download_loader_progress_cancel);
            cancelButton.setVisibility(View.VISIBLE);
            ApplicationHelper.setRoundedCornersInDp(view.findViewById(R.id.download_loader_progress_cancel), "#ffffff", 2);
            view.findViewById(R.id.middle_progress).setVisibility(View.GONE);
            CircleProgressView circleProgressView = view.findViewById(R.id.download_loader_progress);
            circleProgressView.setTextEnabled(false);
            int progress = downloadLesson.getProgress();
            if (!immediate) {
                circleProgressView.setProgressWithAnimation(progress, 300);
            } else {
                circleProgressView.setProgress(progress);
            }
            // The loader is made non-clickable so taps reach the row's listener.
            view.findViewById(R.id.download_loader).setClickable(false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView downloadText = view.findViewById(R.id.tv_download_lesson_btn);
                    downloadText.setText("Cancelling");
                    // The listener is cleared on the first tap, so a second tap cannot cancel
                    // again.
                    view.setOnClickListener(null);
                    updateViewProgressWhenInBetweenProcess(view, true);
                    QuadatorApplication.getInstance().getDownloadHelper().cancelDownload(downloadLesson.realmGet$lesson());
                }
            });

        }
        view.invalidate();
    }

    /**
     * Shows the loader frame with only the middle spinner and removes its click action, so nothing
     * can be tapped while a change is pending.
     */
    public void updateViewProgressWhenInBetweenProcess(View view, boolean shouldAnimate) {
        view.findViewById(R.id.download_loader).setVisibility(View.VISIBLE);
        showMiddleLoader(view, shouldAnimate);
        view.findViewById(R.id.download_loader).setOnClickListener(null);
    }


    /**
     * Hides the button, progress ring and cancel control, and shows the indeterminate middle
     * progress.
     */
    public void showMiddleLoader(View view, boolean shouldAnimate) {
        view.findViewById(R.id.download_lesson_btn).setVisibility(View.GONE);
        view.findViewById(R.id.download_loader_progress).setVisibility(View.GONE);
        view.findViewById(R.id.download_loader_progress_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.middle_progress).setVisibility(View.VISIBLE);
    }

    /**
     * Counts every record in any status; returns 0 if the query throws.
     */
    public int getDownloadsCount() {
        Realm realm = getRealmInstance();
        try {
            RealmResults<DownloadLesson> downloadedLessons = realm.where(DownloadLesson.class).findAll();
            return downloadedLessons.size();
        } catch (Exception ex) {

        } finally {
            closeRealm(realm);
        }
        return 0;
    }

    /**
     * Counts plus lessons at status 4 whose live class special flag equals the argument.
     * try-with-resources closes the Realm, and any error gives 0.
     */
    public long getDownloadedLessonCount(boolean isSpecialShare) {
        long count = 0;
        try (Realm realm = getRealmInstance()) {
            count = realm.where(DownloadLesson.class).equalTo("status", 4).equalTo("lesson.for_plus", true).equalTo("lesson.live_class.is_special", isSpecialShare).count();
        } catch (Exception ex) {
        }

        return count;
    }

    /**
     * Groups plus, non-special lessons at status 4 by course. The newest downloads come first, and
     * the LinkedHashMap keeps courses in the order each was first met. Any exception returns null
     * instead of a list.
     */
    public List<Course> getDownloadedPlusCourses() {
        List<Course> courses = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<DownloadLesson> downloadedPlusLessons = realm.where(DownloadLesson.class).equalTo("status", 4).equalTo("lesson.for_plus", true).equalTo("lesson.live_class.is_special", false).sort("mAddedAt", Sort.DESCENDING).findAll();
            Map<String, Course> courseMap = new LinkedHashMap<>();
            for (DownloadLesson downloadLesson : downloadedPlusLessons) {
                Course course = realm.copyFromRealm(downloadLesson.realmGet$lesson().realmGet$collection());
                // Lessons whose course is not a plus course are skipped even when the lesson is.
                if (!course.realmGet$for_plus())
                    continue;
                course.languageCode = downloadLesson.realmGet$lesson().realmGet$language_code();
                if (downloadLesson.isDownloaded() && course.realmGet$uid() != null && !course.realmGet$uid().isEmpty()) {
                    Lesson lesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
                    if (lesson != null && lesson.realmGet$live_class() != null)
                        course.is_special = lesson.realmGet$live_class().realmGet$is_special();
                    // A later lesson for the same course adds to the copy already in the map
                    // rather than replacing it.
                    if (courseMap.containsKey(course.realmGet$uid())) {
                        Course copyCourse = courseMap.get(course.realmGet$uid());
                        if (copyCourse != null) {
                            copyCourse.realmSet$downloadedCount(copyCourse.realmGet$downloadedCount() + 1);
                            copyCourse = updateTheCourseDownloads(copyCourse, downloadLesson, lesson);
                            courseMap.put(course.realmGet$uid(), copyCourse);
                        }
                    } else {
                        // The count starts from the value stored on the course and adds one for
                        // this lesson.
                        course.realmSet$downloadedCount(course.realmGet$downloadedCount() + 1);
                        course = updateTheCourseDownloads(course, downloadLesson, lesson);
                        courseMap.put(course.realmGet$uid(), course);
                    }
                }
            }
            List<Course> courseList = new ArrayList<Course>(courseMap.values());
            courses = courseList;
        } catch (Exception e) {
            return null;
        }

        return courses;
    }


    /**
     * Adds the lesson to the course's tallies: up to 5 percent progress counts as queued, more as
     * downloading. It keeps the latest queue time in seconds and the lowest-ranked lesson as the
     * first downloaded one. For example, ranks 4 then 2 leave rank 2; a tie keeps the earlier
     * lesson.
     */
    private Course updateTheCourseDownloads(Course course, DownloadLesson downloadLesson, Lesson lesson) {
        if (course != null && downloadLesson != null) {
            if (downloadLesson.isDownloading()) {
                if (downloadLesson.getProgress() <= 5)
                    course.lessons_queued++;
                else
                    course.lessons_downloading++;
            } else if (downloadLesson.isDownloaded()) {
                course.lessons_downloaded++;
            } else if (downloadLesson.isFailed()) {
                course.lessons_failed_downloading++;
            }

            // secAddedAt is in millis, so dividing by 1000 gives seconds; for example 1500 ms
            // becomes 1.
            if (course.latestDownloadTimeStamp < downloadLesson.realmGet$secAddedAt() / 1000) {
                course.latestDownloadTimeStamp = downloadLesson.realmGet$secAddedAt() / 1000;
            }
            boolean shouldUpdateDetails = course.first_downloaded_lesson_id == null || lesson == null || course.first_downloaded_lesson_rank > lesson.realmGet$rank();
            if (shouldUpdateDetails && lesson != null) {
                course.first_downloaded_lesson_id = lesson.realmGet$uid();
                course.first_downloaded_lesson_distribution_key = lesson.realmGet$distribution_key();
                course.first_downloaded_lesson_rank = lesson.realmGet$rank();
            }
        }
        return course;
    }

    /**
     * Returns detached copies of plus lessons at status 4 with the given special flag whose title
     * matches titleQuery, newest first. Realm's like uses ? and * as wildcards. When asked, it
     * fetches watch progress with a blocking call, so it must not run on the main thread. Progress
     * errors are ignored; query errors return null.
     */
    public List<DownloadLesson> getDownloadedLessons(boolean isSpecialShare, String titleQuery, boolean shouldFetchWatchProgress) {
        List<DownloadLesson> downloadedLessons = null;
        try (Realm realm = getRealmInstance()) {
            RealmResults<DownloadLesson> downloadedLessonList = realm.where(DownloadLesson.class).equalTo("status", 4).equalTo("lesson.for_plus", true).equalTo("lesson.live_class.is_special", isSpecialShare).like("lesson.title", titleQuery, Case.INSENSITIVE).sort("mAddedAt", Sort.DESCENDING).findAll();
            downloadedLessons = realm.copyFromRealm(downloadedLessonList);
            if (shouldFetchWatchProgress && !downloadedLessons.isEmpty()) {
                try {
                    JSONArray uidJsonArray = new JSONArray();
                    for (DownloadLesson lesson : downloadedLessons) {
                        uidJsonArray.put(lesson.realmGet$lesson().realmGet$uid());
                    }
                    JSONObject json = new JSONObject();
                    json.put("post_uids", uidJsonArray);
                    // execute() blocks this thread until the server answers.
                    List<WatchMinuteProgress> progresses =
                            QuadatorModelManager.getInstance().getApiService().watchTimeProgress(json.toString()).execute().body();
                    if (progresses != null) {
                        Map<String, WatchMinuteProgress> progressMap = new LinkedHashMap<>();
                        for (WatchMinuteProgress progress : progresses) {
                            progressMap.put(progress.getUid(), progress);
                        }
                        for (DownloadLesson lesson : downloadedLessons) {
                            WatchMinuteProgress progress = progressMap.get(lesson.realmGet$lesson().realmGet$uid());
                            if (progress != null) {
                                // The returned copies get the progress, and the stored Lesson is
                                // updated too so later reads see it.
                                lesson.realmGet$lesson().realmSet$watch_mins(progress.getWatchtime_progress());
                                lesson.realmGet$lesson().realmSet$watched(progress.getHas_watched());
                                lesson.realmGet$lesson().realmGet$live_class().realmSet$has_watched(progress.getHas_watched());
                                Lesson dbLesson = realm.where(Lesson.class).equalTo("uid", lesson.realmGet$lesson().realmGet$uid()).findFirst();
                                try {
                                    // A failed write is ignored; the returned copies still carry
                                    // the new values.
                                    realm.executeTransaction(realm1 -> {
                                        dbLesson.realmSet$watched(progress.getHas_watched());
                                        dbLesson.realmSet$watch_mins(progress.getWatchtime_progress());
                                    });
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            return null;
        }
        return downloadedLessons;
    }

    /**
     * True when any record exists in any status.
     */
    public boolean hasDownloadedLessons() {
        Realm realm = getRealmInstance();
        try {
            RealmResults<DownloadLesson> downloadedLessons = realm.where(DownloadLesson.class).findAll();
            return downloadedLessons.size() > 0;
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Removes each record's Fetch requests, record and folder, then calls deleteAll. deleteAll
     * clears every model class in the default Realm, not only download records.
     */
    public void deleteAllLessons() {
        Realm realm = getRealmInstance();
        try {
            RealmResults<DownloadLesson> downloadLessons = realm.where(DownloadLesson.class).findAll();
            List<DownloadLesson> list = new ArrayList<>();
            for (DownloadLesson downloadLesson : downloadLessons) {
                list.add(realm.copyFromRealm(downloadLesson));
                // Each lesson is passed as a detached copy, since removeDownload deletes its
                // record through another instance.
                removeDownload(realm.copyFromRealm(downloadLesson.realmGet$lesson()));
            }
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * True only when Fetch still knows the meta id and every id on the record; a null or empty id
     * list gives false.
     */
    public boolean isLessonDownloadingCorrectly(DownloadLesson downloadLesson) {
        boolean downloadingCorrectly = true;
        RequestInfo metaRequestInfo = fetch.get(downloadLesson.realmGet$meta_id());
        downloadingCorrectly = metaRequestInfo != null ? downloadingCorrectly : false;
        if (downloadLesson.realmGet$ids() != null && downloadLesson.realmGet$ids().size() > 0) {
            for (IdStatus idStatus : downloadLesson.realmGet$ids()) {
                long id = idStatus.realmGet$id();
                RequestInfo requestInfo = fetch.get(id);
                downloadingCorrectly = requestInfo != null ? downloadingCorrectly : false;
            }
        } else {
            downloadingCorrectly = false;
        }
        return downloadingCorrectly;
    }

    // Roots of removable storages, taken from the app's external files dirs
    public static String[] getStorageDirectories(Context context) {
        // Secondary storage roots may be listed in this environment variable, separated by
        // File.pathSeparator.
        final String rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE");
        String[] rv;
        // From KitKat on, each app external files dir is cut at "/Android" to get its volume root.
        // For example, /storage/sdcard1/Android/data/app/files gives /storage/sdcard1. A root is
        // kept if the volume is removable, checked from Lollipop on, or if it is listed in
        // SECONDARY_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            List<String> paths = new ArrayList<>();
            final File[] externalFilesDirs = context.getExternalFilesDirs(null);
            if (externalFilesDirs.length > 0) {
                for (File file : externalFilesDirs) {
                    if (file != null) {
                        try {
                            String p = file.getPath().split("/Android")[0];
                            if (p != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Environment.isExternalStorageRemovable(file) || rawSecondaryStoragesStr != null && rawSecondaryStoragesStr.contains(p))) {
                                paths.add(p);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            rv = paths.toArray(new String[0]);
        } else {
            // Older versions rely on the environment variable alone, with duplicates dropped by
            // the set.
            Set<String> paths = new HashSet<String>();
            if (!TextUtils.isEmpty(rawSecondaryStoragesStr)) {
                Collections.addAll(paths, rawSecondaryStoragesStr.split(File.pathSeparator));
            }
            rv = paths.toArray(new String[paths.size()]);
        }
        return rv;
    }


    /**
     * Always false below API 21; otherwise true when at least one removable root is found.
     */
    public boolean externalMemoryAvailable() {
        if (Build.VERSION.SDK_INT < 21)
            return false;
        return getStorageDirectories(context).length > 0;
    }

    /**
     * Builds a DocumentFile from the tree URI the app saved; returns null when none is saved.
     */
    public DocumentFile getTreeDocument() {
        Uri treeUri = QuadatorApplication.getInstance().getTreeUri();
        if (treeUri != null) {
            return DocumentFile.fromTreeUri(context, treeUri);
        } else
            return null;
    }

    public DocumentFile getLessonDocument(DownloadLesson downloadLesson) {
        return getLessonDocument(downloadLesson.realmGet$lesson());
    }

    /**
     * Walks the granted tree to ".offline_courses" and then to the lesson folder, returning null
     * as soon as a level is missing.
     */
    public DocumentFile getLessonDocument(Lesson lesson) {
        DocumentFile treeDocument = getTreeDocument();
        if (treeDocument == null)
            return null;
        DocumentFile saveDirectory = treeDocument.findFile(getRelativeStorageDirName());
        if (saveDirectory == null)
            return null;
        DocumentFile courseDir = saveDirectory.findFile(getRelativeLessonFolderName(lesson));
        if (courseDir == null)
            return null;
        return courseDir;
    }

    /**
     * Uses the first removable root, so it throws when none exists; call it only when
     * externalMemoryAvailable is true.
     */
    public String getExternalMemoryBasePath() {
        return getStorageDirectories(context)[0] + "/" + getRelativeStorageDirName();
    }

    /**
     * On an io thread, sets the bookmark flag on the collection of the first record for this
     * course. Results and errors are dropped; the returned Disposable only allows cancelling. With
     * no matching record the lookup throws, and that error ends in the empty onError.
     */
    public static Disposable updateBookmarkStatusForCourse(String courseUid, boolean isBookmarked) {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Realm realm = Realm.getDefaultInstance();
                try {
                    final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.collection.uid", courseUid).findFirst();
                    if (downloadLesson.realmGet$lesson() == null || downloadLesson.realmGet$lesson().realmGet$collection() == null) {
                        return true;
                    }
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            downloadLesson.realmGet$lesson().realmGet$collection().realmSet$bookmarked(isBookmarked);
                        }
                    });
                } finally {
                    realm.close();
                }
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    /**
     * Lesson version of the course bookmark update, matched by lesson uid; errors also end in the
     * empty onError.
     */
    public static Disposable updateBookmarkStatusForLesson(String lessonUid, boolean isBookmarked) {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Realm realm = Realm.getDefaultInstance();
                try {
                    final DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", lessonUid).findFirst();
                    if (downloadLesson.realmGet$lesson() == null) {
                        return true;
                    }
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            downloadLesson.realmGet$lesson().realmSet$bookmarked(isBookmarked);
                        }
                    });
                } finally {
                    realm.close();
                }
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }


    /**
     * On an io thread, collects the unique course uids of downloaded records, fetches each course,
     * and saves the whole list in one transaction. With no downloaded courses the stream ends in
     * the error branch, which logs a failed migration. toList fails if any single fetch fails, so
     * one bad course stops the whole save.
     */
    public static void fetchNewCoursesAndMigrate() {
        Observable.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            List<String> coursesUid = new ArrayList<>();
            try {
                RealmResults<DownloadLesson> downloadLessonRealmResults = realm.where(DownloadLesson.class).findAll();
                for (DownloadLesson downloadLesson : downloadLessonRealmResults) {
                    try {
                        Course course = realm.copyFromRealm(downloadLesson.realmGet$lesson().realmGet$collection());
                        // Only downloaded records with a non-empty course uid count, and each uid
                        // is added once.
                        if (downloadLesson.isDownloaded() && course != null && course.realmGet$uid() != null && !course.realmGet$uid().isEmpty() && !coursesUid.contains(course.realmGet$uid())) {
                            coursesUid.add(course.realmGet$uid());
                        }
                    } catch (Exception ex) {

                    }

                }
            } finally {
                realm.close();
            }
            if (coursesUid.size() == 0)
                throw new RuntimeException("No downloaded courses");
            return coursesUid;
        }).flatMap(strings -> {
            return Observable.fromIterable(strings);
        }).flatMapSingle(s -> {
            return QuadatorModelManager.getInstance().getApiService().fetchCourseRx(s);
        }).toList().map(courses -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {
                    r.copyToRealmOrUpdate(courses);
                });
            }
            return courses.size() + "";
        }).subscribeOn(Schedulers.io()).subscribe(value -> {
            FirebaseCrashlytics.getInstance().log("Courses Migrated Successfully");
        }, error -> {
            FirebaseCrashlytics.getInstance().log("Courses Migration Failed");
            FirebaseCrashlytics.getInstance().recordException(error);
        });
    }

    /**
     * Logs a "Download Content" analytics event for a lesson. Course fields are added only when
     * the lesson has a collection, video fields default to -1 without a video, and an empty
     * experiment variation is reported as "Control".
     */
    public static void sendDownloadLessonEvent(Lesson lesson, String primarySource, String sourceType) {

        Course course = lesson.realmGet$collection();
        HashMapBuilder builder = new HashMapBuilder();
        // Both keys take sourceType.
        builder.add("Current Screen", sourceType)
                .add("Source Type", sourceType);

        if (course != null) {
            builder.add("Goal ID", course.goal_uid == null ? "" : course.goal_uid)
                    .add("Educator ID", course.realmGet$author() != null ? course.realmGet$author().realmGet$uid() : "")
                    .add("Course ID", course.realmGet$uid())
                    .add("Course Length", course.realmGet$total_time())
                    .add("Course Rating", course.realmGet$avg_rating());
        }
        builder.add("Lesson ID", lesson.realmGet$uid())
                .add("Index", lesson.realmGet$rank())
                .add("Lesson Length", lesson.realmGet$video() != null ? lesson.realmGet$video().realmGet$duration().floatValue() : -1f)
                .add("Lesson Views", lesson.realmGet$video() != null ? lesson.realmGet$video().realmGet$play_count() : -1)
                .add("Content Type", "Lesson")
                .add("Is Saved", lesson.realmGet$bookmarked());
        String variation = QuadatorApplication.getInstance().getPreference("new_library_and_downloads_variation");
        builder.add("Experiment Key", "my_library_downloads").add("Variation", variation.isEmpty() ? "Control" : variation);
        if (primarySource != null) {
            builder.add("Primary Source", primarySource);
        }
        EventServiceBuilder.log("Download Content", builder.build());
    }

    /**
     * Course version of the download event; "Course Position" is always -1 and "Is Saved" comes
     * from the course.
     */
    public static void sendDownloadCourseEvent(Course course, String primarySource, String sourceType) {
        HashMapBuilder builder = new HashMapBuilder();
        builder.add("Current Screen", sourceType)
                .add("Source Type", sourceType);

        if (course != null) {
            builder.add("Goal ID", course.goal_uid == null ? "" : course.goal_uid)
                    .add("Educator ID", course.realmGet$author() != null ? course.realmGet$author().realmGet$uid() : "")
                    .add("Course ID", course.realmGet$uid())
                    .add("Course Length", course.realmGet$total_time())
                    .add("Course Rating", course.realmGet$avg_rating())
                    .add("Is Saved",  course.realmGet$bookmarked());
        }
        builder.add("Course Position", -1)
                .add("Content Type", "Course");
        String variation = QuadatorApplication.getInstance().getPreference("new_library_and_downloads_variation");
        builder.add("Experiment Key", "my_library_downloads").add("Variation", variation.isEmpty() ? "Control" : variation);
        if (primarySource != null) {
            builder.add("Primary Source", primarySource);
        }
        EventServiceBuilder.log("Download Content", builder.build());
    }

    /**
     * Logs a "Delete Download" event with the given ids and the same experiment fields.
     */
    public static void sendDeleteDownloadLessonEvent(String lessonId, String courseId, String primarySource, String sourceType) {

        HashMapBuilder builder = new HashMapBuilder();
        builder.add("Current Screen", sourceType)
                .add("Source Type", sourceType)
                .add("Course ID", courseId)
                .add("Lesson ID", lessonId);
        String variation = QuadatorApplication.getInstance().getPreference("new_library_and_downloads_variation");
        builder.add("Experiment Key", "my_library_downloads").add("Variation", variation.isEmpty() ? "Control" : variation);
        if (primarySource != null) {
            builder.add("Primary Source", primarySource);
        }
        EventServiceBuilder.log("Delete Download", builder.build());
    }

    /**
     * On an io thread, finds records that are cancelling, not downloaded, and have no zip file in
     * their folder, then deletes those records in one transaction. Their folders and Fetch
     * requests are left as they are. With nothing found the stream ends in the error branch, which
     * is logged.
     */
    public static void deleteAllCancellingDownloads(){
        Observable.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            List<String> uids = new ArrayList<>();
            try {
                RealmResults<DownloadLesson> downloadLessonRealmResults = realm.where(DownloadLesson.class).findAll();
                for (DownloadLesson downloadLesson : downloadLessonRealmResults) {
                    if (!downloadLesson.isValid())
                        continue;
                    DownloadLesson copyDownloadLesson = realm.copyFromRealm(downloadLesson);
                    Lesson lesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
                    String filePath = DownloadHelper.getFilePath(copyDownloadLesson);
                    // The zip name comes from the record; its presence marks a lesson that should
                    // not be deleted here.
                    File file = new File(filePath, copyDownloadLesson.getZipName());
                    boolean isDownloaded = copyDownloadLesson.isDownloaded();
                    boolean isGettingCancelled = copyDownloadLesson.isGettingCancelled();
                    if (!file.exists() && !isDownloaded && isGettingCancelled) {
                        uids.add(lesson.realmGet$uid());
                    }

                }
            } finally {
                realm.close();
            }
            if (uids.size() == 0)
                throw new RuntimeException("No cancelling lessons");
            return uids;
        }).map(lessonUids -> {
            Realm realm = Realm.getDefaultInstance();
            try{
                realm.executeTransaction(r -> {
                    String[] uids = lessonUids.toArray(new String[lessonUids.size()]);
                    // Deletes by lesson uid, so every record for those lessons goes, not only the
                    // ones checked above.
                    r.where(DownloadLesson.class).in("lesson.uid", uids).findAll().deleteAllFromRealm();
                });
            }finally {
                realm.close();
            }
            return (lessonUids.size() + "");
        }).subscribeOn(Schedulers.io()).subscribe(value -> {
            FirebaseCrashlytics.getInstance().log("Getting Cancelled Lessons Deleted Successfully");
        }, error -> {
            FirebaseCrashlytics.getInstance().log("Getting Cancelled Lessons empty");
            FirebaseCrashlytics.getInstance().recordException(error);
        });
    }

    /**
     * Finds records at status 3, copies them and closes the Realm, then emits each one after a
     * one-second delay and packs it again. delay shifts every item by the same second rather than
     * spacing them apart. Each call then runs its own packing on the pool.
     */
    public void resumeDownloadsWhichAreInEncrypting() {
        Disposable disposable = Observable.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            // The records are copied so they outlive this Realm, which closes before the items are
            // emitted.
            RealmResults<DownloadLesson> encryptingDownloadLessons = realm.where(DownloadLesson.class).equalTo("status", 3).findAll();
            List<DownloadLesson> encryptingDownloadCopies = realm.copyFromRealm(encryptingDownloadLessons);
            realm.close();
            return encryptingDownloadCopies;
        }).flatMapIterable((List<DownloadLesson> list) -> {
            return list;
        }).delay(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(Schedulers.io()).subscribeWith(new DisposableObserver<DownloadLesson>() {
            @Override
            public void onNext(DownloadLesson downloadLesson) {
                encryptAndCompressDownloadedLessonFiles(downloadLesson);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Called after the user picks Retry Download or Remove, once the removal has been started.
     */
    public interface MissingFilesForDownloadsCallBack{
        void onRemove();
    }

    /**
     * Off the main thread, checks a downloaded lesson's folder for its "lesson" file and, for plus
     * lessons, its output video. A missing or empty file, a missing folder, or a webm video below
     * Lollipop counts as missing. A missing record ends in onError; a record not yet downloaded
     * gives false with no dialog.
     */
    public static Disposable checkForMissingFilesForDownloadAndThrowError(MainBaseActivity mainBaseActivity, String lessonUid, MissingFilesForDownloadsCallBack missingFilesForDownloadsCallBack ){
         return Single.fromCallable(new Callable<Pair<Boolean, DownloadLesson>>() {
            @Override
            public Pair<Boolean, DownloadLesson> call() throws Exception {
                Realm realm = Realm.getDefaultInstance();
                try{
                    DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", lessonUid).findFirst();
                    if(!downloadLesson.isDownloaded()){
                        return Pair.create(false, null);
                    }

                    // The path is built from the record's stored base path, internal or external,
                    // not from the current preference.
                    File basePathType = getRelativeStorageBaseDir("internal");
                    File basePath = new File(basePathType, getRelativeStorageDirName());
                    if(downloadLesson.realmGet$basePath().equals("external")){
                        basePathType = getRelativeStorageBaseDir("external");
                        basePath = new File(basePathType, getRelativeStorageDirName());
                    }
                    List<String> convertedList = new ArrayList<>();
                    convertedList.add("lesson");
                    if(downloadLesson.realmGet$lesson().realmGet$for_plus()){
                        if(downloadLesson.realmGet$plusVideoFileName() != null){
                            if(downloadLesson.realmGet$plusVideoFileName().contains("webm")) {
                                // Below Lollipop a webm lesson is reported as broken at once,
                                // without looking at the files.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                    return Pair.create(true, realm.copyFromRealm(downloadLesson));
                                } else {
                                    convertedList.add("output.webm");
                                }
                            }else
                                convertedList.add("output.mp4");
                        }else
                            convertedList.add("output.mp4");
                    }

                    boolean shouldReturnZero = false;
                    if(basePath.exists()) {
                        String lessonPathFileName = downloadLesson.realmGet$lesson().realmGet$for_plus() ? getDistributionIdFromPlusLesson(realm.copyFromRealm(downloadLesson.realmGet$lesson())) : downloadLesson.realmGet$lesson().realmGet$distribution_key();
                        // A null key becomes "null", matching the folder that
                        // getRelativeLessonFolderName gives for it.
                        lessonPathFileName = lessonPathFileName == null ? "null" : lessonPathFileName;
                        File filePath = new File(basePath, lessonPathFileName);
                        if(filePath.exists()){
                            shouldReturnZero = false;
                            for (int i = 0; i < convertedList.size(); i++) {
                                File file = new File(filePath, convertedList.get(i));
                                // A zero-length file counts as missing too.
                                if (!file.exists() || (file.exists() && file.length() == 0)) {
                                    shouldReturnZero = true;
                                    break;
                                }
                            }
                        }else
                            shouldReturnZero = true;
                    }else{
                        shouldReturnZero = true;
                    }

                    DownloadLesson downloadLessonCopy = realm.copyFromRealm(downloadLesson);
                    return Pair.create(shouldReturnZero, downloadLessonCopy);
                }finally {
                    realm.close();
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Pair<Boolean, DownloadLesson>>() {
            @Override
            public void onSuccess(final Pair<Boolean, DownloadLesson> booleanDownloadLessonPair) {
                try {
                    if (booleanDownloadLessonPair != null) {
                        boolean isMissingFilesForDownload = booleanDownloadLessonPair.first;
                        DownloadLesson downloadLesson = booleanDownloadLessonPair.second;
                        // The dialog is not shown while the activity is finishing.
                        if (isMissingFilesForDownload && !mainBaseActivity.isFinishing()) {
                            new AlertDialog.Builder(mainBaseActivity).setCancelable(false).setMessage("An error occurred while accessing downloaded files").setPositiveButton("Retry Download",new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Free lessons, or a missing record, re-download with no file
                                    // name. Plus lessons reuse their stored video name from
                                    // Lollipop on and fall back to output.mp4 otherwise. For
                                    // example, a stored "talk.webm" on API 19 becomes
                                    // "output.mp4".
                                    if(downloadLesson == null || !downloadLesson.realmGet$lesson().realmGet$for_plus())
                                        removeLessonAndReDownload(lessonUid, null, mainBaseActivity);
                                    else if(downloadLesson.realmGet$plusVideoFileName() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                        removeLessonAndReDownload(lessonUid, downloadLesson.realmGet$plusVideoFileName(), mainBaseActivity);
                                    else{
                                        removeLessonAndReDownload(lessonUid, "output.mp4", mainBaseActivity);
                                    }
                                    if(missingFilesForDownloadsCallBack != null){
                                        missingFilesForDownloadsCallBack.onRemove();
                                    }
                                }
                            }).setNegativeButton("Remove", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Removes the lesson through removeLessons without
                                    // re-downloading it.
                                    ArrayList<String> lessonsToBeRemoved = new ArrayList<>();
                                    lessonsToBeRemoved.add(lessonUid);
                                    QuadatorApplication.getInstance().getDownloadHelper().removeLessons(lessonsToBeRemoved, null);
                                    if(missingFilesForDownloadsCallBack != null){
                                        missingFilesForDownloadsCallBack.onRemove();
                                    }
                                }
                            }).show();
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Shows the same Retry or Remove dialog for any downloaded lesson, without checking its files.
     * When the lesson is not downloaded the callable returns null, which RxJava 2 delivers to
     * onError rather than onSuccess, so no dialog appears.
     */
    public static Disposable showDialogIfDownloadDecryptionFails(MainBaseActivity mainBaseActivity, String lessonUid, MissingFilesForDownloadsCallBack missingFilesForDownloadsCallBack ){
        return Single.fromCallable(new Callable<DownloadLesson>() {
            @Override
            public DownloadLesson call() throws Exception {
                Realm realm = Realm.getDefaultInstance();
                try{
                    DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", lessonUid).findFirst();
                    if(!downloadLesson.isDownloaded()){
                        return null;
                    }

                    return realm.copyFromRealm(downloadLesson);
                }finally {
                    realm.close();
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<DownloadLesson>() {
            @Override
            public void onSuccess(final DownloadLesson downloadLesson) {
                try {
                    if (downloadLesson != null) {
                        // The dialog is skipped while the activity is finishing.
                        if (!mainBaseActivity.isFinishing()) {
                            new AlertDialog.Builder(mainBaseActivity).setCancelable(false).setMessage("An error occurred while accessing downloaded files").setPositiveButton("Retry Download",new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if(downloadLesson == null || !downloadLesson.realmGet$lesson().realmGet$for_plus())
                                        removeLessonAndReDownload(lessonUid, null, mainBaseActivity);
                                    else if(downloadLesson.realmGet$plusVideoFileName() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                        removeLessonAndReDownload(lessonUid, downloadLesson.realmGet$plusVideoFileName(), mainBaseActivity);
                                    else{
                                        removeLessonAndReDownload(lessonUid, "output.mp4", mainBaseActivity);
                                    }
                                    if(missingFilesForDownloadsCallBack != null){
                                        missingFilesForDownloadsCallBack.onRemove();
                                    }
                                }
                            }).setNegativeButton("Remove", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ArrayList<String> lessonsToBeRemoved = new ArrayList<>();
                                    lessonsToBeRemoved.add(lessonUid);
                                    QuadatorApplication.getInstance().getDownloadHelper().removeLessons(lessonsToBeRemoved, null);
                                    if(missingFilesForDownloadsCallBack != null){
                                        missingFilesForDownloadsCallBack.onRemove();
                                    }
                                }
                            }).show();
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Removes the lesson on the pool and only then asks the activity to download it again. The
     * main-thread hop is needed because removeLessons runs its callback on a pool thread.
     */
    public static void removeLessonAndReDownload(String lessonUid, String downloadVideoFileName, MainBaseActivity mainBaseActivity) {
        ArrayList<String> lessonsToBeRemoved = new ArrayList<>();
        lessonsToBeRemoved.add(lessonUid);
        QuadatorApplication.getInstance().getDownloadHelper().removeLessons(lessonsToBeRemoved, new Runnable() {
            @Override
            public void run() {
                QuadatorApplication.getInstance().runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null file name uses the activity's plain download path; otherwise the
                        // chosen video name is passed on.
                        if(downloadVideoFileName == null){
                            mainBaseActivity.downloadLesson(lessonUid);
                        }else{
                            mainBaseActivity.downloadLesson(lessonUid, downloadVideoFileName);
                        }
                    }
                });

            }
        });
    }

    /**
     * Uses the application context so the Fetch service is not tied to any activity.
     */
    public void startFetchService() {
        Fetch.startService(QuadatorApplication.getInstance().getApplicationContext());
    }

    /**
     * Stops Fetch's background service through the application context.
     */
    public void stopFetchService() {
        Fetch.stopService(QuadatorApplication.getInstance().getApplicationContext());
    }
}
