/*
 * Gives typed access to five image views of the practice card avatar layout. inflate attaches the
 * layout's views to the given parent and binds the parent itself, so getRoot returns that parent.
 * bind alone works on any view that already contains these ids. Each id is looked up in a fixed
 * order, and the first one absent causes a NullPointerException naming it.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.discover.R;

public final class LayoutDiscoverPracticeCardAvatarBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind never casts the root and accepts any root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView backgroundView;

  @NonNull
  public final ShapeableImageView ivEducatorImage;

  @NonNull
  public final AppCompatImageView ivUaLogo;

  @NonNull
  public final AppCompatImageView largeCircle;

  @NonNull
  public final AppCompatImageView smallCircle;

  private LayoutDiscoverPracticeCardAvatarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView backgroundView,
      @NonNull ShapeableImageView ivEducatorImage, @NonNull AppCompatImageView ivUaLogo,
      @NonNull AppCompatImageView largeCircle, @NonNull AppCompatImageView smallCircle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.ivEducatorImage = ivEducatorImage;
    this.ivUaLogo = ivUaLogo;
    this.largeCircle = largeCircle;
    this.smallCircle = smallCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverPracticeCardAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly, before inflating, with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is unused; the views become children of parent, which bind then
    // searches. Calling this again on the same parent adds another set of the views.
    inflater.inflate(R.layout.layout_discover_practice_card_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDiscoverPracticeCardAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break carries the missing id to the message below; a
    // view absent from the layout stops the pass before any later lookups.
    missingId: {
      id = R.id.background_view;
      AppCompatImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.iv_educator_image;
      ShapeableImageView ivEducatorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEducatorImage == null) {
        break missingId;
      }

      id = R.id.iv_ua_logo;
      AppCompatImageView ivUaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUaLogo == null) {
        break missingId;
      }

      id = R.id.large_circle;
      AppCompatImageView largeCircle = ViewBindings.findChildViewById(rootView, id);
      if (largeCircle == null) {
        break missingId;
      }

      id = R.id.small_circle;
      AppCompatImageView smallCircle = ViewBindings.findChildViewById(rootView, id);
      if (smallCircle == null) {
        break missingId;
      }

      return new LayoutDiscoverPracticeCardAvatarBinding(rootView, backgroundView, ivEducatorImage,
          ivUaLogo, largeCircle, smallCircle);
    }
    // Reached only through a break. It names the missing view's resource and throws instead of
    // returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
