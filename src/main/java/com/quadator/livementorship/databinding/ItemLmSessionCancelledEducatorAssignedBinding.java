/*
 * Wraps an inflated cancelled-session item whose root is a ConstraintLayout and exposes two
 * included sub-layouts through their own binding classes. bind finds each included child by id,
 * wraps it with that child's bind, and passes everything to the private constructor. A missing
 * child becomes an exception naming its id. There is no inflate method, so callers inflate the
 * layout elsewhere and then call bind.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class ItemLmSessionCancelledEducatorAssignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the one root and passes it in both positions.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ItemLmEducatorAssignedBinding educatorAssignedLayout;

  @NonNull
  public final ItemLmSessionCancelledBinding sessionCancelledByYouLayout;

  private ItemLmSessionCancelledEducatorAssignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ItemLmEducatorAssignedBinding educatorAssignedLayout,
      @NonNull ItemLmSessionCancelledBinding sessionCancelledByYouLayout) {
    this.rootView = rootView;
    this.container = container;
    this.educatorAssignedLayout = educatorAssignedLayout;
    this.sessionCancelledByYouLayout = sessionCancelledByYouLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLmSessionCancelledEducatorAssignedBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // any missing child can be reported.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.educator_assigned_layout;
      View educatorAssignedLayout = ViewBindings.findChildViewById(rootView, id);
      if (educatorAssignedLayout == null) {
        break missingId;
      }
      // The nested bind runs before the second lookup, so any exception from inside the educator
      // layout propagates before session_cancelled_by_you_layout is even checked.
      ItemLmEducatorAssignedBinding binding_educatorAssignedLayout = ItemLmEducatorAssignedBinding.bind(educatorAssignedLayout);

      id = R.id.session_cancelled_by_you_layout;
      View sessionCancelledByYouLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionCancelledByYouLayout == null) {
        break missingId;
      }
      ItemLmSessionCancelledBinding binding_sessionCancelledByYouLayout = ItemLmSessionCancelledBinding.bind(sessionCancelledByYouLayout);

      return new ItemLmSessionCancelledEducatorAssignedBinding((ConstraintLayout) rootView, container, binding_educatorAssignedLayout, binding_sessionCancelledByYouLayout);
    }
    // id still holds the last id tried, so the message names the first child not found; if only
    // session_cancelled_by_you_layout is absent, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
