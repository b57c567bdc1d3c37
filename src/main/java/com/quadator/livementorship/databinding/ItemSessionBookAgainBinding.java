/*
 * Gives typed access to the views of the item_session_book_again layout, whose root is a
 * MaterialCardView rather than a ConstraintLayout. The root also serves as container. The children
 * are an avatar CircleImageView, a book-again Button, and subtitle and title TextViews. The
 * inflate overloads build the layout and pass it to bind. bind resolves each child by id, and if
 * any is missing it throws naming the first one not found.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quadator.livementorship.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSessionBookAgainBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns a card and bind casts the root to that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final Button bookAgainButton;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ItemSessionBookAgainBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView avatarImage, @NonNull Button bookAgainButton,
      @NonNull MaterialCardView container, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bookAgainButton = bookAgainButton;
    this.container = container;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBookAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBookAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params still apply, and adds the
    // view to parent only when attachToParent is true. A null parent in that case makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_session_book_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBookAgainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The avatar and button lookups run before the root cast. A missing avatar_image is
      // therefore reported by id even when the root is not a MaterialCardView.
      id = R.id.avatar_image;
      CircleImageView avatarImage = (CircleImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.book_again_button;
      // A view with this id must be a Button; any other type throws ClassCastException here.
      Button bookAgainButton = (Button) rootView.findViewById(id);
      if (bookAgainButton == null) {
        break missingId;
      }

      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemSessionBookAgainBinding((MaterialCardView) rootView, avatarImage, bookAgainButton,
          container, subtitleText, titleText);
    }
    // Example: if avatar_image and book_again_button are found but subtitle_text is missing, id
    // holds R.id.subtitle_text, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
