/*
 * Binds a confirmation panel's view tree: two buttons, a title and description, a guideline, a
 * Lottie logo and a top indicator, kept with the ConstraintLayout root. There is no inflate
 * method. GroupInviteBottomsheetBinding calls bind with its confirmation_container child, so these
 * lookups start from that container. Ids are tried in alphabetical order, and the first absent one
 * throws a NullPointerException naming it.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.groups.R;

public final class GroupInviteConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons share the UnButton type; cancel_button is looked up first, so it is the one named
   * when both are missing.
   */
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

  /**
   * imgLogo is an animation view; a plain image view under img_logo throws ClassCastException at
   * the lookup.
   */
  @NonNull
  public final LottieAnimationView imgLogo;

  @NonNull
  public final View topIndicator;

  private GroupInviteConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButton cancelButton, @NonNull UnButton confirmButton,
      @NonNull AppCompatTextView confirmationDesc, @NonNull AppCompatTextView confirmationTitle,
      @NonNull Guideline guideline, @NonNull LottieAnimationView imgLogo,
      @NonNull View topIndicator) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.confirmationDesc = confirmationDesc;
    this.confirmationTitle = confirmationTitle;
    this.guideline = guideline;
    this.imgLogo = imgLogo;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInviteConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id for the error.
    int id;
    // The labeled block is left only by a break, so the code after it always has id set to the
    // lookup that returned null.
    missingId: {
      id = R.id.cancel_button;
      UnButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      UnButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmation_desc;
      AppCompatTextView confirmationDesc = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDesc == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      AppCompatTextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_logo;
      LottieAnimationView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The view passed in must be a ConstraintLayout. In the invite sheet that is the view
      // carrying confirmation_container.
      return new GroupInviteConfirmationBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, confirmationDesc, confirmationTitle, guideline, imgLogo, topIndicator);
    }
    // The exception is not caught by GroupInviteBottomsheetBinding, so it also surfaces from that
    // binding's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
