/*
 * Wraps one value-prop row, an icon beside a line of text. inflate() builds the row from
 * item_value_prop, optionally adds it to a parent, and hands it to bind(); bind() finds the icon
 * and text views by id and either returns the binding or throws naming the first missing id.
 * Callers that already hold an inflated row can call bind() directly.
 */
package com.quadator.globaltestprep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.globaltestprep.R;

/**
 * Holds one value prop row of the get-subscription header: its icon and its text.
 */
public final class ItemValuePropBinding implements ViewBinding {
  /**
   * Returned by getRoot() as the LinearLayout root of the row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivValuePropIcon;

  @NonNull
  public final AppCompatTextView tvValuePropText;

  /**
   * Reached only from bind(), so both child fields have been checked for null before construction.
   */
  private ItemValuePropBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivValuePropIcon, @NonNull AppCompatTextView tvValuePropText) {
    this.rootView = rootView;
    this.ivValuePropIcon = ivValuePropIcon;
    this.tvValuePropText = tvValuePropText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row itself rather than parent;
    // parent is still passed so the row's layout parameters come from it.
    View root = inflater.inflate(R.layout.item_value_prop, parent, false);
    // The row is added by hand only when asked; attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a row missing one of its views is still attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemValuePropBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked first, then the text; if both are absent, the message names
    // iv_value_prop_icon, since id still holds that value when the break happens.
    missingId: {
      id = R.id.iv_value_prop_icon;
      AppCompatImageView ivValuePropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivValuePropIcon == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_text;
      AppCompatTextView tvValuePropText = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePropText == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the inflated root to be one; otherwise a
      // ClassCastException is thrown.
      return new ItemValuePropBinding((LinearLayout) rootView, ivValuePropIcon, tvValuePropText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
