/*
 * Ellipse shape read from cx, cy, rx and ry. getPathToDraw yields null if any of them is null;
 * otherwise it returns a clockwise oval path.
 */
package com.dranenia.rnsketchcanvas.shapes;

import android.graphics.Path;
import android.util.ArrayMap;

import com.dranenia.rnsketchcanvas.Utility;

class USLEllipse extends USLObject {

    public final Float cx;
    public final Float cy;
    public final Float rx;
    public final Float ry;

    public USLEllipse(ArrayMap<String, Object> json) {
        super(json);

        this.cx = Utility.extractPropFromData(json, "cx");
        this.cy = Utility.extractPropFromData(json, "cy");
        this.rx = Utility.extractPropFromData(json, "rx");
        this.ry = Utility.extractPropFromData(json, "ry");
    }

    @Override
    public Path getPathToDraw() {
        if (this.cx == null || this.cy == null || this.rx == null || this.ry == null) {
            return null;
        }
        Path path = new Path();
        // The oval's box is the centre plus and minus each radius: cx 10, cy 5, rx 4 and ry 2 give
        // left 6, top 3, right 14 and bottom 7.
        path.addOval(this.cx - this.rx, this.cy - this.ry, this.cx + this.rx, this.cy + this.ry, Path.Direction.CW);

        return path;
    }
}
