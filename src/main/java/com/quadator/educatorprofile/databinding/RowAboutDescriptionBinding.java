/*
 * Binds a description row made of a text view and a leading image inside a ConstraintLayout root.
 * The caller supplies an inflated view to bind. bind confirms both children exist and builds the
 * holder, or throws naming the first one it could not find.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.educatorprofile.R;

public final class RowAboutDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView imgStart;

  private RowAboutDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull AppCompatImageView imgStart) {
    this.rootView = rootView;
    this.description = description;
    this.imgStart = imgStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAboutDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // description is checked before img_start. If both are absent, the message names only
      // description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img_start;
      AppCompatImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      // The root is cast, not looked up. The caller's view must be the ConstraintLayout at the top
      // of this row, or ClassCastException is thrown.
      return new RowAboutDescriptionBinding((ConstraintLayout) rootView, description, imgStart);
    }
    // id holds the failed lookup's value, here either R.id.description or R.id.img_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
