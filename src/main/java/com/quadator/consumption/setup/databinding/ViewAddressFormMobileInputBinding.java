/*
 * Binds an input row whose LinearLayoutCompat root contains a label, a nested LinearLayoutCompat
 * input layout, an edit text and a cross icon. inflate creates the row and forwards its root to
 * bind, and bind may also run on an existing root. bind resolves the four children in a fixed
 * order and returns a binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class ViewAddressFormMobileInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icCross;

  @NonNull
  public final AppCompatEditText inputBox;

  @NonNull
  public final LinearLayoutCompat inputLayout;

  @NonNull
  public final AppCompatTextView label;

  private ViewAddressFormMobileInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icCross, @NonNull AppCompatEditText inputBox,
      @NonNull LinearLayoutCompat inputLayout, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.icCross = icCross;
    this.inputBox = inputBox;
    this.inputLayout = inputLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressFormMobileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets layout params fit the parent. addView
    // then attaches the row only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_address_form_mobile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressFormMobileInputBinding bind(@NonNull View rootView) {
    int id;
    // Order is ic_cross, input_box, input_layout, label. The search covers rootView's descendants,
    // so input_box is found even when it sits inside input_layout rather than directly under the
    // root.
    missingId: {
      id = R.id.ic_cross;
      AppCompatImageView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.input_box;
      AppCompatEditText inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayoutCompat inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, and any other type throws ClassCastException here
      // after the lookups.
      return new ViewAddressFormMobileInputBinding((LinearLayoutCompat) rootView, icCross,
          inputBox, inputLayout, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
