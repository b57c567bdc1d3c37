/*
 * Binds a layout whose root is an UnTextInputLayout containing one TextInputEditText, exposed as
 * inputBox. inflate builds the layout and routes through bind, which can also be called directly
 * on an existing root.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;

public final class ViewAddressFormPinInputBinding implements ViewBinding {
  @NonNull
  private final UnTextInputLayout rootView;

  @NonNull
  public final TextInputEditText inputBox;

  private ViewAddressFormPinInputBinding(@NonNull UnTextInputLayout rootView,
      @NonNull TextInputEditText inputBox) {
    this.rootView = rootView;
    this.inputBox = inputBox;
  }

  @Override
  @NonNull
  public UnTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressFormPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching. Attaching happens through addView only
    // when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_address_form_pin_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressFormPinInputBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the labeled block serves just to keep the missing-id error
    // path. If input_box is not found below the root, that id is reported.
    missingId: {
      id = R.id.input_box;
      TextInputEditText inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      // The root is cast to UnTextInputLayout only after inputBox is found, and a root of another
      // type throws ClassCastException.
      return new ViewAddressFormPinInputBinding((UnTextInputLayout) rootView, inputBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
