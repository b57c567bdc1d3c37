/*
 * Binds six views of layout_practice_feature_solution_video_view: two image views, three text
 * views and a ConstraintLayout. inflate attaches the layout's views to a supplied parent and calls
 * bind on that parent, which becomes the root. bind resolves the ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.practice.R;

public final class LayoutPracticeFeatureSolutionVideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlayBackground;

  /**
   * This is looked up below the root like the other views, so it is a descendant and not the
   * parent that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvLanguageText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoLength;

  private LayoutPracticeFeatureSolutionVideoViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPlayBackground,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvLanguageText,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVideoLength) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivPlayBackground = ivPlayBackground;
    this.rootLayout = rootLayout;
    this.tvLanguageText = tvLanguageText;
    this.tvTitle = tvTitle;
    this.tvVideoLength = tvVideoLength;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeFeatureSolutionVideoViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating, since the NonNull annotation alone does
    // not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because this overload attaches the views to parent, bind(parent) then finds them among
    // parent's descendants.
    inflater.inflate(R.layout.layout_practice_feature_solution_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPracticeFeatureSolutionVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayBackground;
      AppCompatImageView ivPlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBackground == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The resource id is tv_language_text while the field is tvLanguageText, so the error path
      // would report the resource name, not the field name.
      id = R.id.tv_language_text;
      AppCompatTextView tvLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoLength;
      AppCompatTextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      return new LayoutPracticeFeatureSolutionVideoViewBinding(rootView, ivPlay, ivPlayBackground,
          rootLayout, tvLanguageText, tvTitle, tvVideoLength);
    }
    // getResourceName gives the id's package:type/name string, so a missing tvVideoLength would be
    // reported under that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
