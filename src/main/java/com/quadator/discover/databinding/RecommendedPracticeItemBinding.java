/*
 * Binds a recommended-practice card layout by finding seventeen required children beneath the root
 * and keeping typed final references to them. bind checks each id in turn and casts the hit to its
 * declared class. The root itself is cast to ConstraintLayout partway through the walk and stored
 * twice, as the root and as cardContainer. The first missing id stops the walk with an exception
 * naming it. Layout helpers such as the barrier and the guidelines are required exactly like
 * visible widgets, so removing any of them from the layout makes bind throw.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UaConcentricImageView;
import com.quadator.designsystem.platform.widget.UnLottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.discover.R;
import com.quadator.discover.customview.RecommendedPracticeEducatorAvatarView;

public final class RecommendedPracticeItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot and, by construction, the very same object as cardContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Barrier positions itself from the views it references and draws nothing;
     * it is still a required lookup in bind.
     */
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final UnPillButton btnDppCta;
    /**
     * Not looked up by id: bind sets it from the root, so it can never refer to a nested
     * container.
     */
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final RecommendedPracticeEducatorAvatarView educatorAvatar;
    /**
     * The four Guideline fields are invisible ConstraintLayout anchors, but bind still fails if
     * any one of them is absent.
     */
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineMid;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatImageView imgStart;
    @NonNull
    public final AppCompatImageView ivLockIcon;
    @NonNull
    public final UaConcentricImageView ivPractice;
    @NonNull
    public final UnLottieAnimationView textFollowersLottie;
    /**
     * Found by id beneath the root, so it is a different ConstraintLayout from the root and
     * cardContainer.
     */
    @NonNull
    public final ConstraintLayout textFollowersWrapper;
    @NonNull
    public final AppCompatTextView tvDppDesc;
    @NonNull
    public final AppCompatTextView tvQuestionCount;
    @NonNull
    public final AppCompatTextView tvSubject;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Typed as plain View, so any view class under view_dpp_divider is accepted; bind applies no
     * cast for it.
     */
    @NonNull
    public final View viewDppDivider;

    /**
     * Private; bind passes the root twice, once as rootView and once as cardContainer, and the
     * constructor stores both without checking.
     */
    private RecommendedPracticeItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom, @NonNull UnPillButton btnDppCta, @NonNull ConstraintLayout cardContainer, @NonNull RecommendedPracticeEducatorAvatarView educatorAvatar, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineMid, @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop, @NonNull AppCompatImageView imgStart, @NonNull AppCompatImageView ivLockIcon, @NonNull UaConcentricImageView ivPractice, @NonNull UnLottieAnimationView textFollowersLottie, @NonNull ConstraintLayout textFollowersWrapper, @NonNull AppCompatTextView tvDppDesc, @NonNull AppCompatTextView tvQuestionCount, @NonNull AppCompatTextView tvSubject, @NonNull AppCompatTextView tvTitle, @NonNull View viewDppDivider) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.btnDppCta = btnDppCta;
        this.cardContainer = cardContainer;
        this.educatorAvatar = educatorAvatar;
        this.guidelineEnd = guidelineEnd;
        this.guidelineMid = guidelineMid;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.imgStart = imgStart;
        this.ivLockIcon = ivLockIcon;
        this.ivPractice = ivPractice;
        this.textFollowersLottie = textFollowersLottie;
        this.textFollowersWrapper = textFollowersWrapper;
        this.tvDppDesc = tvDppDesc;
        this.tvQuestionCount = tvQuestionCount;
        this.tvSubject = tvSubject;
        this.tvTitle = tvTitle;
        this.viewDppDivider = viewDppDivider;
    }

    /**
     * Returns the same object as the public cardContainer field, because bind supplies the cast
     * root for both.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Walks the children in constructor-argument order and returns a new binding only when all are
     * found. Each call repeats the whole walk, and no binding is cached on the view.
     */
    @NonNull
    public static RecommendedPracticeItemBinding bind(@NonNull View rootView) {
        // id always holds the last id attempted, so the throw at the end reports the first lookup
        // that returned null. cardContainer never changes it because it comes from the root, not
        // from a lookup.
        int id = R.id.barrier_bottom;
        Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrierBottom != null) {
            id = R.id.btn_dpp_cta;
            UnPillButton btnDppCta = (UnPillButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDppCta != null) {
                // The root view itself is the card container
                ConstraintLayout cardContainer = (ConstraintLayout) rootView;
                // The root has already been cast above, right after btn_dpp_cta was found. A root
                // that is not a ConstraintLayout therefore throws ClassCastException there, before
                // any of the remaining children are checked.
                id = R.id.educator_avatar;
                RecommendedPracticeEducatorAvatarView educatorAvatar = (RecommendedPracticeEducatorAvatarView) ViewBindings.findChildViewById(rootView, id);
                if (educatorAvatar != null) {
                    id = R.id.guideline_end;
                    // Guidelines are found the same way as widgets; each cast to Guideline fails
                    // with ClassCastException if another view class holds the id.
                    Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guidelineEnd != null) {
                        id = R.id.guideline_mid;
                        Guideline guidelineMid = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guidelineMid != null) {
                            id = R.id.guideline_start;
                            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guidelineStart != null) {
                                id = R.id.guideline_top;
                                Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guidelineTop != null) {
                                    id = R.id.img_start;
                                    AppCompatImageView imgStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imgStart != null) {
                                        id = R.id.iv_lock_icon;
                                        AppCompatImageView ivLockIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivLockIcon != null) {
                                            id = R.id.iv_practice;
                                            UaConcentricImageView ivPractice = (UaConcentricImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivPractice != null) {
                                                id = R.id.text_followers_lottie;
                                                // The cast runs before the null check, so a missing
                                                // view yields null and reaches the throw, while a
                                                // view of the wrong class throws at the cast.
                                                UnLottieAnimationView textFollowersLottie = (UnLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                if (textFollowersLottie != null) {
                                                    id = R.id.text_followers_wrapper;
                                                    ConstraintLayout textFollowersWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (textFollowersWrapper != null) {
                                                        id = R.id.tv_dpp_desc;
                                                        AppCompatTextView tvDppDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDppDesc != null) {
                                                            id = R.id.tv_question_count;
                                                            AppCompatTextView tvQuestionCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvQuestionCount != null) {
                                                                id = R.id.tv_subject;
                                                                AppCompatTextView tvSubject = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSubject != null) {
                                                                    id = R.id.tv_title;
                                                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTitle != null) {
                                                                        id = R.id.view_dpp_divider;
                                                                        // The only child lookup with no cast, so presence
                                                                        // alone satisfies it; any View class under this id
                                                                        // is accepted.
                                                                        View viewDppDivider = ViewBindings.findChildViewById(rootView, id);
                                                                        if (viewDppDivider != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // cardContainer fills both the rootView and
                                                                            // cardContainer parameters, which keeps getRoot()
                                                                            // and the field pointing at one object.
                                                                            return new RecommendedPracticeItemBinding(cardContainer, barrierBottom, btnDppCta, cardContainer, educatorAvatar, guidelineEnd, guidelineMid, guidelineStart, guidelineTop, imgStart, ivLockIcon, ivPractice, textFollowersLottie, textFollowersWrapper, tvDppDesc, tvQuestionCount, tvSubject, tvTitle, viewDppDivider);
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
                        }
                    }
                }
            }
        }
        // The message uses getResourceName on the last id tried, giving its package:type/entry
        // name. For example, when only tv_title is missing, the message ends in id/tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
