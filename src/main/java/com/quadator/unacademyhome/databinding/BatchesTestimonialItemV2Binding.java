/*
 * Wraps a testimonial item: a LinearLayout root holding goal-name and user-name text views, a
 * testimonial text, and the container around that text. bind finds the four children in a fixed
 * order and builds the binding only when all exist. The first missing one ends the search and is
 * named in a NullPointerException. Callers then read the views through the public final fields.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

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
    int id;
    missingId: {
      // id is set before each search so that the failure path reports the right view. If goal_name
      // is found and testimonial_text is missing, the message names testimonial_text, and
      // user_name is never searched.
      id = R.id.goal_name;
      TextView goalName = ViewBindings.findChildViewById(rootView, id);
      if (goalName == null) {
        break missingId;
      }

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

      // Reached only after all four lookups returned non-null views.
      return new BatchesTestimonialItemV2Binding((LinearLayout) rootView, goalName, testimonialText,
          testimonialTextContainer, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
