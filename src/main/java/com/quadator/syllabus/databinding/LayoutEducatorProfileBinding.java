/*
 * Resolves the educator profile layout into typed fields for the avatar, trailing image and two
 * text views, checked in that order under the supplied root. bind is the only way to build an
 * instance. It either returns a binding with all four views or throws a NullPointerException
 * naming the first id it could not find, so holders never see a null field.
 */
package com.quadator.syllabus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.syllabus.R;

public final class LayoutEducatorProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnEducatorAvatar avatar;

    /**
     * Typed as a plain ImageView, so any ImageView subclass under img_end passes the cast.
     */
    @NonNull
    public final ImageView imgEnd;

    @NonNull
    public final AppCompatTextView tvEducator;

    @NonNull
    public final AppCompatTextView tvEducatorDetails;

    private LayoutEducatorProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnEducatorAvatar avatar, @NonNull ImageView imgEnd,
            @NonNull AppCompatTextView tvEducator, @NonNull AppCompatTextView tvEducatorDetails) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.imgEnd = imgEnd;
        this.tvEducator = tvEducator;
        this.tvEducatorDetails = tvEducatorDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEducatorProfileBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps to the throw below with id still set to the lookup that failed; with
        // avatar and img_end present but tv_educator absent, the message names tv_educator and
        // tv_educator_details is never searched.
        missingId: {
            id = R.id.avatar;
            UnEducatorAvatar avatar = (UnEducatorAvatar) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.img_end;
            ImageView imgEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEnd == null) {
                break missingId;
            }
            id = R.id.tv_educator;
            AppCompatTextView tvEducator = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEducator == null) {
                break missingId;
            }
            id = R.id.tv_educator_details;
            AppCompatTextView tvEducatorDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEducatorDetails == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; casting rootView requires the layout
            // root to be a ConstraintLayout.
            return new LayoutEducatorProfileBinding((ConstraintLayout) rootView, avatar, imgEnd,
                    tvEducator, tvEducatorDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
