/*
 * Binds the fragment_bottom_sheet_compliments layout, whose root is an UnBottomSheetLayout, to its
 * loader and its compliments list. Only the three-argument inflate is offered, so callers must
 * pass the parent (or null) and say whether to attach. bind then checks both children by id.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.groups.R;

public final class FragmentBottomSheetComplimentsBinding implements ViewBinding {

    @NonNull
    private final UnBottomSheetLayout rootView;
    @NonNull
    public final UnHorizontalLoader loader;
    @NonNull
    public final UnEpoxyRecyclerView rvCompliments;

    private FragmentBottomSheetComplimentsBinding(@NonNull UnBottomSheetLayout rootView, @NonNull UnHorizontalLoader loader, @NonNull UnEpoxyRecyclerView rvCompliments) {
        this.rootView = rootView;
        this.loader = loader;
        this.rvCompliments = rvCompliments;
    }

    @Override
    @NonNull
    public UnBottomSheetLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomSheetComplimentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from the parent without adding it. Adding happens next, only on request.
        final View root = inflater.inflate(R.layout.fragment_bottom_sheet_compliments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetComplimentsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            // Lookups run loader first, then rv_compliments. If both are missing, only loader is
            // reported, because the first break ends the block.
            id = R.id.loader;
            UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.rv_compliments;
            UnEpoxyRecyclerView rvCompliments = ViewBindings.findChildViewById(rootView, id);
            if (rvCompliments == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not an UnBottomSheetLayout throws
            // ClassCastException here, after both children were found.
            return new FragmentBottomSheetComplimentsBinding((UnBottomSheetLayout) rootView, loader,
                    rvCompliments);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
