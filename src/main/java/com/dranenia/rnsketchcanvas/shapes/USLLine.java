/*
 * Straight line shape from (x1,y1) to (x2,y2). getPathToDraw returns null if any coordinate is
 * null; otherwise it returns an open two-point path.
 */
package com.dranenia.rnsketchcanvas.shapes;

import android.graphics.Path;
import android.util.ArrayMap;

import com.dranenia.rnsketchcanvas.Utility;

class USLLine extends USLObject {

    public final Float x1;
    public final Float x2;
    public final Float y1;
    public final Float y2;

    public USLLine(ArrayMap<String, Object> json) {
        super(json);

        this.x1 = Utility.extractPropFromData(json, "x1");
        this.y1 = Utility.extractPropFromData(json, "y1");
        this.x2 = Utility.extractPropFromData(json, "x2");
        this.y2 = Utility.extractPropFromData(json, "y2");
    }

    @Override
    public Path getPathToDraw() {
        if (this.x1 == null || this.x2 == null || this.y1 == null || this.y2 == null) {
            return null;
        }
        Path path = new Path();
        // The path is never closed, so it has no area and only a stroke makes it visible.
        path.moveTo(this.x1, this.y1);
        path.lineTo(this.x2, this.y2);

        return path;
    }
}
