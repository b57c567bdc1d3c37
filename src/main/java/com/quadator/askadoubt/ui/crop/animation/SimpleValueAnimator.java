/*
 * Contract for a timed animation that can be started, cancelled and observed.
 */
package com.quadator.askadoubt.ui.crop.animation;

public interface SimpleValueAnimator {
    void startAnimation(long duration);
    void cancelAnimation();
    void addAnimatorListener(SimpleValueAnimatorListener animatorListener);
}
