/*
 * Binds a feed section rooted at a LinearLayoutCompat that holds a RecyclerView list and two
 * included blocks, a title section and a view-more footer, each wrapped in its own nested binding.
 * bind looks up list first, then each included block's root view, and passes that view to the
 * nested binding's bind. The list is only referenced here; nothing in this class sets its adapter
 * or layout manager.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class ItemAnyfeedCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * A nested binding built from the included title view, so its children are reached through this
   * field rather than directly on this class.
   */
  @NonNull
  public final LayoutAnfeedTitleSectionBinding titleLayout;

  @NonNull
  public final LayoutViewMoreBinding viewMoreLayout;

  private ItemAnyfeedCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView list, @NonNull LinearLayoutCompat rootLayout,
      @NonNull LayoutAnfeedTitleSectionBinding titleLayout,
      @NonNull LayoutViewMoreBinding viewMoreLayout) {
    this.rootView = rootView;
    this.list = list;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.viewMoreLayout = viewMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyfeedCourseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false, so the section view is returned with layout params from
    // parent; addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_anyfeed_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root itself, cast instead of looked up. Because list has already been found, a wrong
      // root type throws ClassCastException here, before either included block is checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutAnfeedTitleSectionBinding binding_titleLayout = LayoutAnfeedTitleSectionBinding.bind(titleLayout);

      id = R.id.view_more_layout;
      View viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLayout == null) {
        break missingId;
      }
      LayoutViewMoreBinding binding_viewMoreLayout = LayoutViewMoreBinding.bind(viewMoreLayout);

      return new ItemAnyfeedCourseBinding((LinearLayoutCompat) rootView, list, rootLayout,
          binding_titleLayout, binding_viewMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
