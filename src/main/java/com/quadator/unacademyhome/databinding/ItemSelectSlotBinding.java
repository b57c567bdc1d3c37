/*
 * Wraps a slot item laid out in a ConstraintLayout that holds one text view. bind either returns a
 * binding holding that view or throws a NullPointerException naming its id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class ItemSelectSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLmpSuccessTitle;

  private ItemSelectSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLmpSuccessTitle) {
    this.rootView = rootView;
    this.tvLmpSuccessTitle = tvLmpSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a single lookup, any failure always names tv_lmp_success_title.
   */
  @NonNull
  public static ItemSelectSlotBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_lmp_success_title;
      AppCompatTextView tvLmpSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLmpSuccessTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the text view is found.
      return new ItemSelectSlotBinding((ConstraintLayout) rootView, tvLmpSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
