/*
 * Binds a topic item made of a pill button, a background image, a start image, a concentric image
 * view, and title and subtitle texts on a ConstraintLayout root. Only bind builds it, from a view
 * inflated elsewhere. It finds the six children in a fixed order and throws with the name of the
 * first one that is missing. The returned object only holds those references and adds no behavior
 * beyond getRoot.
 */
package com.quadator.practice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UaConcentricImageView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.practice.R;

public final class PracticeTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgStart;

  /**
   * Typed as UaConcentricImageView, so the view with iv_practice in the layout must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final UaConcentricImageView ivPractice;

  @NonNull
  public final AppCompatTextView tvSubtext;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PracticeTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton button, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgStart, @NonNull UaConcentricImageView ivPractice,
      @NonNull AppCompatTextView tvSubtext, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.imgBg = imgBg;
    this.imgStart = imgStart;
    this.ivPractice = ivPractice;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeTopicItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. After a break it names the failing view, for example
    // R.id.img_start when button and img_Bg were found.
    int id;
    missingId: {
      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_Bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_start;
      AppCompatImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.iv_practice;
      UaConcentricImageView ivPractice = ViewBindings.findChildViewById(rootView, id);
      if (ivPractice == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      AppCompatTextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast then requires a
      // ConstraintLayout.
      return new PracticeTopicItemBinding((ConstraintLayout) rootView, button, imgBg, imgStart,
          ivPractice, tvSubtext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
