/*
 * Binds an existing ConstraintLayout tree that contains a LinearLayout and a text view, exposing
 * both as typed fields. Only bind is offered; it finds topics_container and then tv_subject_name,
 * and throws naming the first that is absent.
 */
package com.quadator.compete.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutSyllabusSubjectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view with ID topics_container must be one; a different class
   * fails with ClassCastException at assignment inside bind.
   */
  @NonNull
  public final LinearLayout topicsContainer;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  private LayoutSyllabusSubjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout topicsContainer, @NonNull AppCompatTextView tvSubjectName) {
    this.rootView = rootView;
    this.topicsContainer = topicsContainer;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSyllabusSubjectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topics_container;
      LinearLayout topicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicsContainer == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      AppCompatTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; the cast is not checked earlier and fails only
      // after both children were found.
      return new LayoutSyllabusSubjectItemBinding((ConstraintLayout) rootView, topicsContainer,
          tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
