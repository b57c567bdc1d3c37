/*
 * Binds an already inflated card layout to typed references for its button, four guidelines, four
 * text views and an avatar image. A caller passes the root view to bind, which looks up each child
 * by id in a fixed order and, once all are found, hands them to the private constructor, which
 * stores them as final fields. Because the constructor is private, instances come only from bind.
 * The first missing child stops the lookups and raises a NullPointerException naming that id.
 */
package com.quadator.testfeature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.testfeature.R;

public final class TestSeriesCardWithCoverBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same root object both here and as cardContainer,
   * so the two fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEducator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicGroup;

  @NonNull
  public final ShapeableImageView unetAvatar;

  /**
   * Only bind calls this, so every field is set once to a view that bind has already checked for
   * null.
   */
  private TestSeriesCardWithCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton button, @NonNull ConstraintLayout cardContainer,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop, @NonNull TextView tvDate,
      @NonNull TextView tvEducator, @NonNull TextView tvTitle, @NonNull TextView tvTopicGroup,
      @NonNull ShapeableImageView unetAvatar) {
    this.rootView = rootView;
    this.button = button;
    this.cardContainer = cardContainer;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.tvDate = tvDate;
    this.tvEducator = tvEducator;
    this.tvTitle = tvTitle;
    this.tvTopicGroup = tvTopicGroup;
    this.unetAvatar = unetAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSeriesCardWithCoverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break out of this labeled block skips the return and lands on the throw below, so the
    // code after the block runs only when a required view is absent.
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first absent view is
      // reported; with both tv_date and tv_title missing, for example, the message names tv_date.
      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // cardContainer is the root itself rather than a looked-up child, so it has no id check; a
      // root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // button has been found.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_educator;
      TextView tvEducator = ViewBindings.findChildViewById(rootView, id);
      if (tvEducator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_group;
      TextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroup == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      ShapeableImageView unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      return new TestSeriesCardWithCoverBinding((ConstraintLayout) rootView, button, cardContainer,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, tvDate, tvEducator, tvTitle,
          tvTopicGroup, unetAvatar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
