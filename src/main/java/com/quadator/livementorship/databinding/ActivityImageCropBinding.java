/*
 * Wraps the image-crop screen's inflated layout and gives typed access to its views. Either
 * inflate overload builds the view tree from R.layout.activity_image_crop and passes its root to
 * bind. bind looks up the two rotate buttons, the crop view and the toolbar by id and stores them
 * in final public fields, next to the root. Callers then reach those views through the fields and
 * the whole tree through getRoot. bind throws a NullPointerException naming the first id it cannot
 * find, so a layout edit that drops or renames one of these ids shows up as a crash at binding
 * time.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.isseiaoki.simplecropview.CropImageView;
import com.quadator.livementorship.R;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonRotateLeft;

  @NonNull
  public final ImageButton buttonRotateRight;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Refers to the same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImageCropBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonRotateLeft, @NonNull ImageButton buttonRotateRight,
      @NonNull CropImageView cropImageView, @NonNull LinearLayout layoutRoot,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonRotateLeft = buttonRotateLeft;
    this.buttonRotateRight = buttonRotateRight;
    this.cropImageView = cropImageView;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, and the
    // returned view is the layout's own root rather than the parent. Attaching is then done by
    // hand below, so bind always receives that root. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.buttonRotateLeft;
      ImageButton buttonRotateLeft = rootView.findViewById(id);
      if (buttonRotateLeft == null) {
        break missingId;
      }

      id = R.id.buttonRotateRight;
      ImageButton buttonRotateRight = rootView.findViewById(id);
      if (buttonRotateRight == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the toolbar
      // lookup.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityImageCropBinding((LinearLayout) rootView, buttonRotateLeft,
          buttonRotateRight, cropImageView, layoutRoot, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a layout
    // without the toolbar reports the toolbar id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
