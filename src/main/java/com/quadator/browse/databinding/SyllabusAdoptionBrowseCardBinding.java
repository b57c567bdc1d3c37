/*
 * Binds a card with a Lottie animation, a pill button, a title and a subtitle inside a
 * ConstraintLayout root. bind looks up the four children by id in order and returns a binding only
 * when all are present. Otherwise it throws with the name of the first absent id, so no field of a
 * returned binding is null.
 */
package com.quadator.browse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.browse.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class SyllabusAdoptionBrowseCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieAsset;

    @NonNull
    public final UnPillButton pillButton;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    private SyllabusAdoptionBrowseCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieAsset, @NonNull UnPillButton pillButton,
            @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.lottieAsset = lottieAsset;
        this.pillButton = pillButton;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SyllabusAdoptionBrowseCardBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it still identifies the child that failed.
        int id;
        // A null lookup jumps past the return to the throw. For example, if lottie_asset and
        // pill_button exist but tv_subtitle is absent, tv_title is never searched.
        missingId: {
            id = R.id.lottie_asset;
            LottieAnimationView lottieAsset = ViewBindings.findChildViewById(rootView, id);
            if (lottieAsset == null) {
                break missingId;
            }

            id = R.id.pill_button;
            UnPillButton pillButton = ViewBindings.findChildViewById(rootView, id);
            if (pillButton == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs last, after every child was found; a root of
            // another type throws ClassCastException.
            return new SyllabusAdoptionBrowseCardBinding((ConstraintLayout) rootView, lottieAsset,
                    pillButton, tvSubtitle, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
