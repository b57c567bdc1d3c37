/*
 * Creates or wraps the coupon and offer screen, whose root is a ConstraintLayout, and keeps twelve
 * child views as final fields. inflate builds the tree from the layout resource, optionally adds
 * it to parent, then delegates to bind. bind checks every id in a fixed order before constructing
 * anything. The first absent view ends the lookup with a NullPointerException carrying that view's
 * resource name.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payment.R;

public final class FragmentCouponAndOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView applyCodeBtn;

  /**
   * Held as a plain View, so callers get only the base View API here without a cast.
   */
  @NonNull
  public final View coEmptyView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as CoordinatorLayout, which is what the lookup for collapsing_toolbar_layout must
   * return, separate from the CollapsingToolbarLayout field above.
   */
  @NonNull
  public final CoordinatorLayout collapsingToolbarLayout;

  /**
   * The editable field and its enclosing input layout are looked up under separate ids, so each
   * must exist on its own for bind to succeed.
   */
  @NonNull
  public final TextInputEditText discountCodeInput;

  @NonNull
  public final UnTextInputLayout discountCodeInputLayout;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnEmptyStateView noCouponEmptyState;

  @NonNull
  public final LinearLayout offerSearchLayout;

  @NonNull
  public final UnEpoxyRecyclerView rvList;

  private FragmentCouponAndOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView applyCodeBtn,
      @NonNull View coEmptyView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout collapsingToolbarLayout,
      @NonNull TextInputEditText discountCodeInput,
      @NonNull UnTextInputLayout discountCodeInputLayout, @NonNull UnDivider divider,
      @NonNull UnHeaderLayout header, @NonNull UnEmptyStateView noCouponEmptyState,
      @NonNull LinearLayout offerSearchLayout, @NonNull UnEpoxyRecyclerView rvList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyCodeBtn = applyCodeBtn;
    this.coEmptyView = coEmptyView;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.discountCodeInput = discountCodeInput;
    this.discountCodeInputLayout = discountCodeInputLayout;
    this.divider = divider;
    this.header = header;
    this.noCouponEmptyState = noCouponEmptyState;
    this.offerSearchLayout = offerSearchLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponAndOfferBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so layout params come from parent without adding the view.
    // Adding happens just below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_coupon_and_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment, when asked for, has already happened at this point, so a failed bind leaves root
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCouponAndOfferBinding bind(@NonNull View rootView) {
    // Keeps the id most recently tried, which is what the error path reports after a break.
    int id;
    // Twelve lookups run in the same order as the constructor parameters. Any null result breaks
    // out at once, so later ids are never checked. For example, if both divider and rv_list are
    // absent, only divider, the eighth lookup, appears in the message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_code_btn;
      TextView applyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyCodeBtn == null) {
        break missingId;
      }

      id = R.id.co_empty_view;
      View coEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (coEmptyView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CoordinatorLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.discount_code_input;
      TextInputEditText discountCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeInput == null) {
        break missingId;
      }

      id = R.id.discount_code_input_layout;
      UnTextInputLayout discountCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_coupon_empty_state;
      UnEmptyStateView noCouponEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (noCouponEmptyState == null) {
        break missingId;
      }

      id = R.id.offer_search_layout;
      LinearLayout offerSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerSearchLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      UnEpoxyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Only reached with all twelve views non-null. A root of another type fails at this cast
      // with a ClassCastException instead of the missing-view error.
      return new FragmentCouponAndOfferBinding((ConstraintLayout) rootView, appBarLayout,
          applyCodeBtn, coEmptyView, collapsingToolbar, collapsingToolbarLayout,
          discountCodeInput, discountCodeInputLayout, divider, header, noCouponEmptyState,
          offerSearchLayout, rvList);
    }
    // Converts the failing id to its package-qualified resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
