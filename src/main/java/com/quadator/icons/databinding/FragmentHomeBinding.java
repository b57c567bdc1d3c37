/*
 * Binds the fragment_home layout. It has a CoordinatorLayout root holding an app bar, a collapsing
 * toolbar, a header layout, a swipe refresh layout, a recycler view and a toolbar, plus two
 * included sub-layouts that get their own binding objects. inflate creates the tree and hands it
 * to bind. bind looks up the children by id one after another. For each of the two included views
 * it finds the included root and calls the matching binding class's bind on it, so the result
 * nests those bindings as fields. If any id is absent, bind stops at that id and throws, naming
 * it.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadator.icons.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Binding of the included view with id post_purchased_icons, built by
     * ItemIconsDropDownToolbarBinding.bind; its inner views are reached through this object rather
     * than through fields here.
     */
    @NonNull
    public final ItemIconsDropDownToolbarBinding postPurchasedIcons;

    /**
     * Binding of the included view with id pre_purchased_icons, built by
     * ItemIconsDropDownPostToolbarBinding.bind.
     */
    @NonNull
    public final ItemIconsDropDownPostToolbarBinding prePurchasedIcons;

    @NonNull
    public final SwipeRefreshLayout refreshGraphy;

    @NonNull
    public final RecyclerView rvAnyFeed;

    @NonNull
    public final Toolbar toolbar;

    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull LinearLayout headerLayout,
            @NonNull ItemIconsDropDownToolbarBinding postPurchasedIcons,
            @NonNull ItemIconsDropDownPostToolbarBinding prePurchasedIcons,
            @NonNull SwipeRefreshLayout refreshGraphy, @NonNull RecyclerView rvAnyFeed,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.headerLayout = headerLayout;
        this.postPurchasedIcons = postPurchasedIcons;
        this.prePurchasedIcons = prePurchasedIcons;
        this.refreshGraphy = refreshGraphy;
        this.rvAnyFeed = rvAnyFeed;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so that the attachToParent check below does the attaching;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.post_purchased_icons;
            // Included layouts are fetched as plain View because the concrete root type is left to
            // the nested binding class. The null check still covers the include itself before any
            // of its children are bound.
            View postPurchasedIcons = ViewBindings.findChildViewById(rootView, id);
            if (postPurchasedIcons == null) {
                break missingId;
            }
            // The nested bind runs at this point, before pre_purchased_icons and the ids after it
            // are looked up.
            ItemIconsDropDownToolbarBinding binding_postPurchasedIcons = ItemIconsDropDownToolbarBinding.bind(postPurchasedIcons);

            id = R.id.pre_purchased_icons;
            View prePurchasedIcons = ViewBindings.findChildViewById(rootView, id);
            if (prePurchasedIcons == null) {
                break missingId;
            }
            ItemIconsDropDownPostToolbarBinding binding_prePurchasedIcons = ItemIconsDropDownPostToolbarBinding.bind(prePurchasedIcons);

            id = R.id.refresh_graphy;
            SwipeRefreshLayout refreshGraphy = ViewBindings.findChildViewById(rootView, id);
            if (refreshGraphy == null) {
                break missingId;
            }

            id = R.id.rv_any_feed;
            RecyclerView rvAnyFeed = ViewBindings.findChildViewById(rootView, id);
            if (rvAnyFeed == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the CoordinatorLayout root of fragment_home; passing a child such
            // as the app bar throws ClassCastException.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
                    headerLayout, binding_postPurchasedIcons, binding_prePurchasedIcons,
                    refreshGraphy, rvAnyFeed, toolbar);
        }
        // Seven lookups run before toolbar, so a missing toolbar is reported only when all earlier
        // ids resolved. For example, if rv_any_feed and toolbar are both absent, the message names
        // rv_any_feed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
