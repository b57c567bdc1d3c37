/*
 * Wraps a view that is itself an OTPInputLayout. bind needs no child lookups, and both getRoot and
 * viewOtpContainer return that same view.
 */
package com.quadator.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.settings.common.views.OTPInputLayout;

public final class ViewOtpV2Binding implements ViewBinding {
    @NonNull
    private final OTPInputLayout rootView;

    @NonNull
    public final OTPInputLayout viewOtpContainer;

    private ViewOtpV2Binding(@NonNull OTPInputLayout rootView,
            @NonNull OTPInputLayout viewOtpContainer) {
        this.rootView = rootView;
        this.viewOtpContainer = viewOtpContainer;
    }

    @Override
    @NonNull
    public OTPInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOtpV2Binding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time. Casting null would succeed, so
        // without this check a null argument would yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        OTPInputLayout viewOtpContainer = (OTPInputLayout) rootView;

        return new ViewOtpV2Binding((OTPInputLayout) rootView, viewOtpContainer);
    }
}
