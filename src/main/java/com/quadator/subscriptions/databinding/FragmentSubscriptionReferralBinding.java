/*
 * Binds the subscription referral screen, which holds an app bar with a collapsing toolbar, a
 * discount-code input with an apply button, a header, a divider, an empty state and a list.
 * inflate creates the view tree and passes it to bind. bind checks twelve ids one after another
 * and stops at the first absent one, throwing with that id's resource name. Otherwise it casts the
 * root to ConstraintLayout and builds the binding through the private constructor. Because bind is
 * the only caller of that constructor, every field of an instance is a non-null view found under
 * the root.
 */
package com.quadator.subscriptions.databinding;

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
import com.quadator.subscriptions.R;

public final class FragmentSubscriptionReferralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView applyCodeBtn;

    /**
     * Typed as a plain View, so any view class carrying co_empty_view satisfies the lookup.
     */
    @NonNull
    public final View coEmptyView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * This field holds the CoordinatorLayout, while collapsingToolbar holds the
     * CollapsingToolbarLayout; the two share similar names but have different types.
     */
    @NonNull
    public final CoordinatorLayout collapsingToolbarLayout;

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

    private FragmentSubscriptionReferralBinding(@NonNull ConstraintLayout rootView,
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
        return this.rootView;
    }

    @NonNull
    public static FragmentSubscriptionReferralBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so view is the layout root that bind casts; when attachToParent is
        // true, parent must be non-null for addView.
        View view = inflater.inflate(R.layout.fragment_subscription_referral, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentSubscriptionReferralBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that after a break it names the failed view; all
        // success paths return inside the block, so the code after it runs only on failure.
        missingId: {
            // This id is camelCase while the rest use underscores; it must match the layout's id
            // exactly, and as the first lookup a mismatch fails every bind here.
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
            // For example, if both collapsing_toolbar_layout and rv_list are absent, the message
            // names collapsing_toolbar_layout, because it is the fifth of twelve lookups and
            // rv_list is the last.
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

            // The cast needs a ConstraintLayout root and throws ClassCastException otherwise;
            // arguments must follow the constructor's order, and views of the same type could be
            // swapped without a compile error.
            return new FragmentSubscriptionReferralBinding((ConstraintLayout) rootView, appBarLayout,
                    applyCodeBtn, coEmptyView, collapsingToolbar, collapsingToolbarLayout,
                    discountCodeInput, discountCodeInputLayout, divider, header,
                    noCouponEmptyState, offerSearchLayout, rvList);
        }
        // getResourceName turns the id left at the break into its package:id/entry name, so the
        // exception identifies the absent view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
