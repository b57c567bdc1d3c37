package com.quadator.consumption.basestylemodule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that can be shown as disabled: it is dimmed and its children get no touches
 * while disabled.
 */
public class UnConstraintLayoutWithDisableSupport extends ConstraintLayout {

    private static final float DISABLED_ALPHA = 0.5f;

    private boolean disabled = false;

    public UnConstraintLayoutWithDisableSupport(@NonNull Context context) {
        super(context);
    }

    public UnConstraintLayoutWithDisableSupport(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UnConstraintLayoutWithDisableSupport(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        setAlpha(disabled ? DISABLED_ALPHA : 1f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled the layout takes every touch, so no child reacts to it.
        return disabled || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return disabled || super.onTouchEvent(event);
    }
}
