/*
 * Holds typed references to the views of the camera screen layout so callers reach them without
 * repeated id lookups. A caller either uses inflate, which builds R.layout.fragment_aad_camera and
 * then runs bind, or passes an already inflated root straight to bind. bind finds each required
 * child under the root and wraps the two included sub-layouts in their own binding objects. Only
 * then does it call the private constructor, so an instance exists only when every view was found;
 * a missing child ends binding with a NullPointerException naming that view's resource id.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadator.askadoubt.R;

public final class FragmentAadCameraBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aboutButton;

  @NonNull
  public final Space cameraBottomView;

  @NonNull
  public final AppCompatImageView cameraButton;

  /**
   * Holds the nested binding for the included prompt layout rather than its root View, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final ViewItemAadCardPromptErrorBinding cameraCardPromptGroup;

  @NonNull
  public final AppCompatImageView cameraGrid;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView flashButton;

  @NonNull
  public final AppCompatTextView galleryButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final MaterialCardView previewViewCard;

  @NonNull
  public final AppCompatTextView toolBarText;

  /**
   * Like cameraCardPromptGroup, this is the binding object of an included layout, not the View
   * itself.
   */
  @NonNull
  public final ViewTrySampleFlowBinding trySampleFlow;

  /**
   * Private so that bind is the only way to build an instance; it just stores the references and
   * checks nothing itself.
   */
  private FragmentAadCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aboutButton, @NonNull Space cameraBottomView,
      @NonNull AppCompatImageView cameraButton,
      @NonNull ViewItemAadCardPromptErrorBinding cameraCardPromptGroup,
      @NonNull AppCompatImageView cameraGrid, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView flashButton, @NonNull AppCompatTextView galleryButton,
      @NonNull PreviewView previewView, @NonNull MaterialCardView previewViewCard,
      @NonNull AppCompatTextView toolBarText, @NonNull ViewTrySampleFlowBinding trySampleFlow) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.cameraBottomView = cameraBottomView;
    this.cameraButton = cameraButton;
    this.cameraCardPromptGroup = cameraCardPromptGroup;
    this.cameraGrid = cameraGrid;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.previewView = previewView;
    this.previewViewCard = previewViewCard;
    this.toolBarText = toolBarText;
    this.trySampleFlow = trySampleFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadCameraBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root still receives layout params from parent,
    // then adds it by hand when asked; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_aad_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with all twelve ids below among its descendants;
   * the cast happens only after every lookup succeeds, so a missing child is reported before a
   * wrong root type would raise ClassCastException.
   */
  @NonNull
  public static FragmentAadCameraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, so if both about_button and camera_button are absent, the
    // message names about_button.
    missingId: {
      id = R.id.about_button;
      AppCompatImageView aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.camera_bottom_view;
      Space cameraBottomView = ViewBindings.findChildViewById(rootView, id);
      if (cameraBottomView == null) {
        break missingId;
      }

      id = R.id.camera_button;
      AppCompatImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.camera_card_prompt_group;
      View cameraCardPromptGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraCardPromptGroup == null) {
        break missingId;
      }
      // The found view is handed to its own binding class, and the resulting binding, not the raw
      // View, is what the constructor receives.
      ViewItemAadCardPromptErrorBinding cameraCardPromptGroupBinding = ViewItemAadCardPromptErrorBinding.bind(cameraCardPromptGroup);

      id = R.id.camera_grid;
      AppCompatImageView cameraGrid = ViewBindings.findChildViewById(rootView, id);
      if (cameraGrid == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flash_button;
      AppCompatTextView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      AppCompatTextView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.preview_view_card;
      MaterialCardView previewViewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewViewCard == null) {
        break missingId;
      }

      id = R.id.tool_bar_text;
      AppCompatTextView toolBarText = ViewBindings.findChildViewById(rootView, id);
      if (toolBarText == null) {
        break missingId;
      }

      id = R.id.try_sample_flow;
      View trySampleFlow = ViewBindings.findChildViewById(rootView, id);
      if (trySampleFlow == null) {
        break missingId;
      }
      ViewTrySampleFlowBinding trySampleFlowBinding = ViewTrySampleFlowBinding.bind(trySampleFlow);

      return new FragmentAadCameraBinding((ConstraintLayout) rootView, aboutButton, cameraBottomView,
          cameraButton, cameraCardPromptGroupBinding, cameraGrid, closeButton, flashButton,
          galleryButton, previewView, previewViewCard, toolBarText, trySampleFlowBinding);
    }
    // Reached only through a break, with id holding the last id tried; getResourceName turns it
    // into a readable name of the form package:id/about_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
