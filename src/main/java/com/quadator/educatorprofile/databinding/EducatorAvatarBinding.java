/*
 * Binds an avatar made of a ShapeableImageView, two badge images, a badge background view and a
 * constraint Group. Unlike the other bindings, its root is a plain View, and inflate() puts the
 * layout straight into a caller-supplied parent. The binding's root is then that parent rather
 * than a view of its own. Both inflate() and direct use finish in bind(), which requires all five
 * ids below the given root.
 */
package com.quadator.educatorprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.educatorprofile.R;

public final class EducatorAvatarBinding implements ViewBinding {
  /**
   * Holds whichever view bind() received; after inflate() this is the parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupBadge;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgBadgeStroke;

  @NonNull
  public final View viewBadgeBg;

  private EducatorAvatarBinding(@NonNull View rootView, @NonNull Group groupBadge,
      @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgBadge,
      @NonNull ImageView imgBadgeStroke, @NonNull View viewBadgeBg) {
    this.rootView = rootView;
    this.groupBadge = groupBadge;
    this.imgAvatar = imgAvatar;
    this.imgBadge = imgBadge;
    this.imgBadgeStroke = imgBadgeStroke;
    this.viewBadgeBg = viewBadgeBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EducatorAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here because the layout is attached directly to it, so a null parent
    // throws before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the content to parent. The binding is then built against
    // parent itself, so the avatar views are searched among its descendants.
    inflater.inflate(R.layout.educator_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static EducatorAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order group_badge, img_avatar, img_badge, img_badge_stroke,
    // view_badge_bg, and the first one missing is the one reported.
    missingId: {
      id = R.id.group_badge;
      Group groupBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupBadge == null) {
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

      id = R.id.img_badge_stroke;
      ImageView imgBadgeStroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeStroke == null) {
        break missingId;
      }

      id = R.id.view_badge_bg;
      View viewBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeBg == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view whose descendants carry these
      // five ids can be bound.
      return new EducatorAvatarBinding(rootView, groupBadge, imgAvatar, imgBadge, imgBadgeStroke,
          viewBadgeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
