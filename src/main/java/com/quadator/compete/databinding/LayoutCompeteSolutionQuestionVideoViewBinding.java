/*
 * Binds the six child views of a solution video row: two image views, a root ConstraintLayout and
 * three text views. inflate adds the layout under a given parent and binds that parent, while bind
 * alone works on any existing view. Both paths end in the same lookup, which either returns a full
 * binding or throws on the first id it can't find.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutCompeteSolutionQuestionVideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlayBackground;

  /**
   * A child found by id, separate from rootView; rootView is whatever view bind was given and is
   * typed as plain View.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvLanguageText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoLength;

  private LayoutCompeteSolutionQuestionVideoViewBinding(@NonNull View rootView,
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
  public static LayoutCompeteSolutionQuestionVideoViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit null check still runs because @NonNull is only an annotation and is not
    // enforced at run time; it fails fast with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent, not a fresh root, is
    // what gets bound and what getRoot later returns.
    inflater.inflate(R.layout.layout_compete_solution_question_video_view, parent);
    return bind(parent);
  }

  /**
   * Looks up six ids in field order and stops at the first null, so the lookup order decides which
   * name the error reports when several views are absent.
   */
  @NonNull
  public static LayoutCompeteSolutionQuestionVideoViewBinding bind(@NonNull View rootView) {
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

      // The resource id is tv_language_text, unlike the camelCase ids around it, so the layout
      // must keep this exact spelling for the lookup to succeed.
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

      return new LayoutCompeteSolutionQuestionVideoViewBinding(rootView, ivPlay, ivPlayBackground,
          rootLayout, tvLanguageText, tvTitle, tvVideoLength);
    }
    // Reached only by a break with id holding the failed lookup; the NullPointerException names
    // that view rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
