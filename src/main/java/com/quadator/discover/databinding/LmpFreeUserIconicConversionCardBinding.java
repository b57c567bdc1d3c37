/*
 * Gives typed access to the seven child views of a card layout: a button, an image and five text
 * views, all held under a ConstraintLayout root. bind looks them up one after another, each inside
 * the previous null check, and returns a binding only when all seven exist. The first absent id
 * stops the chain and is reported in the exception. getRoot returns the view given to bind.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class LmpFreeUserIconicConversionCardBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnIconicSubscription;
    @NonNull
    public final AppCompatImageView ivNoShowIcon;
    /**
     * Declared among the public fields but private; getRoot is the only access to it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This field is a text view found by R.id.tag and has no link to View.getTag or setTag, since
     * the binding is not itself a View.
     */
    @NonNull
    public final AppCompatTextView tag;
    @NonNull
    public final AppCompatTextView tvFeaturePointOne;
    @NonNull
    public final AppCompatTextView tvFeaturePointTwo;
    @NonNull
    public final AppCompatTextView tvIconicSelected;
    @NonNull
    public final AppCompatTextView tvTopSelectedTxt;

    /**
     * Private, so only bind creates instances. bind passes the views in parameter order, and five
     * parameters are AppCompatTextView, so a reordering there would compile yet wire fields to the
     * wrong views.
     */
    private LmpFreeUserIconicConversionCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnIconicSubscription, @NonNull AppCompatImageView ivNoShowIcon, @NonNull AppCompatTextView tag, @NonNull AppCompatTextView tvFeaturePointOne, @NonNull AppCompatTextView tvFeaturePointTwo, @NonNull AppCompatTextView tvIconicSelected, @NonNull AppCompatTextView tvTopSelectedTxt) {
        this.rootView = rootView;
        this.btnIconicSubscription = btnIconicSubscription;
        this.ivNoShowIcon = ivNoShowIcon;
        this.tag = tag;
        this.tvFeaturePointOne = tvFeaturePointOne;
        this.tvFeaturePointTwo = tvFeaturePointTwo;
        this.tvIconicSelected = tvIconicSelected;
        this.tvTopSelectedTxt = tvTopSelectedTxt;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LmpFreeUserIconicConversionCardBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. For example, if R.id.tv_feature_point_two is absent,
        // the first four lookups pass, id is set to it, the lookup returns null and the throw
        // names it.
        int id = R.id.btn_iconic_subscription;
        // A view found under this id but of another class fails the cast with ClassCastException,
        // not the missing-view error.
        AppCompatButton btnIconicSubscription = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (btnIconicSubscription != null) {
            id = R.id.iv_no_show_icon;
            AppCompatImageView ivNoShowIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivNoShowIcon != null) {
                id = R.id.tag;
                AppCompatTextView tag = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tag != null) {
                    id = R.id.tv_feature_point_one;
                    AppCompatTextView tvFeaturePointOne = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (tvFeaturePointOne != null) {
                        id = R.id.tv_feature_point_two;
                        AppCompatTextView tvFeaturePointTwo = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (tvFeaturePointTwo != null) {
                            id = R.id.tv_iconic_selected;
                            AppCompatTextView tvIconicSelected = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (tvIconicSelected != null) {
                                id = R.id.tv_top_selected_txt;
                                AppCompatTextView tvTopSelectedTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (tvTopSelectedTxt != null) {
                                    return new LmpFreeUserIconicConversionCardBinding((ConstraintLayout) view, btnIconicSubscription, ivNoShowIcon, tag, tvFeaturePointOne, tvFeaturePointTwo, tvIconicSelected, tvTopSelectedTxt);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; the message joins the fixed prefix with the full resource
        // name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
