// Stand-in for com.github.chrisbanes.photoview.OnScaleChangedListener (PhotoView, JitPack only, no
// Maven Central release): told each scale step of a PhotoView.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    /**
     * @param scaleFactor the factor of this step (above 1 zooms in)
     * @param focusX      focal point x of the gesture, in view pixels
     * @param focusY      focal point y of the gesture, in view pixels
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
