/*
 * Gives typed access to an inflated special-classes slider item. bind() looks up the see-all
 * button and the EpoxyRecyclerView by id beneath the given root, and either returns a binding
 * holding both plus the root or throws naming the first id it could not find. getRoot() returns
 * that same root, typed as the LinearLayout it was cast to.
 */
package com.quadator.globaltestprep.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.globaltestprep.R;

/**
 * Holds the item_special_classes_auto_slider views: the class list and the see-all button.
 */
public final class ItemSpecialClassesAutoSliderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnButtonNew btnSeeAll;

  @NonNull
  public final EpoxyRecyclerView rvClasses;

  /**
   * Private so bind() is the only way in, which means every field is non-null once a binding
   * exists.
   */
  private ItemSpecialClassesAutoSliderBinding(@NonNull LinearLayout rootView, @NonNull UnButtonNew btnSeeAll, @NonNull EpoxyRecyclerView rvClasses) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.rvClasses = rvClasses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialClassesAutoSliderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first view not
    // found; with btn_see_all present and rv_classes absent, the message names rv_classes.
    missingId: {
      id = R.id.btn_see_all;
      UnButtonNew btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.rv_classes;
      EpoxyRecyclerView rvClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvClasses == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemSpecialClassesAutoSliderBinding((LinearLayout) rootView, btnSeeAll, rvClasses);
    }
    // getResourceName returns the full package:type/entry name, so the exception text identifies
    // the id beyond its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
