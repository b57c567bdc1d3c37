/*
 * Binds a layout whose root view is itself an UnDropdownView, so bind performs no child lookup.
 * rootView and dropdownLayout end up referring to the same object, and inflate builds the view and
 * passes it to bind.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.UnDropdownView;

public final class ViewAddressFormDropDownInputBinding implements ViewBinding {
  @NonNull
  private final UnDropdownView rootView;

  @NonNull
  public final UnDropdownView dropdownLayout;

  private ViewAddressFormDropDownInputBinding(@NonNull UnDropdownView rootView,
      @NonNull UnDropdownView dropdownLayout) {
    this.rootView = rootView;
    this.dropdownLayout = dropdownLayout;
  }

  @Override
  @NonNull
  public UnDropdownView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressFormDropDownInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_address_form_drop_down_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressFormDropDownInputBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this guard rejects a null root up
    // front with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException. The same view is cast again for
    // rootView, giving one object in two fields.
    UnDropdownView dropdownLayout = (UnDropdownView) rootView;

    return new ViewAddressFormDropDownInputBinding((UnDropdownView) rootView, dropdownLayout);
  }
}
