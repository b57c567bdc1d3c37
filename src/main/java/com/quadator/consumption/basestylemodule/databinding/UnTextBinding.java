/*
 * Gives typed access to the un_text layout: a Group, three dot ImageViews, an icon, a LinearLayout
 * text container, a TextView and the root. inflate creates the tree and hands its root to bind.
 * bind checks seven children by ID in a fixed order and throws on the first one absent. The root
 * field is the cast root view, so it and getRoot() are the same object.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;

public final class UnTextBinding implements ViewBinding {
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
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textItem;

  private UnTextBinding(@NonNull ConstraintLayout rootView, @NonNull Group dotGroup,
      @NonNull ImageView dotOne, @NonNull ImageView dotThree, @NonNull ImageView dotTwo,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout root,
      @NonNull LinearLayout textContainer, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.dotGroup = dotGroup;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
    this.icon = icon;
    this.root = root;
    this.textContainer = textContainer;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the view layout params from it without attaching. The
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.un_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnTextBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves the failing ID for the message.
    // With the dots present but icon absent, the error names the icon resource.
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

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast runs between the icon and text_container lookups, so a root of the wrong type
      // throws ClassCastException once the first five children are found, before text_container is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.text_item;
      // text_item is searched from the root, not within textContainer, so it only has to be
      // somewhere below the root.
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new UnTextBinding((ConstraintLayout) rootView, dotGroup, dotOne, dotThree, dotTwo, icon,
          root, textContainer, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
