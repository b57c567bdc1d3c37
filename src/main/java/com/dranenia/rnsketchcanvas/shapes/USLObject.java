/*
 * Abstract base for parsed shape objects. Its constructor pulls the type and the common style keys
 * out of the parsed map, including the hyphenated fill-opacity, stroke-opacity and stroke-width,
 * plus transform and dashConfig. Subclasses call it first, then read their own geometry keys. They
 * also implement getPathToDraw, which the subclasses here make return null when required geometry
 * is absent or there is nothing to draw.
 */
package com.dranenia.rnsketchcanvas.shapes;

import android.graphics.Path;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.dranenia.rnsketchcanvas.Utility;

import java.util.ArrayList;

abstract class USLObject {

    @Nullable
    public String type;

    @Nullable
    public final String fill;
    @Nullable
    public final Float fillOpacity;

    @Nullable
    public final String stroke;
    @Nullable
    public final Float strokeOpacity;
    @Nullable
    public final Float strokeWidth;

    @Nullable
    public float[] dashConfig;

    @Nullable
    public ArrayList<Float> transform;

    public USLObject(ArrayMap<String, Object> json) {

        this.type = Utility.extractPropFromData(json, "type");

        this.fill = Utility.extractPropFromData(json, "fill");
        this.fillOpacity = Utility.extractPropFromData(json, "fill-opacity");

        this.stroke = Utility.extractPropFromData(json, "stroke");
        this.strokeOpacity = Utility.extractPropFromData(json, "stroke-opacity");
        this.strokeWidth = Utility.extractPropFromData(json, "stroke-width");

        this.transform = Utility.extractPropFromData(json, "transform");
        this.dashConfig = Utility.extractPropFromData(json, "dashConfig");
    }

    public abstract Path getPathToDraw();

}
