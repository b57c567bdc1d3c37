/*
 * Empty bodies for all four Animator.AnimatorListener callbacks, so a listener passed to an
 * Animator does nothing on start, end, cancel or repeat until a subclass overrides one.
 */
package com.quadator.unacademyplayer.utils;

import android.animation.Animator;

/**
 * No-op base; override only the callbacks needed.
 */
public class SimpleAnimationListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
