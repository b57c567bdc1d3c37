/*
 * Gives typed access to the discovery home tab layout: a collapsible header root holding a nudge
 * section, an Epoxy recycler and a sticky banner. bind resolves the nudge, the recycler and the
 * banner by ID in that order. It wraps each of the two section views in that section's own binding
 * through its bind method, so their inner views are reached through the homeFeedNudge and
 * subStickyBanner fields. A missing top-level view stops the lookups and is reported by resource
 * name in a NullPointerException.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.databinding.GsStickyBannerBinding;
import com.quadator.discover.R;
import com.quadator.discover.customview.DiscoveryCollapsableHeaderLayout;

public final class FragmentDiscoveryHomeTabBinding implements ViewBinding {
  @NonNull
  private final DiscoveryCollapsableHeaderLayout rootView;

  @NonNull
  public final HomeFeedNudgeDiscoveryBinding homeFeedNudge;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final GsStickyBannerBinding subStickyBanner;

  private FragmentDiscoveryHomeTabBinding(@NonNull DiscoveryCollapsableHeaderLayout rootView,
      @NonNull HomeFeedNudgeDiscoveryBinding homeFeedNudge,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull GsStickyBannerBinding subStickyBanner) {
    this.rootView = rootView;
    this.homeFeedNudge = homeFeedNudge;
    this.recyclerView = recyclerView;
    this.subStickyBanner = subStickyBanner;
  }

  @Override
  @NonNull
  public DiscoveryCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discovery_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryHomeTabBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_feed_nudge;
      View homeFeedNudge = ViewBindings.findChildViewById(rootView, id);
      if (homeFeedNudge == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so any exception it throws propagates
      // before the recycler and banner are looked up.
      HomeFeedNudgeDiscoveryBinding binding_homeFeedNudge = HomeFeedNudgeDiscoveryBinding.bind(homeFeedNudge);

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_sticky_banner;
      View subStickyBanner = ViewBindings.findChildViewById(rootView, id);
      if (subStickyBanner == null) {
        break missingId;
      }
      // The banner is wrapped the same way as the nudge; the field exposes GsStickyBannerBinding
      // rather than the raw view.
      GsStickyBannerBinding binding_subStickyBanner = GsStickyBannerBinding.bind(subStickyBanner);

      // The layout's top element must be a DiscoveryCollapsableHeaderLayout; otherwise this cast
      // throws ClassCastException after every lookup has passed.
      return new FragmentDiscoveryHomeTabBinding((DiscoveryCollapsableHeaderLayout) rootView,
          binding_homeFeedNudge, recyclerView, binding_subStickyBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
