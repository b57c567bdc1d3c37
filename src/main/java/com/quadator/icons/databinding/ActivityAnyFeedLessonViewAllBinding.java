/*
 * Binds the activity_any_feed_lesson_view_all layout: a LinearLayoutCompat root with a
 * RecyclerView named list and an included toolbar layout. inflate creates the view tree and hands
 * it to bind, which checks list first and then toolbar. It returns a binding only if both exist
 * and otherwise throws with the missing view's resource name.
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

public final class ActivityAnyFeedLessonViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayoutActivityToolbarBinding toolbar;

  private ActivityAnyFeedLessonViewAllBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityAnyFeedLessonViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnyFeedLessonViewAllBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below when requested, and
    // a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_any_feed_lesson_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnyFeedLessonViewAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each search so that, after a break, it still names the view that
      // was not found; if both views are absent, list is reported because it is checked first.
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
      // The toolbar child is bound as its own LayoutActivityToolbarBinding instead of being
      // exposed as a bare View.
      LayoutActivityToolbarBinding binding_toolbar = LayoutActivityToolbarBinding.bind(toolbar);

      return new ActivityAnyFeedLessonViewAllBinding((LinearLayoutCompat) rootView, list,
          binding_toolbar);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
