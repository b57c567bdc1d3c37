/*
 * Binds a week header laid out in a ConstraintLayout, with left and right navigation images, a
 * circle image for each side, and a week label. bind casts the root first, then looks up the five
 * required children by id in order and stops at the first one missing, throwing with its resource
 * name. The root also serves as headerContainer, so that field is the same object getRoot returns.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

public final class ViewHeaderWeekBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind passes the root for both arguments instead of searching for
     * it.
     */
    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final AppCompatImageView navLeft;

    @NonNull
    public final AppCompatImageView navLeftCircle;

    @NonNull
    public final AppCompatImageView navRight;

    @NonNull
    public final AppCompatImageView navRightCircle;

    @NonNull
    public final AppCompatTextView tvWeek;

    private ViewHeaderWeekBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerContainer, @NonNull AppCompatImageView navLeft, @NonNull AppCompatImageView navLeftCircle, @NonNull AppCompatImageView navRight, @NonNull AppCompatImageView navRightCircle, @NonNull AppCompatTextView tvWeek) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.navLeft = navLeft;
        this.navLeftCircle = navLeftCircle;
        this.navRight = navRight;
        this.navRightCircle = navRightCircle;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * For example, if nav_right is missing, nav_left and nav_left_circle are found and id becomes
     * R.id.nav_right. Its branch is empty, so control falls to the throw with that id, leaving
     * nav_right_circle and tv_week unsearched.
     */
    @NonNull
    public static ViewHeaderWeekBinding bind(@NonNull View view) {
        // The cast happens before the lookups, so a root of the wrong type throws
        // ClassCastException even when children are missing.
        ConstraintLayout viewRootImpl = (ConstraintLayout) view;
        int id = R.id.nav_left;
        AppCompatImageView navLeft = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (navLeft == null) {
        } else {
            id = R.id.nav_left_circle;
            AppCompatImageView navLeftCircle = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (navLeftCircle == null) {
            } else {
                id = R.id.nav_right;
                AppCompatImageView navRight = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (navRight == null) {
                } else {
                    id = R.id.nav_right_circle;
                    AppCompatImageView navRightCircle = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (navRightCircle == null) {
                    } else {
                        id = R.id.tv_week;
                        AppCompatTextView tvWeek = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (tvWeek == null) {
                        } else {
                            return new ViewHeaderWeekBinding(viewRootImpl, viewRootImpl, navLeft, navLeftCircle, navRight, navRightCircle, tvWeek);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
