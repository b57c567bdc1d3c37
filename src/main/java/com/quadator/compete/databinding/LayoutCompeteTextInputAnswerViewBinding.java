/*
 * Holds the header text, the editable input and two Lottie animation views of a text-input answer
 * widget. inflate puts the layout under a given parent and then binds that parent, so the parent
 * becomes the root. bind finds the four children by id in field order. It either builds the
 * binding or throws naming the first id it could not find.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;

public final class LayoutCompeteTextInputAnswerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final AppCompatEditText inputEt;

  /**
   * Two separate LottieAnimationView references, one per notch direction; the binding does not
   * start or stop either animation.
   */
  @NonNull
  public final LottieAnimationView notchPointingLeftLottie;

  @NonNull
  public final LottieAnimationView notchPointingRightLottie;

  private LayoutCompeteTextInputAnswerViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView headerTv, @NonNull AppCompatEditText inputEt,
      @NonNull LottieAnimationView notchPointingLeftLottie,
      @NonNull LottieAnimationView notchPointingRightLottie) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.inputEt = inputEt;
    this.notchPointingLeftLottie = notchPointingLeftLottie;
    this.notchPointingRightLottie = notchPointingRightLottie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteTextInputAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at run time; a null parent fails here before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_text_input_answer_view, parent);
    // parent is bound rather than a new root because the line above attached the inflated views to
    // it.
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteTextInputAnswerViewBinding bind(@NonNull View rootView) {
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

      return new LayoutCompeteTextInputAnswerViewBinding(rootView, headerTv, inputEt,
          notchPointingLeftLottie, notchPointingRightLottie);
    }
    // id still holds the failed lookup here; getResourceName can itself throw
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
