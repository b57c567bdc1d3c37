/*
 * Gives typed access to a compact card laid out in a ConstraintLayout with eight required
 * children: a shaped thumbnail, three text views, an icon, a pill button, a Barrier and a Group.
 * Instances come only from bind. Bind looks up each child by id in a fixed order, then either
 * returns a fully populated binding or throws, naming the first absent id.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.discover.R;

public final class OfflineCentreSimpleCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView centreThumbnail;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * A ConstraintLayout Barrier, positioned from the views it references; it is still a required
   * child, so bind fails without it.
   */
  @NonNull
  public final Barrier endBarrier;

  /**
   * Visibility set on this Group is applied to every view it references, so one call can change
   * several children.
   */
  @NonNull
  public final Group headerTagGroup;

  @NonNull
  public final AppCompatImageView headerTagIcon;

  @NonNull
  public final AppCompatTextView headerTagText;

  @NonNull
  public final AppCompatTextView headlineText;

  @NonNull
  public final UnPillButton primaryButton;

  /**
   * Receives only views that bind has already checked for null.
   */
  private OfflineCentreSimpleCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView centreThumbnail, @NonNull AppCompatTextView descriptionText,
      @NonNull Barrier endBarrier, @NonNull Group headerTagGroup,
      @NonNull AppCompatImageView headerTagIcon, @NonNull AppCompatTextView headerTagText,
      @NonNull AppCompatTextView headlineText, @NonNull UnPillButton primaryButton) {
    this.rootView = rootView;
    this.centreThumbnail = centreThumbnail;
    this.descriptionText = descriptionText;
    this.endBarrier = endBarrier;
    this.headerTagGroup = headerTagGroup;
    this.headerTagIcon = headerTagIcon;
    this.headerTagText = headerTagText;
    this.headlineText = headlineText;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreSimpleCardItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the child that was not found.
    int id;
    missingId: {
      id = R.id.centre_thumbnail;
      ShapeableImageView centreThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (centreThumbnail == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.end_barrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      // Group and Barrier helpers are fetched through the same generic lookup. The declared type
      // on the left decides the cast, so a view of another class under this id fails with
      // ClassCastException, not with the missing-view error.
      id = R.id.header_tag_group;
      Group headerTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerTagGroup == null) {
        break missingId;
      }

      id = R.id.header_tag_icon;
      AppCompatImageView headerTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerTagIcon == null) {
        break missingId;
      }

      id = R.id.header_tag_text;
      AppCompatTextView headerTagText = ViewBindings.findChildViewById(rootView, id);
      if (headerTagText == null) {
        break missingId;
      }

      id = R.id.headline_text;
      AppCompatTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      UnPillButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; every child check has
      // already passed by now.
      return new OfflineCentreSimpleCardItemBinding((ConstraintLayout) rootView, centreThumbnail,
          descriptionText, endBarrier, headerTagGroup, headerTagIcon, headerTagText, headlineText,
          primaryButton);
    }
    // Example: with centre_thumbnail and description_text present but end_barrier absent, id is
    // R.id.end_barrier and the message reports that name, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
