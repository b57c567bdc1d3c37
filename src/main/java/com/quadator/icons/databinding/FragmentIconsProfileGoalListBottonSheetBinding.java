/*
 * Holds the views of the fragment_icons_profile_goal_list_botton_sheet layout: a RelativeLayout
 * root with an UnEpoxyRecyclerView and a ProgressBar. inflate creates the tree and hands it to
 * bind. bind looks up the recycler view first, then the progress bar, and throws if either id is
 * missing.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.icons.R;

public final class FragmentIconsProfileGoalListBottonSheetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final UnEpoxyRecyclerView profileGoalListRecyclerView;

    @NonNull
    public final ProgressBar progressView;

    private FragmentIconsProfileGoalListBottonSheetBinding(@NonNull RelativeLayout rootView,
            @NonNull UnEpoxyRecyclerView profileGoalListRecyclerView,
            @NonNull ProgressBar progressView) {
        this.rootView = rootView;
        this.profileGoalListRecyclerView = profileGoalListRecyclerView;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIconsProfileGoalListBottonSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the check below decides; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_icons_profile_goal_list_botton_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIconsProfileGoalListBottonSheetBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.profile_goal_list_recycler_view;
            // findChildViewById is generic, so the result takes the variable's type; a view of
            // another type under this id would fail with ClassCastException at this assignment.
            UnEpoxyRecyclerView profileGoalListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (profileGoalListRecyclerView == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // bind must be given this layout's RelativeLayout root; any other root type throws
            // ClassCastException at this cast.
            return new FragmentIconsProfileGoalListBottonSheetBinding((RelativeLayout) rootView,
                    profileGoalListRecyclerView, progressView);
        }
        // If the recycler view is present but progress_view is not, id still holds
        // R.id.progress_view here, and the message ends in a name of the form
        // package:id/progress_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
