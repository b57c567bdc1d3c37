/*
 * Holds typed references to seven views of a screen with a ConstraintLayout root: a feature-item
 * container, a divider, an image, a TextualProgressBar, a tag, a flipping text view and a title.
 * Only bind exists, so it takes a root the caller has already inflated. It resolves each id in
 * turn and throws a NullPointerException naming the first one missing. Otherwise it casts the root
 * and stores every view in a final field.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.CircularFlippingTextView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.presubscription.R;
import com.quadator.presubscription.ui.view.TextualProgressBar;

public final class FocusedActivationIncompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerFeatureItems;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final AppCompatImageView imgSocialProofing;

  @NonNull
  public final TextualProgressBar progressBar;

  @NonNull
  public final UnTagTextView tagFreeTry;

  @NonNull
  public final CircularFlippingTextView tvSocialProofing;

  @NonNull
  public final TextView tvTitle;

  private FocusedActivationIncompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerFeatureItems, @NonNull UnDivider divider,
      @NonNull AppCompatImageView imgSocialProofing, @NonNull TextualProgressBar progressBar,
      @NonNull UnTagTextView tagFreeTry, @NonNull CircularFlippingTextView tvSocialProofing,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerFeatureItems = containerFeatureItems;
    this.divider = divider;
    this.imgSocialProofing = imgSocialProofing;
    this.progressBar = progressBar;
    this.tagFreeTry = tagFreeTry;
    this.tvSocialProofing = tvSocialProofing;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusedActivationIncompleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    // Lookups run in field order, container first and title last, and a break leaves the first
    // absent id in id. For example, a layout lacking only tag_free_try gets past four lookups and
    // reports tag_free_try.
    missingId: {
      id = R.id.container_feature_items;
      LinearLayout containerFeatureItems = ViewBindings.findChildViewById(rootView, id);
      if (containerFeatureItems == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_social_proofing;
      AppCompatImageView imgSocialProofing = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialProofing == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The result is assigned as a TextualProgressBar, so a view of another class under
      // progress_bar throws ClassCastException at this assignment rather than the missing-view
      // error.
      TextualProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tag_free_try;
      UnTagTextView tagFreeTry = ViewBindings.findChildViewById(rootView, id);
      if (tagFreeTry == null) {
        break missingId;
      }

      id = R.id.tv_social_proofing;
      CircularFlippingTextView tvSocialProofing = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialProofing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FocusedActivationIncompleteBinding((ConstraintLayout) rootView, containerFeatureItems, divider, imgSocialProofing, progressBar, tagFreeTry, tvSocialProofing, tvTitle);
    }
    // Resolving the name from rootView's resources makes the message show the id's resource name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
