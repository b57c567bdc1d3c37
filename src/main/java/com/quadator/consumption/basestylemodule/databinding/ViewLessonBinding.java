/*
 * Holds typed references to the views of the view_lesson layout: play icons, lesson texts, a
 * progress indicator, a thumbnail inside a CardView, a "more" icon and a RipplePulseLayout.
 * inflate creates the layout detached, adds it to the parent when asked, and passes it to bind.
 * bind checks twelve child IDs one after another and stops at the first missing one, throwing a
 * NullPointerException that names it. Only after all twelve are found is the root cast to
 * ConstraintLayout and stored twice, as the private rootView and the public root. Every field is
 * final, so a binding reflects the views present when bind ran.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.consumption.basestylemodule.R;
import com.quadator.consumption.basestylemodule.RipplePulseLayout;

public final class ViewLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlayBackground;

  @NonNull
  public final AppCompatTextView languageTag;

  @NonNull
  public final AppCompatTextView lessonEducatorName;

  @NonNull
  public final AppCompatTextView lessonName;

  @NonNull
  public final LinearProgressIndicator lessonProgressBar;

  @NonNull
  public final AppCompatTextView lessonStatusText;

  @NonNull
  public final AppCompatImageView lessonThumbnail;

  @NonNull
  public final CardView lessonThumbnailContainer;

  @NonNull
  public final AppCompatTextView lessonTopicGroupName;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final RipplePulseLayout rippleBackground;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot, not to a separate child found by
   * ID.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewLessonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivPlayBackground, @NonNull AppCompatTextView languageTag,
      @NonNull AppCompatTextView lessonEducatorName, @NonNull AppCompatTextView lessonName,
      @NonNull LinearProgressIndicator lessonProgressBar,
      @NonNull AppCompatTextView lessonStatusText, @NonNull AppCompatImageView lessonThumbnail,
      @NonNull CardView lessonThumbnailContainer, @NonNull AppCompatTextView lessonTopicGroupName,
      @NonNull AppCompatImageView more, @NonNull RipplePulseLayout rippleBackground,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivPlayBackground = ivPlayBackground;
    this.languageTag = languageTag;
    this.lessonEducatorName = lessonEducatorName;
    this.lessonName = lessonName;
    this.lessonProgressBar = lessonProgressBar;
    this.lessonStatusText = lessonStatusText;
    this.lessonThumbnail = lessonThumbnail;
    this.lessonThumbnailContainer = lessonThumbnailContainer;
    this.lessonTopicGroupName = lessonTopicGroupName;
    this.more = more;
    this.rippleBackground = rippleBackground;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view, so the returned View is the lesson layout's root that
    // bind expects. Passing parent still gives it layout parameters matching that parent.
    View root = inflater.inflate(R.layout.view_lesson, parent, false);
    // parent is marked nullable, but it must be non-null when this flag is true, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and survives the labeled block. If, say,
    // lesson_progress_bar is missing, every earlier view has already been found, and the error
    // names lesson_progress_bar without checking the later IDs.
    int id;
    missingId: {
      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_background;
      AppCompatImageView ivPlayBackground = rootView.findViewById(id);
      if (ivPlayBackground == null) {
        break missingId;
      }

      id = R.id.language_tag;
      AppCompatTextView languageTag = rootView.findViewById(id);
      if (languageTag == null) {
        break missingId;
      }

      id = R.id.lesson_educator_name;
      AppCompatTextView lessonEducatorName = rootView.findViewById(id);
      if (lessonEducatorName == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      AppCompatTextView lessonName = rootView.findViewById(id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.lesson_progress_bar;
      LinearProgressIndicator lessonProgressBar = rootView.findViewById(id);
      if (lessonProgressBar == null) {
        break missingId;
      }

      id = R.id.lesson_status_text;
      AppCompatTextView lessonStatusText = rootView.findViewById(id);
      if (lessonStatusText == null) {
        break missingId;
      }

      id = R.id.lesson_thumbnail;
      AppCompatImageView lessonThumbnail = rootView.findViewById(id);
      if (lessonThumbnail == null) {
        break missingId;
      }

      id = R.id.lesson_thumbnail_container;
      CardView lessonThumbnailContainer = rootView.findViewById(id);
      if (lessonThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.lesson_topic_group_name;
      AppCompatTextView lessonTopicGroupName = rootView.findViewById(id);
      if (lessonTopicGroupName == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.ripple_background;
      RipplePulseLayout rippleBackground = rootView.findViewById(id);
      if (rippleBackground == null) {
        break missingId;
      }

      // The root is the passed view itself, not a looked-up child. Because this cast comes after
      // all lookups, a root of the wrong type fails with ClassCastException only once every child
      // has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView for getRoot and once as the public root field,
      // and both refer to one object.
      return new ViewLessonBinding((ConstraintLayout) rootView, ivPlay, ivPlayBackground,
          languageTag, lessonEducatorName, lessonName, lessonProgressBar, lessonStatusText,
          lessonThumbnail, lessonThumbnailContainer, lessonTopicGroupName, more, rippleBackground,
          root);
    }
    // Converts the failing numeric ID into its resource name so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
