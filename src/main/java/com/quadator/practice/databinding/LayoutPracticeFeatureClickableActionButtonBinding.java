/*
 * Inflates the action button layout into a supplied parent and binds its icon and title. The
 * parent acts as the root, so the binding only adds typed references to the two children. bind
 * throws if either id is missing beneath the root.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadator.practice.R;

/**
 * The root of this binding is the parent passed to inflate, not a view of its own.
 */
public final class LayoutPracticeFeatureClickableActionButtonBinding implements ViewBinding {
    /**
     * Declared as View because the parent passed in may be any ViewGroup.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;

    private LayoutPracticeFeatureClickableActionButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPracticeFeatureClickableActionButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This call attaches the layout to parent, and bind then reads the children back from
        // parent.
        inflater.inflate(R.layout.layout_practice_feature_clickable_action_button, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPracticeFeatureClickableActionButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // icon is checked before title, so the error reports icon when both are absent.
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LayoutPracticeFeatureClickableActionButtonBinding(rootView, icon, title);
        }
        // Reached only after a break, and the message names the missing id in full resource-name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
