/*
 * Wraps an inflated pill-button item whose root is a ConstraintLayout, giving typed access to that
 * root and its single pill button. Callers pass an already inflated view to bind, which looks up
 * the button beneath that root. It either returns a binding holding both views or throws an
 * exception naming the missing id.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.discover.R;

public final class SeeAllPillButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton pillButton;

  private SeeAllPillButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton pillButton) {
    this.rootView = rootView;
    this.pillButton = pillButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllPillButtonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pill_button;
      // The search covers only views beneath rootView, so a root that itself carries pill_button
      // does not count, and a null result skips the return.
      UnPillButton pillButton = ViewBindings.findChildViewById(rootView, id);
      if (pillButton == null) {
        break missingId;
      }

      return new SeeAllPillButtonItemBinding((ConstraintLayout) rootView, pillButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
