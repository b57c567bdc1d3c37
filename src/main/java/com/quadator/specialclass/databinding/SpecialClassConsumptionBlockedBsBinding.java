/*
 * Binds the sixteen child views of the consumption blocked bottom sheet layout: a combo button,
 * four images, six texts, three LinearLayouts, a bottom sheet header and a divider View. Unlike
 * the card bindings, this layout is inflated as its own tree with attachToRoot false. The optional
 * parent only supplies layout parameters and, when asked, receives the view through addView. bind
 * needs the layout's root: it casts that root to ConstraintLayout and looks up each child by id,
 * throwing on the first one missing. getRoot returns the ConstraintLayout with its narrower type,
 * so callers need no cast.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.specialclass.R;

public final class SpecialClassConsumptionBlockedBsBinding implements ViewBinding {
    @NonNull
    public final UnComboButton btnCombo;
    @NonNull
    public final AppCompatImageView imgBenefitOne;
    @NonNull
    public final AppCompatImageView imgBenefitThree;
    @NonNull
    public final AppCompatImageView imgBenefitTwo;
    @NonNull
    public final AppCompatImageView imgHeader;
    @NonNull
    public final TextView tvBenefitOne;
    @NonNull
    public final TextView tvBenefitThree;
    @NonNull
    public final TextView tvBenefitTwo;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvSubBenefitsHeader;
    @NonNull
    public final TextView tvSubHeader;
    @NonNull
    public final LinearLayout vgBenefitOne;
    @NonNull
    public final LinearLayout vgBenefitThree;
    @NonNull
    public final LinearLayout vgBenefitTwo;
    @NonNull
    public final UnBottomSheetHeader viewBsHeader;
    @NonNull
    public final View viewHeaderDivider;
    /**
     * Typed as ConstraintLayout so that getRoot can return the narrower type; the cast in bind
     * enforces it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Runs of same-typed parameters (four AppCompatImageView, six TextView, three LinearLayout)
     * must stay in exactly the order bind passes them, or fields silently point at the wrong
     * widgets.
     */
    private SpecialClassConsumptionBlockedBsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull UnComboButton unComboButton, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull UnBottomSheetHeader unBottomSheetHeader, @NonNull View view) {
        this.rootView = constraintLayout;
        this.btnCombo = unComboButton;
        this.imgBenefitOne = appCompatImageView;
        this.imgBenefitThree = appCompatImageView2;
        this.imgBenefitTwo = appCompatImageView3;
        this.imgHeader = appCompatImageView4;
        this.tvBenefitOne = textView;
        this.tvBenefitThree = textView2;
        this.tvBenefitTwo = textView3;
        this.tvHeader = textView4;
        this.tvSubBenefitsHeader = textView5;
        this.tvSubHeader = textView6;
        this.vgBenefitOne = linearLayout;
        this.vgBenefitThree = linearLayout2;
        this.vgBenefitTwo = linearLayout3;
        this.viewBsHeader = unBottomSheetHeader;
        this.viewHeaderDivider = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Suited to callers that place the view themselves: no parent is given and nothing is
     * attached.
     */
    @NonNull
    public static SpecialClassConsumptionBlockedBsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * b decides whether the new view is added to viewGroup. With b true and viewGroup null, the
     * call reaches addView on null, so callers passing true must supply a parent.
     */
    @NonNull
    public static SpecialClassConsumptionBlockedBsBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent. Attaching is done separately below, so bind receives that root in both cases.
        final View inflate = layoutInflater.inflate(R.layout.special_class_consumption_blocked_bs, viewGroup, false);
        if (b) {
            // Giving the parent to inflate lets it build layout parameters for the root even when
            // b is false, so the view added here already carries them.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * view must be the root inflated from this layout, not its parent. Children are searched below
     * view, and view itself is cast to ConstraintLayout once all the lookups pass.
     */
    @NonNull
    public static SpecialClassConsumptionBlockedBsBinding bind(@NonNull final View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.btn_combo;
        // A view whose id matches but whose class differs fails with ClassCastException at this
        // assignment, not with the missing view message.
        final UnComboButton unComboButton = ViewBindings.findChildViewById(view, id);
        if (unComboButton != null) {
            id = R.id.img_benefit_one;
            final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.img_benefit_three;
                final AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, id);
                if (appCompatImageView2 != null) {
                    id = R.id.img_benefit_two;
                    final AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView3 != null) {
                        id = R.id.img_header;
                        final AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(view, id);
                        if (appCompatImageView4 != null) {
                            id = R.id.tv_benefit_one;
                            final TextView textView = ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.tv_benefit_three;
                                final TextView textView2 = ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.tv_benefit_two;
                                    final TextView textView3 = ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.tv_header;
                                        final TextView textView4 = ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = R.id.tv_sub_benefits_header;
                                            final TextView textView5 = ViewBindings.findChildViewById(view, id);
                                            if (textView5 != null) {
                                                id = R.id.tv_sub_header;
                                                final TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                if (textView6 != null) {
                                                    id = R.id.vg_benefit_one;
                                                    final LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout != null) {
                                                        id = R.id.vg_benefit_three;
                                                        final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                                                        if (linearLayout2 != null) {
                                                            id = R.id.vg_benefit_two;
                                                            final LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
                                                            if (linearLayout3 != null) {
                                                                // UnBottomSheetHeader and UnComboButton are design
                                                                // system widgets, but they are bound like any other
                                                                // view: only their id and class are checked.
                                                                id = R.id.view_bs_header;
                                                                final UnBottomSheetHeader unBottomSheetHeader = ViewBindings.findChildViewById(view, id);
                                                                if (unBottomSheetHeader != null) {
                                                                    id = R.id.view_header_divider;
                                                                    // The divider is kept as a plain View, so any view
                                                                    // class with this id passes.
                                                                    final View view2 = ViewBindings.findChildViewById(view, id);
                                                                    if (view2 != null) {
                                                                        // The cast throws ClassCastException if view is not
                                                                        // a ConstraintLayout, even when all sixteen children
                                                                        // were found.
                                                                        return new SpecialClassConsumptionBlockedBsBinding((ConstraintLayout) view, unComboButton, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, textView, textView2, textView3, textView4, textView5, textView6, linearLayout, linearLayout2, linearLayout3, unBottomSheetHeader, view2);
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
        // Example: if every view through vg_benefit_two is found but view_bs_header is missing, id
        // equals R.id.view_bs_header here and the message names that entry. Later ids such as
        // view_header_divider are never checked.
        final String resourceName = view.getResources().getResourceName(id);
        // No binding exists after this throw, so callers that catch it get no partial access to
        // the widgets that were found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
