/*
 * Binds a banner item made of a ShapeableImageView icon and a title under a ConstraintLayout root.
 * inflate builds a separate root view, optionally adds it to parent and binds that new root, so
 * getRoot returns the inflated ConstraintLayout rather than parent.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.practice.R;

public final class PracticeBannerUspItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private PracticeBannerUspItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeBannerUspItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false lets parent supply layout parameters without
    // attaching the view. parent may be null here, but then attachToParent must be false or
    // addView fails.
    View root = inflater.inflate(R.layout.practice_banner_usp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * icon is searched before title. A missing icon leaves id as R.id.icon, and title is not looked
   * up.
   */
  @NonNull
  public static PracticeBannerUspItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new PracticeBannerUspItemBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
