/*
 * Gives typed access to the group_invite_bottomsheet layout. It covers a nested confirmation
 * binding, a guideline, icon, sender and receiver images, title and description texts, a join
 * button, two Space views and a top indicator. inflate builds the tree, attaches it only on
 * request, and delegates to bind. bind resolves all eleven children by ID in declaration order,
 * wraps the confirmation container in its own binding, and passes everything to the private
 * constructor. Any absent child makes bind throw, so callers never get a binding with a missing
 * field.
 */
package com.quadator.unacademyhome.databinding;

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

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class GroupInviteBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // parent may be null only when attachToParent is false, because addView is called on it when
    // attaching. The inflater never attaches, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.group_invite_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInviteBottomsheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.confirmation_container;
      View confirmationContainer = rootView.findViewById(id);
      if (confirmationContainer == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ten lookups. If a later ID is missing,
      // this binding is dropped and the exception names that later ID.
      GroupInviteConfirmationBinding binding_confirmationContainer = GroupInviteConfirmationBinding.bind(confirmationContainer);

      id = R.id.guideline;
      // Guideline and Space only position other views and draw nothing, yet bind still requires
      // them, so removing them from the layout makes bind throw.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.invite_desc;
      AppCompatTextView inviteDesc = rootView.findViewById(id);
      if (inviteDesc == null) {
        break missingId;
      }

      id = R.id.invite_title;
      AppCompatTextView inviteTitle = rootView.findViewById(id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.join_group;
      UnButton joinGroup = rootView.findViewById(id);
      if (joinGroup == null) {
        break missingId;
      }

      id = R.id.receiver;
      AppCompatImageView receiver = rootView.findViewById(id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.sender;
      AppCompatImageView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      // Example: if every view up to sender is present but sender_horizontal_line is absent, id
      // holds R.id.sender_horizontal_line at the break, and sender_vertical_line and top_indicator
      // are never searched.
      id = R.id.sender_horizontal_line;
      Space senderHorizontalLine = rootView.findViewById(id);
      if (senderHorizontalLine == null) {
        break missingId;
      }

      id = R.id.sender_vertical_line;
      Space senderVerticalLine = rootView.findViewById(id);
      if (senderVerticalLine == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, because several share a type:
      // three AppCompatImageView, two AppCompatTextView and two Space. Swapping two of the same
      // type would compile but bind the wrong views. A root that is not a ConstraintLayout throws
      // a ClassCastException.
      return new GroupInviteBottomsheetBinding((ConstraintLayout) rootView,
          binding_confirmationContainer, guideline, icon, inviteDesc, inviteTitle, joinGroup,
          receiver, sender, senderHorizontalLine, senderVerticalLine, topIndicator);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
