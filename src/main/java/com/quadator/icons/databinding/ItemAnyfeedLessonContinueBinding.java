/*
 * Binds a section that pairs a RecyclerView with two included sub-layouts, a title section and a
 * view-more footer, under a LinearLayoutCompat root. bind finds the list and then each include
 * container in turn, binding each one through its own class before moving on. Because of that
 * order, a missing view inside the title section throws before the view-more container is looked
 * up. The result keeps both nested bindings as fields, so callers reach the inner views through
 * those objects.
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

public final class ItemAnyfeedLessonContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final LayoutAnfeedTitleSectionBinding titleLayout;

  @NonNull
  public final LayoutViewMoreBinding viewMoreLayout;

  private ItemAnyfeedLessonContinueBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemAnyfeedLessonContinueBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anyfeed_lesson_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedLessonContinueBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the message after the block names whichever of
    // list, title_layout or view_more_layout was absent first.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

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
      // LayoutViewMoreBinding.bind runs its own checks on the footer's children. It may throw with
      // an id from that layout rather than one from this layout.
      LayoutViewMoreBinding binding_viewMoreLayout = LayoutViewMoreBinding.bind(viewMoreLayout);

      return new ItemAnyfeedLessonContinueBinding((LinearLayoutCompat) rootView, list, rootLayout,
          binding_titleLayout, binding_viewMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
