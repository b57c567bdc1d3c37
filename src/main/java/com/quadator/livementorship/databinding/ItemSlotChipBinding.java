/*
 * Gives typed access to the views of the item_slot_chip layout: the root ConstraintLayout, which
 * also serves as container, a MaterialCardView content card, and the slot TextView. The inflate
 * overloads build the layout and pass it to bind. bind looks up content and then slot_text, and
 * throws naming the first id it cannot find.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quadator.livementorship.R;

public final class ItemSlotChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView slotText;

  private ItemSlotChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView content,
      @NonNull TextView slotText) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.slotText = slotText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating, and only if attachToParent is true, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.item_slot_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotChipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content;
      // The card is a child found by id, distinct from the root. A view with this id of another
      // type throws ClassCastException rather than the missing-view error.
      MaterialCardView content = (MaterialCardView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.slot_text;
      TextView slotText = (TextView) rootView.findViewById(id);
      if (slotText == null) {
        break missingId;
      }

      return new ItemSlotChipBinding((ConstraintLayout) rootView, container, content, slotText);
    }
    // Example: with content present and slot_text missing, id holds R.id.slot_text, so the
    // exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
