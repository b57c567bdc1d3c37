/*
 * Inflates or binds a layout whose root is a single AppCompatTextView; inflate builds
 * R.layout.batches_value_prop, optionally attaches it, then passes the root to bind, which casts
 * it and stores it as both root and it1.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.batch.R;

public final class BatchesValuePropBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView it1;

  private BatchesValuePropBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView it1) {
    this.rootView = rootView;
    this.it1 = it1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.batches_value_prop, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchesValuePropBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView it1 = (AppCompatTextView) rootView;

    return new BatchesValuePropBinding((AppCompatTextView) rootView, it1);
  }
}
