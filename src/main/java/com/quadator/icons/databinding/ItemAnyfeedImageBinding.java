/*
 * Binds an image item: an image plus top and bottom gradient images inside a RelativeLayout, all
 * under a LinearLayoutCompat root. inflate creates the tree and delegates to bind. bind resolves
 * bottom_gradient, image_root, iv_image and top_gradient in that order and treats the root itself
 * as rootLayout. It throws a NullPointerException naming the first id it cannot find, and getRoot
 * and rootLayout return the same object.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class ItemAnyfeedImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bottomGradient;

  @NonNull
  public final RelativeLayout imageRoot;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatImageView topGradient;

  private ItemAnyfeedImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bottomGradient, @NonNull RelativeLayout imageRoot,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatImageView topGradient) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.imageRoot = imageRoot;
    this.ivImage = ivImage;
    this.rootLayout = rootLayout;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyfeedImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view while still using parent for layout params.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_anyfeed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_gradient;
      // The gradients and the image are found anywhere below the root, so they need not be direct
      // children of it.
      AppCompatImageView bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.image_root;
      RelativeLayout imageRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // rootLayout is set between lookups but is only the root cast, so where it sits does not
      // change which missing id is reported. A later failure, such as a missing top_gradient,
      // still throws and discards it.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.top_gradient;
      AppCompatImageView topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      return new ItemAnyfeedImageBinding((LinearLayoutCompat) rootView, bottomGradient, imageRoot,
          ivImage, rootLayout, topGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
