/*
 * Holds typed references to the views of a compete touchpoint layout whose root is a
 * ConstraintLayout. The static bind method looks up seven children of the given root by resource
 * id, in field order. It stops at the first one it cannot find and throws with that id's resource
 * name. Otherwise it hands the root, cast to ConstraintLayout, and all seven views to the private
 * constructor. Callers then read the public final fields or call getRoot, and the instance keeps
 * no other state.
 */
package com.quadator.selfstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.api.views.CompeteAutoSlidingStatsView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.selfstudy.R;

public final class SelfStudyCompeteTouchpointBinding implements ViewBinding {
    /**
     * The exact view passed to bind; it is exposed only through getRoot, so callers cannot swap it
     * out.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnPillButton btnCompeteNow;

    @NonNull
    public final UnButtonNew btnSecondaryCta;

    @NonNull
    public final ConstraintLayout competeContainer;

    @NonNull
    public final CompeteAutoSlidingStatsView competeStats;

    @NonNull
    public final AppCompatTextView competeTitle;

    @NonNull
    public final AppCompatImageView ivLearnerLvlBottomRight;

    @NonNull
    public final ShapeableImageView learnerAvatar;

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private SelfStudyCompeteTouchpointBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnPillButton btnCompeteNow, @NonNull UnButtonNew btnSecondaryCta,
            @NonNull ConstraintLayout competeContainer,
            @NonNull CompeteAutoSlidingStatsView competeStats,
            @NonNull AppCompatTextView competeTitle,
            @NonNull AppCompatImageView ivLearnerLvlBottomRight,
            @NonNull ShapeableImageView learnerAvatar) {
        this.rootView = rootView;
        this.btnCompeteNow = btnCompeteNow;
        this.btnSecondaryCta = btnSecondaryCta;
        this.competeContainer = competeContainer;
        this.competeStats = competeStats;
        this.competeTitle = competeTitle;
        this.ivLearnerLvlBottomRight = ivLearnerLvlBottomRight;
        this.learnerAvatar = learnerAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks children up below rootView with ViewBindings.findChildViewById and returns null-free
     * bindings or throws; it never returns a partly filled binding.
     */
    @NonNull
    public static SelfStudyCompeteTouchpointBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message names the missing view.
        int id;
        // A break jumps past the return to the throw, with id still holding the id that failed.
        // For example, if btn_compete_now is found but btn_secondary_cta is not, id equals
        // R.id.btn_secondary_cta, the message names it, and the five later views are never looked
        // up.
        missingId: {
            id = R.id.btn_compete_now;
            UnPillButton btnCompeteNow = ViewBindings.findChildViewById(rootView, id);
            if (btnCompeteNow == null) {
                break missingId;
            }

            id = R.id.btn_secondary_cta;
            UnButtonNew btnSecondaryCta = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondaryCta == null) {
                break missingId;
            }

            id = R.id.compete_container;
            ConstraintLayout competeContainer = ViewBindings.findChildViewById(rootView, id);
            if (competeContainer == null) {
                break missingId;
            }

            id = R.id.compete_stats;
            CompeteAutoSlidingStatsView competeStats = ViewBindings.findChildViewById(rootView, id);
            if (competeStats == null) {
                break missingId;
            }

            id = R.id.compete_title;
            AppCompatTextView competeTitle = ViewBindings.findChildViewById(rootView, id);
            if (competeTitle == null) {
                break missingId;
            }

            id = R.id.iv_learner_lvl_bottom_right;
            AppCompatImageView ivLearnerLvlBottomRight = ViewBindings.findChildViewById(rootView, id);
            if (ivLearnerLvlBottomRight == null) {
                break missingId;
            }

            id = R.id.learner_avatar;
            ShapeableImageView learnerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (learnerAvatar == null) {
                break missingId;
            }

            // The cast assumes the root itself is a ConstraintLayout; any other root type fails
            // here with a ClassCastException rather than the missing-view message.
            return new SelfStudyCompeteTouchpointBinding((ConstraintLayout) rootView, btnCompeteNow,
                    btnSecondaryCta, competeContainer, competeStats, competeTitle,
                    ivLearnerLvlBottomRight, learnerAvatar);
        }
        // getResourceName gives the full package:type/entry form of the id, which makes the error
        // point at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here surfaces a layout that lacks a view at bind time instead of as a later null
        // dereference of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
