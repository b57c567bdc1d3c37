/*
 * Holds typed references to a ConstraintLayout root and six of its child views, so callers can
 * fill in and wire up the item without repeated lookups. bind looks up each child under the given
 * root in a fixed order and passes all of them to the private constructor. If a child cannot be
 * found, bind stops with a NullPointerException naming that id. The fields are final, so a binding
 * stays tied to the views it was built from.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class OfflineCentreInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView centreAddressIcon;

  @NonNull
  public final AppCompatTextView centreAddressText;

  @NonNull
  public final AppCompatTextView centreGoalNameText;

  @NonNull
  public final AppCompatTextView centreTitleText;

  @NonNull
  public final UnButtonNew downloadBrochureButton;

  @NonNull
  public final UnButtonNew visitCentreButton;

  private OfflineCentreInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView centreAddressIcon, @NonNull AppCompatTextView centreAddressText,
      @NonNull AppCompatTextView centreGoalNameText, @NonNull AppCompatTextView centreTitleText,
      @NonNull UnButtonNew downloadBrochureButton, @NonNull UnButtonNew visitCentreButton) {
    this.rootView = rootView;
    this.centreAddressIcon = centreAddressIcon;
    this.centreAddressText = centreAddressText;
    this.centreGoalNameText = centreGoalNameText;
    this.centreTitleText = centreTitleText;
    this.downloadBrochureButton = downloadBrochureButton;
    this.visitCentreButton = visitCentreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding all six ids; the root cast runs only
   * after every lookup has succeeded.
   */
  @NonNull
  public static OfflineCentreInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if centre_address_icon is found but centre_address_text is not, id ends as
    // R.id.centre_address_text, the four later lookups never run, and the message names that id.
    missingId: {
      id = R.id.centre_address_icon;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of breaking out.
      AppCompatImageView centreAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (centreAddressIcon == null) {
        break missingId;
      }

      id = R.id.centre_address_text;
      AppCompatTextView centreAddressText = ViewBindings.findChildViewById(rootView, id);
      if (centreAddressText == null) {
        break missingId;
      }

      id = R.id.centre_goal_name_text;
      AppCompatTextView centreGoalNameText = ViewBindings.findChildViewById(rootView, id);
      if (centreGoalNameText == null) {
        break missingId;
      }

      id = R.id.centre_title_text;
      AppCompatTextView centreTitleText = ViewBindings.findChildViewById(rootView, id);
      if (centreTitleText == null) {
        break missingId;
      }

      id = R.id.download_brochure_button;
      UnButtonNew downloadBrochureButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadBrochureButton == null) {
        break missingId;
      }

      id = R.id.visit_centre_button;
      UnButtonNew visitCentreButton = ViewBindings.findChildViewById(rootView, id);
      if (visitCentreButton == null) {
        break missingId;
      }

      return new OfflineCentreInfoItemBinding((ConstraintLayout) rootView, centreAddressIcon,
          centreAddressText, centreGoalNameText, centreTitleText, downloadBrochureButton,
          visitCentreButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
