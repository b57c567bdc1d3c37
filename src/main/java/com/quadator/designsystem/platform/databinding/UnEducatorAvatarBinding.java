/*
 * Holds typed references to the four children of the avatar layout. inflate attaches the layout's
 * views to the given parent, then hands that parent to bind. bind looks each child up by id in a
 * fixed order and builds the holder only when all four are present, throwing for the first one
 * absent.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;

/**
 * Typed references to the children of un_educator_avatar: the avatar image and the level badge.
 */
public final class UnEducatorAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupBadge;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgBadgeStroke;

  private UnEducatorAvatarBinding(@NonNull View rootView,
      @NonNull Group groupBadge,
      @NonNull ImageView imgAvatar,
      @NonNull ImageView imgBadge,
      @NonNull ImageView imgBadgeStroke) {
    this.rootView = rootView;
    this.groupBadge = groupBadge;
    this.imgAvatar = imgAvatar;
    this.imgBadge = imgBadge;
    this.imgBadgeStroke = imgBadgeStroke;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds against parent, so the binding's root is the parent given here.
   */
  @NonNull
  public static UnEducatorAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a Java caller from passing null, so this check fails before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_educator_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static UnEducatorAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id. For instance, if img_avatar is absent, group_badge was already found and id is
    // R.id.img_avatar.
    missingId: {
      id = R.id.group_badge;
      // Only descendants of rootView are searched, so an id on rootView itself would not match.
      Group groupBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupBadge == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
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

      return new UnEducatorAvatarBinding(rootView, groupBadge, imgAvatar, imgBadge, imgBadgeStroke);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
