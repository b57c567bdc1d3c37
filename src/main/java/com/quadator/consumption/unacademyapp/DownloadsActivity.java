/*
 * Lists courses that have downloaded lessons and lets the user delete whole courses from the
 * device. onCreate injects dependencies, and render binds the layout and toolbar and starts a
 * DownloadAsyncTask. That task reads DownloadLesson records from Realm on a pool thread and groups
 * them into one Course per uid with a lesson count. Back on the main thread it refills courses and
 * course_uids and calls midRender to build the list. Edit mode, toggled through setEditable,
 * collects checked uids that the delete button passes to DownloadHelper; deletions and lesson
 * update events both reload through the same task.
 */
package com.quadator.consumption.unacademyapp;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.adapterItems.DownloadedCourseCardItem;
import com.quadator.consumption.unacademyapp.databinding.ActivityDownloadsBinding;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Course;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.event.DownloadLessonUpdate;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.FileStorageUtilKt;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import javax.inject.Inject;

public class DownloadsActivity extends BaseActivity {

    @Inject public AppSharedPreference appSharedPreference;

    @Inject public DownloadHelper downloadHelper;

    @Inject public CourseService courseService;

    /**
     * Cleared and refilled in place by DownloadAsyncTask.onPostExecute on each reload; the list
     * objects themselves are never swapped.
     */
    public List<Course> courses = new ArrayList<>();
    public List<String> course_uids = new ArrayList<>();

    private FastItemAdapter<DownloadedCourseCardItem> adapter;
    /**
     * Course uids checked while in edit mode; replaced with a fresh empty list when edit mode ends
     * or a deletion completes.
     */
    private ArrayList<String> selectedItemsForDeletion = new ArrayList<>();

    /**
     * When true, back exits edit mode instead of leaving. The flag is also passed to
     * DownloadedCourseCardItem.convert each time the list is rebuilt.
     */
    public boolean isEditable = false;

