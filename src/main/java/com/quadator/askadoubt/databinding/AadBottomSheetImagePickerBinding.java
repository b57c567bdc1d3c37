/*
 * Binds the image picker bottom sheet: a continue button, a heading, two ShapeableImageView
 * question images each paired with an UnToggleView, and a top indicator, all under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and hands it to bind.
 * bind checks all seven children in a fixed order and throws on the first missing one, so a
 * returned binding never holds a null field. The views are reached through public final fields,
 * and getRoot gives the ConstraintLayout.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class AadBottomSheetImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew continueButton;

  @NonNull
  public final AppCompatTextView imagePickerHeading;

  @NonNull
  public final ShapeableImageView imageQuestionOne;

  @NonNull
  public final ShapeableImageView imageQuestionTwo;

  @NonNull
  public final UnToggleView toggleOptionOne;

  @NonNull
  public final UnToggleView toggleOptionTwo;

  @NonNull
  public final View topIndicator;

  private AadBottomSheetImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew continueButton, @NonNull AppCompatTextView imagePickerHeading,
      @NonNull ShapeableImageView imageQuestionOne, @NonNull ShapeableImageView imageQuestionTwo,
      @NonNull UnToggleView toggleOptionOne, @NonNull UnToggleView toggleOptionTwo,
      @NonNull View topIndicator) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.imagePickerHeading = imagePickerHeading;
    this.imageQuestionOne = imageQuestionOne;
    this.imageQuestionTwo = imageQuestionTwo;
    this.toggleOptionOne = toggleOptionOne;
    this.toggleOptionTwo = toggleOptionTwo;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AadBottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only supplies layout params. The manual addView below does the
    // attaching, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.aad_bottom_sheet_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AadBottomSheetImagePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Seven lookups run from continue_button through top_indicator. Each one overwrites id before
    // it searches, so a break always leaves id set to the view that was not found.
    missingId: {
      id = R.id.continue_button;
      UnButtonNew continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.image_picker_heading;
      AppCompatTextView imagePickerHeading = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerHeading == null) {
        break missingId;
      }

      id = R.id.image_question_one;
      ShapeableImageView imageQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (imageQuestionOne == null) {
        break missingId;
      }

      id = R.id.image_question_two;
      ShapeableImageView imageQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageQuestionTwo == null) {
        break missingId;
      }

      id = R.id.toggle_option_one;
      // The two toggles are looked up separately. If both are missing, the exception names only
      // toggle_option_one, because the block is left at the first failure.
      UnToggleView toggleOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (toggleOptionOne == null) {
        break missingId;
      }

      id = R.id.toggle_option_two;
      UnToggleView toggleOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (toggleOptionTwo == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, after all
      // seven children have already been found.
      return new AadBottomSheetImagePickerBinding((ConstraintLayout) rootView, continueButton,
          imagePickerHeading, imageQuestionOne, imageQuestionTwo, toggleOptionOne, toggleOptionTwo,
          topIndicator);
    }
    // For example, with every view present except image_question_two, id holds
    // R.id.image_question_two here. getResourceName then gives its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
