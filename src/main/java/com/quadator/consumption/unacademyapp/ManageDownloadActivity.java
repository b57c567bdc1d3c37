/*
 * Shows the downloaded lessons of one course and lets the user open a lesson, start a download, or
 * delete downloads either all at once or by selection. onCreate reads the course and lesson ids
 * from the intent and builds the list in render. getLessonsForCourse then reads DownloadLesson
 * records from Realm on an IO thread and resolves the course, and getAllItemsInCourse fetches the
 * course's full item list. sortLessonsList merges the two into adapter rows, with downloaded
 * lessons first. Edit mode, toggled by showDeleteButtons and hideDeleteButtons, reloads the list
 * with only finished downloads. Deletions go through DownloadHelper and trigger a delayed reload,
 * and each load rewrites course, courseUid and recyclerViewItems, which the click and delete
 * handlers read.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.unacademyapp.adapterItems.ManageDownloadHeaderItem;
import com.quadator.consumption.unacademyapp.adapterItems.ManageDownloadLessonItem;
import com.quadator.consumption.unacademyapp.adapters.FastItemAdapterWithCache;
import com.quadator.consumption.unacademyapp.adapters.ManageDownloadsLessonItemAdapter;
import com.quadator.consumption.unacademyapp.databinding.ActivityManageDownloadBinding;
import com.quadator.consumption.unacademyapp.helpers.PlusLessonDownloadDialogHelper;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.LessonDownloadInterface;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.consumption.unacademyapp.views.CustomLinearLayoutManager;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.Lesson;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.event.DownloadLessonUpdate;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.download.helper.OfflineCallBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the callback target for lesson row clicks, row checkbox changes and the plus-lesson
 * quality dialog, all of which are handed this activity.
 */
public class ManageDownloadActivity extends BaseActivity implements LessonDownloadInterface, ManageDownloadLessonItem.ManageDownloadLessonItemInterface, PlusLessonDownloadDialogHelper.PlusLessonDownloadDialogInterface {

    /**
     * Holds every Realm load started by getLessonsForCourse; onDestroy disposes it so a late
     * result is dropped instead of reaching a nulled binding.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The injected fields are null until the inject call in onCreate, and the dialog helper and
     * render both use them, so that call must come first.
     */
    @Inject
    public CourseService courseService;
    @Inject
    public LessonFileHelper lessonFileHelper;
    @Inject
    public DownloadHelper downloadHelper;
    private HeaderAdapter headerAdapter;
    private FastItemAdapterWithCache fastAdapter;
    private ActivityManageDownloadBinding binding;
    /**
     * Uids of lessons whose download record passed the current filter; each sortLessonsList run
     * replaces the whole set.
     */
    private Set<String> downloadLessonsUid = new HashSet<>();
    /**
     * Uids ticked in edit mode; the delete callback clears the set once removal finishes.
     */
    private final Set<String> selectedIdsForDeletion = new HashSet<>();
    private String courseUid;
    /**
     * When this is set, the course is taken from this lesson's stored download record before
     * course_uid is used.
     */
    private String lessonUid;
    /**
     * Lesson items in displayed order, downloaded first; the delete-all button removes every
     * lesson uid in this list, and after the edit-mode reload it holds only finished downloads.
     */
    private List<CourseItem> recyclerViewItems = new ArrayList<>();
    /**
     * Set by getAllItemsInCourse; the click and download callbacks read it, so they expect at
     * least one load to have completed.
     */
    private Course course = null;
    private PlusLessonDownloadDialogHelper plusLessonDownloadDialogHelper;
    /**
     * Kept so setupScrollViews, which render calls, can restore the adapter's state from it.
     */
    private Bundle savedInstanceState;

    @Override
    public void onLessonItemClick(CourseItem courseItem, boolean offlineMode) {
        if (course.realmGet$for_plus()) {
            gotoReactActivity("https://learning.example/plus/course/" + course.realmGet$slug() + "/" + course.realmGet$uid());
            finish();
        } else {
            final boolean nativePlayerEnabled = QuadatorApplication.getInstance().shouldUseNativePlayer();
            Intent intent = new Intent(this, nativePlayerEnabled? NewCourseLessonActivity.class: CourseLessonActivity.class);
            if (courseItem.isLesson()) {
                intent.putExtra("lesson_uid", courseItem.getItemUid());
                intent.putExtra("distribution_key", courseItem.getLesson().realmGet$distribution_key());
            }
            if (offlineMode || QuadatorApplication.getInstance().isConnectedToInterNet())
                startActivity(intent);
        }
    }

