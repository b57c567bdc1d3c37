/*
 * Binds the payment discount code layout, whose root is a LinearLayout, and exposes six child
 * views: a button, a text input with its own input layout, a label, a ConstraintLayout container
 * and a header. inflate builds the tree and passes it to bind, which finds each id in order and
 * throws with the name of the first one absent. Callers therefore get either a complete binding or
 * an exception, never a partly filled one.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payment.R;

/**
 * All references are final and fixed when bind runs, so if views are later removed from the tree,
 * the fields still point to the original objects.
 */
public final class FragmentPaymentDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnComboButton button;

  @NonNull
  public final TextInputEditText discountCodeInput;

  @NonNull
  public final UnTextInputLayout discountCodeInputLayout;

  @NonNull
  public final AppCompatTextView discountCodeLabelText;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from the LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout discountCodeLayout;

  @NonNull
  public final UnHeaderLayout header;

  private FragmentPaymentDiscountCodeBinding(@NonNull LinearLayout rootView,
      @NonNull UnComboButton button, @NonNull TextInputEditText discountCodeInput,
      @NonNull UnTextInputLayout discountCodeInputLayout,
      @NonNull AppCompatTextView discountCodeLabelText,
      @NonNull ConstraintLayout discountCodeLayout, @NonNull UnHeaderLayout header) {
    this.rootView = rootView;
    this.button = button;
    this.discountCodeInput = discountCodeInput;
    this.discountCodeInputLayout = discountCodeInputLayout;
    this.discountCodeLabelText = discountCodeLabelText;
    this.discountCodeLayout = discountCodeLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_payment_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDiscountCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.button;
      UnComboButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // discount_code_input is checked before discount_code_input_layout, so when both are absent
      // the error names the input, not its layout.
      id = R.id.discount_code_input;
      TextInputEditText discountCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeInput == null) {
        break missingId;
      }

      id = R.id.discount_code_input_layout;
      UnTextInputLayout discountCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.discount_code_label_text;
      AppCompatTextView discountCodeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeLabelText == null) {
        break missingId;
      }

      id = R.id.discount_code_layout;
      ConstraintLayout discountCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeLayout == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. A root that is not a
      // LinearLayout throws ClassCastException.
      return new FragmentPaymentDiscountCodeBinding((LinearLayout) rootView, button,
          discountCodeInput, discountCodeInputLayout, discountCodeLabelText, discountCodeLayout,
          header);
    }
    // id still holds the failing value here, because each break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
