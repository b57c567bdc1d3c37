/*
 * Pairs a Path with a float time in public mutable fields.
 */
package com.quadator.unacademydrawingutility.drawing;

import android.graphics.Path;

public class PathTime {

    public Path path;
    public float time;

    public PathTime(Path path, float time) {
        this.time = time;
        this.path = path;
    }
}
