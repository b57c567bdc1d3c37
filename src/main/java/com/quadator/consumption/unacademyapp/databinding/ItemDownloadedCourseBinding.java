/*
 * Binds a downloaded-course list row. bind looks up eight child views by resource id under a given
 * root view. If every one is present, it wraps them with the root in an immutable holder whose
 * public fields give callers direct access to the row's texts, images and thumbnail card. Lookup
 * stops at the first absent view and raises an error naming that id, so a half-filled holder is
 * never built. getRoot returns the same root view that was passed to bind.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.unacademyapp.R;

public final class ItemDownloadedCourseBinding implements ViewBinding {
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
  public final AppCompatTextView courseTopicGroup;

  @NonNull
  public final AppCompatImageView languageTag;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so bind is the only way to obtain an instance; all fields are final and set once
   * here.
   */
  private ItemDownloadedCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView courseEducatorName, @NonNull AppCompatTextView courseName,
      @NonNull AppCompatTextView courseStatusText, @NonNull AppCompatImageView courseThumbnail,
      @NonNull CardView courseThumbnailContainer, @NonNull AppCompatTextView courseTopicGroup,
      @NonNull AppCompatImageView languageTag, @NonNull AppCompatImageView more,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.courseEducatorName = courseEducatorName;
    this.courseName = courseName;
    this.courseStatusText = courseStatusText;
    this.courseThumbnail = courseThumbnail;
    this.courseThumbnailContainer = courseThumbnailContainer;
    this.courseTopicGroup = courseTopicGroup;
    this.languageTag = languageTag;
    this.more = more;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedCourseBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after a failed lookup it still names the
    // missing one for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; reaching the
    // end of the block means all eight views were found.
    missingId: {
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

      id = R.id.course_topic_group;
      AppCompatTextView courseTopicGroup = rootView.findViewById(id);
      if (courseTopicGroup == null) {
        break missingId;
      }

      id = R.id.language_tag;
      AppCompatImageView languageTag = rootView.findViewById(id);
      if (languageTag == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout; root and
      // rootView then refer to the same view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemDownloadedCourseBinding((ConstraintLayout) rootView, courseEducatorName,
          courseName, courseStatusText, courseThumbnail, courseThumbnailContainer, courseTopicGroup,
          languageTag, more, root);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
