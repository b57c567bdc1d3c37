/*
 * Exposes the views of the lmp_iconic_pitch_fragment layout as typed, final fields: a header, a
 * list view, a subscription button inside a button layout, a divider and a text view. inflate
 * builds the tree and delegates to bind. bind resolves the six ids in order and either constructs
 * the binding or throws naming the first absent id. Callers read the fields directly and use
 * getRoot as the view to display.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.unacademyhome.R;

/**
 * The constructor is private, so every instance comes from bind with all six fields non-null.
 */
public final class LmpIconicPitchFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final UnDivider divider;

    @NonNull
    public final UnButtonNew getSubscriptionBtn;

    @NonNull
    public final UnMassiveHeaderLayout header;

    @NonNull
    public final UnEpoxyRecyclerView iconicPitchListView;

    @NonNull
    public final AppCompatTextView tvIconicJoinedTxt;

    private LmpIconicPitchFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout buttonLayout, @NonNull UnDivider divider,
            @NonNull UnButtonNew getSubscriptionBtn, @NonNull UnMassiveHeaderLayout header,
            @NonNull UnEpoxyRecyclerView iconicPitchListView,
            @NonNull AppCompatTextView tvIconicJoinedTxt) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.divider = divider;
        this.getSubscriptionBtn = getSubscriptionBtn;
        this.header = header;
        this.iconicPitchListView = iconicPitchListView;
        this.tvIconicJoinedTxt = tvIconicJoinedTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmpIconicPitchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false only lets layout params be taken from parent.
        // Adding the root is left to the flag that follows.
        View root = inflater.inflate(R.layout.lmp_iconic_pitch_fragment, parent, false);
        // A true flag with a null parent fails on addView. Callers that attach must supply a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmpIconicPitchFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.button_layout;
            ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            // R.id.divider is shared with other layouts. Because the search starts at rootView,
            // only a divider inside this tree is returned.
            id = R.id.divider;
            UnDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.get_subscription_btn;
            UnButtonNew getSubscriptionBtn = ViewBindings.findChildViewById(rootView, id);
            if (getSubscriptionBtn == null) {
                break missingId;
            }

            id = R.id.header;
            UnMassiveHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The lookup's result takes the declared type, so a view with this id of another class
            // throws ClassCastException instead of the missing-view error.
            id = R.id.iconic_pitch_list_view;
            UnEpoxyRecyclerView iconicPitchListView = ViewBindings.findChildViewById(rootView, id);
            if (iconicPitchListView == null) {
                break missingId;
            }

            id = R.id.tv_iconic_joined_txt;
            AppCompatTextView tvIconicJoinedTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvIconicJoinedTxt == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. The cast additionally requires the
            // layout's root to be a ConstraintLayout.
            return new LmpIconicPitchFragmentBinding((ConstraintLayout) rootView, buttonLayout,
                    divider, getSubscriptionBtn, header, iconicPitchListView, tvIconicJoinedTxt);
        }
        // id holds whichever lookup triggered the break, so the message names the first missing
        // view in lookup order. If divider and header are both absent, only divider is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
