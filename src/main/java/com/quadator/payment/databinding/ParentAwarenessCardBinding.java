/*
 * Binds the root of an already inflated card layout to a pill button, a divider and two text
 * views, each looked up by id under that root. Only bind creates instances, so the caller must
 * obtain the view tree first. A missing child, or a root that is not a ConstraintLayout, makes
 * bind throw instead of returning a partial binding.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.payment.R;

public final class ParentAwarenessCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView phoneNo;

  private ParentAwarenessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton button, @NonNull UnDivider divider, @NonNull TextView heading,
      @NonNull TextView phoneNo) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.heading = heading;
    this.phoneNo = phoneNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentAwarenessCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, divider, heading, phone_no. The first null exits the block
    // with id still set to that view, so only that view is named in the exception.
    missingId: {
      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.phone_no;
      TextView phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      // Reached only when all four children were found, so every public field is non-null.
      return new ParentAwarenessCardBinding((ConstraintLayout) rootView, button, divider, heading,
          phoneNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
