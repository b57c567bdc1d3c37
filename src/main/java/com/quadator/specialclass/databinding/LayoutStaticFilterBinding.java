/*
 * Binds a filter layout: a ConstraintLayout root holding a Lottie animation view, a second image
 * view and a label. bind is the sole factory; inflation happens elsewhere. It resolves the three
 * children by id in that order and constructs the binding only when each is present. The first
 * missing id is turned into a resource name for the exception.
 */
package com.quadator.specialclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.specialclass.R;

public final class LayoutStaticFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgFilter;

  @NonNull
  public final AppCompatImageView imgFilter2;

  @NonNull
  public final AppCompatTextView tvFilterLabel;

  private LayoutStaticFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgFilter, @NonNull AppCompatImageView imgFilter2,
      @NonNull AppCompatTextView tvFilterLabel) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.imgFilter2 = imgFilter2;
    this.tvFilterLabel = tvFilterLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaticFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.img_filter;
      // The generic lookup casts to the local's type, so a view with this id but another class
      // throws ClassCastException here instead of reaching the missing-id message.
      LottieAnimationView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_filter2;
      AppCompatImageView imgFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter_label;
      AppCompatTextView tvFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLabel == null) {
        break missingId;
      }

      // The root cast fails if the layout root is not a ConstraintLayout.
      return new LayoutStaticFilterBinding((ConstraintLayout) rootView, imgFilter, imgFilter2,
          tvFilterLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
