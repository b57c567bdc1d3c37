/*
 * Binds the three required children of a small layout, two dividers and a text view, to final
 * fields. It has no inflate method, so callers must pass a view that has already been created.
 * bind either returns a filled binding or throws, naming the first missing id.
 */
package com.quadator.auth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.designsystem.platform.widget.UnDivider;

public final class ViewOrBinding implements ViewBinding {
  /**
   * The top ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnDivider dividerLeft;

  @NonNull
  public final UnDivider dividerRight;

  @NonNull
  public final TextView tvOr;

  /**
   * Only bind creates instances, and only once all three lookups succeed.
   */
  private ViewOrBinding(@NonNull ConstraintLayout rootView, @NonNull UnDivider dividerLeft,
      @NonNull UnDivider dividerRight, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, because the cast in the return is unchecked; the cast
   * runs only after all three children are found.
   */
  @NonNull
  public static ViewOrBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // id is set before each lookup, so breaking out leaves it holding the child that was not
    // found.
    missingId: {
      id = R.id.divider_left;
      UnDivider dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      UnDivider dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      return new ViewOrBinding((ConstraintLayout) rootView, dividerLeft, dividerRight, tvOr);
    }
    // For example, if divider_left exists but divider_right does not, the message ends in
    // id/divider_right, and tv_or is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
