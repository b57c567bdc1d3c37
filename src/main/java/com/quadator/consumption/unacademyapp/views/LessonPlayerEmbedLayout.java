/*
 * Gives a lesson a fixed-ratio preview box that holds the video thumbnail and can host the single
 * shared player web view kept in BaseActivity.browser. setupThumb stores the lesson, loads its
 * thumbnail and can make a click call setupBrowser. setupBrowser moves the shared player into this
 * layout and either loads the lesson or resumes it when the player already shows that lesson.
 * onMeasure forces a height from the width until setFullScreen(true) switches that off, and
 * lessonFileHelper must be injected by init() before setupBrowser runs.
 */
package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.service.VideoService;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.Lesson;
import com.quadator.download.helper.LessonFileHelper;

import javax.inject.Inject;

public class LessonPlayerEmbedLayout extends FrameLayout {

  /**
   * Width-to-height ratio forced in onMeasure; a value of 0 turns the forcing off.
   */
  public float requiredAspectRatio = 16f / 9f;

  @Inject public LessonFileHelper lessonFileHelper;
  /**
   * When true, onMeasure keeps the size the parent FrameLayout measured instead of applying the
   * ratio.
   */
  private boolean isFullScreen = false;
  public ImageView thumbView, playView;
  public Lesson lesson;

  public LessonPlayerEmbedLayout(@NonNull Context context) {
    super(context);
    init();
  }

  public LessonPlayerEmbedLayout(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public LessonPlayerEmbedLayout(@NonNull Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * Every constructor calls this so lessonFileHelper is filled from the application component
   * before setupBrowser can use it.
   */
  public final void init() {
    QuadatorApplication.getInstance().getAppComponent().inject(this);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Derives height from the width inside the padding, e.g. measured width 1600 with 20 px
    // padding left and right gives 1560 / (16/9) = 877.5, cast down to 877, so the box is 1600
    // wide and 877 plus vertical padding tall.
    if (requiredAspectRatio != 0 && !isFullScreen) {
      int horizontalpadding = getPaddingLeft() + getPaddingRight();
      int verticalpadding = getPaddingTop() + getPaddingBottom();
      int width = getMeasuredWidth() - horizontalpadding;
      int height = (int) (width / requiredAspectRatio);
      setMeasuredDimension(width + horizontalpadding, height + verticalpadding);
      // Set Size Of Content
      int count = getChildCount();
      // Children were measured by super.onMeasure against the old height, so only children that
      // fill both ways are measured again at the exact inner size; other children keep their
      // earlier measurement.
      try {
        for (int i = 0; i < count; i++) {
          final View child = getChildAt(i);
          if (child.getVisibility() != GONE) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.width == LayoutParams.MATCH_PARENT && lp.height == LayoutParams.MATCH_PARENT) {
              child.measure(
                  MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                  MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
          }
        }
      } catch (Exception e) {
      }
    }
  }

  @Override
  public void onFinishInflate() {
    // Found only after XML inflation; when the layout is built in code these stay null until
    // assigned.
    thumbView = findViewById(R.id.lesson_thumb);
    playView = findViewById(R.id.lesson_play);
  }

  public void setupThumb(CourseItem item, boolean attachClickListener, boolean autoHide) {
    setClickable(true);
    lesson = item.getLesson();
    // A lesson without a video leaves the view's visibility unchanged and attaches no click
    // listener, so setupBrowser is only reached through a click when a video exists.
    if (lesson.realmGet$video() != null) {
      if (autoHide) setVisibility(VISIBLE);
      ApplicationHelper.loadImage(
          getContext(), lesson.realmGet$video().thumbnail, thumbView, R.drawable.dummy_placeholder);

      if (attachClickListener) {
        setOnClickListener(
            new OnClickListener() {
              @Override
              public void onClick(View v) {
                setupBrowser();
              }
            });
      }
    }
  }

  public void removeBrowser() {
    try {
      // Stops and detaches the shared player only when this layout is its current parent; a player
      // held by another layout or by the floating service is left alone.
      if (hasBrowser()) {
        BaseActivity.browser.stop();
        removeView(BaseActivity.browser);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public boolean hasBrowser() {
    // True only when the shared player exists, no VideoService is running, and this exact layout
    // is its parent.
    return BaseActivity.browser != null
        && VideoService.service == null
        && BaseActivity.browser.getParent() != null
        && BaseActivity.browser.getParent() instanceof LessonPlayerEmbedLayout
        && (LessonPlayerEmbedLayout) BaseActivity.browser.getParent() == this;
  }

  public void setupBrowser() {
    try {

      // After this call the shared player has no parent, or still sits in another layout, which
      // attachBrowser then takes it from.
      removeBrowser();
      if (BaseActivity.browser == null) {
        BaseActivity.browser = new PlayerWebView(getContext());
      }
      attachBrowser();
      String url = BaseActivity.browser.getUrl();
      if (url != null && !url.isEmpty()) {
        // Drops any "#fragment" from the loaded URL so it can be compared with the lesson's plain
        // video URL.
        int pos = url.indexOf("#");
        if (pos != -1) {
          url = url.substring(0, pos);
        }
      }
      // A different URL, ignoring case, loads this lesson from scratch; the same URL only resumes
      // playback through the page interface.
      if (!lessonFileHelper.getVideoUrl(getContext(), lesson).equalsIgnoreCase(url)) {
        BaseActivity.browser.setup(lesson);
      } else BaseActivity.browser.play();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void removeParent() {
    try {
      if (getParent() != null) {
        ((ViewGroup) getParent()).removeView(this);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void attachBrowser() {
    try {
      // The player is detached from any earlier parent first, because a view can have only one
      // parent when addView is called.
      if (BaseActivity.browser != null) {
        if (BaseActivity.browser.getParent() != null) {
          BaseActivity.browser.removeParent();
        }
        addView(BaseActivity.browser);
        ApplicationHelper.setBrowser(
            getParent() != null ? ((ViewGroup) getParent()).getContext() : getContext(),
            BaseActivity.browser,
            "portrait");
        // Clears any scale left from another container so the player fills this layout at normal
        // size.
        BaseActivity.browser.resetScale();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Turning this on lets the layout take whatever size its parent gives, as needed for landscape
   * full screen.
   */
  public void setFullScreen(boolean fullScreen) {
    isFullScreen = fullScreen;
  }
}
