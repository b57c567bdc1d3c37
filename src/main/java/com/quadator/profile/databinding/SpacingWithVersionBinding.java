/*
 * Binds a ConstraintLayout-rooted layout holding a single required text view, versionCode; bind
 * finds it by id among the root's children and throws a NullPointerException naming the id when it
 * is missing.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

public final class SpacingWithVersionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView versionCode;

    private SpacingWithVersionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView versionCode) {
        this.rootView = rootView;
        this.versionCode = versionCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SpacingWithVersionBinding bind(@NonNull View view) {
        int id = R.id.version_code;
        AppCompatTextView versionCode = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (versionCode == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes after the child check, so a missing version_code is reported even
        // when the root is of the wrong type.
        return new SpacingWithVersionBinding((ConstraintLayout) view, versionCode);
    }
}
