/*
 * Binds a layout whose only required child is the view with id button, giving typed access to that
 * button and to the ConstraintLayout root.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class SeeAllButtonItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Cast to the design-system button class in bind, so the layout must declare that class, or a
     * subclass, under this id.
     */
    @NonNull
    public final UnButtonNew button;

    private SeeAllButtonItemBinding(@NonNull ConstraintLayout rootView, @NonNull UnButtonNew button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a single lookup, id is always R.id.button when the throw is reached. The root is cast
     * to ConstraintLayout only after the button is found.
     */
    @NonNull
    public static SeeAllButtonItemBinding bind(@NonNull View rootView) {
        int id = R.id.button;
        UnButtonNew button = (UnButtonNew) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            return new SeeAllButtonItemBinding((ConstraintLayout) rootView, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
