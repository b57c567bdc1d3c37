/*
 * Binds a profile list item: a ConstraintLayout root with name and value texts, a right-arrow
 * image and a verify tag. Only bind creates an instance. It looks up each child by ID in a fixed
 * order, and the private constructor stores the results. A missing child stops binding with a
 * NullPointerException naming its resource, so every field of a returned binding is set.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quadator.unacademyhome.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemValue;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final MaterialTextView verifyTag;

  private ItemProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView itemName, @NonNull MaterialTextView itemValue,
      @NonNull AppCompatImageView rightArrow, @NonNull MaterialTextView verifyTag) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemValue = itemValue;
    this.rightArrow = rightArrow;
    this.verifyTag = verifyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a root that was already inflated. Lookups search that root and its descendants.
   */
  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block exits at the first child that is not found, with id holding that child's
    // ID. For example, if right_arrow is absent, verify_tag is never looked up and right_arrow is
    // reported.
    missingId: {
      id = R.id.item_name;
      MaterialTextView itemName = (MaterialTextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_value;
      MaterialTextView itemValue = (MaterialTextView) rootView.findViewById(id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = (AppCompatImageView) rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.verify_tag;
      MaterialTextView verifyTag = (MaterialTextView) rootView.findViewById(id);
      if (verifyTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new ItemProfileBinding((ConstraintLayout) rootView, itemName, itemValue, rightArrow,
          verifyTag);
    }
    // The failed ID is turned into its package:type/entry name so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
