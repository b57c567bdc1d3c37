/*
 * Typed binding for a row made of a start image and a title text inside a ConstraintLayout root.
 * bind finds img_start and then tv_title among the root's descendants. If either is absent it
 * throws NullPointerException naming that id, and tv_title is not searched at all when img_start
 * is already missing.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class ItemPresubEvergreenClassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPresubEvergreenClassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStart, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresubEvergreenClassesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_start;
      // A view under img_start that is not an AppCompatImageView fails with ClassCastException on
      // assignment, not with the missing-view error.
      AppCompatImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both views were found, so the root is cast and stored with them; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemPresubEvergreenClassesBinding((ConstraintLayout) rootView, imgStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
