/*
 * Binds a profile_see_all_layout tree rooted at a ConstraintLayout and exposes its divider and
 * text views, with the root also exposed as profileSeeAllContainer. inflate creates the tree from
 * the resource and passes it to bind. bind resolves both children once and throws if either is
 * absent.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ProfileSeeAllLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView, so both fields point to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout profileSeeAllContainer;

  @NonNull
  public final View profileSeeAllDivider;

  @NonNull
  public final AppCompatTextView profileSeeAllText;

  private ProfileSeeAllLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileSeeAllContainer, @NonNull View profileSeeAllDivider,
      @NonNull AppCompatTextView profileSeeAllText) {
    this.rootView = rootView;
    this.profileSeeAllContainer = profileSeeAllContainer;
    this.profileSeeAllDivider = profileSeeAllDivider;
    this.profileSeeAllText = profileSeeAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSeeAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSeeAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the view, not the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_see_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSeeAllLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // The root is cast first inside the block, so a root of another type throws
      // ClassCastException before either child lookup runs.
      final ConstraintLayout profileSeeAllContainer = (ConstraintLayout) rootView;

      id = R.id.profile_see_all_divider;
      View profileSeeAllDivider = rootView.findViewById(id);
      if (profileSeeAllDivider == null) {
        break missingId;
      }

      id = R.id.profile_see_all_text;
      AppCompatTextView profileSeeAllText = rootView.findViewById(id);
      if (profileSeeAllText == null) {
        break missingId;
      }

      return new ProfileSeeAllLayoutBinding((ConstraintLayout) rootView, profileSeeAllContainer,
          profileSeeAllDivider, profileSeeAllText);
    }
    // Reached only through break. id holds the failed lookup, either profile_see_all_divider or
    // profile_see_all_text, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
