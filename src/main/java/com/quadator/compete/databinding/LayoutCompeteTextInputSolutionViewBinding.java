/*
 * Holds typed references to an edit text and a Lottie animation view inside one view tree. inflate
 * adds the layout's views into a caller-supplied parent and passes that parent to bind, which
 * looks up each required child by ID and returns the holder or throws.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;

public final class LayoutCompeteTextInputSolutionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final LottieAnimationView lottieView;

  private LayoutCompeteTextInputSolutionViewBinding(@NonNull View rootView,
      @NonNull AppCompatEditText inputEt, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.inputEt = inputEt;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteTextInputSolutionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Attaching needs a parent, so a null one fails fast here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so parent, not a new view, becomes the
    // binding root.
    inflater.inflate(R.layout.layout_compete_text_input_solution_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteTextInputSolutionViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it holding the ID that was not found.
    missingId: {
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

      return new LayoutCompeteTextInputSolutionViewBinding(rootView, inputEt, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
