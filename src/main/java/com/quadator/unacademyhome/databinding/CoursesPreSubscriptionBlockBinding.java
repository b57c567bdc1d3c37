/*
 * Wraps an inflated courses pre-subscription block and holds typed references to its children, so
 * callers do not have to look them up again. Both inflate calls build the layout and hand its root
 * to bind. bind finds seven required children by ID and wraps the two header views in their own
 * SeeMoreHeadingItemBinding before it stores everything in a new instance. A missing child stops
 * binding with a NullPointerException that names that resource, and the root must be a
 * LinearLayout.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.unacademyhome.R;

public final class CoursesPreSubscriptionBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blockSpacing;

  @NonNull
  public final EpoxyRecyclerView evRecentlyStarted;

  @NonNull
  public final EpoxyRecyclerView evUpcoming;

  /**
   * Nested binding made from the view found by ic_recently_started_header; that header's own
   * children are reached through it.
   */
  @NonNull
  public final SeeMoreHeadingItemBinding icRecentlyStartedHeader;

  @NonNull
  public final SeeMoreHeadingItemBinding icUpcomingHeader;

  @NonNull
  public final LinearLayout llRecentlyStarted;

  @NonNull
  public final LinearLayout llUpcoming;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private CoursesPreSubscriptionBlockBinding(@NonNull LinearLayout rootView,
      @NonNull View blockSpacing, @NonNull EpoxyRecyclerView evRecentlyStarted,
      @NonNull EpoxyRecyclerView evUpcoming,
      @NonNull SeeMoreHeadingItemBinding icRecentlyStartedHeader,
      @NonNull SeeMoreHeadingItemBinding icUpcomingHeader, @NonNull LinearLayout llRecentlyStarted,
      @NonNull LinearLayout llUpcoming) {
    this.rootView = rootView;
    this.blockSpacing = blockSpacing;
    this.evRecentlyStarted = evRecentlyStarted;
    this.evUpcoming = evUpcoming;
    this.icRecentlyStartedHeader = icRecentlyStartedHeader;
    this.icUpcomingHeader = icUpcomingHeader;
    this.llRecentlyStarted = llRecentlyStarted;
    this.llUpcoming = llUpcoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesPreSubscriptionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container to build layout params from, and the result is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesPreSubscriptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the value passed to bind is the layout root and
    // not the parent. The parent is still passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.courses_pre_subscription_block, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesPreSubscriptionBlockBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it holds the ID that was not found.
    int id;
    // This is a labelled block. Any failed lookup breaks out to the throwing code below, and a
    // full success returns from inside the block.
    missingId: {
      id = R.id.block_spacing;
      View blockSpacing = rootView.findViewById(id);
      if (blockSpacing == null) {
        break missingId;
      }

      id = R.id.ev_recently_started;
      EpoxyRecyclerView evRecentlyStarted = (EpoxyRecyclerView) rootView.findViewById(id);
      if (evRecentlyStarted == null) {
        break missingId;
      }

      id = R.id.ev_upcoming;
      EpoxyRecyclerView evUpcoming = (EpoxyRecyclerView) rootView.findViewById(id);
      if (evUpcoming == null) {
        break missingId;
      }

      id = R.id.ic_recently_started_header;
      View icRecentlyStartedHeader = rootView.findViewById(id);
      if (icRecentlyStartedHeader == null) {
        break missingId;
      }
      // The header is bound right after its own null check. A child missing inside it fails here,
      // before any later ID is looked up.
      SeeMoreHeadingItemBinding binding_icRecentlyStartedHeader = SeeMoreHeadingItemBinding.bind(icRecentlyStartedHeader);

      id = R.id.ic_upcoming_header;
      View icUpcomingHeader = rootView.findViewById(id);
      if (icUpcomingHeader == null) {
        break missingId;
      }
      SeeMoreHeadingItemBinding binding_icUpcomingHeader = SeeMoreHeadingItemBinding.bind(icUpcomingHeader);

      id = R.id.ll_recently_started;
      LinearLayout llRecentlyStarted = (LinearLayout) rootView.findViewById(id);
      if (llRecentlyStarted == null) {
        break missingId;
      }

      id = R.id.ll_upcoming;
      LinearLayout llUpcoming = (LinearLayout) rootView.findViewById(id);
      if (llUpcoming == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has passed; a root of another type
      // throws ClassCastException here.
      return new CoursesPreSubscriptionBlockBinding((LinearLayout) rootView, blockSpacing,
          evRecentlyStarted, evUpcoming, binding_icRecentlyStartedHeader, binding_icUpcomingHeader,
          llRecentlyStarted, llUpcoming);
    }
    // Example: if ev_upcoming is absent, id still equals R.id.ev_upcoming, and the message ends
    // with its full resource name of the form package:id/ev_upcoming.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
