/*
 * Holds typed references for a message row whose root is a ConstraintLayout, including two nested
 * bindings for included sub-layouts. The static bind method walks eleven ids in a fixed order. For
 * inc_header and inc_tags it finds the included view and binds it at once with that layout's own
 * bind method. The first absent view, or any exception from a nested bind, stops the process
 * before the root is cast and the private constructor runs.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;
import com.quadator.community.custom.CommunityMessageReactionView;
import com.quadator.community.view.post.AttachmentsView;

public final class ItemExclusiveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttachmentsView attachmentsView;

  /**
   * A nested binding, not a view: its fields reach the header's children, and its getRoot returns
   * the view found under inc_header.
   */
  @NonNull
  public final ItemMessageHeaderBinding incHeader;

  @NonNull
  public final ItemCommunityMessageTagsBinding incTags;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLeftArrow;

  @NonNull
  public final CommunityMessageReactionView messageReaction;

  @NonNull
  public final AppCompatTextView timestamp;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvReferralCode;

  @NonNull
  public final AppCompatTextView tvReported;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Takes the nested bindings already built, so constructing this object does no lookups of its
   * own.
   */
  private ItemExclusiveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentsView attachmentsView, @NonNull ItemMessageHeaderBinding incHeader,
      @NonNull ItemCommunityMessageTagsBinding incTags, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivLeftArrow,
      @NonNull CommunityMessageReactionView messageReaction, @NonNull AppCompatTextView timestamp,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvReferralCode,
      @NonNull AppCompatTextView tvReported, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.attachmentsView = attachmentsView;
    this.incHeader = incHeader;
    this.incTags = incTags;
    this.ivArrow = ivArrow;
    this.ivLeftArrow = ivLeftArrow;
    this.messageReaction = messageReaction;
    this.timestamp = timestamp;
    this.tvMessage = tvMessage;
    this.tvReferralCode = tvReferralCode;
    this.tvReported = tvReported;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups search below rootView only. A root that is not a ConstraintLayout throws
   * ClassCastException at the final cast, after every lookup and both nested binds succeeded.
   */
  @NonNull
  public static ItemExclusiveMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the throw, with id holding the view that was
    // missing at that point in the order.
    missingId: {
      id = R.id.attachments_view;
      AttachmentsView attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.inc_header;
      // Typed as plain View because only the included layout's binding is kept, not the view
      // itself.
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // The header is bound at once, so a view missing inside it throws from
      // ItemMessageHeaderBinding.bind with that inner view's name, and iv_arrow and every later id
      // are never searched.
      ItemMessageHeaderBinding binding_incHeader = ItemMessageHeaderBinding.bind(incHeader);

      id = R.id.inc_tags;
      View incTags = ViewBindings.findChildViewById(rootView, id);
      if (incTags == null) {
        break missingId;
      }
      // Bound in place like the header; anything ItemCommunityMessageTagsBinding.bind throws
      // leaves this method before iv_arrow is looked up.
      ItemCommunityMessageTagsBinding binding_incTags = ItemCommunityMessageTagsBinding.bind(incTags);

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      AppCompatImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.message_reaction;
      CommunityMessageReactionView messageReaction = ViewBindings.findChildViewById(rootView, id);
      if (messageReaction == null) {
        break missingId;
      }

      id = R.id.timestamp;
      AppCompatTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      AppCompatTextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_reported;
      AppCompatTextView tvReported = ViewBindings.findChildViewById(rootView, id);
      if (tvReported == null) {
        break missingId;
      }

      id = R.id.view_container;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new ItemExclusiveMessageBinding((ConstraintLayout) rootView, attachmentsView,
          binding_incHeader, binding_incTags, ivArrow, ivLeftArrow, messageReaction, timestamp,
          tvMessage, tvReferralCode, tvReported, viewContainer);
    }
    // For example, if timestamp is missing, id still equals R.id.timestamp here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
