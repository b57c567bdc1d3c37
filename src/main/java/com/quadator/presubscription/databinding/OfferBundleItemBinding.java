/*
 * Binds the offer_bundle_item layout, a ConstraintLayout with a duration text, a goal name text
 * and a goal-type image, to typed fields. inflate creates the root, attaches it only on request,
 * and hands it to bind, which resolves the three children in order and throws naming the first
 * missing id.
 */
package com.quadator.presubscription.databinding;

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

import com.quadator.presubscription.R;

@SuppressWarnings("all")
public final class OfferBundleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView goalName;

  @NonNull
  public final AppCompatImageView goalTypeImage;

  private OfferBundleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView goalName,
      @NonNull AppCompatImageView goalTypeImage) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.goalName = goalName;
    this.goalTypeImage = goalTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root parent's layout params without attaching
    // it; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.offer_bundle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferBundleItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.duration_text;
      // The search covers the root's children; a view carrying duration_text as the root itself
      // would not be found.
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.goal_name;
      AppCompatTextView goalName = ViewBindings.findChildViewById(rootView, id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.goal_type_image;
      AppCompatImageView goalTypeImage = ViewBindings.findChildViewById(rootView, id);
      // If goal_name and goal_type_image were both missing, id would already hold R.id.goal_name
      // at its break, so only that one is named.
      if (goalTypeImage == null) {
        break missingId;
      }

      // The cast requires the layout's ConstraintLayout root; any other view type throws
      // ClassCastException here.
      return new OfferBundleItemBinding((ConstraintLayout) rootView, durationText, goalName,
          goalTypeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
