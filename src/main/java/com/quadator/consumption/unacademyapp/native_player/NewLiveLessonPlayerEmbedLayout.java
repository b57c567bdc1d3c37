/*
 * A FrameLayout card that shows a live lesson's thumbnail, title, schedule and play state, and
 * decides what a tap on its container does from whether the lesson's live class is live, completed
 * or upcoming, and whether it is a Ustream class. Non-Ustream live taps fetch a class token on the
 * io scheduler and emit it through liveClassTokenPublisher. Non-Ustream replay taps emit the video
 * URL through liveReplayClassUrlPublisher. Ustream taps open a wrapper page in a Custom Tab. Hosts
 * receive the emitted values through the two subscribe methods. onFinishInflate must have bound
 * the child views before initLesson, updateEmbedView or updateCourse run, and destroyPlayer
 * disposes token requests that are still pending.
 */
package com.quadator.consumption.unacademyapp.native_player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.models.PlusDateModel;
import com.quadator.consumption.unacademyapp.native_player.models.LessonMetaData;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.course.LiveClassStatusHelper;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.Lesson;
import com.quadator.unacademyplayer.utils.SimpleDisposableSingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

public class NewLiveLessonPlayerEmbedLayout extends FrameLayout {

    private ImageView thumbnail;
    private ImageView liveIndicator;
    private TextView lessonTitle;
    private TextView lessonName;
    private TextView duration;
    private TextView plusMonth;
    private TextView plusDate;
    private LinearLayout llPlusIndex;
    private LinearLayout llPlusStartTime;
    private TextView liveText;
    private TextView plusStartTime;
    private FrameLayout containerLayout;
    /**
     * Kept by initLesson so that updateCourse can redraw the same lesson once a course becomes
     * available.
     */
    private Lesson lesson;
    /**
     * Base page for Ustream playback; goToPlayerWrapperWebViewActivity adds the encoded url and t
     * query parameters to it.
     */
    private static final String USTREAM_BASE_URL = "https://player.media.example/player-wrappers/ustream-rec/UstreamMultipleWrapper_v1.html";

    public NewLiveLessonPlayerEmbedLayout(Context context) {
        super(context);
    }

    public NewLiveLessonPlayerEmbedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewLiveLessonPlayerEmbedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Holds the token-fetch subscriptions started by taps; clearing it in destroyPlayer disposes
     * requests in flight, so their success or error callbacks do not run afterwards.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * A PublishSubject delivers only to observers subscribed at the time of emission, so a token
     * or replay URL emitted before the host subscribes is dropped.
     */
    private final PublishSubject<String> liveClassTokenPublisher = PublishSubject.create();
    private final PublishSubject<String> liveReplayClassUrlPublisher = PublishSubject.create();

    @Override
    public void onFinishInflate() {
        thumbnail = findViewById(R.id.thumbnail);
        liveIndicator = findViewById(R.id.play_icon);
        lessonTitle = findViewById(R.id.lesson_name);
        thumbnail.setImageResource(R.drawable.placeholder_min);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        duration = findViewById(R.id.duration);
        llPlusIndex = findViewById(R.id.ll_plus_index);
        llPlusStartTime = findViewById(R.id.ll_plus_start_time);
        plusStartTime = llPlusStartTime.findViewById(R.id.start_time);
        plusMonth = llPlusIndex.findViewById(R.id.month);
        plusDate = llPlusIndex.findViewById(R.id.date);
        liveText = llPlusIndex.findViewById(R.id.live_text);
        containerLayout = findViewById(R.id.plus_embed_container);
    }

    /**
     * With a null course, updateEmbedView does nothing, so only the title and placeholder appear
     * until updateCourse supplies a course.
     */
    public void initLesson(Lesson lesson, Course course) {
        this.lesson = lesson;
        if (course != null) {
            ApplicationHelper.loadImageWithFit(getContext(), course.realmGet$thumbnail(), thumbnail, R.drawable.placeholder_min);
        } else {
            ApplicationHelper.loadImageWithFit(getContext(), R.drawable.placeholder_min, thumbnail);
        }
        lessonTitle.setText(lesson.realmGet$title());
        updateEmbedView(lesson, course);
    }

