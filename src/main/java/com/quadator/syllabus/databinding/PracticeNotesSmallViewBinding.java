/*
 * Binds the small practice/notes tile, with its icon and title under a ConstraintLayout root.
 * PracticeNotesComboBinding applies this bind twice, once to its notes container and once to its
 * practice container, so both containers must carry img_icon and tv_title.
 */
package com.quadator.syllabus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.syllabus.R;

public final class PracticeNotesSmallViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatTextView tvTitle;

    private PracticeNotesSmallViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PracticeNotesSmallViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search. After a break it names the first absent child,
        // img_icon before tv_title, and getResourceName turns it into the readable name in the
        // message.
        missingId: {
            id = R.id.img_icon;
            AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root cast succeeds only when the bound container is itself a ConstraintLayout.
            return new PracticeNotesSmallViewBinding((ConstraintLayout) rootView, imgIcon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
