/*
 * Gives typed access to a detail card laid out in a ConstraintLayout with twenty required
 * children: image and text views, a shaped thumbnail, a LinearLayout container, two buttons, a
 * plain divider view, three Barrier helpers and four Group helpers. Callers pass an already
 * inflated view to bind. Bind resolves every child by id in a fixed order, then either builds the
 * binding through the private constructor or throws, naming the first absent id. Once built, the
 * binding does not change, since every field is final and set once.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class OfflineCentreDetailCardModelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerIcon;

  @NonNull
  public final AppCompatTextView bannerText;

  @NonNull
  public final AppCompatImageView bannerThumbnail;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView bottomLeftHeading;

  @NonNull
  public final AppCompatTextView bottomLeftText;

  /**
   * Barriers and Groups are ConstraintLayout helper views, but they are looked up and required
   * like any other child, so a layout that drops one fails bind just as a missing text view would.
   */
  @NonNull
  public final Barrier bottomPrimaryButtonsBarrier;

  @NonNull
  public final Barrier bottomPromotionBarrier;

  @NonNull
  public final Barrier bottomTextBarrier;

  @NonNull
  public final ShapeableImageView centreThumbnail;

  /**
   * A Group applies visibility changes to every view it references, so setting visibility on one
   * of these four fields can hide or show several children at once.
   */
  @NonNull
  public final Group groupBannerItems;

  @NonNull
  public final Group groupBatchItems;

  @NonNull
  public final Group groupNewClassItems;

  @NonNull
  public final Group headerTagGroup;

  @NonNull
  public final AppCompatImageView headerTagIcon;

  @NonNull
  public final AppCompatTextView headerTagText;

  @NonNull
  public final AppCompatTextView headlineText;

  /**
   * Typed as a LinearLayout, so ViewGroup methods such as addView work on it without a cast.
   */
  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Both buttons are required even though they share a type; bind fails if either id is missing
   * from the layout.
   */
  @NonNull
  public final UnButtonNew primaryButton;

  @NonNull
  public final UnButtonNew primaryButtonSmall;

  /**
   * Does no checks of its own; being private, it is reached only from bind, after all twenty
   * lookups have succeeded.
   */
  private OfflineCentreDetailCardModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerIcon, @NonNull AppCompatTextView bannerText,
      @NonNull AppCompatImageView bannerThumbnail, @NonNull View bottomDivider,
      @NonNull AppCompatTextView bottomLeftHeading, @NonNull AppCompatTextView bottomLeftText,
      @NonNull Barrier bottomPrimaryButtonsBarrier, @NonNull Barrier bottomPromotionBarrier,
      @NonNull Barrier bottomTextBarrier, @NonNull ShapeableImageView centreThumbnail,
      @NonNull Group groupBannerItems, @NonNull Group groupBatchItems,
      @NonNull Group groupNewClassItems, @NonNull Group headerTagGroup,
      @NonNull AppCompatImageView headerTagIcon, @NonNull AppCompatTextView headerTagText,
      @NonNull AppCompatTextView headlineText, @NonNull LinearLayout infoContainer,
      @NonNull UnButtonNew primaryButton, @NonNull UnButtonNew primaryButtonSmall) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
    this.bannerThumbnail = bannerThumbnail;
    this.bottomDivider = bottomDivider;
    this.bottomLeftHeading = bottomLeftHeading;
    this.bottomLeftText = bottomLeftText;
    this.bottomPrimaryButtonsBarrier = bottomPrimaryButtonsBarrier;
    this.bottomPromotionBarrier = bottomPromotionBarrier;
    this.bottomTextBarrier = bottomTextBarrier;
    this.centreThumbnail = centreThumbnail;
    this.groupBannerItems = groupBannerItems;
    this.groupBatchItems = groupBatchItems;
    this.groupNewClassItems = groupNewClassItems;
    this.headerTagGroup = headerTagGroup;
    this.headerTagIcon = headerTagIcon;
    this.headerTagText = headerTagText;
    this.headlineText = headlineText;
    this.infoContainer = infoContainer;
    this.primaryButton = primaryButton;
    this.primaryButtonSmall = primaryButtonSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreDetailCardModelBinding bind(@NonNull View rootView) {
    // Starts unassigned; each step sets it before its lookup, so on a break it holds the id that
    // failed.
    int id;
    // A lookup that returns null leaves this labelled block early, skipping the return and falling
    // through to the throw below; lookups after the failed one are never attempted.
    missingId: {
      id = R.id.banner_icon;
      AppCompatImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_text;
      AppCompatTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.banner_thumbnail;
      AppCompatImageView bannerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bannerThumbnail == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_left_heading;
      AppCompatTextView bottomLeftHeading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftHeading == null) {
        break missingId;
      }

      id = R.id.bottom_left_text;
      AppCompatTextView bottomLeftText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftText == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type on the left sets the expected class; a
      // view of another class under this id fails with ClassCastException here rather than with
      // the missing-view error.
      id = R.id.bottom_primary_buttons_barrier;
      Barrier bottomPrimaryButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrimaryButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_promotion_barrier;
      Barrier bottomPromotionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomPromotionBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_text_barrier;
      Barrier bottomTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextBarrier == null) {
        break missingId;
      }

      id = R.id.centre_thumbnail;
      ShapeableImageView centreThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (centreThumbnail == null) {
        break missingId;
      }

      id = R.id.group_banner_items;
      Group groupBannerItems = ViewBindings.findChildViewById(rootView, id);
      if (groupBannerItems == null) {
        break missingId;
      }

      id = R.id.group_batch_items;
      Group groupBatchItems = ViewBindings.findChildViewById(rootView, id);
      if (groupBatchItems == null) {
        break missingId;
      }

      id = R.id.group_new_class_items;
      Group groupNewClassItems = ViewBindings.findChildViewById(rootView, id);
      if (groupNewClassItems == null) {
        break missingId;
      }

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

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.primary_button;
      UnButtonNew primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.primary_button_small;
      UnButtonNew primaryButtonSmall = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonSmall == null) {
        break missingId;
      }

      // All twenty children exist at this point; only the root cast remains, and it throws
      // ClassCastException when the root is not a ConstraintLayout.
      return new OfflineCentreDetailCardModelBinding((ConstraintLayout) rootView, bannerIcon,
          bannerText, bannerThumbnail, bottomDivider, bottomLeftHeading, bottomLeftText,
          bottomPrimaryButtonsBarrier, bottomPromotionBarrier, bottomTextBarrier, centreThumbnail,
          groupBannerItems, groupBatchItems, groupNewClassItems, headerTagGroup, headerTagIcon,
          headerTagText, headlineText, infoContainer, primaryButton, primaryButtonSmall);
    }
    // Example: if the first nine ids are present but centre_thumbnail is absent, id is
    // R.id.centre_thumbnail here and the NullPointerException message ends with a name of the form
    // package:id/centre_thumbnail; any later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
