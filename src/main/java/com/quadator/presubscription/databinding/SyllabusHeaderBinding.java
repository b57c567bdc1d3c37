/*
 * Wraps an existing view as a binding whose layout root is an UnSectionView, with no child views
 * to look up. The same view is stored twice, privately as rootView for getRoot and publicly as
 * root, and bind is the only way to build one.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

/**
 * The type Syllabus header binding.
 */
public final class SyllabusHeaderBinding implements ViewBinding {
    @NonNull
    private final UnSectionView rootView;

    @NonNull
    public final UnSectionView root;

    private SyllabusHeaderBinding(@NonNull UnSectionView rootView, @NonNull UnSectionView root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public UnSectionView getRoot() {
        return rootView;
    }

    /**
     * Bind syllabus header binding.
     *
     * @param rootView the root view
     * @return the syllabus header binding
     */
    @NonNull
    public static SyllabusHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the view passed in is not an UnSectionView.
        UnSectionView root = (UnSectionView) rootView;

        return new SyllabusHeaderBinding((UnSectionView) rootView, root);
    }
}
