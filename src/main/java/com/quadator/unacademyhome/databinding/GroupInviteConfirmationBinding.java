/*
 * Holds typed, non-null references to six child views of a confirmation layout whose root is a
 * ConstraintLayout, so callers look each view up only once. The static bind method is the only way
 * to get an instance: it finds each child by id under a root that has already been inflated and
 * hands them to the private constructor. If any child is absent, bind throws instead of returning
 * a partly filled binding, so every public field is set once an instance exists.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class GroupInviteConfirmationBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to ConstraintLayout; getRoot returns it so the
   * caller can show or attach the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButton cancelButton;

  @NonNull
  public final UnButton confirmButton;

  @NonNull
  public final AppCompatTextView confirmationDesc;

  @NonNull
  public final AppCompatTextView confirmationTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View topIndicator;

  private GroupInviteConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButton cancelButton, @NonNull UnButton confirmButton,
      @NonNull AppCompatTextView confirmationDesc, @NonNull AppCompatTextView confirmationTitle,
      @NonNull Guideline guideline, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.confirmationDesc = confirmationDesc;
    this.confirmationTitle = confirmationTitle;
    this.guideline = guideline;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInviteConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // naming the view that was missing. Views are checked in declaration order, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.cancel_button;
      UnButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      UnButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmation_desc;
      AppCompatTextView confirmationDesc = rootView.findViewById(id);
      if (confirmationDesc == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      AppCompatTextView confirmationTitle = rootView.findViewById(id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // six children were found.
      return new GroupInviteConfirmationBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, confirmationDesc, confirmationTitle, guideline, topIndicator);
    }
    // This is reached only through a break. getResourceName turns the integer id into a readable
    // name of the form package:id/entry, so a missing confirm button yields a message ending in
    // id/confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
