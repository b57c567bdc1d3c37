/*
 * Binds a testimonial card: bind finds four views under a LinearLayout root in a fixed order (goal
 * name, testimonial text, its container, user name) and builds the binding only when all four
 * exist. The ids are tried one at a time, and id always holds the one last tried, so the first
 * missing view stops the search and is the one named in the error.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class BatchesTestimonialItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalName;

  @NonNull
  public final AppCompatTextView testimonialText;

  @NonNull
  public final LinearLayout testimonialTextContainer;

  @NonNull
  public final TextView userName;

  private BatchesTestimonialItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView goalName, @NonNull AppCompatTextView testimonialText,
      @NonNull LinearLayout testimonialTextContainer, @NonNull TextView userName) {
    this.rootView = rootView;
    this.goalName = goalName;
    this.testimonialText = testimonialText;
    this.testimonialTextContainer = testimonialTextContainer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesTestimonialItemV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.goal_name;
      TextView goalName = ViewBindings.findChildViewById(rootView, id);
      if (goalName == null) {
        break missingId;
      }

      // Reached only once goal_name was found; each later step assumes all earlier ones passed.
      id = R.id.testimonial_text;
      AppCompatTextView testimonialText = ViewBindings.findChildViewById(rootView, id);
      if (testimonialText == null) {
        break missingId;
      }

      id = R.id.testimonial_text_container;
      LinearLayout testimonialTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (testimonialTextContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // testimonialTextContainer was found below the root, so it is a separate LinearLayout, not
      // the root itself.
      return new BatchesTestimonialItemV2Binding((LinearLayout) rootView, goalName, testimonialText,
          testimonialTextContainer, userName);
    }
    // Example: if goal_name and testimonial_text are found but testimonial_text_container is not,
    // id is R.id.testimonial_text_container here and user_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
