/*
 * Binds the profile screen's LinearLayout root to its divider, horizontal loader, Epoxy recycler
 * view, swipe-refresh layout and toolbar. inflate builds the view tree from
 * R.layout.profile_fragment, optionally adds it to a parent, then hands it to bind. bind resolves
 * each child by id and throws a NullPointerException naming the first one it cannot find. Callers
 * either inflate a new tree or bind one that already exists.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.ProfileToolBar;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.profile.R;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * parent is passed to inflate only so the layout's root gets matching layout params. Attaching
   * is done separately with addView, and when attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups follow field order, dividerProfile first and profile_toolbar last. The cast to
    // LinearLayout on success means this binding only fits a layout whose root is a LinearLayout.
    missingId: {
      id = R.id.dividerProfile;
      View dividerProfile = ViewBindings.findChildViewById(rootView, id);
      if (dividerProfile == null) {
        break missingId;
      }

      id = R.id.profile_progress_bar;
      UnHorizontalLoader profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.profile_recyclerview;
      UnEpoxyRecyclerView profileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerview == null) {
        break missingId;
      }

      id = R.id.profile_swipe_referesh;
      SwipeRefreshLayout profileSwipeReferesh = ViewBindings.findChildViewById(rootView, id);
      if (profileSwipeReferesh == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      ProfileToolBar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      return new ProfileFragmentBinding((LinearLayout) rootView, dividerProfile, profileProgressBar,
          profileRecyclerview, profileSwipeReferesh, profileToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With the toolbar absent, the message is the fixed prefix followed by the full resource name
    // of R.id.profile_toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
