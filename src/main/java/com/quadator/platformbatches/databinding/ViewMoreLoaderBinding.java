/*
 * Wraps a loader layout whose root is a ConstraintLayout holding three dot images and a Group.
 * bind looks up the four children and, if any is absent, fails with the name of the first missing
 * id.
 */
package com.quadator.platformbatches.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.platformbatches.R;

public final class ViewMoreLoaderBinding implements ViewBinding {
  /**
   * The same object as the public root field; getRoot returns it typed as ConstraintLayout.
   */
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

  @NonNull
  public final ConstraintLayout root;

  private ViewMoreLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group dotGroup,
      @NonNull ImageView dotOne, @NonNull ImageView dotThree, @NonNull ImageView dotTwo,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.dotGroup = dotGroup;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreLoaderBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block. The id variable then still holds that view's
    // id, and the lookup order decides which id is reported.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It runs only
      // after all four children are found, so a missing child is reported before a wrong root
      // type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView is passed twice: once as the binding root and once as the root field.
      return new ViewMoreLoaderBinding((ConstraintLayout) rootView, dotGroup, dotOne, dotThree,
          dotTwo, root);
    }
    // Converts the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
