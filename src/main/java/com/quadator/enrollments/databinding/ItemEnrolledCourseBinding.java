/*
 * Wraps an enrolled-course list item so callers read typed view fields instead of repeating id
 * lookups. bind takes the item's top-level view and finds each required child by id. Only when
 * every lookup succeeds does it pass them to the private constructor, so every field of a built
 * instance is non-null. The top-level view is kept twice, as the private rootView returned by
 * getRoot and as the public root field, and both refer to the same object.
 */
package com.quadator.enrollments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.enrollments.R;

public final class ItemEnrolledCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView courseEducatorName;

  @NonNull
  public final AppCompatTextView courseName;

  @NonNull
  public final AppCompatTextView courseStatusText;

  @NonNull
  public final AppCompatImageView courseThumbnail;

  @NonNull
  public final CardView courseThumbnailContainer;

  @NonNull
  public final AppCompatTextView courseTopicName;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView languageTag;

  @NonNull
  public final AppCompatTextView liveTag;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ItemEnrolledCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView courseEducatorName, @NonNull AppCompatTextView courseName,
      @NonNull AppCompatTextView courseStatusText, @NonNull AppCompatImageView courseThumbnail,
      @NonNull CardView courseThumbnailContainer, @NonNull AppCompatTextView courseTopicName,
      @NonNull View divider, @NonNull AppCompatTextView languageTag,
      @NonNull AppCompatTextView liveTag, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.courseEducatorName = courseEducatorName;
    this.courseName = courseName;
    this.courseStatusText = courseStatusText;
    this.courseThumbnail = courseThumbnail;
    this.courseThumbnailContainer = courseThumbnailContainer;
    this.courseTopicName = courseTopicName;
    this.divider = divider;
    this.languageTag = languageTag;
    this.liveTag = liveTag;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as the public root field.
    return rootView;
  }

  @NonNull
  public static ItemEnrolledCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id,
    // skipping the return and reaching the exception below.
    missingId: {
      // Lookups run in this fixed order, so if course_name and live_tag were both absent the error
      // would name course_name, the earlier one.
      id = R.id.course_educator_name;
      AppCompatTextView courseEducatorName = rootView.findViewById(id);
      if (courseEducatorName == null) {
        break missingId;
      }

      id = R.id.course_name;
      AppCompatTextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_status_text;
      AppCompatTextView courseStatusText = rootView.findViewById(id);
      if (courseStatusText == null) {
        break missingId;
      }

      id = R.id.course_thumbnail;
      AppCompatImageView courseThumbnail = rootView.findViewById(id);
      if (courseThumbnail == null) {
        break missingId;
      }

      id = R.id.course_thumbnail_container;
      CardView courseThumbnailContainer = rootView.findViewById(id);
      if (courseThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.course_topic_name;
      AppCompatTextView courseTopicName = rootView.findViewById(id);
      if (courseTopicName == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any view class carrying this id satisfies the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.language_tag;
      AppCompatTextView languageTag = rootView.findViewById(id);
      if (languageTag == null) {
        break missingId;
      }

      id = R.id.live_tag;
      AppCompatTextView liveTag = rootView.findViewById(id);
      if (liveTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a ConstraintLayout; this happens only
      // after all child lookups pass.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemEnrolledCourseBinding((ConstraintLayout) rootView, courseEducatorName,
          courseName, courseStatusText, courseThumbnail, courseThumbnailContainer, courseTopicName,
          divider, languageTag, liveTag, root);
    }
    // Converts the numeric id into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
