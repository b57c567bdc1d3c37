/*
 * Binds the avatar layout into a parent that must already exist: inflate adds the layout's views
 * directly to parent and then binds against parent, so the root stored here is parent itself, not
 * a separate view. bind finds the circular image, the tag image and the text view among the root's
 * descendants in that order, and throws naming the first ID not found.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.CircularImageView;
import com.quadator.consumption.basestylemodule.R;

/**
 * A view binding class for the view <b>layout_educator_avatar.xml</b>.
 */
public final class LayoutEducatorAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularImageView cvAvatar;

  @NonNull
  public final AppCompatImageView liveTag;

  @NonNull
  public final AppCompatTextView tvAvatar;

  private LayoutEducatorAvatarBinding(@NonNull View rootView, @NonNull CircularImageView cvAvatar,
      @NonNull AppCompatImageView liveTag, @NonNull AppCompatTextView tvAvatar) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.liveTag = liveTag;
    this.tvAvatar = tvAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEducatorAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflating because the layout is attached straight into parent; without
    // a parent there is nothing to attach to or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the lookups in bind find the new views as
    // parent's descendants.
    inflater.inflate(R.layout.layout_educator_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEducatorAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cvAvatar;
      CircularImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.liveTag;
      AppCompatImageView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      return new LayoutEducatorAvatarBinding(rootView, cvAvatar, liveTag, tvAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
