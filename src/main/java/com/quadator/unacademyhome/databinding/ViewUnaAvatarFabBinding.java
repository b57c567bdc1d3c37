/*
 * Binds a FrameLayout root to a label card, an image view and a text view found under it. Only
 * bind exists, so the caller must inflate the view first. bind checks the label, then the image,
 * then the text, and returns a binding only when all three are present.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class ViewUnaAvatarFabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView fabUnaAvatarLabel;

  /**
   * Holds the root itself, so this field and getRoot always refer to the same object.
   */
  @NonNull
  public final FrameLayout fabUnaRoot;

  @NonNull
  public final ImageView ivUna;

  @NonNull
  public final TextView tvUna;

  private ViewUnaAvatarFabBinding(@NonNull FrameLayout rootView,
      @NonNull CardView fabUnaAvatarLabel, @NonNull FrameLayout fabUnaRoot, @NonNull ImageView ivUna,
      @NonNull TextView tvUna) {
    this.rootView = rootView;
    this.fabUnaAvatarLabel = fabUnaAvatarLabel;
    this.fabUnaRoot = fabUnaRoot;
    this.ivUna = ivUna;
    this.tvUna = tvUna;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnaAvatarFabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // This lookup runs before the root cast below, so a root that lacks this card reports a
      // NullPointerException even if the root is not a FrameLayout.
      id = R.id.fabUnaAvatarLabel;
      CardView fabUnaAvatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (fabUnaAvatarLabel == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root, but a root of another type throws a
      // ClassCastException here.
      FrameLayout fabUnaRoot = (FrameLayout) rootView;

      id = R.id.iv_una;
      ImageView ivUna = ViewBindings.findChildViewById(rootView, id);
      if (ivUna == null) {
        break missingId;
      }

      id = R.id.tv_una;
      TextView tvUna = ViewBindings.findChildViewById(rootView, id);
      if (tvUna == null) {
        break missingId;
      }

      return new ViewUnaAvatarFabBinding((FrameLayout) rootView, fabUnaAvatarLabel, fabUnaRoot,
          ivUna, tvUna);
    }
    // The message names the first of fabUnaAvatarLabel, iv_una and tv_una that was missing, in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
