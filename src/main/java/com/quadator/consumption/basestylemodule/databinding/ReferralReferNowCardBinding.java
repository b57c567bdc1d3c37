/*
 * Gives typed access to the header, image, UnPillButton and sub-header of a card whose root is a
 * ConstraintLayout. The class builds no views itself. bind takes an existing view tree, checks
 * four children in order and throws if any is absent, and then the private constructor stores
 * them.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class ReferralReferNowCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rnHeader;

  @NonNull
  public final ImageView rnImage;

  @NonNull
  public final UnPillButton rnPillButton;

  @NonNull
  public final TextView rnSubHeader;

  private ReferralReferNowCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rnHeader, @NonNull ImageView rnImage, @NonNull UnPillButton rnPillButton,
      @NonNull TextView rnSubHeader) {
    this.rootView = rootView;
    this.rnHeader = rnHeader;
    this.rnImage = rnImage;
    this.rnPillButton = rnPillButton;
    this.rnSubHeader = rnSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralReferNowCardBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id set to that view's ID. If
    // rn_header and rn_image are found but rn_pill_button is not, the message names rn_pill_button
    // and rn_sub_header is never searched.
    missingId: {
      id = R.id.rn_header;
      TextView rnHeader = ViewBindings.findChildViewById(rootView, id);
      if (rnHeader == null) {
        break missingId;
      }

      id = R.id.rn_image;
      ImageView rnImage = ViewBindings.findChildViewById(rootView, id);
      if (rnImage == null) {
        break missingId;
      }

      id = R.id.rn_pill_button;
      UnPillButton rnPillButton = ViewBindings.findChildViewById(rootView, id);
      if (rnPillButton == null) {
        break missingId;
      }

      id = R.id.rn_sub_header;
      TextView rnSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (rnSubHeader == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of another type throws
      // ClassCastException only when all four children exist.
      return new ReferralReferNowCardBinding((ConstraintLayout) rootView, rnHeader, rnImage,
          rnPillButton, rnSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
