/*
 * Builds the holder for a question pill chooser shown in an UnBottomSheetLayout root that holds
 * one UnEpoxyRecyclerView with id rv_selection. inflate loads frag_question_pill_chooser and hands
 * the result to bind. bind finds the list and returns the holder, or throws a NullPointerException
 * naming rv_selection when it is absent.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;

public final class FragQuestionPillChooserBinding implements ViewBinding {
    @NonNull
    private final UnBottomSheetLayout rootView;

    @NonNull
    public final UnEpoxyRecyclerView rvSelection;

    private FragQuestionPillChooserBinding(
            @NonNull UnBottomSheetLayout rootView,
            @NonNull UnEpoxyRecyclerView rvSelection
    ) {
        this.rootView = rootView;
        this.rvSelection = rvSelection;
    }

    @Override
    @NonNull
    public UnBottomSheetLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragQuestionPillChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; the root is added to it
        // just when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.frag_question_pill_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragQuestionPillChooserBinding bind(@NonNull View rootView) {
            int id;
            missingId: {
                id = R.id.rv_selection;
                UnEpoxyRecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
                if (rvSelection == null) {
                    break missingId;
                }

                // Unlike the ConstraintLayout-based bindings, the root must be an
                // UnBottomSheetLayout or this cast throws ClassCastException.
                return new FragQuestionPillChooserBinding((UnBottomSheetLayout) rootView,
                        rvSelection);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
