/*
 * Binds a block with a ConstraintLayout root holding an UnButtonNew and two TextViews. bind looks
 * up button, heading and phone_no in that order. It builds the binding only when all three are
 * found, and otherwise throws with the name of the first one absent.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.payment.R;

public final class EmiPhoneNoBlockBinding implements ViewBinding {
    @NonNull
    public final UnButtonNew button;
    @NonNull
    public final TextView heading;
    @NonNull
    public final TextView phoneNo;
    @NonNull
    private final ConstraintLayout rootView;

    private EmiPhoneNoBlockBinding(@NonNull ConstraintLayout rootView, @NonNull UnButtonNew button, @NonNull TextView heading, @NonNull TextView phoneNo) {
        this.rootView = rootView;
        this.button = button;
        this.heading = heading;
        this.phoneNo = phoneNo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmiPhoneNoBlockBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. If button is found but heading is not, id equals
        // R.id.heading at the throw; phone_no is then never searched for.
        int id = R.id.button;
        UnButtonNew button = (UnButtonNew) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.heading;
            TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heading != null) {
                id = R.id.phone_no;
                TextView phoneNo = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (phoneNo != null) {
                    // Reached only when all three lookups succeeded; the root must be a
                    // ConstraintLayout.
                    return new EmiPhoneNoBlockBinding((ConstraintLayout) rootView, button, heading, phoneNo);
                }
            }
        }
        // Reached only after a failed lookup; the message uses the resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
