/*
 * Binds the item_compete_circular_view layout, a ConstraintLayout root with a single avatar child,
 * so cvAvatar is its only typed field besides the root. inflate creates the view tree and passes
 * it to bind, which throws if cvAvatar cannot be found under the root.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteOpponentAvatar;

public final class ItemCompeteCircularViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompeteOpponentAvatar cvAvatar;

  private ItemCompeteCircularViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompeteOpponentAvatar cvAvatar) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompeteCircularViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; addView below does that
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_compete_circular_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompeteCircularViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one id to check, a break here always reports cvAvatar.
    missingId: {
      id = R.id.cvAvatar;
      CompeteOpponentAvatar cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemCompeteCircularViewBinding((ConstraintLayout) rootView, cvAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
