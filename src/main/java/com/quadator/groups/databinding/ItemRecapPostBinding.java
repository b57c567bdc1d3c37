/*
 * Gives typed access to every child of an inflated recap-post layout: five avatar images, a
 * ranking row of image views, two constraint groups, a barrier, an animation view, text views and
 * a post footer. The static bind method is the only way to build an instance. It looks up twenty
 * children directly under the root, one after another, and passes them to the private constructor.
 * None of the children are wrapped in nested bindings. A failed lookup ends bind with an exception
 * that names the first missing resource id, and getRoot returns the root that bind received.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quadator.consumption.basestylemodule.htmlviews.HtmlTextView;
import com.quadator.groups.R;
import com.quadator.groups.ui.custom.PostFooterView;

public final class ItemRecapPostBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar1;

  @NonNull
  public final ShapeableImageView avatar2;

  /**
   * Bound from the avatar_2_1 id; the digits in the field name come from that id.
   */
  @NonNull
  public final ShapeableImageView avatar21;

  /**
   * Bound from the avatar_2_2 id.
   */
  @NonNull
  public final ShapeableImageView avatar22;

  @NonNull
  public final ShapeableImageView avatar3;

  @NonNull
  public final Barrier barrierUsers;

  @NonNull
  public final MaterialTextView descText;

  /**
   * Typed only as a plain View, so callers get no subclass methods from it without a cast of their
   * own.
   */
  @NonNull
  public final View end;

  /**
   * A ConstraintLayout Group. Changes to its visibility carry over to the views it references in
   * the layout.
   */
  @NonNull
  public final Group groupTop2;

  /**
   * Another ConstraintLayout Group, bound from the group_top_3 id.
   */
  @NonNull
  public final Group groupTop3;

  @NonNull
  public final AppCompatImageView iv2First;

  @NonNull
  public final AppCompatImageView iv2Second;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatImageView ivThird;

  /**
   * Despite its name, this field holds a LottieAnimationView, not a plain image view. Code that
   * drives it must use the animation view's API.
   */
  @NonNull
  public final LottieAnimationView ivTitle;

  /**
   * A MaterialTextView bound from the leaderboard_btn id; it is typed as a text view, not a
   * button.
   */
  @NonNull
  public final MaterialTextView leaderboardBtn;

  @NonNull
  public final PostFooterView postFooter;

  @NonNull
  public final HtmlTextView title;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The constructor is private so that every instance comes from bind with all twenty references
   * already checked for null.
   */
  private ItemRecapPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar1, @NonNull ShapeableImageView avatar2,
      @NonNull ShapeableImageView avatar21, @NonNull ShapeableImageView avatar22,
      @NonNull ShapeableImageView avatar3, @NonNull Barrier barrierUsers,
      @NonNull MaterialTextView descText, @NonNull View end, @NonNull Group groupTop2,
      @NonNull Group groupTop3, @NonNull AppCompatImageView iv2First,
      @NonNull AppCompatImageView iv2Second, @NonNull AppCompatImageView ivFirst,
      @NonNull AppCompatImageView ivSecond, @NonNull AppCompatImageView ivThird,
      @NonNull LottieAnimationView ivTitle, @NonNull MaterialTextView leaderboardBtn,
      @NonNull PostFooterView postFooter, @NonNull HtmlTextView title,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar21 = avatar21;
    this.avatar22 = avatar22;
    this.avatar3 = avatar3;
    this.barrierUsers = barrierUsers;
    this.descText = descText;
    this.end = end;
    this.groupTop2 = groupTop2;
    this.groupTop3 = groupTop3;
    this.iv2First = iv2First;
    this.iv2Second = iv2Second;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivTitle = ivTitle;
    this.leaderboardBtn = leaderboardBtn;
    this.postFooter = postFooter;
    this.title = title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecapPostBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // The lookups run in a fixed order, and each null result breaks out, skipping the return. Only
    // the first missing id is reported. For example, if avatar_3 and title are both absent, the
    // message names avatar_3, because it is checked earlier.
    missingId: {
      id = R.id.avatar_1;
      ShapeableImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      ShapeableImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar_2_1;
      ShapeableImageView avatar21 = ViewBindings.findChildViewById(rootView, id);
      if (avatar21 == null) {
        break missingId;
      }

      id = R.id.avatar_2_2;
      ShapeableImageView avatar22 = ViewBindings.findChildViewById(rootView, id);
      if (avatar22 == null) {
        break missingId;
      }

      id = R.id.avatar_3;
      ShapeableImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.barrier_users;
      Barrier barrierUsers = ViewBindings.findChildViewById(rootView, id);
      if (barrierUsers == null) {
        break missingId;
      }

      id = R.id.desc_text;
      MaterialTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.group_top_2;
      Group groupTop2 = ViewBindings.findChildViewById(rootView, id);
      if (groupTop2 == null) {
        break missingId;
      }

      id = R.id.group_top_3;
      Group groupTop3 = ViewBindings.findChildViewById(rootView, id);
      if (groupTop3 == null) {
        break missingId;
      }

      id = R.id.iv_2_first;
      AppCompatImageView iv2First = ViewBindings.findChildViewById(rootView, id);
      if (iv2First == null) {
        break missingId;
      }

      id = R.id.iv_2_second;
      AppCompatImageView iv2Second = ViewBindings.findChildViewById(rootView, id);
      if (iv2Second == null) {
        break missingId;
      }

      id = R.id.iv_first;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      AppCompatImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      AppCompatImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_title;
      LottieAnimationView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.leaderboard_btn;
      MaterialTextView leaderboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardBtn == null) {
        break missingId;
      }

      id = R.id.post_footer;
      PostFooterView postFooter = ViewBindings.findChildViewById(rootView, id);
      if (postFooter == null) {
        break missingId;
      }

      id = R.id.title;
      HtmlTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the root of the bound layout. Any other root type
      // throws ClassCastException here, after all the lookups have succeeded.
      return new ItemRecapPostBinding((ConstraintLayout) rootView, avatar1, avatar2, avatar21,
          avatar22, avatar3, barrierUsers, descText, end, groupTop2, groupTop3, iv2First, iv2Second,
          ivFirst, ivSecond, ivThird, ivTitle, leaderboardBtn, postFooter, title, titleText);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
