/*
 * Binds one option row of a solution layout: two text views, a FrameLayout, an UnToggleView, a
 * LottieAnimationView and a CompeteWebView, all inside a ConstraintLayout root. Unlike the header
 * bindings, inflate creates a standalone root and attaches it to parent only on request. It then
 * passes that root to bind, which resolves the six children by id and either returns a complete
 * binding or throws naming the first child it could not find.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteWebView;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class LayoutCompeteSolutionOptionsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alphaOrderTv;

  @NonNull
  public final FrameLayout borderView;

  @NonNull
  public final UnToggleView checkbox;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final CompeteWebView optionWebview;

  @NonNull
  public final AppCompatTextView optionsNameTv;

  private LayoutCompeteSolutionOptionsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alphaOrderTv, @NonNull FrameLayout borderView,
      @NonNull UnToggleView checkbox, @NonNull LottieAnimationView lottieView,
      @NonNull CompeteWebView optionWebview, @NonNull AppCompatTextView optionsNameTv) {
    this.rootView = rootView;
    this.alphaOrderTv = alphaOrderTv;
    this.borderView = borderView;
    this.checkbox = checkbox;
    this.lottieView = lottieView;
    this.optionWebview = optionWebview;
    this.optionsNameTv = optionsNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteSolutionOptionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. As a result, root is the layout's own view, and that view is
    // what gets bound.
    View root = inflater.inflate(R.layout.layout_compete_solution_options_item_view, parent, false);
    // parent may be null only when attachToParent is false; with true, addView on a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompeteSolutionOptionsItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and id is reassigned before each one. If checkbox is absent, for
    // example, the block exits with id equal to R.id.checkbox and the message names it, even when
    // later views are missing too.
    missingId: {
      id = R.id.alpha_order_tv;
      AppCompatTextView alphaOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (alphaOrderTv == null) {
        break missingId;
      }

      id = R.id.border_view;
      FrameLayout borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      UnToggleView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.option_webview;
      CompeteWebView optionWebview = ViewBindings.findChildViewById(rootView, id);
      if (optionWebview == null) {
        break missingId;
      }

      id = R.id.options_name_tv;
      AppCompatTextView optionsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (optionsNameTv == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout, matching the field type.
      return new LayoutCompeteSolutionOptionsItemViewBinding((ConstraintLayout) rootView,
          alphaOrderTv, borderView, checkbox, lottieView, optionWebview, optionsNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
