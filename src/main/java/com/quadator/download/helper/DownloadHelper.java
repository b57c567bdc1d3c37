/*
 * Manages offline lesson downloads from request to finished files. Each requested lesson becomes a
 * Realm DownloadLesson at status 7, and downloadNext starts DownloadService. A
 * downloadNextInternal pass moves the oldest queued entry into Fetch by enqueueing its meta file,
 * and it does so only while fewer than three entries are at status 1. Fetch callbacks reach
 * onUpdate and are handled one at a time through the SerialExecutor: a finished meta file is
 * parsed by parseAndDownload to queue the lesson's files, and once all ids report done, non-media
 * files go to LessonFileAccessHelper, media files are encrypted, and the entry reaches status 4.
 * Cancel, fail and remove paths mark the entry, drop its Fetch requests and delete its folder.
 * Most steps open and close their own Realm and pass detached copies across threads, while
 * listeners, notifications, EventBus events and analytics mirror each state change.
 */
package com.quadator.download.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import com.bugsnag.android.Bugsnag;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.FetchService;
import com.tonyodev.fetch.exception.EnqueueException;
import com.tonyodev.fetch.listener.FetchListener;
import com.tonyodev.fetch.request.Request;
import com.tonyodev.fetch.request.RequestInfo;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Comment;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.Lesson;
import com.quadator.course.entity.WatchMinuteProgress;
import com.quadator.download.DownloadService;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.entity.DownloadSyncData;
import com.quadator.download.entity.IdStatus;
import com.quadator.download.event.DownloadCourseOrLessonEvent;
import com.quadator.download.event.DownloadLessonUpdate;
import com.quadator.download.event.LessonDownloaded;
import com.quadator.download.multidownload.FileDownloadHelper;
import com.quadator.download.multidownload.core.model.DownloaderData;
import com.quadator.download.others.DownloadEvents;
import com.quadator.download.preference.DownloadSharedPreference;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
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
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DownloadHelper implements FetchListener {


  public static final String NEW_LIBRARY_AND_DOWNLOADS_VARIATION = "new_library_and_downloads_variation";
  /**
   * Pool sizing for threadPoolExecutor. With the bounded queue below, ThreadPoolExecutor adds
   * threads beyond the two core ones only when the queue is full, so in practice two threads run
   * runOnThreadPool work until 4096 tasks are waiting.
   */
  private static final int CORE_POOL_SIZE = 2;
  private static final int MAXIMUM_POOL_SIZE = 5;
  /**
   * Idle threads end after 600 seconds without work, core ones included, because the constructor
   * calls allowCoreThreadTimeOut(true).
   */
  private static final int KEEP_ALIVE_SECONDS = 600;

  /**
   * Names pool threads in creation order, starting at "AsyncTask #1". The counter is atomic
   * because the pool can create threads from different calling threads.
   */
  private static final ThreadFactory sThreadFactory = new ThreadFactory() {
    private final AtomicInteger mCount = new AtomicInteger(1);

    public Thread newThread(Runnable r) {
      return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
    }
  };
  /**
   * Static, so it is shared by every DownloadHelper instance. Its capacity is 2048 * 2 = 4096
   * tasks; beyond that the pool grows toward five threads, and after that ThreadPoolExecutor's
   * default policy rejects new tasks by throwing.
   */
  private static final BlockingQueue<Runnable> sPoolWorkQueue =
      new LinkedBlockingQueue<>(2048 * 2);

  /**
   * Runs submitted tasks one at a time, in submission order, on the backing executor. Each task is
   * wrapped so that its finally block schedules the next one, and a null mActive means nothing is
   * running, so execute starts the chain. runAsync goes through this executor, which is why tasks
   * submitted with runAsync never overlap with one another.
   */
  public static class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> mTasks = new ArrayDeque<>();
    public Executor executor;
    public Runnable mActive;

    public SerialExecutor(Executor executor) {
      this.executor = executor;
    }

    /**
     * Synchronized together with scheduleNext, so offering to mTasks, polling it and setting
     * mActive all happen under one lock. A task that throws still advances the queue through its
     * finally block.
     */
    public synchronized void execute(final Runnable r) {
      mTasks.offer(new Runnable() {
        public void run() {
          try {
            r.run();
          } finally {
            scheduleNext();
          }
        }
      });
      if (mActive == null) {
        scheduleNext();
      }
    }

    /**
     * Called by execute and by each finishing task's wrapper. It leaves mActive null when the
     * queue is empty, so the next execute restarts the chain.
     */
    public synchronized void scheduleNext() {
      if ((mActive = mTasks.poll()) != null) {
        executor.execute(mActive);
      }
    }
  }

  private final Context context;
  private final AppSharedPreference appSharedPreference;
  private final CourseService courseService;
  private final SerialExecutor executor;
  private final DownloadSharedPreference downloadSharedPreference;
  private final DownloadEvents downloadEvents;
  private final DownloadStorageHelper downloadStorageHelper;
  private final DownloadNotificationHelper notificationHelper;
  private final Fetch fetch;
  private final LessonFileHelper lessonFileHelper;
  private final LessonFileAccessHelper lessonFileAccessHelper;
  private final IAnalyticsManager analyticsManager;
  private final BugSnagInterface bugSnagInterface;
  private final FirebaseCrashlyticsInterface crashlyticsInterface;
  private final FileDownloadHelper fileDownloadHelper;

  /**
   * Concurrent pool used by runOnThreadPool. The SerialExecutor in executor feeds its
   * one-at-a-time tasks into this same pool, so serial and parallel work compete for the same
   * threads and the same queue.
   */
  private final ThreadPoolExecutor threadPoolExecutor;

  /**
   * Keys and values for the analytics payloads sent with sendEventServerEvent under
   * PlusPlayerEvent. Each state change puts EVENT_NAME, the lesson uid, the plus flag and the
   * distribution key into a map; removeLesson also adds the file path.
   */
  public String EVENT_NAME = "eventName";
  public String DownloadStarted = "Download Started";
  public String DownloadLessonId = "Lesson Uid";
  public String DownloadForPlus = "Download Plus";
  public String DownloadDistributionKey = "Distribution Key";
  public String PlusPlayerEvent = "Plus Player Event";

  public String DownloadFailed = "Download Failed";
  public String DownloadRemovedFailed = "Download Removed When Failed";
  public String DownloadRemoved = "Download Removed";
  public String DownloadDeleted = "Download Deleted";
  public String DownloadFilePath = "Download File Path";
  public String DownloadEncrypting = "Download Encrypting";
  public String DownloadCancelled = "Download Cancelled";
  public String DownloadEncrypted = "Download Encrypted";

  /**
   * Weak references, so a registered listener that is never removed can still be
   * garbage-collected. notify skips cleared references but nothing prunes them from the list.
   */
  private final ArrayList<WeakReference<OnFileProgressUpdate>> listeners = new ArrayList<>();

  /**
   * Adds the listener unless this exact instance is already registered. Comparison is by identity,
   * so two distinct but equal listeners are both kept.
   */
  public void addListener(OnFileProgressUpdate listener) {
    synchronized (listeners) {
      for (WeakReference<OnFileProgressUpdate> onFileProgressUpdateWeakReference : listeners) {
        if (onFileProgressUpdateWeakReference.get() != null && onFileProgressUpdateWeakReference.get() == listener) {
          return;
        }
      }

      listeners.add(new WeakReference<>(listener));
    }
  }

  /**
   * Removes the first reference to this exact instance. Breaking right after remove keeps the
   * for-each iterator from continuing over the modified list.
   */
  public void removeListener(OnFileProgressUpdate listener) {
    synchronized (listeners) {
      for (WeakReference<OnFileProgressUpdate> onFileProgressUpdateWeakReference : listeners) {
        if (onFileProgressUpdateWeakReference.get() != null && onFileProgressUpdateWeakReference.get() == listener) {
          listeners.remove(onFileProgressUpdateWeakReference);
          break;
        }
      }
    }
  }

  /**
   * URLs already queued during the current plus-lesson parse. parseAndDownloadPlusLesson clears it
   * at its start, so de-duplication covers one meta file, shared across its slide, svg and
   * image-object URLs.
   */
  private final HashSet<String> downloadedUrls = new HashSet<>();

  @Inject
  public DownloadHelper(Application application,
                        AppSharedPreference appSharedPreference,
                        CourseService courseService,
                        DownloadSharedPreference downloadSharedPreference,
                        DownloadEvents downloadEvents,
                        DownloadNotificationHelper notificationHelper,
                        DownloadStorageHelper downloadStorageHelper,
                        FileDownloadHelper fileDownloadHelper,
                        Fetch fetch,
                        LessonFileHelper lessonFileHelper,
                        LessonFileAccessHelper lessonFileAccessHelper,
                        IAnalyticsManager analyticsManager,
                        BugSnagInterface bugSnagInterface,
                        FirebaseCrashlyticsInterface crashlyticsInterface
  ) {
    context = application;
    this.appSharedPreference = appSharedPreference;
    this.courseService = courseService;
    this.downloadSharedPreference = downloadSharedPreference;
    this.downloadEvents = downloadEvents;
    this.downloadStorageHelper = downloadStorageHelper;
    this.notificationHelper = notificationHelper;
    this.fetch = fetch;
    this.lessonFileHelper = lessonFileHelper;
    this.lessonFileAccessHelper = lessonFileAccessHelper;
    this.analyticsManager = analyticsManager;
    this.bugSnagInterface = bugSnagInterface;
    this.crashlyticsInterface = crashlyticsInterface;
    // Built per instance while its queue and thread factory are static. The class is a Singleton,
    // so normally one pool exists.
    threadPoolExecutor = new ThreadPoolExecutor(
        CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
        sPoolWorkQueue, sThreadFactory);
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    executor = new SerialExecutor(threadPoolExecutor);
    this.fileDownloadHelper = fileDownloadHelper;
  }

  public interface OnFileProgressUpdate {
    void onUpdate(DownloadLesson downloadLesson);
  }

  /**
   * Time in milliseconds of the last listener callback for each meta_id. It is read and written
   * only inside synchronized(listeners).
   */
  private final HashMap<Long, Long> last_notified_at = new HashMap<>();

  public void notify(DownloadLesson downloadLesson) {
    notify(downloadLesson, false);
  }

  /**
   * Limits listener callbacks to one per 800 ms for each meta_id unless forceNotification is set.
   * For example, updates at 0, 500 and 900 ms call listeners at 0 and at 900, since 900 - 0 >= 800
   * while 500 - 0 is not.
   */
  public void notify(DownloadLesson downloadLesson, boolean forceNotification) {
    long now = System.currentTimeMillis();
    synchronized (listeners) {
      Long last_notified_at = this.last_notified_at.get(downloadLesson.realmGet$meta_id());

      if (forceNotification || last_notified_at == null || now - last_notified_at >= 800) {
        for (WeakReference<OnFileProgressUpdate> fileProgressUpdateWeakReference : listeners) {
          if (fileProgressUpdateWeakReference.get() != null) {
            fileProgressUpdateWeakReference.get().onUpdate(downloadLesson);
          }
        }
        this.last_notified_at.put(downloadLesson.realmGet$meta_id(), now);
      }
    }

    // The system notification is not throttled: it is updated on every call, or cancelled when the
    // entry is cancelled, being cancelled or failed.
    if (downloadLesson.isCancelled() || downloadLesson.isGettingCancelled() || downloadLesson.isFailed()) {
      notificationHelper.cancelNotification(downloadLesson);
    } else {
      notificationHelper.notify(downloadLesson);
    }
  }

  public boolean validateAndDownload(Activity activity, final Lesson lesson, final String plusVideoFileName) {
    return validateAndDownload(activity, lesson, plusVideoFileName, null);
  }

  /**
   * Checks space for one lesson and, when allowed, queues the insert on the thread pool and
   * returns true at once. The entry is written later by download, so a true result does not mean
   * the entry exists yet.
   */
  public boolean validateAndDownload(Activity activity, Lesson lesson, String plusVideoFileName, String metaData) {
    boolean canBeAdded = validateLessonDownloadPossibility(activity, 1);

    if (canBeAdded) {
      runOnThreadPool(() -> download(lesson, true, plusVideoFileName, metaData));
      return true;
    }

    return false;
  }

  /**
   * Queues without the storage check or a dialog, so no Activity is needed.
   * checkPreviouslyDownloaded is passed as true, so a lesson already downloaded or in progress is
   * left alone.
   */
  public void initiateDownload(Lesson lesson, String plusVideoFileName, String metaData) {
    FileStorageUtilKt.printDownloadLog("DownloadHelper initiateDownload");
    runOnThreadPool(() -> download(lesson, true, plusVideoFileName, metaData));

  }

  /**
   * Same as the single-lesson form, but checks space for lessons.size() lessons at once and writes
   * all entries in one downloadLessonsList call.
   */
  public boolean validateAndDownloadLessonLists(Activity activity, final List<Pair<Lesson, String>> lessons) {
    boolean canBeAdded = validateLessonDownloadPossibility(activity, lessons.size());

    if (canBeAdded) {
      runOnThreadPool(() -> {
        downloadLessonsList(lessons, true);
      });
      return true;
    }

    return false;
  }

  /**
   * Builds the lesson list for a course. Only items whose lesson LessonFileHelper.canBeDownloaded
   * accepts are taken; a missing collection or author is filled from the course, and the item rank
   * is copied onto the lesson. The related API requests are sent before everything is queued with
   * no plus video file name.
   */
  public boolean validateAndDownload(Activity activity, Course collection, List<CourseItem> courseItems) {
    if (courseItems != null) {
      List<Pair<Lesson, String>> lessons = new ArrayList<>();

      for (CourseItem courseItem : courseItems) {
        if (courseItem.getLesson() != null && LessonFileHelper.canBeDownloaded(courseItem.getLesson())) {
          Lesson lesson = courseItem.getLesson();

          if (lesson.realmGet$collection() == null) {
            lesson.realmSet$collection(collection);
          }

          if (lesson.realmGet$author() == null) {
            lesson.realmSet$author(collection.realmGet$author());
          }

          lesson.realmSet$rank(courseItem.rank);

          makePersistentRelatedCalls(lesson);

          lessons.add(new Pair<>(lesson, null));
        }
      }

      this.validateAndDownloadLessonLists(activity, lessons);
    }

    return true;
  }

  /**
   * Asks checkForEnoughMemory about lessonsCount lessons. On false it shows a dialog asking for 25
   * MB per lesson, so 4 lessons give 100MB, and returns false so that callers queue nothing. On
   * that path it shows an AlertDialog, so it must run on the UI thread.
   */
  public boolean validateLessonDownloadPossibility(Context context, int lessonsCount) {

    boolean memoryFree = checkForEnoughMemory(lessonsCount);

    if (!memoryFree) {
      AlertDialog.Builder dialog = new AlertDialog.Builder(context);
      dialog.setMessage("Insufficient storage available. Please free up at least " + 25 * lessonsCount + "MB before continue.");

      dialog.setNeutralButton("OK", null);

      AlertDialog alertDialog = dialog.create();
      alertDialog.show();


      return false;
    }

    return true;
  }

  /**
   * Removes, on the thread pool, every download entry whose lesson belongs to one of the given
   * course uids. Each lesson is copied out of Realm first because removeDownload deletes the
   * managed entry using its own Realm. A failure on one lesson is logged and the rest continue;
   * callBack runs on the pool thread after the Realm is closed.
   */
  public void removeCourses(ArrayList<String> courseUids, Runnable callBack) {
    runOnThreadPool(() -> {
      Realm tempRealm = getRealmInstance();
      try {
        for (String uid : courseUids) {
          RealmResults<DownloadLesson> downloadsForCourse = tempRealm.where(DownloadLesson.class)
              .equalTo("lesson.collection.uid", uid).findAll();
          for (DownloadLesson downloadForCourse : downloadsForCourse) {
            try {
              removeDownload(tempRealm.copyFromRealm(downloadForCourse.realmGet$lesson()));
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      } finally {
        closeRealm(tempRealm);
      }

      if (callBack != null) {
        callBack.run();
      }
    });
  }

  /**
   * Same as removeCourses, but matched on lesson uid and without the per-lesson catch. One failing
   * removeDownload ends the loop, and the exception leaves through the finally block, so callBack
   * does not run.
   */
  public void removeLessons(ArrayList<String> lessonUids, Runnable callBack) {
    runOnThreadPool(() -> {
      Realm tempRealm = getRealmInstance();
      try {
        for (String uid : lessonUids) {
          RealmResults<DownloadLesson> downloadsForLesson = tempRealm.where(DownloadLesson.class)
              .equalTo("lesson.uid", uid).findAll();
          for (DownloadLesson downloadForLesson : downloadsForLesson) {
            removeDownload(tempRealm.copyFromRealm(downloadForLesson.realmGet$lesson()));
          }
        }
      } finally {
        closeRealm(tempRealm);
      }

      if (callBack != null) {
        callBack.run();
      }

    });
  }

  /**
   * Writes queued entries for several lessons in one transaction. Each pair holds a lesson and an
   * optional plus video file name. When checkPreviouslyDownloaded is set, lessons already
   * downloaded or in progress are skipped; every other lesson first loses any earlier entry and
   * its files through removeDownload. Returns true only when at least one entry was written.
   */
  public final boolean downloadLessonsList(List<Pair<Lesson, String>> lessonPairs, boolean checkPreviouslyDownloaded) {
    try {
      List<DownloadLesson> lessonsToBeAddedInDB = new ArrayList<>();
      for (int i = 0; i < lessonPairs.size(); i++) {
        Pair<Lesson, String> lessonPair = lessonPairs.get(i);
        Lesson lesson = lessonPair.first;
        String plusVideoFileName = lessonPair.second;

        if (checkPreviouslyDownloaded && LessonFileHelper.isDownloadedOrInProgress(lesson)) {
          continue;
        }

        removeDownload(lesson);

        DownloadLesson downloadLesson = new DownloadLesson();
        downloadLesson.setLesson(lesson);
        // Status 7 is the status downloadNextInternal picks from. mAddedAt uses nanoTime for
        // first-in-first-out ordering; nanoTime has an arbitrary origin, so the order holds only
        // between values from the same boot. secAddedAt keeps wall-clock milliseconds, which
        // updateTheCourseDownloads turns into seconds.
        downloadLesson.setStatus(7);
        downloadLesson.setBasePath(downloadStorageHelper.getBasePathType());
        downloadLesson.realmSet$mAddedAt(System.nanoTime());
        downloadLesson.realmSet$secAddedAt(System.currentTimeMillis());
        downloadLesson.realmSet$plusVideoFileName(plusVideoFileName);

        lessonsToBeAddedInDB.add(downloadLesson);
      }

      if (lessonsToBeAddedInDB.size() > 0) {
        Realm tempRealm = getRealmInstance();
        try {
          // copyToRealmOrUpdate replaces stored entries that share a primary key. Next,
          // downloadNext starts the service, and the forced notify lets every listener see the new
          // entries at once.
          tempRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(lessonsToBeAddedInDB));

          EventBus.getDefault().post(new DownloadLessonUpdate(7));

          downloadNext();

          for (int i = 0; i < lessonsToBeAddedInDB.size(); i++) {
            notify(lessonsToBeAddedInDB.get(i), true);
          }
        } finally {
          closeRealm(tempRealm);
        }


        return true;
      }

      return false;
    } catch (Throwable t) {
      downloadNext();
      return false;
    }
  }

  /**
   * Single-lesson insert with an optional metaData string. Returns false when the lesson is
   * skipped as already downloaded or in progress, or when anything throws; returns true once the
   * entry is written and the service is started.
   */
  public final boolean download(final Lesson lesson, boolean checkPreviouslyDownloaded, String plusVideoFileName, String metaData) {
    FileStorageUtilKt.printDownloadLog("DownloadHelper download");
    try {
      if (checkPreviouslyDownloaded && LessonFileHelper.isDownloadedOrInProgress(lesson)) {
        return false;
      }
      removeDownload(lesson);
      Realm tempRealm = getRealmInstance();
      try {
        tempRealm.executeTransaction(realm -> {
          DownloadLesson downloadLesson = new DownloadLesson();
          downloadLesson.setLesson(lesson);
          downloadLesson.setStatus(7);
          downloadLesson.setBasePath(downloadStorageHelper.getBasePathType());
          downloadLesson.realmSet$mAddedAt(System.nanoTime());
          downloadLesson.realmSet$secAddedAt(System.currentTimeMillis());
          downloadLesson.realmSet$plusVideoFileName(plusVideoFileName);
          downloadLesson.realmSet$metaData(metaData);
          realm.copyToRealmOrUpdate(downloadLesson);

          // notify runs inside the transaction with the unmanaged object, forced past the 800 ms
          // limit, so listeners see status 7 before any Fetch work begins.
          notify(downloadLesson, true);
        });
        try {
          // Analytics failures are caught so they cannot undo the queued download.
          Map<String, Object> eventObjectDict = new HashMap<>();
          eventObjectDict.put(EVENT_NAME, DownloadStarted);
          eventObjectDict.put(DownloadLessonId, lesson.realmGet$uid());
          eventObjectDict.put(DownloadForPlus, lesson.realmGet$for_plus());
          eventObjectDict.put(DownloadDistributionKey, lesson.realmGet$for_plus() ?
              LessonFileHelper.getDistributionIdFromPlusLesson(lesson) : lesson.realmGet$distribution_key());
          analyticsManager.sendEventServerEvent(PlusPlayerEvent, eventObjectDict);
        } catch (Exception e) {
          e.printStackTrace();
        }

        EventBus.getDefault().post(new DownloadLessonUpdate(7));

        downloadNext();
      } finally {
        closeRealm(tempRealm);
      }

      return true;
    } catch (Throwable t) {
      downloadNext();

      return false;
    }
  }

  /**
   * Serial path: tasks run one after another through SerialExecutor, in submission order.
   */
  public void runAsync(Runnable runnable) {
    executor.execute(runnable);
  }

  /**
   * Waits duration milliseconds on the main looper and then enqueues the task serially, so no
   * worker thread is held during the wait.
   */
  public void runAsync(Runnable runnable, int duration) {
    new Handler(Looper.getMainLooper()).postDelayed(() -> executor.execute(runnable), duration);
  }

  /**
   * Cancels each item's lesson one after another on a single pool thread, passing runOnPool as
   * false so the cancels run inline. callBack then runs on that thread, and downloadNext restarts
   * the service afterwards.
   */
  public void cancelDownload(List<CourseItem> courseItems, Runnable callBack) {
    runOnThreadPool(() -> {
      if (courseItems != null) {

        for (CourseItem courseItem : courseItems) {
          if (courseItem.getLesson() != null) {
            cancelDownload(courseItem.getLesson(), false);
          }
        }
      }

      if (callBack != null) {
        callBack.run();
      }

      downloadNext();
    });
  }

  /**
   * Parallel path: tasks may run alongside each other and alongside runAsync work, up to the pool
   * limits.
   */
  public void runOnThreadPool(Runnable runnable) {
    threadPoolExecutor.execute(runnable);
  }

  /**
   * Queues the cancel on the pool and calls downloadNext right away, so the service can start
   * before the cancel has run.
   */
  public void cancelDownload(Lesson lesson) {
    cancelDownload(lesson, true);
    downloadNext();
  }

  public void cancelDownloadWithFailedState(Lesson lesson) {
    cancelDownloadWithFailedState(lesson, true);
    downloadNext();
  }

  /**
   * Removes from Fetch only the ids Fetch still has a record for, all in one removeMany call; ids
   * for which fetch.get returns null are skipped. It returns true in every case.
   */
  public boolean removeFetchIdsForDownloadLesson(Fetch fetch, DownloadLesson downloadLesson) {
    if (downloadLesson.realmGet$ids() != null && downloadLesson.realmGet$ids().size() > 0) {

      ArrayList<Long> ids = new ArrayList<>();

      for (IdStatus idStatus : downloadLesson.realmGet$ids()) {
        RequestInfo requestInfo = fetch.get(idStatus.realmGet$id());
        if (requestInfo != null) {
          ids.add(idStatus.realmGet$id());
        }
      }

      if (ids.size() > 0) {
        long[] idsArray = new long[ids.size()];
        int count = 0;
        for (long id : ids) {
          idsArray[count] = id;
          count++;
        }

        fetch.removeMany(idsArray);
      }
    }

    return true;
  }

  /**
   * Moves a lesson toward status 8. Entries that are missing, downloaded or already cancelled are
   * left alone. A status 7 entry has no Fetch work yet, so it is marked cancelling and then failed
   * through a detached copy: the managed object cannot be used on another thread or after this
   * Realm closes.
   */
  public void cancelDownloadWithFailedState(Lesson lesson, boolean runOnPool) {
    Runnable runnable = () -> {
      Realm tempRealm = getRealmInstance();

      try {
        DownloadLesson downloadLesson = tempRealm.where(DownloadLesson.class).equalTo("lesson.uid", lesson.realmGet$uid())
            .findFirst();
        String uid = lesson.realmGet$uid();
        if (downloadLesson == null || downloadLesson.isDownloaded() || downloadLesson.isCancelled()) {
          return;
        }

        if (downloadLesson.realmGet$status() == 7) {
          updateStatusToCancelling(downloadLesson);

          DownloadLesson dlCopy = tempRealm.copyFromRealm(downloadLesson);

          runAsync(() -> updateStatusToFailed(dlCopy));
        } else {
          // An entry with Fetch work is marked cancelling and its requests are removed. 100 ms
          // later a serial task re-reads it by uid in a fresh Realm. When meta_id is -1 it goes
          // straight to updateStatusToFailed; otherwise the meta id goes to actionsAfterFailed,
          // which finds the entry through its ids list.
          updateStatusToCancelling(downloadLesson);

          removeFetchIdsForDownloadLesson(fetch, downloadLesson);

          runAsync(() -> {
            Realm tempRealm1 = getRealmInstance();
            try {
              DownloadLesson downloadLesson1 = tempRealm1.where(DownloadLesson.class)
                  .equalTo("lesson.uid", uid).findFirst();
              if (downloadLesson1 != null) {
                if (downloadLesson1.realmGet$meta_id() == -1) {
                  updateStatusToFailed(downloadLesson1);
                } else {
                  actionsAfterFailed(tempRealm1, downloadLesson1.realmGet$meta_id());
                }
              }
            } catch (Exception e) {
            } finally {
              closeRealm(tempRealm1);
            }
          }, 100);
        }
      } finally {
        closeRealm(tempRealm);
      }
    };

    if (runOnPool) {
      runOnThreadPool(runnable);
    } else {
      runnable.run();
    }
  }


  /**
   * Mirror of cancelDownloadWithFailedState that ends in status 5, through updateStatusToCancelled
   * or actionsAfterCancelled. Both of those then call removeDownload(lesson, true), which deletes
   * the entry and its folder.
   */
  public void cancelDownload(Lesson lesson, boolean runOnPool) {
    Runnable runnable = () -> {
      Realm tempRealm = getRealmInstance();

      try {
        DownloadLesson downloadLesson = tempRealm.where(DownloadLesson.class).equalTo("lesson.uid", lesson.realmGet$uid())
            .findFirst();
        String uid = lesson.realmGet$uid();
        if (downloadLesson == null || downloadLesson.isDownloaded() || downloadLesson.isCancelled()) {
          return;
        }

        if (downloadLesson.realmGet$status() == 7) {
          updateStatusToCancelling(downloadLesson);

          DownloadLesson dlCopy = tempRealm.copyFromRealm(downloadLesson);

          runAsync(() -> updateStatusToCancelled(dlCopy));
        } else {
          updateStatusToCancelling(downloadLesson);

          removeFetchIdsForDownloadLesson(fetch, downloadLesson);

          runAsync(() -> {
            Realm tempRealm1 = getRealmInstance();
            try {
              DownloadLesson downloadLesson1 = tempRealm1.where(DownloadLesson.class)
                  .equalTo("lesson.uid", uid).findFirst();
              if (downloadLesson1 != null) {
                if (downloadLesson1.realmGet$meta_id() == -1) {
                  updateStatusToCancelled(downloadLesson1);
                } else {
                  actionsAfterCancelled(tempRealm1, downloadLesson1.realmGet$meta_id());
                }
              }
            } catch (Exception e) {
            } finally {
              closeRealm(tempRealm1);
            }
          }, 100);
        }
      } finally {
        closeRealm(tempRealm);
      }
    };

    if (runOnPool) {
      runOnThreadPool(runnable);
    } else {
      runnable.run();
    }
  }

  /**
   * Sets status 6 on the stored entry found by lesson uid, unless it is already cancelled or being
   * cancelled, so repeated cancels notify once. A failed transaction is printed, but listeners are
   * still notified with a detached copy of whatever is stored.
   */
  public void updateStatusToCancelling(DownloadLesson downloadLesson) {
    Realm tempRealm = getRealmInstance();

    try {
      DownloadLesson downloadLesson1 = tempRealm.where(DownloadLesson.class)
          .equalTo("lesson.uid", downloadLesson.realmGet$lesson().realmGet$uid()).findFirst();
      if (downloadLesson1 == null || downloadLesson1.isCancelled() || downloadLesson1.isGettingCancelled()) {
        return;
      }

      try {
        tempRealm.executeTransaction(r -> downloadLesson1.setStatus(6));
      } catch (Throwable e) {
        e.printStackTrace();
      }

      notify(tempRealm.copyFromRealm(downloadLesson1), true);
    } finally {
      closeRealm(tempRealm);
    }
  }

  /**
   * Sets status 8 once, then notifies, posts the update and restarts the service. Afterwards it
   * calls removeDownloadedFilesForFailedLesson whether or not anything changed here; that method
   * acts only when the entry is missing or failed. The Realm entry itself stays.
   */
  public void updateStatusToFailed(DownloadLesson downloadLesson) {
    Realm tempRealm = getRealmInstance();
    try {
      DownloadLesson downloadLesson1 = tempRealm.where(DownloadLesson.class)
          .equalTo("lesson.uid", downloadLesson.realmGet$lesson().realmGet$uid()).findFirst();

      if (downloadLesson1 != null && !downloadLesson1.isFailed()) {
        try {
          tempRealm.executeTransaction(r -> downloadLesson1.setStatus(8));

          notify(tempRealm.copyFromRealm(downloadLesson1), true);

          EventBus.getDefault().post(new DownloadLessonUpdate(8));
        } catch (IllegalArgumentException e1) {
          e1.printStackTrace();
        } catch (IllegalStateException e2) {
          e2.printStackTrace();
        }

        downloadNext();
      }
      removeDownloadedFilesForFailedLesson(downloadLesson.realmGet$lesson());
    } finally {
      closeRealm(tempRealm);
    }
  }

  /**
   * Handles a failure for a Fetch id, reached from onUpdate and from the delayed cancel path. The
   * lesson is found through ids.id, so any of its file ids leads to it. An entry already at status
   * 8 is skipped, so several failing files of one lesson report and notify only once.
   */
  public final void actionsAfterFailed(Realm tempRealm, long mid) {
    DownloadLesson downloadLesson = tempRealm.where(DownloadLesson.class).equalTo("ids.id", mid).findFirst();

    if (downloadLesson == null || downloadLesson.realmGet$status() == 8) {
      closeRealm(tempRealm);
      return;
    }

    try {
      Lesson lessonStatus = tempRealm.copyFromRealm(downloadLesson.realmGet$lesson());

      Map<String, Object> eventObjectDict = new HashMap<>();
      eventObjectDict.put(EVENT_NAME, DownloadFailed);
      eventObjectDict.put(DownloadLessonId, lessonStatus.realmGet$uid());
      eventObjectDict.put(DownloadForPlus, lessonStatus.realmGet$for_plus());
          eventObjectDict.put(DownloadDistributionKey, lessonStatus.realmGet$for_plus() ?
              LessonFileHelper.getDistributionIdFromPlusLesson(lessonStatus) : lessonStatus.realmGet$distribution_key());

      downloadEvents.sendDownloadCompleteToSegment(downloadLesson.realmGet$lesson(), 8);

      analyticsManager.sendEventServerEvent(PlusPlayerEvent, eventObjectDict);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The status, listener and event updates come after analytics, in their own try, so a failed
    // analytics call cannot block the status change.
    try {
      tempRealm.executeTransaction(r -> downloadLesson.setStatus(8));

      notify(tempRealm.copyFromRealm(downloadLesson), true);

      EventBus.getDefault().post(new DownloadLessonUpdate(8));
    } catch (IllegalArgumentException e1) {
      e1.printStackTrace();
    } catch (IllegalStateException e2) {
      e2.printStackTrace();
    }

    downloadNext();

    removeDownloadedFilesForFailedLesson(downloadLesson.realmGet$lesson());

    closeRealm(tempRealm);
  }

  public void updateStatusToCancelled(DownloadLesson downloadLesson) {
    Realm tempRealm = getRealmInstance();
    try {
      DownloadLesson downloadLesson1 = tempRealm.where(DownloadLesson.class)
          .equalTo("lesson.uid", downloadLesson.realmGet$lesson().realmGet$uid()).findFirst();

      if (downloadLesson1 != null && !downloadLesson1.isCancelled()) {
        try {
          tempRealm.executeTransaction(r -> downloadLesson1.setStatus(5));

          notify(tempRealm.copyFromRealm(downloadLesson1), true);

          EventBus.getDefault().post(new DownloadLessonUpdate(5));
        } catch (IllegalArgumentException e1) {
          e1.printStackTrace();
        } catch (IllegalStateException e2) {
          e2.printStackTrace();
        }

        downloadNext();
      }
      removeDownload(downloadLesson.realmGet$lesson(), true);
    } finally {
      closeRealm(tempRealm);
    }
  }

  /**
   * Recovers status 1 lessons whose Fetch work may have finished without its callback being
   * handled. Each entry's meta Request is rebuilt from the same URL, folder and file name used
   * when it was enqueued, so that fetch.get can find it. The scan stops at the first entry it acts
   * on, and all exceptions are swallowed.
   */
  public void checkForMissedDownloadsAndStartDownloads() {
    FileStorageUtilKt.printDownloadLog("DownloadHelper - checkForMissedDownloadsAndStartDownloads");
    runAsync(() -> {
      Realm tempRealm = getRealmInstance();

      try {
        RealmResults<DownloadLesson> downloadLessonRealmResults = tempRealm.where(DownloadLesson.class).equalTo("status",
            1).findAll();

        for (int i = 0; i < downloadLessonRealmResults.size(); i++) {
          DownloadLesson downloadLesson = downloadLessonRealmResults.get(i);
          Request request = new Request(lessonFileHelper.getMetaUrl(downloadLesson.realmGet$lesson()),
              downloadStorageHelper.getFilePath(downloadLesson),
              downloadStorageHelper.getMetaFileName());

          RequestInfo requestInfo = fetch.get(request);

          if (requestInfo != null && requestInfo.getStatus() == 903 && downloadLesson.realmGet$totalCount() == 0 &&
              downloadLesson.realmGet$ids() != null && downloadLesson.realmGet$ids().size() == 1) {
            // then meta download is completed and file parsing is not done for sure
            parseAndDownload(downloadLesson);
            return;
          }

          List<IdStatus> idStatusList = tempRealm.copyFromRealm(downloadLesson.realmGet$ids());

          // For entries with file ids: if Fetch no longer knows any one of the stored ids, Realm
          // and Fetch disagree, and the lesson is cancelled.
          if (idStatusList.size() > 1) {
            List<RequestInfo> requestInfoList = new ArrayList<>();
            for (int j = 0; j < idStatusList.size(); j++) {
              final IdStatus idStatus = idStatusList.get(j);
              RequestInfo info = fetch.get(idStatus.realmGet$id());

              if (info != null) {
                requestInfoList.add(info);
              }
            }

            // this is to check if data is consistent with realm
            if (idStatusList.size() != requestInfoList.size()) {
              FileStorageUtilKt.printDownloadLog("DownloadHelper - checkForMissedDownloadsAndStartDownloads - cancelDownload");
              cancelDownload(tempRealm.copyFromRealm(downloadLesson.realmGet$lesson()));
              return;
            }

            // When Fetch reports 903 for every id, each downloading IdStatus is marked 2, with the
            // downloaded byte count stored as both its downloaded and total bytes, and then the
            // encryption check runs. A single id not at 903 leaves the entry to the normal
            // callbacks.
            HashMap<Long, Long> completedDownloads = new HashMap<>();
            boolean allFilesDownloaded = true;
            for (int j = 0; j < requestInfoList.size(); j++) {
              RequestInfo info = requestInfoList.get(j);
              if (info.getStatus() == 903) {
                completedDownloads.put(info.getId(), info.getDownloadedBytes());
              } else {
                allFilesDownloaded = false;
                break;
              }
            }

            if (allFilesDownloaded) {
              tempRealm.executeTransaction(r -> {
                for (IdStatus idStatus : downloadLesson.realmGet$ids()) {
                  if (idStatus.isDownloading() && completedDownloads.containsKey(idStatus.realmGet$id())) {
                    idStatus.realmSet$status(2);
                    idStatus.realmSet$downloadBytes(completedDownloads.get(idStatus.realmGet$id()));
                    idStatus.realmSet$totalBytes(completedDownloads.get(idStatus.realmGet$id()));
                  }
                }
              });

              checkIfFilesAreDownloadedAndStartEncrypting(tempRealm, downloadLesson);

              return;
            }
          }
        }
      } catch (Exception e) {

      } finally {
        closeRealm(tempRealm);
      }
    });

  }

  /**
   * Runs one downloadNextInternal pass on the serial executor with its own Realm.
   */
  public void downloadNextFromService() {
    FileStorageUtilKt.printDownloadLog("DownloadHelper downloadNextFromService");
    runAsync(() -> {
      Realm tempRealm = getRealmInstance();
      try {
        downloadNextInternal(tempRealm);
      } finally {
        closeRealm(tempRealm);
      }
    });
  }

  /**
   * PDF files bypass the lesson queue and go straight to FileDownloadHelper.
   */
  public void downloadPDF(DownloaderData downloaderData) {
    fileDownloadHelper.enqueueDownload(downloaderData);
  }

  /**
   * Only starts DownloadService with download_type set to video; it does not pick a lesson itself.
   * From Android O on, a background service start has to be a foreground-service start, and
   * exceptions from it are reported to both crash reporters instead of being thrown.
   */
  public void downloadNext() {
    FileStorageUtilKt.printDownloadLog("DownloadHelper downloadNext");
    Intent serviceIntent = new Intent(context, DownloadService.class);
    serviceIntent.putExtra("download_type", "video");
    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
      try {
        context.startForegroundService(serviceIntent);

      }catch (Exception e){
        bugSnagInterface.logErrorException(e);
        crashlyticsInterface.logException(e);
      }
    }else {
      context.startService(serviceIntent);
    }

  }

  /**
   * Starts Fetch work for one queued lesson when fewer than three entries are at status 1. The
   * oldest status 7 entry by mAddedAt is chosen; an empty result makes first() throw
   * IndexOutOfBoundsException, which ends the pass. Passes are serialized on the same monitor that
   * getRealmInstance and closeRealm use.
   */
  public void downloadNextInternal(Realm tempRealm) {
    synchronized (this) {
      FileStorageUtilKt.printDownloadLog("DownloadHelper downloadNextInternal");
      long currentDownloadingSize = 0;
      try {
        currentDownloadingSize = tempRealm.where(DownloadLesson.class).equalTo("status", 1).count();
      } catch (Exception e) {
        FileStorageUtilKt.printDownloadLog("DownloadHelper downloadNextInternal E 925 - " + e);
      }

      if (currentDownloadingSize < 3) {
        try {
          DownloadLesson downloadLesson;
          try {
            downloadLesson = tempRealm.where(DownloadLesson.class).equalTo("status", 7).sort("mAddedAt", Sort.ASCENDING)
                .findAll().first();
          } catch (IndexOutOfBoundsException e) {
            FileStorageUtilKt.printDownloadLog("DownloadHelper downloadNextInternal E 939 - " + e);
            return;
          }
          if (downloadLesson == null) {
            return;
          }

          Lesson lesson = tempRealm.copyFromRealm(downloadLesson.realmGet$lesson());

          // Only the meta file is enqueued here; the lesson's other files are queued by
          // parseAndDownload once this request completes. Any existing Fetch record for the same
          // request is removed first, so the enqueue starts fresh.
          Request request = new Request(lessonFileHelper.getMetaUrl(downloadLesson.realmGet$lesson()),
              downloadStorageHelper.getFilePath(downloadLesson), downloadStorageHelper.getMetaFileName());

          RequestInfo requestInfo = fetch.get(request);

          if (requestInfo != null) {
            fetch.remove(requestInfo.getId());
          }

          request.setPriority(601);

          long requestId;

          try {
            requestId = fetch.enqueue(request);
            // A -1 id, or an exception from enqueue, fails the lesson through
            // cancelDownloadWithFailedState, which runs on the pool.
            if (requestId == -1) {
              FileStorageUtilKt.printDownloadLog("DownloadHelper downloadNextInternal cancelDownloadWithFailedState -1");
              cancelDownloadWithFailedState(lesson);
              return;
            }
          } catch (Exception e) {
            FileStorageUtilKt.printDownloadLog("DownloadHelper downloadNextInternal cancelDownloadWithFailedState E: " + e);

            cancelDownloadWithFailedState(lesson);
            return;
          }

          // setFields stores the meta request id and the meta file path on the entry. The status
          // becomes 1, so this lesson now counts toward the limit of three.
          tempRealm.executeTransaction(realm -> {
            downloadLesson.setFields(downloadLesson.realmGet$lesson(), requestId,
                new File(downloadStorageHelper.getFilePath(downloadLesson), downloadStorageHelper.getMetaFileName()));
            downloadLesson.realmSet$status(1);
          });

          FileStorageUtilKt.printDownloadLog("DownloadHelper downloadNextInternal notifying 974 ");

          notify(tempRealm.copyFromRealm(downloadLesson), true);

          EventBus.getDefault().post(new DownloadLessonUpdate(1));

          FileStorageUtilKt.printDownloadLog("DownloadHelper downloadNextInternal Calling downloadNext");
          // Restarts the service so that another pass can run. Lessons stop being started once
          // three are at status 1 or none is at status 7; with 1 active and 4 queued, two more
          // lessons start.
          downloadNext();

          FileStorageUtilKt.printDownloadLog("DownloadHelper downloadNextInternal END");
        } catch (Exception e) {
          downloadNext();
          FileStorageUtilKt.printDownloadLog("DownloadHelper downloadNextInternal Exception : " + e);
        }
      }
    }
  }


  public void removeDownload(Lesson lesson) {
    removeDownload(lesson, false);
  }

  /**
   * Cleanup after a failure that acts only when the entry is missing or failed. It removes the
   * entry's Fetch requests and deletes its folder but, unlike removeDownload, keeps the Realm
   * entry, which stays at its failed status. The removal analytics event is sent in every case.
   */
  public void removeDownloadedFilesForFailedLesson(Lesson lesson) {
    Realm tempRealm = getRealmInstance();
    try {
      DownloadLesson downloadLesson = tempRealm.where(DownloadLesson.class).equalTo("lesson.uid", lesson.realmGet$uid()).findFirst();

      final DownloadLesson downloadLessonCopy = downloadLesson != null ? tempRealm.copyFromRealm(downloadLesson) : null;


      boolean removeFileAndEntry = downloadLesson == null || downloadLesson.isFailed();

      if (downloadLesson != null && removeFileAndEntry) {
        try {
          removeFetchIdsForDownloadLesson(fetch, downloadLesson);
        } catch (Throwable t) {

        }
      }
      try {
        Map<String, Object> eventObjectDict = new HashMap<>();
        eventObjectDict.put(EVENT_NAME, DownloadRemovedFailed);
        eventObjectDict.put(DownloadLessonId, lesson.realmGet$uid());
        eventObjectDict.put(DownloadForPlus, lesson.realmGet$for_plus());
            eventObjectDict.put(DownloadDistributionKey, lesson.realmGet$for_plus() ?
                LessonFileHelper.getDistributionIdFromPlusLesson(lesson) : lesson.realmGet$distribution_key());

        analyticsManager.sendEventServerEvent(PlusPlayerEvent, eventObjectDict);
      } catch (Exception ex) {
        ex.printStackTrace();
      }

      if (removeFileAndEntry) {

        if (downloadLessonCopy != null) {
          removeLesson(null, downloadLessonCopy);
        } else {
          removeLesson(lesson, null);
        }
      }
    } finally {
      closeRealm(tempRealm);
    }

  }

  /**
   * Removes a lesson's entry, Fetch requests and folder. With onlyIfCancelled false it removes
   * unconditionally; with true it removes only when no entry exists or the entry is cancelled. The
   * analytics event is sent either way.
   */
  public void removeDownload(Lesson lesson, boolean onlyIfCancelled) {
    Realm tempRealm = getRealmInstance();
    try {
      DownloadLesson downloadLesson = tempRealm.where(DownloadLesson.class).equalTo("lesson.uid", lesson.realmGet$uid()).findFirst();

      // Copied before the delete below, because a deleted managed object can no longer be read,
      // and removeLesson still needs the entry to find the folder.
      final DownloadLesson downloadLessonCopy = downloadLesson != null ? tempRealm.copyFromRealm(downloadLesson) : null;

      boolean removeFileAndEntry = !onlyIfCancelled || (downloadLesson == null || downloadLesson.isCancelled());

      if (downloadLesson != null && removeFileAndEntry) {
        try {
          removeFetchIdsForDownloadLesson(fetch, downloadLesson);
        } catch (Throwable ignored) {

        }

        try {
          // Deletes every entry with this lesson uid, not only the one read above.
          tempRealm.executeTransaction(r -> {
            tempRealm.where(DownloadLesson.class).equalTo("lesson.uid", lesson.realmGet$uid()).findAll().deleteAllFromRealm();
          });
        } catch (Throwable ignored) {

        }
      }
      try {
        Map<String, Object> eventObjectDict = new HashMap<>();
        eventObjectDict.put(EVENT_NAME, DownloadRemoved);
        eventObjectDict.put(DownloadLessonId, lesson.realmGet$uid());
        eventObjectDict.put(DownloadForPlus, lesson.realmGet$for_plus());
            eventObjectDict.put(DownloadDistributionKey, lesson.realmGet$for_plus() ?
                LessonFileHelper.getDistributionIdFromPlusLesson(lesson) : lesson.realmGet$distribution_key());

        analyticsManager.sendEventServerEvent(PlusPlayerEvent, eventObjectDict);
      } catch (Exception ex) {
        ex.printStackTrace();
      }

      if (removeFileAndEntry) {

        if (downloadLessonCopy != null) {
          removeLesson(null, downloadLessonCopy);
        } else {
          removeLesson(lesson, null);
        }
      }
    } finally {
      closeRealm(tempRealm);
    }

  }

  /**
   * Deletes the lesson folder and sends the deletion event. The DownloadLesson is used when it is
   * non-null, otherwise the Lesson; both give the folder through
   * DownloadStorageHelper.getFilePath. Every error, including a failed delete, is swallowed.
   */
  public void removeLesson(Lesson lesson, DownloadLesson downloadLesson) {
    try {
      String filePath;
      String distributionKey;
      String uid;
      boolean isPlus;
      if (downloadLesson == null) {
        filePath = downloadStorageHelper.getFilePath(lesson);
        deleteFileAndContents(new File(filePath));

            distributionKey = lesson.realmGet$for_plus() ? LessonFileHelper.getDistributionIdFromPlusLesson(lesson) : lesson.realmGet$distribution_key();
        uid = lesson.realmGet$uid();
        isPlus = lesson.realmGet$for_plus();
      } else {
        filePath = downloadStorageHelper.getFilePath(downloadLesson);
        deleteFileAndContents(new File(filePath));

            distributionKey = downloadLesson.realmGet$lesson().realmGet$for_plus() ?
                LessonFileHelper.getDistributionIdFromPlusLesson(downloadLesson.realmGet$lesson()) :
                downloadLesson.realmGet$lesson().realmGet$distribution_key();
        uid = downloadLesson.realmGet$lesson().realmGet$uid();
        isPlus = downloadLesson.realmGet$lesson().realmGet$for_plus();
      }
      try {
        Map<String, Object> eventObjectDict = new HashMap<>();
        eventObjectDict.put(EVENT_NAME, DownloadDeleted);
        eventObjectDict.put(DownloadLessonId, uid);
        eventObjectDict.put(DownloadForPlus, isPlus);
        eventObjectDict.put(DownloadDistributionKey, distributionKey);
        eventObjectDict.put(DownloadFilePath, filePath);

        analyticsManager.sendEventServerEvent(PlusPlayerEvent, eventObjectDict);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } catch (Throwable ignored) {

    }
  }


  /**
   * Enqueues one lesson file in Fetch and returns its id. The URL is the lesson base URL, then an
   * optional /basePath, then /fileName: basePath clips with fileName a.jpg gives base/clips/a.jpg.
   * Video uses the plus video base URL instead, and image uses LessonFileHelper.getImageUrl.
   */
  public long download(DownloadLesson downloadLesson, String fileName, String type, String basePath) {

    String relativePath = "";
    if (basePath != null) {
      relativePath = "/" + basePath;
    }
    String fileUrl = lessonFileHelper.getBaseUrl(downloadLesson.realmGet$lesson()) + relativePath + "/" + fileName;

    if (type.equalsIgnoreCase("video")) {
      fileUrl = lessonFileHelper.getPlusVideoBaseUrl(downloadLesson.realmGet$lesson()) + relativePath + "/" + fileName;
    }
    if (type.equalsIgnoreCase("image")) {
      fileUrl = lessonFileHelper.getImageUrl(downloadLesson.realmGet$lesson(), fileName);
    } else if (type.equalsIgnoreCase("video")) {
      // Plus videos are saved locally as output.webm or output.mp4 while the URL keeps the
      // original name. Free lesson videos get w=480 appended, giving .../a.mp4?w=480.
      Lesson l = downloadLesson.realmGet$lesson();
      if (l.realmGet$for_plus()) {
        if (fileName.contains(".webm")) {
          fileName = "output.webm";
        } else {
          fileName = "output.mp4";
        }
      } else {
        Uri uri = Uri.parse(fileUrl);
        uri = uri.buildUpon().appendQueryParameter("w", "480").build();
        fileUrl = uri.toString();
      }
    }

    // The local path is built after the possible rename, so it uses the saved name.
    String filePath = downloadStorageHelper.getDownloadFileLocationPath(downloadLesson, fileName, type, basePath);

    Request request = new Request(fileUrl, filePath, fileName);

    long requestId = fetch.enqueue(request);

    // A -1 id is retried once after removing Fetch's old record for the same request, and a second
    // -1 throws EnqueueException. When Fetch has no old record, -1 is returned to the caller.
    if (requestId == -1) {
      RequestInfo oldRequest = fetch.get(request);
      if (oldRequest != null) {
        fetch.removeAction(oldRequest.getId());

        Request retryRequest = new Request(fileUrl, filePath, fileName);

        requestId = fetch.enqueue(retryRequest);

        if (requestId == -1) {
          throw new EnqueueException("could not insert request", -1);
        }
      }
    }

    return requestId;
  }

  /**
   * Enqueues one plus-lesson slide or image file. One image host in the URL is swapped for
   * another, and every URL not ending in .svg gets fm=webp, so .../slide.png?w=720 becomes
   * .../slide.png?w=720&fm=webp. A failure while rewriting leaves the URL as far as it got;
   * enqueueing retries the same way as download.
   */
  public long downloadPlusImage(DownloadLesson downloadLesson, String fileName, String url) {
    String filePath = downloadStorageHelper.getDownloadFileLocationPath(downloadLesson, fileName, null, null);

    try {
      if (url != null && url.contains("img.cdn.example")) {
        url = url.replace("img.cdn.example", "docs.cdn.example");
      }
      if (url != null && !url.toLowerCase(Locale.ROOT).endsWith(".svg")) {
        Uri uri = Uri.parse(url);
        uri = uri.buildUpon().appendQueryParameter("fm", "webp").build();
        url = uri.toString();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    Request request = new Request(url, filePath, fileName);

    long requestId = fetch.enqueue(request);

    if (requestId == -1) {
      RequestInfo oldRequest = fetch.get(request);
      if (oldRequest != null) {
        fetch.removeAction(oldRequest.getId());

        Request retryRequest = new Request(url, filePath, fileName);

        requestId = fetch.enqueue(retryRequest);

        if (requestId == -1) {
          throw new EnqueueException("could not insert request", -1);
        }
      }
    }

    return requestId;
  }

  /**
   * Parses an entry's downloaded meta file and queues all of its files. The entry is re-read by
   * meta_id in a fresh Realm, and nothing happens if it is gone, cancelled or being cancelled. All
   * addId and totalCount writes happen in one transaction; any Throwable is caught inside it, so
   * the transaction still commits, and the flag then sends the lesson to actionsAfterCancelled
   * after the transaction.
   */
  public void parseAndDownload(DownloadLesson downloadLesson) {
    String metaFileName = downloadStorageHelper.getMetaFileName();
    String filePath = downloadStorageHelper.getFilePath(downloadLesson);
    Realm tempRealm = getRealmInstance();
    try {

      DownloadLesson downloadLesson1 = tempRealm.where(DownloadLesson.class)
          .equalTo("meta_id", downloadLesson.realmGet$meta_id()).findFirst();

      if (downloadLesson1 == null) {
        return;
      }

      // A one-element array, because the lambda can only capture effectively final locals but must
      // report the failure.
      final boolean[] failed = {false};
      tempRealm.executeTransaction(realm -> {
        try {
          if (downloadLesson1.isCancelled() || downloadLesson1.isGettingCancelled()) {
            return;
          }

          if (downloadLesson1.realmGet$lesson().realmGet$for_plus()) {
            parseAndDownloadPlusLesson(filePath + "/" + metaFileName, downloadLesson1, downloadLesson, tempRealm);
          } else {
            parseAndDownloadFreeLesson(getFileContent(filePath + "/" + metaFileName), downloadLesson1,
                downloadLesson, tempRealm);
          }
        } catch (Throwable t) {
          failed[0] = true;
        }
      });
      if (failed[0]) {
        actionsAfterCancelled(tempRealm, downloadLesson.realmGet$meta_id());
      }
    } finally {
      closeRealm(tempRealm);
    }
  }

  /**
   * Queues the plus video first and counts it as 1, then streams the meta file as an array of
   * arrays of objects. Each object is read into its own DownloadUrlsHelper, and its slide, svg and
   * image-object URLs are queued once each, because downloadedUrls is shared by all three kinds.
   * For example, the video plus slide URLs a and b plus svg URL b gives totalCount 3.
   */
  public final void parseAndDownloadPlusLesson(String fileName, DownloadLesson downloadLesson1, DownloadLesson downloadLessonInner, Realm tempRealm) throws JSONException {
    String fileNameLocal = "output.mp4";

    String plusVideoFileName = downloadLesson1.realmGet$plusVideoFileName();
    // A null or empty stored name falls back to output.mp4, and a name containing .webm makes the
    // local file output.webm.
    plusVideoFileName = TextUtils.isEmpty(plusVideoFileName) ? fileNameLocal : downloadLesson1.realmGet$plusVideoFileName();

    if (plusVideoFileName.contains(".webm")) {
      fileNameLocal = "output.webm";
    }

    long requestId = download(downloadLesson1, plusVideoFileName, "video", null);
    downloadLesson1.addId(requestId, new File(downloadStorageHelper.getFilePath(downloadLessonInner), fileNameLocal));

    int countTotal = 1;

    // JsonReader reads tokens one at a time instead of loading the whole file into a string the
    // way the free-lesson path does.
    try (BufferedReader br = new BufferedReader(new FileReader(fileName))) {
      JsonReader jsonReader = new GsonBuilder().create().newJsonReader(br);
      downloadedUrls.clear();
      // outermost array holds one array of entries per slide presentation
      if (jsonReader.hasNext() && jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
        jsonReader.beginArray();
        while (jsonReader.hasNext() && jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
          jsonReader.beginArray();
          while (jsonReader.hasNext() && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
            DownloadUrlsHelper downloadUrlsHelper = new DownloadUrlsHelper();
            readObject(jsonReader, downloadUrlsHelper);
            for (String urlString : downloadUrlsHelper.getAddSlideUrls()) {
              if (!downloadedUrls.contains(urlString)) {
                downloadedUrls.add(urlString);
                countTotal = addDownloadUrl(downloadLesson1, downloadLessonInner, countTotal, urlString, false);
              }
            }

            for (String urlString : downloadUrlsHelper.getAddSvgUrls()) {
              if (!downloadedUrls.contains(urlString)) {
                downloadedUrls.add(urlString);
                countTotal = addDownloadUrl(downloadLesson1, downloadLessonInner, countTotal, urlString, false);
              }
            }

            for (String urlString : downloadUrlsHelper.getCreateImageObjectUrls()) {
              if (!downloadedUrls.contains(urlString)) {
                downloadedUrls.add(urlString);
                countTotal = addDownloadUrl(downloadLesson1, downloadLessonInner, countTotal, urlString, true);
              }
            }
          }
          jsonReader.endArray();
        }
        jsonReader.endArray();
      }
    } catch (IOException e) {
      // Passed on, so parseAndDownload cancels the lesson once its transaction has ended.
      throw new RuntimeException(e);
    }
    downloadLesson1.realmSet$totalCount(countTotal);
  }

  /**
   * Queues one plus-lesson URL and returns countTotal + 1, or countTotal unchanged for an empty
   * URL. The file name is the last path segment with ?page turned into page, then passed through
   * Uri.encode, so .../deck?page=2 gives deckpage%3D2. Non-SVG URLs get w=720, and rebuilding
   * through java.net.URI's multi-argument constructor quotes characters that are illegal in a URL;
   * on failure the last good URL is used.
   */
  public final int addDownloadUrl(DownloadLesson downloadLesson1, DownloadLesson downloadLessonInner, int countTotal, String imageUrlString, boolean addAsImageObject) {
    if (!TextUtils.isEmpty(imageUrlString)) {
      String downloadUrl = imageUrlString;
      String[] parts = imageUrlString.split("/");
      String fileName = parts[parts.length - 1];
      fileName = fileName.replace("?page", "page");

      try {
        if (!fileName.toLowerCase(Locale.ROOT).contains(".svg")) {
          Uri uri = Uri.parse(imageUrlString);
          uri = uri.buildUpon().appendQueryParameter("w", "720").build();
          downloadUrl = uri.toString();
        }

        URL url = new URL(downloadUrl);
        URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
        downloadUrl = uri.toURL().toString();
      } catch (Exception e) {
        e.printStackTrace();
      }

      fileName = Uri.encode(fileName);

      long requestId = downloadPlusImage(downloadLesson1, fileName, downloadUrl);
      downloadLesson1.addId(requestId, new File(downloadStorageHelper.getFilePath(downloadLessonInner), fileName), addAsImageObject);
      countTotal++;
    }
    return countTotal;
  }

  /**
   * Collects URLs from one top-level meta object and its nested objects. Slide URLs from u or bg
   * keys are returned only if some value equal to as was seen, and src URLs only if some value
   * equal to cio was seen; otherwise the getters clear those sets. SVG URLs are returned
   * unconditionally.
   */
  public static class DownloadUrlsHelper {
    private Boolean hasAddSlideEvent = false;
    private final HashSet<String> addSlideUrls = new HashSet<>();
    private Boolean hasCreateImageObjectEvent = false;
    private final HashSet<String> createImageObjectUrls = new HashSet<>();
    private final HashSet<String> addSvgUrls = new HashSet<>();

    private DownloadUrlsHelper() {
    }

    public void onAddSlideEvent() {
      hasAddSlideEvent = true;
    }

    public void onAddSlideUrl(String url) {
      addSlideUrls.add(url);
    }

    public void onAddSvgUrl(String url) {
      addSvgUrls.add(url);
    }

    public HashSet<String> getAddSvgUrls() {
      return addSvgUrls;
    }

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

    public HashSet<String> getCreateImageObjectUrls() {
      if (!hasCreateImageObjectEvent) {
        createImageObjectUrls.clear();
      }
      return createImageObjectUrls;
    }
  }

  /**
   * Reads one JSON object recursively into downloadUrlsHelper, so flags set in a nested object
   * count for the whole top-level entry. Arrays are skipped without being read, so URLs inside
   * arrays are not collected. Exceptions are printed, and whatever had not been read yet is
   * dropped.
   */
  public final void readObject(JsonReader jsonReader, DownloadUrlsHelper downloadUrlsHelper) {
    Boolean elementEventMC = false, typeElementShape = false;
    String urlString = null;
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext() && jsonReader.peek() == JsonToken.NAME) {
        String key = jsonReader.nextName();
        JsonToken internalJsonToken = jsonReader.peek();
        if (JsonToken.BEGIN_OBJECT.equals(internalJsonToken)) {
          readObject(jsonReader, downloadUrlsHelper);
        } else if (JsonToken.STRING.equals(internalJsonToken)) {
          String stringValue = jsonReader.nextString();

          // Any key can carry the as or cio marker. For {t: as, d: {u: x.png}}, x.png is returned
          // as a slide URL, because the nested u and the outer as share one helper.
          if (stringValue.contentEquals("as")) {
            downloadUrlsHelper.onAddSlideEvent();
          }

          if (key.contentEquals("e") && stringValue.contentEquals("mc")) {
            elementEventMC = true;
          }

          if (key.contentEquals("m") && stringValue.contentEquals("shape")) {
            typeElementShape = true;
          }

          if (key.contentEquals("v") && !TextUtils.isEmpty(stringValue)) {
            urlString = stringValue;
          }

          if ((key.contentEquals("u") || key.contentEquals("bg")) && !TextUtils.isEmpty(stringValue)) {
            downloadUrlsHelper.onAddSlideUrl(stringValue);
          }

          if (stringValue.contentEquals("cio")) {
            downloadUrlsHelper.onCreateImageObjectEvent();
          }

          if (key.contentEquals("src") && !TextUtils.isEmpty(stringValue)) {
            downloadUrlsHelper.onCreateImageObjectUrl(stringValue);
          }

        } else if (JsonToken.NUMBER.equals(internalJsonToken)) {
          jsonReader.nextDouble();
        } else if (JsonToken.BOOLEAN.equals(internalJsonToken)) {
          jsonReader.nextBoolean();
        } else if (JsonToken.NULL.equals(internalJsonToken)) {
          jsonReader.nextNull();
        } else if (JsonToken.BEGIN_ARRAY.equals(internalJsonToken)) {
          // skipValue consumes the whole array, including anything nested inside it.
          jsonReader.skipValue();
        } else if (JsonToken.END_ARRAY.equals(internalJsonToken)) {
          jsonReader.skipValue();
        }
      }

      jsonReader.endObject();

      // The last non-empty v string becomes an SVG URL only if this same object level also had e
      // equal to mc and m equal to shape; nested objects do not contribute to these three.
      if (elementEventMC && typeElementShape && urlString != null) {
        downloadUrlsHelper.onAddSvgUrl(urlString);
      }
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
  }

  /**
   * Parses a free lesson's meta JSON and queues each file it names. The thumbnail is dropped when
   * its file name equals, ignoring case, the name of any image_clips mapping entry. Every
   * top-level key with an object value is handled, and the key maps to a folder type: event to
   * events, image_clips or images to image, video_clips or video to video, and any other key
   * unchanged. base_path is passed on when present.
   */
  public final void parseAndDownloadFreeLesson(String fileContent, DownloadLesson downloadLesson1, DownloadLesson downloadLessonInner, Realm tempRealm) throws JSONException {
    JSONObject jsonObjects = new JSONObject(fileContent);
    // the thumbnail is skipped when it is already one of the image clips
    boolean isThumbnailDownloadAllowed = true;
    if (jsonObjects.has("thumbnail")) {
      if (jsonObjects.has("image_clips")) {
        String thumbnailName = jsonObjects.getJSONObject("thumbnail").getJSONObject("file").get("name").toString();
        if (jsonObjects.getJSONObject("image_clips").has("mapping")) {
          JSONObject mapping = jsonObjects.getJSONObject("image_clips").getJSONObject("mapping");
          Iterator<String> keysMapping = mapping.keys();
          while (keysMapping.hasNext()) {
            if (mapping.getJSONObject(keysMapping.next()).get("name").toString().equalsIgnoreCase(thumbnailName)) {
              isThumbnailDownloadAllowed = false;
              break;
            }
          }
        }
      }
    }


    Iterator<String> keys = jsonObjects.keys();
    int countTotal = 0;
    String base_path;

    while (keys.hasNext()) {
      String key = keys.next();
      if (jsonObjects.get(key) instanceof JSONObject) {
        if (key.equalsIgnoreCase("thumbnail") && !isThumbnailDownloadAllowed) {
          continue;
        }
        String path = key;
        if (key.equalsIgnoreCase("event")) {
          path = "events";
        } else if (key.equalsIgnoreCase("image_clips") || key.equalsIgnoreCase("images")) {
          path = "image";
        } else if (key.equalsIgnoreCase("video_clips") || key.equalsIgnoreCase("video")) {
          path = "video";
        }
        JSONObject name = jsonObjects.getJSONObject(key);
        base_path = null;
        if (name.has("base_path")) {
          base_path = name.get("base_path").toString();
        }
        // Under images, each value is itself a file name, and it is queued as an image without a
        // base path.
        if (key.equalsIgnoreCase("images")) {
          Iterator<String> innerKeys = name.keys();
          while (innerKeys.hasNext()) {
            String image_name = name.get(innerKeys.next()).toString();
            long requestId = download(downloadLesson1, image_name, "image", null);
            downloadLesson1.addId(requestId, new File(downloadStorageHelper.getFilePath(downloadLessonInner), image_name));
            countTotal++;
          }
        } else {
          // A mapping holds one object per file; white.jpg entries are skipped. For example,
          // thumbnail t.jpg with an image_clips mapping of {0: t.jpg, 1: white.jpg} and base_path
          // ic drops the thumbnail and queues only t.jpg, under image with base ic, so totalCount
          // is 1.
          if (name.has("mapping")) {
            JSONObject mapping = name.getJSONObject("mapping");
            Iterator<String> keysMapping = mapping.keys();

            while (keysMapping.hasNext()) {
              String image_name = getFileNameFromJson(mapping.getJSONObject(keysMapping.next()));
              if (isCanvasSlide(image_name)) {
                continue;
              }
              // A failed enqueue throws, and parseAndDownload cancels the lesson once its
              // transaction has ended.
              if (!startSingleFileDownload(image_name, downloadLesson1, path, base_path)) {
                throw new IllegalStateException("could not enqueue " + image_name);
              }
              countTotal++;
            }
          } else {
            // Without a mapping, the object itself names a single file.
            String image_name = getFileNameFromJson(name);

            if (!isCanvasSlide(image_name)) {
              if (!startSingleFileDownload(image_name, downloadLesson1, path, base_path)) {
                throw new IllegalStateException("could not enqueue " + image_name);
              }
              countTotal++;
            }
          }
        }
      }
    }
    downloadLesson1.realmSet$totalCount(countTotal);
  }

  public final boolean isCanvasSlide(String fileName) {
    return fileName != null && fileName.contentEquals("white.jpg");
  }

  /**
   * Enqueues one file and records its id with the path from getDownloadFileLocationPath. Returns
   * false on any Throwable, including EnqueueException from download. A null name queues nothing
   * and still returns true.
   */
  public boolean startSingleFileDownload(String image_name, DownloadLesson downloadLessonInner, String path, String base_path) {
    if(image_name != null) {
      try {
        String folderPath = downloadStorageHelper.getDownloadFileLocationPath(downloadLessonInner, image_name, path, base_path);
        long requestId = download(downloadLessonInner, image_name, path, base_path);
        downloadLessonInner.addId(requestId, new File(folderPath, image_name));
      } catch (Throwable t) {
        return false;
      }
    }
    return true;
  }

  /**
   * Accepts file as an object with a name, file as a plain value, or name at the top level,
   * checked in that order, and returns null when none exists. Both {file: {name: a.jpg}} and
   * {file: a.jpg} give a.jpg.
   */
  public final String getFileNameFromJson(JSONObject iqmSourceJsonObject) throws JSONException {
    if (iqmSourceJsonObject.has("file")) {
      Object object = iqmSourceJsonObject.get("file");
      if (object instanceof JSONObject) {
        return iqmSourceJsonObject.getJSONObject("file").get("name").toString();
      } else {
        return iqmSourceJsonObject.get("file").toString();
      }
    } else if (iqmSourceJsonObject.has("name")) {
      return iqmSourceJsonObject.get("name").toString();
    }
    return null;
  }

  /**
   * Reads the whole file into one string with its line breaks dropped. A missing file gives null
   * instead of an exception; other read errors are thrown after the reader is closed.
   */
  public String getFileContent(String fileName) throws IOException {
    BufferedReader br;
    try {
      br = new BufferedReader(new FileReader(fileName));
    } catch (FileNotFoundException e) {
      return null;
    }
    String line;
    StringBuilder text = new StringBuilder();
    try {
      while ((line = br.readLine()) != null) {
        text.append(line);
      }
    } finally {
      br.close();
    }

    return text.toString();
  }

  /**
   * getRealmInstance and closeRealm are both synchronized on this, sharing downloadNextInternal's
   * monitor, so opening or closing a Realm waits while a pass runs. Each caller must close the
   * instance it got, on the same thread, since Realm instances are bound to their thread.
   */
  public synchronized Realm getRealmInstance() {
    return Realm.getDefaultInstance();
  }

  public synchronized void closeRealm(Realm realm) {
    realm.close();
  }

  /**
   * Handles progress for one Fetch id: it updates that file's byte counts and sends a throttled
   * notify. For a cancelled or cancelling lesson the Fetch request is removed instead, and nothing
   * is recorded.
   */
  public void actionsWithDownloading(Realm tempRealm, long mid, int status, int
      progress, long downloadedBytes, long totalBytes, int error) {
    DownloadLesson downloadLesson = tempRealm.where(DownloadLesson.class).equalTo("ids.id", mid).findFirst();

    if (downloadLesson == null) {
      return;
    }

    if (downloadLesson.isCancelled() || downloadLesson.isGettingCancelled()) {
      if (fetch.get(mid) != null) {
        fetch.remove(mid);
      }
      return;
    }

    tempRealm.executeTransaction(r -> {
      for (IdStatus idStatus : downloadLesson.realmGet$ids()) {
        if (idStatus.realmGet$id() == mid) {
          idStatus.realmSet$downloadBytes(downloadedBytes);
          idStatus.realmSet$totalBytes(totalBytes);
        }
      }
    });

    notify(tempRealm.copyFromRealm(downloadLesson));
  }

  /**
   * Handles completion of one Fetch id. Unknown ids and ids already at status 2 return early, so a
   * repeated completion is not counted twice. downloadedCount grows by one, and the id is marked 2
   * with its final byte counts.
   */
  public void actionsAfterDownloaded(Realm tempRealm, long mid, int status, int
      progress, long downloadedBytes, long totalBytes, int error) {
    IdStatus idStatusObject = tempRealm.where(IdStatus.class).equalTo("id", mid).findFirst();

    if (idStatusObject == null || idStatusObject.realmGet$status() == 2) {
      return;
    }

    DownloadLesson downloadLesson = tempRealm.where(DownloadLesson.class).equalTo("ids.id", mid).findFirst();

    if (downloadLesson == null) {
      return;
    }

    if (downloadLesson.isCancelled() || downloadLesson.isGettingCancelled()) {
      if (fetch.get(mid) != null) {
        fetch.remove(mid);
      }
      return;
    }

    tempRealm.executeTransaction(r -> {
      downloadLesson.realmSet$downloadedCount(downloadLesson.realmGet$downloadedCount() + 1);
      for (IdStatus idStatus : downloadLesson.realmGet$ids()) {
        if (idStatus.realmGet$id() == mid) {
          idStatus.realmSet$status(2);
          idStatus.realmSet$downloadBytes(downloadedBytes);
          idStatus.realmSet$totalBytes(totalBytes);
        }
      }
    });

    // the meta file is done: parse it and queue the lesson files
    if (mid == downloadLesson.realmGet$meta_id()) {
      // A finished meta id sets meta_downloaded and status 1, then parses the meta in this same
      // serial task, which queues the remaining files. It returns before the second notify.
      tempRealm.executeTransaction(r -> {
          downloadLesson.realmSet$meta_downloaded(true);
          downloadLesson.setStatus(1);
      });

      notify(tempRealm.copyFromRealm(downloadLesson));

      parseAndDownload(downloadLesson);

      return;
    } else {
      // check if all files are downloaded and start encrypting
      checkIfFilesAreDownloadedAndStartEncrypting(tempRealm, downloadLesson);
    }

    notify(tempRealm.copyFromRealm(downloadLesson));
  }

  /**
   * Once all files are downloaded, moves the lesson to status 3 and starts encryption. Entries
   * already at 3 or 4 are skipped, so repeated completion callbacks start encryption only once.
   * The detached copy lets the pool task use the entry after this Realm closes.
   */
  public final void checkIfFilesAreDownloadedAndStartEncrypting(Realm tempRealm, DownloadLesson downloadLesson) {
    if (downloadLesson.allFilesDownloaded() && downloadLesson.realmGet$status() != 3 &&
        downloadLesson.realmGet$status() != 4) {
      try {
        Lesson lessonStatus = tempRealm.copyFromRealm(downloadLesson.realmGet$lesson());

        Map<String, Object> eventObjectDict = new HashMap<>();
        eventObjectDict.put(EVENT_NAME, DownloadEncrypting);
        eventObjectDict.put(DownloadLessonId, lessonStatus.realmGet$uid());
        eventObjectDict.put(DownloadForPlus, lessonStatus.realmGet$for_plus());
            eventObjectDict.put(DownloadDistributionKey, lessonStatus.realmGet$for_plus() ?
                LessonFileHelper.getDistributionIdFromPlusLesson(lessonStatus) : lessonStatus.realmGet$distribution_key());
        analyticsManager.sendEventServerEvent(PlusPlayerEvent, eventObjectDict);
      } catch (Exception e) {
        e.printStackTrace();
      }

      tempRealm.executeTransaction(r -> downloadLesson.setStatus(3));

      if (downloadLesson.realmGet$status() != 4) {
        encryptAndCompressDownloadedLessonFiles(tempRealm.copyFromRealm(downloadLesson));
      }
    }
  }

  /**
   * Finishes a downloaded lesson on the pool. Files other than image objects are split by name
   * into media (.mp3, .mp4 or .webm anywhere in the lowercased name, so Intro.MP4 counts) and the
   * rest. The rest go to LessonFileAccessHelper.addFiles and are then deleted; media files are
   * encrypted, giving a map from original path to encrypted path.
   */
  public void encryptAndCompressDownloadedLessonFiles(final DownloadLesson downloadLesson) {
    runOnThreadPool(() -> {
      try {
        List<File> downloadedFiles = downloadLesson.getFilesExceptImageObjects();

        // separate video and audio files
        Iterator<File> iterator = downloadedFiles.iterator();
        List<File> videoAudioFiles = new ArrayList<>();

        while (iterator.hasNext()) {
          File file = iterator.next();
          String name = file.getName().toLowerCase();
          if (name.contains(".mp3") || name.contains(".mp4") || name.contains(".webm")) {
            iterator.remove();
            videoAudioFiles.add(file);
          }
        }

        File[] files = downloadedFiles.toArray(new File[downloadedFiles.size()]);

        lessonFileAccessHelper.addFiles(new LessonFiles(downloadLesson.realmGet$lesson(), downloadLesson), files);

        for (File file : files) {
          file.delete();
        }

        Map<String, String> encryptedVideoAudioFiles = lessonFileAccessHelper.encryptVideoAudioFiles(videoAudioFiles, context);

        // Status and path updates return to the serial executor with a fresh Realm, and a lesson
        // cancelled during encryption is left alone. Status 4 is set, and stored file paths and
        // the plus video name switch to their encrypted versions. The lesson is then reported to
        // the server, saved to preferences, notified and announced before downloadNext.
        runAsync(() -> {
          Realm tempRealm = getRealmInstance();
          try {
            DownloadLesson downloadLesson1 = tempRealm.where(DownloadLesson.class).equalTo("meta_id", downloadLesson.realmGet$meta_id()).findFirst();

            if (downloadLesson1 == null || downloadLesson1.isCancelled() || downloadLesson1.isGettingCancelled()) {
              return;
            }

            tempRealm.executeTransaction(realm -> {
              downloadLesson1.setStatus(4);
              downloadLesson1.setEncryptedVideoSecretKey("");
              downloadLesson1.setEncryptedVideoKeyParams("");

              for (IdStatus idStatus : downloadLesson1.realmGet$ids()) {
                if (encryptedVideoAudioFiles.containsKey(idStatus.realmGet$filePath())) {
                  idStatus.realmSet$filePath(encryptedVideoAudioFiles.get(idStatus.realmGet$filePath()));
                }
              }

              // change plusVideoFileName to the encrypted file's name
              for (String fullOriginalFileName : encryptedVideoAudioFiles.keySet()) {
                File originalFile = new File(fullOriginalFileName);

                if (originalFile.getName().equals(downloadLesson1.realmGet$plusVideoFileName())) {
                  downloadLesson1.realmSet$plusVideoFileName(new File(encryptedVideoAudioFiles.get(fullOriginalFileName)).getName());
                }
              }
            });

            try {
              Lesson lessonStatus = tempRealm.copyFromRealm(downloadLesson1.realmGet$lesson());

              Map<String, Object> eventObjectDict = new HashMap<>();
              eventObjectDict.put(EVENT_NAME, DownloadEncrypted);
              eventObjectDict.put(DownloadLessonId, lessonStatus.realmGet$uid());
              eventObjectDict.put(DownloadForPlus, lessonStatus.realmGet$for_plus());
                  eventObjectDict.put(DownloadDistributionKey, lessonStatus.realmGet$for_plus() ?
                      LessonFileHelper.getDistributionIdFromPlusLesson(lessonStatus) : lessonStatus.realmGet$distribution_key());

              analyticsManager.sendEventServerEvent(PlusPlayerEvent, eventObjectDict);
            } catch (Exception e) {
              e.printStackTrace();
            }

            markLessonAsDownloaded(downloadLesson);

            dumpDownloadedLessonInSharedPref(tempRealm.copyFromRealm(downloadLesson1));

            notify(tempRealm.copyFromRealm(downloadLesson1), true);

            EventBus.getDefault().post(new DownloadLessonUpdate(2));

            boolean isSpecial = downloadLesson.realmGet$lesson() != null && downloadLesson.realmGet$lesson().realmGet$live_class() != null
                && downloadLesson.realmGet$lesson().realmGet$live_class().realmGet$is_special();
            downloadEvents.sendDownloadCompleteToSegment(downloadLesson.realmGet$lesson(), 2);

            EventBus.getDefault().post(new LessonDownloaded(isSpecial));
            downloadNext();
          } finally {
            closeRealm(tempRealm);
          }
        });
      } catch (Exception e) {
        // A failure in the pool task before the serial task is queued, such as running out of
        // space while encrypting, cancels the lesson through its meta id. An ENOSPC message leaves
        // a breadcrumb first.
        if (e.getMessage() != null && e.getMessage().contains("ENOSPC")) {
          Bugsnag.leaveBreadcrumb("Encryption failed due to low storage");
        }
        Realm tempRealm = getRealmInstance();

        try {
          actionsAfterCancelled(tempRealm, downloadLesson.realmGet$meta_id());
        } finally {
          closeRealm(tempRealm);
        }
      }
    });
  }

  /**
   * Stores the entry as Gson JSON under its distribution id (plus lessons) or its distribution
   * key, adding that key to the saved key set the first time. A later lesson with the same key
   * overwrites the stored string.
   */
  public final void dumpDownloadedLessonInSharedPref(DownloadLesson downloadLesson) {
    Gson gson = new GsonBuilder().create();

    String lessonAsString = gson.toJson(downloadLesson);

    Set<String> downloadedLessonKeys = downloadSharedPreference.getDownloadedLessonKeys();
    String collectionId = (downloadLesson.realmGet$lesson().realmGet$for_plus()) ? LessonFileHelper.getDistributionIdFromPlusLesson(downloadLesson
        .realmGet$lesson()) : downloadLesson.realmGet$lesson().realmGet$distribution_key();
    if (!downloadedLessonKeys.contains(collectionId)) {
      downloadedLessonKeys.add(collectionId);
      downloadSharedPreference.setDownloadedLessonKeys(downloadedLessonKeys);
    }

    downloadSharedPreference.setDownloadedLessonPreference(collectionId, lessonAsString);
  }

  /**
   * Posts the course event and tells the server the lesson is downloaded; the call's response and
   * failure are both ignored.
   */
  public final void markLessonAsDownloaded(DownloadLesson downloadLessonCopy) {
    EventBus.getDefault().post(new DownloadCourseOrLessonEvent(downloadLessonCopy.realmGet$lesson().realmGet$collection().realmGet$uid()));
    courseService.markAsDownloaded(downloadLessonCopy.realmGet$lesson().realmGet$uid()).enqueue(new Callback<Object>() {
      @Override
      public void onResponse(Call<Object> call, Response<Object> response) {
      }

      @Override
      public void onFailure(Call<Object> call, Throwable t) {
      }
    });
  }

  /**
   * Handles a cancel for a Fetch id. It finds the lesson through any of its ids and does nothing
   * if the lesson is already at status 5, so callbacks for several files act once. After analytics
   * it sets status 5, notifies, posts the update, removes the entry, its Fetch requests and its
   * folder through removeDownload(lesson, true), and restarts the service.
   */
  public final void actionsAfterCancelled(Realm tempRealm, long mid) {
    DownloadLesson downloadLesson = tempRealm.where(DownloadLesson.class).equalTo("ids.id", mid).findFirst();

    if (downloadLesson == null || downloadLesson.realmGet$status() == 5) {
      return;
    }

    try {
      Lesson lessonStatus = tempRealm.copyFromRealm(downloadLesson.realmGet$lesson());

      downloadEvents.sendDownloadCompleteToSegment(downloadLesson.realmGet$lesson(), 5);

      Map<String, Object> eventObjectDict = new HashMap<>();
      eventObjectDict.put(EVENT_NAME, DownloadCancelled);
      eventObjectDict.put(DownloadLessonId, lessonStatus.realmGet$uid());
      eventObjectDict.put(DownloadForPlus, lessonStatus.realmGet$for_plus());
          eventObjectDict.put(DownloadDistributionKey, lessonStatus.realmGet$for_plus() ?
              LessonFileHelper.getDistributionIdFromPlusLesson(lessonStatus) : lessonStatus.realmGet$distribution_key());
      analyticsManager.sendEventServerEvent(PlusPlayerEvent, eventObjectDict);
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      try {
        tempRealm.executeTransaction(r -> downloadLesson.setStatus(5));
      } catch (IllegalStateException ignored) {
      }

      notify(tempRealm.copyFromRealm(downloadLesson), true);

      Lesson lesson = tempRealm.copyFromRealm(downloadLesson.realmGet$lesson());

      EventBus.getDefault().post(new DownloadLessonUpdate(5));
      removeDownload(lesson, true);
    } catch (IllegalArgumentException ignored) {
    }

    downloadNext();
  }

  /**
   * FetchListener callback for every request Fetch tracks, moved onto the serial executor so
   * callbacks and status changes run one at a time in arrival order. 900 processes pending Fetch
   * requests; 901 records progress, 903 completion, 904 failure and 905 cancellation; 902 is
   * ignored. File helper notifications are updated for 901, 903 and 904, and errors are swallowed.
   */
  @Override
  public void onUpdate(long downloadId, int status, int progress, long downloadedBytes, long totalBytes, int error) {
    runAsync(() -> {
      final Realm tempRealm = Realm.getDefaultInstance();

      try {
        if (status == 900) {
          FetchService.processPendingRequests(context);
        } else if (status == 901) {
          fileDownloadHelper.updateNotificationForId(downloadId,status, progress, downloadedBytes, totalBytes, error);
          actionsWithDownloading(tempRealm, downloadId, status, progress, downloadedBytes, totalBytes, error);
        } else if (status == 903) {
          fileDownloadHelper.updateNotificationForId(downloadId,status, progress, downloadedBytes, totalBytes, error);
          actionsAfterDownloaded(tempRealm, downloadId, status, progress, downloadedBytes, totalBytes, error);
        } else if (status == 905) {
          actionsAfterCancelled(tempRealm, downloadId);
        } else if (status == 902) {

        } else if (status == 904) {
          fileDownloadHelper.updateNotificationForId(downloadId,status, progress, downloadedBytes, totalBytes, error);
          // Error -108 also shows the low-storage toast, switched to the main thread because a
          // Toast needs a looper.
          if (error == -108) {
            Single.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((foo) -> Toast.makeText(context, "Download Error! It seems like you are short on storage space. Please clear some space in your phone / sd card and start downloading again", Toast.LENGTH_LONG).show());
          }
          actionsAfterFailed(tempRealm, downloadId);
        }
      } catch (Exception e) {
      } finally {
        tempRealm.close();
      }
    });
  }

  /**
   * Registers this helper with Fetch only when Fetch reports itself valid; otherwise no Fetch
   * callbacks reach onUpdate.
   */
  public void setListener() {
    if (fetch.isValid()) {
      fetch.addFetchListener(this);
    }
  }

  /**
   * Deletes depth first, children before their directory, since File.delete fails on a non-empty
   * directory. A null or missing path does nothing, and a null listFiles result skips the
   * children.
   */
  public void deleteFileAndContents(File fileOrDirectory) throws Exception {
    if (fileOrDirectory == null) {
      return;
    }

    if (fileOrDirectory.exists()) {
      if (fileOrDirectory.isDirectory()) {
        File[] files = fileOrDirectory.listFiles();
        if (files != null) {
          for (File child : files) {
            deleteFileAndContents(child);
          }
        }
      }

      fileOrDirectory.delete();
    }
  }

  /**
   * Sends four requests from the pool for the course items, the course, the lesson and its
   * comments (arguments 0 and 3), each with a PersistentOfflineCallBack. Any exception, such as a
   * lesson without a collection, is swallowed.
   */
  public void makePersistentRelatedCalls(Lesson lesson) {
    runOnThreadPool(() -> {
      try {
        courseService.fetchCombinedCourseItemsAndQuiz(lesson.realmGet$collection().realmGet$uid())
            .enqueue(new PersistentOfflineCallBack<Paginated<CourseItem>>(true, true) {
            });
        courseService.fetchCourse(lesson.realmGet$collection().realmGet$uid())
            .enqueue(new PersistentOfflineCallBack<Course>(true, true) {
            });
        courseService.fetchLesson(lesson.realmGet$uid())
            .enqueue(new PersistentOfflineCallBack<Lesson>(true, true) {
            });
        courseService.fetchLessonComments(lesson.realmGet$uid(), 0, 3)
            .enqueue(new PersistentOfflineCallBack<Paginated<Comment>>(true, true) {
            });
      } catch (Exception e) {

      }
    });
  }

  /**
   * Counts status 4 plus lessons with the given special flag; an error counts as 0.
   */
  public long getDownloadedLessonCount(boolean special) {
    try (Realm realm = getRealmInstance()) {
      return realm.where(DownloadLesson.class)
          .equalTo("status", 4)
          .equalTo("lesson.for_plus", true)
          .equalTo("lesson.live_class.is_special", special)
          .count();
    } catch (Exception e) {
      return 0;
    }
  }

  /**
   * Groups finished, non-special plus downloads by course, newest first. The LinkedHashMap keeps
   * first-seen order, so each course sits where its newest lesson is: lessons L1 of A, L2 of B and
   * L3 of A give A with downloadedCount 2, then B with 1. Non-plus courses and empty uids are
   * skipped, and any error returns null.
   */
  public List<Course> getDownloadedPlusCourses() {
    try (Realm realm = Realm.getDefaultInstance()) {
      RealmResults<DownloadLesson> downloadLessons = realm.where(DownloadLesson.class)
          .equalTo("status", 4)
          .equalTo("lesson.for_plus", true)
          .equalTo("lesson.live_class.is_special", false)
          .sort("mAddedAt", Sort.DESCENDING)
          .findAll();

      Map<String, Course> mappedCourses = new LinkedHashMap<>();
      for (DownloadLesson downloadLesson : downloadLessons) {
        Course course = realm.copyFromRealm(downloadLesson.realmGet$lesson().realmGet$collection());

        if (!course.realmGet$for_plus()) {
          continue;
        }

        course.languageCode = downloadLesson.realmGet$lesson().realmGet$language_code();

        if (downloadLesson.isDownloaded() && course.realmGet$uid() != null
            && !course.realmGet$uid().isEmpty()) {
          Lesson realmLesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
          if (realmLesson != null && realmLesson.realmGet$live_class() != null) {
            course.is_special = realmLesson.realmGet$live_class().realmGet$is_special();
          }

          if (mappedCourses.containsKey(course.realmGet$uid())) {
            Course mappedCourse = mappedCourses.get(course.realmGet$uid());
            if (mappedCourse != null) {
              mappedCourse.realmSet$downloadedCount(mappedCourse.realmGet$downloadedCount() + 1);
              mappedCourse = updateTheCourseDownloads(mappedCourse, downloadLesson, realmLesson);
              mappedCourses.put(course.realmGet$uid(), mappedCourse);
            }
          } else {
            course.realmSet$downloadedCount(course.realmGet$downloadedCount() + 1);
            course = updateTheCourseDownloads(course, downloadLesson, realmLesson);
            mappedCourses.put(course.realmGet$uid(), course);
          }
        }

      }

      return new ArrayList<>(mappedCourses.values());
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Adds one lesson to a course's summary. A downloading lesson at progress 5 or below counts as
   * queued and above 5 as downloading; others count as downloaded or failed.
   * latestDownloadTimeStamp keeps the largest secAddedAt in seconds, so 90500 ms gives 90. The
   * lowest rank becomes the first downloaded lesson: ranks 5 then 3 set 3, and a later 3 keeps the
   * existing one.
   */
  public final Course updateTheCourseDownloads(Course course, DownloadLesson downloadLesson, Lesson lesson) {
    if (course != null && downloadLesson != null) {
      if (downloadLesson.isDownloading()) {
        if (downloadLesson.getProgress() <= 5) {
          course.lessons_queued++;
        } else {
          course.lessons_downloading++;
        }
      } else {
        if (downloadLesson.isDownloaded()) {
          course.lessons_downloaded++;
        } else {
          if (downloadLesson.isFailed()) {
            course.lessons_failed_downloading++;
          }
        }
      }

      if (course.latestDownloadTimeStamp < downloadLesson.realmGet$secAddedAt() / 1000) {
        course.latestDownloadTimeStamp = downloadLesson.realmGet$secAddedAt() / 1000;
      }

      boolean shouldSetLessonInfoInCourse = true;
      if (course.first_downloaded_lesson_id != null && lesson != null) {
        if (course.first_downloaded_lesson_rank <= lesson.realmGet$rank()) {
          // keep the lowest-ranked lesson as the first downloaded one
          shouldSetLessonInfoInCourse = false;
        }
      }

      if (shouldSetLessonInfoInCourse && lesson != null) {
        course.first_downloaded_lesson_id = lesson.realmGet$uid();
        course.first_downloaded_lesson_distribution_key = lesson.realmGet$distribution_key();
        course.first_downloaded_lesson_rank = lesson.realmGet$rank();
      }
    }
    return course;
  }

  /**
   * Base query for finished plus lessons, newest first, whose title matches keyword through
   * Realm's like, where * and ? are wildcards, ignoring case. A non-null collectionUid narrows it
   * to one course.
   */
  public final RealmQuery<DownloadLesson> resolveLessonsQuery(Realm realm, boolean isSpecial, String keyword, String collectionUid) {
    RealmQuery<DownloadLesson> query = realm.where(DownloadLesson.class)
        .equalTo("status", 4)
        .equalTo("lesson.for_plus", true)
        .like("lesson.title", keyword, Case.INSENSITIVE)
        .sort("mAddedAt", Sort.DESCENDING);

    if (collectionUid == null) {
      query.equalTo("lesson.live_class.is_special", isSpecial);
    } else {
      query.equalTo("lesson.live_class.is_special", isSpecial)
          .equalTo("lesson.collection.uid", collectionUid);
    }

    return query;
  }

  /**
   * Returns detached copies, so callers can use them after this Realm closes. With forceSync,
   * watch progress for all listed lessons is fetched in one blocking request with the body
   * {post_uids: [...]}, so this must not run on the main thread. The returned values update both
   * the copies and the stored Lesson. Sync errors are ignored and the list is still returned;
   * other errors return null.
   */
  public List<DownloadLesson> getDownloadedLessons(boolean isSpecial, String keyword, boolean forceSync, String collectionUid) {
    try (Realm realm = getRealmInstance()) {
      List<DownloadLesson> downloadLessonList = realm.copyFromRealm(resolveLessonsQuery(realm, isSpecial, keyword, collectionUid).findAll());

      if (forceSync && !downloadLessonList.isEmpty()) {
        try {
          JSONArray jsonArray = new JSONArray();
          for (DownloadLesson downloadLesson : downloadLessonList) {
            jsonArray.put(downloadLesson.realmGet$lesson().realmGet$uid());
          }

          JSONObject jsonObject = new JSONObject();
          jsonObject.put("post_uids", jsonArray);

          Response<List<WatchMinuteProgress>> response = courseService.watchTimeProgress(jsonObject.toString()).execute();

          List<WatchMinuteProgress> watchMinuteProgressList = response.body();

          if (watchMinuteProgressList != null) {
            Map<String, WatchMinuteProgress> watchMinuteProgressMap = new LinkedHashMap<>();

            for (WatchMinuteProgress watchMinuteProgress : watchMinuteProgressList) {
              watchMinuteProgressMap.put(watchMinuteProgress.getUid(), watchMinuteProgress);
            }

            for (DownloadLesson downloadLesson : downloadLessonList) {
              WatchMinuteProgress watchMinuteProgress = watchMinuteProgressMap.get(downloadLesson.realmGet$lesson().realmGet$uid());

              if (watchMinuteProgress != null) {
                downloadLesson.realmGet$lesson().realmSet$watch_mins(watchMinuteProgress.getWatchtime_progress());
                downloadLesson.realmGet$lesson().realmSet$watched(watchMinuteProgress.getHas_watched());
                downloadLesson.realmGet$lesson().realmGet$live_class().realmSet$has_watched(watchMinuteProgress.getHas_watched());

                Lesson lessonRealm = realm.where(Lesson.class).equalTo("uid", downloadLesson.realmGet$lesson().realmGet$uid()).findFirst();

                try {
                  realm.executeTransaction(r -> {
                    lessonRealm.realmSet$watched(watchMinuteProgress.getHas_watched());
                    lessonRealm.realmSet$watch_mins(watchMinuteProgress.getWatchtime_progress());
                  });
                } catch (Exception e) {

                }

              }
            }
          }
        } catch (Exception e) {
          // errors while syncing watch minutes are ignored
        }
      }

      return downloadLessonList;
    } catch (Exception e) {

      return null;
    }
  }

  /**
   * Sets the bookmark flag on the course of the first stored download in that course, on an io
   * thread; the observer ignores both success and errors.
   */
  public Disposable updateBookmarkStatusForCourse(String courseUid, boolean bookmarked) {
    return Single.fromCallable(() -> {
      Realm realm = Realm.getDefaultInstance();
      try {
        DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.collection.uid", courseUid).findFirst();

        if (downloadLesson.realmGet$lesson() != null && downloadLesson.realmGet$lesson().realmGet$collection() != null) {
          realm.executeTransaction(r ->
              downloadLesson.realmGet$lesson().realmGet$collection()
                  .realmSet$bookmarked(bookmarked));
        }
      } finally {
        realm.close();
      }
      return true;
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
          @Override
          public void onSuccess(Boolean bookmarkSuccess) {
          }

          @Override
          public void onError(Throwable e) {
          }
        });
  }

  /**
   * Sets the bookmark flag on the stored lesson of that download, on an io thread; the observer
   * ignores both success and errors.
   */
  public Disposable updateBookmarkStatusForLesson(String lessonUid, boolean bookmarked) {
    return Single.fromCallable(() -> {
      Realm realm = Realm.getDefaultInstance();
      try {
        DownloadLesson downloadLesson = realm.where(DownloadLesson.class).equalTo("lesson.uid", lessonUid).findFirst();

        if (downloadLesson.realmGet$lesson() != null) {
          realm.executeTransaction(r -> downloadLesson.realmGet$lesson().realmSet$bookmarked(bookmarked));
        }
      } finally {
        realm.close();
      }
      return true;
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
          @Override
          public void onSuccess(Boolean bookmarkSuccess) {
          }

          @Override
          public void onError(Throwable e) {
          }
        });
  }

  public boolean checkForEnoughMemory(int downloadLessonSize) {
    return true;
  }

  /**
   * Refreshes stored course data for downloaded lessons: it collects distinct course uids, fetches
   * each course and writes them all in one transaction. toList waits for every request, so one
   * failing request ends the chain without writing anything; having no downloaded course ends it
   * by throwing.
   */
  public void fetchNewCoursesAndMigrate() {
    Observable.fromCallable(() -> {
      Realm realm = Realm.getDefaultInstance();
      List<String> courseUids = new ArrayList<>();
      try {
        RealmResults<DownloadLesson> downloadLessons = realm.where(DownloadLesson.class)
            .findAll();

        for (DownloadLesson downloadLesson : downloadLessons) {
          try {
            Course course = realm.copyFromRealm(downloadLesson.realmGet$lesson().realmGet$collection());

            if (downloadLesson.isDownloaded() && course != null
                && course.realmGet$uid() != null && !course.realmGet$uid().isEmpty()
                && !courseUids.contains(course.realmGet$uid())) {
              courseUids.add(course.realmGet$uid());
            }
          } catch (Exception e) {

          }
        }
      } finally {
        realm.close();
      }

      if (courseUids.size() == 0) {
        throw new RuntimeException("No downloaded courses");
      }

      return courseUids;
    }).flatMap(new Function<List<String>, ObservableSource<String>>() {
      @Override
      public ObservableSource<String> apply(List<String> strings) {
        return Observable.fromIterable(strings);
      }
    }).flatMapSingle(new Function<String, SingleSource<Course>>() {
      @Override
      public SingleSource<Course> apply(String courseUid) {
        return courseService.fetchCourseRx(courseUid);
      }
    })
        .toList()
        .map(courses -> {
          Realm realm = Realm.getDefaultInstance();
          try {
            realm.executeTransaction(r -> {
              realm.copyToRealmOrUpdate(courses);
            });
          } finally {
            realm.close();
          }
          return "" + courses.size();
        })
        .subscribeOn(Schedulers.io())
        .subscribe();
  }

  /**
   * Deletes entries that are being cancelled, not downloaded, and have no file named by getZipName
   * in their folder. All of them are deleted in one transaction, and an empty result throws to end
   * the chain.
   */
  public void deleteAllCancellingDownloads() {
    Observable.fromCallable(() -> {
      Realm realm = Realm.getDefaultInstance();
      List<String> lessonUids = new ArrayList<>();
      try {
        RealmResults<DownloadLesson> downloadLessons = realm.where(DownloadLesson.class)
            .findAll();

        for (DownloadLesson downloadLesson : downloadLessons) {
          if (downloadLesson.isValid()) {
            DownloadLesson dl = realm.copyFromRealm(downloadLesson);

            Lesson lesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());

            String filePath = downloadStorageHelper.getFilePath(dl);

            File file = new File(filePath, dl.getZipName());

            boolean downloaded = dl.isDownloaded();
            boolean gettingCancelled = dl.isGettingCancelled();

            if (!file.exists() && !downloaded && gettingCancelled) {
              lessonUids.add(lesson.realmGet$uid());
            }
          }
        }
      } finally {
        realm.close();
      }

      if (lessonUids.size() == 0) {
        throw new RuntimeException("No cancelling lessons");
      }

      return lessonUids;
    })
        .map(uids -> {
          Realm realm = Realm.getDefaultInstance();
          try {
            realm.executeTransaction(r -> {
              String[] lessonUids = uids.toArray(new String[uids.size()]);
              realm.where(DownloadLesson.class).in("lesson.uid", lessonUids).findAll().deleteAllFromRealm();
            });
          } finally {
            realm.close();
          }

          return "" + uids.size();
        })
        .subscribeOn(Schedulers.io())
        .subscribe();

  }

  /**
   * Restarts encryption for entries left at status 3. Each one is handed on as a detached copy
   * after a one-second delay; delay shifts every item by the same second rather than spacing them
   * apart.
   */
  public void resumeDownloadsWhichAreInEncrypting() {
    Observable<List<DownloadLesson>> listObservable = Observable.fromCallable(() -> {
      Realm tempRealm = Realm.getDefaultInstance();
      List<DownloadLesson> downloadLessons = tempRealm.copyFromRealm(tempRealm.where(DownloadLesson.class).equalTo("status",
          3).findAll());
      tempRealm.close();
      return downloadLessons;
    });

    Disposable encryptDisposable = listObservable.flatMapIterable((Function<List<DownloadLesson>, Iterable<DownloadLesson>>) downloadLessons -> downloadLessons)
        .delay(1000, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.computation()).observeOn(Schedulers.io()).subscribeWith(new DisposableObserver<DownloadLesson>() {
          @Override
          public void onNext(DownloadLesson downloadLesson) {
            encryptAndCompressDownloadedLessonFiles(downloadLesson);
          }

          @Override
          public void onError(Throwable e1) {

          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Checks a downloaded lesson's folder: the base dir chosen by its stored basePath, then the
   * storage dir name, then its distribution id. Expected files are lesson and, for plus lessons,
   * output.webm when the stored video name contains webm, otherwise output.mp4. A file counts as
   * present when encrypted_ plus its name is non-empty, or when the plain file is non-empty. A
   * missing folder or file shows a non-cancelable dialog offering Retry Download or Remove.
   */
  public Disposable checkForMissingFilesForDownloadAndThrowError(Activity activity, String lessonUid, MissingFilesForDownloadsCallBack missingFilesForDownloadsCallBack) {
    return Single.fromCallable(() -> {
      Realm tempRealm = Realm.getDefaultInstance();
      try {
        DownloadLesson downloadLesson = tempRealm.where(DownloadLesson.class).equalTo("lesson.uid", lessonUid).findFirst();
        if (downloadLesson.isDownloaded()) {
          File file = new File(downloadStorageHelper.getRelativeStorageBaseDir("internal"), downloadStorageHelper.getRelativeStorageDirName());
          if (downloadLesson.realmGet$basePath().equals("external")) {
            file = new File(downloadStorageHelper.getRelativeStorageBaseDir("external"), downloadStorageHelper.getRelativeStorageDirName());
          }

          boolean missingFilesForDownload = false;

          List<String> filesList = new ArrayList<>();
          filesList.add("lesson");
          if (downloadLesson.realmGet$lesson().realmGet$for_plus()) {
            if (downloadLesson.realmGet$plusVideoFileName() != null) {
              if (downloadLesson.realmGet$plusVideoFileName().contains("webm")) {
                filesList.add("output.webm");
              } else {
                filesList.add("output.mp4");
              }
            } else {
              filesList.add("output.mp4");
            }
          }

          if (file.exists()) {
            String distributionId = (downloadLesson.realmGet$lesson().realmGet$for_plus()) ? LessonFileHelper.getDistributionIdFromPlusLesson
                (tempRealm.copyFromRealm(downloadLesson.realmGet$lesson())) : downloadLesson.realmGet$lesson().realmGet$distribution_key();

            // A null distribution id is looked up as a folder named null.
            if(distributionId == null){
              distributionId = "null";
            }

            file = new File(file, distributionId);
            if (file.exists()) {
              for (int i = 0; i < filesList.size(); i++) {
                File intermediateFile = new File(file, filesList.get(i));
                File encryptedFile = new File(file, "encrypted_" + filesList.get(i));
                if (!((encryptedFile.exists() && encryptedFile.length() > 0) ||
                    (intermediateFile.exists() && (!intermediateFile.exists() || intermediateFile.length() != 0)))) {
                  missingFilesForDownload = true;
                  break;
                }
              }
            } else {
              missingFilesForDownload = true;
            }
          } else {
            missingFilesForDownload = true;
          }

          return Pair.create(missingFilesForDownload,tempRealm.copyFromRealm(downloadLesson));
        }

        // A lesson that is not downloaded gets no check and no dialog.
        return Pair.create(false,(DownloadLesson) null);
      } finally {
        tempRealm.close();
      }
    })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableSingleObserver<Pair<Boolean,DownloadLesson>>() {
          @Override
          public void onSuccess(@NonNull Pair<Boolean,DownloadLesson> isDismiss) {
            try {
              boolean missingFilesForDownload = isDismiss.first;
              DownloadLesson downloadLesson = isDismiss.second;
              if (missingFilesForDownload) {
                // Retry passes the stored plus video name, or output.mp4 when none is stored, for
                // plus lessons and null for free ones. Both buttons call the callback after
                // starting their removal.
                if (!activity.isFinishing()) {
                  new AlertDialog.Builder(activity)
                      .setCancelable(false)
                      .setMessage("An error occurred while accessing downloaded files")
                      .setPositiveButton("Retry Download", (dialog, which) -> {
                        if (downloadLesson != null && downloadLesson.realmGet$lesson().realmGet$for_plus()) {
                          if (downloadLesson.realmGet$plusVideoFileName() != null) {
                            removeLessonAndReDownload(lessonUid, downloadLesson.realmGet$plusVideoFileName(), activity);
                          } else {
                            removeLessonAndReDownload(lessonUid, "output.mp4", activity);
                          }
                        } else {
                          removeLessonAndReDownload(lessonUid, null, activity);
                        }

                        if (missingFilesForDownloadsCallBack != null) {
                          missingFilesForDownloadsCallBack.onRemove();
                        }
                      })
                      .setNegativeButton("Remove", (dialog, which) -> {
                        ArrayList<String> failedVideoLessonUids = new ArrayList<>();
                        failedVideoLessonUids.add(lessonUid);

                        removeLessons(failedVideoLessonUids, null);
                        if (missingFilesForDownloadsCallBack != null) {
                          missingFilesForDownloadsCallBack.onRemove();
                        }
                      })
                      .show();
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
          }
        });
  }
  /**
   * Shows the same dialog, without checking files, when the lesson is downloaded. For other
   * lessons the callable returns null, which RxJava 2 turns into an error, so onError prints it
   * and no dialog appears.
   */
  public Disposable showDialogIfDownloadDecryptionFails(Activity activity, String lessonUid, MissingFilesForDownloadsCallBack missingFilesForDownloadsCallBack) {
    return Single.fromCallable(() -> {
      Realm tempRealm = Realm.getDefaultInstance();
      try {
        DownloadLesson downloadLesson = tempRealm.where(DownloadLesson.class).equalTo("lesson.uid", lessonUid).findFirst();
        if (downloadLesson.isDownloaded()) {
          return tempRealm.copyFromRealm(downloadLesson);
        }

        return null;
      } finally {
        tempRealm.close();
      }
    })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableSingleObserver<DownloadLesson>() {
          @Override
          public void onSuccess(@NonNull DownloadLesson downloadLesson) {
            try {
                if (!activity.isFinishing()) {
                  new AlertDialog.Builder(activity)
                      .setCancelable(false)
                      .setMessage("An error occurred while accessing downloaded files")
                      .setPositiveButton("Retry Download", (dialog, which) -> {
                        if (downloadLesson != null && downloadLesson.realmGet$lesson().realmGet$for_plus()) {
                          if (downloadLesson.realmGet$plusVideoFileName() != null) {
                            removeLessonAndReDownload(lessonUid, downloadLesson.realmGet$plusVideoFileName(), activity);
                          } else {
                            removeLessonAndReDownload(lessonUid, "output.mp4", activity);
                          }
                        } else {
                          removeLessonAndReDownload(lessonUid, null, activity);
                        }

                        if (missingFilesForDownloadsCallBack != null) {
                          missingFilesForDownloadsCallBack.onRemove();
                        }
                      })
                      .setNegativeButton("Remove", (dialog, which) -> {
                        ArrayList<String> failedVideoLessonUids = new ArrayList<>();
                        failedVideoLessonUids.add(lessonUid);

                        removeLessons(failedVideoLessonUids, null);
                        if (missingFilesForDownloadsCallBack != null) {
                          missingFilesForDownloadsCallBack.onRemove();
                        }
                      })
                      .show();
                }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onError(@NonNull Throwable e) {
            e.printStackTrace();
          }
        });
  }


  /**
   * Removes the lesson, then on the main thread fetches it again, attaches its freshly fetched
   * course and any missing author, and queues it through validateAndDownload with plusFileName;
   * that call may show the storage dialog on activity. Fetch errors are ignored, which leaves the
   * lesson removed.
   */
  public final void removeLessonAndReDownload(String lessonUid, String plusFileName, Activity activity) {
    ArrayList<String> lessonUids = new ArrayList<>();
    lessonUids.add(lessonUid);

    removeLessons(lessonUids, () -> {
      Handler mainHandler = new Handler(Looper.getMainLooper());
      mainHandler.post(() -> {
        Disposable lessonDisposable = courseService.fetchLessonRx(lessonUid)
            .flatMap(new Function<Lesson, SingleSource<Lesson>>() {
              @Override
              public SingleSource<Lesson> apply(Lesson lesson) {
                String courseUid = lesson.realmGet$collection() != null ? lesson.realmGet$collection().realmGet$uid() : null;

                if (courseUid != null) {
                  // fetch the course and attach it to the lesson
                  return courseService.fetchCourseRx(courseUid).map(course -> {
                    lesson.realmSet$collection(course);

                    if (lesson.realmGet$author() == null) {
                      lesson.realmSet$author(course.realmGet$author());
                    }

                    return lesson;
                  });
                } else {
                  return Single.just(lesson);
                }
              }
            })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Lesson>() {
              @Override
              public void onSuccess(@NonNull Lesson lesson) {
                validateAndDownload(activity, lesson, plusFileName);
                makePersistentRelatedCalls(lesson);
              }

              @Override
              public void onError(@NonNull Throwable e) {

              }
            });
      });
    });
  }

  /**
   * Distinct course uids of finished plus lessons, special ones included, in newest-first order;
   * errors return null.
   */
  public List<String> getDownloadedPlusCoursesIds() {
    try (Realm realm = Realm.getDefaultInstance()) {
      RealmResults<DownloadLesson> downloadLessons = realm.where(DownloadLesson.class)
          .equalTo("status", 4)
          .equalTo("lesson.for_plus", true)
          .sort("mAddedAt", Sort.DESCENDING)
          .findAll();

      List<String> courseIds = new ArrayList<>();
      for (DownloadLesson downloadLesson : downloadLessons) {
        Course course = realm.copyFromRealm(downloadLesson.realmGet$lesson().realmGet$collection());

        if (course.realmGet$uid() != null && !course.realmGet$uid().isEmpty() && !courseIds.contains(course.realmGet$uid())) {
          courseIds.add(course.realmGet$uid());
        }
      }

      return courseIds;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Copies synced course fields onto stored courses, using one Realm and one transaction per item,
   * so a failing item is logged and the rest still apply. Only non-blank values overwrite stored
   * ones, and unknown course uids are skipped.
   */
  public void updateRecords(List<DownloadSyncData.Data> downloadSyncDataList) {
    if (downloadSyncDataList == null) {
      return;
    }
    for (DownloadSyncData.Data data : downloadSyncDataList) {
      try (Realm realm = Realm.getDefaultInstance()) {
        realm.executeTransaction(r -> {
          Course course = realm.where(Course.class).equalTo("uid", data.getUid()).findFirst();

          if (course != null) {

            if (data.getThumbnailV1() != null && !data.getThumbnailV1().trim().isEmpty()) {
              course.realmSet$thumbnail_v1(data.getThumbnailV1());
            }

            if (data.getName() != null && !data.getName().trim().isEmpty()) {
              course.realmSet$name(data.getName());
            }

            if (data.getThumbnail() != null && !data.getThumbnail().trim().isEmpty()) {
              course.realmSet$thumbnail(data.getThumbnail());
            }

            if (data.getAuthor() != null && data.getAuthor().getAvatar() != null
                && !data.getAuthor().getAvatar().trim().isEmpty()) {
              course.realmGet$author().realmSet$avatar(data.getAuthor().getAvatar());
            }

            if (data.getAuthor() != null && data.getAuthor().getAvatarV1() != null
                && !data.getAuthor().getAvatarV1().trim().isEmpty()) {
              course.realmGet$author().realmSet$avatar_v1(data.getAuthor().getAvatarV1());
            }

            if (!course.isManaged()) {
              realm.insertOrUpdate(course);
            }
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public interface MissingFilesForDownloadsCallBack {
    void onRemove();
  }
}
