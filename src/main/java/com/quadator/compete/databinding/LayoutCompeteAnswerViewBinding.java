/*
 * Binds the answer-view layout, inflated directly into a caller-supplied parent that becomes the
 * binding root. It holds twelve required children: three ConstraintLayout containers, a
 * CompeteWebView, three Guidelines, an icon background and icon text, an UnToggleView and two
 * Lottie views. inflate attaches the layout's views to the parent and then calls bind on it. bind
 * looks up each child in a fixed order and builds the holder only when all twelve are found;
 * otherwise it throws for the first missing ID.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteWebView;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class LayoutCompeteAnswerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout answerContainer;

  @NonNull
  public final ConstraintLayout answerIconContainer;

  @NonNull
  public final ConstraintLayout answerMainContainer;

  /**
   * A CompeteWebView, the project's own view type, found under R.id.answer_webview.
   */
  @NonNull
  public final CompeteWebView answerWebview;

  /**
   * The three Guidelines are ConstraintLayout positioning helpers, yet bind still requires each
   * one to be present.
   */
  @NonNull
  public final Guideline guidelineAnswerIcon;

  @NonNull
  public final Guideline guidelineMainTop;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ShapeableImageView iconBg;

  @NonNull
  public final AppCompatTextView iconText;

  /**
   * Found under R.id.msq_answer_check_box, and typed as the design system's UnToggleView.
   */
  @NonNull
  public final UnToggleView msqAnswerCheckBox;

  /**
   * Two Lottie views, the left one and the right one, are looked up last in bind.
   */
  @NonNull
  public final LottieAnimationView notchPointingLeftLottie;

  @NonNull
  public final LottieAnimationView notchPointingRightLottie;

  /**
   * Arguments must follow the field order. Several share a type (three ConstraintLayouts, three
   * Guidelines, two Lottie views), so a swapped pair still compiles but binds the wrong view.
   */
  private LayoutCompeteAnswerViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout answerContainer,
      @NonNull ConstraintLayout answerIconContainer,
      @NonNull ConstraintLayout answerMainContainer, @NonNull CompeteWebView answerWebview,
      @NonNull Guideline guidelineAnswerIcon, @NonNull Guideline guidelineMainTop,
      @NonNull Guideline guidelineTop, @NonNull ShapeableImageView iconBg,
      @NonNull AppCompatTextView iconText, @NonNull UnToggleView msqAnswerCheckBox,
      @NonNull LottieAnimationView notchPointingLeftLottie,
      @NonNull LottieAnimationView notchPointingRightLottie) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.answerIconContainer = answerIconContainer;
    this.answerMainContainer = answerMainContainer;
    this.answerWebview = answerWebview;
    this.guidelineAnswerIcon = guidelineAnswerIcon;
    this.guidelineMainTop = guidelineMainTop;
    this.guidelineTop = guidelineTop;
    this.iconBg = iconBg;
    this.iconText = iconText;
    this.msqAnswerCheckBox = msqAnswerCheckBox;
    this.notchPointingLeftLottie = notchPointingLeftLottie;
    this.notchPointingRightLottie = notchPointingRightLottie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without this check a null parent would get past the @NonNull annotation, which is not
    // enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_answer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteAnswerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Because findChildViewById is generic, a view with the right ID but an incompatible type
    // makes the assignment throw ClassCastException rather than take the missing-ID path.
    missingId: {
      id = R.id.answer_container;
      ConstraintLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answer_icon_container;
      ConstraintLayout answerIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerIconContainer == null) {
        break missingId;
      }

      id = R.id.answer_main_container;
      ConstraintLayout answerMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerMainContainer == null) {
        break missingId;
      }

      // If answer_webview is missing, the three containers have already been found and the other
      // eight lookups are skipped.
      id = R.id.answer_webview;
      CompeteWebView answerWebview = ViewBindings.findChildViewById(rootView, id);
      if (answerWebview == null) {
        break missingId;
      }

      id = R.id.guideline_answer_icon;
      Guideline guidelineAnswerIcon = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAnswerIcon == null) {
        break missingId;
      }

      id = R.id.guideline_main_top;
      Guideline guidelineMainTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMainTop == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      ShapeableImageView iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.icon_text;
      AppCompatTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.msq_answer_check_box;
      UnToggleView msqAnswerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (msqAnswerCheckBox == null) {
        break missingId;
      }

      id = R.id.notch_pointing_left_lottie;
      LottieAnimationView notchPointingLeftLottie = ViewBindings.findChildViewById(rootView, id);
      if (notchPointingLeftLottie == null) {
        break missingId;
      }

      id = R.id.notch_pointing_right_lottie;
      LottieAnimationView notchPointingRightLottie = ViewBindings.findChildViewById(rootView, id);
      if (notchPointingRightLottie == null) {
        break missingId;
      }

      // No cast on rootView, so the parent may be any ViewGroup type.
      return new LayoutCompeteAnswerViewBinding(rootView, answerContainer, answerIconContainer,
          answerMainContainer, answerWebview, guidelineAnswerIcon, guidelineMainTop, guidelineTop,
          iconBg, iconText, msqAnswerCheckBox, notchPointingLeftLottie, notchPointingRightLottie);
    }
    // The message names only the first ID not found, even if later ones would also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
