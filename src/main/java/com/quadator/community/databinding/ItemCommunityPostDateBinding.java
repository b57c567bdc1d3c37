/*
 * Holds typed references to a ConstraintLayout row, its two UnDivider children and one text view,
 * each found by id once in bind so callers use the final fields instead of repeated lookups. The
 * constructor is private, so bind is the only way to build an instance; it either returns a
 * binding with every field set or throws.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.UnDivider;

public final class ItemCommunityPostDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnDivider dividerLeft;

  @NonNull
  public final UnDivider dividerRight;

  @NonNull
  public final AppCompatTextView tvDate;

  private ItemCommunityPostDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnDivider dividerLeft, @NonNull UnDivider dividerRight,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostDateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this block still holds the id that
    // failed. For example, if divider_left is found but divider_right is not, the message names
    // divider_right.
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

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemCommunityPostDateBinding((ConstraintLayout) rootView, dividerLeft,
          dividerRight, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
