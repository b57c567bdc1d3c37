/*
 * Binds the feedback bottom sheet, whose root is an UnBottomSheetLayout holding an
 * UnEpoxyRecyclerView. The one-argument inflate delegates with no parent and no attachment. The
 * three-argument form inflates the layout and optionally adds it to parent. Both end in bind,
 * which requires the recycler view child.
 */
package com.quadator.featureactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.featureactivation.R;

public final class OfflineCentreFeedbackBottomsheetBinding implements ViewBinding {
    @NonNull
    private final UnBottomSheetLayout rootView;

    @NonNull
    public final UnEpoxyRecyclerView recyclerView;

    private OfflineCentreFeedbackBottomsheetBinding(@NonNull UnBottomSheetLayout rootView,
            @NonNull UnEpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public UnBottomSheetLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout_ attributes on the sheet's root element are not turned into layout
     * params during inflation.
     */
    @NonNull
    public static OfflineCentreFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineCentreFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflated view, not parent, is returned and bound;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.offline_centre_feedback_bottomsheet, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required child, the missing id is always recycler_view when this throws; the root
     * must be an UnBottomSheetLayout for the cast at the return.
     */
    @NonNull
    public static OfflineCentreFeedbackBottomsheetBinding bind(@NonNull View rootView) {
        int id = R.id.recycler_view;
        UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new OfflineCentreFeedbackBottomsheetBinding((UnBottomSheetLayout) rootView,
                recyclerView);
    }
}
