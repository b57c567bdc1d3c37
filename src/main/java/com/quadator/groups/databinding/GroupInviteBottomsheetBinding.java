/*
 * Binds the group_invite_bottomsheet layout. inflate builds the tree and calls bind, which
 * resolves eleven required children and returns them with the ConstraintLayout root. One child,
 * confirmation_container, is wrapped at once in a GroupInviteConfirmationBinding, so the
 * confirmation panel's views are reached through that nested binding. The rest include a guideline
 * and two Space views, which draw nothing but are required all the same. The first absent id in
 * lookup order ends bind with a NullPointerException naming it.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.groups.R;

public final class GroupInviteBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the confirmation_container child, so its lookups start from that container rather
   * than from this root.
   */
  @NonNull
  public final GroupInviteConfirmationBinding confirmationContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView inviteDesc;

  @NonNull
  public final AppCompatTextView inviteTitle;

  @NonNull
  public final UnButton joinGroup;

  @NonNull
  public final AppCompatImageView receiver;

  @NonNull
  public final AppCompatImageView sender;

  /**
   * Space views are required too; removing either from the layout makes bind fail even though they
   * draw nothing.
   */
  @NonNull
  public final Space senderHorizontalLine;

  @NonNull
  public final Space senderVerticalLine;

  @NonNull
  public final View topIndicator;

  private GroupInviteBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupInviteConfirmationBinding confirmationContainer, @NonNull Guideline guideline,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView inviteDesc,
      @NonNull AppCompatTextView inviteTitle, @NonNull UnButton joinGroup,
      @NonNull AppCompatImageView receiver, @NonNull AppCompatImageView sender,
      @NonNull Space senderHorizontalLine, @NonNull Space senderVerticalLine,
      @NonNull View topIndicator) {
    this.rootView = rootView;
    this.confirmationContainer = confirmationContainer;
    this.guideline = guideline;
    this.icon = icon;
    this.inviteDesc = inviteDesc;
    this.inviteTitle = inviteTitle;
    this.joinGroup = joinGroup;
    this.receiver = receiver;
    this.sender = sender;
    this.senderHorizontalLine = senderHorizontalLine;
    this.senderVerticalLine = senderVerticalLine;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInviteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only on request; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.group_invite_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInviteBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id for the error.
    int id;
    // Every success returns inside this labeled block, so the throw below runs only after a break,
    // with id left on the failed lookup.
    missingId: {
      id = R.id.confirmation_container;
      View confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }
      // The nested bind runs before the guideline lookup, and its own NullPointerException
      // propagates out of this method. For example, if the container lacks cancel_button, the
      // error names cancel_button even when icon is also absent here.
      GroupInviteConfirmationBinding binding_confirmationContainer = GroupInviteConfirmationBinding.bind(confirmationContainer);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.invite_desc;
      AppCompatTextView inviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (inviteDesc == null) {
        break missingId;
      }

      id = R.id.invite_title;
      AppCompatTextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.join_group;
      UnButton joinGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinGroup == null) {
        break missingId;
      }

      id = R.id.receiver;
      AppCompatImageView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.sender;
      AppCompatImageView sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.sender_horizontal_line;
      Space senderHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (senderHorizontalLine == null) {
        break missingId;
      }

      id = R.id.sender_vertical_line;
      Space senderVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (senderVerticalLine == null) {
        break missingId;
      }

      // top_indicator is the last lookup, so it is reported only when all ten earlier ids were
      // found.
      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new GroupInviteBottomsheetBinding((ConstraintLayout) rootView,
          binding_confirmationContainer, guideline, icon, inviteDesc, inviteTitle, joinGroup,
          receiver, sender, senderHorizontalLine, senderVerticalLine, topIndicator);
    }
    // Converts the failed int id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
