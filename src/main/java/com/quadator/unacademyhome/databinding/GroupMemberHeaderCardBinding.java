/*
 * Binds the group member header layout, a FrameLayout root with one required overlay view. The
 * inflate overloads delegate to bind, which finds the overlay by id and returns the holder. If the
 * overlay is missing, bind throws a NullPointerException naming group_header_inactive_overlay.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class GroupMemberHeaderCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any view type that carries this id.
   */
  @NonNull
  public final View groupHeaderInactiveOverlay;

  private GroupMemberHeaderCardBinding(@NonNull FrameLayout rootView,
      @NonNull View groupHeaderInactiveOverlay) {
    this.rootView = rootView;
    this.groupHeaderInactiveOverlay = groupHeaderInactiveOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here. addView below attaches the root when
    // asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.group_member_header_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberHeaderCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_header_inactive_overlay;
      View groupHeaderInactiveOverlay = rootView.findViewById(id);
      if (groupHeaderInactiveOverlay == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new GroupMemberHeaderCardBinding((FrameLayout) rootView, groupHeaderInactiveOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
