/*
 * Gives typed access to the views of the pre_subscription_home layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and callers may also pass an
 * already inflated view to bind directly. bind finds every required child by id and wraps the
 * header, collapsed header, nudge, search and sticky banner sections in their own binding objects.
 * It stores everything in final fields and either returns a complete binding or throws naming the
 * first id it could not find.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadator.consumption.basestylemodule.databinding.GsStickyBannerBinding;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.presubscription.R;

@SuppressWarnings("PMD")
public final class PreSubscriptionHomeBinding implements ViewBinding {
  /**
   * The top CoordinatorLayout, cast from the view given to bind; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout animationHolder;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout collapseHeaderCl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding for the header section; it and headerCollapse share one binding type but wrap two
   * separate views found under different ids.
   */
  @NonNull
  public final PreSubscriptionGoalHeaderBinding header;

  @NonNull
  public final PreSubscriptionGoalHeaderBinding headerCollapse;

  @NonNull
  public final HomeFeedNudgeFreeUserBinding homeFeedNudge;

  @NonNull
  public final UnEpoxyRecyclerView preSubRecycler;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final HomeItemSearchBinding searchLayout;

  @NonNull
  public final GsStickyBannerBinding subStickyBanner;

  @NonNull
  public final LottieAnimationView success;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPreSub;

  private PreSubscriptionHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout animationHolder, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout collapseHeaderCl,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull PreSubscriptionGoalHeaderBinding header,
      @NonNull PreSubscriptionGoalHeaderBinding headerCollapse,
      @NonNull HomeFeedNudgeFreeUserBinding homeFeedNudge,
      @NonNull UnEpoxyRecyclerView preSubRecycler,
      @NonNull UnHorizontalLoader progressBarContainer, @NonNull HomeItemSearchBinding searchLayout,
      @NonNull GsStickyBannerBinding subStickyBanner, @NonNull LottieAnimationView success,
      @NonNull SwipeRefreshLayout swipeRefreshPreSub) {
    this.rootView = rootView;
    this.animationHolder = animationHolder;
    this.appBar = appBar;
    this.collapseHeaderCl = collapseHeaderCl;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.headerCollapse = headerCollapse;
    this.homeFeedNudge = homeFeedNudge;
    this.preSubRecycler = preSubRecycler;
    this.progressBarContainer = progressBarContainer;
    this.searchLayout = searchLayout;
    this.subStickyBanner = subStickyBanner;
    this.success = success;
    this.swipeRefreshPreSub = swipeRefreshPreSub;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add it somewhere itself.
   */
  @NonNull
  public static PreSubscriptionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, and the root is added afterwards only when
   * asked. The parent still supplies layout params during inflation. When attachToParent is true
   * the parent must be non-null, because addView is called on it directly.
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

  /**
   * Looks up each required child in a fixed order and builds the binding only if all are found.
   * The first lookup that returns null ends the search, and that view is reported by name.
   * rootView must be a CoordinatorLayout, or the cast in the return fails after every lookup has
   * succeeded.
   */
  @NonNull
  public static PreSubscriptionHomeBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when the labeled block is left early it still holds the id
    // that was not found.
    int id;
    // A break out of this block skips the return inside it and drops into the error path below.
    missingId: {
      id = R.id.animation_holder;
      ConstraintLayout animationHolder = ViewBindings.findChildViewById(rootView, id);
      if (animationHolder == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapse_header_cl;
      ConstraintLayout collapseHeaderCl = ViewBindings.findChildViewById(rootView, id);
      if (collapseHeaderCl == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Included sections are found as plain views and then wrapped by their own binding; if that
      // nested bind throws, it does so before any later view here is checked.
      PreSubscriptionGoalHeaderBinding binding_header = PreSubscriptionGoalHeaderBinding.bind(header);

      id = R.id.header_collapse;
      View headerCollapse = ViewBindings.findChildViewById(rootView, id);
      if (headerCollapse == null) {
        break missingId;
      }
      PreSubscriptionGoalHeaderBinding binding_headerCollapse = PreSubscriptionGoalHeaderBinding.bind(headerCollapse);

      id = R.id.home_feed_nudge;
      View homeFeedNudge = ViewBindings.findChildViewById(rootView, id);
      if (homeFeedNudge == null) {
        break missingId;
      }
      HomeFeedNudgeFreeUserBinding binding_homeFeedNudge = HomeFeedNudgeFreeUserBinding.bind(homeFeedNudge);

      id = R.id.pre_sub_recycler;
      UnEpoxyRecyclerView preSubRecycler = ViewBindings.findChildViewById(rootView, id);
      if (preSubRecycler == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      HomeItemSearchBinding binding_searchLayout = HomeItemSearchBinding.bind(searchLayout);

      id = R.id.sub_sticky_banner;
      View subStickyBanner = ViewBindings.findChildViewById(rootView, id);
      if (subStickyBanner == null) {
        break missingId;
      }
      GsStickyBannerBinding binding_subStickyBanner = GsStickyBannerBinding.bind(subStickyBanner);

      id = R.id.success;
      LottieAnimationView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_pre_sub;
      SwipeRefreshLayout swipeRefreshPreSub = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshPreSub == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new PreSubscriptionHomeBinding((CoordinatorLayout) rootView, animationHolder, appBar,
          collapseHeaderCl, collapsingToolbar, binding_header, binding_headerCollapse,
          binding_homeFeedNudge, preSubRecycler, progressBarContainer, binding_searchLayout,
          binding_subStickyBanner, success, swipeRefreshPreSub);
    }
    // Turns the id left from the failed lookup into its full resource name, such as
    // package:id/app_bar when the app bar is absent, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
