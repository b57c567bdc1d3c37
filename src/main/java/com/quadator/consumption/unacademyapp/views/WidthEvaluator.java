package com.quadator.consumption.unacademyapp.views;

import android.animation.IntEvaluator;
import android.animation.TypeEvaluator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates a view's width: each evaluated value is set as the view's layout width (in pixels),
 * so ValueAnimator.ofObject(new WidthEvaluator(view), from, to) grows or shrinks the view.
 */
public class WidthEvaluator implements TypeEvaluator<Integer> {

    private final IntEvaluator intEvaluator = new IntEvaluator();
    private final View view;

    public WidthEvaluator(View view) {
        this.view = view;
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int width = intEvaluator.evaluate(fraction, startValue, endValue);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
        return width;
    }
}
