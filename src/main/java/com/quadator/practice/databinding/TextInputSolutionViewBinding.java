/*
 * Binds a header text view, an edit text and a Lottie animation view for a layout whose contents
 * are inflated straight into a caller's parent. inflate adds the layout's views to that parent,
 * then binds with the parent itself as the root. As a result, getRoot returns the caller's parent,
 * not a view created from the layout. bind checks header_tv, input_et and lottie_view in that
 * order and reports the first one missing.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.practice.R;

public final class TextInputSolutionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final LottieAnimationView lottieView;

  private TextInputSolutionViewBinding(@NonNull View rootView, @NonNull AppCompatTextView headerTv,
      @NonNull AppCompatEditText inputEt, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.inputEt = inputEt;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputSolutionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message "parent" before inflation, because this form
    // needs a real parent to receive the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, which is
    // why bind can then find them under parent.
    inflater.inflate(R.layout.text_input_solution_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TextInputSolutionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_tv;
      AppCompatTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.input_et;
      AppCompatEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // No cast is applied, so any View type works as the root here.
      return new TextInputSolutionViewBinding(rootView, headerTv, inputEt, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
