/*
 * Binds the fragment_address_details_setup layout: inflate builds the view tree and passes its
 * root to bind, which looks up four required children by id and stores them in public fields
 * beside the ConstraintLayout root. container is not looked up but is the root itself, so it is
 * never reported missing. The lookups run in a fixed order, and the first that finds nothing ends
 * bind with a NullPointerException naming that id, so a returned binding has all fields set.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.button.UnComboButton;

public final class FragmentAddressDetailsSetupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnComboButton comboBtn;

    /**
     * The same ConstraintLayout as rootView, not a separate child view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView setupAddressAnimation;

    @NonNull
    public final AppCompatTextView setupAddressSubtitle;

    @NonNull
    public final AppCompatTextView setupAddressTitle;

    private FragmentAddressDetailsSetupBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull UnComboButton comboBtn, @NonNull ConstraintLayout container,
                                               @NonNull AppCompatImageView setupAddressAnimation,
                                               @NonNull AppCompatTextView setupAddressSubtitle,
                                               @NonNull AppCompatTextView setupAddressTitle) {
        this.rootView = rootView;
        this.comboBtn = comboBtn;
        this.container = container;
        this.setupAddressAnimation = setupAddressAnimation;
        this.setupAddressSubtitle = setupAddressSubtitle;
        this.setupAddressTitle = setupAddressTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressDetailsSetupBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root comes back; it is attached to parent by hand only
        // when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_address_details_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressDetailsSetupBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still identifies the view that could
        // not be found.
        int id;
        missingId: {
            id = R.id.combo_btn;
            // combo_btn is checked first, so if it is absent the error names it even when other
            // views are absent too.
            UnComboButton comboBtn = ViewBindings.findChildViewById(rootView, id);
            if (comboBtn == null) {
                break missingId;
            }

            // The root view doubles as the container.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.setup_address_animation;
            // By this point the root has already been cast for container, so a root of the wrong
            // type fails with a ClassCastException before this lookup runs.
            AppCompatImageView setupAddressAnimation = ViewBindings.findChildViewById(rootView, id);
            if (setupAddressAnimation == null) {
                break missingId;
            }

            id = R.id.setup_address_subtitle;
            AppCompatTextView setupAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (setupAddressSubtitle == null) {
                break missingId;
            }

            id = R.id.setup_address_title;
            AppCompatTextView setupAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (setupAddressTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view.
            return new FragmentAddressDetailsSetupBinding((ConstraintLayout) rootView, comboBtn,
                    container, setupAddressAnimation, setupAddressSubtitle, setupAddressTitle);
        }
        // Example: if only setup_address_title is absent, the first three lookups pass, the fourth
        // breaks with id set to R.id.setup_address_title, and that resource's full name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
