/*
 * Binds an intro card layout to typed view references through the static bind method. That method
 * checks eight required children of the root in a fixed order and passes them with the root to the
 * private constructor. A null lookup ends the checks at once, and bind then throws a
 * NullPointerException whose message names that id, so no instance is ever built with a missing
 * view.
 */
package com.quadator.practice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.practice.R;

public final class CustomPracticeIntroCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final UnPillButton createPractice;

  @NonNull
  public final AppCompatTextView featureDescription;

  @NonNull
  public final AppCompatTextView featureTitle;

  /**
   * A ConstraintLayout Group, so a visibility change on it is applied by ConstraintLayout to every
   * view the group references.
   */
  @NonNull
  public final Group groupIntro;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView introIcon;

  @NonNull
  public final AppCompatTextView introText;

  private CustomPracticeIntroCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull UnPillButton createPractice,
      @NonNull AppCompatTextView featureDescription, @NonNull AppCompatTextView featureTitle,
      @NonNull Group groupIntro, @NonNull Guideline guideline, @NonNull AppCompatImageView introIcon,
      @NonNull AppCompatTextView introText) {
    this.rootView = rootView;
    this.background = background;
    this.createPractice = createPractice;
    this.featureDescription = featureDescription;
    this.featureTitle = featureTitle;
    this.groupIntro = groupIntro;
    this.guideline = guideline;
    this.introIcon = introIcon;
    this.introText = introText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPracticeIntroCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so only the first absent id is reported. For instance, if
    // create_practice and intro_text are both missing, id still holds R.id.create_practice when
    // the block is left and intro_text is never looked up.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.create_practice;
      UnPillButton createPractice = ViewBindings.findChildViewById(rootView, id);
      if (createPractice == null) {
        break missingId;
      }

      id = R.id.feature_description;
      AppCompatTextView featureDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_title;
      AppCompatTextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.group_intro;
      // Group and Guideline are helper views in the ConstraintLayout tree, so they are found by id
      // like any other child and are just as required.
      Group groupIntro = ViewBindings.findChildViewById(rootView, id);
      if (groupIntro == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.intro_icon;
      AppCompatImageView introIcon = ViewBindings.findChildViewById(rootView, id);
      if (introIcon == null) {
        break missingId;
      }

      id = R.id.intro_text;
      AppCompatTextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null; casting the root requires bind to receive
      // a ConstraintLayout, else ClassCastException is thrown.
      return new CustomPracticeIntroCardBinding((ConstraintLayout) rootView, background,
          createPractice, featureDescription, featureTitle, groupIntro, guideline, introIcon,
          introText);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // traced to its entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
