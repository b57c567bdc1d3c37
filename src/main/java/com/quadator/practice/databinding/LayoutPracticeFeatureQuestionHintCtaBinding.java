/*
 * Gives the question-hint call-to-action layout a ViewBinding that holds only its root and no
 * child view references; inflate adds the layout's views into the given parent and passes that
 * parent to bind, which can also wrap a view that is already inflated.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.quadator.practice.R;

/**
 * The root of this binding is the parent passed to inflate, not a view of its own.
 */
public final class LayoutPracticeFeatureQuestionHintCtaBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutPracticeFeatureQuestionHintCtaBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPracticeFeatureQuestionHintCtaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // NonNull is not enforced at run time, so a null from Java fails here with the parameter's
        // name instead of deeper inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_practice_feature_question_hint_cta, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPracticeFeatureQuestionHintCtaBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutPracticeFeatureQuestionHintCtaBinding(rootView);
    }
}
