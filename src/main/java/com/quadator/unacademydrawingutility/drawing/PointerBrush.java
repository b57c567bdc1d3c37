/*
 * Draws a single marker at the most recent brush point. newPoint stores the coordinates, and draw
 * paints either the bitmap centred there or a filled circle of radius mTouchRadius. reset and
 * setColor hide the marker by returning mX to INVALID_POSITION until the next point arrives.
 */
package com.quadator.unacademydrawingutility.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.quadator.unacademydrawingutility.AndroidUtils;

import java.util.ArrayList;

public class PointerBrush extends Brush {

  /**
   * Sentinel held only in mX; draw checks mX alone, so mY needs no sentinel of its own.
   */
  public static final float INVALID_POSITION = Float.NEGATIVE_INFINITY;

  public static final ArrayList<Integer> sSupportedColors = new ArrayList<>();
  private int mCurrentColor = Color.WHITE;
  private final int mTouchRadius;

  private final float mFingerOffset;

  private final Paint mPaint;

  private float mX = INVALID_POSITION;
  private float mY;

  public Bitmap bitmap;

  static {
    sSupportedColors.add(Color.RED);
  }

  public PointerBrush() {
    mCurrentColor = getDefaultColor();
    mPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setDither(true);
    mPaint.setColor(mCurrentColor);
    mPaint.setStyle(Paint.Style.FILL);

    mTouchRadius = AndroidUtils.dpToPixels(4.0f);
    mFingerOffset = AndroidUtils.dpToPixels(24.0f);

    // Sets the inherited offset to minus mFingerOffset on both axes.
    offset = new float[] {-mFingerOffset, -mFingerOffset};
  }

  @Override public int getId() {
    return 1;
  }

  @Override public void reset() {
    mX = INVALID_POSITION;
  }

  @Override public void newPoint(BrushPoint brushPoint) {
    mX = brushPoint.x;
    mY = brushPoint.y;
  }

  @Override public void draw(Canvas canvas) {
    if (mX != INVALID_POSITION) {
      if (bitmap != null) {
        // Integer halving centres the bitmap; a width of 41 gives 20, so the image starts 20
        // pixels left of mX.
        canvas.drawBitmap(bitmap, mX - bitmap.getWidth()/2, mY - bitmap.getHeight()/2, mPaint);
      } else {
        canvas.drawCircle(mX, mY, mTouchRadius, mPaint);
      }
    }
  }

  @Override public void setColor(int color) {
    mCurrentColor = color;
    mPaint.setColor(mCurrentColor);
    // Hides the marker after a colour change until a new point is stored.
    reset();
  }

  public int getDefaultColor() {
    return Color.RED;
  }
}
