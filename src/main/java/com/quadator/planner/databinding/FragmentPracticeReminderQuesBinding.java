/*
 * Holds direct references to the views of the practice reminder question layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through inflate, which
 * hands the new root to bind, or passes an already inflated root straight to bind. bind resolves
 * the four required children in a fixed order. It builds the immutable holder only when all of
 * them are present, and otherwise throws, naming the first id it could not find.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.planner.R;

public final class FragmentPracticeReminderQuesBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
     * the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnEpoxyRecyclerView epoxyRecyclerView;

    @NonNull
    public final UnHorizontalLoader loader;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    private FragmentPracticeReminderQuesBinding(@NonNull ConstraintLayout rootView, @NonNull UnEpoxyRecyclerView epoxyRecyclerView, @NonNull UnHorizontalLoader loader, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.loader = loader;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so the inflater only borrows parent's layout params, then
     * adds the view itself when asked; attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static FragmentPracticeReminderQuesBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_practice_reminder_ques, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPracticeReminderQuesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id before searching, so breaking out leaves id at the first missing
        // view; with the recycler present but no loader, id ends as the loader id and subtitle and
        // title are never searched.
        missingId: {
            id = R.id.epoxy_recycler_view;
            UnEpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (epoxyRecyclerView == null) {
                break missingId;
            }

            id = R.id.loader;
            UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after all children are found, so a root of another type fails
            // here with a ClassCastException rather than the missing-view error.
            return new FragmentPracticeReminderQuesBinding((ConstraintLayout) rootView,
                    epoxyRecyclerView, loader, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
