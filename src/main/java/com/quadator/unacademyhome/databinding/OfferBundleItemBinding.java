/*
 * Binds an offer bundle item row under a ConstraintLayout root: a goal name text, a duration text
 * and a goal type image. inflate builds the tree from offer_bundle_item and passes it to bind.
 * bind resolves the three ids in order and constructs the binding only when all are present.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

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
    // The inflater attaches nothing itself, and addView runs only when attachToParent is true. So
    // a caller that passes a parent just for layout params gets a detached root.
    View root = inflater.inflate(R.layout.offer_bundle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If duration_text is found but goal_name is not, id holds R.id.goal_name at the break, and
   * goal_type_image is never looked up.
   */
  @NonNull
  public static OfferBundleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.duration_text;
      AppCompatTextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.goal_name;
      AppCompatTextView goalName = rootView.findViewById(id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.goal_type_image;
      AppCompatImageView goalTypeImage = rootView.findViewById(id);
      if (goalTypeImage == null) {
        break missingId;
      }

      // The cast happens only after all three lookups pass. A non-ConstraintLayout root with all
      // ids present therefore fails here with ClassCastException.
      return new OfferBundleItemBinding((ConstraintLayout) rootView, durationText, goalName,
          goalTypeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
