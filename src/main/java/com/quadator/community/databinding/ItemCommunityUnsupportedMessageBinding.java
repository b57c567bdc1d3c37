/*
 * Binds a MaterialCardView root with an icon image and a text view, each found by id once in bind.
 * The icon is checked before the text. The first missing one is named in the thrown exception; on
 * success both fields are set.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadator.community.R;

public final class ItemCommunityUnsupportedMessageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final AppCompatTextView tvInfoText;

  private ItemCommunityUnsupportedMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivInfoIcon, @NonNull AppCompatTextView tvInfoText) {
    this.rootView = rootView;
    this.ivInfoIcon = ivInfoIcon;
    this.tvInfoText = tvInfoText;
  }

  /**
   * Returns the card root with its specific type, which narrows the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityUnsupportedMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_info_icon;
      AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.tv_info_text;
      AppCompatTextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      // The cast assumes the bound root is a MaterialCardView; a root of another type throws
      // ClassCastException.
      return new ItemCommunityUnsupportedMessageBinding((MaterialCardView) rootView, ivInfoIcon,
          tvInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
