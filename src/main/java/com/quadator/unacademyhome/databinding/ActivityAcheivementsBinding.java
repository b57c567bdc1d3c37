/*
 * Holds direct references to the views of the activity_acheivements layout: a LinearLayout root
 * that contains an EpoxyRecyclerView and a toolbar with a back icon, a title and a subtitle. Both
 * inflate overloads hand the inflated tree to bind. bind looks up each child by ID and fails fast
 * with a NullPointerException that names the first ID it cannot find. Callers reach the children
 * through the public fields without repeating the lookups.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.unacademyhome.R;

public final class ActivityAcheivementsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EpoxyRecyclerView acheivementsRecyler;

    public final AppCompatImageView achievementToolbarBack;

    public final AppCompatTextView achievementToolbarSubtitle;

    public final AppCompatTextView achievementToolbarTitle;

    private ActivityAcheivementsBinding(LinearLayout rootView, EpoxyRecyclerView acheivementsRecyler,
            AppCompatImageView achievementToolbarBack, AppCompatTextView achievementToolbarSubtitle,
            AppCompatTextView achievementToolbarTitle) {
        this.rootView = rootView;
        this.acheivementsRecyler = acheivementsRecyler;
        this.achievementToolbarBack = achievementToolbarBack;
        this.achievementToolbarSubtitle = achievementToolbarSubtitle;
        this.achievementToolbarTitle = achievementToolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcheivementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root gets no layout params from a
        // parent.
        return ActivityAcheivementsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcheivementsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater, and any attaching is done by hand below. Passing
        // the parent still lets the inflater build layout params for it. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_acheivements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAcheivementsBinding.bind(root);
    }

    @NonNull
    public static ActivityAcheivementsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before the lookup, so breaking out of this block leaves id
        // naming the view that was missing. Lookups run in this order, so if several views are
        // absent only the first is reported.
        missingId: {
            id = R.id.acheivements_recyler;
            EpoxyRecyclerView acheivementsRecyler = rootView.findViewById(id);
            if (acheivementsRecyler == null) {
                break missingId;
            }

            id = R.id.achievement_toolbar_back;
            AppCompatImageView achievementToolbarBack = rootView.findViewById(id);
            if (achievementToolbarBack == null) {
                break missingId;
            }

            id = R.id.achievement_toolbar_subtitle;
            AppCompatTextView achievementToolbarSubtitle = rootView.findViewById(id);
            if (achievementToolbarSubtitle == null) {
                break missingId;
            }

            id = R.id.achievement_toolbar_title;
            AppCompatTextView achievementToolbarTitle = rootView.findViewById(id);
            if (achievementToolbarTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view whose root is another type
            // throws ClassCastException here.
            return new ActivityAcheivementsBinding((LinearLayout) rootView, acheivementsRecyler,
                    achievementToolbarBack, achievementToolbarSubtitle, achievementToolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
