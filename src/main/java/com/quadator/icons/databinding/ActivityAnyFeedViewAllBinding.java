/*
 * Binds the activity_any_feed_view_all layout, a LinearLayoutCompat root containing a RecyclerView
 * list and an included toolbar. bind is the single place that finds these children. Each inflate
 * overload delegates to it, so every binding instance has both views present or is never created.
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

public final class ActivityAnyFeedViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayoutActivityToolbarBinding toolbar;

  private ActivityAnyFeedViewAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView list, @NonNull LayoutActivityToolbarBinding toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnyFeedViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnyFeedViewAllBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; the addView below does that only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_any_feed_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnyFeedViewAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure: for example, with no list view the block exits before
      // the toolbar is searched, and the message names list.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutActivityToolbarBinding binding_toolbar = LayoutActivityToolbarBinding.bind(toolbar);

      // Reached only when both lookups succeeded; the root cast fails with ClassCastException if
      // the layout's top element is not a LinearLayoutCompat.
      return new ActivityAnyFeedViewAllBinding((LinearLayoutCompat) rootView, list, binding_toolbar);
    }
    // Turns the id of the missing view into its resource name so the thrown NullPointerException
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
