/*
 * Gives typed access to the image preview screen's two image views, a cancel control and the
 * preview itself, under a constraint layout root. bind finds both by id and reports the first one
 * missing; inflate creates the tree first and then calls bind.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;

public final class FragmentAadImagePreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cancelButton;

    @NonNull
    public final AppCompatImageView imagePreview;

    private FragmentAadImagePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cancelButton, @NonNull AppCompatImageView imagePreview) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.imagePreview = imagePreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Adds the root to parent by hand only when attachToParent is set, so the binding wraps the
     * layout root either way.
     */
    @NonNull
    public static FragmentAadImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_aad_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAadImagePreviewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        // If cancel_button resolves but image_preview does not, id is left at R.id.image_preview,
        // and the thrown message names it.
        missingId: {
            id = R.id.cancel_button;
            AppCompatImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.image_preview;
            AppCompatImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break missingId;
            }

            // The root cast comes last, so a missing child is reported before a wrong root type.
            return new FragmentAadImagePreviewBinding((ConstraintLayout) rootView, cancelButton,
                    imagePreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
