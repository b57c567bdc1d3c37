// Stand-in for ProgressAnimationListener (com.eralp:circleprogressview), which no registry serves:
// told each value while CircleProgressView animates its progress, and when the animation ends.
package com.eralp.circleprogressview;

public interface ProgressAnimationListener {
    void onValueChanged(float value);

    void onAnimationEnd();
}
