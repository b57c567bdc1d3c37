package com.quadator.compete.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.api.R;
import com.quadator.compete.api.views.CompeteScholarshipDotItemView;

/**
 * A view binding class for the layout_compete_tracker_dot_view.xml file.
 */
public final class LayoutCompeteTrackerDotViewBinding implements ViewBinding {
  /**
   * This holds the parent given to inflate, so getRoot returns that ViewGroup and not a view
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CompeteScholarshipDotItemView firstItemSingleDot;

  @NonNull
  public final CompeteScholarshipDotItemView secondItemSingleDot;

  @NonNull
  public final CompeteScholarshipDotItemView thirdItemSingleDot;

  private LayoutCompeteTrackerDotViewBinding(@NonNull View rootView,
      @NonNull CompeteScholarshipDotItemView firstItemSingleDot,
      @NonNull CompeteScholarshipDotItemView secondItemSingleDot,
      @NonNull CompeteScholarshipDotItemView thirdItemSingleDot) {
    this.rootView = rootView;
    this.firstItemSingleDot = firstItemSingleDot;
    this.secondItemSingleDot = secondItemSingleDot;
    this.thirdItemSingleDot = thirdItemSingleDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout for this binding and attaches it to the given parent view group, then
   * returns a binding bound to the parent.
   *
   * @param layoutInflater the LayoutInflater instance used to inflate the layout
   * @param parent the parent view group to which the inflated layout will be attached
   * @return a new instance of LayoutCompeteTrackerDotViewBinding that represents the inflated layout
   * @throws NullPointerException if the parent view group is null
   */
  @NonNull
  public static LayoutCompeteTrackerDotViewBinding inflate(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflating because the @NonNull annotation does not stop a null
    // argument at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's children are attached directly to parent. The view returned by inflate is
    // discarded, and the binding is built from parent.
    layoutInflater.inflate(R.layout.layout_compete_tracker_dot_view, parent);
    return bind(parent);
  }

  /**
   * Binds the given View to this layout and returns it.
   *
   * @param rootView The View to bind.
   * @return The newly created LayoutCompeteTrackerDotViewBinding object.
   */
  @NonNull
  public static LayoutCompeteTrackerDotViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The three dots are looked up first to third, and the first one missing stops the search and
    // names its id in the exception.
    missingId: {
      id = R.id.first_item_single_dot;
      CompeteScholarshipDotItemView firstItemSingleDot = ViewBindings.findChildViewById(rootView, id);
      if (firstItemSingleDot == null) {
        break missingId;
      }

      id = R.id.second_item_single_dot;
      CompeteScholarshipDotItemView secondItemSingleDot = ViewBindings.findChildViewById(rootView, id);
      if (secondItemSingleDot == null) {
        break missingId;
      }

      id = R.id.third_item_single_dot;
      CompeteScholarshipDotItemView thirdItemSingleDot = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemSingleDot == null) {
        break missingId;
      }

      // All three dot views must be CompeteScholarshipDotItemView instances. A view with a
      // matching id but a different class fails when it is assigned from the generic lookup.
      return new LayoutCompeteTrackerDotViewBinding(rootView, firstItemSingleDot,
          secondItemSingleDot, thirdItemSingleDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
