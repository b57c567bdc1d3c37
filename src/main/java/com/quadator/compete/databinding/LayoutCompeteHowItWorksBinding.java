/*
 * Gives typed access to the bullet-point container and the header text of the how-it-works layout.
 * bind takes an already inflated root, checks both ids and wraps them; there is no inflate here,
 * so inflation is up to the caller.
 */
package com.quadator.compete.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutCompeteHowItWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerBulletPoints;

  @NonNull
  public final AppCompatTextView tvHeader;

  private LayoutCompeteHowItWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerBulletPoints, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.containerBulletPoints = containerBulletPoints;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteHowItWorksBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_bullet_points;
      LinearLayout containerBulletPoints = ViewBindings.findChildViewById(rootView, id);
      if (containerBulletPoints == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing view is reported by id
      // first. A root that is not a ConstraintLayout then fails with ClassCastException.
      return new LayoutCompeteHowItWorksBinding((ConstraintLayout) rootView, containerBulletPoints,
          tvHeader);
    }
    // id still holds whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
