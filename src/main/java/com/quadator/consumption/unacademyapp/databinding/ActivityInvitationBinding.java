/*
 * Binds the invitation layout, a LinearLayout root holding a heading, an invite button and a
 * dismiss view. inflate builds the layout and then calls bind. bind checks three child ids in
 * order and throws with the name of the first one missing. activityInvitation is the root itself,
 * so it and getRoot return the same object.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityInvitation;

  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final Button inviteBtn;

  @NonNull
  public final TextView textHead;

  private ActivityInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityInvitation, @NonNull TextView dismissBtn,
      @NonNull Button inviteBtn, @NonNull TextView textHead) {
    this.rootView = rootView;
    this.activityInvitation = activityInvitation;
    this.dismissBtn = dismissBtn;
    this.inviteBtn = inviteBtn;
    this.textHead = textHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and a null parent then fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails before any id is checked.
      LinearLayout activityInvitation = (LinearLayout) rootView;

      id = R.id.dismiss_btn;
      TextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      // The generic lookup's result is assigned to Button, so the element with this id must be a
      // Button or a subclass, or the assignment throws ClassCastException.
      Button inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.text_head;
      TextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      return new ActivityInvitationBinding((LinearLayout) rootView, activityInvitation, dismissBtn,
          inviteBtn, textHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
