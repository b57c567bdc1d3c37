/*
 * Binds the fragment_gtp_home layout, which holds a toolbar and a nudge plus a UnEpoxyRecyclerView
 * for the feed. The toolbar and the nudge are each wrapped in their own binding class. inflate
 * always goes through bind, which looks up the three children by id and turns the two included
 * views into nested bindings before building the instance. If an id is missing, bind throws a
 * NullPointerException that names it.
 */
package com.quadator.globaltestprep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.globaltestprep.R;

public final class FragmentGtpHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view with id inc_toolbar. Its children are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ViewHomeToolbarBinding incToolbar;

  @NonNull
  public final ViewHomeNudgeBinding nudge;

  @NonNull
  public final UnEpoxyRecyclerView rvFeed;

  private FragmentGtpHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHomeToolbarBinding incToolbar, @NonNull ViewHomeNudgeBinding nudge,
      @NonNull UnEpoxyRecyclerView rvFeed) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.nudge = nudge;
    this.rvFeed = rvFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so detached inflation must pass a null parent and false
   * explicitly.
   */
  @NonNull
  public static FragmentGtpHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root rather than parent. Attaching is done
    // by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gtp_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGtpHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The included root goes to ViewHomeToolbarBinding.bind before the next lookup, so anything
      // that call throws surfaces before nudge or rv_feed are checked.
      ViewHomeToolbarBinding binding_incToolbar = ViewHomeToolbarBinding.bind(incToolbar);

      id = R.id.nudge;
      View nudge = ViewBindings.findChildViewById(rootView, id);
      if (nudge == null) {
        break missingId;
      }
      ViewHomeNudgeBinding binding_nudge = ViewHomeNudgeBinding.bind(nudge);

      id = R.id.rv_feed;
      UnEpoxyRecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGtpHomeBinding((ConstraintLayout) rootView, binding_incToolbar,
          binding_nudge, rvFeed);
    }
    // id still holds the lookup that failed, for example R.id.nudge when the nudge view is absent,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
