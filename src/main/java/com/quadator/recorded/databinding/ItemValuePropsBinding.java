/*
 * Binds one value-proposition row: a LinearLayout root with an icon and a text. inflate creates
 * the row, attaches it to parent only when asked, and passes it to bind, which fetches both
 * children and builds the instance. Unlike the item bindings that offer only bind, this one can
 * create its own rows, so a row can be made on demand from a LayoutInflater.
 */
package com.quadator.recorded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.recorded.R;

public final class ItemValuePropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivValuePropIcon;

  @NonNull
  public final TextView tvValuePropText;

  private ItemValuePropsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivValuePropIcon,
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
  public static ItemValuePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though it is not attached here; attachToParent may be
    // true only when parent is non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_value_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValuePropsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      return new ItemValuePropsBinding((LinearLayout) rootView, ivValuePropIcon, tvValuePropText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
