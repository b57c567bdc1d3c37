/*
 * Binds the home nudge layout: a ConstraintLayout root holding an icon, a title, a description, a
 * right arrow and an inner LinearLayout container. bind() looks up all five children by id under
 * the root and throws, naming the first missing one, if any is absent; otherwise it returns a
 * binding holding them all. getRoot() returns the root typed as ConstraintLayout.
 */
package com.quadator.globaltestprep.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.globaltestprep.R;

/**
 * Holds the view_home_nudge views: the container, its icon, title, description and arrow.
 */
public final class ViewHomeNudgeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * A LinearLayout found beneath the root; it is a child view, distinct from rootView.
   */
  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Only bind() constructs this, after all five lookups succeed, so no field is null.
   */
  private ViewHomeNudgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon, @NonNull ImageView imgRightArrow, @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgRightArrow = imgRightArrow;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNudgeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: img_icon, img_right_arrow, tv_description, tv_title,
    // view_container; if both tv_title and view_container are missing, only tv_title is reported
    // because the search stops at the first failure.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching it means the four earlier views were found.
      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException instead of
      // returning a binding.
      return new ViewHomeNudgeBinding((ConstraintLayout) rootView, imgIcon, imgRightArrow, tvDescription, tvTitle, viewContainer);
    }
    // id still holds whichever id failed, and getResourceName turns it into the readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
