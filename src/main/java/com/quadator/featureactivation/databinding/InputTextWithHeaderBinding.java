/*
 * Binds a labelled text input block: a header label, a text input layout and its edit field, all
 * inside a ConstraintLayout root. Only bind is offered, so the caller supplies an existing view
 * tree. bind looks up the three children by id, reuses the root as viewContentContainer, and
 * throws an exception naming the first missing id.
 */
package com.quadator.featureactivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.featureactivation.R;

public final class InputTextWithHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText inputData;

    @NonNull
    public final UnTextInputLayout inputDataLayout;

    @NonNull
    public final AppCompatTextView tvNameLabel;

    /**
     * Same object as the root returned by getRoot; bind assigns it by casting, not by lookup.
     */
    @NonNull
    public final ConstraintLayout viewContentContainer;

    private InputTextWithHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText inputData, @NonNull UnTextInputLayout inputDataLayout,
            @NonNull AppCompatTextView tvNameLabel,
            @NonNull ConstraintLayout viewContentContainer) {
        this.rootView = rootView;
        this.inputData = inputData;
        this.inputDataLayout = inputDataLayout;
        this.tvNameLabel = tvNameLabel;
        this.viewContentContainer = viewContentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout; the casts below throw ClassCastException otherwise, and
     * they are reached only after all three lookups succeed.
     */
    @NonNull
    public static InputTextWithHeaderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id left at the failing value; for example, if only
        // tv_name_label is absent, the two earlier lookups pass and the message names
        // tv_name_label.
        missingId: {
            id = R.id.input_data;
            TextInputEditText inputData = ViewBindings.findChildViewById(rootView, id);
            if (inputData == null) {
                break missingId;
            }

            id = R.id.input_data_layout;
            UnTextInputLayout inputDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputDataLayout == null) {
                break missingId;
            }

            id = R.id.tv_name_label;
            AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLabel == null) {
                break missingId;
            }

            // This is not a child lookup, so it can never be the reported missing view.
            ConstraintLayout viewContentContainer = (ConstraintLayout) rootView;

            return new InputTextWithHeaderBinding((ConstraintLayout) rootView, inputData,
                    inputDataLayout, tvNameLabel, viewContentContainer);
        }
        // The id is resolved to its resource name only on failure, so the success path does no
        // resource access.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