    private ActivityDownloadsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so it is already false while the base class's onCreate
        // executes.
        showNetworkNotAvailableSnackBar = false;
        super.onCreate(savedInstanceState);
        // Injection comes before render because render starts the load whose result is built with
        // courseService and appSharedPreference.
        QuadatorApplication.getInstance()
                .getAppComponent()
                .inject(this);
        render();
    }


    public void render() {
        // Inflates through the base class and keeps the root in activity_layout as well as in
        // binding.
        binding = ActivityDownloadsBinding.bind(activity_layout = getActivityInflater(R.layout.activity_downloads));

        setToolbar();
        // Only starts the asynchronous load; the list itself is built later in midRender once the
        // task finishes.
        setDownloadedCourses();
    }

    public void midRender() {

        try {
            // A new adapter is created on every call, so each completed load rebuilds the list
            // from scratch rather than updating the previous adapter.
            this.adapter = new FastItemAdapter<>();
            setupRecyclerViewConfig(binding.downloadsList, adapter, false, courses.size());
            adapter.add(DownloadedCourseCardItem.convert(courses, this, isEditable, courseService));
            setupSdCardSwitch();
            checkForItems();
        } catch (Exception e) {
            // A failure while building the list is only logged, and showContentLayout below still
            // runs, leaving whatever part was set up visible.
            Log.e("DownloadsActivity", "Failed to set up downloads list", e);
        }

        showContentLayout();
    }

    public void setupSdCardSwitch() {
        // Whenever this runs without external memory, "use_sd_card" is forced to false and the
        // switch row is hidden.
        if (FileStorageUtilKt.externalMemoryAvailable(this)) {
            boolean useSdCard = appSharedPreference.getBoolean("use_sd_card", false);
            binding.sdCardSwitch.setChecked(useSdCard);

            binding.sdCardSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                appSharedPreference.setBoolean("use_sd_card", isChecked);
            });
            // A tap on the row flips the switch and stores the new value; the id check keeps this
            // handler from acting when the clicked view is the switch itself.
            binding.switchMain.setOnClickListener(v -> {
                if (v.getId() != binding.sdCardSwitch.getId()) {
                    if (binding.sdCardSwitch.isChecked()) {
                        binding.sdCardSwitch.setChecked(false);
                        appSharedPreference.setBoolean("use_sd_card", false);
                    } else {
                        binding.sdCardSwitch.setChecked(true);
                        appSharedPreference.setBoolean("use_sd_card", true);
                    }
                }
            });

            binding.switchMain.setVisibility(View.VISIBLE);
        } else {
            appSharedPreference.setBoolean("use_sd_card", false);
            binding.switchMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back leaves edit mode and stays on the screen; only a second press reaches
        // the base behaviour.
        if (isEditable) {
            setEditable(false);
            return;
        }
        super.onBackPressed();
    }

    public void checkForItems() {
        // Shows the empty heading in place of the list when no course has a downloaded lesson.
        if (courses == null || courses.size() == 0) {
            binding.downloadsList.setVisibility(View.GONE);
            binding.nothingHeading.setVisibility(View.VISIBLE);
        } else {
            binding.downloadsList.setVisibility(View.VISIBLE);
            binding.nothingHeading.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnDownloadLessonEvent(DownloadLessonUpdate event) {
        // The reload finishes later, so setNewList below uses courses as they are now; midRender
        // rebuilds the adapter again when the task delivers its result.
        setDownloadedCourses();
        // adapter stays null until the first load has reached midRender.
        if (adapter != null) {
            adapter.setNewList(DownloadedCourseCardItem.convert(courses, this, isEditable, courseService));
        }
        checkForItems();
    }

    public void setToolbar() {
        binding.backToolbarContainer.toolbarText.setText("My Downloads");
        binding.backToolbarContainer.backBtn.setOnClickListener(view -> onBackPressed());
        binding.backToolbarContainer.editBtn.setOnClickListener(view -> setEditable(true));
        binding.backToolbarContainer.closeBtn.setOnClickListener(view -> setEditable(false));

        binding.backToolbarContainer.deleteBtn.setOnClickListener(view -> {
            // With nothing checked, the tap is ignored and edit mode stays open.
            if (selectedItemsForDeletion.size() == 0) {
                return;
            }

            // Hidden while the request runs so it cannot start a second deletion;
            // setEditable(false) after the delete keeps it hidden.
            binding.backToolbarContainer.deleteBtn.setVisibility(View.GONE);
            showLoadingDialog("Deleting...");
            deleteDownloadedCourses();
        });
    }

    public void afterDelete() {
        // Posting to the main looper runs the UI work on the main thread whichever thread calls
        // afterDelete. The reload starts 2000 ms after removeCourses reports completion.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The activity may be destroyed during the delay; onDestroy sets binding to null.
            if (binding == null) {
                return;
            }
            setEditable(false);
            setDownloadedCourses();
            adapter.setNewList(DownloadedCourseCardItem.convert(courses, this, isEditable, courseService));
            checkForItems();
            dismissLoadingDialog();
        }, 2000);

    }

    /**
     * Changing the mode rebuilds the list items because isEditable goes into each conversion;
     * leaving edit mode also drops every checked uid.
     */
    public void setEditable(boolean value) {
        if (!value) {
            isEditable = false;
            selectedItemsForDeletion = new ArrayList<>();
            binding.backToolbarContainer.editBtn.setVisibility(View.VISIBLE);
            binding.backToolbarContainer.backBtn.setVisibility(View.VISIBLE);
            binding.backToolbarContainer.closeBtn.setVisibility(View.GONE);
            binding.backToolbarContainer.deleteBtn.setVisibility(View.GONE);
        } else {
            isEditable = true;
            binding.backToolbarContainer.editBtn.setVisibility(View.GONE);
            binding.backToolbarContainer.backBtn.setVisibility(View.GONE);
            binding.backToolbarContainer.closeBtn.setVisibility(View.VISIBLE);
            binding.backToolbarContainer.deleteBtn.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.setNewList(DownloadedCourseCardItem.convert(courses, this, isEditable, courseService));
        }
    }

    /**
     * add does not check for duplicates, so a uid checked twice appears twice; remove drops only
     * its first occurrence.
     */
    public void onCheckedChange(String course_uid, boolean isChecked) {
        if (isChecked) {
            selectedItemsForDeletion.add(course_uid);
        } else {
            selectedItemsForDeletion.remove(course_uid);
        }
    }

    public void deleteDownloadedCourses() {
        // The callback swaps in a new empty list rather than clearing the one handed to
        // removeCourses.
        downloadHelper.removeCourses(selectedItemsForDeletion, () -> {
            selectedItemsForDeletion = new ArrayList<>();
            afterDelete();
        });
    }

    public void setDownloadedCourses() {
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in
        // the serial queue. Each task keeps its own result lists, so overlapping reloads share
        // nothing until onPostExecute.
        new DownloadAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null);
    }


    @Override
    public void onDestroy() {
        // Nulled so that afterDelete's delayed work and the network callbacks can tell the
        // activity is gone.
        binding = null;
        super.onDestroy();
    }

    /**
     * Static, so the task holds no implicit reference to the enclosing activity.
     */
    public static class DownloadAsyncTask extends AsyncTask<Object, Object, Object> {

        private final WeakReference<DownloadsActivity> activityReference;
        /**
         * Filled on the background thread and read only in onPostExecute, which runs after
         * doInBackground returns.
         */
        private final List<Course> loadedCourses = new ArrayList<>();
        private final List<String> loadedUids = new ArrayList<>();

        // only retain a weak reference to the activity
        public DownloadAsyncTask(DownloadsActivity context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // The Realm instance is opened and closed on this background thread by
            // try-with-resources. copyFromRealm returns unmanaged copies, so the courses stay
            // usable after it closes.
            try (Realm realm = Realm.getDefaultInstance()) {
                DownloadsActivity activity = activityReference.get();
                // Stops early if the activity has already been collected.
                if (activity == null) {
                    return null;
                }
                RealmResults<DownloadLesson> downloadedLessons = realm.where(DownloadLesson.class).findAll();

                loadedUids.clear();
                loadedCourses.clear();
                for (DownloadLesson lesson : downloadedLessons) {
                    try {
                        // A lesson whose lookup or copy throws is skipped by the empty catch
                        // below, and the loop continues.
                        Course course = realm.copyFromRealm(lesson.realmGet$lesson().realmGet$collection());

                        // Only finished downloads whose course has a non-empty uid are counted.
                        if (lesson.isDownloaded() && course != null && course.realmGet$uid() != null && !course.realmGet$uid().isEmpty()) {
                            // Example: lessons L1 and L2 in course A and L3 in course B give two
                            // entries. A's downloadedCount rises by one for L1 and again for L2,
                            // and B's rises once, each starting from the count stored on the
                            // copied course.
                            if (loadedUids.contains(course.realmGet$uid())) {
                                // indexOf relies on Course.equals; if it finds no match, this
                                // lesson is not counted.
                                int index = loadedCourses.indexOf(course);
                                if (index != -1) {
                                    Course existing = loadedCourses.get(index);
                                    existing.realmSet$downloadedCount(existing.realmGet$downloadedCount() + 1);
                                    loadedCourses.set(index, existing);
                                }
                            } else {
                                course.realmSet$downloadedCount(course.realmGet$downloadedCount() + 1);
                                loadedUids.add(course.realmGet$uid());
                                loadedCourses.add(course);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            // Runs on the main thread; the lists are refilled in place before midRender builds the
            // adapter from them.
            DownloadsActivity activity = activityReference.get();

            if (activity != null) {
                activity.course_uids.clear();
                activity.course_uids.addAll(loadedUids);
                activity.courses.clear();
                activity.courses.addAll(loadedCourses);
                activity.midRender();
            }
        }


    }


}
