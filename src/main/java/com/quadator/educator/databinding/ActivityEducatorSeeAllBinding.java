/*
 * Binds the views of the activity_educator_see_all layout to typed fields. The layout root is a
 * UnHeaderLayout, and it serves as both the root and the header. The empty-state view and the
 * Epoxy recycler are looked up by id. Both inflate overloads build the view tree and then hand it
 * to bind, which fails with a NullPointerException naming the first child it cannot find.
 */
package com.quadator.educator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.educator.R;

public final class ActivityEducatorSeeAllBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnEpoxyRecyclerView epoxySeeAll;

  /**
   * This is the same object as rootView, because bind casts the root rather than looking up a
   * child.
   */
  @NonNull
  public final UnHeaderLayout seeAllHeader;

  private ActivityEducatorSeeAllBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnEmptyStateView emptyStateView, @NonNull UnEpoxyRecyclerView epoxySeeAll,
      @NonNull UnHeaderLayout seeAllHeader) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.epoxySeeAll = epoxySeeAll;
    this.seeAllHeader = seeAllHeader;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducatorSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so no parent layout params are applied to
    // the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducatorSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which
    // bind needs, so attaching is done by hand. If attachToParent is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_educator_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducatorSeeAllBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so one throw site covers every child.
    missingId: {
      id = R.id.empty_State_View;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.epoxy_see_all;
      UnEpoxyRecyclerView epoxySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (epoxySeeAll == null) {
        break missingId;
      }

      // If the layout root is not a UnHeaderLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      UnHeaderLayout seeAllHeader = (UnHeaderLayout) rootView;

      return new ActivityEducatorSeeAllBinding((UnHeaderLayout) rootView, emptyStateView,
          epoxySeeAll, seeAllHeader);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
