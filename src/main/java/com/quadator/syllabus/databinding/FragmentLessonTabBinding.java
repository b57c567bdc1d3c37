/*
 * Maps the fragment_lesson_tab layout: a ConstraintLayout root with a toolbar, a title, a search
 * icon, a horizontal loader and the lesson list. Unlike the other bindings here, only the
 * three-argument inflate exists, so callers must give a parent argument and an attach flag. bind
 * checks all five children in order and throws on the first missing one.
 */
package com.quadator.syllabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.syllabus.R;

public final class FragmentLessonTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final UnEpoxyRecyclerView rvLessons;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ConstraintLayout nested inside the root and found by its own id; it is a different object
   * from getRoot().
   */
  @NonNull
  public final ConstraintLayout viewToolbar;

  private FragmentLessonTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSearch, @NonNull UnHorizontalLoader loader,
      @NonNull UnEpoxyRecyclerView rvLessons, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewToolbar) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.loader = loader;
    this.rvLessons = rvLessons;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonTabBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the fragment's own root; a
    // fragment would normally pass false and let the framework attach it.
    View root = inflater.inflate(R.layout.fragment_lesson_tab, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Five lookups run in the order img_search, loader, rv_lessons, tv_title, view_toolbar. If
    // only tv_title is missing, the first three are found, the break happens with id set to
    // R.id.tv_title, and view_toolbar is never searched.
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_lessons;
      UnEpoxyRecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvLessons == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      ConstraintLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all five lookups have succeeded.
      return new FragmentLessonTabBinding((ConstraintLayout) rootView, imgSearch, loader, rvLessons,
          tvTitle, viewToolbar);
    }
    // The reported name is whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
