/*
 * Binds the fragment_goal_search_layout layout: inflate builds the view tree and passes its root
 * to bind, which looks up six required children by id and stores them in public fields beside the
 * ConstraintLayout root. Unlike the container fields that alias the root, goalSearchContainer is
 * its own child view found by id. The lookups run in a fixed order, and the first that finds
 * nothing ends bind with a NullPointerException naming that id, so any returned binding has all
 * six fields set.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.setup.R;

public final class FragmentGoalSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView goalSearchBack;

    @NonNull
    public final AppCompatImageView goalSearchClear;

    /**
     * A separate ConstraintLayout found under the root by id, not the root itself.
     */
    @NonNull
    public final ConstraintLayout goalSearchContainer;

    @NonNull
    public final AppCompatEditText goalSearchEdt;

    @NonNull
    public final UnEpoxyRecyclerView goalSearchRecyclerview;

    /**
     * Declared as plain View, so any kind of view with the toolbar_separator id satisfies the
     * lookup.
     */
    @NonNull
    public final View toolbarSeparator;

    private FragmentGoalSearchLayoutBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatImageView goalSearchBack,
                                            @NonNull AppCompatImageView goalSearchClear,
                                            @NonNull ConstraintLayout goalSearchContainer,
                                            @NonNull AppCompatEditText goalSearchEdt,
                                            @NonNull UnEpoxyRecyclerView goalSearchRecyclerview,
                                            @NonNull View toolbarSeparator) {
        this.rootView = rootView;
        this.goalSearchBack = goalSearchBack;
        this.goalSearchClear = goalSearchClear;
        this.goalSearchContainer = goalSearchContainer;
        this.goalSearchEdt = goalSearchEdt;
        this.goalSearchRecyclerview = goalSearchRecyclerview;
        this.toolbarSeparator = toolbarSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoalSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root comes back; attaching to parent happens by
        // hand only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_goal_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoalSearchLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it names the first view that was
        // not found.
        int id;
        missingId: {
            id = R.id.goal_search_back;
            AppCompatImageView goalSearchBack = ViewBindings.findChildViewById(rootView, id);
            if (goalSearchBack == null) {
                break missingId;
            }

            id = R.id.goal_search_clear;
            AppCompatImageView goalSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (goalSearchClear == null) {
                break missingId;
            }

            id = R.id.goal_search_container;
            // The container must be a ConstraintLayout; a view of another class under this id
            // fails here with a ClassCastException rather than the missing-id message.
            ConstraintLayout goalSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (goalSearchContainer == null) {
                break missingId;
            }

            id = R.id.goal_search_edt;
            AppCompatEditText goalSearchEdt = ViewBindings.findChildViewById(rootView, id);
            if (goalSearchEdt == null) {
                break missingId;
            }

            id = R.id.goal_search_recyclerview;
            UnEpoxyRecyclerView goalSearchRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (goalSearchRecyclerview == null) {
                break missingId;
            }

            id = R.id.toolbar_separator;
            // Since the field type is View, only absence can fail this lookup, never a class
            // mismatch.
            View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSeparator == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast needs the layout root to be a
            // ConstraintLayout.
            return new FragmentGoalSearchLayoutBinding((ConstraintLayout) rootView, goalSearchBack,
                    goalSearchClear, goalSearchContainer, goalSearchEdt, goalSearchRecyclerview,
                    toolbarSeparator);
        }
        // Example: if goal_search_edt is absent, the back, clear and container lookups pass, the
        // fourth breaks with id set to R.id.goal_search_edt, and the message ends with that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
