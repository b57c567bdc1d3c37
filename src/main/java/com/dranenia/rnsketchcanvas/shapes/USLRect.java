/*
 * Rectangle shape from x, y, w and h, with optional corner radii rx and ry. getPathToDraw returns
 * null if any of the first four is null.
 */
package com.dranenia.rnsketchcanvas.shapes;

import android.graphics.Path;
import android.util.ArrayMap;

import com.dranenia.rnsketchcanvas.Utility;

class USLRect extends USLObject {

    public final Float x;
    public final Float y;
    public final Float h;
    public final Float w;
    public final Float rx;
    public final Float ry;

    public USLRect(ArrayMap<String, Object> json) {
        super(json);

        this.x = Utility.extractPropFromData(json, "x");
        this.y = Utility.extractPropFromData(json, "y");
        this.h = Utility.extractPropFromData(json, "h");
        this.w = Utility.extractPropFromData(json, "w");
        this.rx = Utility.extractPropFromData(json, "rx");
        this.ry = Utility.extractPropFromData(json, "ry");
    }

    @Override
    public Path getPathToDraw() {
        if (this.x == null || this.y == null || this.h == null || this.w == null) {
            return null;
        }
        Path path = new Path();

        // A sharp rectangle is drawn only when both radii are absent; x 2, y 3, w 10 and h 5 span
        // (2,3) to (12,8).
        if (this.rx == null && this.ry == null) {
            path.addRect(this.x, this.y, this.x + this.w, this.y + this.h, Path.Direction.CW);
        } else {
            // If just one radius is given, the other defaults to 0 rather than copying it.
            float rxValue = this.rx == null ? 0 : this.rx;
            float ryValue = this.ry == null ? 0 : this.ry;

            path.addRoundRect(this.x, this.y, this.x + this.w, this.y + this.h, rxValue, ryValue, Path.Direction.CW);
        }
        return path;
    }
}
