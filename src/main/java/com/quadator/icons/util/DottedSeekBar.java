/*
 * A SeekBar that paints a small bitmap at chosen progress values on top of the normal bar. The dot
 * positions and the bitmap come from XML attributes, read once in init, or later from setDots and
 * setDotsDrawable, both of which trigger a redraw. onDraw maps each position to an x offset
 * proportional to the content width divided by getMax().
 */
package com.quadator.icons.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.quadator.icons.R;

public class DottedSeekBar extends AppCompatSeekBar {

    /**
     * Progress values at which dots are drawn; null or empty means nothing extra is painted.
     */
    private int[] mDotsPositions = null;
    private Bitmap mDotBitmap = null;

    public DottedSeekBar(Context context) {
        super(context);
        init(null);
    }

    public DottedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DottedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Called from every constructor; attrs is null for the code-only one. A resource id of 0 means
     * the attribute was absent, so the matching field stays null. Unlike setDotsDrawable, the
     * bitmap decoded here keeps its source size.
     */
    public final void init(AttributeSet attrs) {

        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs,
                R.styleable.DottedSeekBar, 0, 0);

        int dotsPositionsResId = styledAttributes.getResourceId(R.styleable.DottedSeekBar_dots_positions, 0);
        if( dotsPositionsResId != 0 )
            mDotsPositions = getResources().getIntArray(dotsPositionsResId);
        int drawableResId = styledAttributes.getResourceId(R.styleable.DottedSeekBar_dots_drawable, 0);
        if( drawableResId != 0 )
            mDotBitmap = BitmapFactory.decodeResource(getResources(), drawableResId);
        // Hands the TypedArray back for reuse, so it must come after the last attribute read.
        styledAttributes.recycle();
    }

    public void setDots(int[] dotsPosition) {
        mDotsPositions = dotsPosition;
        invalidate();
    }

    public void setDotsDrawable(int drawableId) {
        mDotBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        // Rescales the decoded image to 12 by 14 dp, so dots set through this method have a fixed
        // size whatever the source image is.
        mDotBitmap = Bitmap.createScaledBitmap(mDotBitmap, GenUtil.INSTANCE.dpToPixel(12f), GenUtil.INSTANCE.dpToPixel(14f), false);
        invalidate();
    }

    @Override
    public synchronized void onDraw(Canvas c) {

        super.onDraw(c);

        // Pixels per progress step. For example, a 1000 px width with 20 px padding on each side
        // and max 100 gives 9.6 px, so a dot at 50 starts at 480 px plus the 10 dp offset. A max
        // of 0 gives an infinite float, not an exception.
        float columnWidth = ((float)(getMeasuredWidth() - getPaddingLeft() - getPaddingRight())) / getMax();

        if( mDotsPositions != null && mDotsPositions.length != 0 && mDotBitmap != null ) {
            for ( int dotsPosition : mDotsPositions) {
                // The offset starts from the view's left edge, not from the padding, and adds a
                // fixed 10 dp; the top is fixed at 2 dp.
                float x = (dotsPosition * columnWidth) + GenUtil.INSTANCE.dpToPixel(10);
                float y = GenUtil.INSTANCE.dpToPixel(2);
                c.drawBitmap(mDotBitmap, x, y, null);
            }
        }
    }
}
