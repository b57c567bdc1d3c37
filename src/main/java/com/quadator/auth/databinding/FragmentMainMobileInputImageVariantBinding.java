/*
 * Binds the views of the image-variant login layout to typed, non-null fields. An inflate overload
 * creates the tree and hands its root to bind. bind fetches nine children by ID, one after
 * another, and either builds the binding or throws a NullPointerException naming the first ID that
 * returned null. headerContainer is the root cast to ConstraintLayout rather than a looked-up
 * child, so it and getRoot return the same view.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.auth.common.views.CustomEditTextLayout;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

/**
 * Only bind can create instances, and it creates one only after every required child has been
 * found, so callers never see a null field.
 */
public final class FragmentMainMobileInputImageVariantBinding implements ViewBinding {
    /**
     * getRoot returns this root, which is also passed as headerContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UnButtonNew btnEmailLogin;
    @NonNull
    public final UnButtonNew btnLogin;
    @NonNull
    public final LinearLayout creditsLl;
    @NonNull
    public final UnDivider divider;
    /**
     * This field holds the root view under a second name. bind casts rootView to fill it and does
     * no ID lookup.
     */
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final CustomEditTextLayout inputLoginMobile;
    @NonNull
    public final AppCompatTextView loginDescTv;
    @NonNull
    public final AppCompatImageView loginIllusIv;
    @NonNull
    public final AppCompatTextView loginTitleTv;
    @NonNull
    public final AppCompatImageView unLogoIv;

    /**
     * The private constructor only stores the references. Null checking has already happened in
     * bind.
     */
    private FragmentMainMobileInputImageVariantBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull UnButtonNew btnEmailLogin, @NonNull UnButtonNew btnLogin,
                                                       @NonNull LinearLayout creditsLl, @NonNull UnDivider divider,
                                                       @NonNull ConstraintLayout headerContainer,
                                                       @NonNull CustomEditTextLayout inputLoginMobile,
                                                       @NonNull AppCompatTextView loginDescTv,
                                                       @NonNull AppCompatImageView loginIllusIv,
                                                       @NonNull AppCompatTextView loginTitleTv,
                                                       @NonNull AppCompatImageView unLogoIv) {
        this.rootView = rootView;
        this.btnEmailLogin = btnEmailLogin;
        this.btnLogin = btnLogin;
        this.creditsLl = creditsLl;
        this.divider = divider;
        this.headerContainer = headerContainer;
        this.inputLoginMobile = inputLoginMobile;
        this.loginDescTv = loginDescTv;
        this.loginIllusIv = loginIllusIv;
        this.loginTitleTv = loginTitleTv;
        this.unLogoIv = unLogoIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload delegates with a null parent and false, so the root is neither attached nor
     * given layout params from a parent.
     */
    @NonNull
    public static FragmentMainMobileInputImageVariantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMobileInputImageVariantBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate is called with false so that it returns the layout root, which bind needs.
        // Attachment, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_main_mobile_input_image_variant, parent, false);
        // A true flag with a null parent fails on addView, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainMobileInputImageVariantBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id before it runs, so after a failed lookup id names the view that
        // was missing.
        int id;
        // Any null result falls through the nested ifs to the break, which leaves the block and
        // skips the return.
        missingId: {
            id = R.id.btn_email_login;
            // The casts take the view type declared in the layout on trust. A different type under
            // the same ID throws ClassCastException instead of the missing-view error.
            UnButtonNew btnEmailLogin = (UnButtonNew) ViewBindings.findChildViewById(rootView, id);
            if (btnEmailLogin != null) {
                id = R.id.btn_login;
                UnButtonNew btnLogin = (UnButtonNew) ViewBindings.findChildViewById(rootView, id);
                if (btnLogin != null) {
                    id = R.id.credits_ll;
                    LinearLayout creditsLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (creditsLl != null) {
                        id = R.id.divider;
                        UnDivider divider = (UnDivider) ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            // This cast of the root is not a lookup, so id stays at R.id.divider.
                            // A root that is not a ConstraintLayout fails here with
                            // ClassCastException.
                            ConstraintLayout headerContainer = (ConstraintLayout) rootView;
                            id = R.id.input_login_mobile;
                            CustomEditTextLayout inputLoginMobile = (CustomEditTextLayout) ViewBindings.findChildViewById(rootView, id);
                            if (inputLoginMobile != null) {
                                id = R.id.login_desc_tv;
                                AppCompatTextView loginDescTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (loginDescTv != null) {
                                    id = R.id.login_illus_iv;
                                    AppCompatImageView loginIllusIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (loginIllusIv != null) {
                                        id = R.id.login_title_tv;
                                        AppCompatTextView loginTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (loginTitleTv != null) {
                                            id = R.id.un_logo_iv;
                                            AppCompatImageView unLogoIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (unLogoIv != null) {
                                                // This line is reached only after all nine lookups
                                                // returned non-null views.
                                                return new FragmentMainMobileInputImageVariantBinding((ConstraintLayout) rootView, btnEmailLogin, btnLogin, creditsLl, divider, headerContainer, inputLoginMobile, loginDescTv, loginIllusIv, loginTitleTv, unLogoIv);
                                            }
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
        // If, for example, credits_ll is the first child not found, id is R.id.credits_ll.
        // getResourceName turns it into a package:id/credits_ll style name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Views after the first missing one are never looked up, so only one ID is ever reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
