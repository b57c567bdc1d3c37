/*
 * Binds the language bottom sheet layout, exposing its back button, headings, language list,
 * shadow background, next button, divider and bottom container as fixed references. Callers may
 * inflate without a parent, inflate against a parent, or bind an existing root, and all three
 * routes end in bind. bind looks up eight required children in order and throws for the first one
 * absent, naming it through its resource name.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.planner.R;

public final class LanguageBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Typed as plain View, so any view with this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final RecyclerView languageRecyclerView;

    @NonNull
    public final UnShadowCard languageShadowBg;

    @NonNull
    public final UnButton nextButton;

    @NonNull
    public final AppCompatTextView subHeading;

    private LanguageBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backButton, @NonNull RelativeLayout bottomLayout,
            @NonNull View divider, @NonNull AppCompatTextView heading,
            @NonNull RecyclerView languageRecyclerView, @NonNull UnShadowCard languageShadowBg,
            @NonNull UnButton nextButton, @NonNull AppCompatTextView subHeading) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.heading = heading;
        this.languageRecyclerView = languageRecyclerView;
        this.languageShadowBg = languageShadowBg;
        this.nextButton = nextButton;
        this.subHeading = subHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and nothing is
     * attached; the caller places the returned root itself.
     */
    @NonNull
    public static LanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only for layout params; attaching happens through
     * addView, which needs parent to be non-null whenever attachToParent is true.
     */
    @NonNull
    public static LanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.language_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one shared exit to the throw below, with id
        // left at the failing lookup.
        missingId: {
            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.heading;
            AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            // A plain RecyclerView; the binding only finds it and leaves adapter and layout
            // manager setup to the caller.
            id = R.id.language_recycler_view;
            RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (languageRecyclerView == null) {
                break missingId;
            }

            id = R.id.language_shadow_bg;
            UnShadowCard languageShadowBg = ViewBindings.findChildViewById(rootView, id);
            if (languageShadowBg == null) {
                break missingId;
            }

            id = R.id.next_button;
            UnButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.sub_heading;
            AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
            if (subHeading == null) {
                break missingId;
            }

            // Construction happens only when all eight lookups return views; the cast then
            // requires the root itself to be a ConstraintLayout.
            return new LanguageBottomSheetBinding((ConstraintLayout) rootView, backButton,
                    bottomLayout, divider, heading, languageRecyclerView, languageShadowBg,
                    nextButton, subHeading);
        }
        // For example, if next_button is missing, the message ends in that id's full resource name
        // and sub_heading is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
