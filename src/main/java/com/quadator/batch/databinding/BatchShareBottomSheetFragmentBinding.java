/*
 * Holds typed references to the views of a bottom sheet layout whose root is an
 * UnBottomSheetLayout: a banner image, an impressions row with a Lottie animation and text, an
 * Epoxy list and two buttons. Callers either inflate the layout through one of the inflate methods
 * or pass an already inflated root to bind. Both inflate paths end in bind, which looks up every
 * child by id and builds an instance only when all seven are present. The fields are final and set
 * once in the private constructor, so a binding always reflects the view tree it was built from.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.quadator.batch.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class BatchShareBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final LinearLayoutCompat impressionsLayout;

  @NonNull
  public final LottieAnimationView impressionsLottie;

  @NonNull
  public final AppCompatTextView impressionsText;

  @NonNull
  public final UnButtonNew knowMoreShareButton;

  @NonNull
  public final AppCompatImageView referralBannerImage;

  @NonNull
  public final UnEpoxyRecyclerView rvBatchReferralDescription;

  @NonNull
  public final UnButtonNew shareReferButton;

  private BatchShareBottomSheetFragmentBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull LinearLayoutCompat impressionsLayout,
      @NonNull LottieAnimationView impressionsLottie, @NonNull AppCompatTextView impressionsText,
      @NonNull UnButtonNew knowMoreShareButton, @NonNull AppCompatImageView referralBannerImage,
      @NonNull UnEpoxyRecyclerView rvBatchReferralDescription,
      @NonNull UnButtonNew shareReferButton) {
    this.rootView = rootView;
    this.impressionsLayout = impressionsLayout;
    this.impressionsLottie = impressionsLottie;
    this.impressionsText = impressionsText;
    this.knowMoreShareButton = knowMoreShareButton;
    this.referralBannerImage = referralBannerImage;
    this.rvBatchReferralDescription = rvBatchReferralDescription;
    this.shareReferButton = shareReferButton;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchShareBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from XML are not resolved against
    // any container, and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchShareBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because attaching here would make
    // inflate return the parent instead of the layout root, and bind needs the root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.batch_share_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchShareBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before searching, so after a break id still names the view that failed.
    // For example, if impressions_text and share_refer_button are both absent, the error names
    // impressions_text because it is checked first.
    missingId: {
      id = R.id.impressions_layout;
      LinearLayoutCompat impressionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (impressionsLayout == null) {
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

      id = R.id.know_more_share_button;
      UnButtonNew knowMoreShareButton = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreShareButton == null) {
        break missingId;
      }

      id = R.id.referral_banner_image;
      AppCompatImageView referralBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (referralBannerImage == null) {
        break missingId;
      }

      id = R.id.rv_batch_referral_description;
      UnEpoxyRecyclerView rvBatchReferralDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchReferralDescription == null) {
        break missingId;
      }

      id = R.id.share_refer_button;
      UnButtonNew shareReferButton = ViewBindings.findChildViewById(rootView, id);
      if (shareReferButton == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose top element is not an
      // UnBottomSheetLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      return new BatchShareBottomSheetFragmentBinding((UnBottomSheetLayout) rootView,
          impressionsLayout, impressionsLottie, impressionsText, knowMoreShareButton,
          referralBannerImage, rvBatchReferralDescription, shareReferButton);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // shows which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
