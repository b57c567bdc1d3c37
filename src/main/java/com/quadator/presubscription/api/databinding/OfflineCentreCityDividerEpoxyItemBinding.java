/*
 * Wraps an inflated item layout whose root is a ConstraintLayout and exposes its divider and
 * horizontal loader as typed fields. bind looks up both children by id and calls the private
 * constructor only when both exist, so every instance holds non-null views. getRoot returns the
 * same root view that bind received.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.presubscription.api.R;

public final class OfflineCentreCityDividerEpoxyItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UnDivider dividerCityList;
    @NonNull
    public final UnHorizontalLoader horizontalLoader;

    private OfflineCentreCityDividerEpoxyItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull UnDivider unDivider, @NonNull UnHorizontalLoader unHorizontalLoader) {
        this.rootView = constraintLayout;
        this.dividerCityList = unDivider;
        this.horizontalLoader = unHorizontalLoader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OfflineCentreCityDividerEpoxyItemBinding bind(@NonNull View view) {
        // id always holds the id of the last lookup. If the divider is found but the loader is
        // missing, the exception message therefore names horizontal_loader rather than the
        // divider.
        int id = R.id.divider_city_list;
        UnDivider unDivider = (UnDivider) ViewBindings.findChildViewById(view, id);
        if (unDivider != null) {
            id = R.id.horizontal_loader;
            UnHorizontalLoader unHorizontalLoader = (UnHorizontalLoader) ViewBindings.findChildViewById(view, id);
            if (unHorizontalLoader != null) {
                // If the passed view is not a ConstraintLayout, this cast throws
                // ClassCastException.
                return new OfflineCentreCityDividerEpoxyItemBinding((ConstraintLayout) view, unDivider, unHorizontalLoader);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
