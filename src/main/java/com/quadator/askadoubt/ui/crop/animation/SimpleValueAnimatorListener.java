/*
 * Receives start, per-step scale value and finish notifications from an animator.
 */
package com.quadator.askadoubt.ui.crop.animation;

public interface SimpleValueAnimatorListener {
    void onAnimationStarted();
    void onAnimationUpdated(float scale);
    void onAnimationFinished();
}
