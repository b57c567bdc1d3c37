/*
 * Wraps a layout rooted in a LinearLayout with typed fields for its logo image and title text
 * views. bind looks up the logo, then the title, by resource id and builds the binding, or throws
 * naming the first id not found; getRoot returns the view given to bind.
 */
package com.quadator.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

public final class ProfileLargeActionItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView profileActionLogo;

    @NonNull
    public final AppCompatTextView profileActionTitle;

    private ProfileLargeActionItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView profileActionLogo, @NonNull AppCompatTextView profileActionTitle) {
        this.rootView = rootView;
        this.profileActionLogo = profileActionLogo;
        this.profileActionTitle = profileActionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileLargeActionItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the shared error path, with id still set
        // to the id that failed.
        missingId: {
            id = R.id.profile_action_logo;
            AppCompatImageView profileActionLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileActionLogo == null) {
                break missingId;
            }

            id = R.id.profile_action_title;
            AppCompatTextView profileActionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (profileActionTitle == null) {
                break missingId;
            }

            // The root cast assumes bind received a LinearLayout.
            return new ProfileLargeActionItemLayoutBinding((LinearLayout) rootView, profileActionLogo,
                    profileActionTitle);
        }
        // The resource name makes the message readable instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
