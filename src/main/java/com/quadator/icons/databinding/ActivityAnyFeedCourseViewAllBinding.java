/*
 * Binds the activity_any_feed_course_view_all layout, whose root is a LinearLayoutCompat holding a
 * RecyclerView with id list and an included toolbar layout. Both inflate overloads end in bind.
 * bind looks up each required child by id and either builds the binding or throws, naming the
 * first view it could not find.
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

public final class ActivityAnyFeedCourseViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayoutActivityToolbarBinding toolbar;

  private ActivityAnyFeedCourseViewAllBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityAnyFeedCourseViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnyFeedCourseViewAllBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout parameters; the view is
    // added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_any_feed_course_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnyFeedCourseViewAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // missing.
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
      // The included toolbar layout is wrapped in its own binding, so callers reach its views
      // through the toolbar field.
      LayoutActivityToolbarBinding binding_toolbar = LayoutActivityToolbarBinding.bind(toolbar);

      // Casting assumes the layout's top element is a LinearLayoutCompat; any other root type
      // fails here with ClassCastException.
      return new ActivityAnyFeedCourseViewAllBinding((LinearLayoutCompat) rootView, list,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
