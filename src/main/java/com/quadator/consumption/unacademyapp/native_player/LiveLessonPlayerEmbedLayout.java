/*
 * Shows a course lesson as an embedded card with a thumbnail, title and date, plus a live
 * indicator and play button. The play button's action depends on whether the class is live or
 * completed, and whether it is a Ustream class. Ustream clicks open a wrapper page in a Custom
 * Tab; other clicks feed one of two PublishSubjects, carrying either a fetched live-class token or
 * the replay video URL. A host observes these through the two subscribe methods and calls
 * destroyPlayer to dispose of pending token fetches. onFinishInflate must run before initLesson,
 * which uses the views it looks up.
 */
package com.quadator.consumption.unacademyapp.native_player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.R;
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

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

public class LiveLessonPlayerEmbedLayout extends RelativeLayout {

  /**
   * Collects the token-fetch subscriptions started by play clicks, so destroyPlayer can dispose of
   * any still in flight.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * A PublishSubject emits only to observers already subscribed, so a token fetched before the
   * host subscribes is not replayed.
   */
  private final PublishSubject<String> liveClassTokenPublisher = PublishSubject.create();
  private final PublishSubject<String> liveReplayClassUrlPublisher = PublishSubject.create();

  /**
   * Base page for Ustream classes; goToPlayerWrapperWebViewActivity appends the encoded video URL
   * and time as query parameters.
   */
  private static final String USTREAM_BASE_URL = "https://player.cdn" +
                                                 ".example/player-wrappers/ustream-rec/UstreamMultipleWrapper_v1.html";

  private ImageView thumbnail;
  private View liveIndicator;
  private View playButton;
  private View lessonDetailsContainer;
  private TextView lessonDateAndTime;
  private TextView lessonTitle;

  public LiveLessonPlayerEmbedLayout(Context context) {
    super(context);
  }

  public LiveLessonPlayerEmbedLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LiveLessonPlayerEmbedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onFinishInflate() {
    // Child views are looked up here, once inflation has attached them.
    thumbnail = findViewById(R.id.thumbnail);
    liveIndicator = findViewById(R.id.live_indicator);
    playButton = findViewById(R.id.play_button);
    lessonDetailsContainer = findViewById(R.id.lesson_details_container);
    lessonDateAndTime = findViewById(R.id.lesson_date_and_time);
    lessonTitle = findViewById(R.id.lesson_title);

    // The placeholder shows until initLesson loads the course thumbnail.
    thumbnail.setImageResource(R.drawable.placeholder_min);
    thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
  }

  public void initLesson(Lesson lesson, Course course) {
    if (course != null) {
      ApplicationHelper.loadImageWithFit(getContext(), course.realmGet$thumbnail(), thumbnail,
          R.drawable.placeholder_min);
    } else {
      ApplicationHelper.loadImageWithFit(getContext(), R.drawable.placeholder_min, thumbnail);
    }
    // Both live controls start hidden, so a lesson that is neither live nor completed shows
    // neither. Only the branches below reveal them.
    liveIndicator.setVisibility(View.GONE);
    playButton.setVisibility(View.GONE);
    lessonDetailsContainer.setVisibility(View.VISIBLE);

    // Stays empty when course, programme or next_class is null, and the empty UID is then passed
    // to LiveClassStatusHelper.isLive.
    String nextClassUid = "";
    if(course != null && course.programme != null && course.programme.next_class != null) {
      nextClassUid = course.programme.next_class.realmGet$uid();
    }
    // lesson and its live_class are dereferenced without null checks, so initLesson requires a
    // lesson that has a live class.
    lessonDateAndTime.setText(ApplicationHelper.getRelativePlusFormattedDate(lesson.realmGet$live_class().realmGet$live_at()));

    lessonTitle.setText(lesson.realmGet$title());


    // A live class shows both the indicator and the play button, a completed class shows only the
    // play button, and any other state leaves both hidden. For Ustream, a live class uses the
    // programme's livestream_url and a completed class uses the recorded video_url. Other classes
    // use the token or replay listeners.
    if (LiveClassStatusHelper.isLive(lesson.realmGet$live_class(), lesson.realmGet$uid(), nextClassUid)) {
        liveIndicator.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
      if (LiveClassStatusHelper.isUstream(lesson.realmGet$live_class())) {
        playButton.setOnClickListener(getPlayerWrapperPlayButtonListener(LessonMetaData.getLessonMetaData(lesson),
            course != null && course.programme != null ? course.programme.livestream_url : null));
      } else {
        playButton.setOnClickListener(getLiveLessonPlayButtonListener(lesson.realmGet$uid()));
      }
    } else if (LiveClassStatusHelper.isCompleted(lesson.realmGet$live_class())) {
      playButton.setVisibility(View.VISIBLE);
      if (LiveClassStatusHelper.isUstream(lesson.realmGet$live_class())) {
        playButton.setOnClickListener(getPlayerWrapperPlayButtonListener(LessonMetaData.getLessonMetaData(lesson),
            lesson.realmGet$live_class().realmGet$video_url()));
      } else {
        playButton.setOnClickListener(getLiveReplayPlayButtonListener(lesson.realmGet$live_class().realmGet$video_url()));
      }
    }

    requestLayout();
  }

