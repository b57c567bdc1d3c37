/*
 * Holds typed references to the follower count, name and thumbnail views of the large educator
 * card. inflate attaches the layout to the parent and binds against it. bind finds the three
 * children in order and stops at the first one missing.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail;

/**
 * Typed references to the children of un_educator_large_card.
 */
public final class UnEducatorLargeCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UnEducatorThumbnail unetAvatar;

  private UnEducatorLargeCardBinding(@NonNull View rootView,
      @NonNull TextView tvFollowers,
      @NonNull TextView tvName,
      @NonNull UnEducatorThumbnail unetAvatar) {
    this.rootView = rootView;
    this.tvFollowers = tvFollowers;
    this.tvName = tvName;
    this.unetAvatar = unetAvatar;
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
  public static UnEducatorLargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent from Java code, where @NonNull is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_educator_large_card, parent);
    return bind(parent);
  }

  @NonNull
  public static UnEducatorLargeCardBinding bind(@NonNull View rootView) {
    // id tracks the last id tried, so after a break it names the absent view. For example, if
    // tv_followers and tv_name are found but unet_avatar is missing, the message names
    // unet_avatar.
    int id;
    missingId: {
      id = R.id.tv_followers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      // If a view under this id is of another class, the assignment's cast throws
      // ClassCastException instead of reaching the missing-id message.
      UnEducatorThumbnail unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      return new UnEducatorLargeCardBinding(rootView, tvFollowers, tvName, unetAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
