/*
 * Connects the activity_gtp_landing layout to typed references for its subscription button,
 * toolbar header, Epoxy recycler list and horizontal loader. inflate() creates the tree without
 * attaching it, optionally adds it to a parent, and then calls bind(). bind() resolves each child
 * by ID in field order and stops at the first one that is missing. A successful bind yields an
 * object whose fields are all non-null.
 */
package com.quadator.globaltestprep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.globaltestprep.R;

public final class ActivityGtpLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnGetSubscription;

  @NonNull
  public final UnHeaderLayout landingToolbar;

  @NonNull
  public final UnEpoxyRecyclerView listView;

  @NonNull
  public final UnHorizontalLoader loader;

  private ActivityGtpLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnGetSubscription, @NonNull UnHeaderLayout landingToolbar,
      @NonNull UnEpoxyRecyclerView listView, @NonNull UnHorizontalLoader loader) {
    this.rootView = rootView;
    this.btnGetSubscription = btnGetSubscription;
    this.landingToolbar = landingToolbar;
    this.listView = listView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGtpLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGtpLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done separately below so that
    // inflate returns the root view itself.
    View root = inflater.inflate(R.layout.activity_gtp_landing, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGtpLandingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its ID left in `id`.
    int id;
    missingId: {
      id = R.id.btn_get_subscription;
      // Lookups run in field order, and btn_get_subscription is checked first. If both it and the
      // loader are absent, the error names btn_get_subscription.
      UnButtonNew btnGetSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSubscription == null) {
        break missingId;
      }

      id = R.id.landing_toolbar;
      UnHeaderLayout landingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (landingToolbar == null) {
        break missingId;
      }

      id = R.id.list_view;
      UnEpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityGtpLandingBinding((ConstraintLayout) rootView, btnGetSubscription,
          landingToolbar, listView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
