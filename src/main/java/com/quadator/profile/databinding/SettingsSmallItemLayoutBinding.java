/*
 * Binds a settings row whose root is a UnListSmallView and exposes that root twice, as rootView
 * and as settingsActionContainer, plus one required text child. bind casts the root, looks up the
 * text view by id, and throws if it is absent.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.list.UnListSmallView;
import com.quadator.profile.R;

public final class SettingsSmallItemLayoutBinding implements ViewBinding {
    @NonNull
    private final UnListSmallView rootView;

    @NonNull
    public final UnListSmallView settingsActionContainer;

    @NonNull
    public final AppCompatTextView tvDarkMode;

    private SettingsSmallItemLayoutBinding(@NonNull UnListSmallView rootView, @NonNull UnListSmallView settingsActionContainer, @NonNull AppCompatTextView tvDarkMode) {
        this.rootView = rootView;
        this.settingsActionContainer = settingsActionContainer;
        this.tvDarkMode = tvDarkMode;
    }

    @Override
    @NonNull
    public UnListSmallView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SettingsSmallItemLayoutBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException first. The root itself serves as settingsActionContainer, so
        // tv_dark_mode is the only view searched for.
        UnListSmallView viewRootImpl = (UnListSmallView) view;
        int id = R.id.tv_dark_mode;
        AppCompatTextView tvDarkMode = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvDarkMode == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SettingsSmallItemLayoutBinding(viewRootImpl, viewRootImpl, tvDarkMode);
    }
}
