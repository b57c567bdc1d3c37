/*
 * Binds a layout whose ConstraintLayout root contains a TextView with the id heading. Only bind is
 * offered, so inflation is left to the caller, and a missing heading makes bind throw.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class ContentSeperatorBinding implements ViewBinding {
    @NonNull
    public final TextView heading;
    @NonNull
    private final ConstraintLayout rootView;

    private ContentSeperatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView heading) {
        this.rootView = rootView;
        this.heading = heading;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentSeperatorBinding bind(@NonNull View rootView) {
        int id = R.id.heading;
        // The cast assumes the view found under heading is a TextView; a view of another type
        // throws ClassCastException, not the missing-view message.
        TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (heading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast requires a ConstraintLayout; the heading check above has already passed at
        // this point.
        return new ContentSeperatorBinding((ConstraintLayout) rootView, heading);
    }
}
