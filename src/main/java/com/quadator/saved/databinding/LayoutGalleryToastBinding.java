package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.saved.R;

public final class LayoutGalleryToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView galleryToastText;

  @NonNull
  public final FrameLayout layoutGalleryToast;

  private LayoutGalleryToastBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView galleryToastText, @NonNull FrameLayout layoutGalleryToast) {
    this.rootView = rootView;
    this.galleryToastText = galleryToastText;
    this.layoutGalleryToast = layoutGalleryToast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view gets no parent layout params and stays unattached, so the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the toast root, which bind expects.
    View root = inflater.inflate(R.layout.layout_gallery_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only child lookup; if it fails, id is gallery_toast_text.
      id = R.id.gallery_toast_text;
      AppCompatTextView galleryToastText = ViewBindings.findChildViewById(rootView, id);
      if (galleryToastText == null) {
        break missingId;
      }

      // The root also fills layoutGalleryToast. There is no ID lookup, so this step cannot reach
      // the missing-ID path.
      FrameLayout layoutGalleryToast = (FrameLayout) rootView;

      return new LayoutGalleryToastBinding((FrameLayout) rootView, galleryToastText,
          layoutGalleryToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
