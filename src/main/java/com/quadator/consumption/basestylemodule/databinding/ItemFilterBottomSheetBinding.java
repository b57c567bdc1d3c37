/*
 * Holds typed references to the views of a filter bottom-sheet item whose layout is created
 * elsewhere. bind looks up each child by ID inside the given root. Any lookup that returns null
 * ends the labeled block, and bind then throws a NullPointerException naming that ID. With no
 * inflate method here, callers must supply an already-inflated view whose root is a
 * ConstraintLayout.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.R;

public final class ItemFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView radioButton;

  @NonNull
  public final AppCompatTextView title;

  private ItemFilterBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView radioButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBottomSheetBinding bind(@NonNull View rootView) {
    // The checks run in the order divider, avatar, radio button, title, and id keeps the last ID
    // tried. So if the avatar is missing, the error names iv_avatar, even when the title is
    // missing too.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatImageView radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast fails with ClassCastException,
      // not the null-view error, if the root is another type.
      return new ItemFilterBottomSheetBinding((ConstraintLayout) rootView, divider, ivAvatar,
          radioButton, title);
    }
    // Builds the error text from the resource name of the failed ID instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
