/*
 * Binds the large practice/notes tile: a root ConstraintLayout with one large icon and one title
 * text. bind fetches img_icon_large and then tv_title_text under the given root, returning the
 * binding only when both exist. RowPracticeNotesBinding calls it on its container_large view.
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

public final class PracticeNotesLargeViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses a different id from the small tile's img_icon, so each tile layout can only be bound by
     * its own binding class.
     */
    @NonNull
    public final AppCompatImageView imgIconLarge;

    @NonNull
    public final AppCompatTextView tvTitleText;

    private PracticeNotesLargeViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgIconLarge, @NonNull AppCompatTextView tvTitleText) {
        this.rootView = rootView;
        this.imgIconLarge = imgIconLarge;
        this.tvTitleText = tvTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PracticeNotesLargeViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set, so a missing title with a present icon
        // yields a message naming tv_title_text. A present view of the wrong class fails at the
        // cast instead.
        missingId: {
            id = R.id.img_icon_large;
            AppCompatImageView imgIconLarge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIconLarge == null) {
                break missingId;
            }
            id = R.id.tv_title_text;
            AppCompatTextView tvTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }
            return new PracticeNotesLargeViewBinding((ConstraintLayout) rootView, imgIconLarge,
                    tvTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
