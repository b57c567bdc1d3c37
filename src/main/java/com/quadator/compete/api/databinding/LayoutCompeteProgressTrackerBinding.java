/*
 * Binds the progress tracker layout's five children: three CompeteScholarshipProgressItemView
 * items and two CompeteScholarshipTrackerDotView dots. inflate attaches the layout to a given
 * parent and binds against that parent; bind alone serves a view that already contains the
 * children. An instance exists only after all five lookups succeed, so every field of a built
 * instance is non-null.
 */
package com.quadator.compete.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.api.R;
import com.quadator.compete.api.views.CompeteScholarshipProgressItemView;
import com.quadator.compete.api.views.CompeteScholarshipTrackerDotView;

public final class LayoutCompeteProgressTrackerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompeteScholarshipTrackerDotView dotFirstItem;

  @NonNull
  public final CompeteScholarshipTrackerDotView dotSecondItem;

  @NonNull
  public final CompeteScholarshipProgressItemView firstItem;

  @NonNull
  public final CompeteScholarshipProgressItemView secondItem;

  @NonNull
  public final CompeteScholarshipProgressItemView thirdItem;

  private LayoutCompeteProgressTrackerBinding(@NonNull View rootView,
      @NonNull CompeteScholarshipTrackerDotView dotFirstItem,
      @NonNull CompeteScholarshipTrackerDotView dotSecondItem,
      @NonNull CompeteScholarshipProgressItemView firstItem,
      @NonNull CompeteScholarshipProgressItemView secondItem,
      @NonNull CompeteScholarshipProgressItemView thirdItem) {
    this.rootView = rootView;
    this.dotFirstItem = dotFirstItem;
    this.dotSecondItem = dotSecondItem;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteProgressTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops a null parent with a named exception; the annotation itself enforces nothing at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the tracker's views to parent so the following bind call can locate them there.
    inflater.inflate(R.layout.layout_compete_progress_tracker, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteProgressTrackerBinding bind(@NonNull View rootView) {
    int id;
    // The two dots are looked up before the three items, so if a dot and an item are both missing,
    // the dot's id is the one reported.
    missingId: {
      id = R.id.dot_first_item;
      CompeteScholarshipTrackerDotView dotFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (dotFirstItem == null) {
        break missingId;
      }

      id = R.id.dot_second_item;
      CompeteScholarshipTrackerDotView dotSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (dotSecondItem == null) {
        break missingId;
      }

      id = R.id.first_item;
      CompeteScholarshipProgressItemView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.second_item;
      CompeteScholarshipProgressItemView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.third_item;
      CompeteScholarshipProgressItemView thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null.
      return new LayoutCompeteProgressTrackerBinding(rootView, dotFirstItem, dotSecondItem,
          firstItem, secondItem, thirdItem);
    }
    // id still holds the id of the lookup that failed, since each assignment precedes its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
