// Stand-in for com.dranenia.rnsketchcanvas.CanvasDelegate of the (renamed) React Native
// sketch-canvas module, absent from the copy: what a canvas offers to the sketches it draws.
package com.dranenia.rnsketchcanvas;

import android.content.Context;
import android.graphics.RectF;

public interface CanvasDelegate {
    /** The context images and shapes are loaded with. */
    Context getCanvasContext();

    /** Called when a sketch's image or shape has loaded; bounds are null for shapes. */
    void onImageLoad(RectF bounds);
}
