/*
 * Wraps the referral-details layout. Its ConstraintLayout root holds a SwipeRefreshLayout, an
 * Epoxy recycler list, a loader, a divider, referral title and code TextViews, a button and a
 * LinearLayout named btnLayout. inflate creates the tree from fragment_referral_details and passes
 * its root to bind. bind requires all eight children and reports the first missing id through a
 * NullPointerException. The fields are final and set once in the private constructor, so a binding
 * stays tied to the view tree it was bound to.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.referral.R;

public final class FragmentReferralDetailsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final UnDivider divider;

    @NonNull
    public final UnHorizontalLoader loader;

    @NonNull
    public final UnButtonNew referralBtn;

    @NonNull
    public final TextView referralCode;

    @NonNull
    public final TextView referralTitle;

    @NonNull
    public final EpoxyRecyclerView rvList;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshReferralFeed;

    private FragmentReferralDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnLayout,
            @NonNull UnDivider divider,
            @NonNull UnHorizontalLoader loader,
            @NonNull UnButtonNew referralBtn,
            @NonNull TextView referralCode,
            @NonNull TextView referralTitle,
            @NonNull EpoxyRecyclerView rvList,
            @NonNull SwipeRefreshLayout swipeRefreshReferralFeed) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.divider = divider;
        this.loader = loader;
        this.referralBtn = referralBtn;
        this.referralCode = referralCode;
        this.referralTitle = referralTitle;
        this.rvList = rvList;
        this.swipeRefreshReferralFeed = swipeRefreshReferralFeed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same contract as the other inflate methods: parent must be non-null when attachToParent is
     * true, or addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentReferralDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root itself;
        // inflating with true would return parent, and bind would then cast and search the wrong
        // view.
        View root = inflater.inflate(R.layout.fragment_referral_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is added, so when a child is missing the exception leaves the
        // new root attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentReferralDetailsBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the code after the labeled block can name it.
        int id;
        // The order decides which id is reported. Example: with btn_layout, divider and loader
        // present but referral_btn absent, the break leaves id at R.id.referral_btn, and
        // referral_code onward are never checked.
        missingId:
        {
            id = R.id.btn_layout;
            LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            UnDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Resource ids are per name, so this is the same R.id.loader constant the contacts
            // binding looks up; each binding searches only under its own root.
            id = R.id.loader;
            UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.referral_btn;
            UnButtonNew referralBtn = ViewBindings.findChildViewById(rootView, id);
            if (referralBtn == null) {
                break missingId;
            }

            id = R.id.referral_code;
            TextView referralCode = ViewBindings.findChildViewById(rootView, id);
            if (referralCode == null) {
                break missingId;
            }

            id = R.id.referral_title;
            TextView referralTitle = ViewBindings.findChildViewById(rootView, id);
            if (referralTitle == null) {
                break missingId;
            }

            id = R.id.rv_list;
            EpoxyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_referral_feed;
            SwipeRefreshLayout swipeRefreshReferralFeed = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshReferralFeed == null) {
                break missingId;
            }

            // The root is cast only after every child is found; a root that is not a
            // ConstraintLayout throws a ClassCastException here.
            return new FragmentReferralDetailsBinding((ConstraintLayout) rootView, btnLayout, divider,
                    loader, referralBtn, referralCode, referralTitle, rvList,
                    swipeRefreshReferralFeed);
        }
        // The failing id becomes a package:type/entry name in the message, so the exception names
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
