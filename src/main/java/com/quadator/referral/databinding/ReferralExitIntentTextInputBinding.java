/*
 * Binds a layout whose root is itself an UnTextInputLayout and whose only looked-up child is a
 * TextInputEditText. bind finds that child by id or throws NullPointerException naming it, then
 * casts the root.
 */
package com.quadator.referral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.referral.R;

public final class ReferralExitIntentTextInputBinding implements ViewBinding {
  @NonNull
  private final UnTextInputLayout rootView;

  @NonNull
  public final TextInputEditText rfFeedbackEditText;

  /**
   * This is the same object as rootView, because bind passes the cast root for both, so getRoot()
   * and this field return one view.
   */
  @NonNull
  public final UnTextInputLayout rfRootEditText;

  private ReferralExitIntentTextInputBinding(@NonNull UnTextInputLayout rootView,
      @NonNull TextInputEditText rfFeedbackEditText, @NonNull UnTextInputLayout rfRootEditText) {
    this.rootView = rootView;
    this.rfFeedbackEditText = rfFeedbackEditText;
    this.rfRootEditText = rfRootEditText;
  }

  @Override
  @NonNull
  public UnTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralExitIntentTextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rf_feedback_edit_text;
      TextInputEditText rfFeedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (rfFeedbackEditText == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this field; a root that is not an
      // UnTextInputLayout throws ClassCastException here.
      UnTextInputLayout rfRootEditText = (UnTextInputLayout) rootView;

      return new ReferralExitIntentTextInputBinding((UnTextInputLayout) rootView, rfFeedbackEditText,
          rfRootEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
