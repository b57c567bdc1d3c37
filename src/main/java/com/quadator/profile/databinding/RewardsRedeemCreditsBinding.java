/*
 * Wraps an inflated redeem-credits layout whose root is a ConstraintLayout, and exposes its twelve
 * child views as typed final fields so callers need no lookups of their own. The static bind
 * method is the only member that builds an instance. It finds each required child by resource id
 * in a fixed order, then hands the root and all children to the private constructor. If any child
 * is absent, bind stops at the first missing id and throws rather than returning a partial
 * binding, so every public field of a returned binding is non-null.
 */
package com.quadator.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

public final class RewardsRedeemCreditsBinding implements ViewBinding {
    /**
     * Root view passed to bind, kept private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIconicImgEnd;

    @NonNull
    public final AppCompatImageView ivIconicImgStart;

    @NonNull
    public final AppCompatImageView ivProImgEnd;

    @NonNull
    public final AppCompatImageView ivProImgStart;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvIconicSubTitle;

    @NonNull
    public final TextView tvIconicTitle;

    @NonNull
    public final TextView tvProSubTitle;

    @NonNull
    public final TextView tvProTitle;

    @NonNull
    public final TextView tvSubHeader;

    @NonNull
    public final ConstraintLayout vgIconicContainer;

    @NonNull
    public final ConstraintLayout vgProContainer;

    /**
     * Only stores references; every lookup and null check happens in bind before this runs, so the
     * constructor validates nothing itself.
     */
    private RewardsRedeemCreditsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIconicImgEnd, @NonNull AppCompatImageView ivIconicImgStart, @NonNull AppCompatImageView ivProImgEnd, @NonNull AppCompatImageView ivProImgStart, @NonNull TextView tvHeader, @NonNull TextView tvIconicSubTitle, @NonNull TextView tvIconicTitle, @NonNull TextView tvProSubTitle, @NonNull TextView tvProTitle, @NonNull TextView tvSubHeader, @NonNull ConstraintLayout vgIconicContainer, @NonNull ConstraintLayout vgProContainer) {
        this.rootView = rootView;
        this.ivIconicImgEnd = ivIconicImgEnd;
        this.ivIconicImgStart = ivIconicImgStart;
        this.ivProImgEnd = ivProImgEnd;
        this.ivProImgStart = ivProImgStart;
        this.tvHeader = tvHeader;
        this.tvIconicSubTitle = tvIconicSubTitle;
        this.tvIconicTitle = tvIconicTitle;
        this.tvProSubTitle = tvProSubTitle;
        this.tvProTitle = tvProTitle;
        this.tvSubHeader = tvSubHeader;
        this.vgIconicContainer = vgIconicContainer;
        this.vgProContainer = vgProContainer;
    }

    /**
     * Returns the same root that bind received, narrowed to ConstraintLayout to meet the
     * ViewBinding contract.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Walks the required ids one at a time, and each lookup runs only if the previous one
     * succeeded; id always holds the id of the lookup just made. When a lookup returns null, its
     * empty branch falls out of the nesting to the throw at the end, so id then names exactly the
     * first missing view. For example, if tv_header is missing, the four image lookups succeed,
     * the search stops there, and the later text and container ids are never tried.
     */
    @NonNull
    public static RewardsRedeemCreditsBinding bind(@NonNull View view) {
        int id = R.id.iv_iconic_img_end;
        // ViewBindings.findChildViewById searches the children of view rather than view itself and
        // returns null when nothing matches. The cast assumes the found view has the declared type
        // and throws ClassCastException if it does not.
        AppCompatImageView ivIconicImgEnd = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivIconicImgEnd == null) {
        } else {
            id = R.id.iv_iconic_img_start;
            AppCompatImageView ivIconicImgStart = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivIconicImgStart == null) {
            } else {
                id = R.id.iv_pro_img_end;
                AppCompatImageView ivProImgEnd = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivProImgEnd == null) {
                } else {
                    id = R.id.iv_pro_img_start;
                    AppCompatImageView ivProImgStart = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (ivProImgStart == null) {
                    } else {
                        id = R.id.tv_header;
                        TextView tvHeader = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvHeader == null) {
                        } else {
                            id = R.id.tv_iconic_sub_title;
                            TextView tvIconicSubTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvIconicSubTitle == null) {
                            } else {
                                id = R.id.tv_iconic_title;
                                TextView tvIconicTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvIconicTitle == null) {
                                } else {
                                    id = R.id.tv_pro_sub_title;
                                    TextView tvProSubTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvProSubTitle == null) {
                                    } else {
                                        id = R.id.tv_pro_title;
                                        TextView tvProTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvProTitle == null) {
                                        } else {
                                            id = R.id.tv_sub_header;
                                            TextView tvSubHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvSubHeader == null) {
                                            } else {
                                                id = R.id.vg_iconic_container;
                                                ConstraintLayout vgIconicContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (vgIconicContainer == null) {
                                                } else {
                                                    id = R.id.vg_pro_container;
                                                    ConstraintLayout vgProContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (vgProContainer == null) {
                                                    } else {
                                                        // The root is cast to ConstraintLayout only here,
                                                        // after every child was found, so a missing child is
                                                        // reported before a wrong root type would be.
                                                        return new RewardsRedeemCreditsBinding((ConstraintLayout) view, ivIconicImgEnd, ivIconicImgStart, ivProImgEnd, ivProImgStart, tvHeader, tvIconicSubTitle, tvIconicTitle, tvProSubTitle, tvProTitle, tvSubHeader, vgIconicContainer, vgProContainer);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, in package:id/entry
        // form, for a readable message; in the tv_header example the message ends in id/tv_header.
        String missingId = view.getResources().getResourceName(id);
        // Callers see a NullPointerException for a missing view; a partly filled binding is never
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
