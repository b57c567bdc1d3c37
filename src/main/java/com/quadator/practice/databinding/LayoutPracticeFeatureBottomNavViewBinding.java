/*
 * Inflates the bottom navigation layout into its host view and binds the button group, the next
 * and previous buttons and the submit button. The host is the root, so a caller keeps its own view
 * and gets typed access to the four children. bind needs all four ids below the root and throws on
 * the first one it misses.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import com.quadator.practice.ui.views.NavigationButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadator.practice.R;

/**
 * The root of this binding is the parent passed to inflate (the BottomQuestionNavView), not a view of its own.
 */
public final class LayoutPracticeFeatureBottomNavViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * A ConstraintLayout Group refers to other views by id, so setting its visibility changes the
     * views it references.
     */
    @NonNull
    public final Group groupNavButtons;
    /**
     * NavigationButton is a custom view. The layout must use it, or a subclass, at
     * next_nav_button, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final NavigationButton nextNavButton;
    @NonNull
    public final NavigationButton prevNavButton;
    @NonNull
    public final AppCompatButton submitAnswerButton;

    private LayoutPracticeFeatureBottomNavViewBinding(@NonNull View rootView, @NonNull Group groupNavButtons, @NonNull NavigationButton nextNavButton, @NonNull NavigationButton prevNavButton, @NonNull AppCompatButton submitAnswerButton) {
        this.rootView = rootView;
        this.groupNavButtons = groupNavButtons;
        this.nextNavButton = nextNavButton;
        this.prevNavButton = prevNavButton;
        this.submitAnswerButton = submitAnswerButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPracticeFeatureBottomNavViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout to parent, so each call adds another set of these children to it.
        inflater.inflate(R.layout.layout_practice_feature_bottom_nav_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPracticeFeatureBottomNavViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only children of rootView are searched, not rootView itself, so a root that is not a
            // ViewGroup makes this first lookup fail.
            id = R.id.group_nav_buttons;
            Group groupNavButtons = ViewBindings.findChildViewById(rootView, id);
            if (groupNavButtons == null) {
                break missingId;
            }

            id = R.id.next_nav_button;
            NavigationButton nextNavButton = ViewBindings.findChildViewById(rootView, id);
            if (nextNavButton == null) {
                break missingId;
            }

            id = R.id.prev_nav_button;
            NavigationButton prevNavButton = ViewBindings.findChildViewById(rootView, id);
            if (prevNavButton == null) {
                break missingId;
            }

            id = R.id.submit_answer_button;
            AppCompatButton submitAnswerButton = ViewBindings.findChildViewById(rootView, id);
            if (submitAnswerButton == null) {
                break missingId;
            }

            return new LayoutPracticeFeatureBottomNavViewBinding(rootView, groupNavButtons, nextNavButton, prevNavButton, submitAnswerButton);
        }
        // id still holds the id whose lookup failed, and getResourceName turns it into a readable
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
