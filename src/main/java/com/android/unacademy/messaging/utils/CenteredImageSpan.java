/*
 * An ImageSpan that centres its drawable vertically on the middle of the font's height instead of
 * on the baseline. getSize widens the line metrics around that centre, and draw paints the
 * drawable at the same centre.
 */
package com.android.unacademy.messaging.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan{
    public CenteredImageSpan(Context context, int drawableRes) {
        super(context, drawableRes, ALIGN_BOTTOM);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();

        Rect rect = d.getBounds();
        // With ascent -20 and descent 5 the centre is -8, so a 40-pixel-tall drawable sets ascent
        // and top to -28 and descent and bottom to 12.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;

            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }

        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int fontHeight = fmPaint.descent - fmPaint.ascent;
        // This is the same centre as in getSize, measured from baseline y, and the save and
        // restore pair keeps the translation from affecting later drawing.
        int centerY = y + fmPaint.descent - fontHeight / 2;
        int transY = centerY-
                (b.getBounds().bottom- b.getBounds().top)/2;

        canvas.translate(x,transY);
        b.draw(canvas);
        canvas.restore();
    }
}
