/*
 * Binds the manage-downloads layout: an included toolbar, a lesson list, two delete buttons in
 * their own row, an empty-state text, a loader and a shadow image. Only bind is offered, so the
 * layout must be inflated elsewhere and its root passed in. bind resolves eight ids in order and
 * wraps the toolbar include in NewManageDownloadToolbarBinding. It throws naming the first missing
 * id; otherwise the private constructor stores every view in a final field.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ActivityManageDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding of the included toolbar rather than a View; the toolbar's inner views
   * are reached through it.
   */
  @NonNull
  public final NewManageDownloadToolbarBinding backToolbar;

  @NonNull
  public final RecyclerView courseLessonList;

  @NonNull
  public final Button deleteAll;

  @NonNull
  public final Button deleteSelected;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final LinearLayout llDeleteBtns;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView topShadow;

  private ActivityManageDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull NewManageDownloadToolbarBinding backToolbar,
      @NonNull RecyclerView courseLessonList, @NonNull Button deleteAll,
      @NonNull Button deleteSelected, @NonNull TextView emptyTextView,
      @NonNull LinearLayout llDeleteBtns, @NonNull ProgressBar loader,
      @NonNull ImageView topShadow) {
    this.rootView = rootView;
    this.backToolbar = backToolbar;
    this.courseLessonList = courseLessonList;
    this.deleteAll = deleteAll;
    this.deleteSelected = deleteSelected;
    this.emptyTextView = emptyTextView;
    this.llDeleteBtns = llDeleteBtns;
    this.loader = loader;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_toolbar;
      // Looked up as a plain View and handed to the nested binding's bind, which resolves the
      // toolbar's inner views itself.
      View backToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backToolbar == null) {
        break missingId;
      }
      NewManageDownloadToolbarBinding binding_backToolbar = NewManageDownloadToolbarBinding.bind(backToolbar);

      id = R.id.course_lesson_list;
      RecyclerView courseLessonList = ViewBindings.findChildViewById(rootView, id);
      if (courseLessonList == null) {
        break missingId;
      }

      id = R.id.delete_all;
      Button deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.delete_selected;
      Button deleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelected == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.ll_delete_btns;
      LinearLayout llDeleteBtns = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteBtns == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      ImageView topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of another type passes every id
      // check and then throws ClassCastException.
      return new ActivityManageDownloadBinding((RelativeLayout) rootView, binding_backToolbar,
          courseLessonList, deleteAll, deleteSelected, emptyTextView, llDeleteBtns, loader,
          topShadow);
    }
    // getResourceName gives the full name of the first missing id, so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
