// Stand-in for com.dranenia.rnsketchcanvas.SketchCanvasManager of the (renamed) React Native
// sketch-canvas module, absent from the copy: only its TransformData, one transform step of a sketch
// (type "scale", "scaleV2", "translate", "rotate" or "paste" with its numbers).
package com.dranenia.rnsketchcanvas;

public final class SketchCanvasManager {
    private SketchCanvasManager() {
    }

    public static final class TransformData {
        public String type;
        public float sx = 1f;
        public float sy = 1f;
        public float cx;
        public float cy;
        public float dx;
        public float dy;
        public float shx;
        public float shy;
        public float dg;
    }
}
