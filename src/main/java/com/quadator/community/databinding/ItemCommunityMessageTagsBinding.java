/*
 * Binds a layout holding two included sub-layouts and one text view. bind finds each child in a
 * fixed order and passes each included view to that layout's own binding, so its inner views are
 * resolved too, then stores the results in final fields.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;

public final class ItemCommunityMessageTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCommunityPostDateBinding incDate;

  @NonNull
  public final ItemCommunityPostNewMessageBinding incNewMessage;

  @NonNull
  public final AppCompatTextView tvTopReachedMessage;

  private ItemCommunityMessageTagsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCommunityMessageTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_date;
      // Looked up as a plain View, since the nested binding's bind does its own typed lookups
      // inside this subtree.
      View incDate = ViewBindings.findChildViewById(rootView, id);
      if (incDate == null) {
        break missingId;
      }
      // This nested bind runs before tv_top_reached_message is checked, so an error raised inside
      // it is reported first.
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

      return new ItemCommunityMessageTagsBinding((ConstraintLayout) rootView, binding_incDate,
          binding_incNewMessage, tvTopReachedMessage);
    }
    // id is the lookup that failed: if inc_new_message is absent, id is R.id.inc_new_message and
    // tv_top_reached_message was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
