/*
 * Holds typed references to the views of the photo-crop layout: the crop image view, back, done,
 * rotate and try-again controls, a loader animation and a title. inflate builds
 * R.layout.fragment_aad_crop_doubt_photo and passes the root to bind. bind looks up ten required
 * children under the root and calls the private constructor only when all are present; otherwise
 * it throws a NullPointerException naming the first one missing. No included sub-layouts are
 * wrapped here, so every field is a view.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.askadoubt.R;
import com.quadator.askadoubt.ui.crop.AadCropImageView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;

public final class FragmentAadCropDoubtPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * A ConstraintLayout Group: a visibility set on it is applied to every view it references, so
   * the buttons it lists can be shown or hidden together.
   */
  @NonNull
  public final Group buttonGroup;

  /**
   * Typed as plain View, as is cameraTopView, so only View methods are available without a cast.
   */
  @NonNull
  public final View cameraBottomView;

  @NonNull
  public final View cameraTopView;

  @NonNull
  public final AadCropImageView cropDoubtImageView;

  @NonNull
  public final AppCompatImageView doneButton;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final AppCompatTextView rotateButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final UnComboButton tryAgainButton;

  /**
   * Private so that bind is the only entry point; it only stores what bind found.
   */
  private FragmentAadCropDoubtPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull Group buttonGroup,
      @NonNull View cameraBottomView, @NonNull View cameraTopView,
      @NonNull AadCropImageView cropDoubtImageView, @NonNull AppCompatImageView doneButton,
      @NonNull LottieAnimationView loader, @NonNull AppCompatTextView rotateButton,
      @NonNull AppCompatTextView titleText, @NonNull UnComboButton tryAgainButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonGroup = buttonGroup;
    this.cameraBottomView = cameraBottomView;
    this.cameraTopView = cameraTopView;
    this.cropDoubtImageView = cropDoubtImageView;
    this.doneButton = doneButton;
    this.loader = loader;
    this.rotateButton = rotateButton;
    this.titleText = titleText;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadCropDoubtPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the root is added afterwards, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_aad_crop_doubt_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadCropDoubtPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups follow field order, so with both back_button and loader missing, the message names
    // back_button.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_group;
      Group buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.camera_bottom_view;
      View cameraBottomView = ViewBindings.findChildViewById(rootView, id);
      if (cameraBottomView == null) {
        break missingId;
      }

      id = R.id.camera_top_view;
      View cameraTopView = ViewBindings.findChildViewById(rootView, id);
      if (cameraTopView == null) {
        break missingId;
      }

      id = R.id.crop_doubt_image_view;
      AadCropImageView cropDoubtImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropDoubtImageView == null) {
        break missingId;
      }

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

      id = R.id.try_again_button;
      UnComboButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all ten lookups have succeeded, so a
      // missing child is reported before a wrong root type would be.
      return new FragmentAadCropDoubtPhotoBinding((ConstraintLayout) rootView, backButton,
          buttonGroup, cameraBottomView, cameraTopView, cropDoubtImageView, doneButton, loader,
          rotateButton, titleText, tryAgainButton);
    }
    // id still holds the failed lookup's id; getResourceName gives a name like
    // package:id/back_button, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
