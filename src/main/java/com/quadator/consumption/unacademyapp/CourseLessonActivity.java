/*
 * Shows one course as a lesson player above a scrolling list of its lessons and quizzes, with an
 * overview item first and similar courses after. Startup runs in a fixed order: inject services,
 * read the course or lesson uid from the intent, and, when a lesson uid is given, fetch that
 * lesson to learn its course uid. Then fetch the course, build the list, and load the combined
 * item page, which selects and plays an item. The shared fields courseItems, selected_iitem,
 * current_item_uid and nextCourseItem link selection, auto-next, watch counting and download
 * status. EventBus subscribers, the download progress listener and an orientation listener keep
 * enrollment, progress, info bar and full screen in step with outside changes.
 */
package com.quadator.consumption.unacademyapp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.oldNetworkingModule.UnPaginatedFeaturedList;
import com.quadator.consumption.oldNetworkingModule.callbacks.OfflineCallBack;
import com.quadator.consumption.oldNetworkingModule.models.FeaturedList;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.adapterItems.CourseLessonItem;
import com.quadator.consumption.unacademyapp.adapterItems.CourseOverviewItem;
import com.quadator.consumption.unacademyapp.adapterItems.SimilarHeaderItem;
import com.quadator.consumption.unacademyapp.adapterItems.SimilarListItem;
import com.quadator.consumption.unacademyapp.adapters.CourseLessonCombinedAdapter;
import com.quadator.consumption.unacademyapp.databinding.ActivityCourseLessonBinding;
import com.quadator.consumption.unacademyapp.events.ControlVisibilityEvent;
import com.quadator.consumption.unacademyapp.events.CourseCheckUncheckEvent;
import com.quadator.consumption.unacademyapp.events.CourseEnrollEvent;
import com.quadator.consumption.unacademyapp.events.ReviewUpdateEvent;
import com.quadator.consumption.unacademyapp.events.TrackedCourseChangeEvent;
import com.quadator.consumption.unacademyapp.events.VideoOneSecWatchEvent;
import com.quadator.consumption.unacademyapp.events.VideoWatchedEvent;
import com.quadator.consumption.unacademyapp.helpers.DownloadUIHelper;
import com.quadator.consumption.unacademyapp.helpers.LessonDownloadDialogHelper;
import com.quadator.consumption.unacademyapp.helpers.QuizHelper;
import com.quadator.consumption.unacademyapp.helpers.SnackHelper;
import com.quadator.consumption.unacademyapp.helpers.StreakHelper;
import com.quadator.consumption.unacademyapp.models.CombinedDownloadDialogState;
import com.quadator.consumption.unacademyapp.models.CourseWatchedPercentChangeEvent;
import com.quadator.consumption.unacademyapp.models.DownloadAllHelperCounts;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.models.LoadFlag;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.DownloadManager;
import com.quadator.consumption.unacademyapp.utils.LessonDownloadInterface;
import com.quadator.consumption.unacademyapp.utils.LessonStreakInterface;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.OnStoragePermissionSuccessCallBack;
import com.quadator.consumption.unacademyapp.utils.TutorialPromptHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.consumption.unacademyapp.views.PlayerWebView;
import com.quadator.consumption.unacademyapp.views.ProgressBarAnimation;
import com.quadator.course.api.CourseService;
import com.quadator.course.api.CourseURLInterface;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.CourseTracking;
import com.quadator.course.entity.Lesson;
import com.quadator.course.entity.Ratings;
import com.quadator.course.entity.Review;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.event.DownloadLessonUpdate;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.LessonFileHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the infinite-scroll course base activity and implements three callbacks: file progress
 * updates from DownloadHelper, the streak interface that reports the selected item and streak
 * state, and the lesson download interface used for single-lesson downloads.
 */
