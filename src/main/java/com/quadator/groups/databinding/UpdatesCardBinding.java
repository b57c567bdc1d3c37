/*
 * Binds an updates card whose type icon, value text and value-type text are added directly into
 * the caller's ViewGroup. inflate adds the layout's views to parent and then binds parent, so
 * getRoot returns the parent passed in rather than a new view. bind finds the three children by ID
 * and throws naming the first missing one.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.groups.R;

public final class UpdatesCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView tvValueType;

  private UpdatesCardBinding(@NonNull View rootView, @NonNull AppCompatImageView ivType,
      @NonNull AppCompatTextView tvValue, @NonNull AppCompatTextView tvValueType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvValue = tvValue;
    this.tvValueType = tvValueType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatesCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so that a null parent fails here, with its name, not inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root with the two-argument call attaches the views, so the return value
    // is not needed and parent is what gets bound.
    inflater.inflate(R.layout.updates_card, parent);
    return bind(parent);
  }

  @NonNull
  public static UpdatesCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_type;
      AppCompatTextView tvValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueType == null) {
        break missingId;
      }

      // No cast is made, so any View whose descendants carry these three IDs can be the root.
      return new UpdatesCardBinding(rootView, ivType, tvValue, tvValueType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
