/*
 * Base for transformable canvas objects that keeps two matrices. transformMatrix holds only the
 * latest step, while consolidatedTransformMatrix post-multiplies each step, so it maps through
 * every step in call order. For example, translate by (10,0) and then scale by 2 about (0,0) sends
 * (0,0) to (20,0). setValues replaces both matrices and discards the accumulated history. Each
 * method returns this for chaining.
 */
package com.dranenia.rnsketchcanvas;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

// Parent class for any object capable of transformations
public abstract class Transformable {
    public Matrix transformMatrix, consolidatedTransformMatrix;
    public PointF center = new PointF();
    public PointF latestRotationCenter = new PointF();
    public float totalRotationAngle = 0;
    public boolean isSelected;
    public String mode;
    public RectF bounds = new RectF();

    public Transformable() {
        transformMatrix = new Matrix();
        consolidatedTransformMatrix = new Matrix();
    }

    public Transformable scale(float scaleX, float scaleY, PointF focalPoint, boolean override) {
        this.transformMatrix.setScale(scaleX, scaleY, focalPoint.x, focalPoint.y);
        this.consolidatedTransformMatrix.postScale(scaleX, scaleY, focalPoint.x, focalPoint.y);

        return this;
    }

    public Transformable scaleV2(float translateOffsetX, float translateOffsetY, float scaleX, float scaleY, float rotationOffset, float skewY, boolean override) {
        // Android Matrix value order is scaleX, skewX, transX, skewY, scaleY, transY, then the
        // perspective row, so rotationOffset fills the skewX slot.
        float[] matrixValues = { scaleX, rotationOffset, translateOffsetX, skewY, scaleY, translateOffsetY, 0, 0, 1 };

        this.transformMatrix.setValues(matrixValues);
        this.consolidatedTransformMatrix.postConcat(this.transformMatrix);

        return this;
    }

    public Transformable rotate(float degrees, PointF pivot, boolean override) {

        this.transformMatrix.setRotate(degrees, pivot.x, pivot.y);
        this.consolidatedTransformMatrix.postRotate(degrees, pivot.x, pivot.y);
        this.totalRotationAngle += degrees;
        // A fresh PointF is stored so later changes to the caller's pivot do not move the recorded
        // centre; totalRotationAngle sums degrees without wrapping.
        this.latestRotationCenter = new PointF(pivot.x, pivot.y);

        return this;
    }

    public Transformable translate(PointF offset, boolean override) {
        this.transformMatrix.setTranslate(offset.x, offset.y);
        this.consolidatedTransformMatrix.postTranslate(offset.x, offset.y);

        return this;
    }

    public Transformable setValues(float[] values, boolean override) {
        this.transformMatrix.setValues(values);
        this.consolidatedTransformMatrix.setValues(values);

        return this;
    }
}
