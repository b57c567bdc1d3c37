/*
 * Provides the description text view and the LinearLayout root of the dst_description layout,
 * either by inflating that layout or by binding a view that already exists. The rootView and root
 * fields hold the same object.
 */
package com.quadator.presubscription.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.api.R;

public final class DstDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout root;

  private DstDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.description = description;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DstDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand makes the result the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dst_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DstDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is exposed as the root field with a cast only, so only the description lookup can
      // lead to the error path.
      LinearLayout root = (LinearLayout) rootView;

      return new DstDescriptionBinding((LinearLayout) rootView, description, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
