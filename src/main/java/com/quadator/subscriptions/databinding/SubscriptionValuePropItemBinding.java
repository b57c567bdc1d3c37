/*
 * Wraps a layout whose root view is itself an AppCompatTextView, so there are no child lookups:
 * inflate creates the view and bind only checks and casts it.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.subscriptions.R;

public final class SubscriptionValuePropItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private SubscriptionValuePropItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionValuePropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.subscription_value_prop_item, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionValuePropItemBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message rootView before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than AppCompatTextView throws ClassCastException here.
    return new SubscriptionValuePropItemBinding((AppCompatTextView) rootView);
  }
}
