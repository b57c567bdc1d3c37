/*
 * Binds the views of the leaderboard bottom sheet layout to typed fields so callers reach them
 * without repeated lookups. Callers either call inflate, which builds the view tree from the
 * layout resource and hands its root to bind, or call bind on a tree they already hold. bind looks
 * up each required child by id in a fixed order. It either returns an instance with every field
 * set or throws on the first id it cannot find, so a returned binding never holds a null view. The
 * included result row is exposed through its own ItemLeaderBoardBinding rather than as a plain
 * view.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;

public final class FragmentCommunityLeaderboardBottomSheetBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the root it receives to ConstraintLayout, so a tree
     * whose top view is any other type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final UnEpoxyRecyclerView epoxy;

    @NonNull
    public final UnBottomSheetHeader header;

    @NonNull
    public final UnHorizontalLoader loaderTop;

    @NonNull
    public final AppCompatTextView tvLearner;

    @NonNull
    public final AppCompatTextView tvPoints;

    @NonNull
    public final AppCompatTextView tvRank;

    @NonNull
    public final AppCompatTextView tvScore;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final LinearLayoutCompat viewLayout;

    /**
     * Wraps the view found under R.id.view_result in its own binding, so its children are reached
     * through this object instead of by another lookup from the root.
     */
    @NonNull
    public final ItemLeaderBoardBinding viewResult;

    /**
     * Private, so instances come only from bind, which passes a checked non-null value for every
     * argument.
     */
    private FragmentCommunityLeaderboardBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                                           @NonNull View dividerBottom, @NonNull View dividerTop,
                                                           @NonNull UnEpoxyRecyclerView epoxy, @NonNull UnBottomSheetHeader header,
                                                           @NonNull UnHorizontalLoader loaderTop,
                                                           @NonNull AppCompatTextView tvLearner, @NonNull AppCompatTextView tvPoints,
                                                           @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvScore,
                                                           @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
                                                           @NonNull LinearLayoutCompat viewLayout,
                                                           @NonNull ItemLeaderBoardBinding viewResult) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.epoxy = epoxy;
        this.header = header;
        this.loaderTop = loaderTop;
        this.tvLearner = tvLearner;
        this.tvPoints = tvPoints;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewLayout = viewLayout;
        this.viewResult = viewResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityLeaderboardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent,
                                                                         boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without adding the view. The inflated layout, not the parent, is therefore
        // always what gets bound.
        View root = inflater.inflate(R.layout.fragment_community_leaderboard_bottom_sheet, parent, false);
        if (attachToParent) {
            // parent is marked nullable but is used here, so attachToParent true requires a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityLeaderboardBottomSheetBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the view that
        // was absent. For example, if divider_bottom is found but divider_top is not, control
        // leaves at the second check with id equal to R.id.divider_top, and no later lookups run.
        missingId: {
            id = R.id.divider_bottom;
            // findChildViewById searches below the root, not the root itself, and yields null when
            // no view carries the id.
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.epoxy;
            UnEpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
            if (epoxy == null) {
                break missingId;
            }

            id = R.id.header;
            UnBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.loader_top;
            UnHorizontalLoader loaderTop = ViewBindings.findChildViewById(rootView, id);
            if (loaderTop == null) {
                break missingId;
            }

            id = R.id.tv_learner;
            AppCompatTextView tvLearner = ViewBindings.findChildViewById(rootView, id);
            if (tvLearner == null) {
                break missingId;
            }

            id = R.id.tv_points;
            AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_score;
            AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_layout;
            LinearLayoutCompat viewLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) {
                break missingId;
            }

            id = R.id.view_result;
            View viewResult = ViewBindings.findChildViewById(rootView, id);
            if (viewResult == null) {
                break missingId;
            }
            // Runs only after the view_result lookup succeeded, and builds the nested binding from
            // that subtree before the outer object exists.
            ItemLeaderBoardBinding binding_viewResult = ItemLeaderBoardBinding.bind(viewResult);

            return new FragmentCommunityLeaderboardBottomSheetBinding((ConstraintLayout) rootView,
                    dividerBottom, dividerTop, epoxy, header, loaderTop, tvLearner, tvPoints, tvRank, tvScore,
                    tvTime, tvTitle, viewLayout, binding_viewResult);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the absent view even though the exception type is NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
