/*
 * Holds typed references for the profile_action_item_layout layout. Its container is the root
 * itself, and a divider, logo and title are found by ID. inflate builds the tree and passes it to
 * bind. bind fills the container directly from the root, then checks the other three IDs in order
 * and throws a NullPointerException naming the first one missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ProfileActionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout profileActionContainer;

  @NonNull
  public final View profileActionDivider;

  @NonNull
  public final AppCompatImageView profileActionLogo;

  @NonNull
  public final AppCompatTextView profileActionTitle;

  private ProfileActionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileActionContainer, @NonNull View profileActionDivider,
      @NonNull AppCompatImageView profileActionLogo, @NonNull AppCompatTextView profileActionTitle) {
    this.rootView = rootView;
    this.profileActionContainer = profileActionContainer;
    this.profileActionDivider = profileActionDivider;
    this.profileActionLogo = profileActionLogo;
    this.profileActionTitle = profileActionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only sets LayoutParams type, and addView below runs
    // when asked.
    View root = inflater.inflate(R.layout.profile_action_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActionItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Taken from the root with no ID check, so it cannot trigger the missing-view error. id is
      // still unset here and is assigned before the first lookup that can fail.
      ConstraintLayout profileActionContainer = (ConstraintLayout) rootView;

      id = R.id.profile_action_divider;
      View profileActionDivider = rootView.findViewById(id);
      if (profileActionDivider == null) {
        break missingId;
      }

      id = R.id.profile_action_logo;
      AppCompatImageView profileActionLogo = (AppCompatImageView) rootView.findViewById(id);
      if (profileActionLogo == null) {
        break missingId;
      }

      id = R.id.profile_action_title;
      AppCompatTextView profileActionTitle = (AppCompatTextView) rootView.findViewById(id);
      if (profileActionTitle == null) {
        break missingId;
      }

      // Reached after the three lookups succeed. The root is passed both as rootView and as the
      // container.
      return new ProfileActionItemLayoutBinding((ConstraintLayout) rootView,
          profileActionContainer, profileActionDivider, profileActionLogo, profileActionTitle);
    }
    // id holds the failed ID, giving a readable name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
