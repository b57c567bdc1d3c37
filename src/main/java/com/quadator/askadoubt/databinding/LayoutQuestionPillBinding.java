/*
 * Binds a pill-shaped chip layout made of an icon and a label under a LinearLayout root. bind
 * looks up the icon first and the label second, stops at the first one missing and throws an
 * exception naming it. Otherwise it casts the root and returns both views in a holder whose fields
 * never change.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;

public final class LayoutQuestionPillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView uaChipDrawable;

  @NonNull
  public final AppCompatTextView uaChipTv;

  private LayoutQuestionPillBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView uaChipDrawable, @NonNull AppCompatTextView uaChipTv) {
    this.rootView = rootView;
    this.uaChipDrawable = uaChipDrawable;
    this.uaChipTv = uaChipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionPillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are spelled in camelCase, unlike the snake_case ids of the other layouts, so
      // R.id references must match that spelling exactly.
      id = R.id.uaChipDrawable;
      AppCompatImageView uaChipDrawable = ViewBindings.findChildViewById(rootView, id);
      if (uaChipDrawable == null) {
        break missingId;
      }

      id = R.id.uaChipTv;
      AppCompatTextView uaChipTv = ViewBindings.findChildViewById(rootView, id);
      if (uaChipTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after both lookups
      // have passed.
      return new LayoutQuestionPillBinding((LinearLayout) rootView, uaChipDrawable, uaChipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
