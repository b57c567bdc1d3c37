/*
 * Binds the educator thumbnail views, inflated straight into a required parent that becomes the
 * binding's root. bind resolves five required children: a plain View, an ImageView, two
 * ShapeableImageViews and a CardView. It checks them in field order and, at the first absent one,
 * throws a NullPointerException naming that id, so a returned binding has every field set.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.R;

public final class LayoutUneducatorThumbnailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View badgeIconBg;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivEducator;

  @NonNull
  public final CardView ivEducatorContainer;

  private LayoutUneducatorThumbnailBinding(@NonNull View rootView, @NonNull View badgeIconBg,
      @NonNull ImageView ivBadge, @NonNull ShapeableImageView ivBg,
      @NonNull ShapeableImageView ivEducator, @NonNull CardView ivEducatorContainer) {
    this.rootView = rootView;
    this.badgeIconBg = badgeIconBg;
    this.ivBadge = ivBadge;
    this.ivBg = ivBg;
    this.ivEducator = ivEducator;
    this.ivEducatorContainer = ivEducatorContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUneducatorThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout is attached into parent, and parent is what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_uneducator_thumbnail, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUneducatorThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_icon_bg;
      View badgeIconBg = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconBg == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_educator;
      ShapeableImageView ivEducator = ViewBindings.findChildViewById(rootView, id);
      if (ivEducator == null) {
        break missingId;
      }

      // The container is looked up last. For example, when every other view exists but this
      // CardView does not, id stays R.id.iv_educator_container and the exception names it.
      id = R.id.iv_educator_container;
      CardView ivEducatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivEducatorContainer == null) {
        break missingId;
      }

      // rootView is passed through as a plain View, so the root's type cannot cause a
      // ClassCastException here.
      return new LayoutUneducatorThumbnailBinding(rootView, badgeIconBg, ivBadge, ivBg, ivEducator,
          ivEducatorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
