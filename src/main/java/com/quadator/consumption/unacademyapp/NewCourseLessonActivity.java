/*
 * Runs a course's lesson screen: a regular embedded player for lessons and quizzes, a live embed
 * for lessons flagged for_plus, and a list of the course's items with a course header, similar
 * courses, downloads, bookmarks and likes. onCreate reads ids from the intent, starts a
 * placeholder lesson from a distribution key, fetches the full lesson (which supplies the course
 * uid on deep links), then loads the course and its items; the first item response picks what to
 * play if nothing has started. selectedCourseItem, courseItems, course and playerStarted are
 * shared by all these paths, and onNewIntent resets them. Media-session updates need mSession,
 * which exists only between onStart and onStop.
 */
package com.quadator.consumption.unacademyapp;

import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Rational;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.oldNetworkingModule.UnPaginatedFeaturedList;
import com.quadator.consumption.oldNetworkingModule.callbacks.OfflineCallBack;
import com.quadator.consumption.oldNetworkingModule.models.BookmarkData;
import com.quadator.consumption.oldNetworkingModule.models.FeaturedList;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.adapterItems.CourseHeaderItem;
import com.quadator.consumption.unacademyapp.adapterItems.CourseLessonItem;
import com.quadator.consumption.unacademyapp.adapterItems.LessonItem;
import com.quadator.consumption.unacademyapp.adapterItems.NewSimilarItem;
import com.quadator.consumption.unacademyapp.adapterItems.SimilarCoursesListItem;
import com.quadator.consumption.unacademyapp.adapters.NewCourseLessonCombinedAdapter;
import com.quadator.consumption.unacademyapp.databinding.ActivityNewCourseLessonBinding;
import com.quadator.consumption.unacademyapp.events.CommentAddEvent;
import com.quadator.consumption.unacademyapp.events.CourseCheckUncheckEvent;
import com.quadator.consumption.unacademyapp.events.CourseEnrollEvent;
import com.quadator.consumption.unacademyapp.events.FollowStateChangeEvent;
import com.quadator.consumption.unacademyapp.events.LessonPageBackPressedEvent;
import com.quadator.consumption.unacademyapp.events.LessonShareEvent;
import com.quadator.consumption.unacademyapp.events.ResetExperimentVariables;
import com.quadator.consumption.unacademyapp.events.ReviewUpdateEvent;
import com.quadator.consumption.unacademyapp.events.SaveContentEvent;
import com.quadator.consumption.unacademyapp.events.ScreenOffEvent;
import com.quadator.consumption.unacademyapp.events.TrackedCourseChangeEvent;
import com.quadator.consumption.unacademyapp.events.VideoOneSecWatchEvent;
import com.quadator.consumption.unacademyapp.events.VideoWatchedEvent;
import com.quadator.consumption.unacademyapp.helpers.AddToListBottomSheetHelper;
import com.quadator.consumption.unacademyapp.helpers.CommentsBottomSheetHelper;
import com.quadator.consumption.unacademyapp.helpers.DownloadStateHelpers;
import com.quadator.consumption.unacademyapp.helpers.LessonDownloadDialogHelper;
import com.quadator.consumption.unacademyapp.helpers.PlusLessonDownloadDialogHelper;
import com.quadator.consumption.unacademyapp.helpers.QuizHelper;
import com.quadator.consumption.unacademyapp.helpers.ReviewsBottomSheetHelper;
import com.quadator.consumption.unacademyapp.helpers.SnackHelper;
import com.quadator.consumption.unacademyapp.helpers.StreakHelper;
import com.quadator.consumption.unacademyapp.models.CombinedDownloadDialogState;
import com.quadator.consumption.unacademyapp.models.CourseWatchedPercentChangeEvent;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.models.LoadFlag;
import com.quadator.consumption.unacademyapp.models.PopupPlayerState;
import com.quadator.consumption.unacademyapp.models.SuccessViewSourceData;
import com.quadator.consumption.unacademyapp.native_player.NativeCourseLessonActivity;
import com.quadator.consumption.unacademyapp.native_player.NativeLessonPlayerEmbedLayout;
import com.quadator.consumption.unacademyapp.service.PopupVideoService;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.DownloadManager;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;
import com.quadator.consumption.unacademyapp.utils.LessonDownloadInterface;
import com.quadator.consumption.unacademyapp.utils.LessonStreakInterface;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.OnStoragePermissionSuccessCallBack;
import com.quadator.consumption.unacademyapp.utils.PlayerLoggingInterfaceImpl;
import com.quadator.consumption.unacademyapp.utils.TutorialPromptHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.consumption.unacademyapp.views.ProgressBarAnimation;
import com.quadator.course.api.CourseService;
import com.quadator.course.api.CourseURLInterface;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.Lesson;
import com.quadator.course.entity.PublicUser;
import com.quadator.course.entity.Ratings;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.DownloadStorageHelper;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.unacademyplayer.model.PlayerWatchEvent;
import com.quadator.unacademyplayer.utils.AndroidUtils;
import com.quadator.unacademyplayer.utils.SimpleDisposableObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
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
import retrofit2.Response;
import javax.inject.Inject;

/**
 * Item views, the header, the download helper and the similar-course row call back into this
 * activity through the implemented interfaces. The toolbar menu items are captured in
 * onPrepareOptionsMenu, so they stay null until the menu is prepared; most menu updates check them
 * before use.
 */
