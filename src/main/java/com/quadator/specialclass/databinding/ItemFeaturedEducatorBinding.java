/*
 * Binds the featured educator item: a ConstraintLayout root with four guidelines, three text views
 * and an educator thumbnail, all required. bind looks them up one at a time in the listed order,
 * keeping the current id. The first null stops the search and is named in the
 * NullPointerException; later ids are not checked. The found views reach the private constructor
 * in the same order as its parameters. Adding a view therefore means a new field, a new lookup and
 * a new argument in the matching position.
 */
package com.quadator.specialclass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorThumbnail;
import com.quadator.specialclass.R;

public final class ItemFeaturedEducatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other child even though ConstraintLayout does not draw them.
   * They must exist in the layout or bind fails.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final UnEducatorThumbnail unetAvatar;

  private ItemFeaturedEducatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull TextView tvFollowers, @NonNull TextView tvName, @NonNull TextView tvTopic,
      @NonNull UnEducatorThumbnail unetAvatar) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.tvFollowers = tvFollowers;
    this.tvName = tvName;
    this.tvTopic = tvTopic;
    this.unetAvatar = unetAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedEducatorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Example: if guideline_top is absent, the three guidelines before it are found, id is left
      // at guideline_top, and the error names that id even if tv_name is missing too.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      // findChildViewById's result is assigned to the declared type with no check here. A view of
      // another type under this id would fail with ClassCastException, not with the missing-view
      // error.
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      UnEducatorThumbnail unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new ItemFeaturedEducatorBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, tvFollowers, tvName, tvTopic, unetAvatar);
    }
    // Reached only by a break, so id always holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
