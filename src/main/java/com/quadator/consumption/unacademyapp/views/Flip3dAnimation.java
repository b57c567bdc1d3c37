/*
 * Flips a card over 700 ms by rotating through 180 degrees around the Y axis, hiding one view and
 * showing the other at the halfway point. The framework calls initialize before any frame, which
 * sets the pivot and creates the Camera that applyTransformation relies on.
 */
package com.quadator.consumption.unacademyapp.views;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that flips from one view to another by rotating on the Y axis.
 */
public class Flip3dAnimation extends Animation {
    /**
     * When true, the angle is negated, which reverses the spin direction.
     */
    public boolean forward = true;
    public float centerX;
    public float centerY;
    public Camera camera;

    public View fromView;
    public View toView;

    public Flip3dAnimation(View fromView, View toView) {
        this.fromView = fromView;
        this.toView = toView;

        setDuration(700);
        setFillAfter(false);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Integer division runs before the float assignment, so a width of 301 gives a centerX of
        // 150.
        centerX = width / 2;
        centerY = height / 2;
        camera = new Camera();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        double PI = 3.14159265358979323846;

        // Angle in Radians.
        double rad = interpolatedTime * PI;

        // Angle in Degrees.
        float degrees = (float) (rad  * 180 / PI);

        // From the halfway point the angle is shifted back by 180, so the incoming view turns from
        // -90 to 0 instead of appearing mirrored. For example, 0.75 gives 135, then -45. The
        // visibility calls repeat on every frame after halfway.
        if (interpolatedTime >= 0.5f) {
            degrees -= 180.f;

            fromView.setVisibility(View.GONE);

            toView.setVisibility(View.VISIBLE);
        }

        if (forward)
            degrees = -degrees; //determines direction of rotation when flip begins

        final Matrix matrix = transformation.getMatrix();

        camera.save();

        camera.rotateY(degrees);

        camera.getMatrix(matrix);

        camera.restore();

        // Moving the origin to the view centre and back makes the rotation pivot on the middle
        // instead of the left edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
