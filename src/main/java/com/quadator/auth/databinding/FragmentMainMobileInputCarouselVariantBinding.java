/*
 * Turns the inflated carousel login layout into one object whose fields hold typed references to
 * each required child view. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each child by ID in a fixed order and then calls the private constructor, or
 * it throws, naming the first ID it could not find. The root is stored twice, as rootView and as
 * headerContainer. Nothing is shared between instances, and each field is set once.
 */
package com.quadator.auth.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadator.auth.R;
import com.quadator.auth.common.views.CustomEditTextLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

/**
 * Implementing ViewBinding lets generic callers reach the root through getRoot without knowing
 * this class. Every public field is final and non-null, because bind is the only path to the
 * private constructor.
 */
public final class FragmentMainMobileInputCarouselVariantBinding implements ViewBinding {
    /**
     * getRoot returns this. It is the same object as headerContainer, since bind passes the root
     * for both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UnButtonNew btnEmailLogin;
    @NonNull
    public final UnButtonNew btnLogin;
    /**
     * This field is kept as a plain View, so bind does no cast for this ID and any view type
     * declared under it is accepted.
     */
    @NonNull
    public final View dashView;
    @NonNull
    public final AppCompatTextView enterMobileTv;
    /**
     * This field is not found by ID. bind casts the root itself to ConstraintLayout, so the field
     * aliases rootView.
     */
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final ConstraintLayout inputCl;
    @NonNull
    public final Space inputClSpacer;
    @NonNull
    public final CustomEditTextLayout inputLoginMobile;
    @NonNull
    public final ViewPager2 loginIllusVp;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatImageView unLogoIv;
    @NonNull
    public final GestureOverlayView viewPagerOverlayView;

    /**
     * The constructor is private so that instances come only from bind, after every lookup has
     * returned non-null. It stores the references and checks nothing itself.
     */
    private FragmentMainMobileInputCarouselVariantBinding(@NonNull ConstraintLayout rootView,
                                                          @NonNull UnButtonNew btnEmailLogin, @NonNull UnButtonNew btnLogin, @NonNull View dashView,
                                                          @NonNull AppCompatTextView enterMobileTv, @NonNull ConstraintLayout headerContainer,
                                                          @NonNull ConstraintLayout inputCl, @NonNull Space inputClSpacer,
                                                          @NonNull CustomEditTextLayout inputLoginMobile, @NonNull ViewPager2 loginIllusVp,
                                                          @NonNull TabLayout tabLayout, @NonNull AppCompatImageView unLogoIv,
                                                          @NonNull GestureOverlayView viewPagerOverlayView) {
        this.rootView = rootView;
        this.btnEmailLogin = btnEmailLogin;
        this.btnLogin = btnLogin;
        this.dashView = dashView;
        this.enterMobileTv = enterMobileTv;
        this.headerContainer = headerContainer;
        this.inputCl = inputCl;
        this.inputClSpacer = inputClSpacer;
        this.inputLoginMobile = inputLoginMobile;
        this.loginIllusVp = loginIllusVp;
        this.tabLayout = tabLayout;
        this.unLogoIv = unLogoIv;
        this.viewPagerOverlayView = viewPagerOverlayView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static FragmentMainMobileInputCarouselVariantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMobileInputCarouselVariantBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing true would make inflate return the parent
        // rather than the layout root, and bind must receive the layout root. A non-null parent
        // still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_main_mobile_input_carousel_variant, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainMobileInputCarouselVariantBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When a lookup fails, id still holds the ID that was not
        // found, and the message after the block reads it.
        int id;
        // The labeled block lets any null result fall out of the nested ifs to the break. That
        // skips the return and reaches the throw.
        missingId: {
            id = R.id.btn_email_login;
            // Each cast assumes the layout declares this exact type for the ID. A mismatch throws
            // ClassCastException, not the missing-view error below.
            UnButtonNew btnEmailLogin = (UnButtonNew) ViewBindings.findChildViewById(rootView, id);
            if (btnEmailLogin != null) {
                id = R.id.btn_login;
                UnButtonNew btnLogin = (UnButtonNew) ViewBindings.findChildViewById(rootView, id);
                if (btnLogin != null) {
                    id = R.id.dash_view;
                    View dashView = ViewBindings.findChildViewById(rootView, id);
                    if (dashView != null) {
                        id = R.id.enter_mobile_tv;
                        AppCompatTextView enterMobileTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (enterMobileTv != null) {
                            // This is a cast of the root, not a lookup, so id is left unchanged. A
                            // root that is not a ConstraintLayout throws ClassCastException here.
                            ConstraintLayout headerContainer = (ConstraintLayout) rootView;
                            id = R.id.input_cl;
                            ConstraintLayout inputCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (inputCl != null) {
                                id = R.id.input_cl_spacer;
                                Space inputClSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
                                if (inputClSpacer != null) {
                                    id = R.id.input_login_mobile;
                                    CustomEditTextLayout inputLoginMobile = (CustomEditTextLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (inputLoginMobile != null) {
                                        id = R.id.login_illus_vp;
                                        ViewPager2 loginIllusVp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                        if (loginIllusVp != null) {
                                            id = R.id.tab_layout;
                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (tabLayout != null) {
                                                id = R.id.un_logo_iv;
                                                AppCompatImageView unLogoIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (unLogoIv != null) {
                                                    id = R.id.view_pager_overlay_view;
                                                    GestureOverlayView viewPagerOverlayView = (GestureOverlayView) ViewBindings.findChildViewById(rootView, id);
                                                    if (viewPagerOverlayView != null) {
                                                        // This line is reached only when all eleven lookups
                                                        // returned non-null.
                                                        return new FragmentMainMobileInputCarouselVariantBinding((ConstraintLayout) rootView, btnEmailLogin, btnLogin, dashView, enterMobileTv, headerContainer, inputCl, inputClSpacer, inputLoginMobile, loginIllusVp, tabLayout, unLogoIv, viewPagerOverlayView);
                                                    }
                                                }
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
        // getResourceName returns the full name in package:type/entry form. For example, if both
        // buttons are found but dash_view is not, id is R.id.dash_view and the name ends in
        // id/dash_view.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported, because the IDs after it are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
