/*
 * Binds the card layout for a promotional batch item to typed fields: a ConstraintLayout root with
 * two buttons, a button container, several images, a reveal container and a text view. Unlike the
 * other bindings, it has only bind and no inflate, so callers must already hold the inflated root.
 * bind looks up ten child views in a fixed order. It returns a binding only if every lookup
 * succeeds, and otherwise throws, naming the first id that failed.
 */
package com.quadator.plus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.plus.R;

/**
 * Every view field is final and marked non-null. A binding can only come from bind, where each
 * view has already been checked.
 */
public final class PromotionalBatchItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnGetSubscription;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final UnButtonNew btnWatchClass;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatImageView imgTtu;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final LinearLayout revealCard;

  @NonNull
  public final TextView tvContent;

  private PromotionalBatchItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnGetSubscription, @NonNull ConstraintLayout btnLayout,
      @NonNull UnButtonNew btnWatchClass, @NonNull AppCompatImageView imgInfo,
      @NonNull AppCompatImageView imgThumbnail, @NonNull AppCompatImageView imgTtu,
      @NonNull ImageView ivEndIcon, @NonNull ImageView ivStartIcon,
      @NonNull LinearLayout revealCard, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnGetSubscription = btnGetSubscription;
    this.btnLayout = btnLayout;
    this.btnWatchClass = btnWatchClass;
    this.imgInfo = imgInfo;
    this.imgThumbnail = imgThumbnail;
    this.imgTtu = imgTtu;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.revealCard = revealCard;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches below rootView, not rootView itself, so each of the ten ids must
   * belong to a descendant. A matching id on the root alone counts as missing.
   */
  @NonNull
  public static PromotionalBatchItemCardBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is updated so that, after a break, it holds exactly the id whose
    // lookup returned null.
    missingId: {
      id = R.id.btn_get_subscription;
      UnButtonNew btnGetSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSubscription == null) {
        break missingId;
      }

      // Checks stop at the first failure. For example, if both btn_layout and tv_content are
      // absent, only btn_layout is reported, because the break happens before tv_content is looked
      // up.
      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_watch_class;
      UnButtonNew btnWatchClass = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchClass == null) {
        break missingId;
      }

      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.img_ttu;
      AppCompatImageView imgTtu = ViewBindings.findChildViewById(rootView, id);
      if (imgTtu == null) {
        break missingId;
      }

      id = R.id.iv_endIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_startIcon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.revealCard;
      LinearLayout revealCard = ViewBindings.findChildViewById(rootView, id);
      if (revealCard == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views. The cast requires the root to be
      // a ConstraintLayout, or a ClassCastException is thrown here.
      return new PromotionalBatchItemCardBinding((ConstraintLayout) rootView, btnGetSubscription,
          btnLayout, btnWatchClass, imgInfo, imgThumbnail, imgTtu, ivEndIcon, ivStartIcon,
          revealCard, tvContent);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name for the
    // exception message. A layout missing any required view therefore fails with a
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
