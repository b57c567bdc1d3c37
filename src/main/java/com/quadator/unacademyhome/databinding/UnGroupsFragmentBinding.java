/*
 * Binds the un_groups_fragment layout, exposing its UnEpoxyRecyclerView and its invite icon as
 * typed fields of one object. inflate builds the tree and passes its root to bind, which checks
 * both children in order and throws with the name of the first one that is missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.unacademyhome.R;

public final class UnGroupsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView groupRecyclerview;

  @NonNull
  public final AppCompatImageView inviteIcon;

  private UnGroupsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull UnEpoxyRecyclerView groupRecyclerview, @NonNull AppCompatImageView inviteIcon) {
    this.rootView = rootView;
    this.groupRecyclerview = groupRecyclerview;
    this.inviteIcon = inviteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.un_groups_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnGroupsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // id is set before every lookup, so a break leaves it holding the id that was not found; if
    // both views are missing, only group_recyclerview is reported.
    missingId: {
      id = R.id.group_recyclerview;
      UnEpoxyRecyclerView groupRecyclerview = rootView.findViewById(id);
      if (groupRecyclerview == null) {
        break missingId;
      }

      id = R.id.invite_icon;
      AppCompatImageView inviteIcon = rootView.findViewById(id);
      if (inviteIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UnGroupsFragmentBinding((LinearLayout) rootView, groupRecyclerview, inviteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
