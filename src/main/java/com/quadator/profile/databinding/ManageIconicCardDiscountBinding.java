/*
 * Binds a layout whose root is itself an AppCompatTextView, so there are no children to look up.
 * bind checks rootView for null and then uses that same view as both the root and discountText,
 * meaning the two fields refer to one object.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.profile.R;

@SuppressWarnings({"UnusedVariable", "JavadocReference"})
public final class ManageIconicCardDiscountBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView discountText;

  private ManageIconicCardDiscountBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView discountText) {
    this.rootView = rootView;
    this.discountText = discountText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageIconicCardDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_iconic_card_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageIconicCardDiscountBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull is not enforced at runtime; a null argument
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppCompatTextView discountText = (AppCompatTextView) rootView;

    return new ManageIconicCardDiscountBinding((AppCompatTextView) rootView, discountText);
  }
}
