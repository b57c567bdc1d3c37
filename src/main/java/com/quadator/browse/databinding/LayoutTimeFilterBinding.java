/*
 * Looks up the five children of a time filter row (an animated start image, a static image, an end
 * toggle, a title and a subtext) inside a ConstraintLayout root and keeps them in final fields.
 * bind is the only way to build it. It searches for each child by id in a fixed order and either
 * returns a complete binding or throws, so a returned binding never holds a null child.
 */
package com.quadator.browse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.browse.R;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class LayoutTimeFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView imgStart;

    @NonNull
    public final AppCompatImageView imgStatic;

    @NonNull
    public final UnToggleView toggleEnd;

    @NonNull
    public final TextView tvSubtext;

    @NonNull
    public final AppCompatTextView tvTitle;

    private LayoutTimeFilterBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView imgStart,
            @NonNull AppCompatImageView imgStatic, @NonNull UnToggleView toggleEnd,
            @NonNull TextView tvSubtext, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imgStart = imgStart;
        this.imgStatic = imgStatic;
        this.toggleEnd = toggleEnd;
        this.tvSubtext = tvSubtext;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimeFilterBinding bind(@NonNull View rootView) {
        // id holds the id being searched, so after a break it still names the child that was not
        // found.
        int id;
        // A failed lookup breaks out of this labelled block and skips the return, landing on the
        // throw below; only the first absent id in order is reported.
        missingId: {
            id = R.id.img_start;
            LottieAnimationView imgStart = ViewBindings.findChildViewById(rootView, id);
            if (imgStart == null) {
                break missingId;
            }

            id = R.id.img_static;
            AppCompatImageView imgStatic = ViewBindings.findChildViewById(rootView, id);
            if (imgStatic == null) {
                break missingId;
            }

            id = R.id.toggle_end;
            UnToggleView toggleEnd = ViewBindings.findChildViewById(rootView, id);
            if (toggleEnd == null) {
                break missingId;
            }

            id = R.id.tv_subtext;
            TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtext == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every lookup succeeds; a root of
            // another type throws ClassCastException here.
            return new LayoutTimeFilterBinding((ConstraintLayout) rootView, imgStart, imgStatic,
                    toggleEnd, tvSubtext, tvTitle);
        }
        // Example: if img_start and img_static exist but toggle_end does not, id is still
        // R.id.toggle_end and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
