/*
 * Wraps the inflated activity_lesson layout in an object exposing its RelativeLayout root and five
 * descendant views as final fields. inflate builds the view tree and passes its root to bind. bind
 * looks each id up in order and either constructs the binding with all five views or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class ActivityLessonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout comingSoonLayout;

  @NonNull
  public final AppCompatTextView contentTime;

  @NonNull
  public final FrameLayout nextLessonLayout;

  @NonNull
  public final FrameLayout quizLessonLayout;

  @NonNull
  public final FrameLayout videoLayout;

  private ActivityLessonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout comingSoonLayout, @NonNull AppCompatTextView contentTime,
      @NonNull FrameLayout nextLessonLayout, @NonNull FrameLayout quizLessonLayout,
      @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.comingSoonLayout = comingSoonLayout;
    this.contentTime = contentTime;
    this.nextLessonLayout = nextLessonLayout;
    this.quizLessonLayout = quizLessonLayout;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. The parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_lesson, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No field aliases the root here, so the lookups start at the first child id.
      id = R.id.coming_soon_layout;
      LinearLayout comingSoonLayout = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonLayout == null) {
        break missingId;
      }

      id = R.id.content_time;
      AppCompatTextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.next_lesson_layout;
      FrameLayout nextLessonLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLessonLayout == null) {
        break missingId;
      }

      id = R.id.quiz_lesson_layout;
      FrameLayout quizLessonLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizLessonLayout == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. It runs
      // only after all five lookups succeed, so a missing child is reported before a wrong root
      // type.
      return new ActivityLessonBinding((RelativeLayout) rootView, comingSoonLayout, contentTime,
          nextLessonLayout, quizLessonLayout, videoLayout);
    }
    // id is the value set just before the failing lookup. For example, it is content_time when
    // coming_soon_layout was found but content_time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
