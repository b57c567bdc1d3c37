/*
 * Carries only the h and w sizes of a shape, on top of the common style fields. getPathToDraw
 * returns null because bounds have nothing to draw.
 */
package com.dranenia.rnsketchcanvas.shapes;

import android.graphics.Path;
import android.util.ArrayMap;

import com.dranenia.rnsketchcanvas.Utility;

class USLBounds extends USLObject {

    public Float shapeWidth;
    public Float shapeHeight;

    public USLBounds(ArrayMap<String, Object> json) {
        super(json);
        this.shapeHeight = Utility.extractPropFromData(json, "h");
        this.shapeWidth = Utility.extractPropFromData(json, "w");
    }

    public Float getShapeHeight() {
        return shapeHeight;
    }

    public Float getShapeWidth() {
        return shapeWidth;
    }

    @Override
    public Path getPathToDraw() {
        return null;
    }
}