    @Override
    public void onLessonCheckChanged(boolean checked, String itemUid) {
        if (checked && !selectedIdsForDeletion.contains(itemUid)) {
            selectedIdsForDeletion.add(itemUid);
        } else if (!checked) {
            selectedIdsForDeletion.remove(itemUid);
        }
    }

    @Override
    public void onLessonDownloadClick(Lesson lesson, String downloadQualityOption, String downloadQualityType) {
        if (isFinishing() || lesson == null || fastAdapter == null || course == null) {
            return;
        }

        lesson.realmSet$collection(course);
        if (lesson.realmGet$author() == null && course != null) {
            lesson.realmSet$author(course.realmGet$author());
        }
        if (!validateLessonDownloadPossibility(lesson)) {
            fastAdapter.notifyAdapterDataSetChanged();
            return;
        }
        if (!downloadHelper.validateAndDownload(this, lesson, downloadQualityOption, downloadQualityType)) {
            if (fastAdapter != null) {
                fastAdapter.notifyAdapterDataSetChanged();
            }
        }
        downloadHelper.makePersistentRelatedCalls(lesson);
    }

    @Override
    public void refreshDownloadStatus() {
        if (fastAdapter != null) {
            fastAdapter.notifyAdapterDataSetChanged();
        }
    }

    @Override
    public void downloadLesson(Lesson lesson) {
        if (!course.realmGet$for_plus() || !course.realmGet$through_subscription() || course.realmGet$live_programme_goal_id() == null) {
            actualDownload(lesson);
        } else {
            QuadatorApplication.getInstance().checkForPlusSubscription(course.realmGet$live_programme_goal_id(), 1, status -> {
                if (status != 1) {
                    if (fastAdapter != null) {
                        fastAdapter.notifyAdapterDataSetChanged();
                    }
                    MainBaseActivity.showDialogForSubscription(status, ManageDownloadActivity.this);
                } else {
                    actualDownload(lesson);
                }
            });
        }
    }

