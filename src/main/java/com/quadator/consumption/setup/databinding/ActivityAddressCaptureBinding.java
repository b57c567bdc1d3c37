/*
 * Binds the address capture activity layout, whose root is a ConstraintLayout, and exposes only
 * that root because no child views are looked up. inflate builds the view tree and passes it to
 * bind, which casts the root and wraps it.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.setup.R;

public final class ActivityAddressCaptureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAddressCaptureBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater resolve the XML layout parameters against it, while
        // false keeps the inflater from attaching; attaching, when asked for, is done by addView
        // below.
        View root = inflater.inflate(R.layout.activity_address_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressCaptureBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given view is not a ConstraintLayout.
        return new ActivityAddressCaptureBinding((ConstraintLayout) rootView);
    }
}
