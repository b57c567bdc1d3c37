package com.quadator.consumption.unacademyapp.native_player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.oldNetworkingModule.UnPaginatedFeaturedList;
import com.quadator.consumption.oldNetworkingModule.callbacks.OfflineCallBack;
import com.quadator.consumption.oldNetworkingModule.models.FeaturedList;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.CourseBottomBehaviour;
import com.quadator.consumption.unacademyapp.InfiniteBaseCourseLessonActivity;
import com.quadator.consumption.unacademyapp.MainBaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.UaOrientationListener;
import com.quadator.consumption.unacademyapp.UnActivityLifecycleCallbacks;
import com.quadator.consumption.unacademyapp.adapterItems.CourseLessonItem;
import com.quadator.consumption.unacademyapp.adapterItems.CourseOverviewItem;
import com.quadator.consumption.unacademyapp.adapterItems.SimilarHeaderItem;
import com.quadator.consumption.unacademyapp.adapterItems.SimilarListItem;
import com.quadator.consumption.unacademyapp.adapters.CourseLessonCombinedAdapter;
import com.quadator.consumption.unacademyapp.databinding.ActivityNativeCourseLessonBinding;
import com.quadator.consumption.unacademyapp.events.CourseCheckUncheckEvent;
import com.quadator.consumption.unacademyapp.events.CourseEnrollEvent;
import com.quadator.consumption.unacademyapp.events.DailyLearningPathEvent;
import com.quadator.consumption.unacademyapp.events.LessonPageBackPressedEvent;
import com.quadator.consumption.unacademyapp.events.ReviewUpdateEvent;
import com.quadator.consumption.unacademyapp.events.SaveContentEvent;
import com.quadator.consumption.unacademyapp.events.ScreenOffEvent;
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
import com.quadator.consumption.unacademyapp.models.PopupPlayerState;
import com.quadator.consumption.unacademyapp.models.SuccessViewSourceData;
import com.quadator.consumption.unacademyapp.service.PopupVideoService;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.DailyLearningPathLessonWatchStorage;
import com.quadator.consumption.unacademyapp.utils.DownloadManager;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;
import com.quadator.consumption.unacademyapp.utils.LessonDownloadInterface;
import com.quadator.consumption.unacademyapp.utils.LessonStreakInterface;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.OnStoragePermissionSuccessCallBack;
import com.quadator.consumption.unacademyapp.utils.TutorialPromptHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.consumption.unacademyapp.views.ProgressBarAnimation;
import com.quadator.course.LiveClassStatusHelper;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.Lesson;
import com.quadator.course.entity.Ratings;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.event.DownloadLessonUpdate;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.DownloadStorageHelper;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.unacademyplayer.model.PlayerWatchEvent;
import com.quadator.unacademyplayer.utils.AndroidUtils;
import com.quadator.unacademyplayer.utils.SimpleDisposableObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import javax.inject.Inject;

/**
 * Gets the infinite-scroll list, toolbar and disposable handling from its base activity. Its
 * interfaces let DownloadHelper push per-file progress and let the streak and download helpers
 * call back into this screen.
 */
public class NativeCourseLessonActivity extends InfiniteBaseCourseLessonActivity implements DownloadHelper.OnFileProgressUpdate, LessonStreakInterface, LessonDownloadInterface {

    /**
     * Fed by the UaOrientationListener built in setOrientationChange. subscribeToObservables drops
     * repeated values and debounces it by 800 ms before it can request a full-screen toggle.
     */
    private final PublishSubject<Boolean> mSensorFullScreenPublisher = PublishSubject.create();
    /**
     * Last state code sent by the player's state publisher. onPause only starts the popup service
     * while it equals 3, and receiving 3 also sends the local play broadcast.
     */
    private int currentPlayerState = 0;
    private ActivityNativeCourseLessonBinding binding;
    /**
     * Stays null until the popup service answers the check broadcast. Once set, the item-loading
     * step only auto-plays the lesson whose uid matches it, and seeks that lesson to the popup's
     * position.
     */
    private PopupPlayerState popUpVideoPlayState = null;
    /**
     * Limits showTutorialPrompts to one prompt per activity instance, although every
     * infinite-scroll fetch posts the prompt runnable again.
     */
    private boolean tutorialShown = false;
    /**
     * Passed to every tutorial prompt so the embedded video is paused while the prompt is on
     * screen.
     */
    private final TutorialPromptHelper.PromptShowListener PLAYBACK_PROMPT_SHOW_LISTENER = () -> {
        NativeLessonPlayerEmbedLayout lessonPlayerEmbedLayout = binding.lessonPlayerEmbed.lessonPlayerEmbed;
        if (lessonPlayerEmbedLayout != null) {
            lessonPlayerEmbedLayout.pauseLesson();
        }
    };
    /**
     * Intent extra keys for opening the screen as a daily learning path: the path date, its
     * algorithm types, the mode flag and the ordered lesson uids.
     */
    public static final String DLP_DATE = "dlp_date";
    public static final String ALGO_TYPE = "algo_type";
    public static final String FOR_DAILY_LEARNING_PATH = "for_daily_learning_path";
    public static final String PATH_LESSONS = "path_lessons";
    /**
     * True when the intent asks for a daily learning path. In that mode lessons are loaded one at
     * a time by dlpCourseIndex, and the course is always resolved through the current lesson.
     */
    private boolean showDLPLayout = false;
    private ArrayList<Integer> algoType = new ArrayList<>();
    private ArrayList<String> dlpLessonIds = new ArrayList<>();
    private String dlpDate = null;
    /**
     * Position in dlpLessonIds of the lesson on screen. onCreate starts it at the first unwatched
     * lesson, getTheCourseOrLesson reads it, and setTheIndexForDots highlights the matching dot.
     */
    private int dlpCourseIndex = 0;
    /**
     * Page-switch trigger for the learning path. setupPagerPublishSubject debounces it by 300 ms,
     * so a burst of emissions inside that window causes one reload of the lesson at
     * dlpCourseIndex.
     */
    public PublishSubject<Boolean> pageSwitchSubject = PublishSubject.create();
    private final Disposable loaderDisposable = null;
    public Realm realm;
    public String uid;
    public Course course;
    public RelativeLayout bottomBar;
    public CourseBottomBehaviour courseBottomBehaviour;
    public MenuItem addList;
    public FrameLayout dlpPageSwitchLoaderLayout;
    public LinearLayout enrollBtnWrap;
    public ImageView leftChevron;
    public ImageView rightChevron;
    public LinearLayout paginatorDotsLayout;
    public LinearLayout learningPathBottomBar;
    public TextView tvCountCourseDuration;
    /**
     * selected_iitem is the list row currently selected. handled_iitem is the row whose content
     * was last loaded into a player or the quiz view, which lets handleCourseItem skip reloading
     * the same lesson or quiz.
     */
    public CourseLessonItem selected_iitem, handled_iitem;
    @Inject public CourseService courseService;
    /**
     * Lesson to open first; when empty, the course is fetched directly by uid. After the items
     * load it is overwritten with current_item_uid, so a later reload reselects the same item.
     */
    public String lesson_uid = "";
    /**
     * The open action, seek and speed from the intent are applied by handleIntentActions after the
     * items load. An open action of 1 asks for a full-screen toggle while the player's view mode
     * is 0.
     */
    public int intentLessonAction = 2;
    public float intentSeekProgress = 0f;
    public float intentPlayBack = 1f;
    /**
     * Filled by fetchAndRenderListTopNav: the first list that already contains this course, and
     * how many lists do. A count above zero switches the add-list icon to its checked form.
     */
    public FeaturedList first_added_list = null;
    public int added_list_count = 0;
    /**
     * Stops fetchAndRenderListTopNav from starting a second request while one is pending. The
     * response and failure callbacks both clear it.
     */
    public boolean fetchingLists = false;
    /**
     * Stops fetchAndRenderCourseAfterLesson from starting a second course fetch when the cached
     * and network lesson responses both arrive. Only getTheCourseOrLesson in learning-path mode
     * clears it, so outside the path at most one course fetch starts this way per activity.
     */
    public boolean fetchingCourse = false;
    public boolean scrolling = false;
    /**
     * showInfoBar sets this to true at once, but hideInfoBar sets it to false only when its
     * animation ends.
     */
    public boolean isInfoBarVisible = true;
    public boolean onPaused = false;
    /**
     * Last overlay visibility reported by the player. The overlay subscriber uses it to skip
     * repeat animations, and updateDownloadProgress uses it to decide whether to hide the info bar
     * after a download ends.
     */
    public boolean previousControlVisibility = true;
    /**
     * While true, the overlay subscriber keeps the info bar shown whatever the player controls do,
     * so the download progress stays visible.
     */
    public boolean isCurrentLessonDownloading = false;
    /**
     * When the screen was opened from a similar-course item, sendBackPressedEvent posts nothing.
     */
    public boolean redirectFromSimilarItem = false;
    /**
     * Scratch rect reused by the scroll listener so it does not allocate on every scroll callback.
     */
    public Rect firstChildVisibleRect = new Rect();
    public CourseOverviewItem overviewItem;
    @Inject public DownloadHelper downloadHelper;
    @Inject public DownloadManager downloadManager;
    /**
     * Uid of the selected lesson or quiz. It is the key for next and previous item lookup, for
     * filtering download progress updates, for the report action and for onNewIntent.
     */
    public String current_item_uid = "";
    /**
     * Set before the similar-courses request starts and cleared again on error, so a later item
     * load can retry it.
     */
    public boolean isSimilarCoursesFetched = false;
    /**
     * Latest page of combined lessons and quizzes from the infinite-scroll fetch. It is the source
     * for next and previous items, course download counts, watch counts and cancel or download-all
     * actions.
     */
    public Paginated<CourseItem> courseItems = null;
    /**
     * Neighbours of current_item_uid in courseItems.results, recomputed by selectItem. A null
     * nextCourseItem means the selected item is last or could not be found.
     */
    public CourseItem nextCourseItem, previousCourseItem;
    public Bundle savedInstanceState;
    @Inject public StreakHelper streakHelper;
    /**
     * True from the moment the streak screen is shown until goToNextItem runs. The streak
     * interface exposes it to other code.
     */
    public boolean isStreakAnimationPlaying = false;
    /**
     * Chosen by handleCourseItem for the selected item and applied to the download-all menu item
     * when that item exists.
     */
    public boolean showDownloadButton = false;
    public MenuItem downloadAllbutton;
    public QuizHelper quizHelper;
    public String url;

    @Inject public DownloadStorageHelper downloadStorageHelper;
    /**
     * Rebuilt by setOrientationChange after each item load so it knows whether the selected item
     * is a lesson; onDestroy disables and destroys it.
     */
    public UaOrientationListener mOrientationListener;

    /**
     * Kept so setupRecyclerView and onUpdateRecyclerView can remove the previous listener before
     * adding a new one; without that, every course render would stack another scroll listener on
     * the list.
     */
    public RecyclerView.OnScrollListener courseLessonListListener = null;

