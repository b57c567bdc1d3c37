/*
 * Circle shape read from cx, cy and r. getPathToDraw returns null if any of them is null;
 * otherwise it returns a clockwise circle path, so r 5 at (10,10) spans 5 to 15 on both axes.
 */
package com.dranenia.rnsketchcanvas.shapes;

import android.graphics.Path;
import android.util.ArrayMap;

import com.dranenia.rnsketchcanvas.Utility;

class USLCircle extends USLObject {

    public final Float cx;
    public final Float cy;
    public final Float r;

    public USLCircle(ArrayMap<String, Object> json) {
        super(json);

        this.cx = Utility.extractPropFromData(json, "cx");
        this.cy = Utility.extractPropFromData(json, "cy");
        this.r = Utility.extractPropFromData(json, "r");
    }

    @Override
    public Path getPathToDraw() {
        if (this.cx == null || this.cy == null || this.r == null) {
            return null;
        }
        Path path = new Path();
        path.addCircle(this.cx, this.cy, this.r, Path.Direction.CW);

        return path;
    }
}
