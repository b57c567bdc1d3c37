/*
 * Binds the activity_openhouse_landing layout by inflating it and then resolving eight required
 * children by id from the resulting root. The children come in two parallel groups, each a
 * container, a section header and a RecyclerView, under one massive header and a refresh layout.
 * inflate always goes through bind, so every instance either has all eight fields set to non-null
 * views or was never created, because bind throws at the first absent id. getRoot exposes the root
 * as a ConstraintLayout, and bind relies on the layout's root being that type.
 */
package com.quadator.openhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.designsystem.platform.widget.section.UnSectionView;
import com.quadator.openhouse.R;

public final class ActivityOpenhouseLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnMassiveHeaderLayout header;

  @NonNull
  public final RecyclerView liveOhSessionsList;

  @NonNull
  public final LinearLayout liveSessionsContainer;

  @NonNull
  public final UnSectionView liveSessionsHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView upcomingOhSessionsList;

  @NonNull
  public final LinearLayout upcomingSessionsContainer;

  @NonNull
  public final UnSectionView upcomingSessionsHeader;

  private ActivityOpenhouseLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnMassiveHeaderLayout header, @NonNull RecyclerView liveOhSessionsList,
      @NonNull LinearLayout liveSessionsContainer, @NonNull UnSectionView liveSessionsHeader,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView upcomingOhSessionsList,
      @NonNull LinearLayout upcomingSessionsContainer,
      @NonNull UnSectionView upcomingSessionsHeader) {
    this.rootView = rootView;
    this.header = header;
    this.liveOhSessionsList = liveOhSessionsList;
    this.liveSessionsContainer = liveSessionsContainer;
    this.liveSessionsHeader = liveSessionsHeader;
    this.swipeRefresh = swipeRefresh;
    this.upcomingOhSessionsList = upcomingOhSessionsList;
    this.upcomingSessionsContainer = upcomingSessionsContainer;
    this.upcomingSessionsHeader = upcomingSessionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenhouseLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored and the caller must
    // attach the returned root itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenhouseLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false on purpose so that addView below is the only way the root joins the parent.
    // Passing the parent still gives the root LayoutParams of the parent's type. A true
    // attachToParent requires a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_openhouse_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenhouseLandingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still held in `id`.
    int id;
    missingId: {
      // Checks follow this fixed order: header, live list, live container, live header, refresh,
      // upcoming list, upcoming container, upcoming header. Only the first failure in that order
      // is reported.
      id = R.id.header;
      UnMassiveHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Example: with header present and live_oh_sessions_list absent, the block is left with id
      // equal to R.id.live_oh_sessions_list. The exception names that id and the six remaining
      // lookups are skipped.
      id = R.id.live_oh_sessions_list;
      RecyclerView liveOhSessionsList = ViewBindings.findChildViewById(rootView, id);
      if (liveOhSessionsList == null) {
        break missingId;
      }

      id = R.id.live_sessions_container;
      LinearLayout liveSessionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveSessionsContainer == null) {
        break missingId;
      }

      id = R.id.live_sessions_header;
      UnSectionView liveSessionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (liveSessionsHeader == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The upcoming group is looked up with the same three-step pattern as the live group, and
      // each view has its own id.
      id = R.id.upcoming_oh_sessions_list;
      RecyclerView upcomingOhSessionsList = ViewBindings.findChildViewById(rootView, id);
      if (upcomingOhSessionsList == null) {
        break missingId;
      }

      id = R.id.upcoming_sessions_container;
      LinearLayout upcomingSessionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (upcomingSessionsContainer == null) {
        break missingId;
      }

      id = R.id.upcoming_sessions_header;
      UnSectionView upcomingSessionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (upcomingSessionsHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. This can happen
      // even when every child id was found.
      return new ActivityOpenhouseLandingBinding((ConstraintLayout) rootView, header,
          liveOhSessionsList, liveSessionsContainer, liveSessionsHeader, swipeRefresh,
          upcomingOhSessionsList, upcomingSessionsContainer, upcomingSessionsHeader);
    }
    // Reached only through a break, so id is the one whose lookup returned null. getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
