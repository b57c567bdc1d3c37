/*
 * Binds the profile_locked_activity_layout resource, a LinearLayout root with one
 * AppCompatImageView, to typed references. inflate creates the tree, and bind resolves the single
 * image by ID, throwing with its resource name if it is absent.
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

import com.quadator.unacademyhome.R;

public final class ProfileLockedActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView lockedImg;

  private ProfileLockedActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView lockedImg) {
    this.rootView = rootView;
    this.lockedImg = lockedImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLockedActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLockedActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; the addView that follows does the
    // attaching.
    View root = inflater.inflate(R.layout.profile_locked_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLockedActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break here always means locked_img itself is missing, so the
      // message below names locked_img.
      id = R.id.locked_img;
      AppCompatImageView lockedImg = rootView.findViewById(id);
      if (lockedImg == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if rootView has another type, even when
      // locked_img is found.
      return new ProfileLockedActivityLayoutBinding((LinearLayout) rootView, lockedImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
