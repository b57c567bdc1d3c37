/*
 * Binds a row layout that nests a combo block and a large tile, turning the whole row into a
 * three-level tree: this binding, PracticeNotesComboBinding with its two small tiles, and
 * PracticeNotesLargeViewBinding. One bind call resolves every view in the row, so failures can
 * surface from any level.
 */
package com.quadator.syllabus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.syllabus.R;

public final class RowPracticeNotesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PracticeNotesComboBinding containerCombo;

    @NonNull
    public final PracticeNotesLargeViewBinding containerLarge;

    private RowPracticeNotesBinding(@NonNull ConstraintLayout rootView,
            @NonNull PracticeNotesComboBinding containerCombo,
            @NonNull PracticeNotesLargeViewBinding containerLarge) {
        this.rootView = rootView;
        this.containerCombo = containerCombo;
        this.containerLarge = containerLarge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPracticeNotesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container_combo;
            View containerCombo = ViewBindings.findChildViewById(rootView, id);
            if (containerCombo == null) {
                break missingId;
            }
            // Binding the combo here descends into container_notes and container_practice before
            // container_large is searched. A missing inner view therefore throws with that inner
            // id even if container_large is also absent.
            PracticeNotesComboBinding containerComboBinding = PracticeNotesComboBinding.bind(containerCombo);

            id = R.id.container_large;
            View containerLarge = ViewBindings.findChildViewById(rootView, id);
            if (containerLarge == null) {
                break missingId;
            }
            PracticeNotesLargeViewBinding containerLargeBinding = PracticeNotesLargeViewBinding.bind(containerLarge);

            return new RowPracticeNotesBinding((ConstraintLayout) rootView, containerComboBinding,
                    containerLargeBinding);
        }
        // Only the row's own ids reach this point; errors in nested bindings are thrown inside
        // those bind calls.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