    /**
     * Does nothing unless both lesson and course are non-null. The state is checked in the order
     * live, then completed, then anything else counts as upcoming, so a class that passes both
     * checks is treated as live. The check is run twice, once to pick the click listener and once
     * to pick the indicators.
     */
    public final void updateEmbedView(Lesson lesson, Course course) {
        if (lesson != null && course != null) {
            // An empty uid is used when the course has no programme or no next class; isLive
            // receives it either way.
            String nextClassUid = course.programme != null && course.programme.next_class != null ? course.programme.next_class.realmGet$uid() : "";

            duration.setText(ApplicationHelper.getRelativePlusFormattedDate(lesson.realmGet$live_class().realmGet$live_at()));
            lessonTitle.setText(lesson.realmGet$title());
            if (LiveClassStatusHelper.isLive(lesson.realmGet$live_class(), lesson.realmGet$uid(), nextClassUid)) {
                if (LiveClassStatusHelper.isUstream(lesson.realmGet$live_class())) {
                    // A Ustream live class opens the programme's livestream URL, or null when
                    // there is no programme, which the wrapper launcher turns into an "Invalid
                    // video url" toast.
                    containerLayout.setOnClickListener(getPlayerWrapperPlayButtonListener(LessonMetaData.getLessonMetaData(lesson), course.programme != null ? course.programme.livestream_url : null));
                } else {
                    containerLayout.setOnClickListener(getLiveLessonPlayButtonListener(lesson.realmGet$uid()));
                }
            } else if (LiveClassStatusHelper.isCompleted(lesson.realmGet$live_class())) {
                if (LiveClassStatusHelper.isUstream(lesson.realmGet$live_class())) {
                    containerLayout.setOnClickListener(getPlayerWrapperPlayButtonListener(LessonMetaData.getLessonMetaData(lesson), lesson.realmGet$live_class().realmGet$video_url()));
                } else {
                    // A replay with no uploaded video still gets a listener; the null check
                    // happens at tap time.
                    containerLayout.setOnClickListener(getLiveReplayPlayButtonListener(lesson.realmGet$live_class().realmGet$video_url()));
                }
            } else {
                // Clears any listener left from an earlier state when the view is rebound to an
                // upcoming class.
                containerLayout.setOnClickListener(null);
            }

            //plus live indicator
            PlusDateModel plusTime = ApplicationHelper.getRelativePlusTime(lesson.realmGet$live_class().realmGet$live_at());
            if (LiveClassStatusHelper.isLive(lesson.realmGet$live_class(), lesson.realmGet$uid(), nextClassUid)) {
                liveIndicator.setVisibility(View.VISIBLE);
                liveIndicator.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.live_play_background));
                liveText.setVisibility(View.VISIBLE);
                plusMonth.setVisibility(View.GONE);
                plusDate.setVisibility(View.GONE);
            } else if (LiveClassStatusHelper.isCompleted(lesson.realmGet$live_class())) {
                liveIndicator.setVisibility(View.VISIBLE);
                liveIndicator.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.normal_plus_play_background));
                liveText.setVisibility(View.GONE);
                plusMonth.setVisibility(View.GONE);
                plusDate.setVisibility(View.GONE);
            } else {
                liveIndicator.setVisibility(View.GONE);
                liveText.setVisibility(View.GONE);
                plusMonth.setVisibility(View.VISIBLE);
                plusDate.setVisibility(View.VISIBLE);
                plusDate.setText(plusTime.date);
                plusMonth.setText(plusTime.month);
            }
            // Completed classes show the recorded video length as a clock string in place of the
            // start time; every other state hides the duration and shows the start time.
            if (LiveClassStatusHelper.isCompleted(lesson.realmGet$live_class())) {
                this.duration.setVisibility(View.VISIBLE);
                llPlusStartTime.setVisibility(View.GONE);
                String duration = lesson.realmGet$live_class() != null ? ApplicationHelper.getDurationInClockFormat(lesson.realmGet$live_class().realmGet$video_duration()) : "0:00";
                this.duration.setText(duration);
            } else {
                this.duration.setVisibility(View.GONE);
                llPlusStartTime.setVisibility(View.VISIBLE);
                plusStartTime.setText(plusTime.startTime);
            }
            // Visibilities changed above, so the layout is requested again.
            this.requestLayout();
        }
    }

    /**
     * The try block only catches exceptions thrown while setting up, such as a
     * NullPointerException when course or its programme is null on the Ustream path. Network
     * failures arrive later in onError.
     */
    public void onLiveLessonClick(Lesson lesson, Course course) {
        try {

            if (LiveClassStatusHelper.isUstream(lesson.realmGet$live_class())) {
                goToPlayerWrapperWebViewActivity(getContext(), course.programme.livestream_url);
            } else {
                compositeDisposable.add(QuadatorModelManager.getInstance().getApiService().fetchLiveClassToken(lesson.realmGet$uid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SimpleDisposableSingleObserver<String>() {

                            @Override
                            public void onSuccess(String s) {
                                // Runs on the main thread because of observeOn; subscribers of
                                // subscribeToLiveClassToken receive the token.
                                liveClassTokenPublisher.onNext(s);
                            }

                            @Override
                            public void onError(Throwable error) {
                                super.onError(error);
                                error.printStackTrace();
                                Toast.makeText(getContext(), "Could not fetch live class token, please try again later", Toast.LENGTH_SHORT).show();
                            }
                        }));
            }
        }catch (Exception e){
            LogWrapper.e("LiveClassUstream", "problem starting live lesson", e);
            Toast.makeText(getContext(), "Could not start the live class, please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null course is ignored. If initLesson has not stored a lesson yet, updateEmbedView
     * receives null and changes nothing beyond the thumbnail.
     */
    public void updateCourse(Course course) {
        if (course != null) {
            ApplicationHelper.loadImageWithFit(getContext(), course.realmGet$thumbnail(), thumbnail, R.drawable.placeholder_min);
            updateEmbedView(lesson, course);
        }
    }

    /**
     * Each tap starts a separate request, so repeated taps can emit several tokens.
     */
    public final OnClickListener getLiveLessonPlayButtonListener(final String classUid) {
        return new OnClickListener() {
            @Override
            public void onClick(View view) {

                compositeDisposable.add(QuadatorModelManager.getInstance().getApiService().fetchLiveClassToken(classUid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SimpleDisposableSingleObserver<String>() {

                            @Override
                            public void onSuccess(String s) {
                                liveClassTokenPublisher.onNext(s);
                            }

                            @Override
                            public void onError(Throwable error) {
                                super.onError(error);
                                error.printStackTrace();
                                Toast.makeText(getContext(), "Could not fetch live class token, please try again later", Toast.LENGTH_SHORT).show();
                            }
                        }));
            }
        };
    }

    /**
     * Playback of the URL is left to subscribers of subscribeToLiveReplayClassUrl; a null URL
     * produces a toast instead.
     */
    public final OnClickListener getLiveReplayPlayButtonListener(final String videoUrl) {
        return new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoUrl != null) {
                    liveReplayClassUrlPublisher.onNext(videoUrl);
                } else {
                    Toast.makeText(getContext(), "The lesson has not been uploaded yet, please check back in a while", Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    public final OnClickListener getPlayerWrapperPlayButtonListener(final LessonMetaData lessonData, final String videoUrl) {
        return new OnClickListener() {
            @Override
            public void onClick(View view) {
                goToPlayerWrapperWebViewActivity(getContext(), videoUrl);
            }
        };
    }

    /**
     * Opens a Custom Tab rather than an activity. The query is built as url = URL-encoded Base64
     * of the UTF-8 video URL and t = URL-encoded Base64 of the current epoch milliseconds. Flag 0
     * is Base64.DEFAULT, which appends a newline, so "abc" becomes "YWJj\n" and then "YWJj%0A".
     * The changing t gives each launch a distinct URL.
     */
    public static void goToPlayerWrapperWebViewActivity(Context context, String videoUrl) {
        // Null or empty URLs stop here with a toast.
        if (TextUtils.isEmpty(videoUrl)) {
            Toast.makeText(context, "Invalid video url, please try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri parsedUri;
        try {
            parsedUri = Uri.parse(
                    USTREAM_BASE_URL +
                            "?url=" +
                            URLEncoder.encode(Base64.encodeToString(videoUrl.getBytes(StandardCharsets.UTF_8), 0), "UTF-8") +
                            "&t=" +
                            URLEncoder.encode(Base64.encodeToString(Long.toString(Calendar.getInstance().getTimeInMillis()).getBytes(StandardCharsets.UTF_8), 0), "UTF-8")
            );
            new CustomTabsIntent.Builder()
                    .build()
                    .launchUrl(context, parsedUri);
        } catch (Exception e) {
            e.printStackTrace();
            LogWrapper.e("LiveClassUstream", "problem launching custom tab", e);
        }
    }

    /**
     * The caller owns the returned Disposable and must dispose it; only tokens emitted after
     * subscribing arrive, on the main thread.
     */
    public Disposable subscribeToLiveClassToken(DisposableObserver<String> observer) {
        return liveClassTokenPublisher.observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    public Disposable subscribeToLiveReplayClassUrl(DisposableObserver<String> observer) {
        return liveReplayClassUrlPublisher.observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * Only the token requests are disposed; subscriptions taken through the two subscribe methods
     * stay active until their owners dispose them.
     */
    public void destroyPlayer() {

        compositeDisposable.clear();
    }
}
