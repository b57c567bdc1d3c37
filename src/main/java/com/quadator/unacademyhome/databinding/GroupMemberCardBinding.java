/*
 * Binds the group member card layout, whose root is an UnShadowCard holding an avatar, an inactive
 * overlay view, and name, points and status texts. bind looks each child up by id in order and
 * also exposes the root a second time as groupMemberContainer. It throws a NullPointerException
 * naming the first missing id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UaConcentricImageView;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.unacademyhome.R;

public final class GroupMemberCardBinding implements ViewBinding {
  @NonNull
  private final UnShadowCard rootView;

  @NonNull
  public final UaConcentricImageView groupMemberAvatar;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final UnShadowCard groupMemberContainer;

  /**
   * Typed as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View groupMemberInactiveOverlay;

  @NonNull
  public final AppCompatTextView groupMemberName;

  @NonNull
  public final AppCompatTextView groupMemberPoints;

  @NonNull
  public final AppCompatTextView groupMemberStatus;

  private GroupMemberCardBinding(@NonNull UnShadowCard rootView,
      @NonNull UaConcentricImageView groupMemberAvatar, @NonNull UnShadowCard groupMemberContainer,
      @NonNull View groupMemberInactiveOverlay, @NonNull AppCompatTextView groupMemberName,
      @NonNull AppCompatTextView groupMemberPoints,
      @NonNull AppCompatTextView groupMemberStatus) {
    this.rootView = rootView;
    this.groupMemberAvatar = groupMemberAvatar;
    this.groupMemberContainer = groupMemberContainer;
    this.groupMemberInactiveOverlay = groupMemberInactiveOverlay;
    this.groupMemberName = groupMemberName;
    this.groupMemberPoints = groupMemberPoints;
    this.groupMemberStatus = groupMemberStatus;
  }

  @Override
  @NonNull
  public UnShadowCard getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, overlay, name, points, status. If name and status are both absent, the
    // message names group_member_name.
    missingId: {
      id = R.id.group_member_avatar;
      UaConcentricImageView groupMemberAvatar = rootView.findViewById(id);
      if (groupMemberAvatar == null) {
        break missingId;
      }

      // This cast sits between lookups. With the avatar present, a root that is not an
      // UnShadowCard throws a ClassCastException before the overlay is checked. With the avatar
      // missing, the avatar's NullPointerException comes first.
      UnShadowCard groupMemberContainer = (UnShadowCard) rootView;
      id = R.id.group_member_inactive_overlay;
      View groupMemberInactiveOverlay = rootView.findViewById(id);
      if (groupMemberInactiveOverlay == null) {
        break missingId;
      }

      id = R.id.group_member_name;
      AppCompatTextView groupMemberName = rootView.findViewById(id);
      if (groupMemberName == null) {
        break missingId;
      }

      id = R.id.group_member_points;
      AppCompatTextView groupMemberPoints = rootView.findViewById(id);
      if (groupMemberPoints == null) {
        break missingId;
      }

      id = R.id.group_member_status;
      AppCompatTextView groupMemberStatus = rootView.findViewById(id);
      if (groupMemberStatus == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object and cannot fail once that one has
      // passed.
      return new GroupMemberCardBinding((UnShadowCard) rootView, groupMemberAvatar,
          groupMemberContainer, groupMemberInactiveOverlay, groupMemberName, groupMemberPoints,
          groupMemberStatus);
    }
    // id holds whichever lookup broke out; the container cast never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
