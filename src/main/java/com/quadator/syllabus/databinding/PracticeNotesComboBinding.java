/*
 * Binds a layout holding two sub-layouts, notes and practice, each wrapped in its own
 * PracticeNotesSmallViewBinding rather than exposed as a raw view. bind finds each container by id
 * and immediately binds its inner icon and title, so a single call yields a two-level tree of
 * bindings.
 */
package com.quadator.syllabus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.syllabus.R;

public final class PracticeNotesComboBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PracticeNotesSmallViewBinding containerNotes;

    @NonNull
    public final PracticeNotesSmallViewBinding containerPractice;

    private PracticeNotesComboBinding(@NonNull ConstraintLayout rootView,
            @NonNull PracticeNotesSmallViewBinding containerNotes,
            @NonNull PracticeNotesSmallViewBinding containerPractice) {
        this.rootView = rootView;
        this.containerNotes = containerNotes;
        this.containerPractice = containerPractice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PracticeNotesComboBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container_notes;
            View containerNotes = ViewBindings.findChildViewById(rootView, id);
            if (containerNotes == null) {
                break missingId;
            }
            // The nested bind runs before container_practice is looked up. A missing img_icon or
            // tv_title inside the notes container therefore throws from
            // PracticeNotesSmallViewBinding with that inner id, ahead of any check on the practice
            // container. It also requires the container itself to be a ConstraintLayout.
            PracticeNotesSmallViewBinding containerNotesBinding = PracticeNotesSmallViewBinding.bind(containerNotes);

            id = R.id.container_practice;
            View containerPractice = ViewBindings.findChildViewById(rootView, id);
            if (containerPractice == null) {
                break missingId;
            }
            PracticeNotesSmallViewBinding containerPracticeBinding = PracticeNotesSmallViewBinding.bind(containerPractice);

            return new PracticeNotesComboBinding((ConstraintLayout) rootView, containerNotesBinding,
                    containerPracticeBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
