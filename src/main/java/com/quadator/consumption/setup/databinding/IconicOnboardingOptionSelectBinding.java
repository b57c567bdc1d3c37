/*
 * Builds a typed holder for an option row made of a text label and an image indicator, either by
 * inflating the layout resource or by binding an existing tree. inflate hands the new tree to bind
 * after any requested attachment. bind fails fast with the missing view's resource name.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class IconicOnboardingOptionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView option;

  @NonNull
  public final ImageView radioButton;

  private IconicOnboardingOptionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView option, @NonNull ImageView radioButton) {
    this.rootView = rootView;
    this.option = option;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconicOnboardingOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the row take its layout params from
    // parent. If attachment is asked for, addView does it just below, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.iconic_onboarding_option_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconicOnboardingOptionSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    // If option is missing, the message names option and radio_button is never looked up.
    missingId: {
      id = R.id.option;
      TextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.radio_button;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new IconicOnboardingOptionSelectBinding((LinearLayout) rootView, option, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
