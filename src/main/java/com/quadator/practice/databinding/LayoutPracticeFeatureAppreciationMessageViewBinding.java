/*
 * Inflates the appreciation message layout into a supplied parent and binds its Lottie animation
 * and its message text. The parent serves as the root. bind needs both children and throws a
 * NullPointerException naming whichever id is missing first.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.quadator.practice.R;

/**
 * The root of this binding is the parent passed to inflate, not a view of its own.
 */
public final class LayoutPracticeFeatureAppreciationMessageViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final AppCompatTextView message;

    private LayoutPracticeFeatureAppreciationMessageViewBinding(@NonNull View rootView, @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView message) {
        this.rootView = rootView;
        this.lottie = lottie;
        this.message = message;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPracticeFeatureAppreciationMessageViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front, since this binding has no detached form of the
        // layout.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent, because parent is non-null.
        inflater.inflate(R.layout.layout_practice_feature_appreciation_message_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPracticeFeatureAppreciationMessageViewBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return, so control reaches the throw with id still
        // set to the missing view.
        missingId: {
            // lottie is looked up first, so when both views are missing the message names lottie.
            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            return new LayoutPracticeFeatureAppreciationMessageViewBinding(rootView, lottie, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
