/*
 * Binds a layout with a ConstraintLayout root to five required child views, plus a second field
 * that points at the root itself. bind checks the children in a fixed order: image, text,
 * try-example button, camera icon, then camera icon layout. It stops at the first lookup that
 * returns null and throws with that view's resource name. Otherwise every field is final and set
 * once through the private constructor.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class ViewAskANewDoubtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView askADoubtImage;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout askADoubtNonAI;

  @NonNull
  public final AppCompatTextView askADoubtText;

  @NonNull
  public final UnButtonNew buttonTryExample;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final LinearLayoutCompat cameraIconLayout;

  private ViewAskANewDoubtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView askADoubtImage, @NonNull ConstraintLayout askADoubtNonAI,
      @NonNull AppCompatTextView askADoubtText, @NonNull UnButtonNew buttonTryExample,
      @NonNull AppCompatImageView cameraIcon, @NonNull LinearLayoutCompat cameraIconLayout) {
    this.rootView = rootView;
    this.askADoubtImage = askADoubtImage;
    this.askADoubtNonAI = askADoubtNonAI;
    this.askADoubtText = askADoubtText;
    this.buttonTryExample = buttonTryExample;
    this.cameraIcon = cameraIcon;
    this.cameraIconLayout = cameraIconLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskANewDoubtBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the absent view for the
    // exception message below.
    int id;
    missingId: {
      id = R.id.ask_a_doubt_image;
      AppCompatImageView askADoubtImage = ViewBindings.findChildViewById(rootView, id);
      if (askADoubtImage == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even if later children are missing.
      ConstraintLayout askADoubtNonAI = (ConstraintLayout) rootView;

      id = R.id.askADoubtText;
      AppCompatTextView askADoubtText = ViewBindings.findChildViewById(rootView, id);
      if (askADoubtText == null) {
        break missingId;
      }

      // Each lookup casts to the declared widget type, so a view with the right id but another
      // class raises ClassCastException rather than the missing-id error.
      id = R.id.button_try_example;
      UnButtonNew buttonTryExample = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryExample == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      AppCompatImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.camera_icon_layout;
      LinearLayoutCompat cameraIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraIconLayout == null) {
        break missingId;
      }

      return new ViewAskANewDoubtBinding((ConstraintLayout) rootView, askADoubtImage,
          askADoubtNonAI, askADoubtText, buttonTryExample, cameraIcon, cameraIconLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
