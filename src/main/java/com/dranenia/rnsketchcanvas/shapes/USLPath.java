/*
 * Free-form shape built from an SVG-style path data string d, which AndroidX PathParser turns into
 * a Path. A null d or any parsing exception yields a null path instead of an error.
 */
package com.dranenia.rnsketchcanvas.shapes;

import android.graphics.Path;
import android.util.ArrayMap;

import androidx.core.graphics.PathParser;

import com.dranenia.rnsketchcanvas.Utility;

class USLPath extends USLObject {

    public final String d;

    public USLPath(ArrayMap<String, Object> json) {
        super(json);

        this.d = Utility.extractPropFromData(json, "d");
    }

    @Override
    public Path getPathToDraw() {
        if (this.d == null) {
            return null;
        }
        try {
            return PathParser.createPathFromPathData(this.d);
        } catch (Exception e) {
            // invalid path data yields no path
        }
        return null;
    }
}
