/*
 * Binds the epub_user_settings layout, with its text-size controls, display-mode toggles, divider
 * and padding view, to typed public fields. inflate creates the view tree, optionally adds it to a
 * parent, and passes its root to bind. bind looks up nine required children in a fixed order and
 * either builds the binding or throws an exception naming the first view it could not find.
 */
package com.quadator.documentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.documentreader.R;

public final class EpubUserSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so no cast beyond View is applied to this child.
     */
    @NonNull
    public final View bottomPaddingView;

    @NonNull
    public final UnDivider divider1;

    @NonNull
    public final AppCompatTextView fontPercentageText;

    @NonNull
    public final AppCompatImageButton minusButton;

    @NonNull
    public final AppCompatImageButton plusButton;

    @NonNull
    public final AppCompatTextView textSize;

    @NonNull
    public final AppCompatTextView titleDisplayMode;

    @NonNull
    public final UnToggleView toggleDarkMode;

    @NonNull
    public final UnToggleView toggleLightMode;

    /**
     * Private; bind builds the instance only after all nine views have been found, so every field
     * is non-null.
     */
    private EpubUserSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomPaddingView, @NonNull UnDivider divider1,
            @NonNull AppCompatTextView fontPercentageText,
            @NonNull AppCompatImageButton minusButton, @NonNull AppCompatImageButton plusButton,
            @NonNull AppCompatTextView textSize, @NonNull AppCompatTextView titleDisplayMode,
            @NonNull UnToggleView toggleDarkMode, @NonNull UnToggleView toggleLightMode) {
        this.rootView = rootView;
        this.bottomPaddingView = bottomPaddingView;
        this.divider1 = divider1;
        this.fontPercentageText = fontPercentageText;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.textSize = textSize;
        this.titleDisplayMode = titleDisplayMode;
        this.toggleDarkMode = toggleDarkMode;
        this.toggleLightMode = toggleLightMode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpubUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpubUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is returned unattached and then added by hand, so bind always gets the layout
        // root whatever attachToParent is; a true flag with a null parent fails in addView.
        View root = inflater.inflate(R.layout.epub_user_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpubUserSettingsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId: {
            // The lookup order sets which id is reported when several views are missing: only the
            // first missing one in this sequence is named.
            id = R.id.bottom_padding_view;
            View bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
            if (bottomPaddingView == null) {
                break missingId;
            }

            id = R.id.divider1;
            UnDivider divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.font_percentage_text;
            AppCompatTextView fontPercentageText = ViewBindings.findChildViewById(rootView, id);
            if (fontPercentageText == null) {
                break missingId;
            }

            id = R.id.minus_button;
            AppCompatImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
            if (minusButton == null) {
                break missingId;
            }

            id = R.id.plus_button;
            AppCompatImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
            if (plusButton == null) {
                break missingId;
            }

            id = R.id.text_size;
            AppCompatTextView textSize = ViewBindings.findChildViewById(rootView, id);
            if (textSize == null) {
                break missingId;
            }

            id = R.id.title_display_mode;
            AppCompatTextView titleDisplayMode = ViewBindings.findChildViewById(rootView, id);
            if (titleDisplayMode == null) {
                break missingId;
            }

            // The dark and light toggles are separate required views; each is checked on its own
            // and neither is derived from the other.
            id = R.id.toggle_dark_mode;
            UnToggleView toggleDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (toggleDarkMode == null) {
                break missingId;
            }

            id = R.id.toggle_light_mode;
            UnToggleView toggleLightMode = ViewBindings.findChildViewById(rootView, id);
            if (toggleLightMode == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check; any other root type throws
            // ClassCastException after all the lookups have passed.
            return new EpubUserSettingsBinding((ConstraintLayout) rootView, bottomPaddingView,
                    divider1, fontPercentageText, minusButton, plusButton, textSize, titleDisplayMode,
                    toggleDarkMode, toggleLightMode);
        }
        // Reached only by a break, so id names the view that failed, for example R.id.plus_button
        // when the minus button was found but the plus button was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
