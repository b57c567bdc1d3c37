/*
 * Holds typed references to the views of a card layout whose root is a MaterialCardView. The
 * static bind method is the only way to build one. It searches nine child views by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Otherwise it casts
 * the root and passes everything to the private constructor, and the object then only hands out
 * those references through its public final fields and getRoot.
 */
package com.quadator.community.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class ItemEducatorCarouselCardBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which returns it typed as MaterialCardView instead of plain
   * View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final UnPillButton btnFollow;

  /**
   * A ConstraintLayout Group: setting its visibility changes the views it references in the
   * layout, while the Group itself shows no content.
   */
  @NonNull
  public final Group groupLevel;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgCardBg;

  @NonNull
  public final AppCompatTextView tvFollowers;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewBadgeBg;

  @NonNull
  public final ConstraintLayout viewFollowWrapper;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing.
   */
  private ItemEducatorCarouselCardBinding(@NonNull MaterialCardView rootView,
      @NonNull UnPillButton btnFollow, @NonNull Group groupLevel,
      @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgBadge,
      @NonNull ImageView imgCardBg, @NonNull AppCompatTextView tvFollowers,
      @NonNull AppCompatTextView tvName, @NonNull View viewBadgeBg,
      @NonNull ConstraintLayout viewFollowWrapper) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.groupLevel = groupLevel;
    this.imgAvatar = imgAvatar;
    this.imgBadge = imgBadge;
    this.imgCardBg = imgCardBg;
    this.tvFollowers = tvFollowers;
    this.tvName = tvName;
    this.viewBadgeBg = viewBadgeBg;
    this.viewFollowWrapper = viewFollowWrapper;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Expects the root of this card layout. Lookups search only views below rootView, and a root
   * that is not a MaterialCardView fails with ClassCastException at the final cast, after all
   * lookups have passed.
   */
  @NonNull
  public static ItemEducatorCarouselCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block, skips the return and reaches the throw with
    // id naming the view that failed. For example, if btn_follow is found but group_level is not,
    // id stays R.id.group_level, the remaining seven views are never searched, and the message
    // ends with group_level's full resource name.
    missingId: {
      id = R.id.btn_follow;
      UnPillButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.group_level;
      Group groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_card_bg;
      ImageView imgCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBg == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      AppCompatTextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_badge_bg;
      View viewBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeBg == null) {
        break missingId;
      }

      id = R.id.view_follow_wrapper;
      ConstraintLayout viewFollowWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowWrapper == null) {
        break missingId;
      }

      return new ItemEducatorCarouselCardBinding((MaterialCardView) rootView, btnFollow, groupLevel,
          imgAvatar, imgBadge, imgCardBg, tvFollowers, tvName, viewBadgeBg, viewFollowWrapper);
    }
    // The local String can share the label's name because Java keeps statement labels in a
    // separate namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
