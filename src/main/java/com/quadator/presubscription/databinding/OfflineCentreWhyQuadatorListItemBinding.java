/*
 * Binds the views of a list item whose root is a ConstraintLayout. The class has no inflate
 * method, so callers inflate the layout themselves and pass its root to bind. bind looks up five
 * child views by resource ID in a fixed order and gives them to the private constructor, so every
 * field of a built instance is non-null. The first ID that finds no view stops the lookups and
 * becomes a NullPointerException naming that resource.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class OfflineCentreWhyQuadatorListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardIllustration;

  @NonNull
  public final UnButtonNew footerCtaButton;

  /**
   * A ConstraintLayout Group draws nothing itself and only refers to other views by ID, so callers
   * can set their visibility together through this one field.
   */
  @NonNull
  public final Group groupImpressions;

  @NonNull
  public final LottieAnimationView impressionsLottie;

  @NonNull
  public final AppCompatTextView impressionsText;

  private OfflineCentreWhyQuadatorListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardIllustration, @NonNull UnButtonNew footerCtaButton,
      @NonNull Group groupImpressions, @NonNull LottieAnimationView impressionsLottie,
      @NonNull AppCompatTextView impressionsText) {
    this.rootView = rootView;
    this.cardIllustration = cardIllustration;
    this.footerCtaButton = footerCtaButton;
    this.groupImpressions = groupImpressions;
    this.impressionsLottie = impressionsLottie;
    this.impressionsText = impressionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreWhyQuadatorListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Any lookup that returns null breaks out of this block to the error path. The return inside
    // it runs only when all five lookups succeed.
    missingId: {
      id = R.id.card_illustration;
      AppCompatImageView cardIllustration = ViewBindings.findChildViewById(rootView, id);
      if (cardIllustration == null) {
        break missingId;
      }

      id = R.id.footer_cta_button;
      UnButtonNew footerCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (footerCtaButton == null) {
        break missingId;
      }

      id = R.id.group_impressions;
      Group groupImpressions = ViewBindings.findChildViewById(rootView, id);
      if (groupImpressions == null) {
        break missingId;
      }

      id = R.id.impressions_lottie;
      LottieAnimationView impressionsLottie = ViewBindings.findChildViewById(rootView, id);
      if (impressionsLottie == null) {
        break missingId;
      }

      id = R.id.impressions_text;
      AppCompatTextView impressionsText = ViewBindings.findChildViewById(rootView, id);
      if (impressionsText == null) {
        break missingId;
      }

      // The cast expects the ConstraintLayout root of this layout; a root of any other type fails
      // here with ClassCastException.
      return new OfflineCentreWhyQuadatorListItemBinding((ConstraintLayout) rootView,
          cardIllustration, footerCtaButton, groupImpressions, impressionsLottie, impressionsText);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. For
    // example, if impressions_text is absent, the message ends in id/impressions_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
