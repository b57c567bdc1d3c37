/*
 * Binds the achievements screen layout, whose root is an UnCollapsableHeaderLayout, to an object
 * holding that root and its one required child, the Epoxy recycler view. The one-argument inflate
 * passes no parent to the three-argument form. That form inflates R.layout.activity_achievements
 * and passes the result to bind, which returns an instance or throws when the child's id is
 * absent.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.profile.R;

public final class ActivityAchievementsBinding implements ViewBinding {
    @NonNull
    private final UnCollapsableHeaderLayout rootView;

    @NonNull
    public final UnEpoxyRecyclerView acheivementsRecyler;

    private ActivityAchievementsBinding(@NonNull UnCollapsableHeaderLayout rootView,
            @NonNull UnEpoxyRecyclerView acheivementsRecyler) {
        this.rootView = rootView;
        this.acheivementsRecyler = acheivementsRecyler;
    }

    @Override
    @NonNull
    public UnCollapsableHeaderLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view is created unattached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_achievements, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAchievementsBinding bind(@NonNull View rootView) {
        int id;
        // Same pattern as elsewhere: breaking out skips the return, so the only normal exit is a
        // fully built instance.
        missingId: {
            id = R.id.acheivements_recyler;
            UnEpoxyRecyclerView acheivementsRecyler = ViewBindings.findChildViewById(rootView, id);
            if (acheivementsRecyler == null) {
                break missingId;
            }

            // The root passed to bind must be an UnCollapsableHeaderLayout, or this cast throws a
            // ClassCastException.
            return new ActivityAchievementsBinding((UnCollapsableHeaderLayout) rootView,
                    acheivementsRecyler);
        }
        // Reached only when the recycler view's id is not found, so the message always names
        // acheivements_recyler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
