/*
 * Binds the value_prop_item layout, a LinearLayout root with an icon ImageView and a TextView, to
 * typed fields. inflate creates the layout and then passes the root to bind. bind looks up the two
 * children in order and either returns a binding or throws, naming the first missing id.
 */
package com.quadator.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.plus.R;

public final class ValuePropItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivValuePropIcon;

  @NonNull
  public final TextView tvValuePropText;

  private ValuePropItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivValuePropIcon,
      @NonNull TextView tvValuePropText) {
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
  public static ValuePropItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView only when attachToParent is true. The binding
    // is returned in both cases. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.value_prop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValuePropItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If the icon is missing, the error names
    // iv_value_prop_icon, and the text view is never searched for.
    int id;
    missingId: {
      id = R.id.iv_value_prop_icon;
      ImageView ivValuePropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivValuePropIcon == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_text;
      TextView tvValuePropText = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePropText == null) {
        break missingId;
      }

      // Reached only when both views are found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ValuePropItemBinding((LinearLayout) rootView, ivValuePropIcon, tvValuePropText);
    }
    // Converts the failed id to its resource name, so a layout without either required child fails
    // with a NullPointerException instead of yielding a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
