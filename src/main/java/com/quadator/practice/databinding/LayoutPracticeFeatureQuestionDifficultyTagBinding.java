/*
 * Inflates the difficulty tag layout into a supplied parent and binds its single UnTagTextView.
 * The parent is the root, so the binding holds only this one child. bind throws when it cannot
 * find difficulty_level beneath the root.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadator.practice.R;

/**
 * The root of this binding is the parent passed to inflate (the PracticeQuestionDifficultyTag), not a view of its own.
 */
public final class LayoutPracticeFeatureQuestionDifficultyTagBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * The layout must declare UnTagTextView, or a subclass, at difficulty_level, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final UnTagTextView difficultyLevel;

    private LayoutPracticeFeatureQuestionDifficultyTagBinding(@NonNull View rootView, @NonNull UnTagTextView difficultyLevel) {
        this.rootView = rootView;
        this.difficultyLevel = difficultyLevel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPracticeFeatureQuestionDifficultyTagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The null check comes first, so the failure names parent instead of surfacing inside
        // inflate.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated content to parent, which bind then searches.
        inflater.inflate(R.layout.layout_practice_feature_question_difficulty_tag, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPracticeFeatureQuestionDifficultyTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.difficulty_level;
            UnTagTextView difficultyLevel = ViewBindings.findChildViewById(rootView, id);
            if (difficultyLevel == null) {
                break missingId;
            }

            return new LayoutPracticeFeatureQuestionDifficultyTagBinding(rootView, difficultyLevel);
        }
        // Only reached via break, and id then holds difficulty_level, the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
