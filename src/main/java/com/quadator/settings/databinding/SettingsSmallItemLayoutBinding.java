/*
 * Binds a small settings row whose root is an UnListSmallView holding a text view with ID
 * tv_dark_mode. bind casts the root, finds that text view beneath it and builds the instance.
 * settingsActionContainer and getRoot return the same view.
 */
package com.quadator.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.list.UnListSmallView;
import com.quadator.settings.R;

public final class SettingsSmallItemLayoutBinding implements ViewBinding {
    @NonNull
    private final UnListSmallView rootView;

    @NonNull
    public final UnListSmallView settingsActionContainer;

    @NonNull
    public final AppCompatTextView tvDarkMode;

    private SettingsSmallItemLayoutBinding(@NonNull UnListSmallView rootView,
            @NonNull UnListSmallView settingsActionContainer,
            @NonNull AppCompatTextView tvDarkMode) {
        this.rootView = rootView;
        this.settingsActionContainer = settingsActionContainer;
        this.tvDarkMode = tvDarkMode;
    }

    @Override
    @NonNull
    public UnListSmallView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsSmallItemLayoutBinding bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a root of another type fails with
        // ClassCastException even when tv_dark_mode exists.
        UnListSmallView settingsActionContainer = (UnListSmallView) rootView;
        int id = R.id.tv_dark_mode;
        AppCompatTextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
        // findChildViewById does not check the root itself, so the text view must be a descendant
        // and cannot be the root.
        if (tvDarkMode == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SettingsSmallItemLayoutBinding((UnListSmallView) rootView,
                settingsActionContainer, tvDarkMode);
    }
}
