/*
 * Binds the batch enrolment layout, whose root is itself a FragmentContainerView, so the binding
 * holds one view under two fields. Both inflate overloads end in bind, which checks the root for
 * null and casts it.
 */
package com.quadator.browse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.browse.R;

public final class ActivityBatchEnrolmentBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView enrolmentFragContaniner;
    @NonNull
    private final FragmentContainerView rootView;

    private ActivityBatchEnrolmentBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView enrolmentFragContaniner) {
        this.rootView = rootView;
        this.enrolmentFragContaniner = enrolmentFragContaniner;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBatchEnrolmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBatchEnrolmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given so the inflater can build matching layout params, but it attaches
        // nothing. Adding happens below only when asked. A true flag with a null parent fails in
        // addView.
        View view = inflater.inflate(R.layout.activity_batch_enrolment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityBatchEnrolmentBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView. A root of any other
        // type throws ClassCastException at the cast.
        if (rootView != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
            return new ActivityBatchEnrolmentBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }
}
