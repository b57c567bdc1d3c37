/*
 * Gives typed access to the views of the profile_fragment layout. inflate builds the layout and
 * hands its root to bind. bind looks up each required child by id, casts it and stores it in a
 * final field of a new binding, or throws naming the first id it cannot find. The root must be a
 * LinearLayout, and getRoot returns it so the caller can place it on screen.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.unacademyhome.R;
import com.quadator.unacademyhome.profile.customviews.ProfileToolBar;

public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out only by getRoot; it is the same object bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id without a cast.
   */
  @NonNull
  public final View dividerProfile;

  @NonNull
  public final UnHorizontalLoader profileProgressBar;

  @NonNull
  public final UnEpoxyRecyclerView profileRecyclerview;

  @NonNull
  public final SwipeRefreshLayout profileSwipeReferesh;

  @NonNull
  public final ProfileToolBar profileToolbar;

  private ProfileFragmentBinding(@NonNull LinearLayout rootView, @NonNull View dividerProfile,
      @NonNull UnHorizontalLoader profileProgressBar,
      @NonNull UnEpoxyRecyclerView profileRecyclerview,
      @NonNull SwipeRefreshLayout profileSwipeReferesh, @NonNull ProfileToolBar profileToolbar) {
    this.rootView = rootView;
    this.dividerProfile = dividerProfile;
    this.profileProgressBar = profileProgressBar;
    this.profileRecyclerview = profileRecyclerview;
    this.profileSwipeReferesh = profileSwipeReferesh;
    this.profileToolbar = profileToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs; parent still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first one not
    // found. Example: if profile_recyclerview is absent, the first two lookups succeed, and the
    // message names profile_recyclerview.
    missingId: {
      id = R.id.dividerProfile;
      View dividerProfile = rootView.findViewById(id);
      if (dividerProfile == null) {
        break missingId;
      }

      id = R.id.profile_progress_bar;
      UnHorizontalLoader profileProgressBar = (UnHorizontalLoader) rootView.findViewById(id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.profile_recyclerview;
      UnEpoxyRecyclerView profileRecyclerview = (UnEpoxyRecyclerView) rootView.findViewById(id);
      if (profileRecyclerview == null) {
        break missingId;
      }

      id = R.id.profile_swipe_referesh;
      SwipeRefreshLayout profileSwipeReferesh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (profileSwipeReferesh == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      ProfileToolBar profileToolbar = (ProfileToolBar) rootView.findViewById(id);
      if (profileToolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of the wrong class
      // fails with ClassCastException only at this point.
      return new ProfileFragmentBinding((LinearLayout) rootView, dividerProfile,
          profileProgressBar, profileRecyclerview, profileSwipeReferesh, profileToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