    /**
     * Plus lessons go to the quality picker, which returns through onLessonDownloadClick. Other
     * lessons follow the same link, validate and download steps, but with no quality option.
     */
    public final void actualDownload(Lesson lesson) {
        if (isFinishing() || lesson == null || fastAdapter == null || course == null) {
            return;
        }
        if (lesson.realmGet$for_plus()) {
            plusLessonDownloadDialogHelper.showDownloadOptionsDialog(this, lesson);
        } else {
            lesson.realmSet$collection(course);
            if (lesson.realmGet$author() == null && course != null) {
                lesson.realmSet$author(course.realmGet$author());
            }
            if (!validateLessonDownloadPossibility(lesson)) {
                fastAdapter.notifyAdapterDataSetChanged();
                return;
            }
            if (!downloadHelper.validateAndDownload(this, lesson, null)) {
                if (fastAdapter != null) {
                    fastAdapter.notifyAdapterDataSetChanged();
                }
            }
            downloadHelper.makePersistentRelatedCalls(lesson);
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        courseUid = intent.getStringExtra("course_uid");
        lessonUid = intent.getStringExtra("lesson_uid");
        showNetworkNotAvailableSnackBar = false;
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        plusLessonDownloadDialogHelper = new PlusLessonDownloadDialogHelper(this, courseService, lessonFileHelper);
        removeBehaviour();
        render();
        getLessonsForCourse(false);
    }

    /**
     * editBtn enters delete mode and reloads with only finished downloads. The adapter is
     * registered with downloadHelper so download updates reach its rows, and onDestroy removes
     * that registration.
     */
    public final void render() {
        binding = ActivityManageDownloadBinding.bind(activity_layout = getActivityInflater(R.layout.activity_manage_download));
        if (!content_layout_shown) {
            showContentLayout();
        }
        binding.courseLessonList.setVisibility(View.GONE);
        ApplicationHelper.setCustomTypeFaceForCourseTitle(getApplicationContext(), binding.backToolbar.toolbarText);
        binding.backToolbar.toolbarText.setVisibility(View.GONE);
        binding.backToolbar.backBtn.setOnClickListener(v -> onBackPressed());
        binding.backToolbar.editBtn.setOnClickListener(v -> {
            showDeleteButtons();
            getLessonsForCourse(true);
        });
        binding.deleteAll.setOnClickListener(v -> {
            hideDeleteButtons();
            // Only lesson items are collected, so other course item kinds are never sent for
            // removal.
            ArrayList<String> deletion = new ArrayList<>();
            for (int i = 0; i < recyclerViewItems.size(); i++) {
                CourseItem item = recyclerViewItems.get(i);
                if (item.isLesson()) {
                    deletion.add(item.getItemUid());
                }
            }
            deleteDownloadedLessons(deletion);
        });
        binding.deleteSelected.setOnClickListener(v -> {
            hideDeleteButtons();
            // removeLessons takes a list, so the selection is copied into one, and the deletion
            // callback clears the set afterwards.
            deleteDownloadedLessons(new ArrayList<>(selectedIdsForDeletion));
        });
        fastAdapter = new ManageDownloadsLessonItemAdapter(this);
        headerAdapter = new HeaderAdapter();
        setupScrollViews(binding.courseLessonList);
        downloadHelper.addListener(this.fastAdapter);
    }

    public void deleteDownloadedLessons(ArrayList<String> deletion) {
        // Shows a loading dialog while downloadHelper removes the lessons. In its callback it
        // sends delete events tagged with the course uid and the "ManageDownload" source, clears
        // the selection and schedules the reload.
        showLoadingDialog("Deleting Lessons...");
        downloadHelper.removeLessons(deletion, () -> {
            QuadatorApplication.getInstance().sendAllDeleteLessonEvents(deletion, courseUid, "ManageDownload");
            selectedIdsForDeletion.clear();
            afterDelete();
        });
    }

    public void afterDelete() {
        // Waits 2000 ms on the main looper before reloading. The binding check skips the reload
        // and the dialog dismissal if onDestroy has already nulled it, but the
        // DownloadLessonUpdate with value 5 is posted either way.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (binding != null) {
                getLessonsForCourse(false);
                dismissLoadingDialog();
            }
            EventBus.getDefault().post(new DownloadLessonUpdate(5));
        }, 2000);
    }

    /**
     * The back button becomes a close button that leaves edit mode and reloads every state. The
     * list gets 72dp of bottom padding while the delete buttons are visible.
     */
    public final void showDeleteButtons() {
        binding.llDeleteBtns.setVisibility(View.VISIBLE);
        binding.topShadow.setVisibility(View.VISIBLE);
        binding.backToolbar.toolbarText.setVisibility(View.VISIBLE);
        binding.backToolbar.editBtn.setVisibility(View.GONE);
        binding.backToolbar.backBtn.setImageResource(R.drawable.ic_close_thin);
        binding.backToolbar.backBtn.setOnClickListener(v -> {
            hideDeleteButtons();
            getLessonsForCourse(false);
        });
        binding.courseLessonList.setPadding(0, 0, 0, ApplicationHelper.dpToPixels(72.0F));
    }

    /**
     * Restores the normal toolbar, so back again finishes through onBackPressed and the padding
     * returns to 16dp.
     */
    public final void hideDeleteButtons() {
        binding.llDeleteBtns.setVisibility(View.GONE);
        binding.topShadow.setVisibility(View.GONE);
        binding.backToolbar.toolbarText.setVisibility(View.GONE);
        binding.backToolbar.editBtn.setVisibility(View.VISIBLE);
        binding.backToolbar.backBtn.setOnClickListener(v -> onBackPressed());
        binding.backToolbar.backBtn.setImageResource(R.drawable.ic_thin_back);
        binding.courseLessonList.setPadding(0, 0, 0, ApplicationHelper.dpToPixels(16.0F));
    }

    public void setupScrollViews(RecyclerView recyclerView) {
        if (fastAdapter != null) {
            recyclerView.setHasFixedSize(true);
            fastAdapter.setHasStableIds(true);
            // The header adapter wraps fastAdapter, so header rows sit before the lesson rows in
            // adapter positions.
            recyclerView.setAdapter(headerAdapter.wrap(fastAdapter));
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
            // Restores adapter state from the bundle kept in onCreate, which is null on a fresh
            // start.
            fastAdapter.withSavedInstanceState(savedInstanceState);
        }
    }

    /**
     * Clears the rows and shows the loader before querying. The work runs on an IO thread with its
     * own Realm instance, and objects are copied out of Realm so they stay usable after the
     * finally block closes it. For example, when launched with lesson_uid L and no course_uid, the
     * course is taken from L's collection.
     */
    public final void getLessonsForCourse(final boolean showOnlyDownloaded) {
        fastAdapter.reset();
        binding.loader.setVisibility(View.VISIBLE);

        Disposable whenObservable = Single.fromCallable(() -> {
            CombinedDataModel combinedDataModel;
            Realm realm = Realm.getDefaultInstance();
            String actualCourseUid;
            Course actualCourse = null;
            try {
                if (lessonUid != null) {
                    RealmResults<DownloadLesson> downloadLessons = realm.where(DownloadLesson.class).equalTo("lesson.uid", lessonUid).findAll();
                    if (downloadLessons != null && downloadLessons.size() > 0) {
                        for (int lessonsIndex = 0; lessonsIndex < downloadLessons.size(); lessonsIndex++) {
                            // Takes the first download record of this lesson whose lesson has a
                            // collection; records without one are passed over.
                            if (downloadLessons.get(lessonsIndex).realmGet$lesson().realmGet$collection() != null) {
                                actualCourse = realm.copyFromRealm(downloadLessons.get(lessonsIndex).realmGet$lesson().realmGet$collection());
                                break;
                            }
                        }
                    }
                }
                if (actualCourse != null) {
                    actualCourseUid = actualCourse.realmGet$uid();
                } else {
                    actualCourseUid = courseUid;
                }
                List<Lesson> filteredList = new ArrayList<>();
                Set<String> filteredListUid = new HashSet<>();
                if (actualCourseUid != null) {
                    RealmResults<DownloadLesson> lessons = realm.where(DownloadLesson.class).equalTo("lesson.collection.uid", actualCourseUid).findAll();
                    for (DownloadLesson lesson : lessons) {
                        // Lessons still downloading or failed are left out when only finished downloads are wanted
                        if (lesson.isDownloaded() || ((lesson.isDownloading() || lesson.isFailed()) && !showOnlyDownloaded)) {
                            Lesson nLesson = realm.copyFromRealm(lesson.realmGet$lesson());
                            filteredList.add(nLesson);
                            filteredListUid.add(nLesson.realmGet$uid());
                            // When lessonUid gave no course, the collection of the first lesson
                            // that passes the filter supplies it.
                            if (actualCourse == null) {
                                actualCourse = realm.copyFromRealm(lesson.realmGet$lesson().realmGet$collection());
                            }
                        }
                    }
                }
                combinedDataModel = new CombinedDataModel();
                combinedDataModel.course = actualCourse;
                combinedDataModel.lessons = filteredList;
                combinedDataModel.downloadLessonsUid = filteredListUid;
            } finally {
                realm.close();
            }
            return combinedDataModel;
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(combinedDataModel -> {
                    // There are three outcomes. A resolved course goes on to fetch its items. If
                    // nothing was found but an earlier load set course, for example after every
                    // download was deleted, the load continues with an empty download set so every
                    // lesson shows as not downloaded. Otherwise the empty view is shown and the
                    // edit button is hidden.
                    if (combinedDataModel.course != null) {
                        getAllItemsInCourse(combinedDataModel, showOnlyDownloaded);
                    } else if (course != null) {
                        CombinedDataModel fallbackModel = new CombinedDataModel();
                        fallbackModel.course = course;
                        fallbackModel.downloadLessonsUid = new HashSet<>();
                        fallbackModel.lessons = new ArrayList<>();
                        getAllItemsInCourse(fallbackModel, showOnlyDownloaded);
                    } else {
                        binding.loader.setVisibility(View.GONE);
                        binding.backToolbar.editBtn.setVisibility(View.GONE);
                        binding.emptyTextView.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // On a query error the loader is only hidden, and the list keeps its reset,
                    // empty state.
                    binding.loader.setVisibility(View.GONE);
                    throwable.printStackTrace();
                });

        compositeDisposable.add(whenObservable);
    }

    public final void getAllItemsInCourse(CombinedDataModel combinedDataModel, boolean showOnlyDownloaded) {
        // Makes the resolved course the current one before the request, so the click handlers see
        // it even if the fetch fails.
        courseUid = combinedDataModel.course.realmGet$uid();
        course = combinedDataModel.course;
        // cacheResponse and onResponse both rebuild the rows through sortLessonsList, so the list
        // can be built more than once per load. sameResponse does nothing, and a failure only
        // hides the loader.
        courseService.fetchCombinedCourseItemsAndQuiz(courseUid).enqueue(new OfflineCallBack<Paginated<CourseItem>>(true) {
            @Override
            public void cacheResponse(Call<Paginated<CourseItem>> call, Paginated<CourseItem> response) {
                binding.loader.setVisibility(View.GONE);
                if (response != null) {
                    List<CourseItem> lessonList = response.results;
                    sortLessonsList(lessonList, combinedDataModel, showOnlyDownloaded);
                }
            }

            @Override
            public void onResponse(Call<Paginated<CourseItem>> call, Response<Paginated<CourseItem>> response) {
                binding.loader.setVisibility(View.GONE);
                if (response != null && response.body() != null) {
                    List<CourseItem> lessonList = response.body().results;
                    sortLessonsList(lessonList, combinedDataModel, showOnlyDownloaded);
                }
            }

            @Override
            public void sameResponse(Call<Paginated<CourseItem>> call, Response response) {

            }

            @Override
            public void onFailure(Call<Paginated<CourseItem>> call, Throwable throwable) {
                binding.loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Keeps only lesson items, split into downloaded and not downloaded while keeping server order
     * within each group. Non-downloaded lessons are appended unless showOnlyDownloaded is set. For
     * example, items A (downloaded), B, C (downloaded) and a quiz Q give [A, C, B] with
     * downloadedLessons 2, and the row at index 2 (B) shows the more-lessons text.
     */
    public final void sortLessonsList(List<CourseItem> lessonList, CombinedDataModel combinedDataModel, boolean showOnlyDownloaded) {
        List<CourseItem> optimisedList = new ArrayList<>();
        downloadLessonsUid = combinedDataModel.downloadLessonsUid;
        List<CourseItem> nonDownloadedLessons = new ArrayList<>();
        int downloadedLessons = 0;
        for (int i = 0; i < lessonList.size(); i++) {
            if (lessonList.get(i).isLesson() && downloadLessonsUid.contains(lessonList.get(i).getItemUid())) {
                downloadedLessons++;
                optimisedList.add(lessonList.get(i));
            } else if (lessonList.get(i).isLesson()) {
                nonDownloadedLessons.add(lessonList.get(i));
            }
        }
        if (!showOnlyDownloaded) {
            optimisedList.addAll(nonDownloadedLessons);
        }
        // The Realm instance is opened only for the conversion and closed right after it.
        final Realm realm = Realm.getDefaultInstance();
        List<ManageDownloadLessonItem> finalCourseItems = ManageDownloadLessonItem.convert(optimisedList, this, this, combinedDataModel.course, realm, showOnlyDownloaded);
        realm.close();
        // Index downloadedLessons is the first non-downloaded row, so the flag is set only when
        // both groups are non-empty.
        if (optimisedList.size() > downloadedLessons && downloadedLessons > 0) {
            finalCourseItems.get(downloadedLessons).setShowMoreLessonsText(true);
        }
        recyclerViewItems = optimisedList;
        binding.courseLessonList.setVisibility(View.VISIBLE);
        fastAdapter.reset();
        // Positions shift by one when a header item is shown
        int errors = 0;
        if (course != null) {
            ManageDownloadHeaderItem courseItemHeader = ManageDownloadHeaderItem.convert(combinedDataModel.course, getApplicationContext());
            fastAdapter.add(0, courseItemHeader);
            errors = 1;
        }
        fastAdapter.add(finalCourseItems);
        // Maps each item uid to its adapter position. With a header, [A, C, B] maps A to 1, C to 2
        // and B to 3.
        fastAdapter.itemsToPositionMap.clear();
        for (int i = 0; i < optimisedList.size(); i++) {
            CourseItem courseItem = optimisedList.get(i);
            fastAdapter.itemsToPositionMap.put(courseItem.getItemUid(), i + errors);
        }
        fastAdapter.notifyAdapterDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Disposes pending loads and nulls the binding before super, and afterDelete checks the
        // binding for null to detect this.
        compositeDisposable.dispose();
        binding = null;
        super.onDestroy();
        if (fastAdapter != null) {
            downloadHelper.removeListener(fastAdapter);
        }
    }

    /**
     * Carries the IO-thread query result to the main thread. course and lessons are unmanaged
     * Realm copies, and downloadLessonsUid holds the uids of the lessons that passed the filter.
     */
    public static class CombinedDataModel {
        public List<Lesson> lessons;
        public Course course;
        public Set<String> downloadLessonsUid;
    }
}
