/*
 * Holds typed references to the views of an onboarding layout rooted in a ConstraintLayout: a
 * background view, a button, a divider, a heading, an image and a triangle image. inflate creates
 * the view tree and passes its root to bind. bind resolves all six children in a fixed order and
 * builds the binding, or throws if one is absent. Each field is final and filled once, so the
 * binding stays tied to the views of that one tree.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.groups.R;

public final class OnboardingViewGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final UnButton button;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView triangle;

  private OnboardingViewGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull UnButton button, @NonNull View divider,
      @NonNull AppCompatTextView heading, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView triangle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.button = button;
    this.divider = divider;
    this.heading = heading;
    this.imageView = imageView;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingViewGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but is not attached, so
    // attachment depends only on attachToParent.
    View root = inflater.inflate(R.layout.onboarding_view_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingViewGroupsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // The checks run in field order, so when several IDs are absent the exception names the first.
    // For example, a layout lacking both divider and heading reports divider.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.button;
      UnButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.triangle;
      AppCompatImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      return new OnboardingViewGroupsBinding((ConstraintLayout) rootView, backgroundView, button,
          divider, heading, imageView, triangle);
    }
    // id still holds the ID that failed. getResourceName turns it into its full resource name, of
    // the form package:id/name, for the message, and throws NotFoundException itself if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
