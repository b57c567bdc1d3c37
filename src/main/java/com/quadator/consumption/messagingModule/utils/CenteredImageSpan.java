/*
 * ImageSpan that centers its drawable on the middle of the font's ascent-to-descent band instead
 * of sitting on the baseline. getSize reports the width and, when given font metrics, sets them so
 * the line fits the drawable; draw translates the canvas to the same center before painting.
 */
package com.quadator.consumption.messagingModule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    public CenteredImageSpan(Context ctx, Bitmap bmp) {
        super(ctx, bmp);
    }

    public CenteredImageSpan(Context ctx, int res) {
        super(ctx, res);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            // keep it the same as paint's fm
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;

            // Center the drawable vertically against the font's ascent/descent
            int pHeight = pfm.descent - pfm.ascent;
            int rHeight = rect.bottom - rect.top;
            int center = pfm.ascent + pHeight / 2;

            // Example: ascent -40 and descent 10 give pHeight 50 and center -15; a 30-pixel-high
            // drawable sets top and ascent to -30, bottom and descent to 0.
            fm.top = fm.ascent = center - (rHeight / 2);
            fm.bottom = fm.descent = center + (rHeight / 2);
        }

        // The right edge of the bounds equals the drawable's width when its bounds start at x 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();

        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int center = (fmPaint.descent - fmPaint.ascent) / 2;
        // Same center as getSize: with ascent -40, descent 10 and baseline y 100, center is 25 and
        // a 30-pixel drawable is drawn from 70, so its middle sits at 85, 15 above the baseline.
        int transY = y + fmPaint.descent - center - (d.getBounds().bottom - d.getBounds().top)
                / 2;

        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
