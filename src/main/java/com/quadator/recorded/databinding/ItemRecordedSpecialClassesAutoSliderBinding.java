/*
 * Wraps a slider item layout holding a title, a see-all button and a nested list of classes under
 * a ConstraintLayout root. It has only bind, which takes an already inflated item view, looks up
 * the three children in order and fails on the first one missing.
 */
package com.quadator.recorded.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.recorded.R;

public final class ItemRecordedSpecialClassesAutoSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnSeeAll;

  /**
   * A nested list inside an item; its adapter and layout manager are not set here, so callers
   * configure it after binding.
   */
  @NonNull
  public final UnEpoxyRecyclerView rvClasses;

  @NonNull
  public final TextView tvTitle;

  private ItemRecordedSpecialClassesAutoSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnSeeAll, @NonNull UnEpoxyRecyclerView rvClasses,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.rvClasses = rvClasses;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordedSpecialClassesAutoSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_see_all;
      UnButtonNew btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.rv_classes;
      UnEpoxyRecyclerView rvClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvClasses == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only after all three lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemRecordedSpecialClassesAutoSliderBinding((ConstraintLayout) rootView, btnSeeAll,
          rvClasses, tvTitle);
    }
    // For example, a missing tv_title leaves id as R.id.tv_title, and the message carries its
    // resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
