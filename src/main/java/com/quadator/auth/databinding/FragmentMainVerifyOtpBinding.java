/*
 * Binds the OTP verification layout, whose root is an UnCollapsableHeaderLayout, to typed,
 * non-null fields. The inflate overloads produce the root and pass it to bind. bind looks up eight
 * children by ID in a set order and then builds the binding, or it throws a NullPointerException
 * naming the first absent ID. headerContainer comes from casting the root, so it and getRoot refer
 * to one view.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.auth.common.views.OTPInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

/**
 * Every field is assigned once by the private constructor, which only bind calls, and only after
 * each lookup returned non-null.
 */
public final class FragmentMainVerifyOtpBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind also passes it as headerContainer.
     */
    @NonNull
    private final UnCollapsableHeaderLayout rootView;
    @NonNull
    public final UnPillButton btnCall;
    @NonNull
    public final UnPillButton btnResendOtp;
    @NonNull
    public final UnButtonNew btnSubmit;
    /**
     * This field aliases the root. bind fills it by casting rootView, not by searching for an ID.
     */
    @NonNull
    public final UnCollapsableHeaderLayout headerContainer;
    /**
     * This is a ConstraintLayout Group, a helper that applies its visibility and elevation to the
     * views it references. It is looked up by ID like any other view.
     */
    @NonNull
    public final Group resendContainer;
    @NonNull
    public final AppCompatTextView tvHelpEmail;
    @NonNull
    public final AppCompatTextView tvOtpError;
    @NonNull
    public final AppCompatTextView tvResendOtpInfo;
    @NonNull
    public final OTPInputLayout viewOtpContainer;

    /**
     * The constructor only assigns the references. Checking for missing views happens in bind
     * beforehand.
     */
    private FragmentMainVerifyOtpBinding(@NonNull UnCollapsableHeaderLayout rootView,
                                         @NonNull UnPillButton btnCall, @NonNull UnPillButton btnResendOtp,
                                         @NonNull UnButtonNew btnSubmit,
                                         @NonNull UnCollapsableHeaderLayout headerContainer,
                                         @NonNull Group resendContainer,
                                         @NonNull AppCompatTextView tvHelpEmail,
                                         @NonNull AppCompatTextView tvOtpError,
                                         @NonNull AppCompatTextView tvResendOtpInfo,
                                         @NonNull OTPInputLayout viewOtpContainer) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnResendOtp = btnResendOtp;
        this.btnSubmit = btnSubmit;
        this.headerContainer = headerContainer;
        this.resendContainer = resendContainer;
        this.tvHelpEmail = tvHelpEmail;
        this.tvOtpError = tvOtpError;
        this.tvResendOtpInfo = tvResendOtpInfo;
        this.viewOtpContainer = viewOtpContainer;
    }

    @Override
    @NonNull
    public UnCollapsableHeaderLayout getRoot() {
        return rootView;
    }

    /**
     * This overload delegates with no parent and no attach, so the root returns detached and
     * without parent layout params.
     */
    @NonNull
    public static FragmentMainVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // false is passed so that inflate returns the layout root, not the parent. Attaching, if
        // requested, is done afterward with addView.
        View root = inflater.inflate(R.layout.fragment_main_verify_otp, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainVerifyOtpBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup fails, id is left holding the missing
        // view's ID for the message below.
        int id;
        // A null result at any depth drops out of the nested ifs to the break, which jumps past
        // the return to the throw.
        missingId: {
            id = R.id.btn_call;
            // Each cast trusts the type declared in the layout. A view of another type under this
            // ID throws ClassCastException rather than the missing-view error.
            UnPillButton btnCall = (UnPillButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCall != null) {
                id = R.id.btn_resend_otp;
                UnPillButton btnResendOtp = (UnPillButton) ViewBindings.findChildViewById(rootView, id);
                if (btnResendOtp != null) {
                    id = R.id.btn_submit;
                    UnButtonNew btnSubmit = (UnButtonNew) ViewBindings.findChildViewById(rootView, id);
                    if (btnSubmit != null) {
                        // Casting the root does not touch id, so id still reads R.id.btn_submit
                        // here. A root of another type throws ClassCastException.
                        UnCollapsableHeaderLayout headerContainer = (UnCollapsableHeaderLayout) rootView;
                        id = R.id.resend_container;
                        Group resendContainer = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (resendContainer != null) {
                            id = R.id.tv_help_email;
                            AppCompatTextView tvHelpEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvHelpEmail != null) {
                                id = R.id.tv_otp_error;
                                AppCompatTextView tvOtpError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvOtpError != null) {
                                    id = R.id.tv_resend_otp_info;
                                    AppCompatTextView tvResendOtpInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvResendOtpInfo != null) {
                                        id = R.id.view_otp_container;
                                        OTPInputLayout viewOtpContainer = (OTPInputLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (viewOtpContainer != null) {
                                            // This line is reached only when all eight lookups
                                            // returned views.
                                            return new FragmentMainVerifyOtpBinding((UnCollapsableHeaderLayout) rootView, btnCall, btnResendOtp, btnSubmit, headerContainer, resendContainer, tvHelpEmail, tvOtpError, tvResendOtpInfo, viewOtpContainer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName expands id to a package:id/entry style name. For example, if
        // tv_help_email is the first absent view, the message ends with its name.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Lookups stop at the first failure, so at most one missing ID appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
