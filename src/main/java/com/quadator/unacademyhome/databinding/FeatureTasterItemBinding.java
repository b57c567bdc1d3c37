/*
 * Holds typed references to one feature taster item: a heading text view, an icon image and a
 * divider under a LinearLayout root. bind checks the three children in order and throws a
 * NullPointerException naming the first missing one. The inflate methods build the layout and pass
 * its root to bind. FeatureTasterBlockBinding also calls this bind on views it finds, so those
 * views must contain these same children.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class FeatureTasterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView headingText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View vDivider;

  /**
   * Only bind creates instances, after all three lookups have passed.
   */
  private FeatureTasterItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView headingText, @NonNull ImageView ivIcon, @NonNull View vDivider) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.ivIcon = ivIcon;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureTasterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureTasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the item root is what comes back. When attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.feature_taster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureTasterItemBinding bind(@NonNull View rootView) {
    // Holds the most recent ID looked up, which is the missing one whenever a break reaches the
    // throw.
    int id;
    missingId: {
      id = R.id.headingText;
      AppCompatTextView headingText = (AppCompatTextView) rootView.findViewById(id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed as a plain View, so a view of any class with this ID is accepted without a cast.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new FeatureTasterItemBinding((LinearLayout) rootView, headingText, ivIcon, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
