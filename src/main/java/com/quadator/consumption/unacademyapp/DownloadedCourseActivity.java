/*
 * Shows the lessons of one course that are saved on the device, using the course uid and title
 * passed in the intent. setDownloadedLessons reads download records from Realm, then fetches the
 * course's item list over the network. Each response path calls renderLists, which fills a
 * downloaded list and a collapsed "more" list of lessons not yet saved. An edit mode swaps
 * download buttons for checkboxes; checked lesson uids go to DownloadHelper for removal, and
 * afterDelete reloads everything two seconds later. The activity also registers as a
 * DownloadHelper progress listener so rows of lessons still downloading are updated.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.unacademyapp.databinding.ActivityDownloadedCourseBinding;
import com.quadator.consumption.unacademyapp.helpers.DownloadUIHelper;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.Lesson;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.event.DownloadLessonUpdate;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.download.helper.OfflineCallBack;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadedCourseActivity extends BaseActivity implements DownloadHelper.OnFileProgressUpdate {

    @Inject
    public CourseService courseService;
    @Inject
    public DownloadHelper downloadHelper;

    /**
     * Course uid from the intent extra "uid"; both Realm queries and the network fetch are keyed
     * on it.
     */
    public String uid;
    public String title;
    /**
     * Copy of the course found among the download records; it stays null if none matches, and
     * analytics then send an empty course id.
     */
    public Course course;
    public boolean editable = false;
    /**
     * Course items from the last response or cache; null until the first callback, or an empty
     * list after a failure when nothing was known yet.
     */
    public List<CourseItem> items;
    /**
     * Detached copies of finished downloads, sorted by rank in renderInternal;
     * downloaded_lesson_uids holds their uids in load order for the contains checks.
     */
    public List<Lesson> downloaded_lessons = new ArrayList<>();
    public List<String> downloaded_lesson_uids = new ArrayList<>();
    /**
     * Uids of lessons whose checkboxes are checked in edit mode.
     */
    private ArrayList<String> selectedItemsForDeletion = new ArrayList<>();
    private ActivityDownloadedCourseBinding binding;

    @Override
    public void onCreate(Bundle savedInstance) {

        // Injection and the intent reads come first so courseService, downloadHelper, uid and
        // title are set before render runs.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        uid = getIntent().getStringExtra("uid");
        title = getIntent().getStringExtra("title");
        inflator_layout_resource = R.layout.main_inflator_layout;
        showNetworkNotAvailableSnackBar = false;
        super.onCreate(savedInstance);
        removeBehaviour();
        render();
    }

    public void render() {
        activity_layout = getActivityInflater(R.layout.activity_downloaded_course);
        binding = ActivityDownloadedCourseBinding.bind(activity_layout);
        setToolbar();
        setDownloadedLessons();
    }

    public void setToolbar() {
        // Titles over 25 characters are cut: a 30-character title shows its first 25 characters
        // plus "...", 28 characters in all.
        if (title.length() > 25) {
            binding.backToolbarContainer.toolbarText.setText(title.substring(0, 25) + "...");
        } else {
            binding.backToolbarContainer.toolbarText.setText(title);
        }

        binding.backToolbarContainer.backBtn.setOnClickListener(view -> onBackPressed());
        binding.backToolbarContainer.editBtn.setOnClickListener(view -> setEditable(true));
        binding.backToolbarContainer.closeBtn.setOnClickListener(view -> setEditable(false));
        binding.backToolbarContainer.deleteBtn.setOnClickListener(view -> {
            // An empty selection does nothing; otherwise the delete button is hidden so it can't
            // be tapped again while removal runs.
            if (selectedItemsForDeletion.size() == 0) {
                return;
            } else {
                binding.backToolbarContainer.deleteBtn.setVisibility(View.GONE);
            }
            showLoadingDialog("Deleting...");
            deleteDownloadedLessons();
        });
    }

    /**
     * tag is the lesson uid stored on the row's container under R.id.tag.
     */
    public void onCheckedChange(String tag, boolean isChecked) {
        if (isChecked) {
            selectedItemsForDeletion.add(tag);
        } else {
            selectedItemsForDeletion.remove(tag);
        }
    }

    public void deleteDownloadedLessons() {
        // When DownloadHelper reports the removal done, analytics go out for the removed uids,
        // then the field gets a fresh empty list so the next edit session starts clean.
        downloadHelper.removeLessons(selectedItemsForDeletion, () -> {
            sendAllDeleteLessonEvents(selectedItemsForDeletion);
            selectedItemsForDeletion = new ArrayList<>();
            afterDelete();
        });
    }

    public final void sendAllDeleteLessonEvents(ArrayList<String> selectedItemsForDeletion) {
        if (selectedItemsForDeletion == null)
            return;
        // Works on a shallow copy, and each event has its own try, so a failing log call skips
        // only that lesson.
        ArrayList<String> clonedList = (ArrayList<String>) selectedItemsForDeletion.clone();
        try {
            for (int i = 0; i < clonedList.size(); i++) {
                try {
                    HashMapBuilder hashmapBuilder = new HashMapBuilder();
                    hashmapBuilder.add("Lesson ID", clonedList.get(i));
                    hashmapBuilder.add("Course ID", course != null ? course.realmGet$uid() : "");
                    EventServiceBuilder.log("Downloads: Delete Downloaded Content", hashmapBuilder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void afterDelete() {
        // Waits two seconds, then leaves edit mode, reloads the records and redraws; the binding
        // check stops this if the activity was destroyed meanwhile. A DownloadLessonUpdate with
        // value 5 is posted for other subscribers.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (binding == null) {
                return;
            }
            setEditable(false);
            setDownloadedLessons();
            renderInternal();
            dismissLoadingDialog();
            EventBus.getDefault().post( new DownloadLessonUpdate(5));
        }, 2000);
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back leaves edit mode instead of closing the screen.
        if (editable) {
            setEditable(false);
        } else {
            super.onBackPressed();
        }
    }

    public void setEditable(boolean state) {
        editable = state;
        // Only containers inside downloadsList are found, so rows in the "more" list never enter
        // edit mode.
        ArrayList<View> lessonViews = getViewsByTag(binding.downloadsList, "can_be_selected");
        for (View lessonView : lessonViews) {
            if (state) {
                ((CheckBox) lessonView.findViewById(R.id.delete_lesson)).setChecked(false);
                lessonView.findViewById(R.id.delete_lesson).setVisibility(View.VISIBLE);
                lessonView.findViewById(R.id.download_lesson_btn).setVisibility(View.GONE);

                // In edit mode a tap anywhere on the row toggles its checkbox.
                lessonView.setOnClickListener(view -> {
                    CheckBox checkBox = lessonView.findViewById(R.id.delete_lesson);
                    checkBox.setChecked(!checkBox.isChecked());
                });
                ((CheckBox) lessonView.findViewById(R.id.delete_lesson))
                        .setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChange(lessonView.getTag(R.id.tag).toString(), isChecked));
            } else {
                // Leaving edit mode unchecks each box; once a checkbox listener from an earlier
                // session is attached, this also takes that uid out of selectedItemsForDeletion.
                lessonView.findViewById(R.id.container).setOnClickListener(null);
                ((CheckBox) lessonView.findViewById(R.id.delete_lesson)).setChecked(false);
                lessonView.findViewById(R.id.delete_lesson).setVisibility(View.GONE);
                lessonView.findViewById(R.id.download_lesson_btn).setVisibility(View.GONE);
            }
        }
        if (!state) {
            binding.backToolbarContainer.editBtn.setVisibility(View.VISIBLE);
            binding.backToolbarContainer.backBtn.setVisibility(View.VISIBLE);
            binding.backToolbarContainer.closeBtn.setVisibility(View.GONE);
            binding.backToolbarContainer.deleteBtn.setVisibility(View.GONE);
        } else {
            binding.backToolbarContainer.editBtn.setVisibility(View.GONE);
            binding.backToolbarContainer.backBtn.setVisibility(View.GONE);
            binding.backToolbarContainer.closeBtn.setVisibility(View.VISIBLE);
            binding.backToolbarContainer.deleteBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Depth-first search in which a group's matching descendants are added before the group
     * itself, so a matching container inside a matching row yields [container, row].
     */
    public static ArrayList<View> getViewsByTag(ViewGroup root, String tag) {
        ArrayList<View> result = new ArrayList<>();
        int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup)
                result.addAll(getViewsByTag((ViewGroup) child, tag));

            final Object childTag = child.getTag();
            if (childTag != null && childTag.equals(tag))
                result.add(child);

        }
        return result;
    }

    public void setDownloadedLessons() {

        Realm realm = Realm.getDefaultInstance();
        RealmResults<DownloadLesson> downloadLessons =  realm.where(DownloadLesson.class)
                .findAll();
        // Both lists are cleared before refilling, so repeated calls after a delete don't
        // duplicate entries.
        downloaded_lesson_uids.clear();
        downloaded_lessons.clear();
        // Scans every download record for the first whose lesson belongs to this course, compared
        // case-insensitively; copyFromRealm gives an object that stays usable after realm.close().
        for(DownloadLesson downloadLesson: downloadLessons){
            if(downloadLesson.realmGet$lesson().realmGet$collection() == null){
                continue;
            }
            Course collection = realm.copyFromRealm( downloadLesson.realmGet$lesson().realmGet$collection());
            if(collection !=null && collection.realmGet$uid()!= null && !collection.realmGet$uid().isEmpty() && collection.realmGet$uid().equalsIgnoreCase(uid)){
                course = collection;
                break;
            }
        }
        // The second query matches the course uid through the lesson's collection link; only
        // finished downloads are kept, each copied out of Realm.
        RealmResults<DownloadLesson> downloadLessonsForId =  realm.where(DownloadLesson.class).equalTo("lesson.collection.uid", uid)
                .findAll();
        for (DownloadLesson downloadLesson : downloadLessonsForId) {
            if (downloadLesson.isDownloaded()) {
                Lesson lesson = realm.copyFromRealm(downloadLesson.realmGet$lesson());
                downloaded_lessons.add(lesson);
                downloaded_lesson_uids.add(lesson.realmGet$uid());
            }
        }

        // Both a network response and a cached body render the lists. A failure renders the
        // downloaded lessons with whatever course items are already known.
        courseService.fetchCombinedCourseItemsAndQuiz(uid).enqueue(new OfflineCallBack<Paginated<CourseItem>>(true) {
            @Override
            public void onResponse(Call<Paginated<CourseItem>> call, Response<Paginated<CourseItem>> response) {
                if (response != null && response.body() != null) {
                    items = response.body().results;
                    renderLists();
                }

            }

            @Override
            public void onFailure(Call<Paginated<CourseItem>> call, Throwable t) {
                if (items == null) {
                    items = new ArrayList<>();
                }
                renderLists();
            }

            @Override
            public void cacheResponse(Call<Paginated<CourseItem>> call, Paginated<CourseItem> body) {
                if (body != null) {
                    items = body.results;
                    renderLists();
                }
            }

            @Override
            public void sameResponse(Call<Paginated<CourseItem>> call, Response response) {
                //Do nothing
            }
        });
        // The realm closes right after enqueueing, while the callbacks come later, so they use
        // only the copied lessons and the fetched items.
        realm.close();
    }

    public void renderLists() {
        // A null binding means the activity was destroyed; a late callback then does nothing.
        if (binding == null) {
            return;
        }
        renderInternal();
        showContentLayout();
    }

    public void renderInternal() {
        LayoutInflater inflater = getLayoutInflater();
        binding.moreList.removeAllViews();
        binding.downloadsList.removeAllViews();
        // Rank counts only lesson items, from 1, in item order; other items such as quizzes don't
        // advance it. With items [lesson A, quiz, lesson B] and only B downloaded, A shows as "1."
        // in the more list and B gets rank 2.
        int rank = 1;
        for (CourseItem item : items) {
            if (item.isLesson()) {
                if (!downloaded_lesson_uids.contains(item.getLesson().realmGet$uid())) {
                    View view = inflater.inflate(R.layout.course_lesson_item_row, binding.moreList, false);
                    renderItem(view, item.getLesson(),
                            rank, false);
                    binding.moreList.addView(view);
                } else {
                    // A downloaded lesson matching this item, compared case-insensitively, takes
                    // the current rank; downloaded lessons absent from items keep whatever rank
                    // they were stored with.
                    Iterator<Lesson> iterator = downloaded_lessons.iterator();
                    while (iterator.hasNext()) {
                        Lesson lesson = iterator.next();
                        if (lesson.realmGet$uid().equalsIgnoreCase(item.getLesson().realmGet$uid())) {
                            int index = downloaded_lessons.indexOf(lesson);
                            lesson.realmSet$rank(rank);
                            downloaded_lessons.set(index, lesson);
                        }
                    }
                }
                rank++;
            }
        }

        // Downloaded rows are shown in ascending rank.
        Collections.sort(downloaded_lessons, new LessonComparator());

        for (Lesson lesson : downloaded_lessons) {
            View view = inflater.inflate(R.layout.course_lesson_item_row, binding.downloadsList, false);
            int lessonRank = lesson.realmGet$rank();
            renderItem(view, lesson, lessonRank, true);
            binding.downloadsList.addView(view);
        }

        // The more list is collapsed on every redraw and opened only through View all.
        if (binding.moreListWrap.getVisibility() == View.VISIBLE) {
            binding.moreListWrap.setVisibility(View.GONE);
        }

        if (binding.moreList.getChildCount() == 0) {
            binding.moreListWrap.setVisibility(View.GONE);
            binding.viewAll.setVisibility(View.GONE);
        } else {
            binding.viewAll.setVisibility(View.VISIBLE);
            // Tapping View all hides the button, shows the more list, and scrolls to its top after
            // one second.
            binding.viewAll.setOnClickListener(view -> {
                sendViewLessonsClickEvent();
                binding.viewAll.setVisibility(View.GONE);
                binding.moreListWrap.setVisibility(View.VISIBLE);
                scroll_layout.postDelayed(() -> scroll_layout
                                .smoothScrollTo(0, binding.moreListWrap.getTop()),
                        1000);
            });
        }

        checkForItems();
        // Registered on each redraw; onDestroy removes it.
        downloadHelper.addListener(this);

    }


    public void checkForItems() {

        // nothingHeading replaces the list when no downloaded lesson remains.
        if (downloaded_lessons == null || downloaded_lessons.size() == 0) {
            binding.downloadsList.setVisibility(View.GONE);
            binding.nothingHeading.setVisibility(View.VISIBLE);
        } else {
            binding.downloadsList.setVisibility(View.VISIBLE);
            binding.nothingHeading.setVisibility(View.GONE);
        }
    }

    public final void sendLessonClickEvent(Lesson lesson) {
        try {
            HashMapBuilder hashMapBuilder = new HashMapBuilder();
            hashMapBuilder.add("Lesson ID", lesson.realmGet$uid());
            hashMapBuilder.add("Course ID", course != null ? course.realmGet$uid() : "");
            EventServiceBuilder.log("Downloads: Tap Lesson", hashMapBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendViewLessonsClickEvent() {
        try {
            HashMapBuilder hashMapBuilder = new HashMapBuilder();
            hashMapBuilder.add("Course ID", course != null ? course.realmGet$uid() : "");
            EventServiceBuilder.log("Downloads: View All Lessons", hashMapBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills one row; is_downloaded picks the downloaded case, and otherwise the network state
     * decides how the download button looks.
     */
    public void renderItem(View view, Lesson lesson, int rank, boolean is_downloaded) {
        ((TextView) view.findViewById(R.id.lesson_number)).setText(rank + ".");
        ((TextView) view.findViewById(R.id.lesson_title)).setText(lesson.realmGet$title());
        if (is_downloaded) {
            // Downloaded rows open the lesson only outside edit mode, because in edit mode a tap
            // toggles the checkbox instead.
            view.setOnClickListener(v -> {
                if (!editable) {
                    sendLessonClickEvent(lesson);
                    gotoLesson(lesson.realmGet$uid());
                }
            });
            view.findViewById(R.id.download_lesson_btn).setVisibility(View.GONE);
        } else if (QuadatorApplication.getInstance().isConnectedToInterNet()) {
            view.setOnClickListener(v -> {
                sendLessonClickEvent(lesson);
                gotoLesson(lesson.realmGet$uid());
            });
            final ImageView downloadLessonButton = view.findViewById(R.id.download_lesson_btn);
            DownloadLesson downloadLesson = LessonFileHelper.getDownloadLesson(lesson);
            if (LessonFileHelper.isDownloaded(lesson)) {
                downloadLessonButton.setVisibility(View.VISIBLE);
                downloadLessonButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check));
                downloadLessonButton.setOnClickListener(null);
            } else if (downloadLesson != null && downloadLesson.isDownloading()) {
                downloadLessonButton.setVisibility(View.GONE);
                DownloadUIHelper.updateViewProgress(this, downloadLesson, view, false, downloadHelper);
            } else if (!LessonFileHelper.canBeDownloaded(lesson)) {
                downloadLessonButton.setVisibility(View.GONE);
            } else {
                downloadLessonButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_download));
                downloadLessonButton.setOnClickListener((v) -> {
                    try {
                        // The row switches to its in-progress look before the download call; any
                        // throwable is only printed.
                        DownloadUIHelper.updateViewProgressWhenInBetweenProcess(view, false);
                        downloadLesson(lesson);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                });
                downloadLessonButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Offline, the download button is hidden and the row gets no click listener.
            view.findViewById(R.id.download_lesson_btn).setVisibility(View.GONE);
        }

        // Plus lessons show a relative date built from their live class start instead of a
        // duration.
        if (lesson.realmGet$for_plus()) {
            String releaseString = ApplicationHelper.getRelativePlusFormattedDate(lesson.realmGet$live_class().realmGet$live_at());
            ((TextView) view.findViewById(R.id.lesson_duration)).setText(releaseString);
        } else
            ((TextView) view.findViewById(R.id.lesson_duration)).setText(lesson.getDuration());
        // "lesson_<uid>" lets onUpdate find the row, the container's R.id.tag holds the uid for
        // onCheckedChange, and "can_be_selected" marks the container for getViewsByTag.
        view.setTag("lesson_" + lesson.realmGet$uid());
        view.findViewById(R.id.container).setTag(R.id.tag, lesson.realmGet$uid());
        view.findViewById(R.id.container).setTag("can_be_selected");
    }

    public void downloadLesson(Lesson lesson) {
        // Attaching the course links the lesson to it, so the query on lesson.collection.uid can
        // find this download later.
        lesson.realmSet$collection(course);
        downloadHelper.validateAndDownload( this, lesson, null);
        downloadHelper.makePersistentRelatedCalls(lesson);
    }

    @Override
    public void onUpdate(DownloadLesson downloadLesson) {
        // Records without a lesson or a lesson uid are ignored.
        if (downloadLesson.realmGet$lesson() == null || downloadLesson.realmGet$lesson().realmGet$uid() == null) {
            return;
        }
        // Only rows in the more list are updated; runOnUiThread keeps the view work on the main
        // thread whichever thread calls onUpdate.
        View view = binding.moreList.findViewWithTag("lesson_" + downloadLesson.realmGet$lesson().realmGet$uid());
        if (view != null) {
            runOnUiThread(() -> DownloadUIHelper.updateViewProgress(DownloadedCourseActivity.this, downloadLesson, view, false, downloadHelper));
        }

    }

    @Override
    public void onDestroy() {
        // Clearing binding first makes pending afterDelete and renderLists calls return early.
        binding = null;
        super.onDestroy();
        downloadHelper.removeListener( this);
    }


    /**
     * Orders lessons by ascending rank.
     */
    public class LessonComparator implements Comparator<Lesson> {
        @Override
        public int compare(Lesson one, Lesson other) {
            return one.realmGet$rank() - other.realmGet$rank();
        }
    }
}
