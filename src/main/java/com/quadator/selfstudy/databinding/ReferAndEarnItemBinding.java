/*
 * View binding for a layout whose root view is itself an UnInfoCard, so getRoot() and viewRoot
 * refer to the same card.
 */
package com.quadator.selfstudy.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.infocard.UnInfoCard;

public final class ReferAndEarnItemBinding implements ViewBinding {
    private final UnInfoCard rootView;
    public final UnInfoCard viewRoot;

    private ReferAndEarnItemBinding(UnInfoCard rootView, UnInfoCard viewRoot) {
        this.rootView = rootView;
        this.viewRoot = viewRoot;
    }

    /**
     * Casts without checking the type, so a view of another type throws ClassCastException, and
     * null throws NullPointerException with the message rootView.
     */
    public static ReferAndEarnItemBinding bind(View view) {
        if (view != null) {
            UnInfoCard unInfoCard = (UnInfoCard) view;
            return new ReferAndEarnItemBinding(unInfoCard, unInfoCard);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public UnInfoCard getRoot() {
        return this.rootView;
    }
}
