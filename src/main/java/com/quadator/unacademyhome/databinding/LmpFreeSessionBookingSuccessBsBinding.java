/*
 * Gives typed access to the views of the lmp_free_session_booking_success_bs layout. inflate
 * builds the view tree, and bind looks up a done button, a Lottie animation view and two text
 * views by id. It keeps them, together with the UnBottomSheetLayout root, in one immutable object.
 * bind either returns a binding whose every reference is non-null or throws, so callers never
 * null-check the fields.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.unacademyhome.R;

/**
 * The constructor is private, so instances only come from bind. Each field is written once and
 * points into the same view tree that getRoot returns.
 */
public final class LmpFreeSessionBookingSuccessBsBinding implements ViewBinding {
    @NonNull
    private final UnBottomSheetLayout rootView;

    @NonNull
    public final UnButtonNew btnFreeDone;

    @NonNull
    public final LottieAnimationView lavSuccess;

    @NonNull
    public final AppCompatTextView tvLmpSuccessSubtitle;

    @NonNull
    public final AppCompatTextView tvLmpSuccessTitle;

    private LmpFreeSessionBookingSuccessBsBinding(@NonNull UnBottomSheetLayout rootView,
            @NonNull UnButtonNew btnFreeDone, @NonNull LottieAnimationView lavSuccess,
            @NonNull AppCompatTextView tvLmpSuccessSubtitle,
            @NonNull AppCompatTextView tvLmpSuccessTitle) {
        this.rootView = rootView;
        this.btnFreeDone = btnFreeDone;
        this.lavSuccess = lavSuccess;
        this.tvLmpSuccessSubtitle = tvLmpSuccessSubtitle;
        this.tvLmpSuccessTitle = tvLmpSuccessTitle;
    }

    @Override
    @NonNull
    public UnBottomSheetLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmpFreeSessionBookingSuccessBsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater derive the root's layout
        // params from parent without adding the root to it. Adding is done separately below.
        View root = inflater.inflate(R.layout.lmp_free_session_booking_success_bs, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmpFreeSessionBookingSuccessBsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_free_done;
            UnButtonNew btnFreeDone = ViewBindings.findChildViewById(rootView, id);
            if (btnFreeDone == null) {
                break missingId;
            }

            id = R.id.lav_success;
            LottieAnimationView lavSuccess = ViewBindings.findChildViewById(rootView, id);
            if (lavSuccess == null) {
                break missingId;
            }

            id = R.id.tv_lmp_success_subtitle;
            AppCompatTextView tvLmpSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLmpSuccessSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_lmp_success_title;
            AppCompatTextView tvLmpSuccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLmpSuccessTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be an UnBottomSheetLayout. Any other
            // root type throws ClassCastException here, even when all four children were found.
            return new LmpFreeSessionBookingSuccessBsBinding((UnBottomSheetLayout) rootView, btnFreeDone,
                    lavSuccess, tvLmpSuccessSubtitle, tvLmpSuccessTitle);
        }
        // id still holds the last value assigned before the break, so the message names the first
        // view that failed in lookup order. If lav_success and both titles are missing, it reads
        // "Missing required view with ID: <package>:id/lav_success".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
