/*
 * Binds the batch course card layout to typed view fields. The inflate overloads inflate the
 * layout, optionally add it to a parent and hand the root to bind. bind looks up each of the nine
 * child views by ID and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the missing resource. getRoot returns the card's ConstraintLayout.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.setup.R;

public final class BatchCourseCardBinding implements ViewBinding {
  /**
   * The root view is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addToPlanButton;

  @NonNull
  public final Guideline barrier;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout courseTags;

  @NonNull
  public final AppCompatTextView detailsButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView language;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private BatchCourseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addToPlanButton, @NonNull Guideline barrier,
      @NonNull View bottomDivider, @NonNull LinearLayout courseTags,
      @NonNull AppCompatTextView detailsButton, @NonNull ImageView imageView,
      @NonNull AppCompatTextView language, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addToPlanButton = addToPlanButton;
    this.barrier = barrier;
    this.bottomDivider = bottomDivider;
    this.courseTags = courseTags;
    this.detailsButton = detailsButton;
    this.imageView = imageView;
    this.language = language;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the container's layout params. Attach
    // stays false and leaves any adding to the step below.
    View root = inflater.inflate(R.layout.batch_course_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchCourseCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break from this labeled block leaves id pointing
    // at the first view not found. The lookups run in field order.
    missingId: {
      id = R.id.add_to_plan_button;
      AppCompatTextView addToPlanButton = rootView.findViewById(id);
      if (addToPlanButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Guideline barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.course_tags;
      LinearLayout courseTags = rootView.findViewById(id);
      if (courseTags == null) {
        break missingId;
      }

      id = R.id.details_button;
      AppCompatTextView detailsButton = rootView.findViewById(id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.language;
      AppCompatTextView language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine views were found. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new BatchCourseCardBinding((ConstraintLayout) rootView, addToPlanButton, barrier,
          bottomDivider, courseTags, detailsButton, imageView, language, subTitle, title);
    }
    // getResourceName turns the integer ID into its package-qualified resource name, so the
    // message names the view, such as id/title, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