  public final OnClickListener getLiveLessonPlayButtonListener(final String classUid) {
    return new OnClickListener() {

      @Override
      public void onClick(View view) {
        // Each click starts a new token fetch on the IO scheduler and delivers the result on the
        // main thread. Repeated clicks run parallel requests, and each success emits on
        // liveClassTokenPublisher.
        compositeDisposable.add(QuadatorModelManager.getInstance()
            .getApiService()
            .fetchLiveClassToken(classUid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SimpleDisposableSingleObserver<String>() {
              @Override
              public void onSuccess(String token) {
                liveClassTokenPublisher.onNext(token);
              }

              @Override
              public void onError(Throwable e) {
                // On failure the token subject emits nothing, and the user sees a toast instead.
                super.onError(e);
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not fetch live class token, please try again " +
                                             "later", Toast.LENGTH_SHORT).show();
              }
            })
        );
      }
    };
  }

  public final OnClickListener getLiveReplayPlayButtonListener(final String videoUrl) {
    return new OnClickListener() {
      @Override
      public void onClick(View view) {
        // A null URL shows a toast instead of emitting, while an empty string still reaches
        // subscribers.
        if (videoUrl != null) {
          liveReplayClassUrlPublisher.onNext(videoUrl);
        } else {
          Toast.makeText(getContext(), "The lesson has not been uploaded yet, please check back" +
              " in a while", Toast.LENGTH_LONG).show();
        }
      }
    };
  }

  public final OnClickListener getPlayerWrapperPlayButtonListener(final LessonMetaData lessonMetaData, final String videoUrl) {
    return new OnClickListener() {
      @Override
      public void onClick(View view) {
        goToPlayerWrapperWebViewActivity(lessonMetaData, videoUrl);
      }
    };
  }

  public void goToPlayerWrapperWebViewActivity(LessonMetaData lessonMetaData, String videoUrl) {
    // TextUtils.isEmpty covers both null and "". A live Ustream class without a course or
    // programme reaches here with null and stops with a toast.
    if (TextUtils.isEmpty(videoUrl)) {
      Toast.makeText(getContext(), "Invalid video url, please try again later", Toast.LENGTH_SHORT).show();
      return;
    }
    try {
      // The video URL and the current time in milliseconds are each UTF-8 encoded to Base64, so
      // the t value differs on every launch. For example, a videoUrl of "abc" sends the Base64 of
      // those three bytes as url.
      Uri uri = Uri.parse(USTREAM_BASE_URL
                          + "?url="
                          + Base64.encodeToString(videoUrl.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)
                          + "&t="
                          + Base64.encodeToString(Long.toString(Calendar.getInstance().getTimeInMillis()).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)
      );
      CustomTabsIntent customTabsIntent = (new CustomTabsIntent.Builder()).build();
      customTabsIntent.launchUrl(getContext(), uri);
    } catch (Exception e) {
      e.printStackTrace();
      LogWrapper.e("LiveClassUstream", "problem launching custom tab", e);
    }
  }

  public Disposable subscribeToLiveClassToken(DisposableObserver<String> observer) {
    // Observers are moved to the main thread. The caller owns the returned Disposable, which
    // destroyPlayer does not clear.
    return liveClassTokenPublisher
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(observer);
  }

  public Disposable subscribeToLiveReplayClassUrl(DisposableObserver<String> observer) {
    return liveReplayClassUrlPublisher
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(observer);
  }

  public void destroyPlayer() {
    // clear() disposes of pending token fetches but leaves the composite usable, so later clicks
    // can still add new fetches. Subscriptions returned by the subscribe methods stay active.
    compositeDisposable.clear();
  }
}
