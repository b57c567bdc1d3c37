/*
 * Binds a header row made of an icon image and a question text inside a ConstraintLayout root.
 * bind resolves img_icon and then tv_question. It returns the binding when both are found and
 * otherwise throws a NullPointerException naming the missing resource.
 */
package com.quadator.browse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.browse.R;

public final class ItemFaqHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private ItemFaqHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // If img_icon is absent the block exits at once, so tv_question is not searched and the
    // message names img_icon even when both are missing.
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups succeed, so a non-ConstraintLayout root gives
      // ClassCastException instead of a missing-view error.
      return new ItemFaqHeaderBinding((ConstraintLayout) rootView, imgIcon, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
