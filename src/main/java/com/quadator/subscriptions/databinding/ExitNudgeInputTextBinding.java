/*
 * Binds a text input whose root is itself an UnTextInputLayout wrapping a TextInputEditText; the
 * root is exposed twice, as getRoot and as inputLayoutLarge.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.subscriptions.R;

public final class ExitNudgeInputTextBinding implements ViewBinding {
  @NonNull
  private final UnTextInputLayout rootView;

  @NonNull
  public final TextInputEditText inputFieldLarge;

  @NonNull
  public final UnTextInputLayout inputLayoutLarge;

  private ExitNudgeInputTextBinding(@NonNull UnTextInputLayout rootView,
      @NonNull TextInputEditText inputFieldLarge, @NonNull UnTextInputLayout inputLayoutLarge) {
    this.rootView = rootView;
    this.inputFieldLarge = inputFieldLarge;
    this.inputLayoutLarge = inputLayoutLarge;
  }

  @Override
  @NonNull
  public UnTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitNudgeInputTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only input_field_large is searched for, so it is the single ID a failure can name.
      id = R.id.input_field_large;
      TextInputEditText inputFieldLarge = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldLarge == null) {
        break missingId;
      }

      // The layout is not searched for but taken as the root cast again, so inputLayoutLarge and
      // getRoot() are the same object, and a root of another type fails with ClassCastException.
      UnTextInputLayout inputLayoutLarge = (UnTextInputLayout) rootView;

      return new ExitNudgeInputTextBinding((UnTextInputLayout) rootView, inputFieldLarge,
          inputLayoutLarge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
