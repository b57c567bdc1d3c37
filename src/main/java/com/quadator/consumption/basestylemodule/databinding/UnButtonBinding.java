/*
 * Gives typed access to the un_button layout: a Group, three dot ImageViews, a Button and the
 * root. inflate builds the tree and passes its root to bind. bind looks up five children by ID,
 * takes root straight from the root view, and throws on the first missing child. The root field
 * and getRoot() return the same object.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;

public final class UnButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group dotGroup;

  @NonNull
  public final ImageView dotOne;

  @NonNull
  public final ImageView dotThree;

  @NonNull
  public final ImageView dotTwo;

  /**
   * Same object as rootView, because bind assigns it from the cast root and not from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button quadatorButton;

  private UnButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Group dotGroup,
      @NonNull ImageView dotOne, @NonNull ImageView dotThree, @NonNull ImageView dotTwo,
      @NonNull ConstraintLayout root, @NonNull Button quadatorButton) {
    this.rootView = rootView;
    this.dotGroup = dotGroup;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
    this.root = root;
    this.quadatorButton = quadatorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The addView call below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.un_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and the first null leaves id on the failing ID. A layout
    // lacking dot_three but holding dot_group and dot_one therefore reports dot_three and never
    // searches dot_two or quadator_button.
    missingId: {
      id = R.id.dot_group;
      Group dotGroup = ViewBindings.findChildViewById(rootView, id);
      if (dotGroup == null) {
        break missingId;
      }

      id = R.id.dot_one;
      ImageView dotOne = ViewBindings.findChildViewById(rootView, id);
      if (dotOne == null) {
        break missingId;
      }

      id = R.id.dot_three;
      ImageView dotThree = ViewBindings.findChildViewById(rootView, id);
      if (dotThree == null) {
        break missingId;
      }

      id = R.id.dot_two;
      ImageView dotTwo = ViewBindings.findChildViewById(rootView, id);
      if (dotTwo == null) {
        break missingId;
      }

      // No lookup is needed for the root. The cast runs before the quadator_button lookup, so a
      // wrong root type throws ClassCastException first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.quadator_button;
      Button quadatorButton = ViewBindings.findChildViewById(rootView, id);
      if (quadatorButton == null) {
        break missingId;
      }

      return new UnButtonBinding((ConstraintLayout) rootView, dotGroup, dotOne, dotThree, dotTwo,
          root, quadatorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
