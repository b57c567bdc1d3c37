/*
 * Inflates the navigation button layout into a supplied parent and binds its single image view.
 * The parent is the root. bind throws a NullPointerException naming nav_button if no such view
 * lies beneath it.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadator.practice.R;

/**
 * The root of this binding is the parent passed to inflate, not a view of its own.
 */
public final class LayoutPracticeFeatureNavigationButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView navButton;

    private LayoutPracticeFeatureNavigationButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView navButton) {
        this.rootView = rootView;
        this.navButton = navButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPracticeFeatureNavigationButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent. Calling this twice on one parent adds a second image, and bind
        // returns the first one found.
        inflater.inflate(R.layout.layout_practice_feature_navigation_button, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPracticeFeatureNavigationButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nav_button;
            // The lookup skips rootView, so the id must sit on a child of the root, not on the
            // root itself.
            AppCompatImageView navButton = ViewBindings.findChildViewById(rootView, id);
            if (navButton == null) {
                break missingId;
            }

            return new LayoutPracticeFeatureNavigationButtonBinding(rootView, navButton);
        }
        // getResourceName resolves the failed id to its full name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
