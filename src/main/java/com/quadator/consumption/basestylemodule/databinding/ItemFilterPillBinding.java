/*
 * Holds typed references to a filter pill's icon, text and root. bind takes an already-inflated
 * view, checks that the icon and text exist by ID, and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.R;

public final class ItemFilterPillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * This is the same object as rootView, exposed publicly under the name root. getRoot returns it
   * too.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView text;

  private ItemFilterPillBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root is not looked up; it is the passed view itself cast to ConstraintLayout. The cast
      // runs before the text lookup, so a wrongly typed root fails with ClassCastException even
      // when text is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemFilterPillBinding((ConstraintLayout) rootView, icon, root, text);
    }
    // id still holds whichever of icon or text failed last, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
