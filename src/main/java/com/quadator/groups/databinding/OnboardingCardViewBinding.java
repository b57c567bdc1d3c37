/*
 * Binds a LinearLayout-rooted card with a button of the UnButtonNew type, description and heading
 * text, and an image. The caller hands the inflated root to bind, which finds the four children by
 * id and returns a binding whose fields are all non-null, or throws. No inflate method exists
 * here, so the layout must be inflated elsewhere first.
 */
package com.quadator.groups.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.groups.R;

/**
 * Every field is public final and set once, so callers read views directly instead of calling
 * findViewById.
 */
public final class OnboardingCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnButtonNew buttonNew;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Private; bind is the sole constructor caller, and it passes only views it has already
   * null-checked.
   */
  private OnboardingCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull UnButtonNew buttonNew, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView heading, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.buttonNew = buttonNew;
    this.description = description;
    this.heading = heading;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Order is button_new, description, heading, image. The first null stops the search, and later
    // ids are never looked up.
    missingId: {
      id = R.id.button_new;
      // A view with id button_new that is not an UnButtonNew throws ClassCastException at this
      // assignment instead of reaching the missing-view error.
      UnButtonNew buttonNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonNew == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all children are found, so a root of another
      // class throws ClassCastException here.
      return new OnboardingCardViewBinding((LinearLayout) rootView, buttonNew, description, heading,
          image);
    }
    // The exception names the resource behind id, which is the first one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
