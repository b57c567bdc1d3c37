/*
 * Wraps a layout whose root is itself a SelectionSmallCourseCard, so the root and the single
 * exposed view are the same object.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.planner.declutterbottomsheet.SelectionSmallCourseCard;

public final class ItemDeclutterBinding implements ViewBinding {
    @NonNull
    private final SelectionSmallCourseCard rootView_;

    @NonNull
    public final SelectionSmallCourseCard rootView;

    private ItemDeclutterBinding(@NonNull SelectionSmallCourseCard rootView_,
            @NonNull SelectionSmallCourseCard rootView) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SelectionSmallCourseCard getRoot() {
        return rootView_;
    }

    /**
     * Checks for null explicitly despite the annotation, then casts; a root of any other type
     * throws ClassCastException, and both fields receive the same card, so getRoot and rootView
     * are interchangeable.
     */
    @NonNull
    public static ItemDeclutterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        SelectionSmallCourseCard card = (SelectionSmallCourseCard) rootView;

        return new ItemDeclutterBinding((SelectionSmallCourseCard) rootView, card);
    }
}
