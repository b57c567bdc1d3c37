/*
 * Holds typed references to the two children of a footer layout, an expand button and a top
 * divider, beside its ConstraintLayout root. bind looks up each child by resource id and fails
 * fast if one is absent. Callers therefore get either a fully populated binding or an exception,
 * never a binding with null fields.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.api.R;

public final class SyllabusWithTopicFooterBinding implements ViewBinding {
    @NonNull
    public final UnButtonNew btnExpand;
    @NonNull
    public final UnDivider dividerTop;
    @NonNull
    private final ConstraintLayout rootView;

    private SyllabusWithTopicFooterBinding(@NonNull ConstraintLayout rootView, @NonNull UnButtonNew btnExpand, @NonNull UnDivider dividerTop) {
        this.rootView = rootView;
        this.btnExpand = btnExpand;
        this.dividerTop = dividerTop;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SyllabusWithTopicFooterBinding bind(@NonNull View rootView) {
        // i tracks the id of the lookup in progress, so when a child is missing the exception
        // message names that id. The button is checked before the divider.
        int i = R.id.btn_expand;
        UnButtonNew unButtonNew = (UnButtonNew) ViewBindings.findChildViewById(rootView, i);
        if (unButtonNew != null) {
            i = R.id.divider_top;
            UnDivider unDivider = (UnDivider) ViewBindings.findChildViewById(rootView, i);
            if (unDivider != null) {
                // The cast assumes the passed view is the layout's ConstraintLayout root; any
                // other view type fails here with ClassCastException.
                return new SyllabusWithTopicFooterBinding((ConstraintLayout) rootView, unButtonNew, unDivider);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
