/*
 * Wraps an already inflated item view whose root is a ConstraintLayout and exposes its two text
 * children as final fields. bind looks up the end text and then the heading by id, and builds the
 * binding only if both exist; otherwise it throws, naming the first id it could not find. There is
 * no inflate method, so the layout must be inflated before bind is called.
 */
package com.quadator.specialclass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.specialclass.R;

public final class ItemSpecialClassEducatorHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final TextView tvHeading;

  private ItemSpecialClassEducatorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEnd, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialClassEducatorHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.tv_end;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new ItemSpecialClassEducatorHeaderBinding((ConstraintLayout) rootView, tvEnd,
          tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
