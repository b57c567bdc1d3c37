/*
 * Binds the referral-leaderboard layout: a ConstraintLayout root with a header, a divider, an
 * Epoxy recycler list and a separate UnListReferralView named self. inflate builds the tree from
 * fragment_referral_leaderboard without attaching it, adds it to parent when asked, and then binds
 * it. bind requires all four children and throws a NullPointerException naming the first one
 * absent.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.referral.R;
import com.quadator.referral.components.UnListReferralView;

public final class FragmentReferralLeaderboardBinding implements ViewBinding {

    @NonNull
    public final UnHeaderLayout header;

    @NonNull
    public final UnDivider leaderboardDivider;

    @NonNull
    public final EpoxyRecyclerView rvList;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up at bind time as part of the layout itself, so it exists independently of whatever
     * rows rvList later shows.
     */
    @NonNull
    public final UnListReferralView self;

    private FragmentReferralLeaderboardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull UnHeaderLayout header,
            @NonNull UnDivider leaderboardDivider,
            @NonNull EpoxyRecyclerView rvList,
            @NonNull UnListReferralView self) {
        this.rootView = rootView;
        this.header = header;
        this.leaderboardDivider = leaderboardDivider;
        this.rvList = rvList;
        this.self = self;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentReferralLeaderboardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root that bind
        // expects, instead of the parent that attaching would return.
        View root = inflater.inflate(R.layout.fragment_referral_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReferralLeaderboardBinding bind(@NonNull View rootView) {
        // id keeps the value of the last lookup attempted, which is the failing one whenever
        // control leaves the block by break.
        int id;
        // Example: if header and leaderboard_divider are found but rv_list is missing, the break
        // leaves id at R.id.rv_list, and self is never checked.
        missingId:
        {
            id = R.id.header;
            UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.leaderboard_divider;
            UnDivider leaderboardDivider = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardDivider == null) {
                break missingId;
            }

            id = R.id.rv_list;
            EpoxyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.self;
            UnListReferralView self = ViewBindings.findChildViewById(rootView, id);
            if (self == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children are found.
            return new FragmentReferralLeaderboardBinding((ConstraintLayout) rootView, header,
                    leaderboardDivider, rvList, self);
        }
        // getResourceName turns the failing id into a readable name, so the exception tells which
        // required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
