/*
 * Binds the fragment_group_change_feedback layout to its divider, cancel and submit buttons,
 * bottom container, error text and recycler list. The root is an UnMassiveHeaderLayout and also
 * serves as the header field, so header and getRoot return the same object. bind checks six
 * children by id in a fixed order and throws naming the first one missing.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.groups.R;

public final class FragmentGroupChangeFeedbackBinding implements ViewBinding {

    @NonNull
    private final UnMassiveHeaderLayout rootView;
    @NonNull
    public final UnDivider bottomDivider;
    @NonNull
    public final UnButtonNew cancelButton;
    @NonNull
    public final ConstraintLayout containerBottom;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final UnMassiveHeaderLayout header;
    @NonNull
    public final UnEpoxyRecyclerView recyclerView;
    @NonNull
    public final UnButtonNew submitButton;

    private FragmentGroupChangeFeedbackBinding(@NonNull UnMassiveHeaderLayout rootView, @NonNull UnDivider bottomDivider, @NonNull UnButtonNew cancelButton, @NonNull ConstraintLayout containerBottom, @NonNull TextView errorText, @NonNull UnMassiveHeaderLayout header, @NonNull UnEpoxyRecyclerView recyclerView, @NonNull UnButtonNew submitButton) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.cancelButton = cancelButton;
        this.containerBottom = containerBottom;
        this.errorText = errorText;
        this.header = header;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public UnMassiveHeaderLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupChangeFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. The root is added to it below when
        // attachToParent is true, and a null parent then makes addView throw.
        final View root = inflater.inflate(R.layout.fragment_group_change_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupChangeFeedbackBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported. With both cancel_button and
            // submit_button absent, id still holds R.id.cancel_button when the block is left.
            id = R.id.bottom_divider;
            UnDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            UnButtonNew cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.container_bottom;
            ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
            if (containerBottom == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // header needs no lookup because it is the root itself, so id is left unchanged and no
            // break can happen at this step. If the root is not an UnMassiveHeaderLayout, this
            // cast throws ClassCastException, but only after the four lookups above succeed. A
            // missing earlier child is therefore reported first, as a NullPointerException.
            UnMassiveHeaderLayout header = (UnMassiveHeaderLayout) rootView;

            id = R.id.recycler_view;
            UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.submit_button;
            UnButtonNew submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // rootView and header are the same object, cast twice.
            return new FragmentGroupChangeFeedbackBinding((UnMassiveHeaderLayout) rootView,
                    bottomDivider, cancelButton, containerBottom, errorText, header, recyclerView,
                    submitButton);
        }
        // Reached only through a break, so id always names a child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
