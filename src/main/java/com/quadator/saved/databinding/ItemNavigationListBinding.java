/*
 * Wraps the item_navigation_list layout so callers reach its FrameLayout root, a Lottie animation
 * view and an image view through typed final fields. inflate builds the view tree and passes it to
 * bind. bind finds each child by ID, fails fast if one is absent, and hands the results to the
 * private constructor.
 */
package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.saved.R;

public final class ItemNavigationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView itemNavigationShimmerLottie;

  @NonNull
  public final AppCompatImageView noteItemImage;

  private ItemNavigationListBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView itemNavigationShimmerLottie,
      @NonNull AppCompatImageView noteItemImage) {
    this.rootView = rootView;
    this.itemNavigationShimmerLottie = itemNavigationShimmerLottie;
    this.noteItemImage = noteItemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated view rather than the
    // parent, which is what bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_navigation_list, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing ID. Lookups run
    // top to bottom, so the first absent view is the one reported.
    missingId: {
      id = R.id.item_navigation_shimmer_lottie;
      LottieAnimationView itemNavigationShimmerLottie = ViewBindings.findChildViewById(rootView, id);
      if (itemNavigationShimmerLottie == null) {
        break missingId;
      }

      id = R.id.note_item_image;
      AppCompatImageView noteItemImage = ViewBindings.findChildViewById(rootView, id);
      if (noteItemImage == null) {
        break missingId;
      }

      return new ItemNavigationListBinding((FrameLayout) rootView, itemNavigationShimmerLottie,
          noteItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
