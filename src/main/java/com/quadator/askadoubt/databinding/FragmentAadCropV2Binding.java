/*
 * Holds typed references to the views of the second crop layout: the crop image inside a card, the
 * close, done, retake and rotate controls, a loader with its hint text, and ConstraintLayout
 * helpers that position them. inflate builds R.layout.fragment_aad_crop_v2 and forwards the root
 * to bind. bind looks up fifteen required children under the root, wraps the included hint layout
 * in LayoutCameraHintBinding, and only then calls the private constructor. The first child not
 * found ends binding with a NullPointerException naming its id, so no partly filled instance is
 * returned.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.quadator.askadoubt.R;
import com.quadator.askadoubt.ui.crop.AadCropImageView;

public final class FragmentAadCropV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; a visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * A Guideline is a layout anchor, not visible content; moving it, for instance with
   * setGuidelinePercent, moves every view constrained to it.
   */
  @NonNull
  public final Guideline controlBottomGuideline;

  /**
   * A Barrier places itself at the outer edge of the views it references, so its position shifts
   * as those views change size or visibility.
   */
  @NonNull
  public final Barrier controlTopBarrier;

  @NonNull
  public final AadCropImageView cropImageView;

  @NonNull
  public final MaterialCardView cropImageViewLayout;

  /**
   * Binding of the included hint layout, built in bind from the found view, not the View itself.
   */
  @NonNull
  public final LayoutCameraHintBinding cropScreenHintLayout;

  @NonNull
  public final AppCompatImageView doneButton;

  @NonNull
  public final LottieAnimationView loader;

  /**
   * A second Group, kept apart from buttonGroup, whose visibility applies to the views it
   * references.
   */
  @NonNull
  public final Group loaderGroup;

  @NonNull
  public final AppCompatTextView loadingHintText;

  @NonNull
  public final AppCompatTextView retakeButton;

  @NonNull
  public final AppCompatTextView rotateButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores
   * references without checks.
   */
  private FragmentAadCropV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group buttonGroup, @NonNull AppCompatImageView closeButton,
      @NonNull Guideline controlBottomGuideline, @NonNull Barrier controlTopBarrier,
      @NonNull AadCropImageView cropImageView, @NonNull MaterialCardView cropImageViewLayout,
      @NonNull LayoutCameraHintBinding cropScreenHintLayout, @NonNull AppCompatImageView doneButton,
      @NonNull LottieAnimationView loader, @NonNull Group loaderGroup,
      @NonNull AppCompatTextView loadingHintText, @NonNull AppCompatTextView retakeButton,
      @NonNull AppCompatTextView rotateButton, @NonNull AppCompatTextView titleText,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.closeButton = closeButton;
    this.controlBottomGuideline = controlBottomGuideline;
    this.controlTopBarrier = controlTopBarrier;
    this.cropImageView = cropImageView;
    this.cropImageViewLayout = cropImageViewLayout;
    this.cropScreenHintLayout = cropScreenHintLayout;
    this.doneButton = doneButton;
    this.loader = loader;
    this.loaderGroup = loaderGroup;
    this.loadingHintText = loadingHintText;
    this.retakeButton = retakeButton;
    this.rotateButton = rotateButton;
    this.titleText = titleText;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadCropV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it still gets layout params from parent, then added by
    // hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_aad_crop_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadCropV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups follow field order, so if both button_group and top_guideline are missing, the
    // message names button_group.
    missingId: {
      id = R.id.button_group;
      Group buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.control_bottom_guideline;
      Guideline controlBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (controlBottomGuideline == null) {
        break missingId;
      }

      id = R.id.control_top_barrier;
      Barrier controlTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (controlTopBarrier == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      AadCropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.crop_image_view_layout;
      MaterialCardView cropImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropImageViewLayout == null) {
        break missingId;
      }

      id = R.id.crop_screen_hint_layout;
      View cropScreenHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropScreenHintLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding here, and that binding is what the
      // constructor stores.
      LayoutCameraHintBinding cropScreenHintLayoutBinding = LayoutCameraHintBinding.bind(cropScreenHintLayout);

      id = R.id.done_button;
      AppCompatImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_group;
      Group loaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderGroup == null) {
        break missingId;
      }

      id = R.id.loading_hint_text;
      AppCompatTextView loadingHintText = ViewBindings.findChildViewById(rootView, id);
      if (loadingHintText == null) {
        break missingId;
      }

      id = R.id.retake_button;
      AppCompatTextView retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      AppCompatTextView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all fifteen lookups have succeeded, so a wrong
      // root type surfaces as ClassCastException only when no child is missing.
      return new FragmentAadCropV2Binding((ConstraintLayout) rootView, buttonGroup, closeButton,
          controlBottomGuideline, controlTopBarrier, cropImageView, cropImageViewLayout,
          cropScreenHintLayoutBinding, doneButton, loader, loaderGroup, loadingHintText, retakeButton,
          rotateButton, titleText, topGuideline);
    }
    // Reached only by a break; id holds the id that was not found, and getResourceName renders it
    // as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
