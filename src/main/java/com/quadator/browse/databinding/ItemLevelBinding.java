/*
 * Gives typed access to a level item: a badge image and two texts inside a ConstraintLayout root.
 * bind looks up img_badge, tv_name and tv_sub_text in that order and constructs the binding only
 * when all three exist. The first absent one is named in the thrown NullPointerException.
 */
package com.quadator.browse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.browse.R;

public final class ItemLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubText;

  private ItemLevelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBadge,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSubText) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.tvName = tvName;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Order matters for the message: a layout missing both tv_name and tv_sub_text reports
    // tv_name, because the break happens at the second lookup.
    missingId: {
      id = R.id.img_badge;
      AppCompatImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // All three children are non-null here, but the root cast can still fail with
      // ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new ItemLevelBinding((ConstraintLayout) rootView, imgBadge, tvName, tvSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