    // Stores the popup player's state and stops listening once the popup service has answered
    public BroadcastReceiver serviceRunningReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            popUpVideoPlayState = new PopupPlayerState();
            // Missing extras fall back to play state 4, a null lesson uid and seek 0. A null
            // lesson uid never equals a list item's uid, so such a reply loads the chosen lesson
            // without starting it.
            popUpVideoPlayState.playerState = intent.getIntExtra("play_state", 4);
            popUpVideoPlayState.lessonUid = intent.getStringExtra("lesson_uid");
            popUpVideoPlayState.seekPosition = intent.getFloatExtra("seek_progress", 0f);
            unRegisterReceivers();
        }
    };

    /**
     * Bridges LessonDownloadDialogHelper's buttons to this activity. Course and lesson downloads
     * first check connectivity and show the network snackbar when offline; when storage permission
     * must be requested, the action is wrapped in a callback that runs after it is granted.
     */
    private final LessonDownloadDialogHelper.LessonDownloadDialogInterface downloadDialogInterface = new LessonDownloadDialogHelper.LessonDownloadDialogInterface() {
        @Override
        public void onSlideDownloadClick(Lesson lesson, String url) {
            // Puts the lesson passed in by the dialog into courseItems in place of the copy with
            // the same uid, before the slide download starts.
            updateCurrentLessonAfterPDFPurchase(lesson);
            // The slide path goes straight to the permission check, with no connectivity check
            // here.
            if (shouldAskForStoragePermission()) {
                OnStoragePermissionSuccessCallBack callBack = () -> downloadSlideThroughDownloadManager(url, lesson);
                askForStoragePermission(callBack);
            } else {
                downloadSlideThroughDownloadManager(url, lesson);
            }
        }

        @Override
        public void onCourseDownloadClick() {
            if (QuadatorApplication.getInstance().isConnectedToInterNet()) {
                if (shouldAskForStoragePermission()) {
                    OnStoragePermissionSuccessCallBack callBack = () -> downloadAllLessons();
                    askForStoragePermission(callBack);
                } else {
                    downloadAllLessons();
                }
            } else {
                SnackHelper.showNetworkConnectionErrorSnackBar(NativeCourseLessonActivity.this);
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
                    OnStoragePermissionSuccessCallBack callBack = () -> downloadLesson(lesson);
                    askForStoragePermission(callBack);
                } else {
                    downloadLesson(lesson);
                }
            } else {
                SnackHelper.showNetworkConnectionErrorSnackBar(NativeCourseLessonActivity.this);
            }
        }

        @Override
        public void onLessonCancelDownloadClick(Lesson lesson) {
            cancelLesson(lesson);
        }

        @Override
        public void onInviteFriendsClick() {
            // A null user is logged with a null username and 0 credits.
            gotoInviteFriendsActivity("PDF Download");
            PrivateUser currentUser = AuthUtil.getInstance().getPrivateUser();
            LogWrapper.uaLog("Pdf Download: Get Credits Clicked", "",
                    new HashMapBuilder()
                            .add("Learner Username", (currentUser != null ? currentUser.getUsername() : null))
                            .add("Current Credits", (currentUser != null ? currentUser.getCredits() : 0))
                            .build())
                    .sendLog().sendToAnalytics();
        }

        // The dialog asks for lesson and course download state through these methods; each returns
        // a Single built by the activity method of the same name.
        @Override
        public Single<CombinedDownloadDialogState> getLessonDownloadState(Lesson lesson, CombinedDownloadDialogState state) {
            return NativeCourseLessonActivity.this.getLessonDownloadState(lesson, state);
        }

        @Override
        public Single<CombinedDownloadDialogState> getCourseDownloadState(CombinedDownloadDialogState state) {
            return NativeCourseLessonActivity.this.getCourseDownloadState(state);
        }

        // Lets the dialog helper find out whether this activity is finishing before it touches the
        // UI.
        @Override
        public boolean isActivityFinishing() {
            return NativeCourseLessonActivity.this.isFinishing();
        }
    };

    /**
     * Built in onCreate once injection has supplied courseService.
     */
    private LessonDownloadDialogHelper lessonDownloadDialogHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to run first: courseService, downloadHelper and the other injected fields
        // are used later in this method and in the fetches it starts.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        lessonDownloadDialogHelper = new LessonDownloadDialogHelper(downloadDialogInterface, courseService);
        parentCourseLessonActivity = true;
        Intent intent = getIntent();
        // Deep links carry only the course uid; the lesson uid and playback extras keep their
        // default values.
        boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
        if (isDeepLink) {
            uid = intent.getExtras().getString("uid");
            gotoCourse(uid);
        } else {
            // For a normal launch the open action defaults to 2, seek to 0 and playback speed to 1
            // when the extras are missing.
            showDLPLayout = intent.getBooleanExtra(FOR_DAILY_LEARNING_PATH, false);
            if (!showDLPLayout) {
                uid = intent.getStringExtra("uid");
                lesson_uid = intent.getStringExtra("lesson_uid");
                intentLessonAction = intent.getIntExtra("open_action", 2);
                intentSeekProgress = intent.getFloatExtra("seek_progress", 0f);
                intentPlayBack = intent.getFloatExtra("playback_speed", 1f);
                redirectFromSimilarItem = intent.getBooleanExtra("from_similar_item", false);
            } else {
                // Learning-path launch: the path is recorded for its date, and viewing starts at
                // the first lesson that storage reports as unwatched.
                dlpLessonIds = intent.getStringArrayListExtra("path_lessons");
                algoType = intent.getIntegerArrayListExtra("algo_type");
                dlpDate = intent.getStringExtra(DLP_DATE);
                DailyLearningPathLessonWatchStorage.addNewLearningPath(dlpDate, dlpLessonIds);
                dlpCourseIndex = DailyLearningPathLessonWatchStorage.getFirstUnWatchedlesson(dlpDate, dlpLessonIds);
            }
        }

        // The receiver is registered before the query broadcast is sent, so the popup service's
        // reply is not missed.
        registerLocalReceivers();
        sendCheckPopUpServiceRunningBroadCast();
        // Toolbar settings used by the base activity are assigned before super.onCreate runs; keep
        // this order when moving code.
        show_toolbar = true;
        show_toolbar_share = false;
        toolbarColor = getResources().getString(R.color.app_back);
        toolbarLayout = R.menu.course_lesson_toolbar;
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        removeBehaviour();

        // One Realm instance is held for the activity's lifetime. updateInfoButtons reads download
        // records from it, and onDestroy closes it.
        realm = Realm.getDefaultInstance();

        // The learning path gets a cross as its home button; other launches get a black back
        // arrow.
        if (showDLPLayout) {
            setHomeButtonAsCross();
        } else {
            setBackBtnColorToBlack();
        }
        setOverflowIconToBlack();

        courseBottomBehaviour = new CourseBottomBehaviour();
        bottomBar = findViewById(R.id.course_bottom_bar);

        learningPathBottomBar = findViewById(R.id.learning_path_bottom_bar);
        leftChevron = learningPathBottomBar.findViewById(R.id.left_chevron);
        rightChevron = learningPathBottomBar.findViewById(R.id.right_chevron);

        // The pager bar appears only when the path has more than one lesson. The course bottom bar
        // is then raised by 41 dp so both bars stay visible.
        if (showDLPLayout && dlpLessonIds != null && dlpLessonIds.size() > 1) {
            learningPathBottomBar.setVisibility(View.VISIBLE);
            CoordinatorLayout.LayoutParams param = (CoordinatorLayout.LayoutParams) bottomBar.getLayoutParams();
            param.setMargins(0, 0, 0, ApplicationHelper.dpToPixels(41));
            bottomBar.setLayoutParams(param);

            paginatorDotsLayout = learningPathBottomBar.findViewById(R.id.dots_container);
            dlpPageSwitchLoaderLayout = findViewById(R.id.dlp_page_switch_loader);
            // The page-switch subscription is set up before the dots are drawn and coloured for
            // the starting index.
            setupPagerPublishSubject();
            renderPaginatorDots();
            setTheIndexForDots();
        } else {
            learningPathBottomBar.setVisibility(View.GONE);
        }

        enrollBtnWrap = findViewById(R.id.enrollWrap);
        tvCountCourseDuration = findViewById(R.id.tv_lesson_count_course_duration);

        // render runs last, after the view lookups above, because the fetches it starts call back
        // into bottomBar, learningPathBottomBar and the other fields set here.
        render();
    }

    /**
     * Each burst of page-switch emissions is debounced by 300 ms and then reloads the lesson at
     * dlpCourseIndex on the main thread. An error is printed and, under RxJava rules, ends the
     * subscription.
     */
    public final void setupPagerPublishSubject() {
        pageSwitchSubject.debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                            getTheCourseOrLesson();
                        },
                        Throwable::printStackTrace);
    }

    /**
     * Inflates one dot per path lesson without attaching it, so its layout params exist and 8 dp
     * side margins can be set before addView.
     */
    public final void renderPaginatorDots() {
        if (showDLPLayout && dlpLessonIds.size() > 0 && paginatorDotsLayout != null) {
            for (int i = 0; i < dlpLessonIds.size(); ++i) {
                ImageView dot;
                dot = (ImageView) getLayoutInflater().inflate(R.layout.view_pager_dot, paginatorDotsLayout, false);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
                params.setMargins(ApplicationHelper.dp8, 0, ApplicationHelper.dp8, 0);
                paginatorDotsLayout.addView(dot);
            }
        }
    }

    /**
     * Recolours only when the number of dots equals the number of path lessons. The dot at
     * dlpCourseIndex gets the selected colour and the rest the default, through a MULTIPLY filter;
     * for example, with four lessons and index 2 the third dot is highlighted.
     */
    public final void setTheIndexForDots() {
        if (paginatorDotsLayout != null && paginatorDotsLayout.getChildCount() > 0 && paginatorDotsLayout.getChildCount() == dlpLessonIds.size()) {
            for (int i = 0; i < dlpLessonIds.size(); ++i) {
                ImageView dot = (ImageView) paginatorDotsLayout.getChildAt(i);
                if (i == dlpCourseIndex)
                    dot.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selected_dot_color), PorterDuff.Mode.MULTIPLY);
                else
                    dot.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.default_dot_color), PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    /**
     * Does nothing outside learning-path mode, so orientation changes can call it for every launch
     * type.
     */
    public final void setDLPBottomBarVisibility(boolean isVisible) {
        if (showDLPLayout && learningPathBottomBar != null) {
            if (isVisible)
                learningPathBottomBar.setVisibility(View.VISIBLE);
            else
                learningPathBottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * Showing is immediate. Hiding waits for a 1000 ms timer, so the loader stays up one second
     * after a load ends; the error branch hides it as well.
     */
    public final void setDLPPageSwitchLoaderVisibility(boolean isVisible) {
        if (showDLPLayout && dlpPageSwitchLoaderLayout != null) {
            if (!isVisible) {
                Single.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Long>() {
                            @Override
                            public void onSuccess(Long aLong) {
                                dlpPageSwitchLoaderLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Throwable e) {
                                dlpPageSwitchLoaderLayout.setVisibility(View.GONE);
                            }
                        });
            } else {
                dlpPageSwitchLoaderLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Inflates the layout through the base class and binds it. The quiz helper is attached to the
     * live quiz view, and the learning-path key and algorithm types reach the player before the
     * first lesson loads.
     */
    public void render() {

        activity_layout = getActivityInflater(R.layout.activity_native_course_lesson);
        binding = ActivityNativeCourseLessonBinding.bind(activity_layout);

        quizHelper = new QuizHelper(binding.lessonPlayerEmbed.liveQuiz.liveQuiz,
                this, courseService);
        if (dlpDate != null) {
            binding.lessonPlayerEmbed.lessonPlayerEmbed.updateDlpKey(dlpDate);
        }
        if (algoType != null && algoType.size() > 0) {
            binding.lessonPlayerEmbed.lessonPlayerEmbed.updateDlpAlgoTyes(algoType);
        }
        binding.lessonPlayerEmbed.lessonPlayerEmbed.setFragmentManager(getSupportFragmentManager());
        getTheCourseOrLesson();
    }

    /**
     * In learning-path mode the course uid is cleared and lesson_uid is taken from dlpCourseIndex,
     * so the course is always found through the lesson. For example, with lessons [a, b, c] and
     * index 1 the lesson fetched is "b".
     */
    public final void getTheCourseOrLesson() {
        if (showDLPLayout && dlpLessonIds.size() > 0 && dlpCourseIndex < dlpLessonIds.size()) {
            uid = null;
            setDLPPageSwitchLoaderVisibility(true);
            lesson_uid = dlpLessonIds.get(dlpCourseIndex);
            binding.lessonPlayerEmbed.lessonPlayerEmbed.updateCourseIndex(dlpCourseIndex);
            // Cleared so the new page's lesson can start its own course fetch.
            fetchingCourse = false;
        }

        // With a lesson uid, the lesson is fetched first and its collection supplies the course
        // uid; with none, the course is fetched straight from uid.
        if (!ApplicationHelper.isNullOrEmpty(lesson_uid)) {
            courseService.fetchLesson(lesson_uid).enqueue(new OfflineCallBack<Lesson>(!QuadatorApplication.getInstance().isConnectedToInterNet()) {
                @Override
                public void cacheResponse(Call<Lesson> call, Lesson body) {
                    if (showDLPLayout && body != null) {
                        // A page switch changes lesson_uid before the old response arrives, so a
                        // lesson whose uid differs from lesson_uid is dropped. For example, after
                        // a request for "a" the user moves to "b", and the late "a" response is
                        // ignored.
                        if (!body.realmGet$uid().equals(lesson_uid)) {
                            return;
                        }
                    }
                    if (isNotInApp()) {
                        return;
                    }
                    if (body != null) {
                        fetchAndRenderCourseAfterLesson(body);
                    }
                }

                @Override
                public void onResponse(Call<Lesson> call, Response<Lesson> response) {
                    if (showDLPLayout && response.body() != null) {
                        if (!response.body().realmGet$uid().equals(lesson_uid)) {
                            return;
                        }
                    }
                    if (isNotInApp()) {
                        return;
                    }
                    if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                        fetchAndRenderCourseAfterLesson(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Lesson> call, Throwable t) {
                    // A failed lesson fetch only hides the page-switch loader; nothing is
                    // rendered.
                    setDLPPageSwitchLoaderVisibility(false);
                }

                @Override
                public void sameResponse(Call<Lesson> call, Response response) {

                }
            });
        } else {
            fetchAndRenderCourse();
        }
    }

    /**
     * Reads the course uid from the lesson's collection and starts one course fetch, guarded by
     * fetchingCourse against the second (cached or network) lesson response. A lesson without a
     * collection shows an error and hides the loader.
     */
    public void fetchAndRenderCourseAfterLesson(Lesson lesson) {
        if (lesson.realmGet$collection() != null) {
            uid = lesson.realmGet$collection().realmGet$uid();
            if (!fetchingCourse) {
                fetchingCourse = true;
                fetchAndRenderCourse();
            }
        } else {
            SnackHelper.showErrorSnackbar(this, "Looks like this lesson does not belong to any course.");
            setDLPPageSwitchLoaderVisibility(false);
        }
    }

    /**
     * Voting is optimistic: the count and flag are flipped and the view redrawn before the
     * request, and toggleRecommend rolls them back on failure. For example, 10 votes and not
     * recommended becomes 11 and recommended, sends "recommend", and returns to 10 if the call
     * fails.
     */
    public void updateInfoButtons(Lesson lesson) {
        updateRecommendView(lesson);
        binding.llUpvote.setOnClickListener(v -> {
            // Guest users get a login prompt and the lesson is left unchanged.
            if (!AuthUtil.getInstance().isGuestUser()) {
                if (lesson.realmGet$recommended()) {
                    lesson.realmSet$recommend_count(lesson.realmGet$recommend_count() - 1);
                } else {
                    lesson.realmSet$recommend_count(lesson.realmGet$recommend_count() + 1);
                }
                lesson.realmSet$recommended(!lesson.realmGet$recommended());
                updateRecommendView(lesson);
                toggleRecommend(lesson);
            } else {
                showLoginToast();
            }
        });

        updateCommentCount(lesson);
        // The author uid passed to the comment screen is empty when the lesson has no author.
        binding.llComment.setOnClickListener(view -> gotoCommentList(lesson.realmGet$uid(), lesson.realmGet$title(), false, lesson.realmGet$author() != null ? lesson.realmGet$author().realmGet$uid() : ""));
        // The download record comes from the activity's Realm. It drives the download button and
        // sets isCurrentLessonDownloading, which keeps the info bar shown during a download.
        final DownloadLesson downloadLesson = LessonFileHelper.getDownloadLesson(realm, lesson);
        DownloadUIHelper.updateForCourseActivity(downloadLesson, lesson, binding.downloadLessonBtnWrap, this, downloadHelper);
        isCurrentLessonDownloading = downloadLesson != null && downloadLesson.isDownloading();
    }

    /**
     * Seek is applied only when positive; speed is always applied, 1 by default. Seek and speed
     * are reset afterwards so a later item load does not apply them again.
     */
    public final void handleIntentActions() {
        if (intentSeekProgress > 0) {
            binding.lessonPlayerEmbed.lessonPlayerEmbed.setPlayerSeekPosition(intentSeekProgress);
        }
        binding.lessonPlayerEmbed.lessonPlayerEmbed.setPlayBackSpeed(intentPlayBack);
        if (intentLessonAction == 1) {
            if (binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 0) {
                handleFullScreenToggle();
            }
        }
        intentSeekProgress = 0f;
        intentPlayBack = 1f;
    }

    /**
     * The lesson is always loaded into the player, but playback starts only when setupPlayer is
     * true and the activity is not paused. A lesson that differs from the popup player's lesson is
     * loaded this way without starting.
     */
    public final void playLesson(CourseLessonItem selected_iitem, boolean setupPlayer) {
        binding.lessonPlayerEmbed.lessonPlayerEmbed.initLesson(selected_iitem.obj.getLesson());
        binding.lessonPlayerEmbed.lessonPlayerEmbed.setForwardReplay10Enabled(true);

        if (!onPaused && setupPlayer) {
            binding.lessonPlayerEmbed.lessonPlayerEmbed.playLesson();
        }
        updateInfoButtons(selected_iitem.obj.getLesson());
    }

    /**
     * Runs from onStart. Each subscription goes into the base class's disposables. The sensor
     * stream ignores repeated values and waits 800 ms of quiet, so a brief tilt does not toggle
     * full screen.
     */
    public final void subscribeToObservables() {
        addDisposable(binding.lessonPlayerEmbed.lessonPlayerEmbed.subscribeToOverlayVisibility(getPlayerOverlayShownSubscriber()));
        addDisposable(binding.lessonPlayerEmbed.lessonPlayerEmbed.subscribeToFullScreenToggleButton(getFullScreenToggleButtonSubscriber()));
        addDisposable(binding.lessonPlayerEmbed.lessonPlayerEmbed.subscribeToStateChangePublisher(getPlayerStateChangeSubscriber()));
        addDisposable(binding.lessonPlayerEmbed.lessonPlayerEmbed.subscribeToEndEventPublisher(getLessonEndSubscriber()));
        addDisposable(mSensorFullScreenPublisher.distinctUntilChanged()
                .debounce(800, TimeUnit.MILLISECONDS)
                .subscribeWith(getSensorFullScreenSubscriber()));

        addDisposable(binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.subscribeToLiveClassToken(getLiveClassTokenSubscriber()));
        addDisposable(binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.subscribeToLiveReplayClassUrl(getLiveReplayClassUrlSubscriber()));
    }

    @NonNull
    public final SimpleDisposableObserver<String> getLiveClassTokenSubscriber() {
        return new SimpleDisposableObserver<String>() {
            @Override
            public void onNext(String token) {
                if (selected_iitem != null) {
                    try {
                        LogWrapper.d("dummyTag", "something: " + selected_iitem.obj.getLesson().realmGet$live_class().realmGet$started_at());
                        LogWrapper.d("dummyTag", "something: " + selected_iitem.obj.getLesson().realmGet$live_class().realmGet$is_reviewed());

                        selected_iitem.obj.getLesson().realmGet$live_class().realmSet$uid(selected_iitem.obj.getLesson().realmGet$uid());

                        String liveClassData = new GsonBuilder().create().toJson(selected_iitem.obj.getLesson().realmGet$live_class());
                        liveClassData = liveClassData.substring(0, liveClassData.length() - 1);

                        Lesson lesson = selected_iitem.obj.getLesson();
                        lesson.realmGet$title();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @NonNull
    public final SimpleDisposableObserver<String> getLiveReplayClassUrlSubscriber() {
        return new SimpleDisposableObserver<String>() {
            @Override
            public void onNext(String hlsUrl) {
                try {
                    Uri uri = Uri.parse(hlsUrl);
                    String chatId = uri.getQueryParameter("chat_id");
                    String uid = uri.getQueryParameter("uid");
                    String version = uri.getQueryParameter("version");

                    String liveClassData = new GsonBuilder().create().toJson(selected_iitem.obj.getLesson());
                    liveClassData = liveClassData.substring(0, liveClassData.length() - 1);

                    boolean isReviewed = selected_iitem.obj.getLesson().realmGet$live_class().realmGet$is_reviewed();
                    DownloadLesson downloadLesson = LessonFileHelper.getDownloadLessonFromUid(selected_iitem.obj.getLesson().realmGet$uid());
                    boolean isDownloaded = downloadLesson != null && downloadLesson.isDownloaded();
                    if (isDownloaded) {
                        downloadStorageHelper.getFilePath(downloadLesson);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * When a lesson ends, checkAndGotoNextItem shows the streak screen or moves to the next item.
     */
    @NonNull
    public final SimpleDisposableObserver<PlayerWatchEvent> getLessonEndSubscriber() {
        return new SimpleDisposableObserver<PlayerWatchEvent>() {
            @Override
            public void onNext(PlayerWatchEvent playerWatchEvent) {
                checkAndGotoNextItem();
            }
        };
    }

    /**
     * handleFullScreenToggle only flips the orientation, so it is called only when the sensor
     * value disagrees with the view mode. A true value with view mode already 1, or false with any
     * other mode, changes nothing.
     */
    @NonNull
    public final SimpleDisposableObserver<Boolean> getSensorFullScreenSubscriber() {
        return new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean fullScreen) {
                if (fullScreen && binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() != 1) {
                    handleFullScreenToggle();
                } else if (!fullScreen && binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 1) {
                    handleFullScreenToggle();
                }
            }
        };
    }

    /**
     * The count goes through formattedPluralize with empty singular and plural suffixes; the thumb
     * icon is green when the lesson is recommended and white otherwise.
     */
    public final void updateRecommendView(Lesson lesson) {
        binding.upvotesCount.setText(ApplicationHelper.formattedPluralize(lesson.realmGet$recommend_count(), "", ""));
        if (lesson.realmGet$recommended()) {
            binding.ivThumb.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_thumb_up_green));
        } else {
            binding.ivThumb.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_thumb_up_white));
        }
    }

    public final void updateCommentCount(Lesson lesson) {
        binding.commentsCount.setText(lesson.comments_count + "");
    }

    public void fetchAndRenderCourse() {
        fetchAndRenderCourse(true);
    }

    /**
     * With get_from_cache false the cached body is ignored and only the network response renders;
     * a successful network response always renders.
     */
    public void fetchAndRenderCourse(boolean get_from_cache) {
        courseService.fetchCourse(uid).enqueue(new OfflineCallBack<Course>() {
            @Override
            public void cacheResponse(Call<Course> call, Course body) {
                if (get_from_cache && body != null) {
                    renderCourse(body);
                }
            }

            @Override
            public void onResponse(Call<Course> call, Response<Course> response) {
                if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    renderCourse(response.body());
                }
            }

            @Override
            public void onFailure(Call<Course> call, Throwable t) {
                setDLPPageSwitchLoaderVisibility(false);
            }

            @Override
            public void sameResponse(Call<Course> call, Response response) {

            }
        });
    }

    /**
     * Can run twice per fetch, once for the cached body and once for the network body. The first
     * call builds the list, and later calls rebuild it through onUpdateRecyclerView depending on
     * content_layout_shown.
     */
    public void renderCourse(Course body) {

        course = body;

        // addList is null until the options menu is prepared; onPrepareOptionsMenu calls
        // setupAddList itself once a course is present.
        if (addList != null) {
            setupAddList();
        }

        // Plus courses switch to the live player, hide the info bar after one second and hide the
        // bottom bar. Other courses show the bottom bar only when the user is not enrolled.
        if (course.realmGet$for_plus()) {
            try {
                binding.lessonPlayerEmbed.lessonPlayerEmbed.setVisibility(View.GONE);
                binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.setVisibility(View.VISIBLE);
                binding.onPlayInfoWrap.postDelayed(this::hideInfoBar, 1000);
                setupBottomBar(false);
            } catch (Exception ignore) {
            }
        } else {
            setupBottomBar(!course.is_enrolled);
        }

        if (!content_layout_shown) {
            setupRecyclerView();
            showContentLayout();
        } else {
            onUpdateRecyclerView();
        }
    }

    /**
     * Builds "N lessons • duration" from item_count and the sum of all lesson video durations;
     * items without a video add nothing. For example, item_count 12 with durations 600, 900 and
     * 300 gives "12 lessons • " plus getCourseDuration(1800). Without loaded items only "12
     * lessons" is shown; a zero count leaves the text unchanged.
     */
    public final void updateCourseDurationText() {
        if (course != null && course.realmGet$item_count() > 0) {
            String tempString = course.realmGet$item_count() + " lessons";
            if (course.items != null && course.items.size() > 0) {
                tempString = tempString + " \u2022 ";
                Float videoDurationFloat = 0.0f;
                for (CourseItem courseItem : course.items) {
                    if (courseItem.getLesson() != null && courseItem.getLesson().realmGet$video() != null) {
                        videoDurationFloat += courseItem.getLesson().realmGet$video().realmGet$duration();
                    }
                }
                tempString += ApplicationHelper.getCourseDuration(videoDurationFloat);
            }
            tvCountCourseDuration.setText(tempString);

        }
    }

    /**
     * Shows the course name in the toolbar once the first row has scrolled off, or once the title
     * view inside it reports a negative visible bottom; while that title is on screen the toolbar
     * title is cleared.
     */
    public final void updateTheCourseLessonListener() {
        courseLessonListListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.courseLessonList.getLayoutManager();
                int visibleItemIndex = linearLayoutManager.findFirstVisibleItemPosition();
                if (visibleItemIndex > 0) {
                    setTitle(course.realmGet$name());
                } else {
                    View v = linearLayoutManager.getChildAt(0);
                    if (v != null) {
                        View rl = v.findViewById(R.id.rl_title_view);
                        if (rl != null) {
                            try {
                                rl.getLocalVisibleRect(firstChildVisibleRect);
                                int marginTop = firstChildVisibleRect.bottom;
                                if (marginTop < 0) {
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
                try {
                    // Turns the bottom-bar behaviour on when the last fully visible position is
                    // before the end of the course rows or at or past the end of the similar list.
                    // For example, with 20 course rows and 5 similar rows the bounds are 21 and
                    // 26: position 23 turns it off, while 18 or 27 turns it on.
                    int endOfFrequentlyBought = fastAdapter.getAdapterItemCount() + 1 + similarCourseListAdapter.getAdapterItemCount();
                    int endOfArticles = fastAdapter.getAdapterItemCount() + 1;
                    int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    courseBottomBehaviour.setBehaviourEnabled(lastVisibleItem >= endOfFrequentlyBought || lastVisibleItem < endOfArticles);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Builds fresh adapters and puts the overview item at position 0; the rating and item-stats
     * renderers later replace position 0 and depend on this. It then registers for download
     * progress (removed in onDestroy) and starts the stats, ratings and list fetches.
     */
    public void setupRecyclerView() {

        fastAdapter = new CourseLessonCombinedAdapter(this);
        headerAdapter = new HeaderAdapter();

        setupInfiniteScrollViews(binding.courseLessonList, false);
        overviewItem = CourseOverviewItem.convert(course, this);
        fastAdapter.add(overviewItem);
        binding.courseLessonList.setBackgroundColor(getResources().getColor(R.color.all_lessons_background_color));


        if (courseLessonListListener != null) {
            binding.courseLessonList.removeOnScrollListener(courseLessonListListener);
        }

        updateTheCourseLessonListener();
        binding.courseLessonList.addOnScrollListener(courseLessonListListener);
        downloadHelper.addListener(this);
        fetchAndRenderCourseItemStats();
        fetchAndRenderCourseRatingStats();
        fetchAndRenderListTopNav();
    }

    /**
     * Runs on later course renders. It rebuilds the overview row, swaps in a fresh scroll
     * listener, and reloads the items through the base class with a new LoadFlag.
     */
    public void onUpdateRecyclerView() {
        if (course == null || fastAdapter == null || headerAdapter == null) {
            return;
        }
        fastAdapter.reset();
        overviewItem = CourseOverviewItem.convert(course, this);
        try {
            fastAdapter.add(overviewItem);
        } catch (Exception ignore) {

        }

        if (courseLessonListListener != null) {
            binding.courseLessonList.removeOnScrollListener(courseLessonListListener);
        }

        updateTheCourseLessonListener();
        binding.courseLessonList.addOnScrollListener(courseLessonListListener);
        loadFlag = new LoadFlag();
        loadInfiniteScrollData(2);
    }

    /**
     * Uses the same combined items request as the infinite-scroll fetch, but only to fill the
     * overview row and the duration text.
     */
    public void fetchAndRenderCourseItemStats() {
        courseService.fetchCombinedCourseItemsAndQuiz(uid).enqueue(new OfflineCallBack<Paginated<CourseItem>>() {
            @Override
            public void cacheResponse(Call<Paginated<CourseItem>> call, Paginated<CourseItem> body) {
                if (body != null) {
                    renderCourseItemStats(body);
                }
            }

            @Override
            public void onResponse(Call<Paginated<CourseItem>> call, Response<Paginated<CourseItem>> response) {
                if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    renderCourseItemStats(response.body());
                }
            }

            @Override
            public void onFailure(Call<Paginated<CourseItem>> call, Throwable t) {

            }

            @Override
            public void sameResponse(Call<Paginated<CourseItem>> call, Response response) {

            }
        });
    }

    public void fetchAndRenderCourseRatingStats() {
        courseService.fetchCourseRatings(uid).enqueue(new OfflineCallBack<Ratings>() {
            @Override
            public void cacheResponse(Call<Ratings> call, Ratings body) {
                if (!isFinishing() && body != null) {
                    renderCourseRatingStats(body);
                }
            }

            @Override
            public void onResponse(Call<Ratings> call, Response<Ratings> response) {
                if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    renderCourseRatingStats(response.body());
                }
            }

            @Override
            public void onFailure(Call<Ratings> call, Throwable t) {

            }

            @Override
            public void sameResponse(Call<Ratings> call, Response response) {

            }
        });
    }

    /**
     * Returns early once finishing. It writes the ratings and user review into both the overview's
     * course and this.course, so later overview rebuilds keep them.
     */
    public void renderCourseRatingStats(Ratings ratings) {
        if (isFinishing()) {
            return;
        }

        if (fastAdapter != null && overviewItem != null) {
            overviewItem.course.ratings = ratings;
            overviewItem.course.user_review = ratings.review;
            this.course.ratings = ratings;
            this.course.user_review = ratings.review;
            fastAdapter.set(0, overviewItem);
            fastAdapter.notifyAdapterItemChanged(0);
        }
    }

    /**
     * The duration text is refreshed even when the adapter or overview row is not ready yet.
     */
    public void renderCourseItemStats(Paginated<CourseItem> body) {
        if (isFinishing()) {
            return;
        }

        if (fastAdapter != null && overviewItem != null) {
            overviewItem.course.items = body.results;
            this.course.items = body.results;
            fastAdapter.set(0, overviewItem);
            fastAdapter.notifyAdapterItemChanged(0);
        }
        updateCourseDurationText();
    }

    /**
     * Called by the base class. The whole combined list is requested and the offset is only passed
     * through to the result handler. Each outcome hides the learning-path loader, and an empty
     * course uid skips the request.
     */
    @Override
    public void fetchAndUpdateInfiniteScrollData(int offset) {

        if (!ApplicationHelper.isNullOrEmpty(uid)) {
            courseService.fetchCombinedCourseItemsAndQuiz(uid).enqueue(new OfflineCallBack<Paginated<CourseItem>>() {
                @Override
                public void cacheResponse(Call<Paginated<CourseItem>> call, Paginated<CourseItem> body) {
                    setDLPPageSwitchLoaderVisibility(false);
                    if (body != null) {
                        afterInfiniteScrollFetchActionsWrapper(body, offset, true);
                    }
                }

                @Override
                public void onResponse(Call<Paginated<CourseItem>> call, Response<Paginated<CourseItem>> response) {
                    setDLPPageSwitchLoaderVisibility(false);
                    if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                        afterInfiniteScrollFetchActionsWrapper(response.body(), offset, false);
                    }
                }

                @Override
                public void onFailure(Call<Paginated<CourseItem>> call, Throwable t) {
                    setDLPPageSwitchLoaderVisibility(false);
                }

                @Override
                public void sameResponse(Call<Paginated<CourseItem>> call, Response response) {

                }
            });
        }
    }

    /**
     * Picks the item to show, in order: lesson_uid from the intent or an earlier load; for a plus
     * course with no lesson uid, the programme's next class; then the course progress's next
     * lesson; then the first item. For example, empty lesson_uid and progress pointing at "x"
     * selects the row for "x".
     */
    public void afterInfiniteScrollFetchActionsWrapper(Paginated<CourseItem> paginated, int offset, boolean get_from_cache) {
        courseItems = paginated;

        if (courseItems.results.size() > 0) {
            List<CourseLessonItem> items = CourseLessonItem.convert(courseItems.results, this, course);
            String next_lesson_uid = lesson_uid;
            if (course.realmGet$for_plus()) {
                if (course.programme != null && course.programme.next_class != null && TextUtils.isEmpty(next_lesson_uid)) {
                    next_lesson_uid = course.programme.next_class.realmGet$uid();
                }
            }
            if (ApplicationHelper.isNullOrEmpty(next_lesson_uid)) {
                if (course.progress != null && !ApplicationHelper.isNullOrEmpty(course.progress.next_lesson_uid)) {
                    next_lesson_uid = course.progress.next_lesson_uid;
                }
            }
            // Every lesson and quiz gets the course set as its collection. Uids match ignoring
            // case, and since the loop does not stop, the last matching row wins.
            for (CourseLessonItem item : items) {
                if (item.obj.isLesson()) {
                    item.obj.getLesson().realmSet$collection(course);
                    if (item.obj.getLesson().realmGet$uid().equalsIgnoreCase(next_lesson_uid)) {
                        current_item_uid = item.obj.getLesson().realmGet$uid();
                        selected_iitem = item;
                    }
                } else if (item.obj.isQuiz()) {
                    item.obj.getQuiz().collection = course;
                    if (item.obj.getQuiz().uid.equalsIgnoreCase(next_lesson_uid)) {
                        current_item_uid = item.obj.getQuiz().uid;
                        selected_iitem = item;
                    }
                }
            }
            if (selected_iitem == null) {
                if (items.get(0).obj.isLesson()) {
                    current_item_uid = items.get(0).obj.getLesson().realmGet$uid();
                    selected_iitem = items.get(0);
                } else if (items.get(0).obj.isQuiz()) {
                    current_item_uid = items.get(0).obj.getQuiz().uid;
                    selected_iitem = items.get(0);
                }
            }

            lesson_uid = current_item_uid;

            // With no popup state the lesson plays. When the popup held this same lesson it plays
            // and seeks to the popup's position; otherwise it loads without starting. Quizzes use
            // the single-argument overload.
            if (selected_iitem != null) {
                if (selected_iitem.obj.isLesson()) {
                    if (popUpVideoPlayState == null) {
                        handleCourseItem(selected_iitem, true);
                    } else if (selected_iitem.obj.getLesson().realmGet$uid().equals(popUpVideoPlayState.lessonUid)) {
                        handleCourseItem(selected_iitem, true);
                        binding.lessonPlayerEmbed.lessonPlayerEmbed.setPlayerSeekPosition(popUpVideoPlayState.seekPosition);
                    } else {
                        handleCourseItem(selected_iitem, false);
                    }
                } else {
                    handleCourseItem(selected_iitem);
                }
            }

            handleIntentActions();
            // Computed before the base class adds the rows, so the list only scrolls when an item
            // other than the first is selected.
            boolean shouldNotScroll = selected_iitem == items.get(0);
            afterInfiniteScrollFetchActions(paginated, items, binding.emptyViewContainer.emptyView, binding.courseLessonList, offset, get_from_cache);
            setOrientationChange();
            if (!shouldNotScroll) {
                scrollTillPlayingLesson();
            }
            setUpDownloadAllButton();
            // Similar courses are requested once per activity and never in learning-path mode.
            if (!isSimilarCoursesFetched && course != null && !showDLPLayout) {
                isSimilarCoursesFetched = true;
                fetchSimilarCourses(uid);
            }
            rootLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            postTutorialRunnable();
            try {
                if (fastAdapter != null) {
                    fastAdapter.notifyAdapterDataSetChanged();
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * The prompt runs one second after the rows are shown, on the Handler of the thread that
     * called this method.
     */
    public final void postTutorialRunnable() {
        Handler handler = new Handler();
        handler.postDelayed(() -> showTutorialPrompts(), 1000);
    }

    /**
     * Skipped for plus courses. The slide-download prompt is shown until its preference is stored,
     * and the playback-speed prompt after that.
     */
    public final void showTutorialPrompts() {
        if (course != null && !course.realmGet$for_plus() && !tutorialShown) {
            if (!TutorialPromptHelper.getSlidePromptPref(getApplicationContext())) {
                TutorialPromptHelper.showPromptForSlideDownload(this, R.id.download_all_btn, PLAYBACK_PROMPT_SHOW_LISTENER);
            } else {
                TutorialPromptHelper.showPromptForPlayBackSpeed(this, R.id.selected_play_back_speed_text_view, PLAYBACK_PROMPT_SHOW_LISTENER);
            }
            tutorialShown = true;
        }
    }

    /**
     * The header and rows are added only when the list is non-empty; an error clears
     * isSimilarCoursesFetched so a later item load can try again.
     */
    public final void fetchSimilarCourses(String uid) {
        addDisposable(
                courseService.fetchRelevantCourses(uid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<Course>>() {
                            @Override
                            public void onSuccess(List<Course> courses) {
                                if (courses.size() > 0) {
                                    List<SimilarListItem> results = SimilarListItem.convert(courses, NativeCourseLessonActivity.this);
                                    similarCourseHeaderAdapter.add(new SimilarHeaderItem(getString(R.string.similar_courses)));
                                    similarCourseListAdapter.add(results);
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
     * Adding one and then scrolling to index minus one puts the selected row at the top, except
     * when it is the last row. For example, selected at 5 of 10 scrolls to 5, while selected at 9
     * of 10 scrolls to 8.
     */
    public void scrollTillPlayingLesson() {

        try {
            if (isFinishing() || courseItems == null || fastAdapter == null || course == null || selected_iitem == null) {
                return;
            }

            int index = fastAdapter.getAdapterPosition(selected_iitem);

            if (fastAdapter.getAdapterItemCount() > index + 1) {
                index = index + 1;
            }

            LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.courseLessonList.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(index - 1, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers have to refresh the row themselves; selectItem does that with the position it read
     * beforehand.
     */
    public void unselectItem() {
        selected_iitem.obj.once_played = false;
        selected_iitem = null;
    }

    /**
     * The row passed in must not be null. The old row is cleared and refreshed only when a
     * different row is selected. The uid is taken from the lesson or the quiz, and the neighbours
     * are recomputed from courseItems.
     */
    public void selectItem(CourseLessonItem selected_iitem, boolean notifyDataSet) {
        if (!isFinishing() && this.selected_iitem != null && fastAdapter != null && this.selected_iitem != selected_iitem) {
            int pos = fastAdapter.getAdapterPosition(this.selected_iitem);
            unselectItem();
            fastAdapter.notifyAdapterItemChanged(pos);
        }
        this.selected_iitem = selected_iitem;
        this.current_item_uid = this.selected_iitem.obj.isLesson() ? this.selected_iitem.obj.getLesson().realmGet$uid() : this.selected_iitem.obj.getQuiz().uid;
        setNextItem();
        setPreviousItem();
        if (notifyDataSet) {
            fastAdapter.notifyAdapterDataSetChanged();
        }
    }

    public void cancelLesson(Lesson lesson) {
        downloadHelper.cancelDownload(lesson);
    }

    /**
     * Needs a lesson, the adapter and the course. The course is set as the lesson's collection
     * before validation. On a failed check the list is refreshed so the row drops any in-progress
     * look. makePersistentRelatedCalls runs whether or not validateAndDownload reports success.
     */
    @Override
    public void downloadLesson(Lesson lesson) {

        if (isNotInApp()) {
            return;
        }

        if (lesson == null || fastAdapter == null || course == null) {
            return;
        }
        lesson.realmSet$collection(course);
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


    /**
     * The action sent comes from the already-flipped flag, so a lesson that is now recommended
     * sends "recommend". On failure the flag and count are flipped back; on success only a log
     * entry is written.
     */
    public void toggleRecommend(final Lesson lesson) {
        Callback<JsonObject> callback = new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isFinishing()) {
                    return;
                }

                if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    LogWrapper.uaLog((lesson.realmGet$recommended() ? "Lesson Recommend" : "Lesson Unrecommend"),
                            new HashMapBuilder().add("uid", lesson.realmGet$uid()).build());

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (!isFinishing()) {
                    if (!lesson.realmGet$recommended()) {
                        lesson.realmSet$recommend_count(lesson.realmGet$recommend_count() + 1);
                    } else {
                        lesson.realmSet$recommend_count(lesson.realmGet$recommend_count() - 1);
                    }
                    lesson.realmSet$recommended(!lesson.realmGet$recommended());
                    updateRecommendView(lesson);
                }
            }
        };

        courseService.toggleRecommend(lesson.realmGet$uid(), (lesson.realmGet$recommended() ? "recommend" : "unrecommend")).enqueue(callback);

    }

    /**
     * True when finishing or, unless MainBaseActivity.PREVENT_LESSON_SETUP is set, when no
     * activity in the app is resumed. Download, streak and UI steps check it to skip work while
     * the app is in the background.
     */
    @Override
    public boolean isNotInApp() {
        return isFinishing() || (!MainBaseActivity.PREVENT_LESSON_SETUP && UnActivityLifecycleCallbacks.currentResumedActivityCount == 0);
    }

    /**
     * Keeps the add-list and download-all menu items for later updates; returning true keeps the
     * menu shown.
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
     * Opens and closes its own Realm inside the callable, because a Realm instance belongs to the
     * thread that opened it. Only lessons that can be downloaded are counted, and a lesson with no
     * download record counts as cancelled. courseItems must be loaded when the Single is
     * subscribed.
     */
    public final Single<CombinedDownloadDialogState> getCourseDownloadState(CombinedDownloadDialogState combinedDownloadDialogState) {
        return Single.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            int downloading = 0;
            int downloaded = 0;
            int cancelled = 0;
            int getting_cancelled = 0;
            int total = 0;
            for (CourseItem courseItem : courseItems.results) {
                if (courseItem.getLesson() != null && LessonFileHelper.canBeDownloaded(courseItem.getLesson())) {
                    DownloadLesson dLesson = LessonFileHelper.getDownloadLesson(realm, courseItem.getLesson());
                    if (dLesson != null) {
                        if (dLesson.isDownloading()) {
                            downloading++;
                        }
                        if (dLesson.isDownloaded()) {
                            downloaded++;
                        }
                        if (dLesson.isCancelled()) {
                            cancelled++;
                        }
                        if (dLesson.isGettingCancelled()) {
                            getting_cancelled++;
                        }
                    } else {
                        cancelled++;
                    }
                    total++;
                }
            }
            realm.close();
            return new DownloadAllHelperCounts(downloading, downloaded, cancelled, getting_cancelled, total);
        }).map(downloadAllHelperCounts -> {
            // Any getting-cancelled lesson gives 10. Otherwise all downloaded gives 8, a positive
            // not-downloaded count gives 6, and anything else gives 7. For example, 4 downloadable
            // and 4 downloaded with none getting cancelled gives 8.
            combinedDownloadDialogState.courseDownloadState = downloadAllHelperCounts.gettingCancelled > 0 ? 10 :
                    downloadAllHelperCounts.totalCount == downloadAllHelperCounts.downloadedCount ? 8 :
                            downloadAllHelperCounts.notDownloadedCount > 0 ? 6 : 7;
            return combinedDownloadDialogState;
        });
    }

    /**
     * Checks the record's flags in a fixed order (downloading, downloaded, cancelled, getting
     * cancelled); the first true one wins. A record with none set, or no record, gives 1.
     */
    public final Single<CombinedDownloadDialogState> getLessonDownloadState(Lesson lesson, CombinedDownloadDialogState combinedDownloadDialogState) {
        return Single.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            DownloadLesson dLesson = LessonFileHelper.getDownloadLesson(realm, lesson);
            if (dLesson != null) {
                if (dLesson.isDownloading()) {
                    combinedDownloadDialogState.lessonDownloadState = 2;
                } else if (dLesson.isDownloaded()) {
                    combinedDownloadDialogState.lessonDownloadState = 3;
                } else if (dLesson.isCancelled()) {
                    combinedDownloadDialogState.lessonDownloadState = 4;
                } else if (dLesson.isGettingCancelled()) {
                    combinedDownloadDialogState.lessonDownloadState = 5;
                } else {
                    combinedDownloadDialogState.lessonDownloadState = 1;
                }
            } else {
                combinedDownloadDialogState.lessonDownloadState = 1;
            }
            realm.close();
            return combinedDownloadDialogState;
        });

    }

    /**
     * The menu item opens the download dialog for the selected lesson, or shows a toast when a
     * quiz is selected. A row must be selected when it is clicked.
     */
    public final void setUpDownloadAllButton() {
        if (isNotInApp()) {
            return;
        }
        if (downloadAllbutton != null) {
            downloadAllbutton.setTitle(getString(R.string.download_all));
            downloadAllbutton.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_file_download_black));

            downloadAllbutton.setOnMenuItemClickListener(menuItem -> {
                if (selected_iitem.obj.isLesson()) {
                    lessonDownloadDialogHelper.showDownloadOptionsDialog(this, selected_iitem.obj.getLesson());
                } else {
                    showToastMessage(getContext().getString(R.string.cannot_download_slide_for_quiz));
                }
                return true;
            });
        }
    }

    /**
     * Shows a loading dialog while every item in courseItems is cancelled. The completion callback
     * hops to the UI thread and dismisses the dialog unless the app has left the foreground.
     */
    public void cancelAllLessons() {

        if (isNotInApp()) {
            return;
        }

        if (courseItems == null || courseItems.results == null) {
            return;
        }

        showLoadingDialog("Cancelling...");
        downloadHelper.cancelDownload(courseItems.results, () -> runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isNotInApp()) {
                    return;
                }
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Validates once for the whole course, hands all items to validateAndDownload, then sets each
     * lesson's collection and makes its persistent calls. Quizzes are skipped in that loop.
     */
    public void downloadAllLessons() {
        if (isNotInApp()) {
            return;
        }

        if (courseItems == null || courseItems.results == null || course == null) {
            return;
        }

        if (!validateLessonDownloadPossibility()) return;

        downloadHelper.validateAndDownload(this, course, courseItems.results);

        for (CourseItem item : courseItems.results){
            if (item.getLesson() != null) {
                Lesson lesson = item.getLesson();
                lesson.realmSet$collection(course);
                makePersistantRelatedCalls(lesson);
            }
        }
    }

    public final void makePersistantRelatedCalls(Lesson lesson) {
        downloadHelper.makePersistentRelatedCalls(lesson);
    }

    /**
     * Report needs a signed-in, non-anonymous user and otherwise opens login. Home goes through
     * onBackPressed, so leaving full screen and posting the back events follow the same path as
     * the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.add_list) {
            if (course != null) {
                gotoCourseListDialogActivity(course.realmGet$uid(), course.realmGet$name());
            }
            return true;
        } else if (id == R.id.report) {
            if (current_item_uid != null) {
                PrivateUser current_user = AuthUtil.getInstance().getPrivateUser();
                if (current_user != null && !current_user.isAnonymous()) {
                    String url = "https://edu-platform.example/report/3/" + current_item_uid;
                    gotoReactActivity(url);
                } else {
                    gotoLoginActivity();
                }
            }
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The bar is shown only when asked for and the player's view mode is not 1.
     * CourseBottomBehaviour is attached while it is shown and removed while it is hidden, so
     * scrolling cannot slide a hidden bar back.
     */
    public final void setupBottomBar(boolean show) {
        if (show && binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() != 1) {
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
     * Label and colours follow course.is_enrolled, and the count goes through getNumberInMOrK. A
     * click hides the bar at once and sends the enroll request; the Save Content event and post
     * happen only when the course is not bookmarked.
     */
    public void setupEnrollBtn() {
        if (enrollBtnWrap != null && course != null) {
            TextView enrollButtonText = enrollBtnWrap.findViewById(R.id.enrollButtonText);
            TextView enrollButtonCount = enrollBtnWrap.findViewById(R.id.enrollButtonCount);
            if (enrollButtonText != null && enrollButtonCount != null) {
                if (course.is_enrolled) {
                    enrollButtonText.setText("Saved");
                    enrollButtonText.setTextColor(ContextCompat.getColor(this, R.color.secondary));
                    enrollButtonCount.setTextColor(ContextCompat.getColor(this, R.color.secondary));
                    enrollBtnWrap.findViewById(R.id.enrollWrap).setBackground(ContextCompat.getDrawable(this, R.drawable.default_transparent_button));
                } else {
                    enrollButtonText.setTextColor(ContextCompat.getColor(this, R.color.white));
                    enrollButtonCount.setTextColor(ContextCompat.getColor(this, R.color.white));
                    enrollButtonText.setText("Save");
                    enrollBtnWrap.findViewById(R.id.enrollWrap).setBackground(ContextCompat.getDrawable(this, R.drawable.main_button));
                }
                enrollButtonCount.setText(ApplicationHelper.getNumberInMOrK(course.enrollment_count));
            }

            enrollBtnWrap.findViewById(R.id.enrollWrap).setOnClickListener(view -> {
                setupBottomBar(false);
                enroll();
                if (course != null && !course.realmGet$bookmarked()) {
                    HashMapBuilder eventData = new HashMapBuilder();
                    eventData.add("Current Screen", "Lesson");
                    eventData.add("ID", course.realmGet$uid());
                    eventData.add("Name", course.realmGet$name());
                    eventData.add("Type", "Course");
                    eventData.add("Position", -1);
                    eventData.add("Story Id", "");
                    EventServiceBuilder.log("Save Content", eventData.build());
                    EventBus.getDefault().post(new SaveContentEvent("course", course.realmGet$uid()));
                }
            });
        }
    }

    /**
     * Hidden for plus courses. Otherwise the icon shows a check when the course is in at least one
     * of the user's lists.
     */
    public void setupAddList() {
        if (addList != null) {
            if ((course != null && course.realmGet$for_plus())) {
                addList.setVisible(false);
            } else {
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
    }

    /**
     * Runs one second after the call. It counts the returned lists that contain this course and
     * keeps the first; for example, three lists with the course in two give added_list_count 2. A
     * null body only clears the in-flight flag.
     */
    public void fetchAndRenderListTopNav() {
        if (fetchingLists) {
            return;
        }
        fetchingLists = true;
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    QuadatorModelManager.getInstance().getApiService().fetchCreatedLists(uid)
                            .enqueue(new Callback<UnPaginatedFeaturedList>() {
                                @Override
                                public void onResponse(Call<UnPaginatedFeaturedList> call, Response<UnPaginatedFeaturedList> response) {
                                    if (response.body() == null) {
                                        fetchingLists = false;
                                        return;
                                    }
                                    first_added_list = null;
                                    added_list_count = 0;
                                    for (FeaturedList list : response.body().getResults()) {
                                        if (list.getCourseExists()) {
                                            if (first_added_list == null) {
                                                first_added_list = list;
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
                } catch (Exception ignore) {

                }
            }
        }, 1000);
    }

    /**
     * The action depends on the state when the request is sent. A successful response flips
     * is_enrolled, moves enrollment_count by one in the matching direction and shows a message; a
     * failure goes to handleFormErrors.
     */
    public void enroll() {
        Callback<Object> callback = new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    try {
                        LogWrapper.uaLog((course.is_enrolled ? "Course Unenrolled" : "Course Enrolled"),
                                new HashMapBuilder().add("uid", course.realmGet$uid()).build());

                        String msg = "Course is saved in your library!";
                        if (course.is_enrolled) {
                            course.enrollment_count = course.enrollment_count - 1;
                            msg = "Course have been removed from your library";
                        } else {
                            course.enrollment_count = course.enrollment_count + 1;
                        }
                        course.is_enrolled = !course.is_enrolled;

                        SnackHelper.showSuccessSnackbar(NativeCourseLessonActivity.this, msg);
                    } catch (Exception ignore) {
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                handleFormErrors(t);
            }
        };
        QuadatorModelManager manager = QuadatorModelManager.getInstance();
        String course_id = course.realmGet$uid();
        String action = "enroll";
        if (course.is_enrolled) {
            action = "unenroll";
        }
        manager.getApiService().enroll(course_id, action).enqueue(callback);
    }

    /**
     * Finds the adapter row whose uid matches ignoring case, scrolls to it (one row further when
     * next is true) and loads it. Lessons reapply the current configuration, while quizzes lock
     * the screen to portrait.
     */
    public void checkAndShowItem(String uid, boolean next) {
        scrolling = true;
        try {
            if (isFinishing() || course == null || fastAdapter == null || courseItems == null) {
                return;
            }
            List<AbstractItem> list = fastAdapter.getAdapterItems();
            for (AbstractItem iitem : list) {
                if (iitem instanceof CourseLessonItem) {
                    CourseLessonItem item = (CourseLessonItem) iitem;
                    String item_uid = item.obj.isLesson() ? item.obj.getLesson().realmGet$uid() : item.obj.getQuiz().uid;
                    if (item_uid.equalsIgnoreCase(uid)) {
                        int index = fastAdapter.getAdapterPosition(iitem);
                        if (next) {
                            if (fastAdapter.getAdapterItemCount() > index + 1) {
                                index = index + 1;
                            }
                        }
                        binding.courseLessonList.smoothScrollToPosition(index);
                        handleCourseItem(item);
                        if (item.obj.isLesson()) {
                            handleConfigurationChange(getResources().getConfiguration());
                        } else {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * The streak screen is shown when the streak helper asks for it; the helper later calls
     * showProgressAndNextItem to advance. Without a streak, or if anything throws, the next item
     * loads at once.
     */
    public void checkAndGotoNextItem() {
        if (isFinishing() || course == null || fastAdapter == null || courseItems == null) {
            return;
        }

        try {
            if (streakHelper.showStreakInfo()) {
                if (isNotInApp()) {
                    return;
                }
                findViewById(R.id.streak_screen).setVisibility(View.VISIBLE);
                isStreakAnimationPlaying = true;
                streakHelper.showStreakScreen((FrameLayout) binding.lessonPlayerEmbed.lessonPlayerEmbed.findViewById(R.id.streak_screen), this);
            } else {
                goToNextItem(true);
            }
        } catch (Exception e) {
            goToNextItem(true);
            e.printStackTrace();
        }
    }

    /**
     * Reached through the streak interface. A 3-second progress animation from 0 to 100 runs, and
     * at its end the streak screen is hidden and the next item loads, unless the app has left the
     * foreground.
     */
    @Override
    public void showProgressAndNextItem() {
        if (isNotInApp()) {
            return;
        }
        findViewById(R.id.next_overlay_streak_progress_bar).setVisibility(View.VISIBLE);
        Animation progressAnimation = new ProgressBarAnimation((ProgressBar) findViewById(R.id.next_overlay_streak_progress_bar), 0, 100);
        progressAnimation.setDuration(3000);
        findViewById(R.id.next_overlay_streak_progress_bar).startAnimation(progressAnimation);
        progressAnimation.setAnimationListener(new Animation.AnimationListener() {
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
                if (!isNotInApp()) {
                    goToNextItem(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * With a next item, logs whether it was automatic and loads it. Without one, only the learning
     * path reacts: at its last index the screen closes.
     */
    public final void goToNextItem(boolean checkAndGotoNextItem) {
        isStreakAnimationPlaying = false;
        if (nextCourseItem != null) {
            LogWrapper.uaLog(checkAndGotoNextItem ? "Video Auto Next" : "Video User Next", course.realmGet$uid(),
                    new HashMapBuilder().add("click", false).build()).sendLog();
            String uid = nextCourseItem.isLesson() ? nextCourseItem.getLesson().realmGet$uid() : nextCourseItem.getQuiz().uid;
            checkAndShowItem(uid, true);
        } else {
            // The last item of the daily learning path closes the screen
            if (showDLPLayout) {
                if (dlpCourseIndex == dlpLessonIds.size() - 1) {
                    onBackPressed();
                }
            }
        }
    }

    /**
     * A lesson without a video gets a null uid and so cannot match current_item_uid. For example,
     * with items [A, B, C] and B current the next item is C, and with C current it is null. Any
     * exception, such as courseItems not loaded, also leaves null.
     */
    public void setNextItem() {
        try {
            for (CourseItem item : courseItems.results) {
                String item_uid = item.isLesson() ? (item.getLesson().realmGet$video() != null ? item.getLesson().realmGet$uid() : null) : item.getQuiz().uid;
                if (current_item_uid.equals(item_uid)) {
                    int index = courseItems.results.indexOf(item);
                    if ((index + 1) < courseItems.results.size()) {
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
     * Same matching as setNextItem, one step back: with A current the previous item is null.
     */
    public void setPreviousItem() {
        try {
            for (CourseItem item : courseItems.results) {
                String item_uid = item.isLesson() ? (item.getLesson().realmGet$video() != null ? item.getLesson().realmGet$uid() : null) : item.getQuiz().uid;
                if (current_item_uid.equals(item_uid)) {
                    int index = courseItems.results.indexOf(item);
                    if ((index - 1) >= 0) {
                        previousCourseItem = courseItems.results.get(index - 1);
                    } else {
                        previousCourseItem = null;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            previousCourseItem = null;
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckUncheckEvent(CourseCheckUncheckEvent event) {
        fetchAndRenderListTopNav();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnReviewChange(ReviewUpdateEvent event) {
        fetchAndRenderCourseRatingStats();
    }

    /**
     * Refetches the course from the network, skipping the cache, only when the tracked course is
     * this one and the loaded course has no progress yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTrackedCourseChange(TrackedCourseChangeEvent event) {
        if (event.trackedCourse != null && event.trackedCourse.collection.realmGet$uid() != null) {
            if (event.trackedCourse.collection.realmGet$uid().equalsIgnoreCase(uid)) {
                if (course != null) {
                    if (course.progress == null) {
                        fetchAndRenderCourse(false);
                    }
                }
            }
        }
    }

    /**
     * A lesson is marked watched only once. The earlier count is read before marking, and the
     * posted event carries the new total; for example, 3 watched lessons become 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoWatchChange(VideoWatchedEvent event) {
        if (courseItems == null || selected_iitem == null) {
            return;
        }
        for (CourseItem item : courseItems.results) {
            if (item.getLesson() != null && item.getLesson().realmGet$uid().equalsIgnoreCase(event.postId)) {
                if (!item.getLesson().realmGet$watched()) {
                    int previous_pos = getTotalWatchCount();
                    item.getLesson().realmSet$watched(true);
                    sendTotalLessonWatchedEvent(item.getLesson(), event.courseId, previous_pos);
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoWatchChange(VideoOneSecWatchEvent event) {
        if (isNotInApp()) {
            return;
        }
        try {
            streakHelper.checkPusherArrivalAndUpdateData(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses the video when the screen turns off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenOff(ScreenOffEvent event) {
        NativeLessonPlayerEmbedLayout videoPlayer = binding.lessonPlayerEmbed.lessonPlayerEmbed;

        if (videoPlayer != null) {
            videoPlayer.pauseLesson();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadLessonStateChange(DownloadLessonUpdate event) {

    }

    /**
     * While nothing downloads, the info bar follows changes in control visibility. During a
     * download the bar is forced visible, but the visibility is still recorded so
     * updateDownloadProgress can hide the bar afterwards.
     */
    public final DisposableObserver<Boolean> getPlayerOverlayShownSubscriber() {
        return new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean controlsVisible) {
                if (!isCurrentLessonDownloading) {
                    if (previousControlVisibility != controlsVisible) {
                        previousControlVisibility = controlsVisible;
                        setHideBarVisibility(controlsVisible);
                    }
                } else {
                    if (!isInfoBarVisible) {
                        setHideBarVisibility(true);
                    }
                    previousControlVisibility = controlsVisible;
                }
            }
        };
    }

    public final DisposableObserver<Boolean> getFullScreenToggleButtonSubscriber() {
        return new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean fullscreen) {
                handleFullScreenToggle();
            }
        };
    }

    public final DisposableObserver<Integer> getPlayerStateChangeSubscriber() {
        return new SimpleDisposableObserver<Integer>() {
            @Override
            public void onNext(Integer state) {
                currentPlayerState = state;
                if (state == 3) {
                    sendVideoEventLocalBroadcast();
                }
            }
        };
    }

    /**
     * Only the requested orientation changes here; the player and layout change when the new
     * configuration reaches handleConfigurationChange. View mode 0 asks for sensor landscape, and
     * any other mode asks for portrait.
     */
    public final void handleFullScreenToggle() {
        if (binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    public final void setHideBarVisibility(boolean controlsVisible) {
        if (controlsVisible) {
            showInfoBar();
        } else {
            hideInfoBar();
        }
    }

    /**
     * Syncs with enrollment changes from elsewhere, and acts only when the state differs so the
     * count is not changed twice. Leaving the course shows the bar and joining hides it, as
     * renderCourse does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseEnrollChange(CourseEnrollEvent event) {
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
     * Animates the list's top margin from 0 to minus the info bar height over 200 ms so the list
     * slides over the bar; for example, a 120 px bar gives margins from 0 to -120. The flag is
     * cleared when the animation ends.
     */
    public final void hideInfoBar() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -binding.onPlayInfoWrap.getHeight());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.courseLessonList.getLayoutParams();
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            params.setMargins(0, Integer.parseInt(valueAnimator1.getAnimatedValue().toString()), 0, 0);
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
     * Reverse of hideInfoBar: the margin runs from minus the bar height back to 0 over 200 ms, and
     * the flag is set before the animation starts.
     */
    public final void showInfoBar() {
        int infoframeHeight = binding.onPlayInfoWrap.getHeight();
        isInfoBarVisible = true;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(-infoframeHeight, 0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.courseLessonList.getLayoutParams();
        valueAnimator.addUpdateListener(valueAnimator12 -> {
            params.setMargins(0, Integer.parseInt(valueAnimator12.getAnimatedValue().toString()), 0, 0);
            binding.courseLessonList.setLayoutParams(params);
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * Counts watched lessons in courseItems and ignores quizzes; courseItems must not be null.
     */
    public int getTotalWatchCount() {
        if (courseItems.results == null || courseItems.results.size() == 0) {
            return 0;
        }
        int pos = 0;
        for (CourseItem item : courseItems.results) {
            if (item.getLesson() != null && item.getLesson().realmGet$watched()) {
                pos++;
            }
        }
        return pos;
    }

    /**
     * Posts the new watched total only for the course on this screen, keyed by the lesson's
     * collection uid.
     */
    public void sendTotalLessonWatchedEvent(Lesson lesson, String courseId, int prevSize) {
        if (courseId != null && courseId.equalsIgnoreCase(uid)) {
            if (courseItems.results != null && courseItems.results.size() > 0) {
                int pos = getTotalWatchCount();
                CourseWatchedPercentChangeEvent event = new CourseWatchedPercentChangeEvent(lesson.realmGet$collection().realmGet$uid(), pos);
                EventBus.getDefault().post(event);
            }
        }
    }

    public final void registerLocalReceivers() {
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(serviceRunningReceiver, new IntentFilter("video_activity_broadcast_intent"));
    }

    /**
     * Exceptions are caught because this runs from both the receiver and onPause, so it can run
     * after the receiver is already gone.
     */
    public final void unRegisterReceivers() {
        try {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(serviceRunningReceiver);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Asks the popup service whether it is running; the reply arrives at serviceRunningReceiver.
     */
    public final void sendCheckPopUpServiceRunningBroadCast() {
        Intent intent = new Intent("service_broadcast_intent");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeToObservables();
    }

    /**
     * The player is set up again on each resume, and the view bounds are re-measured 300 ms later.
     */
    @Override
    public void onResume() {
        super.onResume();
        onPaused = false;
        binding.lessonPlayerEmbed.lessonPlayerEmbed.initializePlayer();
        handleMoreDelayedViewBoundsForOrientationChange();

    }

    /**
     * onPaused is set first so a lesson loaded during the pause is not started. With player state
     * 3 and view mode other than 1, the lesson, position, speed and analytics source go to the
     * popup service, and the player's source is cleared afterwards. The player is paused in every
     * case.
     */
    @Override
    public void onPause() {
        onPaused = true;
        unRegisterReceivers();

        NativeLessonPlayerEmbedLayout lessonPlayer = binding.lessonPlayerEmbed.lessonPlayerEmbed;
        if (lessonPlayer != null && currentPlayerState == 3) {
            if (lessonPlayer.getViewMode() != 1) {
                SuccessViewSourceData successViewSourceData = null;
                if (binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager() != null) {
                    successViewSourceData = binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager().getSuccessViewSourceData();
                }
                PopupVideoService.startPopupService(
                        getApplicationContext(),
                        binding.lessonPlayerEmbed.lessonPlayerEmbed.lesson,
                        binding.lessonPlayerEmbed.lessonPlayerEmbed.getPlayerSeekPosition(),
                        binding.lessonPlayerEmbed.lessonPlayerEmbed.getPlayBackSpeed(),
                        successViewSourceData,
                        null
                );
                if (binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager() != null) {
                    binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager().putSuccessViewSourceData(null);
                }
            }
        }
        if (lessonPlayer != null) {
            lessonPlayer.pauseLesson();
        }
        super.onPause();
    }

    /**
     * Releases the Realm, the orientation listener, the download listener, both players and the
     * quiz helper, then drops the binding before the base class is destroyed.
     */
    @Override
    public void onDestroy() {
        realm.close();
        realm = null;
        if (mOrientationListener != null) {
            mOrientationListener.disable();
            mOrientationListener.destroy();
            mOrientationListener = null;
        }
        downloadHelper.removeListener(this);
        binding.lessonPlayerEmbed.lessonPlayerEmbed.destroyPlayer();
        binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.destroyPlayer();
        if (quizHelper != null) {
            quizHelper.onDestroy();
        }
        binding = null;
        super.onDestroy();
    }

    /**
     * In view mode 1 the back key returns to portrait instead of leaving. Otherwise the activity
     * goes back and posts the learning-path progress and back-press events.
     */
    @Override
    public void onBackPressed() {
        NativeLessonPlayerEmbedLayout videoPlayer = binding.lessonPlayerEmbed.lessonPlayerEmbed;
        if ((videoPlayer != null) && (videoPlayer.getViewMode() == 1)) {
            handleFullScreenToggle();
        } else {
            super.onBackPressed();
            sendDLPEvent();
            sendBackPressedEvent();
        }
    }

    public final void sendBackPressedEvent() {
        if (!redirectFromSimilarItem) {
            EventBus.getDefault().post(new LessonPageBackPressedEvent(true));
        }
    }

    /**
     * Posts the number of path lessons completed for the date and whether the feedback screen has
     * already been shown.
     */
    public final void sendDLPEvent() {
        if (showDLPLayout && dlpDate != null) {
            int totalProgress = DailyLearningPathLessonWatchStorage.lessonsCompletedInDLP(dlpDate);
            EventBus.getDefault().post(new DailyLearningPathEvent(totalProgress,
                    DailyLearningPathLessonWatchStorage.isDLPFeedBackScreenShown(dlpDate), dlpDate));
        }
    }

    public final void sendVideoEventLocalBroadcast() {
        if (!isFinishing()) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
            Intent intent = new Intent("video_play_intent_action");
            intent.putExtra("video_event", "play");
            broadcastManager.sendBroadcast(intent);
        }
    }

    /**
     * For another lesson a new combined lesson screen is opened with the given action and seek.
     * For the current lesson, action 1 toggles full screen from view mode 0, and playback resumes.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("open_action")) {
            String lessonId = intent.getStringExtra("lesson_uid");
            int action = intent.getIntExtra("open_action", 2);

            if (!lessonId.equals(current_item_uid)) {
                float seekPosition = intent.getFloatExtra("seek_progress", 0f);
                BaseActivity.gotoCombinedLesson(getApplicationContext(), lessonId, action, seekPosition);
            } else {
                if (action == 1) {
                    if ((binding.lessonPlayerEmbed.lessonPlayerEmbed != null) && (binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 0)) {
                        handleFullScreenToggle();
                    }
                }
                if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null)
                    binding.lessonPlayerEmbed.lessonPlayerEmbed.playLesson();
            }
        }
    }

    /**
     * Rebuilt on each item load because it is told whether the selected item is a lesson and
     * whether that lesson is plus. The listener is enabled only when the device can detect
     * orientation.
     */
    public void setOrientationChange() {
        try {
            if (isFinishing()) {
                return;
            }
            if (mOrientationListener != null) {
                mOrientationListener.destroy();
                mOrientationListener = null;
            }
            boolean isLesson = selected_iitem != null && selected_iitem.obj.isLesson();
            boolean forPlus = isLesson && selected_iitem.obj.getLesson().realmGet$for_plus();
            mOrientationListener = new UaOrientationListener(QuadatorApplication.instance, isLesson, forPlus, mSensorFullScreenPublisher);
            if (mOrientationListener.canDetectOrientation()) {
                mOrientationListener.enable();
            } else {
                mOrientationListener.disable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handleConfigurationChange(newConfig);
    }

    /**
     * Landscape sends the play broadcast, goes full screen, hides the system UI, toolbar and both
     * bars, removes the top padding and stretches the player. Portrait restores them, with 56 dp
     * padding and the bottom bar only when not enrolled. Both then re-measure after the next
     * layout pass.
     */
    public final void handleConfigurationChange(Configuration newConfig) {
        try {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                sendVideoEventLocalBroadcast();
                if (!isFinishing()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    hideSystemUI();
                    if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
                        binding.lessonPlayerEmbed.lessonPlayerEmbed.setFullScreen(true);
                        hideToolbar();
                        setupBottomBar(false);
                        setDLPBottomBarVisibility(false);
                        binding.courseLessonActivity.setPadding(0, 0, 0, 0);
                    }
                }
                handleViewBoundsForOrientationChange(this, binding.lessonPlayerEmbed.lessonPlayerEmbed, true);
                handleDelayedViewBoundsForOrientationChange();
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (!isFinishing()) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    showSystemUI();
                    if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
                        binding.lessonPlayerEmbed.lessonPlayerEmbed.setFullScreen(false);
                        showToolbar();
                        setupBottomBar(course != null && !course.is_enrolled);
                        setDLPBottomBarVisibility(true);
                        binding.courseLessonActivity.setPadding(0, AndroidUtils.dpToPixels(56), 0, 0);
                    }
                }
                handleViewBoundsForOrientationChange(this, binding.lessonPlayerEmbed.lessonPlayerEmbed, false);
                handleDelayedViewBoundsForOrientationChange();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted so it runs after the view mode has been updated; the player is stretched only in view
     * mode 1.
     */
    public final void handleDelayedViewBoundsForOrientationChange() {
        binding.lessonPlayerEmbed.lessonPlayerEmbed.post(() -> {
            handleViewBoundsForOrientationChange(getContext(), binding.lessonPlayerEmbed.lessonPlayerEmbed,
                    binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 1);
        });
    }

    /**
     * Re-measures both players 300 ms after resume; the live player always gets the
     * non-full-screen height.
     */
    public final void handleMoreDelayedViewBoundsForOrientationChange() {
        binding.lessonPlayerEmbed.lessonPlayerEmbed.postDelayed(() -> {
            handleViewBoundsForOrientationChange(getContext(), binding.lessonPlayerEmbed.lessonPlayerEmbed,
                    binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 1);
            handleViewBoundsForOrientationChange(getContext(), binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed, false);
        }, 300);
    }

    /**
     * Handles progress only for the selected lesson, and moves the update to the UI thread because
     * the callback can arrive on another thread.
     */
    @Override
    public void onUpdate(DownloadLesson file) {
        if (isFinishing() || file.realmGet$lesson() == null || (file.realmGet$lesson().realmGet$uid() == null) || (!file.realmGet$lesson().realmGet$uid().equals(current_item_uid))) {
            return;
        }
        runOnUiThread(() -> updateDownloadProgress(file));
    }

    /**
     * A running download forces the info bar visible for non-plus lessons. Once the download
     * finishes or is cancelled, the bar is hidden 1.5 s later if the controls were hidden.
     */
    public void updateDownloadProgress(DownloadLesson dLesson) {
        if (dLesson.isDownloading()) {
            isCurrentLessonDownloading = true;
            if (!isInfoBarVisible && !dLesson.realmGet$lesson().realmGet$for_plus()) {
                showInfoBar();
            }
        } else {
            isCurrentLessonDownloading = false;
        }
        DownloadUIHelper.updateViewProgressForCourseActivity(dLesson, binding.downloadLessonBtnWrap, false, this, downloadHelper);
        if (dLesson.isDownloaded() || dLesson.isCancelled()) {
            if (!previousControlVisibility) {
                Handler handler = new Handler();
                handler.postDelayed(() -> setHideBarVisibility(false), 1500);
            }
        }
    }

    /**
     * Full screen uses MATCH_PARENT. Otherwise the height is 9/16 of the screen width plus 10 dp;
     * for example, a 1080 px width gives 607 px plus 10 dp. Children get the same height.
     */
    public static void handleViewBoundsForOrientationChange(Context context, ViewGroup viewBindingDescription, boolean shouldExtend) {
        ViewGroup.LayoutParams params = viewBindingDescription.getLayoutParams();
        if (shouldExtend) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            int height = (int) ((ApplicationHelper.getScreenWidthPixels(context) * 0.5625f));
            height += AndroidUtils.dpToPixels(10f);
            params.height = height;
        }
        setHeightForAllChildViews(viewBindingDescription, params.height);
        viewBindingDescription.setLayoutParams(params);
    }

    public static void setHeightForAllChildViews(ViewGroup viewGroup, int height) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            // Children that are GONE and the live indicator keep their own height.
            if (child.getVisibility() != View.GONE && child.getId() != R.id.live_indicator) {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                params.height = height;
                child.setLayoutParams(params);
            }
        }
    }

    @Override
    public CourseLessonItem getSelectedCourseLessonItem() {
        return selected_iitem;
    }

    @Override
    public boolean isStreakAnimationPlaying() {
        return isStreakAnimationPlaying;
    }

    @Override
    public void handleCourseItem(CourseLessonItem item) {
        handleCourseItem(item, true);
    }

    /**
     * The row is always selected, but its content reloads only when it differs from handled_iitem.
     * Plus lessons use the live player and show the download button only for completed,
     * non-Ustream classes. Regular lessons play in the normal player, and quizzes release the
     * video and open the quiz view.
     */
    public final void handleCourseItem(CourseLessonItem item, boolean setupPlayer) {
        selectItem(item, true);
        if (item.obj.isLesson()) {
            if (handled_iitem == null || handled_iitem.obj.isQuiz() || !item.obj.getLesson().realmGet$uid().contentEquals(handled_iitem.obj.getLesson().realmGet$uid())) {
                hideQuizLayout();
                if (item.obj.getLesson().realmGet$for_plus()) {
                    setEmbedLayoutVisibility(true);
                    binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.initLesson(item.obj.getLesson(), course);
                    handled_iitem = item;
                    showDownloadButton = LiveClassStatusHelper.isCompleted(item.obj.getLesson().realmGet$live_class()) && !LiveClassStatusHelper.isUstream(item.obj.getLesson().realmGet$live_class());
                } else {
                    setEmbedLayoutVisibility(false);
                    playLesson(item, setupPlayer);
                    handled_iitem = item;
                    Map eventData = getBaseAnalyticsMap(course, "Lesson Clicked");
                    eventData.put("Lesson Title", item.obj.getLesson().realmGet$title());
                    eventData.put("Lesson Position", item.obj.rank);
                    showDownloadButton = true;
                }
            }
        } else if (item.obj.isQuiz()) {
            if (handled_iitem == null || handled_iitem.obj.isLesson() || !item.obj.getQuiz().uid.contentEquals(handled_iitem.obj.getQuiz().uid)) {
                setEmbedLayoutVisibility(false);
                Map eventData = getBaseAnalyticsMap(course, "Quiz Clicked");
                eventData.put("Quiz Title", item.obj.getQuiz().title);
                eventData.put("Quiz Position", item.obj.rank);
                stopVideoPlayingAndHideInfoBar();
                showQuizLayout(item);
                handled_iitem = item;
                showDownloadButton = false;
            }
        }
        if (downloadAllbutton != null) {
            downloadAllbutton.setVisible(showDownloadButton);
        }
    }

    /**
     * The info bar is moved below whichever player is shown.
     */
    public final void setEmbedLayoutVisibility(boolean isForPlus) {
        if (isForPlus) {
            binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.setVisibility(View.VISIBLE);
            binding.lessonPlayerEmbed.lessonPlayerEmbed.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) binding.onPlayInfoWrap.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.live_lesson_player_embed);
        } else {
            binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.setVisibility(View.GONE);
            binding.lessonPlayerEmbed.lessonPlayerEmbed.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) binding.onPlayInfoWrap.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.lesson_player_embed);
        }
    }

    /**
     * Releases the video player; the info bar is hidden half a second later if it is still
     * showing.
     */
    public final void stopVideoPlayingAndHideInfoBar() {
        if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
            binding.lessonPlayerEmbed.lessonPlayerEmbed.releasePlayer();
        }
        new Handler().postDelayed(() -> {
            if (isInfoBarVisible) hideInfoBar();
        }, 500);
    }

    public final void hideQuizLayout() {
        binding.lessonPlayerEmbed.liveQuiz.liveQuiz.setVisibility(View.GONE);
    }

    public final void showQuizLayout(CourseLessonItem item) {
        binding.lessonPlayerEmbed.liveQuiz.liveQuiz.setVisibility(View.VISIBLE);
        quizHelper.fetchAndSetupTheQuiz(item.obj.getQuiz().uid);
    }

    /**
     * Replaces every lesson in courseItems whose uid matches the given lesson's, ignoring case,
     * with the given instance.
     */
    public final void updateCurrentLessonAfterPDFPurchase(Lesson updatedLesson) {

        if (isNotInApp()) {
            return;
        }

        if (courseItems != null) {
            for (CourseItem courseItem : courseItems.results) {
                if (courseItem.isLesson() &&
                        courseItem.getLesson().realmGet$uid().equalsIgnoreCase(updatedLesson.realmGet$uid())) {
                    courseItem.setLesson(updatedLesson);
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Stores the url, logs the click with the user's name and credits, and downloads the file as
     * the lesson title plus ".pdf".
     */
    public final void downloadSlideThroughDownloadManager(String url, @NonNull Lesson lesson) {

        this.url = url;
        PrivateUser currentUser = AuthUtil.getInstance().getPrivateUser();

        LogWrapper.uaLog("Pdf Download: Download Clicked", "",
                new HashMapBuilder()
                        .add("Learner Username", (currentUser != null ? currentUser.getUsername() : null))
                        .add("Current Credits", (currentUser != null ? currentUser.getCredits() : 0))
                        .build())
                .sendLog().sendToAnalytics();

        downloadManager.downloadFile(this, url, lesson.realmGet$title() + ".pdf");
    }

    /**
     * The learner username is added only for a signed-in user. Course fields are added only when a
     * course is given, and that course must have an author.
     */
    public static Map getBaseAnalyticsMap(Course course, String action) {
        HashMapBuilder eventData = new HashMapBuilder();
        PrivateUser privateUser = QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser();
        if (privateUser != null) {
            eventData.add("Learner Username", privateUser.getUsername());
        }
        eventData.add("Action", action);
        if (course != null) {
            eventData.add("Educator Username", course.realmGet$author().realmGet$username());
            eventData.add("Course Title", course.realmGet$name());
            eventData.add("isEnrolled", course.is_enrolled);
            eventData.add("Type", course.realmGet$for_plus() ? "Plus" : "Free");
        }
        return eventData.build();
    }
}
