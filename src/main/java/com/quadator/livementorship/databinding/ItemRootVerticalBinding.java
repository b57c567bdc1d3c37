/*
 * Gives typed access to the views of the item_root_vertical layout: the root ConstraintLayout,
 * which also serves as container, a bottom spacer view, a MaterialCardView content card, an icon
 * ImageView and a title TextView. The inflate overloads build the layout and pass it to bind. bind
 * checks the children in a fixed order and throws at the first missing id, so a holder only exists
 * when every child was found.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quadator.livementorship.R;

public final class ItemRootVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private ItemRootVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView content,
      @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.container = container;
    this.content = content;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRootVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent can still supply layout params, then
    // attaches by hand. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_root_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRootVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The root cast comes after the bottom_space lookup. A missing bottom_space is therefore
      // reported as a missing id before a wrongly typed root could raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content;
      // A view with id content that is not a MaterialCardView throws ClassCastException here, not
      // the missing-view exception.
      MaterialCardView content = (MaterialCardView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemRootVerticalBinding((ConstraintLayout) rootView, bottomSpace, container,
          content, iconImage, titleText);
    }
    // Example: if bottom_space, content and icon_image are found but title_text is absent, id was
    // last set to R.id.title_text, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
