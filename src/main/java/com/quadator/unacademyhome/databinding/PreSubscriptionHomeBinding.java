/*
 * Binds the pre-subscription home screen, rooted in a RelativeLayout, to typed fields. The layout
 * holds a goal header and a feed nudge, each wrapped in its own nested binding, plus a recycler, a
 * loader and a swipe-to-refresh container. Both inflate overloads build
 * R.layout.pre_subscription_home and pass the root to bind. bind looks up the ids in order and
 * hands the header and nudge subtrees to their own bind methods. It throws a NullPointerException
 * naming the first missing id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.unacademyhome.R;

public final class PreSubscriptionHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its view must be a LinearLayout containing the header's own child ids, because
   * PreSubscriptionGoalHeaderBinding.bind casts it and checks each of those ids.
   */
  @NonNull
  public final PreSubscriptionGoalHeaderBinding header;

  @NonNull
  public final HomeFeedNudgeBinding homeFeedNudge;

  @NonNull
  public final UnEpoxyRecyclerView preSubRecycler;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPreSub;

  private PreSubscriptionHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull PreSubscriptionGoalHeaderBinding header, @NonNull HomeFeedNudgeBinding homeFeedNudge,
      @NonNull UnEpoxyRecyclerView preSubRecycler,
      @NonNull UnHorizontalLoader progressBarContainer,
      @NonNull SwipeRefreshLayout swipeRefreshPreSub) {
    this.rootView = rootView;
    this.header = header;
    this.homeFeedNudge = homeFeedNudge;
    this.preSubRecycler = preSubRecycler;
    this.progressBarContainer = progressBarContainer;
    this.swipeRefreshPreSub = swipeRefreshPreSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach; with no parent, the root's layout attributes get no
   * LayoutParams until it is added to a container.
   */
  @NonNull
  public static PreSubscriptionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root view is returned, adds it to parent only when asked,
   * then binds it.
   */
  @NonNull
  public static PreSubscriptionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pre_subscription_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreSubscriptionHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This nested bind can fail with its own exception, for example on a missing goal_header or
      // a header view that is not a LinearLayout. It then fails before the nudge or recycler ids
      // are tried.
      PreSubscriptionGoalHeaderBinding binding_header = PreSubscriptionGoalHeaderBinding.bind(header);

      id = R.id.home_feed_nudge;
      View homeFeedNudge = rootView.findViewById(id);
      if (homeFeedNudge == null) {
        break missingId;
      }
      // Any exception from HomeFeedNudgeBinding.bind propagates out unchanged and stops the
      // remaining lookups.
      HomeFeedNudgeBinding binding_homeFeedNudge = HomeFeedNudgeBinding.bind(homeFeedNudge);

      id = R.id.pre_sub_recycler;
      // The result is assigned to UnEpoxyRecyclerView unchecked; a view of another class carrying
      // pre_sub_recycler fails with ClassCastException.
      UnEpoxyRecyclerView preSubRecycler = rootView.findViewById(id);
      if (preSubRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_pre_sub;
      SwipeRefreshLayout swipeRefreshPreSub = rootView.findViewById(id);
      if (swipeRefreshPreSub == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds succeeded; the nested bindings are
      // passed in place of their raw views.
      return new PreSubscriptionHomeBinding((RelativeLayout) rootView, binding_header,
          binding_homeFeedNudge, preSubRecycler, progressBarContainer, swipeRefreshPreSub);
    }
    // As in the other bindings, id holds the id of the lookup that broke out, and getResourceName
    // turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
