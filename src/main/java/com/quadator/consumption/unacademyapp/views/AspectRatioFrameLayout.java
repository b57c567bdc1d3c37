/*
 * A frame layout whose height follows its width at a fixed width-to-height ratio of 1.9. The
 * normal FrameLayout measure runs first. The height is then recomputed from the measured content
 * width, and children that fill the parent in both directions are measured again to the new
 * content box.
 */
package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {

    private float requiredAspectRatio = 1.9f;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A zero ratio would divide by zero, so the ordinary FrameLayout measurement is kept
        // unchanged.
        if (requiredAspectRatio == 0) {
            return;
        }
        int widthPadding = getPaddingLeft() + getPaddingRight();
        int heightPadding = getPaddingTop() + getPaddingBottom();

        int childWidthSize = getMeasuredWidth() - widthPadding;
        // Padding is removed before dividing. For example, a 400px width with 10px padding on
        // every side gives a 380px content width and (int)(380 / 1.9) = 200px content height, so
        // the view measures 400 x 220.
        int childHeightPadding = (int) (childWidthSize / requiredAspectRatio);

        setMeasuredDimension(widthPadding + childWidthSize,
                heightPadding + childHeightPadding);

        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightPadding, MeasureSpec.EXACTLY);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() != View.GONE) {
                FrameLayout.LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();

                // Only children with MATCH_PARENT for both width and height are remeasured; the
                // others keep the size the first pass gave them.
                if (layoutParams.width == LayoutParams.MATCH_PARENT &&
                        layoutParams.height == LayoutParams.MATCH_PARENT) {
                    child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                }
            }
        }
    }
}
