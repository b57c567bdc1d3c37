/*
 * Binds the value_prop_item layout, giving typed access to its icon ImageView and its TextView.
 * bind finds the two children by id in order and either returns the binding or throws naming the
 * first missing id; inflate creates the tree from the layout and delegates to bind.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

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
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the add step here, so the same bind path runs whether or
    // not the view ends up in the parent.
    View root = inflater.inflate(R.layout.value_prop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValuePropItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // When the icon is found but tv_value_prop_text is not, id has already moved to
    // tv_value_prop_text, so the message names the text view.
    missingId: {
      id = R.id.iv_value_prop_icon;
      ImageView ivValuePropIcon = rootView.findViewById(id);
      if (ivValuePropIcon == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_text;
      TextView tvValuePropText = rootView.findViewById(id);
      if (tvValuePropText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws ClassCastException otherwise.
      return new ValuePropItemBinding((LinearLayout) rootView, ivValuePropIcon, tvValuePropText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