@WebDeepLink
public class NewCourseLessonActivity extends InfiniteBaseCourseLessonActivity implements
        LessonStreakInterface, LessonItem.LessonItemInterface, CourseHeaderItem.HeaderItemListeners,
        DownloadHelper.OnFileProgressUpdate, LessonDownloadInterface, NewSimilarItem.SimilarItemInterface, PlusLessonDownloadDialogHelper.PlusLessonDownloadDialogInterface {

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes. playLesson starts playback only when
     * binding.courseLessonActivity.lastTouch is more recent than this. An end-of-lesson
     * auto-advance therefore stops auto-playing once that timestamp is half an hour old.
     */
    public final static long STOP_AUTO_PLAY_DELAY = 30 * 60 * 1000;

    @Inject public CourseService courseService;
    @Inject public CourseURLInterface courseURLInterface;
    @Inject public DownloadHelper downloadHelper;
    @Inject public DownloadManager downloadManager;
    @Inject public DownloadStorageHelper downloadStorageHelper;
    @Inject public LessonFileHelper lessonFileHelper;
    @Inject public StreakHelper streakHelper;

    /**
     * Ids of what to open. courseUid may stay null on deep links until the fetched lesson reports
     * its collection. onNewIntent replaces all three.
     */
    private String courseUid = null;
    private String lessonUid = null;
    private String distributionKey = null;
    public String url;
    private Course course = null;
    /**
     * Extra analytics values from the intent. They are handed to the embed player, the pre-Oreo
     * popup service and the similar-course navigation.
     */
    private Bundle analyticsExtraData = null;
    /**
     * The item shown in the player, set by startPlayer and playLesson. updateCourseItems,
     * onLessonItemClick and getNextPlayableCourseItem find its row by uid.
     */
    private CourseItem selectedCourseItem = null;

    /**
     * True from onStop until the next onStart. While it is set, playLesson loads a lesson but does
     * not start it unless allowWhileStopped is true, which only the onNewIntent path passes.
     */
    public boolean onStopped = false;
    /**
     * Last state pushed by the embed's state publisher. Value 3 is the one mapped to
     * STATE_PLAYING; it gates PiP entry on back press and on leave hint, and the popup handoff in
     * onPause. onStop writes 1 after pausing.
     */
    private int currentPlayerState = 0;

    public MenuItem saveCourseMenu;
    public LinearLayout saveToLibraryButton;
    public ImageView saveToLibraryIcon;
    public TextView saveToLibraryText;

    /**
     * Values from the open_action, seek_progress and playback_speed extras. handleIntentActions
     * applies them after each start, then resets seek to 0 and speed to 1.0 so later starts do not
     * reapply them. intentLessonAction is not reset, so action 1 is applied again on each start
     * while the view mode is 0.
     */
    public int intentLessonAction = 2;
    public float intentSeekProgress = 0;
    public float intentPlayBack = 1.0F;

    /**
     * Set while the streak screen is up, from checkAndGotoNextItem, and cleared by goToNextItem;
     * the streak interface reads it through isStreakAnimationPlaying().
     */
    public boolean isStreakAnimationPlaying = false;
    /**
     * Action mask given to the media session when it is created: play, play/pause and pause. Later
     * calls to updatePlaybackState(int) keep whatever mask the session's current state already
     * carries.
     */
    public static final long MEDIA_ACTIONS_PLAY_PAUSE =
            PlaybackStateCompat.ACTION_PLAY
                    | PlaybackStateCompat.ACTION_PLAY_PAUSE
                    | PlaybackStateCompat.ACTION_PAUSE;
    private MediaSessionCompat mSession;
    /**
     * Last items response received, from cache or network. It stays null until the first one
     * arrives. getNextPlayableCourseItem and the loops over results dereference it, which is why
     * their callers check it first.
     */
    public Paginated<CourseItem> courseItems = null;

    public UaOrientationListener mOrientationListener;
    /**
     * Receives full-screen requests from the orientation listener built in setOrientationChange.
     * subscribeToObservables drops repeats and debounces the values before anything toggles.
     */
    private final PublishSubject<Boolean> mSensorFullScreenPublisher = PublishSubject.create();
    public QuizHelper quizHelper;

    public boolean redirectFromSimilarItem = false;

    private ActivityNewCourseLessonBinding binding;

    /**
     * Set by startPlayer. Once true, later lesson responses only refresh the playing lesson
     * through updateLessonInEmbedLayout instead of starting again. onNewIntent clears it so the
     * next response starts the player.
     */
    public boolean playerStarted = false;
    /**
     * Makes fetchSimilarCourses run once per course. It is set before the request, cleared on
     * request error so a later page can try again, and cleared by onNewIntent.
     */
    public boolean isSimilarCoursesFetched = false;
    /**
     * Filled by serviceRunningReceiver from the reply to the broadcast sent in onCreate.
     * startPlayer compares its lessonUid with the item being started and, on a match, resumes at
     * its seek position.
     */
    private PopupPlayerState popUpVideoPlayState = null;

    private CommentsBottomSheetHelper commentsBottomSheetHelper;
    private ReviewsBottomSheetHelper reviewsBottomSheetHelper;
    private AddToListBottomSheetHelper addToListBottomSheetHelper;

    /**
     * Number of the user's lists that contain this course, counted by fetchAndRenderListTopNav.
     * Any value above 0 switches the add-list icon to the added variant.
     */
    private int added_list_count = 0;
    public FeaturedList first_added_list;
    /**
     * True while a lists request is scheduled or in flight, so fetchAndRenderListTopNav does not
     * start a second one. Both callbacks clear it.
     */
    public boolean fetchingLists = false;

    /**
     * Both flags are set false in onCreate, onNewIntent and onResetExperiment. When true, the
     * first makes lessonToBeStarted skip a leading overview lesson and the second makes
     * switchToLandscapeForExperiment force landscape.
     */
    private boolean redirectToSecondLessonIfFirstIsOverview = false;
    private boolean openPlayerInFullScreenWhenClicked = false;

    /**
     * Non-null from the moment the file-not-found dialog is shown until a button's removal
     * callback finishes. onDownloadedFileNotFound shows no second dialog during that time.
     */
    private AlertDialog downloadErrorAlertDialog;
    private boolean mBackstackLost;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to run first: the two dialog helpers built next take courseService and
        // lessonFileHelper, which are null before inject.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        lessonDownloadDialogHelper = new LessonDownloadDialogHelper(downloadDialogInterface, courseService);
        plusLessonDownloadDialogHelper = new PlusLessonDownloadDialogHelper(this, courseService, lessonFileHelper);
        // Keeps the display on while this window is visible, so the screen does not time out
        // during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();

        // Get data from intent bundle
        boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
        // Deep links carry only lesson_uid and distribution_key. courseUid stays null and is
        // filled later from the fetched lesson's collection, while open action, seek and speed
        // keep their field defaults.
        if (isDeepLink) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                lessonUid = bundle.getString("lesson_uid");
                distributionKey = bundle.getString("distribution_key");
                analyticsExtraData = intent.getBundleExtra("analyticsExtraData");
            }
        } else {
            courseUid = intent.getStringExtra("uid");
            lessonUid = intent.getStringExtra("lesson_uid");
            distributionKey = intent.getStringExtra("distribution_key");
            analyticsExtraData = intent.getBundleExtra("analyticsExtraData");
            intentLessonAction = intent.getIntExtra("open_action", 2);
            intentSeekProgress = intent.getFloatExtra("seek_progress", 0);
            intentPlayBack = intent.getFloatExtra("playback_speed", 1.0F);
            redirectFromSimilarItem = intent.getBooleanExtra("from_similar_item", false);
        }


        this.show_toolbar = true;
        this.toolbarColor = getResources().getString(R.color.app_back);
        this.toolbarLayout = R.menu.new_course_lesson_toolbar;
        updateRedirectionToSecondLessonFlag();
        this.openPlayerInFullScreenWhenClicked = false;
        super.onCreate(savedInstanceState);
        setBackBtnColorToBlack();
        removeBehaviour();

        toolbarColor = getResources().getString(R.color.app_back);

        setupToolbar();
        // The receiver is registered before the query goes out, so the reply on
        // video_activity_broadcast_intent finds a receiver when LocalBroadcastManager delivers it.
        registerLocalReceivers();
        sendCheckPopUpServiceRunningBroadCast();
        this.savedInstanceState = savedInstanceState;

        PlayerLoggingInterfaceImpl.sendRemoteLog("before render");

        // render creates the binding. Every step after it in onCreate dereferences binding, so it
        // has to run before them.
        render();

        PlayerLoggingInterfaceImpl.sendRemoteLog("after render");
        PlayerLoggingInterfaceImpl.sendRemoteLog("before setupRecyclerView");
        setupRecyclerView();
        PlayerLoggingInterfaceImpl.sendRemoteLog("after setupRecyclerView");
        // Starts a placeholder lesson at once when the intent carried a distribution key. When
        // fetchLessonAndStartPlayer's response comes back, playerStarted is already true, so that
        // response only refreshes the lesson in place.
        startPlayerWithDistributionKey();
        PlayerLoggingInterfaceImpl.sendRemoteLog("before fetchLessonAndStartPlayer");
        fetchLessonAndStartPlayer();
        PlayerLoggingInterfaceImpl.sendRemoteLog("after fetchLessonAndStartPlayer");
        PlayerLoggingInterfaceImpl.sendRemoteLog("before getCourseAndItems");
        // Does nothing when courseUid is still null, as on deep links. In that case
        // fetchLessonAndStartPlayer calls it again once the lesson names its collection.
        getCourseAndItems();
        PlayerLoggingInterfaceImpl.sendRemoteLog("after getCourseAndItems");
        switchToLandscapeForExperiment();

    }

    /**
     * Acts only when openPlayerInFullScreenWhenClicked is set. It requests sensor landscape and,
     * 600 ms later, stretches the player view to full-screen height if the embed still exists.
     */
    public final void switchToLandscapeForExperiment() {
        if (openPlayerInFullScreenWhenClicked) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            new Handler().postDelayed(() -> {
                if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null)
                    binding.lessonPlayerEmbed.lessonPlayerEmbed.setPlayerViewHeightToFullScreen();
            }, 600);
        }
    }

    /**
     * Always clears the overview-skip flag. onCreate and onNewIntent call it before the lists
     * load, so lessonToBeStarted sees false there.
     */
    public final void updateRedirectionToSecondLessonFlag() {
        this.redirectToSecondLessonIfFirstIsOverview = false;
    }

    /**
     * Needs courseUid; with null it does nothing. Otherwise it passes the uid to the add-to-list
     * sheet, which got a possibly null uid in render, creates a new LoadFlag, asks the base class
     * for items and fetches the course details.
     */
    public final void getCourseAndItems() {
        if (this.courseUid != null) {
            if (this.addToListBottomSheetHelper != null) {
                this.addToListBottomSheetHelper.updateCourseUid(this.courseUid);
            }
            loadFlag = new LoadFlag();
            loadInfiniteScrollData(2);
            getCourseDetails(true);
        }
    }

    /**
     * Applies the intent's seek position (only when above 0) and playback speed to the regular
     * embed. For open action 1 it toggles full screen if the view mode is 0. Seek and speed are
     * then reset to 0 and 1.0.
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
        intentSeekProgress = 0;
        intentPlayBack = 1.0F;
    }

    public final void startPlayerWithDistributionKey() {
        startPlayerWithDistributionKey(false);
    }

    /**
     * Builds a placeholder item from lessonUid and distributionKey so playback can begin before
     * the full lesson arrives. Nothing happens unless both are set. allowWhileStopped lets
     * playLesson start playback even while onStopped is true.
     */
    public final void startPlayerWithDistributionKey(boolean allowWhileStopped) {
        if (this.distributionKey != null && this.lessonUid != null) {
            Lesson l = getDummyLesson(this.lessonUid, this.distributionKey);
            CourseItem selectedCourseItem = getDummyCourseItem(l);
            startPlayer(selectedCourseItem, allowWhileStopped);
        }
    }

    /**
     * A minimal Lesson with only uid, distribution key and for_plus=false. The false flag sends it
     * to the regular embed in playLesson rather than the live embed.
     */
    public final Lesson getDummyLesson(String lessonUid, String distributionKey) {
        Lesson l = new Lesson();
        l.realmSet$distribution_key(distributionKey);
        l.realmSet$uid(lessonUid);
        l.realmSet$for_plus(false);
        return l;
    }

    /**
     * Wraps a lone lesson in a CourseItem of type post so the player methods, which work on
     * CourseItem, can take it like a list item.
     */
    public final CourseItem getDummyCourseItem(Lesson l) {
        CourseItem selectedCourseItem = new CourseItem();
        selectedCourseItem.type = "post";
        selectedCourseItem.setLesson(l);
        return selectedCourseItem;
    }

    /**
     * Swaps in fuller lesson data only when its uid matches the selected item. A response for a
     * lesson the user has already left changes nothing. The embed, the like/comment/share bar and
     * the item itself all get the new lesson.
     */
    public final void updateLessonInEmbedLayout(Lesson l) {
        if (this.selectedCourseItem != null) {
            if (this.selectedCourseItem.getItemUid().equals(l.realmGet$uid())) {
                binding.lessonPlayerEmbed.lessonPlayerEmbed.setLesson(l);
                updateInfoButtons(l);
                this.selectedCourseItem.setLesson(l);
            }
        }
    }

    /**
     * When the course is flagged for_plus and has a permalink, opens that permalink in another
     * screen and finishes this activity. A for_plus course without a permalink stays here.
     * Exceptions, such as a null course, are printed and swallowed.
     */
    public final void checkTheCourseForPlusAndRedirect(Course course) {
        try {
            if (course.realmGet$for_plus()) {
                if (course.permalink != null) {
                    gotoReactActivity(course.permalink);
                    finish();
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the lesson for lessonUid and handles cached and network results the same way. Each
     * result is dropped if its uid no longer equals lessonUid or isNotInApp is true. Otherwise it
     * starts the player or refreshes the playing lesson, and if courseUid is still unknown it
     * takes it from the lesson's collection and loads the course. Failures are silent. An empty
     * lessonUid skips the request.
     */
    public final void fetchLessonAndStartPlayer() {
        if (!ApplicationHelper.isNullOrEmpty(this.lessonUid)) {
            courseService.fetchLesson(this.lessonUid).enqueue(new OfflineCallBack<Lesson>(!QuadatorApplication.getInstance().isConnectedToInterNet()) {
                @Override
                public void cacheResponse(Call<Lesson> call, Lesson l) {

                    // onNewIntent can replace lessonUid while this request is in flight. A result
                    // for the earlier lesson must not overwrite the current one.
                    if ((l != null) && (!l.realmGet$uid().equals(lessonUid))) {
                        return;
                    }

                    if (isNotInApp()) {
                        return;
                    }

                    if(l != null) {
                        if (playerStarted) {
                            updateLessonInEmbedLayout(l);
                        } else {
                            startPlayer(getDummyCourseItem(l));
                        }
                    }

                    // Deep links arrive without courseUid, so the lesson's collection supplies it
                    // and getCourseAndItems loads the list. A lesson without a collection gets an
                    // error snackbar and no list.
                    if (courseUid == null && l != null) {
                        if (l.realmGet$collection() != null) {
                            courseUid = l.realmGet$collection().realmGet$uid();
                            getCourseAndItems();
                        } else {
                            // Lesson does not belong to any course
                            SnackHelper.showErrorSnackbar(NewCourseLessonActivity.this, "Looks like this lesson does not belong to any course.");
                        }
                    }
                    // Only the cached path runs the for_plus check on the lesson's collection
                    // here. The network path leaves it to getCourseDetails, whose response runs
                    // the same check.
                    if(l != null && l.realmGet$collection() != null) {
                        checkTheCourseForPlusAndRedirect(l.realmGet$collection());
                    }
                }

                @Override
                public void onResponse(Call<Lesson> call, Response<Lesson> response) {

                    if ((response.body() != null) && (!response.body().realmGet$uid().equals(lessonUid))) {
                        return;
                    }

                    if (isNotInApp()) {
                        return;
                    }

                    // checkForErrorsAndProceed gates only the start or refresh. The course lookup
                    // below runs on its own null check of the body.
                    if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                        if (playerStarted) {
                            updateLessonInEmbedLayout(response.body());
                        } else {
                            startPlayer(getDummyCourseItem(response.body()));
                        }
                    }

                    if (courseUid == null && response.body() != null) {
                        if (response.body().realmGet$collection() != null) {
                            courseUid = response.body().realmGet$collection().realmGet$uid();
                            getCourseAndItems();
                        } else {
                            // Lesson does not belong to any course
                            SnackHelper.showErrorSnackbar(NewCourseLessonActivity.this, "Looks like this lesson does not belong to any course.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<Lesson> call, Throwable t) {


                }

                @Override
                public void sameResponse(Call<Lesson> call, Response response) {

                }
            });
        }
    }

    /**
     * allowPersistence affects cached data only. When it is false, a cached course is ignored and
     * only the network response updates the screen. The network response also runs the for_plus
     * check whenever its body is non-null.
     */
    public final void getCourseDetails(boolean allowPersistence) {
        if (this.courseUid != null) {
            courseService.fetchCourse(courseUid).enqueue(new OfflineCallBack<Course>() {
                @Override
                public void cacheResponse(Call<Course> call, Course course) {
                    PlayerLoggingInterfaceImpl.sendRemoteLog("getCourseDetails cacheResponse");
                    if (allowPersistence && course != null) {
                        updateCourse(course);
                    }
                }

                @Override
                public void onResponse(Call<Course> call, Response<Course> response) {
                    PlayerLoggingInterfaceImpl.sendRemoteLog("getCourseDetails onResponse");
                    if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                        updateCourse(response.body());
                    }

                    if (response.body() != null) {
                        checkTheCourseForPlusAndRedirect(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Course> call, Throwable t) {

                }

                @Override
                public void sameResponse(Call<Course> call, Response response) {

                }
            });
        }
    }

    /**
     * Stores the course and pushes it into each dependent part: the add-list, discussion and Fb
     * menu items (each only if already prepared), the live embed, every list row, the header, the
     * save button, the user's lists and the ratings. It expects a non-null course, since
     * setUpSaveText and the download-all line dereference it.
     */
    public void updateCourse(Course course) {
        PlayerLoggingInterfaceImpl.sendRemoteLog("entering updateCourse");
        this.course = course;
        PlayerLoggingInterfaceImpl.sendRemoteLog("setupAddList");
        if (addList != null) setupAddList();
        PlayerLoggingInterfaceImpl.sendRemoteLog("setUpDiscussionFormMenu");
        if (discussionFormMenu != null) setUpDiscussionFormMenu(this.course);
        PlayerLoggingInterfaceImpl.sendRemoteLog("FbFormMenu");
        if (FbFormMenu != null) setUpFbMenu();
        PlayerLoggingInterfaceImpl.sendRemoteLog("liveEmbedLayout.updateCourse");
        if (binding != null && binding.liveLessonPlayerEmbed != null && binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed != null)
            binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.updateCourse(this.course);
        PlayerLoggingInterfaceImpl.sendRemoteLog("updateCourseInCourseItem");
        updateCourseInCourseItem(this.course);
        PlayerLoggingInterfaceImpl.sendRemoteLog("updateCourseDetailsInHeaderItem");
        updateCourseDetailsInHeaderItem(this.course);
        PlayerLoggingInterfaceImpl.sendRemoteLog("setUpSaveText");
        setUpSaveText();
        PlayerLoggingInterfaceImpl.sendRemoteLog("fetchAndRenderListTopNav");
        fetchAndRenderListTopNav();
        PlayerLoggingInterfaceImpl.sendRemoteLog("getCourseRatingStats");
        getCourseRatingStats();

        if (this.downloadAllbutton != null) {
            // Download-all is hidden for for_plus courses; playLesson also sets it per item.
            this.downloadAllbutton.setVisible(!this.course.realmGet$for_plus());
        }

    }

    /**
     * True only for a loaded for_plus course whose programme has a non-empty fb_group string.
     */
    public final boolean isFbGroupPageAvailableForCourse() {
        if (this.course != null && this.course.realmGet$for_plus() && this.course.programme != null && this.course.programme.fb_group != null && !this.course.programme.fb_group.isEmpty()) {
            return true;
        }
        return false;
    }

    public final void setUpFbMenu () {
        FbFormMenu.setVisible(isFbGroupPageAvailableForCourse());
    }

    /**
     * discussionFormMenu has to be prepared already; updateCourse checks it before calling. The
     * item shows only for for_plus courses that have a programme.
     */
    public final void setUpDiscussionFormMenu (Course course) {
        discussionFormMenu.setVisible(course.realmGet$for_plus() && course.programme != null);
    }

    /**
     * Hands the course to every adapter row. A row that is not a LessonItem throws
     * ClassCastException inside the inner try, which is printed so the loop goes on, and the whole
     * list is redrawn once at the end.
     */
    public void updateCourseInCourseItem(Course course) {
        if (this.fastAdapter != null) {
            try {
                List l = this.fastAdapter.getAdapterItems();
                if (l != null && l.size() > 0) {
                    for (int i = 0; i < l.size(); i++) {
                        try {
                            ((LessonItem) l.get(i)).updateCourse(course);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    this.fastAdapter.notifyAdapterDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reflects course.bookmarked on the save menu item. Regular courses show it with Saved or Save
     * styling, and for_plus courses hide it. The styling needs the action-view parts found in
     * onPrepareOptionsMenu; before that saveToLibraryText is null and only visibility changes.
     */
    public final void setUpSaveText () {
        if (!this.course.realmGet$for_plus()) {
            if (this.saveCourseMenu != null) this.saveCourseMenu.setVisible(true);
            if (this.saveToLibraryText != null) {
                if (this.course.realmGet$bookmarked()) {
                    this.saveToLibraryButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.button_background_secondary));
                    this.saveToLibraryText.setText("Saved");
                    this.saveToLibraryText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.course_title_color));
                    this.saveToLibraryIcon.setImageResource(R.drawable.ic_bookmark_fill);
                    ImageViewCompat.setImageTintList(this.saveToLibraryIcon, ColorStateList.valueOf((ContextCompat.getColor(getApplicationContext(), R.color.green))));
                } else {
                    this.saveToLibraryButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.main_button));
                    this.saveToLibraryText.setText("Save");
                    this.saveToLibraryText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    this.saveToLibraryIcon.setImageResource(R.drawable.ic_bookmark_border);
                    ImageViewCompat.setImageTintList(this.saveToLibraryIcon, ColorStateList.valueOf((ContextCompat.getColor(getApplicationContext(), R.color.white))));
                }
            }
        } else {
            if (this.saveCourseMenu != null) this.saveCourseMenu.setVisible(false);
        }
    }

    /**
     * Hidden for for_plus courses. Otherwise it is visible, with the added icon when
     * added_list_count is above 0. Before the course loads (course null) the item is shown as for
     * a regular course.
     */
    public void setupAddList() {
        if (this.addList != null) {
            if (this.course != null && this.course.realmGet$for_plus()) {
                this.addList.setVisible(false);

            } else {
                this.addList.setVisible(true);
                if (this.addList != null) {
                    if (this.added_list_count > 0) {
                        this.addList.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_added_to_list));
                    } else {
                        this.addList.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_add_to_list));
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh list adapter: the old one is reset, then a combined adapter and header
     * adapter are created and attached through the base class. This activity and the new adapter
     * are then registered for download progress. onNewIntent removes the old adapter's download
     * listener before calling this.
     */
    public void setupRecyclerView() {
        if (this.fastAdapter != null) this.fastAdapter.reset();
        this.fastAdapter = new NewCourseLessonCombinedAdapter(this);
        this.headerAdapter = new HeaderAdapter<>();

        setupInfiniteScrollViews(binding.courseLessonList, true);

        downloadHelper.addListener(this);
        downloadHelper.addListener(this.fastAdapter);
    }

    /**
     * Copies ratings and the user's review into the current course and redraws the header, from
     * cache first and then the network. A result that arrives before the course details (course
     * null) is dropped. The cached path also skips work once finishing. Failures are silent.
     */
    public void getCourseRatingStats() {
        if (this.courseUid != null) {
            courseService.fetchCourseRatings(this.courseUid).enqueue(new OfflineCallBack<Ratings>() {
                @Override
                public void cacheResponse(Call<Ratings> call, Ratings ratings) {

                    try {
                        if (!isFinishing()) {
                            if (ratings != null && NewCourseLessonActivity.this.course != null) {
                                NewCourseLessonActivity.this.course.ratings = ratings;
                                NewCourseLessonActivity.this.course.user_review = ratings.review;
                                updateCourseDetailsInHeaderItem(NewCourseLessonActivity.this.course);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResponse(Call<Ratings> call, Response<Ratings> response) {
                    if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                        final Ratings ratings = response.body();

                        try {
                            if (NewCourseLessonActivity.this.course != null && ratings != null) {
                                NewCourseLessonActivity.this.course.ratings = ratings;
                                NewCourseLessonActivity.this.course.user_review = ratings.review;
                                updateCourseDetailsInHeaderItem(NewCourseLessonActivity.this.course);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
    }

    /**
     * Adapter position 0 is reserved for the course header. If it already holds one, its course is
     * replaced and that row is redrawn. Otherwise a new header is inserted at 0, moving every item
     * one row down; the loops that read row i + 1 rely on this. Skipped once finishing.
     */
    public void updateCourseDetailsInHeaderItem(Course course) {
        if (isFinishing()) {
            return;
        }
        if (this.fastAdapter != null) {
            if (this.fastAdapter.getItem(0) instanceof CourseHeaderItem) {
                CourseHeaderItem courseHeaderItem = (CourseHeaderItem) this.fastAdapter.getItem(0);
                courseHeaderItem.setCourse(course);
                this.fastAdapter.set(0, courseHeaderItem);
                this.fastAdapter.notifyAdapterItemChanged(0);
            } else {
                CourseHeaderItem courseHeaderItem = CourseHeaderItem.convert(course, this);
                this.fastAdapter.add(0, courseHeaderItem);
                this.fastAdapter.notifyAdapterDataSetChanged();
            }
        }
        if (reviewsBottomSheetHelper != null) {
            reviewsBottomSheetHelper.updateCourse(course);
        }
    }

    /**
     * Fetches every item and quiz of the course in a single call; the request is the same for
     * every page value, and page is only passed on to updateCourseItems. A cached result renders
     * first and a network result follows through the same method.
     */
    @Override
    public void fetchAndUpdateInfiniteScrollData(final int page) {
        if (!ApplicationHelper.isNullOrEmpty(this.courseUid)) {
            Call<Paginated<CourseItem>> courseItemsCall = courseService.fetchCombinedCourseItemsAndQuiz(this.courseUid);

            courseItemsCall.enqueue(new OfflineCallBack<Paginated<CourseItem>>() {
                @Override
                public void cacheResponse(Call<Paginated<CourseItem>> call, Paginated<CourseItem> courseItems) {
                    if (courseItems != null) {
                        updateCourseItems(courseItems, page, true);
                    }
                }

                @Override
                public void onResponse(Call<Paginated<CourseItem>> call, Response<Paginated<CourseItem>> response) {
                    if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                        updateCourseItems(response.body(), page, false);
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
    }

    /**
     * Returns 1 when the flag is set, the list has at least two items and the first is a lesson
     * whose title contains overview in any case; otherwise 0. Example: items Course Overview and
     * Limits with the flag on give 1, so Limits plays first. With the flag off the first item
     * always wins.
     */
    public final int lessonToBeStarted(List<CourseItem> courseItemsLocal, boolean redirectToSecondLessonIfFirstIsOverview) {
        if (redirectToSecondLessonIfFirstIsOverview && courseItemsLocal.size() > 1) {
            CourseItem courseItem = courseItemsLocal.get(0);
            if (courseItem.isLesson() && courseItem.getLesson().realmGet$title().toLowerCase().contains("overview")) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Runs for the cached result and again for the network result. It converts the items to rows
     * with a short-lived Realm instance, starts the chosen item if nothing plays yet, and marks
     * the row whose uid matches the started or intent lesson as playing. The rows then go to the
     * base class for display, followed by a scroll to the matched row. courseItems is replaced
     * even when the results are empty, but nothing else changes then.
     */
    public void updateCourseItems(final Paginated<CourseItem> courseItemsLocal, int page, boolean fromCache) {
        courseItems = courseItemsLocal;

        if (courseItems.results.size() > 0) {

            Realm realm = Realm.getDefaultInstance();
            List<LessonItem> l = LessonItem.convert(courseItems.results, this, this, course, realm);
            realm.close();

            // Defaults to the intent's lesson. If the player has not started, the uid of the item
            // started here takes its place.
            String itemUidTobeStarted = lessonUid;
            int indexToBeStarted = -1;
            if (!playerStarted) {
                int courseItemToBeStartedIndex = lessonToBeStarted(courseItems.results, this.redirectToSecondLessonIfFirstIsOverview);
                indexToBeStarted = courseItemToBeStartedIndex;
                startPlayer(courseItems.results.get(courseItemToBeStartedIndex));
                itemUidTobeStarted = courseItems.results.get(courseItemToBeStartedIndex).getItemUid();
            }
            for (int i = 0; i < l.size(); i++) {
                LessonItem lessonItem = l.get(i);
                // Maps each item uid to its adapter row, i + 1 after the header.
                // onDownloadedFileNotFound finds a row through this map.
                this.fastAdapter.itemsToPositionMap.put(lessonItem.obj.getItemUid(), i + 1);
                if (lessonItem.obj.isLesson()) {
                    // Each lesson or quiz is tied back to the course and given the item's rank, so
                    // later per-lesson code sees the course. Matching is case-insensitive; the
                    // last matching row sets selectedCourseItem.
                    lessonItem.obj.getLesson().realmSet$collection(course);
                    lessonItem.obj.getLesson().realmSet$rank(lessonItem.obj.rank);
                    if (lessonItem.obj.getLesson().realmGet$uid().equalsIgnoreCase(itemUidTobeStarted)) {
                        indexToBeStarted = i;
                        lessonItem.setCurrentlyPlaying(true);
                        this.selectedCourseItem = lessonItem.obj;
                    }
                } else if (lessonItem.obj.isQuiz()) {
                    lessonItem.obj.getQuiz().collection = course;
                    lessonItem.obj.getQuiz().rank = lessonItem.obj.rank;
                    if (lessonItem.obj.getQuiz().uid.equalsIgnoreCase(itemUidTobeStarted)) {
                        indexToBeStarted = i;
                        lessonItem.setCurrentlyPlaying(true);
                        this.selectedCourseItem = lessonItem.obj;
                    }
                }
            }
            if (binding != null)
                afterInfiniteScrollFetchActions(courseItems, l, binding.emptyViewContainer.emptyView, binding.courseLessonList, page, fromCache);
            rootLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            setUpDownloadAllButton();

            // Index 0 is left as is; any later row is scrolled to.
            if (indexToBeStarted > 0)
                scrolltoPosition(indexToBeStarted);

            // The flag is set before the request so later pages do not ask again;
            // fetchSimilarCourses clears it on error.
            if (!this.isSimilarCoursesFetched) {
                this.isSimilarCoursesFetched = true;
                fetchSimilarCourses(this.courseUid);
            }
            postTutorialRunnable();

            try {
                if (this.fastAdapter != null) {
                    this.fastAdapter.notifyAdapterDataSetChanged();
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * Pauses the regular player when a tutorial prompt appears, so the video does not run behind
     * it.
     */
    private final TutorialPromptHelper.PromptShowListener playbackPromptShowListener = new TutorialPromptHelper.PromptShowListener() {
        @Override
        public void onPromptShown() {
            if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
                binding.lessonPlayerEmbed.lessonPlayerEmbed.pauseLesson();
            }
        }
    };

    private boolean tutorialShown = false;

    /**
     * Waits 1000 ms before trying the tutorial prompts; showTutorialPrompts decides whether any is
     * shown.
     */
    public final void postTutorialRunnable () {
        Handler handler = new Handler();
        handler.postDelayed(() -> showTutorialPrompts(), 1000);
    }

    /**
     * Shows at most one prompt per activity instance, and only for a loaded course that is not
     * for_plus. If the slide-prompt preference is false and the player's view mode is 0, it points
     * at the download-all item; otherwise it points at the playback-speed text.
     */
    public final void showTutorialPrompts() {
        if (this.course != null && !this.course.realmGet$for_plus() && !tutorialShown) {
            if (!TutorialPromptHelper.getSlidePromptPref(getApplicationContext()) && binding != null && binding.lessonPlayerEmbed != null && binding.lessonPlayerEmbed.lessonPlayerEmbed != null && binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 0) {
                TutorialPromptHelper.showPromptForSlideDownload(this, R.id.download_all_btn, playbackPromptShowListener);
            } else {
                TutorialPromptHelper.showPromptForPlayBackSpeed(this, R.id.selected_play_back_speed_text_view, playbackPromptShowListener);
            }
            tutorialShown = true;
        }
    }

    /**
     * Scrolls so the row above the target is at the top. Example: target 3 with 20 adapter rows
     * gives index 4, then position 3 with offset 0; with only 4 rows the index stays 3 and the
     * scroll goes to 2. Skipped until course, items and adapter exist or while finishing.
     * Exceptions are printed.
     */
    public void scrolltoPosition(int indexToBeStarted) {
        try {
            if (!isFinishing() && this.courseItems != null && this.fastAdapter != null && this.course != null) {
                int index = indexToBeStarted;
                int size = this.fastAdapter.getAdapterItemCount();
                if (size > index+1) {
                    index = index + 1;
                }
                ((LinearLayoutManager) binding.courseLessonList.getLayoutManager()).scrollToPositionWithOffset(index-1, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests courses related to courseUid on the io scheduler and handles the result on the main
     * thread. A non-empty result becomes one SimilarCoursesListItem added to
     * similarCourseListAdapter. On error the fetched flag is cleared so a later page can retry.
     * The subscription is kept through addDisposable.
     */
    public final void fetchSimilarCourses(String courseUid) {
        addDisposable(courseService.fetchRelevantCourses(courseUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Course>>() {
                    @Override
                    public void onSuccess(List<Course> relevantCourses) {
                        if (relevantCourses.size() > 0) {
                            List<NewSimilarItem> newSimilarItems = NewSimilarItem.convert(relevantCourses, NewCourseLessonActivity.this);
                            SimilarCoursesListItem similarCoursesListItem = new SimilarCoursesListItem(newSimilarItems);
                            similarCourseListAdapter.add(similarCoursesListItem);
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
     * Inflates the layout and binds it; every other method uses this binding. The quiz, comments,
     * reviews and add-to-list helpers are then built on their containers. The add-to-list helper
     * receives courseUid as it is now, possibly null on deep links, and getCourseAndItems passes
     * the real uid later.
     */
    public final void render() {
        binding = ActivityNewCourseLessonBinding.bind(activity_layout = getActivityInflater(R.layout.activity_new_course_lesson));
        this.quizHelper = new QuizHelper(binding.lessonPlayerEmbed.liveQuiz.liveQuiz, this, courseService);

        this.commentsBottomSheetHelper = new CommentsBottomSheetHelper(binding.commentsContainer.commentsContainer, this, courseService);
        this.reviewsBottomSheetHelper = new ReviewsBottomSheetHelper(binding.reviewsContainer.reviewsContainer, this, courseService);
        this.addToListBottomSheetHelper = new AddToListBottomSheetHelper(binding.addToListContainer.addToListContainer, this, this.courseUid);

        if (!content_layout_shown) {
            showContentLayout();
        }
        binding.lessonPlayerEmbed.lessonPlayerEmbed.setFragmentManager(getSupportFragmentManager());
        binding.lessonPlayerEmbed.lessonPlayerEmbed.updateAnalyticsData(this.analyticsExtraData);
    }

    public final void hideQuizLayout() {
        if (binding != null && binding.getRoot() != null) {
            binding.lessonPlayerEmbed.liveQuiz.liveQuiz.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a quiz item: it shows the quiz area and fetches the quiz by its uid.
     */
    public final void showQuizLayout(CourseItem courseItem) {
        binding.lessonPlayerEmbed.liveQuiz.liveQuiz.setVisibility(View.VISIBLE);
        quizHelper.fetchAndSetupTheQuiz(courseItem.getQuiz().uid);
    }

    public final void startPlayer(CourseItem clickedItem) {
        startPlayer(clickedItem, false);
    }

    /**
     * Marks the player started and installs an orientation listener for the item's type. If the
     * popup service reported the same lesson, the lesson plays and jumps to the popup's seek
     * position. A different popup lesson means the new one loads without playing. Intent actions
     * run last, so a positive intent seek wins over the popup's.
     */
    public final void startPlayer(CourseItem clickedItem, boolean allowWhileStopped) {
        this.playerStarted = true;
        this.selectedCourseItem = clickedItem;

        setOrientationChange();
        if (this.selectedCourseItem.isLesson()) {
            if (this.popUpVideoPlayState == null) {
                playLesson(this.selectedCourseItem, true, allowWhileStopped);
            } else {
                if (this.selectedCourseItem.getLesson().realmGet$uid().equals(this.popUpVideoPlayState.lessonUid)) {
                    playLesson(this.selectedCourseItem, true, allowWhileStopped);
                    binding.lessonPlayerEmbed.lessonPlayerEmbed.setPlayerSeekPosition(this.popUpVideoPlayState.seekPosition);
                } else {
                    playLesson(this.selectedCourseItem, false, allowWhileStopped);
                }
            }
        } else {
            playLesson(this.selectedCourseItem, true, allowWhileStopped);
        }
        handleIntentActions();

    }

    /**
     * Routes the item by type. for_plus lessons go to the live embed and hide the info bar. Other
     * lessons go to the regular embed with 10-second skips enabled, and playback starts only under
     * the stop and idle rules. Quizzes release the video player and show the quiz. Download-all
     * ends visible only for regular lessons that are not isYoutubeType, and for items that are
     * neither lesson nor quiz.
     */
    public final void playLesson(final CourseItem courseItem, boolean shouldPlay, boolean allowWhileStopped) {
        this.selectedCourseItem = courseItem;
        boolean showDownloadAllBtn = false;
        if (this.selectedCourseItem.isLesson()) {
            hideQuizLayout();
            Lesson l = this.selectedCourseItem.getLesson();
            // A lesson without its own author takes the course author, once the course has loaded.
            if (l.realmGet$author() == null) {
                if (this.course != null && this.course.realmGet$author() != null) {
                    l.realmSet$author(this.course.realmGet$author());
                }
            }
            if (l.realmGet$for_plus()) {
                // Plus lessons play in the live embed layout
                binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.initLesson(l, this.course);
                setEmbedLayoutVisibility(1);
                binding.onPlayInfoWrap.setVisibility(View.GONE);
            } else {
                // For an already downloaded lesson, asks the download helper to check that its
                // files are still present; the removal callback here does nothing.
                if (LessonFileHelper.isDownloaded(l)) {
                    addDisposable(downloadHelper.checkForMissingFilesForDownloadAndThrowError(this, l.realmGet$uid(), new DownloadHelper.MissingFilesForDownloadsCallBack() {
                        @Override
                        public void onRemove() {
                        }
                    }));
                }
                binding.lessonPlayerEmbed.lessonPlayerEmbed.initLesson(l);
                binding.lessonPlayerEmbed.lessonPlayerEmbed.setForwardReplay10Enabled(true);

                setEmbedLayoutVisibility(2);
                if (!onStopped || allowWhileStopped) {
                    if (shouldPlay) {
                        long current = System.currentTimeMillis();
                        // Example: lastTouch 10 minutes ago is 600,000 ms, below 1,800,000, so the
                        // lesson plays; at 45 minutes it loads paused.
                        if (current - binding.courseLessonActivity.lastTouch < STOP_AUTO_PLAY_DELAY) {
                            binding.lessonPlayerEmbed.lessonPlayerEmbed.playLesson();
                        }
                    }
                }

                showDownloadAllBtn = !LessonFileHelper.isYoutubeType(l);

                binding.onPlayInfoWrap.setVisibility(View.VISIBLE);
                updateInfoButtons(l);
            }
        } else if (this.selectedCourseItem.isQuiz()) {
            setEmbedLayoutVisibility(3);
            Map<String, Object> quizMap = BaseActivity.getBaseAnalyticsMap(course, "Quiz Clicked");
            quizMap.put("Quiz Title", this.selectedCourseItem.getQuiz().title);
            quizMap.put("Quiz Position", this.selectedCourseItem.rank);
            stopVideoPlaying();
            showQuizLayout(this.selectedCourseItem);
            binding.onPlayInfoWrap.setVisibility(View.GONE);
        } else {
            showDownloadAllBtn = true;
        }

        if (downloadAllbutton != null) downloadAllbutton.setVisible(showDownloadAllBtn);
    }

    /**
     * Shows one embed and re-anchors the list below the right view. Type 1 puts it below the live
     * embed. Type 2 puts it below the info bar. Type 3 puts it directly below the regular embed,
     * since quizzes hide the info bar. Any other value changes nothing.
     */
    public final void setEmbedLayoutVisibility(int type) {
        if (type == 1) { //live class
            binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.setVisibility(View.VISIBLE);
            binding.lessonPlayerEmbed.lessonPlayerEmbed.setVisibility(View.GONE);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) binding.courseLessonList.getLayoutParams();
            relativeParams.removeRule(RelativeLayout.BELOW);
            relativeParams.addRule(RelativeLayout.BELOW, R.id.live_lesson_player_embed);
        } else if (type == 2) { //lesson
            binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.setVisibility(View.GONE);
            binding.lessonPlayerEmbed.lessonPlayerEmbed.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) binding.courseLessonList.getLayoutParams();
            relativeParams.removeRule(RelativeLayout.BELOW);
            relativeParams.addRule(RelativeLayout.BELOW, R.id.on_play_info_wrap);
        } else if (type == 3) { //quiz
            binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.setVisibility(View.GONE);
            binding.lessonPlayerEmbed.lessonPlayerEmbed.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) binding.courseLessonList.getLayoutParams();
            relativeParams.removeRule(RelativeLayout.BELOW);
            relativeParams.addRule(RelativeLayout.BELOW, R.id.lesson_player_embed);
        }
    }

    /**
     * Releases the regular player rather than pausing it; the quiz path uses this.
     */
    public final void stopVideoPlaying () {
        if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
            binding.lessonPlayerEmbed.lessonPlayerEmbed.releasePlayer();
        }
    }

    /**
     * Binds the like, comment and share controls to this lesson. A like click changes count and
     * icon before the request. toggleRecommend reads recommended before the next line flips it, so
     * a liked lesson sends unrecommend. Example: liked at 12 shows 11 unfilled and sends
     * unrecommend. Guests get a login toast and nothing changes.
     */
    public final void updateInfoButtons(final Lesson l) {
        updateRecommendView(l.realmGet$recommended(), l.realmGet$recommend_count());
        binding.upvotesCount.setOnClickListener(v -> {
            if (!AuthUtil.getInstance().isGuestUser()) {
                if (l.realmGet$recommended()) l.realmSet$recommend_count(l.realmGet$recommend_count() - 1);
                else l.realmSet$recommend_count(l.realmGet$recommend_count() + 1);
                updateRecommendView(!l.realmGet$recommended(), l.realmGet$recommend_count());
                toggleRecommend(l);
                l.realmSet$recommended(!l.realmGet$recommended());
            } else {
                showLoginToast();
                // Show message to login
            }
        });
        updateCommentCount(l);
        binding.commentsCount.setOnClickListener( v -> {
            commentsBottomSheetHelper.showCommentsBottomSheet(l);
        });
        binding.shareBtn.setOnClickListener( v -> {
            shareItem(l);
        });
    }

    /**
     * Shares the lesson's web URL built from slug and uid, with title, description and the
     * player's last primary source.
     */
    public void shareItem(Lesson l) {
        share(this.courseURLInterface.getLessonWebUrl(l.realmGet$slug(), l.realmGet$uid()), l.realmGet$title(), l.realmGet$description(), getLastPrimarySource(), l.realmGet$uid(), "Lesson");
    }

    /**
     * The action string comes from recommended at call time, before the caller flips it. By the
     * time onResponse runs the flag has been flipped, so the logged event names the new state. On
     * failure an error snackbar shows, then count, icon and flag are turned back. Example: 11 and
     * unliked after a failed unrecommend returns to 12 and liked.
     */
    public void toggleRecommend(final Lesson l) {
        courseService.toggleRecommend(l.realmGet$uid(), l.realmGet$recommended() ? "unrecommend" : "recommend").enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isFinishing()) {
                    return;
                }
                if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    LogWrapper.uaLog(l.realmGet$recommended() ? "Lesson Recommend" : "Lesson Unrecommend", new HashMapBuilder().add("uid", l.realmGet$uid()).build());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable e) {
                if (isFinishing()) {
                    return;
                }
                if (QuadatorApplication.getInstance().isConnectedToInterNet()) {
                    SnackHelper.showErrorSnackbar(NewCourseLessonActivity.this, getString(R.string.network_error_msg));
                } else {
                    SnackHelper.showNetworkConnectionErrorSnackBar(NewCourseLessonActivity.this);
                }
                // Revert the optimistic count change
                if (!l.realmGet$recommended()) l.realmSet$recommend_count(l.realmGet$recommend_count() + 1);
                else l.realmSet$recommend_count(l.realmGet$recommend_count() - 1);
                updateRecommendView(!l.realmGet$recommended(), l.realmGet$recommend_count());
                l.realmSet$recommended(!l.realmGet$recommended());
            }
        });
    }

    /**
     * Lesson author's uid first, then the course author's, then an empty string when neither
     * exists.
     */
    public final String getEducatorId(Lesson lesson) {
        if (lesson != null && lesson.realmGet$author() != null) {
            return lesson.realmGet$author().realmGet$uid();
        }
        return (this.course != null && this.course.realmGet$author() != null) ? this.course.realmGet$author().realmGet$uid() : "";
    }

    /**
     * Lesson author's name first, then the course author's, then an empty string when neither
     * exists.
     */
    public final String getEducatorName(Lesson lesson) {
        if (lesson != null && lesson.realmGet$author() != null) {
            return lesson.realmGet$author().name();
        }
        return (this.course != null && this.course.realmGet$author() != null) ? this.course.realmGet$author().name() : "";
    }

    /**
     * Source taken from the player's success-view data. Any missing step (no embed, analytics
     * manager, data or source) gives an empty string.
     */
    public final String getLastPrimarySource() {
        SuccessViewSourceData successViewSourceData = binding.lessonPlayerEmbed.lessonPlayerEmbed != null && binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager() != null ? binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager().getSuccessViewSourceData() : null;
        String lastPrimarySource = "";
        if (successViewSourceData != null && successViewSourceData.source != null) {
            lastPrimarySource = successViewSourceData.source;
        }
        return lastPrimarySource;
    }

    /**
     * The text comes from formattedPluralize with the singular and plural words. The icon is the
     * filled green like when recommended and the bordered one otherwise.
     */
    public final void updateRecommendView(boolean recommended, int count) {
        binding.upvotesCount.setText(ApplicationHelper.formattedPluralize(count, "like", "likes"));
        if (recommended)
            binding.upvotesCount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_fill_green), null, null, null);
        else
            binding.upvotesCount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_border), null, null, null);
    }

    public final void updateCommentCount(Lesson l) {
        binding.commentsCount.setText(ApplicationHelper.formattedPluralize(l.comments_count, "comment", "comments"));
    }

    /**
     * True while finishing, or when no activity of the app is resumed and PREVENT_LESSON_SETUP is
     * false. Because && binds tighter than ||, the flag only matters for the resumed-count test.
     * Network callbacks use this to stay away from the player in the background.
     */
    @Override
    public boolean isNotInApp() {
        return this.isFinishing() || !MainBaseActivity.PREVENT_LESSON_SETUP && UnActivityLifecycleCallbacks.currentResumedActivityCount == 0;
    }

    @Override
    public boolean isStreakAnimationPlaying() {
        return this.isStreakAnimationPlaying;
    }

    @Override
    public void refreshDownloadStatus() {
        if (this.fastAdapter != null) {
            this.fastAdapter.notifyAdapterDataSetChanged();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    //--------------------------------- Lesson Download Validation ---------------------------------//

    @Override
    public void onLessonDownloadClick(Lesson lesson, String distributionKey, String distributionUrl) {
        // Ties the lesson to the course and fills a missing author before validating, so the
        // stored download carries them. If validation fails, or the helper reports the download
        // did not start, the list is redrawn so rows read their state again.
        // makePersistentRelatedCalls runs whenever the validation passes. Nothing happens without
        // a lesson, adapter and loaded course.
        if (isNotInApp()) {
            return;
        }

        if (lesson != null && this.fastAdapter != null && this.course != null) {
            lesson.realmSet$collection(this.course);
            if (lesson.realmGet$author() == null) {
                lesson.realmSet$author(this.course.realmGet$author());
            }

            if (!validateLessonDownloadPossibility(lesson)) {
                if (this.fastAdapter != null) {
                    this.fastAdapter.notifyAdapterDataSetChanged();
                }
                return;
            }

            boolean started = downloadHelper.validateAndDownload(this, lesson, distributionKey, distributionUrl);
            SuccessViewSourceData successViewSourceData = this.binding.lessonPlayerEmbed.lessonPlayerEmbed != null && this.binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager() != null ? this.binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager().getSuccessViewSourceData() : null;
            if (!started) {
                if (this.fastAdapter != null) {
                    this.fastAdapter.notifyAdapterDataSetChanged();
                }
            }
            downloadHelper.makePersistentRelatedCalls(lesson);
        }
    }

    @Override
    public void downloadLesson(Lesson lesson) {
        // Same flow as onLessonDownloadClick without a distribution key or URL. for_plus lessons
        // open the plus download-options dialog instead and return before anything is tied to the
        // course.
        if (isNotInApp()) {
            return;
        }

        if (lesson != null && this.fastAdapter != null && this.course != null) {
            if(lesson.realmGet$for_plus()){
                plusLessonDownloadDialogHelper.showDownloadOptionsDialog(this, lesson);
                return;
            }
            lesson.realmSet$collection(this.course);
            if (lesson.realmGet$author() == null) {
                lesson.realmSet$author(this.course.realmGet$author());
            }

            if (!validateLessonDownloadPossibility(lesson)) {
                if (this.fastAdapter != null) {
                    this.fastAdapter.notifyAdapterDataSetChanged();
                }
                return;
            }

            boolean started = downloadHelper.validateAndDownload(this, lesson, null);
            SuccessViewSourceData successViewSourceData = this.binding.lessonPlayerEmbed.lessonPlayerEmbed != null && this.binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager() != null ? this.binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager().getSuccessViewSourceData() : null;
            if (!started) {
                if (this.fastAdapter != null) {
                    this.fastAdapter.notifyAdapterDataSetChanged();
                }
            }
            downloadHelper.makePersistentRelatedCalls(lesson);
        }
    }

    public void cancelLesson(Lesson lesson) {
        downloadHelper.cancelDownload(lesson);
    }

    @Override
    public void onLessonItemClick(CourseItem courseItem) {
        // Plays the item, then walks courseItems.results and marks each row whose uid equals the
        // clicked item's as playing, clearing every other row; quiz rows also get the course.
        // Per-row failures are printed and skipped. If courseItems is still null the walk throws
        // into the outer catch after playback has already begun.
        playLesson(courseItem, true, false);
        try {
            List l = this.fastAdapter.getAdapterItems();
            String currentItemUid;
            if (courseItem.isLesson()) {
                currentItemUid = courseItem.getLesson().realmGet$uid();
            } else {
                currentItemUid = courseItem.getQuiz().uid;
            }

            for (int i = 0; i < this.courseItems.results.size(); i++) {
                try {
                    // Adapter position 0 holds the course header
                    LessonItem lessonItem = (LessonItem) l.get(i + 1);
                    if (lessonItem.obj.isLesson()) {
                        lessonItem.setCurrentlyPlaying(lessonItem.obj.getLesson().realmGet$uid().equalsIgnoreCase(currentItemUid));
                    } else if (lessonItem.obj.isQuiz()) {
                        lessonItem.obj.getQuiz().collection = course;
                        lessonItem.setCurrentlyPlaying(lessonItem.obj.getQuiz().uid.equalsIgnoreCase(currentItemUid));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.fastAdapter.notifyAdapterDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlusLiveItemClick(CourseItem item) {
        // The live embed gets the click only for lesson items; the row update and play already ran
        // in onLessonItemClick.
        onLessonItemClick(item);
        if (binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed != null && item != null && item.isLesson()) {
            binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.onLiveLessonClick(item.getLesson(), this.course);
        }
    }

    @Override
    public void onBookmarkItem(CourseItem item) {
        if (item.isLesson()) {
            saveLesson(item);
        }
    }

    @Override
    public CourseLessonItem getSelectedCourseLessonItem() {
        return null;
    }

    @Override
    public void handleCourseItem(CourseLessonItem courseLessonItem) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is initialised again on every resume. The bounds pass runs 300 ms later
        // through handleMoreDelayedViewBoundsForOrientationChange.
        binding.lessonPlayerEmbed.lessonPlayerEmbed.initializePlayer();

        handleMoreDelayedViewBoundsForOrientationChange();
    }

    /**
     * Entering PiP hides the toolbar and removes the top padding. Leaving it sets mBackstackLost
     * and, for view mode 0 or 2, brings back the toolbar with 56 dp padding. The embed is told its
     * PiP state and resized to full height in both directions.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
            binding.lessonPlayerEmbed.lessonPlayerEmbed.setOreoPipMode(isInPictureInPictureMode);

            if (isInPictureInPictureMode) {
                hideToolbar();
                binding.courseLessonActivity.setPadding(0, 0, 0, 0);
            } else {
                this.mBackstackLost = true;
                if (binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 0 || binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 2) {
                    showToolbar();
                    binding.courseLessonActivity.setPadding(0, AndroidUtils.dpToPixels(56), 0, 0);
                }
            }

            handleViewBoundsForOrientationChange(this, binding.lessonPlayerEmbed.lessonPlayerEmbed, true, true);
        }
    }

    /**
     * On Oreo and later with PiP support, leaving while playing (state 3) enters PiP.
     * preventPIPOpening, set for example by onWriteReviewClick, turns that into a plain pause
     * instead. The flag is cleared either way once this branch runs.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (QuadatorApplication.isOreoAndAbove() && QuadatorApplication.supportsPIP() && !isInPictureInPictureMode() && currentPlayerState == 3) {
            if (preventPIPOpening) {
                if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
                    binding.lessonPlayerEmbed.lessonPlayerEmbed.pauseLesson();
                }
            } else {
                enterPipModeForOreo();
            }
            preventPIPOpening = false;
        }
    }

    /**
     * Receivers go first, so a popup reply after this point is not received. Before Oreo, a
     * playing lesson is handed to the popup service with its seek position and speed, and the
     * embed is paused. From Oreo on the embed is not paused here, which leaves playback to
     * continue into PiP.
     */
    @Override
    public void onPause() {
        unRegisterReceivers();

        if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null && currentPlayerState == 3 && !preventPIPOpening && binding.lessonPlayerEmbed.lessonPlayerEmbed.lesson != null) {
            if (!QuadatorApplication.isOreoAndAbove()) {
                SuccessViewSourceData successViewSourceData = binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager() != null ? binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager().getSuccessViewSourceData() : null;
                PopupVideoService.startPopupService(getApplicationContext(), binding.lessonPlayerEmbed.lessonPlayerEmbed.lesson, binding.lessonPlayerEmbed.lessonPlayerEmbed.getPlayerSeekPosition(), binding.lessonPlayerEmbed.lessonPlayerEmbed.getPlayBackSpeed(), successViewSourceData, analyticsExtraData);
            }
        }

        if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null && !QuadatorApplication.isOreoAndAbove()) {
            binding.lessonPlayerEmbed.lessonPlayerEmbed.pauseLesson();
        }

        preventPIPOpening = false;
        super.onPause();
    }

    /**
     * Sets onStopped before the base call, pauses, records state 1 and releases the media session.
     * mSession stays null until onStart builds a new one.
     */
    @Override
    public void onStop() {
        this.onStopped = true;
        super.onStop();
        if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
            binding.lessonPlayerEmbed.lessonPlayerEmbed.pauseLesson();
            updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
            this.currentPlayerState = 1;
        }
        mSession.release();
        mSession = null;
    }

    /**
     * An intent with do_nothing is ignored. One with open_action on a device with neither Oreo nor
     * PiP support either opens a different lesson through gotoCombinedLesson or resumes the
     * current one, going full screen for action 1. Any other intent reloads the screen: new ids,
     * flags and course cleared, menu items and sheets hidden, adapter rebuilt, then the same start
     * sequence as onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("do_nothing", false)) {
            return;
        }

        if (intent.hasExtra("open_action") && !(QuadatorApplication.isOreoAndAbove() || QuadatorApplication.supportsPIP())) {
            String uid = intent.getStringExtra("lesson_uid");
            int action = intent.getIntExtra("open_action", 2);
            try {
                if (this.selectedCourseItem != null && !uid.equals(this.selectedCourseItem.getItemUid())) {
                    float seekProgress = intent.getFloatExtra("seek_progress", 0);
                    BaseActivity.gotoCombinedLesson(getApplicationContext(), uid, action, seekProgress);
                } else {
                    if (action == 1) {
                        if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null && binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 0) {
                            handleFullScreenToggle();
                        }
                    }
                    if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
                        binding.lessonPlayerEmbed.lessonPlayerEmbed.playLesson();
                        this.currentPlayerState = 3;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Get data from intent bundle
            boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);

            // courseUid is cleared so the fetched lesson's collection supplies it again; otherwise
            // the previous course would stay.
            if (isDeepLink) {
                courseUid = null;
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    lessonUid = bundle.getString("lesson_uid");
                    distributionKey = bundle.getString("distribution_key");
                    analyticsExtraData = intent.getBundleExtra("analyticsExtraData");
                }
            } else {
                courseUid = intent.getStringExtra("uid");
                lessonUid = intent.getStringExtra("lesson_uid");
                distributionKey = intent.getStringExtra("distribution_key");
                analyticsExtraData = intent.getBundleExtra("analyticsExtraData");
                intentLessonAction = intent.getIntExtra("open_action", 2);
                intentSeekProgress = intent.getFloatExtra("seek_progress", 0);
                intentPlayBack = intent.getFloatExtra("playback_speed", 1.0F);
                redirectFromSimilarItem = intent.getBooleanExtra("from_similar_item", false);
            }
            updateRedirectionToSecondLessonFlag();
            playerStarted = false;
            isSimilarCoursesFetched = false;

            if (fastAdapter != null) {
                downloadHelper.removeListener(fastAdapter);
            }
            course = null;

            this.openPlayerInFullScreenWhenClicked = false;

            if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
                binding.lessonPlayerEmbed.lessonPlayerEmbed.pauseLesson();
            }

            if (addList != null) {
                addList.setVisible(false);
            }
            if (discussionFormMenu != null) {
                discussionFormMenu.setVisible(false);
            }
            if (FbFormMenu != null) {
                FbFormMenu.setVisible(false);
            }
            if (saveCourseMenu != null) {
                saveCourseMenu.setVisible(false);
            }
            if (downloadAllbutton != null) {
                downloadAllbutton.setVisible(false);
            }

            if (addToListBottomSheetHelper != null) {
                addToListBottomSheetHelper.hideBottomSheet();
            }

            if (commentsBottomSheetHelper != null) {
                commentsBottomSheetHelper.hideBottomSheet();
            }
            // Replaced with a new helper on the same container, so the sheet starts empty for the
            // next course.
            if (reviewsBottomSheetHelper != null) {
                reviewsBottomSheetHelper = null;
                reviewsBottomSheetHelper = new ReviewsBottomSheetHelper(binding.reviewsContainer.reviewsContainer, this, courseService);
            }
            if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
                // Marks the embed's success-view data for reset and gives it the new analytics
                // extras before the next lesson loads.
                binding.lessonPlayerEmbed.lessonPlayerEmbed.setResetSuccessViewData(true);
                binding.lessonPlayerEmbed.lessonPlayerEmbed.updateAnalyticsData(this.analyticsExtraData);
            }

            setupRecyclerView();
            // Passes true so the placeholder can start even if onStopped happens to be set when
            // the intent arrives.
            startPlayerWithDistributionKey(true);
            fetchLessonAndStartPlayer();
            getCourseAndItems();

            // The landscape switch is skipped when the view mode is 2.
            if (binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() != 2) {
                switchToLandscapeForExperiment();
            }
        }
    }

    /**
     * 300 ms later, resizes the regular embed (full height in view mode 1 or in Oreo PiP,
     * otherwise 16:9 plus 10 dp) and the live embed at plain 16:9. Skipped if the binding is
     * already gone.
     */
    public final void handleMoreDelayedViewBoundsForOrientationChange() {
        binding.lessonPlayerEmbed.lessonPlayerEmbed.postDelayed(() -> {
            if (binding != null) {
                handleViewBoundsForOrientationChange(getContext(), binding.lessonPlayerEmbed.lessonPlayerEmbed, binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 1 || (QuadatorApplication.isOreoAndAbove() && isInPictureInPictureMode()), true);
                handleViewBoundsForOrientationChange(getContext(), binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed, false, false);
            }
        }, 300);
    }

    /**
     * Subscriptions and the media session are created on every start, and onStop releases the
     * session each time.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.onStopped = false;
        subscribeToObservables();
        initializeMediaSession();
    }

    /**
     * Every subscription goes through addDisposable. Sensor requests pass distinctUntilChanged,
     * then debounce(800 ms), so only the last value after an 800 ms pause reaches the subscriber.
     * Example: true, false, true within 500 ms arrive as one true 800 ms after the last.
     */
    public final void subscribeToObservables() {
        addDisposable(binding.lessonPlayerEmbed.lessonPlayerEmbed.subscribeToOverlayVisibility(getPlayerOverlayShownSubscriber()));
        addDisposable(binding.lessonPlayerEmbed.lessonPlayerEmbed.subscribeToFullScreenToggleButton(getFullScreenToggleButtonSubscriber()));
        addDisposable(binding.lessonPlayerEmbed.lessonPlayerEmbed.subscribeToStateChangePublisher(getPlayerStateChangeSubscriber()));
        addDisposable(binding.lessonPlayerEmbed.lessonPlayerEmbed.subscribeToEndEventPublisher(getLessonEndSubscriber()));
        addDisposable(mSensorFullScreenPublisher
                .distinctUntilChanged()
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
                if (selectedCourseItem != null) {
                    try {
                        LogWrapper.d("dummyTag", "something: " + selectedCourseItem.getLesson().realmGet$live_class().realmGet$started_at());

                        LogWrapper.d("dummyTag", "something: " + selectedCourseItem.getLesson().realmGet$live_class().realmGet$is_reviewed());
                        selectedCourseItem.getLesson().realmGet$live_class().realmSet$uid(selectedCourseItem.getLesson().realmGet$uid());

                        String lesson = new GsonBuilder().create().toJson(selectedCourseItem.getLesson().realmGet$live_class());
                        lesson = lesson.substring(0, lesson.length() - 1);

                        selectedCourseItem.getLesson().realmGet$title();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * Parses the URL's query values and reads the selected lesson's live-class and download data.
     * Any failure, including no selected item or no live-class data, is recorded to Crashlytics
     * and shown as a long toast saying the lesson is not uploaded yet.
     */
    @NonNull
    public final SimpleDisposableObserver<String> getLiveReplayClassUrlSubscriber() {
        return new SimpleDisposableObserver<String>() {
            @Override
            public void onNext(String url) {
                try {
                    Uri uri = Uri.parse(url);
                    String chatId = uri.getQueryParameter("chat_id");
                    String uid = uri.getQueryParameter("uid");
                    String version = uri.getQueryParameter("version");
                    String lesson = new GsonBuilder().create().toJson(selectedCourseItem.getLesson());
                    lesson = lesson.substring(0, lesson.length() - 1);

                    boolean reviewed = selectedCourseItem.getLesson().realmGet$live_class().realmGet$is_reviewed();

                    DownloadLesson downloadLesson = LessonFileHelper.getDownloadLessonFromUid(selectedCourseItem.getLesson().realmGet$uid());
                    boolean isDownloaded = downloadLesson != null && downloadLesson.isDownloaded();
                    if (isDownloaded) {
                        downloadStorageHelper.getFilePath(downloadLesson);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(getContext(), "The lesson has not been uploaded yet, please check back in a while", Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    public final DisposableObserver<Boolean> getPlayerOverlayShownSubscriber() {
        return new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean shown) {
            }
        };
    }

    /**
     * Each press of the player's full-screen button flips the requested orientation between sensor
     * landscape and portrait.
     */
    public final DisposableObserver<Boolean> getFullScreenToggleButtonSubscriber() {
        return new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean sponsor) {
                handleFullScreenToggle();
            }
        };
    }

    /**
     * Mirrors player state into the media session. 3 maps to STATE_PLAYING and also broadcasts a
     * play event, and every other value maps to STATE_PAUSED. The raw value is kept in
     * currentPlayerState for the PiP and popup decisions.
     */
    public final DisposableObserver<Integer> getPlayerStateChangeSubscriber() {
        return new SimpleDisposableObserver<Integer>() {
            @Override
            public void onNext(Integer state) {
                NewCourseLessonActivity.this.currentPlayerState = state;
                if (state == 3) {
                    sendVideoEventLocalBroadcast();
                    updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                } else {
                    updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
                }
            }
        };
    }

    /**
     * Sends video_play_intent_action with video_event set to play to local receivers; skipped
     * while finishing.
     */
    public final void sendVideoEventLocalBroadcast() {
        if (!isFinishing()) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
            Intent videoEventIntent = new Intent("video_play_intent_action");
            videoEventIntent.putExtra("video_event", "play");
            localBroadcastManager.sendBroadcast(videoEventIntent);
        }
    }

    @NonNull
    public final SimpleDisposableObserver<PlayerWatchEvent> getLessonEndSubscriber() {
        return new SimpleDisposableObserver<PlayerWatchEvent>() {
            @Override
            public void onNext(PlayerWatchEvent event) {
                checkAndGotoNextItem();
            }
        };
    }

    /**
     * true asks for full screen and false for leaving it. Each toggles only when view mode 1
     * disagrees with the request, so a repeated request does not flip back.
     */
    @NonNull
    public final SimpleDisposableObserver<Boolean> getSensorFullScreenSubscriber() {
        return new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean shouldConfirm) {
                if (shouldConfirm && binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() != 1) {
                    handleFullScreenToggle();
                } else if (!shouldConfirm && binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 1) {
                    handleFullScreenToggle();
                }
            }
        };
    }

    /**
     * Only requests an orientation. View mode 0 counts as portrait and goes to sensor landscape;
     * any other mode goes back to portrait. The layout work runs in handleConfigurationChange when
     * the change is delivered.
     */
    public final void handleFullScreenToggle() {
        boolean isPortrait = binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 0;
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handleConfigurationChange(newConfig);
    }

    /**
     * Saves the player's seek position under current_pos; onRestoreInstanceState applies it only
     * when positive.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
            outState.putFloat("current_pos", binding.lessonPlayerEmbed.lessonPlayerEmbed.getPlayerSeekPosition());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * A saved position of 0 is left alone, so a restore does not jump to the start.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null && binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
            float seek = savedInstanceState.getFloat("current_pos");
            if (seek > 0) {
                binding.lessonPlayerEmbed.lessonPlayerEmbed.setPlayerSeekPosition(seek);
            }
        }
    }

    /**
     * Landscape or Oreo PiP: sets fullscreen window flags, hides system UI and toolbar, drops the
     * padding, puts the embed in PiP or full-screen mode, and resizes it to full height now and
     * once more after the current work. Portrait does the reverse with 56 dp padding and 16:9
     * bounds. Other orientations change nothing, and exceptions are printed.
     */
    public final void handleConfigurationChange(Configuration newConfig) {
        try {
            boolean isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (isLandScape || (QuadatorApplication.isOreoAndAbove() && isInPictureInPictureMode())) {
                sendVideoEventLocalBroadcast();
                if (!isFinishing()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    hideSystemUI();
                    if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
                        if (QuadatorApplication.isOreoAndAbove() && isInPictureInPictureMode()) {
                            binding.lessonPlayerEmbed.lessonPlayerEmbed.setPipMode();
                        } else {
                            binding.lessonPlayerEmbed.lessonPlayerEmbed.setFullScreen(true);
                        }
                        hideToolbar();
                        binding.courseLessonActivity.setPadding(0, 0, 0, 0);
                    }
                }
                handleViewBoundsForOrientationChange(this, binding.lessonPlayerEmbed.lessonPlayerEmbed, true, true);
                handleDelayedViewBoundsForOrientationChange();
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (!isFinishing()) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    showSystemUI();
                    if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
                        binding.lessonPlayerEmbed.lessonPlayerEmbed.setFullScreen(false);
                        showToolbar();
                        binding.courseLessonActivity.setPadding(0, AndroidUtils.dpToPixels(56), 0, 0);
                    }
                }
                handleViewBoundsForOrientationChange(this, binding.lessonPlayerEmbed.lessonPlayerEmbed, isLandScape, true);
                handleDelayedViewBoundsForOrientationChange();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Posts a resize to the embed's queue, reading the view mode and PiP state when it runs rather
     * than now.
     */
    public final void handleDelayedViewBoundsForOrientationChange() {
        binding.lessonPlayerEmbed.lessonPlayerEmbed.post(() -> handleViewBoundsForOrientationChange(getContext(), binding.lessonPlayerEmbed.lessonPlayerEmbed, binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 1 || (QuadatorApplication.isOreoAndAbove() && QuadatorApplication.supportsPIP() && isInPictureInPictureMode()), true));
    }


    /**
     * Releases in order: the orientation listener, both download listeners, both players, the quiz
     * helper, and the notification and deep-link stacks of size one. binding is set to null before
     * super.onDestroy; the null checks on binding in async callbacks guard against work landing
     * after this.
     */
    @Override
    public void onDestroy() {
        if (this.mOrientationListener != null) {
            this.mOrientationListener.disable();
            this.mOrientationListener.destroy();
            this.mOrientationListener = null;
        }
        downloadHelper.removeListener(this);
        if (fastAdapter != null) {
            downloadHelper.removeListener(fastAdapter);
        }

        if (binding != null) {
            if (binding.lessonPlayerEmbed != null && binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
                binding.lessonPlayerEmbed.lessonPlayerEmbed.destroyPlayer();
            }
            if (binding.liveLessonPlayerEmbed != null && binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed != null) {
                binding.liveLessonPlayerEmbed.liveLessonPlayerEmbed.destroyPlayer();
            }
        }

        if (this.quizHelper != null) {
            this.quizHelper.onDestroy();
        }

        SuccessViewSourceData.clearNotificationStackIfSizeOne();
        SuccessViewSourceData.clearDeepLinkStackIfSizeOne();

        binding = null;
        super.onDestroy();
    }

    /**
     * In view mode 1, back only leaves full screen. While playing on Oreo and later with PiP
     * support, it enters PiP instead of closing. Otherwise the activity closes and the back event
     * is posted.
     */
    @Override
    public void onBackPressed() {
        if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null && binding.lessonPlayerEmbed.lessonPlayerEmbed.getViewMode() == 1) {
            handleFullScreenToggle();
            return;
        }
        if (QuadatorApplication.isOreoAndAbove() && !isInPictureInPictureMode() && currentPlayerState == 3 && QuadatorApplication.supportsPIP()) {
            enterPipModeForOreo();
            // Reads the "is_deep_link" extra, which is a different key from the
            // "is_deep_link_flag" read in onCreate. QuadatorReactActivity is started so a screen
            // sits behind the PiP window.
            if (getIntent().getBooleanExtra("is_deep_link", false)) {
                startActivity(new Intent(this, QuadatorReactActivity.class));
            }
            return;
        }
        super.onBackPressed();
        sendDLPEvent();
        sendBackPressedEvent();
    }

    @Override
    public void finish() {
        // mBackstackLost is set once PiP has been left. From then on, finishing removes the whole
        // task and reopens QuadatorReactActivity instead of returning to whatever was below.
        if (mBackstackLost && QuadatorApplication.isOreoAndAbove()) {
            finishAndRemoveTask();
            startActivity(new Intent(this, QuadatorReactActivity.class));
        } else {
            super.finish();
        }
    }

    /**
     * Posts LessonPageBackPressedEvent(true) on the default bus.
     */
    public final void sendBackPressedEvent() {
        EventBus.getDefault().post(new LessonPageBackPressedEvent(true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonShareEvent(LessonShareEvent event) {
        if (this.selectedCourseItem != null && this.selectedCourseItem.isLesson()) {
            this.selectedCourseItem.getItemUid().equals(event.lessonUid);
        }
    }

    /**
     * One dialog at a time, not cancelable. Retry Download removes the lesson's files and
     * downloads them again. Remove deletes them, plays the selected item again and clears that
     * row's download state. Both clear downloadErrorAlertDialog only when removal has finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadedFileNotFound(NativeLessonPlayerEmbedLayout.FileNotFoundEvent event) {
        if (downloadErrorAlertDialog == null) {
            EventServiceBuilder.log("Free Player Event", new HashMapBuilder().add("log", "FileNotFound dialog shown").build());
            downloadErrorAlertDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage("An error occurred while accessing downloaded files")
                    .setPositiveButton("Retry Download", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            removeDownloadAndStartDownload(event);
                        }
                    })
                    .setNegativeButton("Remove", (dialog, which) -> {
                        ArrayList uids = new ArrayList<>();
                        uids.add(event.uid);
                        downloadHelper.removeLessons(uids, () -> {
                            downloadErrorAlertDialog = null;
                            runOnUiThread(() -> {
                                if (selectedCourseItem != null) {
                                    onLessonItemClick(selectedCourseItem);
                                    try {
                                        if (fastAdapter.itemsToPositionMap.containsKey(event.uid)) {
                                            // The row comes from itemsToPositionMap, and the uid
                                            // check confirms it still holds the same item. A
                                            // position in range redraws that row; otherwise the
                                            // whole list is redrawn.
                                            int position = (Integer) fastAdapter.itemsToPositionMap.get(event.uid);
                                            LessonItem lessonItem = (LessonItem) fastAdapter.getAdapterItem(position);
                                            if (lessonItem.obj.getItemUid().equals(event.uid)) {
                                                lessonItem.updateDownloadLesson(null);
                                                if (position >= 0 && position < fastAdapter.getAdapterItemCount()) {
                                                    fastAdapter.notifyAdapterItemChanged(position);
                                                } else {
                                                    fastAdapter.notifyAdapterDataSetChanged();
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        });
                    })
                    .show();
        }
    }

    /**
     * After removal, fetches the lesson by event.uid and, when it has a collection, its course, so
     * the new download carries the course and a filled author. On success it downloads again
     * without a distribution key. In both outcomes the selected item plays again so the player
     * picks up the change.
     */
    public final void removeDownloadAndStartDownload(NativeLessonPlayerEmbedLayout.FileNotFoundEvent event) {
        ArrayList uids = new ArrayList<>();
        uids.add(event.uid);
        downloadHelper.removeLessons(uids, () -> {
            downloadErrorAlertDialog = null;
            // Fetches by event.uid, the lesson whose files were removed.
            addDisposable(courseService.fetchLessonRx(event.uid)
                    .flatMap(lesson -> {
                        String collectionUid = lesson.realmGet$collection() != null ? lesson.realmGet$collection().realmGet$uid() : null;
                        if (collectionUid != null) {
                            return courseService.fetchCourseRx(collectionUid).map(new Function<Course, Lesson>() {
                                @Override
                                public Lesson apply(Course course) throws Exception {
                                    lesson.realmSet$collection(course);
                                    if (lesson.realmGet$author() == null) {
                                        lesson.realmSet$author(course.realmGet$author());
                                    }
                                    return lesson;
                                }
                            });
                        }
                        return Single.just(lesson);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Lesson>() {
                        @Override
                        public void onSuccess(Lesson lesson) {
                            downloadHelper.validateAndDownload(NewCourseLessonActivity.this, lesson, null);
                            downloadHelper.makePersistentRelatedCalls(lesson);
                            if (selectedCourseItem != null) {
                                onLessonItemClick(selectedCourseItem);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (selectedCourseItem != null) {
                                onLessonItemClick(selectedCourseItem);
                            }
                        }
                    }));
        });
    }

    /**
     * Turns both experiment flags off; no list or player state changes until their next use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetExperiment(ResetExperimentVariables variables) {
        this.openPlayerInFullScreenWhenClicked = false;
        this.redirectToSecondLessonIfFirstIsOverview = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSubmit(CommentAddEvent event) {
        if (this.selectedCourseItem != null && this.selectedCourseItem.isLesson() && this.selectedCourseItem.getItemUid().equals(event.lessonUid)) {
            try {
                Lesson lesson = this.selectedCourseItem.getLesson();
                getEducatorId(lesson);
                getEducatorName(lesson);
                if (lesson.realmGet$video() != null) {
                    lesson.realmGet$video().realmGet$play_count();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the reviews sheet's data and fetches ratings again so the header shows the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnReviewChange(ReviewUpdateEvent event) {
        if (reviewsBottomSheetHelper != null) {
            reviewsBottomSheetHelper.resetReviewsData();
        }
        getCourseRatingStats();
    }

    /**
     * Finds the first lesson whose uid equals the event's post id (case ignored). If it is not yet
     * watched, it is marked, the list redraws and the course watch count is reported. An already
     * watched lesson or an unknown id changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoWatchChange(VideoWatchedEvent event) {
        if (this.courseItems != null && this.selectedCourseItem != null) {
            for (CourseItem item : this.courseItems.results) {
                if (item.getLesson() != null && item.getLesson().realmGet$uid().equalsIgnoreCase(event.postId)) {
                    if (!item.getLesson().realmGet$watched()) {
                        item.getLesson().realmSet$watched(true);
                        this.fastAdapter.notifyAdapterDataSetChanged();
                        int totalWatchCount = getTotalWatchCount();
                        sendTotalLessonWatchedEvent(item.getLesson(), event.courseId, totalWatchCount);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Only for the course on screen (courseId equals courseUid, case ignored). Posts
     * CourseWatchedPercentChangeEvent with the lesson's collection uid and a count from
     * getTotalWatchCount. Exceptions, such as a lesson without a collection, are printed.
     */
    public void sendTotalLessonWatchedEvent(Lesson lesson, String courseId, int watchedCount) {
        try {
            if (courseId != null && courseId.equalsIgnoreCase(this.courseUid)) {
                List<CourseItem> results = this.courseItems.results;
                if (results != null && results.size() > 0) {
                    int totalWatchCount = getTotalWatchCount();
                    EventBus.getDefault().post(new CourseWatchedPercentChangeEvent(lesson.realmGet$collection().realmGet$uid(), totalWatchCount));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts lesson items marked watched; quizzes never count. Example: 5 lessons with 2 watched
     * plus 1 quiz gives 2. Empty or unloaded items, or any exception, give 0.
     */
    public int getTotalWatchCount() {
        try {
            List<CourseItem> results = this.courseItems.results;
            if (results != null && results.size() != 0) {
                int watchedCount = 0;
                for (CourseItem item : this.courseItems.results) {
                    if (item.getLesson() != null && item.getLesson().realmGet$watched()) {
                        watchedCount++;
                    }
                }
                return watchedCount;
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Passes the event to the streak helper only while the app is in the foreground.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoWatchChange(VideoOneSecWatchEvent event) {
        if (!isNotInApp()) {
            try {
                streakHelper.checkPusherArrivalAndUpdateData(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pauses the regular player when the screen turns off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenOff(ScreenOffEvent event) {
        if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null) {
            binding.lessonPlayerEmbed.lessonPlayerEmbed.pauseLesson();
        }
    }

    /**
     * Runs when a lesson ends. It goes straight to the next item unless the streak helper asks to
     * show streak info. In that case, outside the background and PiP, it shows the streak screen
     * and marks the animation as playing; showStreakScreen receives this activity as its streak
     * interface. Any exception still advances.
     */
    public void checkAndGotoNextItem() {
        if (isFinishing() || course == null || fastAdapter == null || courseItems == null) {
            return;
        }

        try {
            if (!streakHelper.showStreakInfo()) {
                goToNextItem(true);
            } else {
                if (isNotInApp() || (QuadatorApplication.isOreoAndAbove() && isInPictureInPictureMode())) {
                    return;
                }
                findViewById(R.id.streak_screen).setVisibility(View.VISIBLE);
                isStreakAnimationPlaying = true;
                streakHelper.showStreakScreen((FrameLayout) binding.lessonPlayerEmbed.lessonPlayerEmbed.findViewById(R.id.streak_screen), this);
            }
        } catch (Exception e) {
            goToNextItem(true);
            e.printStackTrace();
        }
    }

    /**
     * Fills the progress bar from 0 to 100 over 3000 ms. When the animation ends it hides the
     * streak screen and bar and moves to the next item, checking isNotInApp again since the user
     * may have left meanwhile.
     */
    @Override
    public void showProgressAndNextItem() {
        if (isNotInApp()) {
            return;
        }
        findViewById(R.id.next_overlay_streak_progress_bar).setVisibility(View.VISIBLE);
        Animation a = new ProgressBarAnimation((ProgressBar) findViewById(R.id.next_overlay_streak_progress_bar), 0, 100);
        a.setDuration(3000);
        ((ProgressBar) findViewById(R.id.next_overlay_streak_progress_bar)).startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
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
     * Clears the streak flag, logs an auto or user next against the course, and opens the item
     * after the selected one. At the last item nothing happens.
     */
    public final void goToNextItem(boolean auto) {
        this.isStreakAnimationPlaying = false;
        CourseItem videoItem = this.getNextPlayableCourseItem();
        if (videoItem != null && course != null) {
            LogWrapper.uaLog(auto?"Video Auto Next":"Video User Next", course.realmGet$uid(), new HashMapBuilder().add("click", false).build()).sendLog();
            videoItem.getItemUid();
            checkAndShowItem(videoItem, true);
        }
    }

    /**
     * Finds the selected uid in courseItems.results and returns the item after it, of any type.
     * Example: A, B, Q with B selected returns Q; with Q selected or nothing selected it returns
     * null. Needs courseItems non-null.
     */
    public final CourseItem getNextPlayableCourseItem() {
        String currentPlayingUid = "";
        if (this.selectedCourseItem != null) {
            currentPlayingUid = this.selectedCourseItem.getItemUid();
        }
        for (int i = 0; i < this.courseItems.results.size(); i++) {
            if (currentPlayingUid.equals(this.courseItems.results.get(i).getItemUid()) && (i < this.courseItems.results.size() - 1)) {
                return this.courseItems.results.get(i + 1);
            }
        }
        return null;
    }

    /**
     * Lessons run the configuration handler again for the current orientation so the player keeps
     * its full-screen or portrait layout, while quizzes force portrait. Nothing happens while
     * finishing or before course, adapter and items exist.
     */
    public void checkAndShowItem(CourseItem gotoCourseItem, boolean allowStart) {
        try {
            if (isFinishing() || course == null || fastAdapter == null || courseItems == null) {
                return;
            }

            onLessonItemClick(gotoCourseItem);
            if (gotoCourseItem.isLesson()) {
                handleConfigurationChange(getResources().getConfiguration());
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends service_broadcast_intent locally; the reply serviceRunningReceiver waits for comes on
     * video_activity_broadcast_intent.
     */
    public final void sendCheckPopUpServiceRunningBroadCast() {
        Intent intent = new Intent("service_broadcast_intent");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    public final void registerLocalReceivers() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("video_activity_broadcast_intent");
        localBroadcastManager.registerReceiver(serviceRunningReceiver, intentFilter);
    }

    /**
     * Runs from onPause and from the receiver after its first message, so it may meet a receiver
     * already removed; failures are printed.
     */
    public final void unRegisterReceivers() {
        try {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(serviceRunningReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first reply only, since it unregisters itself. It stores play state (default 4),
     * lesson uid and seek (default 0) for startPlayer's lesson match.
     */
    public BroadcastReceiver serviceRunningReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            popUpVideoPlayState = new PopupPlayerState();
            popUpVideoPlayState.playerState = intent.getIntExtra("play_state", 4);
            popUpVideoPlayState.lessonUid = intent.getStringExtra("lesson_uid");
            popUpVideoPlayState.seekPosition = intent.getFloatExtra("seek_progress", 0);
            unRegisterReceivers();
        }
    };

    @Override
    public void onProfileClick(String username) {
        gotoProfile(username);
    }

    /**
     * Not applied ahead of time: is_following flips only after a successful response. The follow
     * event is then posted and the author is written back into the course and header. Failures
     * change nothing.
     */
    @Override
    public void onFollowClick(PublicUser publicUser) {
        QuadatorModelManager.getInstance().getApiService().toggleFollowUser(publicUser.realmGet$username(), publicUser.realmGet$is_following()?"unfollow":"follow").enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if(ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    publicUser.realmSet$is_following(!publicUser.realmGet$is_following());
                    EventBus.getDefault().post(new FollowStateChangeEvent(publicUser.realmGet$username(), publicUser.realmGet$is_following()));
                    course.realmSet$author(publicUser);
                    updateCourseDetailsInHeaderItem(course);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    @Override
    public void onMenuClick(View v) {
        showPopupForReport(v);
    }

    /**
     * Only the report item is handled. With a selected item, a missing or anonymous user goes to
     * login, and others open the report page for the item's uid.
     */
    public final void showPopupForReport(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.report) {
                if (this.selectedCourseItem != null && this.selectedCourseItem.getItemUid() != null) {
                    PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
                    if(privateUser == null || privateUser.isAnonymous()) {
                        gotoLoginActivity();
                    }else {
                        gotoReactActivity("https://learning.example/report/3/" + this.selectedCourseItem.getItemUid());
                    }
                }
                return true;
            }
            return false;
        });
        popup.inflate(R.menu.report_lesson);
        popup.show();
    }

    @Override
    public void onRatingsClick() {
        if (this.course != null) {
            reviewsBottomSheetHelper.showReviewsBottomSheet();
        }
    }

    /**
     * Sets preventPIPOpening so the leave hint while the next screen opens does not enter PiP. An
     * existing user_review is passed along; without one, 5 is passed with the course uid.
     */
    @Override
    public void onWriteReviewClick() {
        if (this.course != null) {
            preventPIPOpening = true;
            if (this.course.user_review != null) {
                gotoReviewActivity(this.course.user_review, this.course.realmGet$uid());
            } else {
                gotoReviewActivity(5, this.course.realmGet$uid());
            }
        }
    }

    /**
     * Opens the video-call slot page for the owner's username; a null owner does nothing.
     */
    @Override
    public void onVideoCallClick(PublicUser owner) {
        if (owner != null) {
            gotoReactActivity("https://learning.example/video-call-slot/" + owner.realmGet$username());
        }
    }

    /**
     * Assigned in onPrepareOptionsMenu and null until then, so callers check them before use.
     */
    public MenuItem addList;
    public MenuItem discussionFormMenu;
    public MenuItem FbFormMenu;
    public MenuItem downloadAllbutton;

    /**
     * Runs each time the menu is prepared, fetching the items again. The save item's action view
     * gets its button, text and icon wired so a button press runs onOptionsItemSelected as the
     * menu item would. The layout must give save_to_library an action view.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        this.addList = menu.findItem(R.id.add_list);
        this.discussionFormMenu = menu.findItem(R.id.discussion_form);
        this.FbFormMenu = menu.findItem(R.id.fb_group);
        this.downloadAllbutton = menu.findItem(R.id.download_all_btn);
        if (this.course != null) {
            setupAddList();
        }

        this.saveCourseMenu = menu.findItem(R.id.save_to_library);
        FrameLayout saveView = (FrameLayout) this.saveCourseMenu.getActionView();
        this.saveToLibraryButton = (LinearLayout) saveView.findViewById(R.id.ll_button_wrap);
        this.saveToLibraryText = (TextView) this.saveToLibraryButton.findViewById(R.id.save_text);
        this.saveToLibraryIcon = (ImageView) this.saveToLibraryButton.findViewById(R.id.icon);
        this.saveToLibraryButton.setOnClickListener((v -> onOptionsItemSelected(this.saveCourseMenu)));

        return true;
    }

    /**
     * Add-list opens its sheet, home acts as back and save toggles the course bookmark.
     * Discussions open only with a programme channel. The fb_group item opens the group link when
     * available and still falls through to the base handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.add_list) {
            if (this.addToListBottomSheetHelper != null) {
                this.addToListBottomSheetHelper.showBottomSheet();
            }
            return true;
        } else if (i == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (i == R.id.save_to_library) {
            saveCourse();
            return true;
        } else if (i == R.id.discussion_form) {
            if (this.course != null && this.course.programme != null && this.course.programme.channel != null) {
                gotoReactActivity("https://learning.example/plus/course/" + this.course.realmGet$slug() + "/" + this.course.realmGet$uid() + "/discussions/" + this.course.programme.channel.uid);
            }
            return true;
        } else if(i == R.id.fb_group) {
            try {
                if (isFbGroupPageAvailableForCourse()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.course.programme.fb_group)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.onOptionsItemSelected(item);
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Flips bookmarked and redraws right after subscribing, before the response. The request is
     * chosen from the state before the flip: bookmark when unsaved, delete when saved. onSuccess
     * posts SaveContentEvent and stores the new state locally, and onError flips it back. Courses
     * use target_type 4; saveLesson uses 5.
     */
    public final void saveCourse() {
        if (this.course != null) {
            DisposableSingleObserver<Object> observer = new DisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    EventBus.getDefault().post(new SaveContentEvent("course", course.realmGet$uid()));
                    addDisposable(downloadHelper.updateBookmarkStatusForCourse(course.realmGet$uid(), course.realmGet$bookmarked()));
                }

                @Override
                public void onError(Throwable e) {
                    course.realmSet$bookmarked(!course.realmGet$bookmarked());
                    setUpSaveText();
                }
            };
            BookmarkData data = new BookmarkData();
            data.target = this.course.realmGet$uid();
            data.target_type = 4;
            if (!this.course.realmGet$bookmarked()) {
                QuadatorModelManager.getInstance().getApiService().bookmark(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            } else {
                QuadatorModelManager.getInstance().getApiService().deleteBookmark(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }
            course.realmSet$bookmarked(!course.realmGet$bookmarked());
            setUpSaveText();
        }
    }

    /**
     * Same early flip as saveCourse, for the item's lesson with target_type 5. The change is shown
     * through updateCourseItemInAdapter, and onError flips it back the same way.
     */
    public final void saveLesson(final CourseItem courseItem) {
        if (courseItem != null) {
            DisposableSingleObserver<Object> observer = new DisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    if (courseItem.isLesson()) {
                        EventBus.getDefault().post(new SaveContentEvent("lesson", courseItem.getItemUid()));
                        addDisposable(downloadHelper.updateBookmarkStatusForLesson(courseItem.getLesson().realmGet$uid(), courseItem.getLesson().realmGet$bookmarked()));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    courseItem.getLesson().realmSet$bookmarked(!courseItem.getLesson().realmGet$bookmarked());
                    updateCourseItemInAdapter(courseItem);
                }
            };
            BookmarkData data = new BookmarkData();
            data.target = courseItem.getLesson().realmGet$uid();
            data.target_type = 5;
            if (!courseItem.getLesson().realmGet$bookmarked()) {
                QuadatorModelManager.getInstance().getApiService().bookmark(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            } else {
                QuadatorModelManager.getInstance().getApiService().deleteBookmark(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }
            courseItem.getLesson().realmSet$bookmarked(!courseItem.getLesson().realmGet$bookmarked());
            updateCourseItemInAdapter(courseItem);
        }
    }

    /**
     * Puts the clicked item into the row with the same uid and redraws only that row, at adapter
     * position i + 1. Example: a match at results index 2 redraws position 3. With no match
     * nothing redraws; failures are printed.
     */
    public void updateCourseItemInAdapter(CourseItem clickedItem) {
        try {
            List l = this.fastAdapter.getAdapterItems();
            int prevCurrentlyPlayingIndex = -1;
            String currentItemUid = clickedItem.getItemUid();
            for (int i = 0; i < this.courseItems.results.size(); i++) {
                try {
                    // Adapter position 0 holds the course header
                    LessonItem lessonItem = (LessonItem) l.get(i + 1);
                    if (lessonItem.obj.isLesson()) {
                        if (lessonItem.obj.getLesson().realmGet$uid().equalsIgnoreCase(currentItemUid)) {
                            prevCurrentlyPlayingIndex = i + 1;
                            lessonItem.obj = clickedItem;
                        }
                    } else if (lessonItem.obj.isQuiz()) {
                        lessonItem.obj.getQuiz().collection = course;
                        if (lessonItem.obj.getQuiz().uid.equalsIgnoreCase(currentItemUid)) {
                            prevCurrentlyPlayingIndex = i + 1;
                            lessonItem.obj = clickedItem;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (prevCurrentlyPlayingIndex >= 0) {
                this.fastAdapter.notifyAdapterItemChanged(prevCurrentlyPlayingIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After 1000 ms, fetches the user's lists for courseUid. It counts those that contain the
     * course, remembers the first, and updates the add-list icon. fetchingLists keeps a second
     * request from starting while one is pending; a null body leaves the count unchanged.
     */
    public void fetchAndRenderListTopNav() {
        if (!fetchingLists) {
            fetchingLists = true;
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                try {
                    Call<UnPaginatedFeaturedList> call = QuadatorModelManager.getInstance().getApiService().fetchCreatedLists(courseUid);
                    call.enqueue(new retrofit2.Callback<UnPaginatedFeaturedList>() {
                        @Override
                        public void onResponse(Call<UnPaginatedFeaturedList> call, Response<UnPaginatedFeaturedList> response) {
                            if (response.body() == null) {
                                fetchingLists = false;
                                return;
                            }
                            first_added_list = null;
                            added_list_count = 0;
                            for (FeaturedList featuredList : response.body().getResults()) {
                                if (featuredList.getCourseExists()) {
                                    if (first_added_list == null) {
                                        first_added_list = featuredList;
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
                }catch (Exception e) {

                }
            }, 1000);
        }
    }

    /**
     * Applied again after each items load. A click opens the download-options dialog for the
     * selected lesson, pausing the embed first on Oreo and later with PiP support; quizzes get a
     * toast instead. The click needs selectedCourseItem to be set.
     */
    public final void setUpDownloadAllButton() {
        if (isNotInApp()) {
            return;
        }
        if (this.downloadAllbutton != null) {
            this.downloadAllbutton.setTitle(getString(R.string.download_all));
            this.downloadAllbutton.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_download_border));
            this.downloadAllbutton.setOnMenuItemClickListener(item -> {
                if (selectedCourseItem.isLesson()) {
                    if (binding.lessonPlayerEmbed.lessonPlayerEmbed != null && QuadatorApplication.supportsPIP() && QuadatorApplication.isOreoAndAbove()) {
                        binding.lessonPlayerEmbed.lessonPlayerEmbed.pauseLesson();
                    }
                    lessonDownloadDialogHelper.showDownloadOptionsDialog(NewCourseLessonActivity.this, selectedCourseItem.getLesson());
                } else {
                    showToastMessage(getContext().getString(R.string.cannot_download_slide_for_quiz));
                }
                return true;
            });
        }
    }

    /**
     * Replaces the lesson in every loaded item with the same uid (case ignored), so later reads
     * see the purchased data.
     */
    public final void updateCurrentLessonAfterPDFPurchase(Lesson lesson) {
        if (isNotInApp()) {
            return;
        }
        if (courseItems != null) {
            for (CourseItem item : courseItems.results) {
                if (item.isLesson() && item.getLesson().realmGet$uid().equalsIgnoreCase(lesson.realmGet$uid())) {
                    item.setLesson(lesson);
                }
            }
        }
    }

    //------------------------------------ Android Downloads -----------------------------------//

    private final LessonDownloadDialogHelper.LessonDownloadDialogInterface downloadDialogInterface = new LessonDownloadDialogHelper.LessonDownloadDialogInterface() {

        // Slide downloads skip the network check made by course and lesson downloads. All three
        // ask for storage permission first when required and continue inside the permission
        // callback.
        @Override
        public void onSlideDownloadClick(Lesson lesson, String url) {
            updateCurrentLessonAfterPDFPurchase(lesson);
            if (shouldAskForStoragePermission()) {
                OnStoragePermissionSuccessCallBack onStoragePermissionSuccessCallBack = () -> downloadSlideThroughDownloadManager(url, lesson);
                askForStoragePermission(onStoragePermissionSuccessCallBack);
            } else {
                downloadSlideThroughDownloadManager(url, lesson);
            }
        }

        // Offline taps show a connection snackbar and download nothing.
        @Override
        public void onCourseDownloadClick() {
            if (QuadatorApplication.getInstance().isConnectedToInterNet()) {
                if (shouldAskForStoragePermission()) {
                    OnStoragePermissionSuccessCallBack onStoragePermissionSuccessCallBack = new OnStoragePermissionSuccessCallBack() {
                        @Override
                        public void onSuccess() {
                            downloadAllLessons();
                        }
                    };
                    askForStoragePermission(onStoragePermissionSuccessCallBack);
                } else {
                    downloadAllLessons();
                }
            } else {
                SnackHelper.showNetworkConnectionErrorSnackBar(NewCourseLessonActivity.this);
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
                    OnStoragePermissionSuccessCallBack onStoragePermissionSuccessCallBack = () -> downloadLesson(lesson);
                    askForStoragePermission(onStoragePermissionSuccessCallBack);
                } else {
                    downloadLesson(lesson);
                }
            } else {
                SnackHelper.showNetworkConnectionErrorSnackBar(NewCourseLessonActivity.this);
            }
        }

        @Override
        public void onLessonCancelDownloadClick(Lesson lesson) {
            cancelLesson(lesson);
        }

        @Override
        public void onInviteFriendsClick() {
            gotoInviteFriendsActivity("PDF Download");
            PrivateUser user = AuthUtil.getInstance().getPrivateUser();
            LogWrapper.uaLog("Pdf Download: Get Credits Clicked", "", new HashMapBuilder()
                    .add("Learner Username", user != null ? user.getUsername() : null)
                    .add("Current Credits", user != null ? user.getCredits() : 0)
                    .build())
                    .sendLog()
                    .sendToAnalytics();
        }

        @Override
        public Single<CombinedDownloadDialogState> getLessonDownloadState(Lesson lesson, CombinedDownloadDialogState combinedDownloadDialogState) {
            return DownloadStateHelpers.getLessonDownloadState(lesson, combinedDownloadDialogState);
        }

        @Override
        public Single<CombinedDownloadDialogState> getCourseDownloadState(CombinedDownloadDialogState combinedDownloadDialogState) {
            // Needs the items loaded, since it reads courseItems.results.
            return DownloadStateHelpers.getCourseDownloadState(combinedDownloadDialogState, courseItems.results);
        }

        @Override
        public boolean isActivityFinishing() {
            return isFinishing();
        }

    };

    /**
     * Built in onCreate right after injection, so the injected services are set; the
     * downloadDialogInterface field initializer has already run by then.
     */
    private LessonDownloadDialogHelper lessonDownloadDialogHelper;
    private PlusLessonDownloadDialogHelper plusLessonDownloadDialogHelper;

    /**
     * Stores the URL, logs the click with the user's name and credits (null and 0 without a user),
     * and saves the file as the lesson title plus .pdf. Example: title Limits saves Limits.pdf.
     */
    public final void downloadSlideThroughDownloadManager(String pdfDownloadUrl, @NonNull Lesson lesson) {
        this.url = pdfDownloadUrl;
        PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
        LogWrapper.uaLog("Pdf Download: Download Clicked", "", new HashMapBuilder()
                .add("Learner Username", privateUser != null ? privateUser.getUsername() : null)
                .add("Current Credits", privateUser != null ? privateUser.getCredits() : 0)
                .build())
                .sendLog()
                .sendToAnalytics();
        downloadManager.downloadFile(this, this.url, lesson.realmGet$title() + ".pdf");
    }

    /**
     * Shows a loading dialog, cancels the downloads of every item, then on the UI thread dismisses
     * it. After 2000 ms each row reads its download state again. Skipped when items are not loaded
     * or the app is in the background.
     */
    public void cancelAllLessons() {
        if (isNotInApp()) {
            return;
        }
        if (this.courseItems != null && this.courseItems.results != null) {
            showLoadingDialog("Cancelling...");
            downloadHelper.cancelDownload(this.courseItems.results, () -> runOnUiThread(() -> {
                if (isNotInApp()) {
                    return;
                }
                dismissLoadingDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateAllDownloadLessonsForItems();
                    }
                }, 2000);
            }));
        }
    }

    /**
     * Validates once with the no-argument check and hands the course and all its items to the
     * download helper. Needs course and items loaded.
     */
    public void downloadAllLessons() {
        if (isNotInApp()) {
            return;
        }
        if (this.courseItems != null && this.courseItems.results != null && this.course != null) {

            if (!validateLessonDownloadPossibility()) {
                return;
            }

            downloadHelper.validateAndDownload(this, this.course, this.courseItems.results);
            SuccessViewSourceData successViewSourceData = this.binding.lessonPlayerEmbed.lessonPlayerEmbed != null && this.binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager() != null ? this.binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager().getSuccessViewSourceData() : null;
        }
    }

    /**
     * Each lesson row reads its DownloadLesson through its own Realm instance, closed in finally
     * even if the lookup throws. The whole list is redrawn at the end.
     */
    public final void updateAllDownloadLessonsForItems() {
        try {
            List l = this.fastAdapter.getAdapterItems();
            for (int i = 0; i < this.courseItems.results.size(); i++) {
                try {
                    // Adapter position 0 holds the course header
                    LessonItem lessonItem = (LessonItem) l.get(i + 1);
                    if (lessonItem.obj.isLesson()) {
                        Realm rowRealm = Realm.getDefaultInstance();
                        try {
                            DownloadLesson downloadLesson = LessonFileHelper.getDownloadLesson(rowRealm, lessonItem.obj.getLesson());
                            lessonItem.updateDownloadLesson(downloadLesson);
                        } finally {
                            rowRealm.close();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.fastAdapter.notifyAdapterDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the player's success-view data in the static similarItemSuccessViewSourceData before
     * opening the chosen course with this screen's analytics extras.
     */
    @Override
    public void onSimilarItemClick(Course course) {
        if (binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager() != null) {
            SuccessViewSourceData.similarItemSuccessViewSourceData = binding.lessonPlayerEmbed.lessonPlayerEmbed.getAnalyticsManager().getSuccessViewSourceData();
        }
        this.gotoCourseFromSimilarItem(course.realmGet$uid(), this.analyticsExtraData);
    }

    @Override
    public void onUpdate(DownloadLesson downloadLesson) {
    }

    /**
     * Replaces the orientation listener for the new item. The old one is destroyed, and the new
     * one is told whether the item is a lesson and a for_plus lesson and publishes into
     * mSensorFullScreenPublisher. It is enabled only when the device can detect orientation.
     * Skipped while finishing.
     */
    public void setOrientationChange() {
        try {
            if (!isFinishing()) {
                if (this.mOrientationListener != null) {
                    this.mOrientationListener.destroy();
                    this.mOrientationListener = null;
                }
                boolean islesson = this.selectedCourseItem != null && this.selectedCourseItem.isLesson();
                boolean isPlus = islesson && this.selectedCourseItem.getLesson().realmGet$for_plus();

                this.mOrientationListener = new UaOrientationListener(QuadatorApplication.instance, islesson, isPlus, this.mSensorFullScreenPublisher);
                if (this.mOrientationListener.canDetectOrientation()) {
                    this.mOrientationListener.enable();
                } else {
                    this.mOrientationListener.disable();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full screen uses MATCH_PARENT. Otherwise the height is 0.5625 times the screen width, plus
     * 10 dp when isDelayed. Example: 1080 px wide gives 607 px, plus 10 dp in pixels when delayed.
     * The same height is applied to every child view before the parent's params are set.
     */
    public static void handleViewBoundsForOrientationChange(Context context, ViewGroup layoutParent, boolean isFullScreenView, boolean isDelayed) {
        ViewGroup.LayoutParams itemLayoutParams = layoutParent.getLayoutParams();
        if (isFullScreenView) {
            itemLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            // 16:9 player height
            itemLayoutParams.height = (int) (0.5625f * ApplicationHelper.getScreenWidthPixels(context)) + (isDelayed ? AndroidUtils.dpToPixels(10) : 0);
        }
        NativeCourseLessonActivity.setHeightForAllChildViews(layoutParent, itemLayoutParams.height);
        layoutParent.setLayoutParams(itemLayoutParams);

    }

    /**
     * Creates and activates the session on each onStart and makes it this activity's media
     * controller, so media buttons reach MediaSessionCallback. Metadata is empty. The first state
     * follows currentPlayerState with the play/pause action mask, which later
     * updatePlaybackState(int) calls keep.
     */
    public final void initializeMediaSession () {
        this.mSession = new MediaSessionCompat(this, "UN_MEDIA_TAG");
        this.mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        this.mSession.setActive(true);
        MediaControllerCompat.setMediaController(this, mSession.getController());

        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();

        MediaMetadataCompat metadata = builder.build();
        this.mSession.setMetadata(metadata);
        MediaSessionCallback mSessionCallback = new MediaSessionCallback();
        this.mSession.setCallback(mSessionCallback);
        updatePlaybackState(currentPlayerState != 3 ? PlaybackStateCompat.STATE_PAUSED : PlaybackStateCompat.STATE_PLAYING, MEDIA_ACTIONS_PLAY_PAUSE);
    }

    /**
     * Keeps the session's current action mask and changes only the state. It needs mSession, which
     * exists only between onStart and onStop, and a playback state already set by
     * initializeMediaSession.
     */
    public final void updatePlaybackState (int state) {
        long actions = mSession.getController().getPlaybackState().getActions();
        updatePlaybackState(state, actions);
    }

    /**
     * Position is unknown, speed 1 and the active queue item -1; only state and actions vary.
     */
    public final void updatePlaybackState (int state, long actions) {
        PlaybackStateCompat.Builder playback = new  PlaybackStateCompat.Builder()
                .setActions(actions)
                .setActiveQueueItemId(-1)
                .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f);
        this.mSession.setPlaybackState(playback.build());
    }

    /**
     * Routes media-button play and pause to the regular embed.
     */
    public class MediaSessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            super.onPlay();
            binding.lessonPlayerEmbed.lessonPlayerEmbed.playLesson();
        }

        @Override
        public void onPause() {
            super.onPause();
            binding.lessonPlayerEmbed.lessonPlayerEmbed.pauseLesson();
        }
    }

    /**
     * Uses a 16:9 aspect ratio and does not enter PiP while finishing. From Oreo on, the
     * notification and deep-link stacks of size one are cleared even without PiP support.
     * Exceptions are printed.
     */
    public void enterPipModeForOreo() {
        try {
            if (QuadatorApplication.isOreoAndAbove()) {
                if (QuadatorApplication.supportsPIP()) {
                    Rational videoRatio = new Rational(16, 9);
                    PictureInPictureParams.Builder pipParamsBuilder = new PictureInPictureParams.Builder();
                    pipParamsBuilder.setAspectRatio(videoRatio);
                    if (!isFinishing()) enterPictureInPictureMode(pipParamsBuilder.build());
                }

                SuccessViewSourceData.clearNotificationStackIfSizeOne();
                SuccessViewSourceData.clearDeepLinkStackIfSizeOne();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseEnrollChange(CourseEnrollEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTrackedCourseChange(TrackedCourseChangeEvent event) {
    }

    /**
     * A course check change can alter which lists contain the course, so the list count is fetched
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckUncheckEvent(CourseCheckUncheckEvent event) {
        fetchAndRenderListTopNav();
    }

    public final void sendDLPEvent () {
    }
}
