/*
 * Holds typed references to the views of a recommended-educator card, resolved once from a root
 * the caller has already inflated. The caller passes that root to bind, which looks up eight
 * children by id in a fixed order and hands them, with the root cast to ConstraintLayout, to the
 * private constructor. Afterwards each view is read through a public final field and the root
 * through getRoot. No inflate method exists here, so the layout must be inflated elsewhere before
 * bind is called.
 */
package com.quadator.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class ItemRecommendedEducatorCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton button;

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
  public final UnEducatorThumbnail unetAvatar;

  /**
   * Reachable only from bind, so every instance has all nine references set and none of them is
   * null.
   */
  private ItemRecommendedEducatorCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton button, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull TextView tvFollowers, @NonNull TextView tvName,
      @NonNull UnEducatorThumbnail unetAvatar) {
    this.rootView = rootView;
    this.button = button;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.tvFollowers = tvFollowers;
    this.tvName = tvName;
    this.unetAvatar = unetAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all eight ids resolve. The first miss ends the search, so if both
   * tv_followers and tv_name were absent, the message names tv_followers alone. The cast of
   * rootView throws ClassCastException when the root is not a ConstraintLayout, even if every
   * child was found.
   */
  @NonNull
  public static ItemRecommendedEducatorCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      UnEducatorThumbnail unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      return new ItemRecommendedEducatorCardBinding((ConstraintLayout) rootView, button,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, tvFollowers, tvName,
          unetAvatar);
    }
    // id still holds the last id tried, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
