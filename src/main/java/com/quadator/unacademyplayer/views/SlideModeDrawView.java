/*
 * Hands drawing to a SlideModeDrawEventManager. On each size change it passes the new canvas size
 * to the manager and caches the manager's getMaxY, and onDraw lets the manager paint. Without a
 * manager nothing is drawn and maxY stays at its last value, which starts at 0.
 */
package com.quadator.unacademyplayer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.quadator.unacademyplayer.playerEventHelpers.SlideModeDrawEventManager;

public class SlideModeDrawView extends View {

    public SlideModeDrawEventManager mDrawEventManager;
    public float maxY = 0;

    public SlideModeDrawView(Context context) {
        super(context);
    }

    public SlideModeDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideModeDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Setting the manager neither redraws nor passes a size, so a manager set after layout gets no
     * canvas size until the size changes again.
     */
    public void setDrawEventManager(SlideModeDrawEventManager drawEventManager) {
        mDrawEventManager = drawEventManager;
    }

    @Override
    public void onSizeChanged(int canvasWidth, int canvasHeight, int oldw, int oldh) {
        super.onSizeChanged(canvasWidth, canvasHeight, oldw, oldh);
        if(mDrawEventManager != null) {
            mDrawEventManager.setCanvasSize(canvasWidth, canvasHeight);
            maxY = mDrawEventManager.getMaxY();
        }
    }

    public float getMaxY() {
        return maxY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mDrawEventManager != null) {
            mDrawEventManager.draw(canvas);
        }
    }
}
