/*
 * Binds a ConstraintLayout row that nests two other row layouts plus a text view. bind finds each
 * nested root by id and passes it to that layout's own bind, so incDate and incNewMessage are full
 * bindings of their children rather than bare views. The text view is looked up last. A missing
 * nested root is reported here, but a missing child inside a nested layout is thrown from the
 * nested bind and names that child instead.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;

public final class ItemCommunityPostTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCommunityPostDateBinding incDate;

  @NonNull
  public final ItemCommunityPostNewMessageBinding incNewMessage;

  @NonNull
  public final AppCompatTextView tvTopReachedMessage;

  private ItemCommunityPostTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommunityPostDateBinding incDate,
      @NonNull ItemCommunityPostNewMessageBinding incNewMessage,
      @NonNull AppCompatTextView tvTopReachedMessage) {
    this.rootView = rootView;
    this.incDate = incDate;
    this.incNewMessage = incNewMessage;
    this.tvTopReachedMessage = tvTopReachedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_date;
      View incDate = ViewBindings.findChildViewById(rootView, id);
      if (incDate == null) {
        break missingId;
      }
      // This runs before the inc_new_message lookup, so a missing child inside the date row throws
      // before the next nested root is checked.
      ItemCommunityPostDateBinding binding_incDate = ItemCommunityPostDateBinding.bind(incDate);

      id = R.id.inc_new_message;
      View incNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (incNewMessage == null) {
        break missingId;
      }
      ItemCommunityPostNewMessageBinding binding_incNewMessage = ItemCommunityPostNewMessageBinding.bind(incNewMessage);

      id = R.id.tv_top_reached_message;
      AppCompatTextView tvTopReachedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTopReachedMessage == null) {
        break missingId;
      }

      // The nested bindings wrap views that sit inside this root, so they share its view tree.
      return new ItemCommunityPostTagsBinding((ConstraintLayout) rootView, binding_incDate,
          binding_incNewMessage, tvTopReachedMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
