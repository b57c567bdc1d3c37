/*
 * Binds the sign-up form layout, whose root is an UnCollapsableHeaderLayout, to typed fields. The
 * inflate overloads create the tree, and bind resolves five children by ID in order before calling
 * the private constructor. When the first lookup returns null, bind throws with that ID's resource
 * name. headerContainer is the root itself, cast rather than looked up.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.consumption.basestylemodule.UaEditText;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

/**
 * Every field is final and set once, and instances come only from bind, so all references are
 * non-null.
 */
public final class FragmentMainSignupInfoBinding implements ViewBinding {
    @NonNull
    private final UnCollapsableHeaderLayout rootView;
    @NonNull
    public final UnButtonNew btnSignUp;
    @NonNull
    public final UaEditText editTextEmail;
    @NonNull
    public final UaEditText editTextName;
    /**
     * This is the same object as rootView, because bind casts the root to fill it.
     */
    @NonNull
    public final UnCollapsableHeaderLayout headerContainer;
    @NonNull
    public final AppCompatTextView tvSignupError;
    @NonNull
    public final AppCompatTextView tvTermsLink;

    private FragmentMainSignupInfoBinding(@NonNull UnCollapsableHeaderLayout rootView,
                                          @NonNull UnButtonNew btnSignUp, @NonNull UaEditText editTextEmail,
                                          @NonNull UaEditText editTextName, @NonNull UnCollapsableHeaderLayout headerContainer,
                                          @NonNull AppCompatTextView tvSignupError,
                                          @NonNull AppCompatTextView tvTermsLink) {
        this.rootView = rootView;
        this.btnSignUp = btnSignUp;
        this.editTextEmail = editTextEmail;
        this.editTextName = editTextName;
        this.headerContainer = headerContainer;
        this.tvSignupError = tvSignupError;
        this.tvTermsLink = tvTermsLink;
    }

    @Override
    @NonNull
    public UnCollapsableHeaderLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainSignupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainSignupInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_signup_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainSignupInfoBinding bind(@NonNull View rootView) {
        // id tracks the ID under lookup. When the block exits through the break, it identifies the
        // missing view.
        int id;
        // A null at any level skips the return and reaches the break, then the throw after the
        // block.
        missingId: {
            id = R.id.btn_sign_up;
            UnButtonNew btnSignUp = (UnButtonNew) ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp != null) {
                id = R.id.edit_text_email;
                UaEditText editTextEmail = (UaEditText) ViewBindings.findChildViewById(rootView, id);
                if (editTextEmail != null) {
                    id = R.id.edit_text_name;
                    UaEditText editTextName = (UaEditText) ViewBindings.findChildViewById(rootView, id);
                    if (editTextName != null) {
                        // This line casts the root instead of searching by ID, so it never changes
                        // id. A root of another type throws ClassCastException.
                        UnCollapsableHeaderLayout headerContainer = (UnCollapsableHeaderLayout) rootView;
                        id = R.id.tv_signup_error;
                        AppCompatTextView tvSignupError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvSignupError != null) {
                            id = R.id.tv_terms_link;
                            AppCompatTextView tvTermsLink = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTermsLink != null) {
                                // This line runs only if all five lookups succeeded.
                                return new FragmentMainSignupInfoBinding((UnCollapsableHeaderLayout) rootView, btnSignUp, editTextEmail, editTextName, headerContainer, tvSignupError, tvTermsLink);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if edit_text_name is the first view missing, the message carries its full
        // package:id/edit_text_name style name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
