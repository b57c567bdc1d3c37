/*
 * Gives typed access to the single image inside the navigation list item layout. inflate creates
 * the layout and hands its root to bind, which finds the image by id and returns a binding whose
 * root must be a FrameLayout. A missing image ends in a NullPointerException naming its id.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.R;

public final class ItemNavigationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView noteItemImage;

  private ItemNavigationListBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView noteItemImage) {
    this.rootView = rootView;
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
    // attachToRoot is false, so parent only supplies layout params here. The explicit addView
    // attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_navigation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.note_item_image;
      ShapeableImageView noteItemImage = ViewBindings.findChildViewById(rootView, id);
      if (noteItemImage == null) {
        break missingId;
      }

      return new ItemNavigationListBinding((FrameLayout) rootView, noteItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
