/*
 * View whose drawing is handed entirely to an attached DrawEventManager. Until one is set, onDraw
 * paints nothing. The three constructors pass straight to View, covering creation from code and
 * from layout inflation.
 */
package com.quadator.unacademyplayer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.quadator.unacademyplayer.playerEventHelpers.DrawEventManager;

public class DrawView extends View {

    public DrawEventManager mDrawEventManager = null;

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does not call invalidate, so the new manager draws only at the next redraw.
     */
    public void setDrawEventManager(DrawEventManager drawEventManager) {
        mDrawEventManager = drawEventManager;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mDrawEventManager != null)
            mDrawEventManager.draw(canvas);
    }
}
