/*
 * Inflates the educator avatar layout straight into a given parent and binds the five image views
 * found beneath it. The parent itself becomes the root, so the binding adds no view of its own and
 * has no detached form. bind fails with a NullPointerException naming the first of the five ids it
 * cannot find.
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
 * The root of this binding is the parent passed to inflate (the EducatorAvatarView), not a view of its own.
 */
public final class LayoutPracticeEducatorAvatarBinding implements ViewBinding {
    /**
     * Same object as the parent given to inflate, so getRoot returns that parent.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView backgroundView;
    @NonNull
    public final AppCompatImageView ivEducatorImage;
    @NonNull
    public final AppCompatImageView ivUaLogo;
    @NonNull
    public final AppCompatImageView largeCircle;
    @NonNull
    public final AppCompatImageView smallCircle;

    private LayoutPracticeEducatorAvatarBinding(@NonNull View rootView, @NonNull AppCompatImageView backgroundView, @NonNull AppCompatImageView ivEducatorImage, @NonNull AppCompatImageView ivUaLogo, @NonNull AppCompatImageView largeCircle, @NonNull AppCompatImageView smallCircle) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.ivEducatorImage = ivEducatorImage;
        this.ivUaLogo = ivUaLogo;
        this.largeCircle = largeCircle;
        this.smallCircle = smallCircle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPracticeEducatorAvatarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked before inflating, so a null parent fails with the name "parent" rather than
        // somewhere inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, the inflater adds the content to parent. Its
        // return value, which is the parent again, is not needed.
        inflater.inflate(R.layout.layout_practice_educator_avatar, parent);
        // Binds on parent, so the lookups cover all of its children, including ones it had before.
        // Inflating twice into one parent adds a second set, and every lookup then returns the
        // first match found.
        return bind(parent);
    }

    @NonNull
    public static LayoutPracticeEducatorAvatarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only below rootView, so a root that is not a ViewGroup
            // fails here on background_view.
            id = R.id.background_view;
            AppCompatImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.iv_educator_image;
            AppCompatImageView ivEducatorImage = ViewBindings.findChildViewById(rootView, id);
            if (ivEducatorImage == null) {
                break missingId;
            }

            id = R.id.iv_ua_logo;
            AppCompatImageView ivUaLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivUaLogo == null) {
                break missingId;
            }

            id = R.id.large_circle;
            AppCompatImageView largeCircle = ViewBindings.findChildViewById(rootView, id);
            if (largeCircle == null) {
                break missingId;
            }

            id = R.id.small_circle;
            AppCompatImageView smallCircle = ViewBindings.findChildViewById(rootView, id);
            if (smallCircle == null) {
                break missingId;
            }

            return new LayoutPracticeEducatorAvatarBinding(rootView, backgroundView, ivEducatorImage, ivUaLogo, largeCircle, smallCircle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
