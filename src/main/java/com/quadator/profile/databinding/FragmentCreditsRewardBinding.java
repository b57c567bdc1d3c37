/*
 * Binds the fragment_credits_reward layout. inflate builds the views, and bind pulls out the
 * ev_rewards Epoxy list and the horizontal loader under a ConstraintLayout root. The resulting
 * fields are final and non-null, so callers can toggle the loader or fill the list without null
 * checks.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.profile.R;

public final class FragmentCreditsRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView evRewards;

  @NonNull
  public final UnHorizontalLoader viewLoading;

  private FragmentCreditsRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView evRewards, @NonNull UnHorizontalLoader viewLoading) {
    this.rootView = rootView;
    this.evRewards = evRewards;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credits_reward, parent, false);
    // When attachToParent is true, the root is added to parent as its last child before being
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsRewardBinding bind(@NonNull View rootView) {
    int id;
    // The loader is looked up only after the list was found, so a missing list stops at the first
    // check and reports ev_rewards.
    missingId: {
      id = R.id.ev_rewards;
      UnEpoxyRecyclerView evRewards = ViewBindings.findChildViewById(rootView, id);
      if (evRewards == null) {
        break missingId;
      }

      id = R.id.view_loading;
      UnHorizontalLoader viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new FragmentCreditsRewardBinding((ConstraintLayout) rootView, evRewards, viewLoading);
    }
    // Reached only through a break, so the thrown NullPointerException carries the resource name
    // of the first absent view instead of a bare null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
