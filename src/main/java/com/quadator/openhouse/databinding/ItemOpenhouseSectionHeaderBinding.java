/*
 * Binds the two children of a section header layout, an icon and a title, under a ConstraintLayout
 * root. bind is the only way to build it, so callers must inflate the layout themselves and pass
 * in its root.
 */
package com.quadator.openhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.openhouse.R;

public final class ItemOpenhouseSectionHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemOpenhouseSectionHeaderBinding(@NonNull ConstraintLayout rootView2, @NonNull AppCompatImageView ivIcon2, @NonNull AppCompatTextView tvTitle2) {
        this.rootView = rootView2;
        this.ivIcon = ivIcon2;
        this.tvTitle = tvTitle2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up iv_icon and then tv_title. It returns an instance only when both are found, and it
     * casts the root to ConstraintLayout.
     */
    @NonNull
    public static ItemOpenhouseSectionHeaderBinding bind(@NonNull View rootView2) {
        int id = R.id.iv_icon;
        AppCompatImageView ivIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id);
        if (ivIcon2 != null) {
            id = R.id.tv_title;
            AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
            if (tvTitle2 != null) {
                return new ItemOpenhouseSectionHeaderBinding((ConstraintLayout) rootView2, ivIcon2, tvTitle2);
            }
        }
        // id holds whichever lookup failed. If iv_icon is missing, tv_title is never searched and
        // iv_icon's resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
