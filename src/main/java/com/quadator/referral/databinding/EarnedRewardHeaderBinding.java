/*
 * Wraps a layout whose root is itself an UnSectionView, exposing that one view as both getRoot()
 * and earnedRewardHeader; bind performs no child lookup.
 */
package com.quadator.referral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public final class EarnedRewardHeaderBinding implements ViewBinding {

    @NonNull
    public final UnSectionView earnedRewardHeader;

    @NonNull
    private final UnSectionView rootView;

    private EarnedRewardHeaderBinding(
            @NonNull UnSectionView rootView,
            @NonNull UnSectionView earnedRewardHeader) {
        this.rootView = rootView;
        this.earnedRewardHeader = earnedRewardHeader;
    }

    @Override
    @NonNull
    public UnSectionView getRoot() {
        return rootView;
    }

    @NonNull
    public static EarnedRewardHeaderBinding bind(@NonNull View rootView) {
        // Null input throws a NullPointerException with the message rootView; a view of any other
        // class fails the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        UnSectionView unSectionView = (UnSectionView) rootView;

        return new EarnedRewardHeaderBinding((UnSectionView) rootView, unSectionView);
    }

}