public class CourseLessonActivity
        extends InfiniteBaseCourseLessonActivity
        implements DownloadHelper.OnFileProgressUpdate, LessonStreakInterface, LessonDownloadInterface {

    /**
     * Course uid used by every course, rating, item and list request. It comes from the intent, or
     * from the fetched lesson's collection when the activity opened on a lesson;
     * fetchAndUpdateInfiniteScrollData does nothing while it is null or empty.
     */
    public String uid;
    /**
     * Read from the intent only on the non-deep-link path, so a deep link leaves it empty and
     * render fetches the course directly. When set, it also decides which item is selected first
     * after the item page loads.
     */
    public String lesson_uid = "";
    /**
     * Uid of the selected lesson or quiz. setNextItem compares it with each item's uid, and
     * onUpdate uses it to drop download progress for any other lesson.
     */
    public String current_item_uid = "";
    public Course course;
    /**
     * Kept after super.onCreate so later code can read the bundle the activity was created with.
     */
    public Bundle savedInstanceState;

    /*
    ADAPTER
     */

    public CourseOverviewItem overviewItem;
    /**
     * The highlighted list item, null until the first non-empty item page arrives. The
     * download-all menu click, streak callbacks, orientation handling and watch events all read
     * it.
     */
    public CourseLessonItem selected_iitem;
    /**
     * Item after the selected one, computed by setNextItem. It is null when the selected item is
     * last or when the lookup throws, and keeps its old value when no item matches
     * current_item_uid.
     */
    public CourseItem nextCourseItem;
    /**
     * First list returned by fetchAndRenderListTopNav that already contains this course; it is
     * reset to null before each recount.
     */
    public FeaturedList first_added_list;
    /**
     * Last slide URL handed to the download manager.
     */
    public String url;

    /*
    FLAGS
     */
    public boolean isSimilarCoursesFetched = false;
    /**
     * Latest combined page of lessons and quizzes, replaced whole by each fetch result. Download
     * counts, watch counts, next-item lookup and download-all all iterate its results.
     */
    public Paginated<CourseItem> courseItems = null;
    /**
     * True from the moment the streak screen is shown until goToNextItem runs; it is exposed
     * through isStreakAnimationPlaying().
     */
    public boolean isStreakAnimationPlaying = false;
    /**
     * Number of the user's lists containing this course. Any value above zero switches the
     * add-list icon to its checked form.
     */
    public int added_list_count = 0;
    /**
     * Guards fetchAndRenderListTopNav so that only one delayed list request is pending at a time.
     * Every response and failure path clears it.
     */
    public boolean fetchingLists = false;
    /**
     * Set once in fetchAndRenderCourseAfterLesson. Because it stays set, whichever of the cached
     * and network lesson responses arrives second does not start another course fetch.
     */
    public boolean fetchingCourse = false;
    public boolean scrolling = false;
    /**
     * Set to false only when the hide animation ends, but to true as soon as the show animation
     * starts, so a bar that is still sliding out counts as visible.
     */
    public boolean isInfoBarVisible = true;
    /**
     * Last control visibility received, used to ignore repeated events and, once a download
     * finishes or is cancelled, to re-hide the bar when the controls were hidden.
     */
    public boolean previousControlVisibility = true;
    /**
     * While true, control visibility events cannot hide the info bar, so the download progress
     * stays in view.
     */
    public boolean isCurrentLessonDownloading = false;
    /**
     * Reused by the scroll listener for every visibility check instead of allocating a new Rect on
     * each scroll.
     */
    public Rect firstChildVisibleRect = new Rect();

    /**
     * Handler and pending runnable for debounced orientation switches. onDestroy removes the
     * runnable and nulls both, and the orientation listener checks handler for null before using
     * it.
     */
    public Handler handler = new Handler();
    public Runnable runnable;
    /**
     * Whether full screen was entered in normal landscape (true) or in reverse landscape (false).
     */
    public boolean normalLandscape = false;
    /**
     * UI Views
     */
    public MenuItem addList;
    /**
     * Menu item captured in onPrepareOptionsMenu, so it stays null until the options menu is first
     * prepared; setUpDownloadAllButton skips it while null.
     */
    public MenuItem downloadAllbutton;
    public LinearLayout enrollBtnWrap;
    public TextView tvCountCourseDuration;
    /**
     * Attached to the bottom bar only while the user is not enrolled. The scroll listener turns it
     * off over the similar courses section.
     */
    public CourseBottomBehaviour courseBottomBehaviour;

    /**
     * The injected services stay null until the inject call at the start of onCreate.
     */
    @Inject
    public DownloadHelper downloadHelper;
    @Inject
    public DownloadManager downloadManager;
    @Inject
    public CourseService courseService;
    @Inject
    public CourseURLInterface courseURLInterface;

    @Inject public StreakHelper streakHelper;

    /**
     * Bound in render and set to null in onDestroy; the player and list views are reached only
     * through it.
     */
    private ActivityCourseLessonBinding binding;
    /**
     * Created in render with the live quiz view and shown when a quiz item is selected; it is
     * destroyed in onDestroy.
     */
    public QuizHelper quizHelper;

    public RelativeLayout bottomBar;
    /**
     * Routes the download dialog's clicks and state queries back into this activity. Each download
     * path checks connectivity first and then, if storage permission is needed, defers the
     * download until permission is granted.
     */
    private final LessonDownloadDialogHelper.LessonDownloadDialogInterface downloadDialogInterface = new LessonDownloadDialogHelper.LessonDownloadDialogInterface() {
        @Override
        public void onSlideDownloadClick(Lesson lesson, String url) {
            // Swaps the passed lesson into courseItems before downloading, so the list holds this
            // lesson instance.
            updateCurrentLessonAfterPDFPurchase(lesson);
            // When permission is needed, the download runs from the success callback; otherwise it
            // runs at once.
            if (shouldAskForStoragePermission()) {
                OnStoragePermissionSuccessCallBack onStoragePermissionSuccessCallBack =
                        () -> downloadSlideThroughDownloadManager(url, lesson);

                askForStoragePermission(onStoragePermissionSuccessCallBack);
            } else {
                downloadSlideThroughDownloadManager(url, lesson);
            }
        }

        @Override
        public void onCourseDownloadClick() {
            // Offline taps show only a network error snackbar, with no permission prompt and no
            // download.
            if (QuadatorApplication.getInstance().isConnectedToInterNet()) {
                if (shouldAskForStoragePermission()) {
                    OnStoragePermissionSuccessCallBack onStoragePermissionSuccessCallBack = () -> downloadAllLessons();

                    askForStoragePermission(onStoragePermissionSuccessCallBack);
                } else {
                    downloadAllLessons();
                }
            } else {
                SnackHelper.showNetworkConnectionErrorSnackBar(CourseLessonActivity.this);
            }
        }

        @Override
        public void onCourseCancelDownloadClick() {
            cancelAllLessons();
        }

        @Override
        public void onLessonDownloadClick(Lesson lesson) {
            if (QuadatorApplication.getInstance().isConnectedToInterNet()) {
                if (shouldAskForStoragePermission()) {
                    OnStoragePermissionSuccessCallBack onStoragePermissionSuccessCallBack =
                            new OnStoragePermissionSuccessCallBack() {
                                @Override
                                public void onSuccess() {
                                    downloadLesson(lesson);
                                }
                            };
                    askForStoragePermission(onStoragePermissionSuccessCallBack);
                } else {
                    downloadLesson(lesson);
                }
            } else {
                SnackHelper.showNetworkConnectionErrorSnackBar(CourseLessonActivity.this);
            }
        }

        @Override
        public void onLessonCancelDownloadClick(Lesson lessonOld) {
            cancelLesson(lessonOld);
        }

        @Override
        public void onInviteFriendsClick() {
            // Opens invite friends from the PDF download source, then logs the learner's username
            // and credits, falling back to null and 0 when no user is signed in.
            gotoInviteFriendsActivity("PDF Download");
            PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
            LogWrapper.uaLog("Pdf Download: Get Credits Clicked",
                    "", new HashMapBuilder()
                            .add("Learner Username", privateUser != null ? privateUser.getUsername() : null)
                            .add("Current Credits", privateUser != null ? privateUser.getCredits() : 0)
                            .build()
            ).sendLog().sendToAnalytics();
        }

        @Override
        public Single<CombinedDownloadDialogState> getLessonDownloadState(Lesson lessonOld, CombinedDownloadDialogState combinedDownloadDialogState) {
            // Each state query builds a Single from the activity's Realm-based lookup; the dialog
            // helper decides where it subscribes.
            return CourseLessonActivity.this.getLessonDownloadState(lessonOld, combinedDownloadDialogState);
        }

        @Override
        public Single<CombinedDownloadDialogState> getCourseDownloadState(CombinedDownloadDialogState combinedDownloadDialogState) {
            return CourseLessonActivity.this.getCourseDownloadState(combinedDownloadDialogState);
        }

        @Override
        public boolean isActivityFinishing() {
            // Lets the dialog helper stop work once the activity is finishing.
            return isFinishing();
        }
    };

    /**
     * Built in onCreate right after injection, so it receives the injected courseService.
     */
    private LessonDownloadDialogHelper lessonDownloadDialogHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so courseService is already set when the dialog helper below
        // receives it and when render later uses it.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        lessonDownloadDialogHelper = new LessonDownloadDialogHelper(downloadDialogInterface, courseService);
        parentCourseLessonActivity = true;
        Intent args = getIntent();
        // A deep link supplies only the course uid through the extras bundle, leaving lesson_uid
        // at its empty default. The normal path also reads lesson_uid, which is null when that
        // extra is absent.
        if (args.getBooleanExtra("is_deep_link_flag", false)) {
            uid = args.getExtras().getString("uid");
        } else {
            uid = args.getStringExtra("uid");
            lesson_uid = args.getStringExtra("lesson_uid");
        }
        // These toolbar settings are assigned before super.onCreate, so they already hold these
        // values while it runs.
        show_toolbar = true;
        show_toolbar_share = false;
        toolbarColor = "#FFFFFF";
        toolbarLayout = R.menu.course_lesson_toolbar;
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        removeBehaviour();
        setBackBtnColorToBlack();
        setOverflowIconToBlack();
        // The bottom behaviour and bottom bar views are looked up after super.onCreate and before
        // render, because renderCourse uses bottomBar and enrollBtnWrap.
        courseBottomBehaviour = new CourseBottomBehaviour();
        bottomBar = findViewById(R.id.course_bottom_bar);
        enrollBtnWrap = findViewById(R.id.enrollWrap);
        tvCountCourseDuration = findViewById(R.id.tv_lesson_count_course_duration);
        render();
    }


    /**
     * Reads the system auto-rotate setting, with 0 as the default when the setting is absent, so a
     * missing value counts as auto-rotate off.
     */
    public boolean isAutoRotateEnable() {
        return Settings.System.getInt(QuadatorApplication.getInstance().getApplicationContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    public void render() {
        // Inflates the course layout, stores it in activity_layout and binds it; every later view
        // access goes through this binding.
        binding = ActivityCourseLessonBinding.bind(activity_layout = getActivityInflater(R.layout.activity_course_lesson));
        quizHelper = new QuizHelper(binding.playerView.liveQuiz.liveQuiz, this, courseService);
        // With a lesson uid, the lesson is fetched first to find its course, and the course is
        // fetched from there; without one, the course is fetched directly by uid.
        if (!ApplicationHelper.isNullOrEmpty(lesson_uid)) {
            // The callback is told whether the device is currently offline, and both network and
            // cached lessons lead to the course fetch.
            courseService.fetchLesson(lesson_uid).enqueue(new OfflineCallBack<Lesson>(!QuadatorApplication.getInstance().isConnectedToInterNet()) {
                @Override
                public void onResponse(@NonNull Call<Lesson> call, @NonNull Response<Lesson> response) {
                    // Results that arrive after the user has left are dropped so the finishing
                    // activity is not updated.
                    if (isNotInApp()) {
                        return;
                    }
                    if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                        fetchAndRenderCourseAfterLesson(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Lesson> call, @NonNull Throwable t) {
                }

                @Override
                public void cacheResponse(Call<Lesson> call, Lesson lesson) {
                    if (isNotInApp()) {
                        return;
                    }
                    if (lesson != null) {
                        fetchAndRenderCourseAfterLesson(lesson);
                    }
                }

                @Override
                public void sameResponse(Call<Lesson> call, Response response) {

                }
            });
        } else {
            fetchAndRenderCourse();
        }
    }

    public void fetchAndRenderCourseAfterLesson(Lesson lesson) {
        // A lesson's collection is its course. Without one there is nothing to render, so only an
        // error snackbar is shown.
        if (lesson.realmGet$collection() != null) {
            this.uid = lesson.realmGet$collection().realmGet$uid();
            if (!this.fetchingCourse) {
                this.fetchingCourse = true;
                fetchAndRenderCourse();
            }
        } else {
            SnackHelper.showErrorSnackbar(this, "Looks like this lesson does not belong to any course.");
        }
    }

    /**
     * The upvote click is optimistic: the count and flag flip locally and the view refreshes
     * before the request is sent, and toggleRecommend rolls this back on failure. For example,
     * with 10 upvotes and not recommended, a tap shows 11 and recommended, then sends "recommend".
     */
    public void updatePlayerButtons(final Lesson lesson) {
        updateRecommendView(lesson);
        binding.playerView.llUpvote.setOnClickListener(v -> {
            if (lesson.realmGet$recommended()) {
                lesson.realmSet$recommend_count(lesson.realmGet$recommend_count() - 1);
            } else {
                lesson.realmSet$recommend_count(lesson.realmGet$recommend_count() + 1);
            }
            lesson.realmSet$recommended(!lesson.realmGet$recommended());
            updateRecommendView(lesson);
            toggleRecommend(lesson);
        });
        updateCommentCount(lesson);
        binding.playerView.llComment.setOnClickListener(v -> {
            // The author uid is passed as an empty string when the lesson has no author.
            gotoCommentList(lesson.realmGet$uid(), lesson.realmGet$title(), false, lesson.realmGet$author() != null ? lesson.realmGet$author().realmGet$uid() : "");
        });
        binding.playerView.llShare.setOnClickListener(v -> {
            shareItem(lesson);
        });


        // A missing download record counts as not downloading, which the info bar logic reads
        // through isCurrentLessonDownloading.
        DownloadLesson downloadLesson = LessonFileHelper.getDownloadLesson(lesson);

        DownloadUIHelper.updateForCourseActivity(downloadLesson,
                lesson,
                binding.playerView.downloadLessonBtnWrap,
                this, downloadHelper);
        isCurrentLessonDownloading = downloadLesson != null && downloadLesson.isDownloading();
    }

    /**
     * Only one shared browser plays at a time. If it already holds this lesson, only its video
     * service is removed; for any other lesson it is finished. The embedded player is then set up
     * for this item.
     */
    public final void playLesson(CourseLessonItem courseLessonItem) {
        if (BaseActivity.browser != null) {
            if (BaseActivity.browser.lesson != null && BaseActivity.browser.lesson.realmGet$uid().equalsIgnoreCase(courseLessonItem.obj.getLesson().realmGet$uid())) {
                BaseActivity.browser.removeVideoService();
            } else {
                BaseActivity.browser.finish();
            }
        }
        binding.playerView.lessonPlayerEmbed.lessonPlayerEmbed.setupThumb(courseLessonItem.obj, false, true);
        binding.playerView.lessonPlayerEmbed.lessonPlayerEmbed.setupBrowser();
        // Tapping the embedded player runs the whole setup again for the same item.
        binding.playerView.lessonPlayerEmbed.lessonPlayerEmbed.setOnClickListener((View v) -> {
            playLesson(courseLessonItem);
        });
        updatePlayerButtons(courseLessonItem.obj.getLesson());
    }

    /**
     * Selects the item, then plays it if it is a lesson or shows it if it is a quiz.
     */
    @Override
    public void handleCourseItem(CourseLessonItem item) {
        selectItem(item, true);
        if (item.obj.isLesson()) {
            hideQuizLayout();
            playLesson(item);
        } else if (item.obj.isQuiz()) {
            stopVideoPlayingAndHideInfoBar();
            showQuizLayout(item);
        }

    }

    /**
     * Destroys the shared web view when a browser exists. After 500 ms it hides the info bar if it
     * is still visible, giving the layout time to settle first.
     */
    public final void stopVideoPlayingAndHideInfoBar() {
        if (browser != null) {
            PlayerWebView.destroyWebview();
        }
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (isInfoBarVisible) {
                hideInfoBar();
            }
        }, 500);
    }

    public final void hideQuizLayout() {
        binding.playerView.liveQuiz.liveQuiz.setVisibility(View.GONE);
    }

    public final void showQuizLayout(CourseLessonItem courseLessonItem) {
        binding.playerView.liveQuiz.liveQuiz.setVisibility(View.VISIBLE);
        quizHelper.fetchAndSetupTheQuiz(courseLessonItem.obj.getQuiz().uid);
    }

    /**
     * Shows the formatted upvote count, with a green thumb when the user recommended the lesson
     * and a white one otherwise.
     */
    public final void updateRecommendView(Lesson lesson) {
        binding.playerView.upvotesCount.setText(ApplicationHelper.formattedPluralize(lesson.realmGet$recommend_count(), "", ""));
        if (lesson.realmGet$recommended()) {
            binding.playerView.ivThumb.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_thumb_up_green));
        } else {
            binding.playerView.ivThumb.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_thumb_up_white));
        }
    }


    /**
     * Finds the item whose uid equals current_item_uid and takes the one after it. Lessons without
     * a video get a null uid, so they never match. For results [A, B, C], current B gives C, and
     * current C gives null. Any exception, such as courseItems still being null, also leaves null.
     */
    public void setNextItem() {
        try {
            for (CourseItem courseItem : courseItems.results) {
                String uid = courseItem.isLesson() ? (courseItem.getLesson().realmGet$video() != null ? courseItem.getLesson().realmGet$uid() : null) : courseItem.getQuiz().uid;
                if (current_item_uid.equals(uid)) {
                    // indexOf returns the first equal element, so the next item is taken relative
                    // to the first occurrence.
                    int index = courseItems.results.indexOf(courseItem);
                    if (index + 1 < courseItems.results.size()) {
                        nextCourseItem = courseItems.results.get(index + 1);
                    } else {
                        nextCourseItem = null;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            nextCourseItem = null;
            e.printStackTrace();
        }
    }


    /**
     * The comment count is turned into text by appending it to an empty string.
     */
    public final void updateCommentCount(Lesson lesson) {
        binding.playerView.commentsCount.setText(lesson.comments_count + "");
    }


    /**
     * This method fetches a course from storage (if)>network and then renders it.
     */
    public void fetchAndRenderCourse() {
        fetchAndRenderCourse(true);
    }

    /**
     * With useCache false the cached course is ignored and only the network response renders.
     * Progress events use this so a stored copy without the new progress does not render first.
     */
    public void fetchAndRenderCourse(boolean useCache) {
        courseService.fetchCourse(uid).enqueue(new OfflineCallBack<Course>() {
            @Override
            public void onResponse(@NonNull Call<Course> call, @NonNull Response<Course> response) {
                if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    renderCourse(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Course> call, @NonNull Throwable t) {
            }

            @Override
            public void cacheResponse(Call<Course> call, Course cachedCourse) {
                if (useCache && cachedCourse != null) {
                    renderCourse(cachedCourse);
                }
            }

            @Override
            public void sameResponse(Call<Course> call, Response response) {

            }
        });
    }

    /**
     * Stores the course and refreshes the add-list icon if the menu is ready. The bottom bar is
     * shown only when the user is not enrolled. The first call builds the list and shows the
     * content; later calls rebuild the list.
     */
    public void renderCourse(Course course) {
        this.course = course;
        if (addList != null) {
            setupAddList();
        }
        setupBottomBar(!this.course.is_enrolled);
        if (!content_layout_shown) {
            setupRecyclerView();
            showContentLayout();
        } else {
            onUpdateRecyclerView();
        }
    }

    /**
     * Builds text such as "3 lessons • " followed by the formatted total video duration. For
     * example, videos of 120 and 180 add up to 300 for getCourseDuration, while quizzes and
     * lessons without video add nothing. Nothing is written when the course is null or has no
     * items.
     */
    public final void updateCourseDurationText() {
        if (course != null && course.realmGet$item_count() > 0) {
            String mCountCourseDuration = course.realmGet$item_count() + " lessons";
            List<CourseItem> items = course.items;
            if (items != null && items.size() > 0) {
                mCountCourseDuration += " • ";
                Float duration = 0f;
                for (CourseItem item : course.items) {
                    if (item.getLesson() != null) {
                        if (item.getLesson().realmGet$video() != null) {
                            duration += item.getLesson().realmGet$video().realmGet$duration();
                        }
                    }
                }
                mCountCourseDuration += ApplicationHelper.getCourseDuration(duration);
            }
            tvCountCourseDuration.setText(mCountCourseDuration);
        }
    }

    /**
     * Creates the adapters, wires infinite scrolling and puts the overview item at adapter
     * position 0. The rating and item stats later replace that position in place.
     */
    public void setupRecyclerView() {
        fastAdapter = new CourseLessonCombinedAdapter(this);
        headerAdapter = new HeaderAdapter<>();
        setupInfiniteScrollViews(binding.courseLessonList, false);

        overviewItem = CourseOverviewItem.convert(course, this);
        fastAdapter.add(overviewItem);

        binding.courseLessonList.setBackgroundColor(getResources().getColor(R.color.all_lessons_background_color));
        binding.courseLessonList.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager manager = (LinearLayoutManager) binding.courseLessonList.getLayoutManager();
                        // The course name appears in the toolbar once the first item has scrolled
                        // out of view. Before that, it appears only when the title view's visible
                        // rectangle ends above the top.
                        if (manager.findFirstVisibleItemPosition() > 0) {
                            setTitle(course.realmGet$name());
                        } else {
                            View childView = manager.getChildAt(0);
                            if (childView != null) {
                                View titleView = childView.findViewById(R.id.rl_title_view);
                                if (titleView != null) {
                                    try {
                                        titleView.getLocalVisibleRect(firstChildVisibleRect);
                                        if (firstChildVisibleRect.bottom < 0) {
                                            setTitle(course.realmGet$name());
                                        } else {
                                            setTitle("");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // The bottom bar behaviour is disabled while the last completely visible
                        // position lies in the similar courses section, and enabled otherwise.
                        try {
                            // For example, with 20 course entries and 5 similar courses,
                            // end_of_course_start is 26 and below_start_of_course_end is 21. A
                            // last completely visible position from 21 to 25 gives false; any
                            // other position gives true.
                            int end_of_course_start = fastAdapter.getAdapterItemCount() + 1 + (similarCourseListAdapter.getAdapterItemCount());
                            int below_start_of_course_end = fastAdapter.getAdapterItemCount() + 1;
                            int findLastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                            boolean val;

                            val = !(findLastCompletelyVisibleItemPosition < end_of_course_start && findLastCompletelyVisibleItemPosition >= below_start_of_course_end);

                            courseBottomBehaviour.setBehaviourEnabled(val);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );


        // Registers this activity for download progress; onDestroy removes the registration.
        downloadHelper.addListener(this);

        //fetch and render stats
        fetchAndRenderCourseItemStats();
        fetchAndRenderCourseRatingStats();
        fetchAndRenderListTopNav();
    }

    /**
     * Clears the adapter, adds a freshly converted overview item and starts a new infinite load
     * with a new LoadFlag. It needs the adapters that setupRecyclerView creates, so it does
     * nothing before the first render.
     */
    public void onUpdateRecyclerView() {
        if (course != null && this.fastAdapter != null && headerAdapter != null) {
            this.fastAdapter.reset();
            this.overviewItem = CourseOverviewItem.convert(course, this);

            try {
                this.fastAdapter.add(this.overviewItem);
            } catch (Exception e) {
            }

            loadFlag = new LoadFlag();
            loadInfiniteScrollData(2);
        }
    }

    /**
     * Uses the same combined endpoint as the item list, but only to fill the overview's course
     * items, which feed the duration text.
     */
    public void fetchAndRenderCourseItemStats() {
        courseService.fetchCombinedCourseItemsAndQuiz(uid).enqueue(new OfflineCallBack<Paginated<CourseItem>>() {
            @Override
            public void onResponse(@NonNull Call<Paginated<CourseItem>> call, @NonNull Response<Paginated<CourseItem>> response) {
                if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    renderCourseItemStats(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Paginated<CourseItem>> call, @NonNull Throwable t) {
            }

            @Override
            public void cacheResponse(Call<Paginated<CourseItem>> call, Paginated<CourseItem> paginated) {
                if (paginated != null) {
                    renderCourseItemStats(paginated);
                }
            }

            @Override
            public void sameResponse(Call<Paginated<CourseItem>> call, Response response) {

            }
        });
    }

    public void fetchAndRenderCourseRatingStats() {
        courseService.fetchCourseRatings(uid).enqueue(new OfflineCallBack<Ratings>() {
            @Override
            public void onResponse(@NonNull Call<Ratings> call, @NonNull Response<Ratings> response) {
                if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    renderCourseRatingStats(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Ratings> call, @NonNull Throwable t) {
            }

            @Override
            public void cacheResponse(Call<Ratings> call, Ratings ratings) {
                // The cached path also checks isFinishing before rendering.
                if (!isFinishing() && ratings != null) {
                    renderCourseRatingStats(ratings);
                }
            }

            @Override
            public void sameResponse(Call<Ratings> call, Response response) {

            }
        });
    }

    /**
     * Writes the ratings and the user's own review into both the overview item's course and the
     * activity's course, then replaces and redraws position 0. A finishing activity, or one whose
     * list is not yet built, is left unchanged.
     */
    public void renderCourseRatingStats(Ratings ratings) {
        if (isFinishing()) {
            return;
        }
        if (fastAdapter != null && overviewItem != null) {
            Review review = ratings.review;
            overviewItem.course.ratings = ratings;
            overviewItem.course.user_review = review;
            course.ratings = ratings;
            course.user_review = review;
            fastAdapter.set(0, overviewItem);
            fastAdapter.notifyAdapterItemChanged(0);
        }
    }

    /**
     * Stores the fetched items on both course references, redraws the overview and recomputes the
     * lesson count and duration text.
     */
    public void renderCourseItemStats(Paginated<CourseItem> paginated) {
        if (isFinishing()) {
            return;
        }
        if (fastAdapter != null && overviewItem != null) {
            overviewItem.course.items = paginated.results;
            course.items = paginated.results;
            fastAdapter.set(0, overviewItem);
            fastAdapter.notifyAdapterItemChanged(0);
        }
        updateCourseDurationText();
    }

    /**
     * The request takes only the uid; page is just handed on to the result handler along with
     * whether the data came from cache.
     */
    @Override
    public void fetchAndUpdateInfiniteScrollData(int page) {
        if (ApplicationHelper.isNullOrEmpty(uid)) {
            return;
        }
        courseService.fetchCombinedCourseItemsAndQuiz(uid).enqueue(new OfflineCallBack<Paginated<CourseItem>>() {
            @Override
            public void onResponse(@NonNull Call<Paginated<CourseItem>> call, @NonNull Response<Paginated<CourseItem>> response) {
                if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    afterInfiniteScrollFetchActionsWrapper(response.body(), page, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Paginated<CourseItem>> call, @NonNull Throwable t) {
            }

            @Override
            public void cacheResponse(Call<Paginated<CourseItem>> call, Paginated<CourseItem> paginated) {
                if (paginated != null) {
                    afterInfiniteScrollFetchActionsWrapper(paginated, page, true);
                }
            }

            @Override
            public void sameResponse(Call<Paginated<CourseItem>> call, Response response) {

            }
        });
    }

    /**
     * courseItems is replaced before the empty check, so an empty page still clears the previous
     * results. After that, nothing else happens for an empty page.
     */
    public void afterInfiniteScrollFetchActionsWrapper(Paginated<CourseItem> courseItems, int page, boolean fromCache) {
        this.courseItems = courseItems;
        if (courseItems.results.size() > 0) {
            List items = CourseLessonItem.convert(this.courseItems.results, this, course);
            // The requested lesson, else the course's next lesson, is selected first.
            String uidToSelect = this.lesson_uid;
            if (ApplicationHelper.isNullOrEmpty(uidToSelect)) {
                CourseTracking progress = course.progress;
                if (progress != null && !ApplicationHelper.isNullOrEmpty(progress.next_lesson_uid)) {
                    uidToSelect = course.progress.next_lesson_uid;
                }
            }
            // Each item is checked in order and the last match wins. The comparison ignores case,
            // and a null uidToSelect matches nothing because equalsIgnoreCase(null) returns false.
            for (CourseLessonItem item : (List<CourseLessonItem>) items) {
                if (item.obj.isLesson()) {
                    if (item.obj.getLesson().realmGet$uid().equalsIgnoreCase(uidToSelect)) {
                        current_item_uid = item.obj.getLesson().realmGet$uid();
                        selected_iitem = item;
                    }
                } else if (item.obj.isQuiz() && item.obj.getQuiz().uid.equalsIgnoreCase(uidToSelect)) {
                    current_item_uid = item.obj.getQuiz().uid;
                    selected_iitem = item;
                }
            }
            // A selection kept from an earlier load remains in place, so the first-item fallback
            // applies only when nothing has been selected yet.
            if (selected_iitem == null) {
                CourseLessonItem firstItem = (CourseLessonItem) items.get(0);
                if (firstItem.obj.isLesson()) {
                    current_item_uid = firstItem.obj.getLesson().realmGet$uid();
                    selected_iitem = firstItem;
                } else if (firstItem.obj.isQuiz()) {
                    current_item_uid = firstItem.obj.getQuiz().uid;
                    selected_iitem = firstItem;
                }
            }
            // Selecting plays the lesson or opens the quiz immediately, before the base class adds
            // the items to the list.
            if (selected_iitem != null) {
                handleCourseItem(selected_iitem);
            }
            // Compared by identity; when the first item is selected the list stays at the top and
            // no scroll happens.
            boolean isFirstItemSelected = selected_iitem == items.get(0);
            afterInfiniteScrollFetchActions(courseItems, items, binding.emptyViewContainer.emptyView, binding.courseLessonList, page, fromCache);
            // Creates a new orientation listener, which replaces the field on each load.
            setOrientationChange();
            if (!isFirstItemSelected) {
                scrollTillPlayingLesson();
            }
            setUpDownloadAllButton();
            // Similar courses are requested once per activity; a failed request clears the flag so
            // a later load can try again.
            if (!isSimilarCoursesFetched && course != null) {
                isSimilarCoursesFetched = true;
                fetchSimilarCourses(uid);
            }
            rootLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            // The slide download prompt waits one second so the menu item it points at has been
            // laid out.
            new Handler().postDelayed(() -> showPromptForSlideDownload(), 1000);
        }
    }

    public final void showPromptForSlideDownload() {
        TutorialPromptHelper.showPromptForSlideDownload(this, R.id.download_all_btn, null);
    }

    /**
     * Fetches on the IO scheduler, delivers on the main thread, and registers the subscription
     * with addDisposable. An empty result adds neither the header nor the list.
     */
    public final void fetchSimilarCourses(String courseUid) {
        addDisposable(courseService.fetchRelevantCourses(courseUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Course>>() {
                    @Override
                    public void onSuccess(List<Course> courses) {
                        if (courses.size() > 0) {
                            List<SimilarListItem> similarListItems = SimilarListItem.convert(courses, CourseLessonActivity.this);
                            similarCourseHeaderAdapter.add(new SimilarHeaderItem[]{new SimilarHeaderItem(getString(R.string.similar_courses))});
                            similarCourseListAdapter.add(similarListItems);
                            similarCourseListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        isSimilarCoursesFetched = false;
                    }
                }));
    }

    /**
     * Moves one past the selected item when one exists, then scrolls to one before that, which
     * puts the selected item at the top. For example, item 5 of 20 becomes 6 and scrolls to 5.
     * When the item is last, at position 19 of 20, it scrolls to 18 instead.
     */
    public void scrollTillPlayingLesson() {
        try {
            if (!isFinishing() && courseItems != null && fastAdapter != null && course != null && selected_iitem != null) {
                int position = fastAdapter.getAdapterPosition(selected_iitem);
                if (fastAdapter.getAdapterItemCount() > position + 1) {
                    position = position + 1;
                }
                LinearLayoutManager manager = (LinearLayoutManager) binding.courseLessonList.getLayoutManager();
                manager.scrollToPositionWithOffset(position - 1, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a non-null selection; it clears the item's played flag before dropping the
     * reference.
     */
    public void unselectItem() {
        selected_iitem.obj.once_played = false;
        selected_iitem = null;
    }

    /**
     * Redraws the old row first so it loses its highlight, then records the new item, its uid and
     * the next item. With notifyAll set, the whole list is redrawn.
     */
    public void selectItem(CourseLessonItem item, boolean notifyAll) {
        if (!isFinishing() && selected_iitem != null && fastAdapter != null && selected_iitem != item) {
            int position = fastAdapter.getAdapterPosition(selected_iitem);
            unselectItem();
            fastAdapter.notifyAdapterItemChanged(position);
        }
        selected_iitem = item;
        current_item_uid = item.obj.isLesson() ? selected_iitem.obj.getLesson().realmGet$uid() : selected_iitem.obj.getQuiz().uid;
        setNextItem();
        if (notifyAll) {
            fastAdapter.notifyAdapterDataSetChanged();
        }
    }

    /**
     * Shares the lesson's web URL, built from its slug and uid.
     */
    public void shareItem(Lesson lesson) {
        this.share(courseURLInterface.getLessonWebUrl(lesson.realmGet$slug(), lesson.realmGet$uid()), lesson.realmGet$title(), lesson.realmGet$description(), "J7-DealWithIt", lesson.realmGet$uid(), "Lesson");
    }

    public void cancelLesson(Lesson lesson) {
        downloadHelper.cancelDownload(lesson);
    }

    /**
     * The lesson's collection is set to this course before validation and download. If validation
     * fails or validateAndDownload returns false, the list is redrawn to reset its download views.
     * makePersistantRelatedCalls runs whenever the first check passed.
     */
    @Override
    public void downloadLesson(Lesson lesson) {
        if (isNotInApp() || lesson == null || fastAdapter == null || course == null) {
            return;
        }
        lesson.realmSet$collection(course);
        if (!validateLessonDownloadPossibility(lesson)) {
            if (fastAdapter != null) {
                fastAdapter.notifyAdapterDataSetChanged();
            }
            return;
        }
        if (!downloadHelper.validateAndDownload(this, lesson, null)) {
            if (fastAdapter != null) {
                fastAdapter.notifyAdapterDataSetChanged();
            }
        }
        makePersistantRelatedCalls(lesson);
    }

    /**
     * Sends the state already flipped by the click. On failure the flip is undone: a recommended
     * lesson with 11 upvotes goes back to 10 and not recommended. The view refreshes and a network
     * error snackbar appears.
     */
    public void toggleRecommend(final Lesson lesson) {
        Call<JsonObject> call = courseService.toggleRecommend(
                lesson.realmGet$uid(),
                lesson.realmGet$recommended() ? "recommend" : "unrecommend");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isFinishing()) {
                    return;
                }
                if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    // The event name follows the lesson's current recommended flag.
                    LogWrapper.uaLog(lesson.realmGet$recommended() ? "Lesson Recommend" : "Lesson Unrecommend", new HashMapBuilder().add("uid", lesson.realmGet$uid()).build());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (!isFinishing()) {
                    SnackHelper.showErrorSnackbar(CourseLessonActivity.this, getString(R.string.network_error_msg));
                    if (!lesson.realmGet$recommended()) {
                        lesson.realmSet$recommend_count(lesson.realmGet$recommend_count() + 1);
                    } else {
                        lesson.realmSet$recommend_count(lesson.realmGet$recommend_count() - 1);
                    }
                    lesson.realmSet$recommended(!lesson.realmGet$recommended());
                    updateRecommendView(lesson);
                }
            }
        });
    }

    /**
     * True when the activity is finishing, or when no activity is resumed and lesson setup is not prevented.
     */
    @Override
    public boolean isNotInApp() {
        if (isFinishing()) {
            return true;
        } else if (!MainBaseActivity.PREVENT_LESSON_SETUP && UnActivityLifecycleCallbacks.currentResumedActivityCount == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Menu items are captured on every prepare. When the course arrives first, setupAddList runs
     * here; when the menu comes first, renderCourse runs it.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        addList = menu.findItem(R.id.add_list);
        downloadAllbutton = menu.findItem(R.id.download_all_btn);
        if (course != null) {
            setupAddList();
        }
        return true;
    }

    /**
     * Counts only lessons that can be downloaded, skipping quizzes. A lesson without a download
     * record counts as not downloaded, and each status flag is counted on its own. The Realm
     * instance is opened on the subscribing thread and closed in finally.
     */
    public final Single<CombinedDownloadDialogState> getCourseDownloadState(CombinedDownloadDialogState combinedDownloadDialogState) {
        return Single.fromCallable(new Callable<DownloadAllHelperCounts>() {
            @Override
            public DownloadAllHelperCounts call() throws Exception {
                int downloadingCount = 0;
                int downloadedCount = 0;
                int notDownloadedCount = 0;
                int gettingCancelledCount = 0;
                int totalCount = 0;
                Realm realm = Realm.getDefaultInstance();
                try {
                    for (CourseItem courseItem : courseItems.results) {
                        if (courseItem.getLesson() == null || !LessonFileHelper.canBeDownloaded(courseItem.getLesson())) {
                            continue;
                        }
                        DownloadLesson downloadLesson = LessonFileHelper.getDownloadLesson(realm, courseItem.getLesson());
                        if (downloadLesson != null) {
                            if (downloadLesson.isDownloading()) {
                                downloadingCount++;
                            }
                            if (downloadLesson.isDownloaded()) {
                                downloadedCount++;
                            }
                            if (downloadLesson.isCancelled()) {
                                notDownloadedCount++;
                            }
                            if (downloadLesson.isGettingCancelled()) {
                                gettingCancelledCount++;
                            }
                        } else {
                            notDownloadedCount++;
                        }
                        totalCount++;
                    }
                } finally {
                    realm.close();
                }
                // The mapping checks, in order: any getting cancelled gives 10; all downloaded
                // gives 8; any not downloaded gives 6; otherwise 7. For example, 2 downloaded, 1
                // without a record and 1 downloading out of 4 gives 6. Zero downloadable lessons
                // gives 8, because 0 equals 0.
                return new DownloadAllHelperCounts(downloadingCount,
                        downloadedCount,
                        notDownloadedCount,
                        gettingCancelledCount,
                        totalCount
                );
            }
        }).map(downloadAllHelperCounts -> {
            // 10: getting cancelled, 8: all downloaded, 6: some not downloaded, 7: downloading
            combinedDownloadDialogState.courseDownloadState = (
                    downloadAllHelperCounts.gettingCancelled > 0 ? 10 :
                            (
                                    downloadAllHelperCounts.totalCount == downloadAllHelperCounts.downloadedCount ?
                                            8 :
                                            (downloadAllHelperCounts.notDownloadedCount > 0 ? 6 : 7))
            );
            return combinedDownloadDialogState;
        });
    }

    /**
     * Assigns the first matching state in the order downloading, downloaded, cancelled, getting
     * cancelled; a missing record or no matching flag gives 1. The Realm instance is closed in
     * finally.
     */
    public final Single<CombinedDownloadDialogState> getLessonDownloadState(Lesson lesson, CombinedDownloadDialogState combinedDownloadDialogState) {
        return Single.fromCallable(() -> {
            DownloadLesson downloadLesson;
            Realm realm = Realm.getDefaultInstance();
            try {
                downloadLesson = LessonFileHelper.getDownloadLesson(realm, lesson);
                // 1: not downloaded, 2: downloading, 3: downloaded, 4: cancelled, 5: getting cancelled
                int downloadState;
                if (downloadLesson != null) {
                    if (downloadLesson.isDownloading()) {
                        downloadState = 2;
                    } else if (downloadLesson.isDownloaded()) {
                        downloadState = 3;
                    } else if (downloadLesson.isCancelled()) {
                        downloadState = 4;
                    } else if (downloadLesson.isGettingCancelled()) {
                        downloadState = 5;
                    } else {
                        downloadState = 1;
                    }
                } else {
                    downloadState = 1;
                }
                combinedDownloadDialogState.lessonDownloadState = downloadState;
            } finally {
                realm.close();
            }
            return combinedDownloadDialogState;
        });
    }

    /**
     * Resets the download-all title and icon and sets its click handler. A click opens the
     * download options for the selected lesson, or a toast for a quiz, so a selection must already
     * exist.
     */
    public final void setUpDownloadAllButton() {
        if (isNotInApp()) {
            return;
        }
        if (this.downloadAllbutton != null) {
            this.downloadAllbutton.setTitle(getString(R.string.download_all));
            this.downloadAllbutton.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_file_download_black));
            this.downloadAllbutton.setOnMenuItemClickListener(
                    (MenuItem menuitem) -> {
                        if (selected_iitem.obj.isLesson()) {
                            lessonDownloadDialogHelper.showDownloadOptionsDialog(this, selected_iitem.obj.getLesson());
                        } else {
                            showToastMessage(getContext().getString(R.string.cannot_download_slide_for_quiz));
                        }
                        return true;
                    }
            );
        }
    }


    /**
     * Shows a blocking dialog while all downloads are cancelled. The completion callback is moved
     * to the UI thread before the dialog is dismissed, and is ignored once the user has left.
     */
    public void cancelAllLessons() {
        if (isNotInApp()) {
            return;
        }
        if (courseItems == null || courseItems.results == null) {
            return;
        }
        showLoadingDialog("Cancelling...");
        downloadHelper.cancelDownload(courseItems.results, () -> this.runOnUiThread(() -> {
            if (isNotInApp()) {
                return;
            }
            dismissLoadingDialog();
        }));
    }

    /**
     * If validation fails, the download-all button is reset and nothing starts. Otherwise the
     * whole item list is handed to the download helper, and each lesson is then tied to this
     * course before its persistent calls; quiz items have no lesson and are skipped.
     */
    public void downloadAllLessons() {
        if (isNotInApp()) {
            return;
        }
        if (courseItems == null || courseItems.results == null || this.course == null) {
            return;
        }
        if (!validateLessonDownloadPossibility()) {
            setUpDownloadAllButton();
            return;
        }
        downloadHelper.validateAndDownload(this, this.course, courseItems.results);
        for (CourseItem courseItem : courseItems.results) {
            if (courseItem.getLesson() != null) {
                Lesson lesson = courseItem.getLesson();
                lesson.realmSet$collection(this.course);
                makePersistantRelatedCalls(lesson);
            }
        }
    }

    public final void makePersistantRelatedCalls(Lesson lesson) {
        downloadHelper.makePersistentRelatedCalls(lesson);

    }

    /**
     * The add-list click is consumed even before the course has loaded, when it does nothing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_list) {
            if (course != null) {
                gotoCourseListDialogActivity(course.realmGet$uid(), course.realmGet$name());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Showing the bar also attaches the scroll behaviour and refreshes the enroll button and
     * duration text. Hiding it detaches the behaviour so it no longer moves the bar.
     */
    public final void setupBottomBar(boolean val) {
        if (val) {
            bottomBar.setVisibility(View.VISIBLE);
            ((CoordinatorLayout.LayoutParams) bottomBar.getLayoutParams()).setBehavior(courseBottomBehaviour);
            setupEnrollBtn();
            updateCourseDurationText();
        } else {
            bottomBar.setVisibility(View.GONE);
            ((CoordinatorLayout.LayoutParams) bottomBar.getLayoutParams()).setBehavior(null);
        }
    }

    /**
     * The button's text, colors and background follow is_enrolled, and the enrollment count is
     * formatted. A click hides the bar before the request is sent.
     */
    public void setupEnrollBtn() {
        if (enrollBtnWrap == null || course == null) {
            return;
        }
        TextView enrollBtnText = enrollBtnWrap.findViewById(R.id.enrollButtonText);
        TextView joinCountText = enrollBtnWrap.findViewById(R.id.enrollButtonCount);
        if (enrollBtnText != null && joinCountText != null) {
            if (course.is_enrolled) {
                enrollBtnText.setText("Enrolled");
                enrollBtnText.setTextColor(ContextCompat.getColor(this, R.color.secondary));
                joinCountText.setTextColor(ContextCompat.getColor(this, R.color.secondary));
                enrollBtnWrap.findViewById(R.id.enrollWrap).setBackground(ContextCompat.getDrawable(this, R.drawable.default_transparent_button));
            } else {
                enrollBtnText.setTextColor(ContextCompat.getColor(this, R.color.white));
                joinCountText.setTextColor(ContextCompat.getColor(this, R.color.white));
                enrollBtnText.setText("Enroll");
                enrollBtnWrap.findViewById(R.id.enrollWrap).setBackground(ContextCompat.getDrawable(this, R.drawable.main_button));
            }
            joinCountText.setText(ApplicationHelper.getNumberInMOrK(course.enrollment_count));
        }
        enrollBtnWrap.findViewById(R.id.enrollWrap).setOnClickListener(v -> {
            setupBottomBar(false);
            enroll();
        });
    }

    /**
     * Shows the add-list item with a checked icon when the course is in at least one list, and a
     * plain icon otherwise.
     */
    public void setupAddList() {
        if (addList != null) {
            addList.setVisible(true);
            if (addList != null) {
                if (added_list_count > 0) {
                    addList.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_list_add_check_green));
                } else {
                    addList.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_playlist_add_black));
                }
            }
        }
    }

    /**
     * Requests the user's lists one second later and counts those that contain this course,
     * remembering the first. Calls made while a request is pending are ignored.
     */
    public void fetchAndRenderListTopNav() {
        if (!fetchingLists) {
            fetchingLists = true;
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        QuadatorModelManager.getInstance().getApiService()
                                .fetchCreatedLists(uid)
                                .enqueue(new Callback<UnPaginatedFeaturedList>() {
                                    @Override
                                    public void onResponse(Call<UnPaginatedFeaturedList> call, Response<UnPaginatedFeaturedList> response) {
                                        // A missing body leaves the old count and icon as they
                                        // were and only releases the guard.
                                        if (response.body() == null) {
                                            fetchingLists = false;
                                            return;
                                        }
                                        first_added_list = null;
                                        added_list_count = 0;
                                        for (FeaturedList fl : response.body().getResults()) {
                                            if (fl.getCourseExists()) {
                                                if (first_added_list == null) {
                                                    first_added_list = fl;
                                                }
                                                added_list_count++;
                                            }
                                        }
                                        setupAddList();
                                        fetchingLists = false;
                                    }

                                    @Override
                                    public void onFailure(Call<UnPaginatedFeaturedList> call, Throwable t) {
                                        fetchingLists = false;
                                    }
                                });
                    } catch (Exception e) {

                    }
                }
            }, 1000);


        }
    }

    /**
     * The action is chosen from the current state, and success flips it locally. For example, not
     * enrolled with 100 enrollments sends "enroll", then sets 101 and enrolled, and shows a
     * success snackbar. Failures go to handleFormErrors.
     */
    public void enroll() {
        QuadatorModelManager.getInstance().getApiService().enroll(
                course.realmGet$uid(),
                course.is_enrolled ? "unenroll" : "enroll").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    try {
                        LogWrapper.uaLog(
                                course.is_enrolled ? "Course Unenrolled" : "Course Enrolled",
                                new HashMapBuilder().add("uid", course.realmGet$uid()).build()
                        );
                        String text = "You have been enrolled into this course!";
                        if (course.is_enrolled) {
                            course.enrollment_count = course.enrollment_count - 1;
                            text = "You have been unenrolled from this course!";
                        } else {
                            course.enrollment_count = course.enrollment_count + 1;
                        }
                        course.is_enrolled = !course.is_enrolled;
                        SnackHelper.showSuccessSnackbar(CourseLessonActivity.this, text);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                handleFormErrors(t);
            }
        });
    }

    /**
     * Finds the adapter item whose lesson or quiz uid matches, ignoring case. It then removes the
     * browser's video service, scrolls one row past it when possible, and selects it. A lesson
     * reapplies the current configuration; a quiz forces portrait. When no item matches, it
     * returns quietly.
     */
    public void checkAndShowItem(String lesson_uid, boolean show_lesson_incase) {
        scrolling = true;
        try {
            if (!isFinishing() && course != null && fastAdapter != null && courseItems != null) {
                List<AbstractItem> items = (List<AbstractItem>) fastAdapter.getAdapterItems();
                for (AbstractItem item : items) {
                    if (item instanceof CourseLessonItem) {
                        CourseLessonItem courseLessonItem = (CourseLessonItem) item;
                        String uid = courseLessonItem.obj.isLesson() ? courseLessonItem.obj.getLesson().realmGet$uid() : courseLessonItem.obj.getQuiz().uid;
                        if (uid.equalsIgnoreCase(lesson_uid)) {
                            int position = fastAdapter.getAdapterPosition(item);
                            browser.removeVideoService();
                            position = fastAdapter.getAdapterItemCount() > (position + 1) ? position + 1 : position;
                            binding.courseLessonList.smoothScrollToPosition(position);
                            handleCourseItem(courseLessonItem);
                            if (courseLessonItem.obj.isLesson()) {
                                handleConfigurationChange(getResources().getConfiguration());
                            } else {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                            return;
                        }
                    }
                }
                return;
            }
            // Reached only when the list is not ready; it opens the lesson stored in the field,
            // not the parameter of the same name.
            if (show_lesson_incase) {
                gotoLesson(this.lesson_uid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the streak screen when the streak helper asks for it; otherwise it moves straight to
     * the next item. Any exception also falls back to moving on.
     */
    public void checkAndGotoNextItem() {
        if (!isFinishing() && course != null && fastAdapter != null && courseItems != null) {
            try {
                if (streakHelper.showStreakInfo()) {
                    if (isNotInApp()) {
                        return;
                    }
                    findViewById(R.id.streak_screen).setVisibility(View.VISIBLE);
                    isStreakAnimationPlaying = true;
                    streakHelper.showStreakScreen((FrameLayout) binding.playerView.lessonPlayerEmbed.lessonPlayerEmbed.findViewById(R.id.streak_screen), this);
                } else {
                    goToNextItem();
                }
            } catch (Exception e) {
                goToNextItem();
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the progress bar from 0 to 100 over 3000 ms. When the animation ends, it hides the
     * streak screen and bar, then opens the next item. The in-app check runs both before and after
     * hiding the views.
     */
    @Override
    public void showProgressAndNextItem() {
        if (isNotInApp()) {
            return;
        }
        findViewById(R.id.next_overlay_streak_progress_bar).setVisibility(View.VISIBLE);
        final ProgressBarAnimation anim = new ProgressBarAnimation(
                (ProgressBar) findViewById(R.id.next_overlay_streak_progress_bar),
                0, 100);
        anim.setDuration(3 * 1000);
        ((ProgressBar) findViewById(R.id.next_overlay_streak_progress_bar)).startAnimation(
                anim
        );
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isNotInApp()) {
                    return;
                }
                findViewById(R.id.streak_screen).setVisibility(View.GONE);
                findViewById(R.id.next_overlay_streak_progress_bar).setVisibility(View.GONE);
                if (isNotInApp()) {
                    return;
                }
                goToNextItem();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Clears the streak flag even when there is no next item. Moving on is logged as an automatic
     * next, not a click.
     */
    public final void goToNextItem() {
        isStreakAnimationPlaying = false;
        if (nextCourseItem != null) {
            LogWrapper.uaLog(
                    "Video Auto Next",
                    course.realmGet$uid(),
                    new HashMapBuilder().add("click", false).build()
            ).sendLog();
            // Passing false means a missing list does not open the lesson separately.
            checkAndShowItem(nextCourseItem.isLesson() ? nextCourseItem.getLesson().realmGet$uid() : nextCourseItem.getQuiz().uid, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckUncheckEvent(CourseCheckUncheckEvent event) {
        // A list check change triggers a new count of the lists containing this course.
        fetchAndRenderListTopNav();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseWatchedPercentChangeEvent(CourseWatchedPercentChangeEvent event) {
        // For this course, an existing progress object gets the new watched count and the course
        // re-renders, which rebuilds the list. Without progress, the course is refetched from the
        // network only.
        if (uid != null && uid.equalsIgnoreCase(event.collectionId)) {
            if (course.progress != null) {
                Course course = this.course;
                CourseTracking courseTracking = course.progress;
                courseTracking.lessons_watched = event.totalLessonWatched;
                renderCourse(course);
            } else {
                fetchAndRenderCourse(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnReviewChange(ReviewUpdateEvent event) {
        // A review change refetches only the rating stats.
        fetchAndRenderCourseRatingStats();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTrackedCourseChange(TrackedCourseChangeEvent event) {
        // Refetches the course only when the event is for this course and the loaded course has no
        // progress yet.
        if (event.trackedCourse != null
                && event.trackedCourse.collection.realmGet$uid() != null
                && event.trackedCourse.collection.realmGet$uid().equalsIgnoreCase(uid)) {
            if (course != null && course.progress == null) {
                fetchAndRenderCourse(false);
            }
        }
    }

    /**
     * Marks the watched lesson as watched and posts the course's updated watched count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoWatchChange(final VideoWatchedEvent event) {
        // Only the first lesson with the posted uid is checked. The old total is read before the
        // lesson is marked watched, and a lesson that is already watched posts nothing.
        if (courseItems == null || selected_iitem == null) {
            return;
        }
        for (CourseItem courseItem : courseItems.results) {
            if (courseItem.getLesson() != null && courseItem.getLesson().realmGet$uid().equalsIgnoreCase(event.postId)) {
                if (!courseItem.getLesson().realmGet$watched()) {
                    int oldVal = getTotalWatchCount();
                    courseItem.getLesson().realmSet$watched(true);
                    sendTotalLessonWatchedEvent(courseItem.getLesson(), event.courseId, oldVal);
                }
                break;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoWatchChange(final VideoOneSecWatchEvent event) {
        // Streak data is updated from the one-second watch event, and any exception it throws is
        // ignored.
        if (isNotInApp()) {
            return;
        }
        try {
            this.streakHelper.checkPusherArrivalAndUpdateData(event);
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onControlVisibilityChange(ControlVisibilityEvent event) {
        // With no download running, the bar follows the controls but only when visibility actually
        // changes. During a download, the bar is forced visible and the latest visibility is still
        // recorded, so updateDownloadProgress can hide it afterwards.
        if (!isCurrentLessonDownloading) {
            if (previousControlVisibility != event.visibility) {
                this.previousControlVisibility = event.visibility;
                boolean visibility = event.visibility;
                showOrHideBar(visibility);
            }
        } else {
            if (!isInfoBarVisible) {
                showOrHideBar(true);
            }
            previousControlVisibility = event.visibility;
        }

    }

    public final void showOrHideBar(boolean show) {
        if (show) {
            showInfoBar();
        } else {
            hideInfoBar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseEnrollChange(CourseEnrollEvent event) {
        // The course changes only when the event disagrees with its current state, so a repeated
        // event does not change the count twice. Unenrolling shows the bottom bar and enrolling
        // hides it.
        if (course != null) {
            if (!event.isEnrolled && course.is_enrolled) {
                course.is_enrolled = false;
                course.enrollment_count = course.enrollment_count - 1;
                setupBottomBar(!false);
            } else if (event.isEnrolled && !course.is_enrolled) {
                course.is_enrolled = true;
                course.enrollment_count = course.enrollment_count + 1;
                setupBottomBar(!true);
            }
        }
    }

    /**
     * Animates the list's top margin from 0 to minus the info bar height over 200 ms, so the list
     * slides over the bar. For example, a height of 120 ends at -120. The same layout params are
     * changed and reapplied on every frame.
     */
    public final void hideInfoBar() {
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -binding.playerView.onPlayInfoWrap.getHeight());
        final RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) binding.courseLessonList.getLayoutParams());
        valueAnimator.addUpdateListener(animation -> {
            int val = (int) animation.getAnimatedValue();
            params.setMargins(0, val, 0, 0);
            binding.courseLessonList.setLayoutParams(params);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isInfoBarVisible = false;
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * Runs the hide animation in reverse, from minus the height back to 0, and marks the bar
     * visible before it starts.
     */
    public final void showInfoBar() {
        int totalheight = binding.playerView.onPlayInfoWrap.getHeight();
        isInfoBarVisible = true;
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(-totalheight, 0);
        final RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) binding.courseLessonList.getLayoutParams());
        valueAnimator.addUpdateListener(animation -> {
            int val = (int) animation.getAnimatedValue();
            params.setMargins(0, val, 0, 0);
            binding.courseLessonList.setLayoutParams(params);
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * Counts watched lessons in courseItems, returning 0 for empty results. courseItems itself
     * must not be null.
     */
    public int getTotalWatchCount() {
        int w = 0;
        if (courseItems.results != null && courseItems.results.size() != 0) {
            for (CourseItem item : courseItems.results) {
                if (item.getLesson() != null) {
                    if (item.getLesson().realmGet$watched()) {
                        w++;
                    }
                }
            }
        }
        return w;
    }

    /**
     * Posts only when the event's course is this course and the results are not empty. It sends
     * the lesson's course uid and the new total, which onCourseWatchedPercentChangeEvent then
     * receives.
     */
    public void sendTotalLessonWatchedEvent(Lesson lesson, String courseUid, int oldVal) {
        if (courseUid != null && courseUid.equalsIgnoreCase(uid)) {
            if (courseItems.results != null && courseItems.results.size() > 0) {
                int newVal = getTotalWatchCount();
                EventBus.getDefault().post(
                        new CourseWatchedPercentChangeEvent(
                                lesson.realmGet$collection().realmGet$uid(),
                                newVal
                        )
                );
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume returns the activity to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handleConfigurationChange(newConfig);
    }

    /**
     * In landscape, it sets window full screen, hides the system UI, marks the shared browser full
     * screen, and moves the embedded player onto the content root. In portrait, it undoes these
     * steps and puts the player back as the first child of its container. The browser's
     * orientation is updated even while finishing.
     */
    public final void handleConfigurationChange(Configuration newConfig) {
        try {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isFinishing()) {
                    Window window = getWindow();
                    window.setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    hideSystemUI();
                    if (BaseActivity.browser != null && !BaseActivity.browser.isFullScreen) {
                        BaseActivity.browser.isFullScreen = true;
                    }
                    if (binding.playerView.lessonPlayerEmbed.lessonPlayerEmbed != null) {
                        binding.playerView.lessonPlayerEmbed.lessonPlayerEmbed.removeParent();
                        binding.playerView.lessonPlayerEmbed.lessonPlayerEmbed.setFullScreen(true);
                        ((ViewGroup) findViewById(android.R.id.content)).addView(binding.playerView.lessonPlayerEmbed.lessonPlayerEmbed);
                    }
                }
                ApplicationHelper.setBrowser(this, BaseActivity.browser, "landscape");
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (!isFinishing()) {
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    showSystemUI();
                    if (binding.playerView.lessonPlayerEmbed.lessonPlayerEmbed != null) {
                        binding.playerView.lessonPlayerEmbed.lessonPlayerEmbed.removeParent();
                        binding.playerView.lessonPlayerEmbed.lessonPlayerEmbed.setFullScreen(false);
                        binding.playerView.parentLessonPlayerEmbed.addView(binding.playerView.lessonPlayerEmbed.lessonPlayerEmbed, 0);
                    }
                }
                ApplicationHelper.setBrowser(this, BaseActivity.browser, "portrait");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadLessonStateChange(DownloadLessonUpdate obj) {
        // Intentionally empty.
    }

    /**
     * Updates the download progress of the current item on the UI thread.
     */
    @Override
    public void onUpdate(DownloadLesson downloadLesson) {
        // Only progress for the lesson matching current_item_uid passes; the UI work is moved to
        // the main thread because the caller's thread is not known.
        if (isFinishing() ||
                downloadLesson.realmGet$lesson() == null ||
                downloadLesson.realmGet$lesson().realmGet$uid() == null ||
                !downloadLesson.realmGet$lesson().realmGet$uid().equals(current_item_uid))
            return;
        runOnUiThread(() -> {
            updateDownloadProgress(downloadLesson);
        });
    }

    /**
     * While downloading, the info bar is forced visible. Once the download ends or is cancelled
     * and the controls were last hidden, the bar hides again after 1500 ms.
     */
    public void updateDownloadProgress(DownloadLesson downloadLesson) {
        if (downloadLesson.isDownloading()) {
            isCurrentLessonDownloading = true;
            if (!isInfoBarVisible) {
                showInfoBar();
            }
        } else {
            isCurrentLessonDownloading = false;
        }
        DownloadUIHelper.updateViewProgressForCourseActivity(
                downloadLesson,
                binding.playerView.downloadLessonBtnWrap,
                false,
                this,
                downloadHelper
        );
        if (downloadLesson.isDownloaded() || downloadLesson.isCancelled()) {
            if (!previousControlVisibility) {
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    showOrHideBar(false);
                }, 1500);
            }
        }
    }

    /**
     * Pending orientation work is cancelled and the handler set to null, so the listener's null
     * check stops any new posts. The orientation and download listeners are then removed, and the
     * binding is dropped before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (quizHelper != null) {
            quizHelper.onDestroy();
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
        if (mOrientationListener != null) {
            mOrientationListener.disable();
            mOrientationListener = null;
        }
        downloadHelper.removeListener(this);
        binding = null;
        super.onDestroy();
    }

    public void setOrientationChange() {
        /*
         * While a lesson is playing and auto rotate is on, switches the player to landscape or
         * reverse landscape full screen when the device is turned, and leaves full screen when
         * the device is turned away from both landscape ranges.
         */
        try {
            if (!isFinishing()) {
                // Any existing listener field is replaced by a new one.
                mOrientationListener = new OrientationEventListener(QuadatorApplication.instance.getApplicationContext(), SensorManager.SENSOR_DELAY_NORMAL) {
                    @Override
                    public void onOrientationChanged(int orientation) {
                        // Each new reading cancels the pending switch, so only a reading that
                        // lasts 200 ms without a newer one changes full screen.
                        if (runnable != null && handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                        if (selected_iitem != null && selected_iitem.obj.isLesson()) {
                            try {
                                // Returns early when the user has left, the browser is not
                                // playing, the user set full screen by hand, the angle is unknown,
                                // or the device is already in the normal landscape band while in
                                // that full screen.
                                if (isNotInApp() ||
                                        !BaseActivity.browser.isPlaying() ||
                                        BaseActivity.browser.isFullScreenChangedByUser ||
                                        orientation == ORIENTATION_UNKNOWN ||
                                        (BaseActivity.browser.isFullScreen && normalLandscape && orientation >= 225 && orientation <= 285)) {
                                    return;
                                } else if (BaseActivity.browser.isFullScreen && (orientation < 225 || orientation > 285) && (orientation < 45 || orientation > 115) && isAutoRotateEnable()) {
                                    runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            if (BaseActivity.browser != null) {
                                                BaseActivity.browser.requestFullScreen(false);
                                            }
                                        }
                                    };
                                    handler.postDelayed(runnable, 200);
                                } else if (orientation >= 225 && orientation <= 285 && isAutoRotateEnable()) {
                                    runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            if (BaseActivity.browser != null) {
                                                BaseActivity.browser.requestFullScreen(false, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                                normalLandscape = true;
                                            }
                                        }
                                    };
                                    handler.postDelayed(runnable, 200);
                                } else if (!(BaseActivity.browser.isFullScreen && !normalLandscape) && orientation >= 45 && orientation <= 115 && isAutoRotateEnable()) {
                                    runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            if (BaseActivity.browser != null) {
                                                BaseActivity.browser.requestFullScreen(false, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                                                normalLandscape = false;
                                            }
                                        }
                                    };
                                    handler.postDelayed(runnable, 200);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                // Starts listening only when the device can report orientation.
                if (mOrientationListener.canDetectOrientation()) {
                    mOrientationListener.enable();
                } else {
                    mOrientationListener.disable();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created by setOrientationChange; disabled and cleared in onDestroy.
     */
    public OrientationEventListener mOrientationListener;

    @Override
    public CourseLessonItem getSelectedCourseLessonItem() {
        return selected_iitem;
    }

    @Override
    public boolean isStreakAnimationPlaying() {
        return isStreakAnimationPlaying;
    }

    /**
     * Replaces every lesson in courseItems whose uid matches, ignoring case, with the passed
     * instance, which may carry newer data.
     */
    public final void updateCurrentLessonAfterPDFPurchase(Lesson lesson) {
        if (isNotInApp()) {
            return;
        }
        if (courseItems != null) {
            for (CourseItem courseItem : courseItems.results) {
                if (courseItem.isLesson()) {
                    if (courseItem.getLesson().realmGet$uid().equalsIgnoreCase(lesson.realmGet$uid())) {
                        courseItem.setLesson(lesson);
                    }
                }
            }
        }
    }

    /**
     * Keeps the URL, logs the click with the learner's username and credits, and downloads the
     * file under the lesson title plus ".pdf".
     */
    public final void downloadSlideThroughDownloadManager(String url, @NonNull Lesson lesson) {
        this.url = url;
        PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
        LogWrapper.uaLog("Pdf Download: Download Clicked",
                "", new HashMapBuilder()
                        .add("Learner Username", privateUser != null ? privateUser.getUsername() : null)
                        .add("Current Credits", privateUser != null ? privateUser.getCredits() : 0)
                        .build()
        ).sendLog().sendToAnalytics();
        downloadManager.downloadFile(this, url, lesson.realmGet$title() + ".pdf");
    }

    /**
     * Returns the activity itself as the context the download interface uses.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
