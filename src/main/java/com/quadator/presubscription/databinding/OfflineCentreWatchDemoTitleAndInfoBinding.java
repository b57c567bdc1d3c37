/*
 * Binds a ConstraintLayout that holds a title text view and a LinearLayout container, checking
 * both by id before building the object. If card_title is absent, the lookup for info_container
 * never runs, so the exception names the earlier id.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class OfflineCentreWatchDemoTitleAndInfoBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cardTitle;

    @NonNull
    public final LinearLayout infoContainer;

    private OfflineCentreWatchDemoTitleAndInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView cardTitle,
            @NonNull LinearLayout infoContainer) {
        this.rootView = rootView;
        this.cardTitle = cardTitle;
        this.infoContainer = infoContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The generic lookup takes its type from the assignment. A child with the right id but another
     * class therefore fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static OfflineCentreWatchDemoTitleAndInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.card_title;
            AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.info_container;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            return new OfflineCentreWatchDemoTitleAndInfoBinding((ConstraintLayout) rootView,
                    cardTitle, infoContainer);
        }
        // getResourceName yields the full package-qualified name, for example one ending in
        // "id/info_container", which is appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
