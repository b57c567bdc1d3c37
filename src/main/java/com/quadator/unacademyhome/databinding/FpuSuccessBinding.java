/*
 * Binds a small layout with two text views, unlock_sub_text and unlock_text, under a LinearLayout
 * root. FragmentUnlockFreePlanBinding.bind builds it from its success child. A missing view ends
 * bind with a NullPointerException that names the first absent id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class FpuSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unlockSubText;

  @NonNull
  public final TextView unlockText;

  private FpuSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView unlockSubText,
      @NonNull TextView unlockText) {
    this.rootView = rootView;
    this.unlockSubText = unlockSubText;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpuSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.unlock_sub_text;
      TextView unlockSubText = ViewBindings.findChildViewById(rootView, id);
      if (unlockSubText == null) {
        break missingId;
      }

      id = R.id.unlock_text;
      TextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; when reached through FragmentUnlockFreePlanBinding, that
      // root is the view with id success.
      return new FpuSuccessBinding((LinearLayout) rootView, unlockSubText, unlockText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
