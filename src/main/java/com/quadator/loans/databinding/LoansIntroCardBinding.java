/*
 * Binds an existing ConstraintLayout-rooted card holding an image, two TextViews and a
 * LinearLayout with id value_props. bind looks up ncl_info_image, ncl_info_sub_text, ncl_info_text
 * and value_props in that order. It returns a binding only when all four exist, and otherwise
 * throws with the first missing id's resource name. There is no inflate method, so callers supply
 * a tree built elsewhere.
 */
package com.quadator.loans.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.loans.R;

public final class LoansIntroCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nclInfoImage;

  @NonNull
  public final TextView nclInfoSubText;

  @NonNull
  public final TextView nclInfoText;

  /**
   * value_props is bound only as a LinearLayout; bind does not look inside it, so whatever it
   * contains is not part of this binding.
   */
  @NonNull
  public final LinearLayout valueProps;

  private LoansIntroCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nclInfoImage, @NonNull TextView nclInfoSubText,
      @NonNull TextView nclInfoText, @NonNull LinearLayout valueProps) {
    this.rootView = rootView;
    this.nclInfoImage = nclInfoImage;
    this.nclInfoSubText = nclInfoSubText;
    this.nclInfoText = nclInfoText;
    this.valueProps = valueProps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoansIntroCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ncl_info_image;
      AppCompatImageView nclInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (nclInfoImage == null) {
        break missingId;
      }

      id = R.id.ncl_info_sub_text;
      // Looked up before ncl_info_text, so when both texts are absent the message names
      // ncl_info_sub_text.
      TextView nclInfoSubText = ViewBindings.findChildViewById(rootView, id);
      if (nclInfoSubText == null) {
        break missingId;
      }

      id = R.id.ncl_info_text;
      TextView nclInfoText = ViewBindings.findChildViewById(rootView, id);
      if (nclInfoText == null) {
        break missingId;
      }

      id = R.id.value_props;
      LinearLayout valueProps = ViewBindings.findChildViewById(rootView, id);
      if (valueProps == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new LoansIntroCardBinding((ConstraintLayout) rootView, nclInfoImage, nclInfoSubText,
          nclInfoText, valueProps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
