/*
 * Holds typed references to a button and two texts inside an already inflated
 * ConstraintLayout-rooted view. bind looks each one up by id and builds the binding only when all
 * three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quadator.globaltestprep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.globaltestprep.R;

/**
 * Fields are final and set only through the private constructor, which bind alone calls.
 */
public final class ItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnSeeAll;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnSeeAll, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already be inflated. The two texts must be AppCompatTextView or subclasses, or
   * their assignments throw ClassCastException from the unchecked generic lookup.
   */
  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // This is the first lookup. A missing btn_see_all is reported alone, because the block exits
      // before the texts are tried.
      id = R.id.btn_see_all;
      UnButtonNew btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSectionHeaderBinding((ConstraintLayout) rootView, btnSeeAll, tvDescription,
          tvTitle);
    }
    // For example, if tv_description is missing, id holds R.id.tv_description here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
