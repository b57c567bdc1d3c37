/*
 * Binds a layout whose root is a text input layout wrapping an edit field, so callers reach the
 * field directly. bind finds tell_us_more_text_input under the root and builds the binding, or
 * throws a NullPointerException naming that id when the field is absent.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.livementorship.R;

public final class ViewRcSessionCantAttendManualReasonBinding implements ViewBinding {
  @NonNull
  private final UnTextInputLayout rootView;

  @NonNull
  public final TextInputEditText tellUsMoreTextInput;

  private ViewRcSessionCantAttendManualReasonBinding(@NonNull UnTextInputLayout rootView,
      @NonNull TextInputEditText tellUsMoreTextInput) {
    this.rootView = rootView;
    this.tellUsMoreTextInput = tellUsMoreTextInput;
  }

  @Override
  @NonNull
  public UnTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRcSessionCantAttendManualReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tell_us_more_text_input;
      // findChildViewById searches below the root, so the edit field may sit inside the input
      // layout's inner containers rather than being a direct child.
      TextInputEditText tellUsMoreTextInput = ViewBindings.findChildViewById(rootView, id);
      if (tellUsMoreTextInput == null) {
        break missingId;
      }

      // The root must be an UnTextInputLayout, or this cast throws ClassCastException after the
      // lookup succeeds.
      return new ViewRcSessionCantAttendManualReasonBinding((UnTextInputLayout) rootView,
          tellUsMoreTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
