/*
 * Binds a layout rooted in a MaterialCardView to eight required children: a constraint Group, an
 * avatar, two image views, three text views and a badge background view. bind resolves them in
 * declaration order and throws at the first absent one, so the reported ID depends on that order.
 * Only bind calls the private constructor, so an instance never exists with a null child.
 */
package com.quadator.testfeature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.testfeature.R;

public final class TestHomeEducatorCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Group is looked up and required like any drawn view, so removing it from
   * the layout makes bind fail.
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
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvTestCount;

  /**
   * Declared as plain View, so any view class with view_badge_bg passes the lookup.
   */
  @NonNull
  public final View viewBadgeBg;

  private TestHomeEducatorCardBinding(@NonNull MaterialCardView rootView,
      @NonNull Group groupLevel, @NonNull ShapeableImageView imgAvatar,
      @NonNull ImageView imgBadge, @NonNull ImageView imgCardBg,
      @NonNull AppCompatTextView tvFirstName, @NonNull AppCompatTextView tvLastName,
      @NonNull AppCompatTextView tvTestCount, @NonNull View viewBadgeBg) {
    this.rootView = rootView;
    this.groupLevel = groupLevel;
    this.imgAvatar = imgAvatar;
    this.imgBadge = imgBadge;
    this.imgCardBg = imgCardBg;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvTestCount = tvTestCount;
    this.viewBadgeBg = viewBadgeBg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestHomeEducatorCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // id is assigned in this first call, before any break, so it always holds a value when the
      // error path reads it.
      Group groupLevel = ViewBindings.findChildViewById(rootView, id = R.id.group_level);
      if (groupLevel == null) {
        break missingId;
      }

      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id = R.id.img_avatar);
      if (imgAvatar == null) {
        break missingId;
      }

      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id = R.id.img_badge);
      if (imgBadge == null) {
        break missingId;
      }

      ImageView imgCardBg = ViewBindings.findChildViewById(rootView, id = R.id.img_card_bg);
      if (imgCardBg == null) {
        break missingId;
      }

      AppCompatTextView tvFirstName = ViewBindings.findChildViewById(rootView, id = R.id.tv_first_name);
      if (tvFirstName == null) {
        break missingId;
      }

      AppCompatTextView tvLastName = ViewBindings.findChildViewById(rootView, id = R.id.tv_last_name);
      if (tvLastName == null) {
        break missingId;
      }

      AppCompatTextView tvTestCount = ViewBindings.findChildViewById(rootView, id = R.id.tv_test_count);
      if (tvTestCount == null) {
        break missingId;
      }

      View viewBadgeBg = ViewBindings.findChildViewById(rootView, id = R.id.view_badge_bg);
      if (viewBadgeBg == null) {
        break missingId;
      }

      // Cast to MaterialCardView rather than ConstraintLayout; a root of another type throws
      // ClassCastException only after all eight children are found.
      return new TestHomeEducatorCardBinding((MaterialCardView) rootView, groupLevel, imgAvatar,
          imgBadge, imgCardBg, tvFirstName, tvLastName, tvTestCount, viewBadgeBg);
    }
    // Example: if tv_last_name is absent, the lookups stop there with id set to R.id.tv_last_name,
    // and tv_test_count and view_badge_bg are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
