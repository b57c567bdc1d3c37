/*
 * Draws an underline along the bottom edge of a numeric-input EditText. When an empty field gains
 * or loses focus, a second line grows out from the centre. Layout attributes set the two colours
 * and the stroke width in init. A focus change starts a 500 ms ValueAnimator whose progress and
 * running flag onDraw and drawAnimationLine read on each invalidate. The view also pins the cursor
 * to the end of the text and reports cut, copy and paste menu actions to an optional listener.
 */
package com.quadator.auth.common.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.quadator.auth.R;

/**
 * This class's main aim is to create temporary bottom line for edittext on focus
 */
public class AnimatedEditTextViewNew extends AppCompatEditText {

    private Paint paint;
    /**
     * These defaults hold only when no AttributeSet is given. With attributes, init reads each
     * colour with a fallback of 0, which is fully transparent.
     */
    private int lineFocusColor=Color.RED, lineUnFocusColor= Color.BLACK;
    /**
     * Stroke width in pixels. When attributes are present, init falls back to 2 rather than
     * keeping 10.
     */
    private float bottomLineWidth = 10f;
    /**
     * Fraction from 0 to 1 of the animated line's length, written by the animator on every frame.
     */
    public float animationProgressValue = 0f;
    /**
     * True between the animator's start and end callbacks; onDraw uses it to swap the base line
     * colour.
     */
    public boolean focusAnimationRunning;
    private ValueAnimator animator;
    private OnFocusChangeListener internalFocusChangeListener;
    private OnCutCopyPasteListener mOnCutCopyPasteListener;

    public interface OnCutCopyPasteListener {
        void onCut();
        void onCopy();
        void onPaste();
    }

    public AnimatedEditTextViewNew(Context context) {
        super(context);
        init(context, null);
    }

    public AnimatedEditTextViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AnimatedEditTextViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
           TypedArray styledAttri = context.getTheme().obtainStyledAttributes(attrs,R.styleable.AnimatedEditTextViewNew, 0, 0);
           try {
               lineFocusColor = styledAttri.getColor(R.styleable.AnimatedEditTextViewNew_aet_focus_color,0);
               lineUnFocusColor = styledAttri.getColor(R.styleable.AnimatedEditTextViewNew_aet_un_focus_color,0);
               // getDimension returns pixels, so a dp value in XML arrives already scaled by
               // density.
               bottomLineWidth = styledAttri.getDimension(R.styleable.AnimatedEditTextViewNew_aet_bottom_line_width, 2f);
           } finally {
               // The TypedArray is recycled in finally even if a lookup throws.
               styledAttri.recycle();
           }
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(bottomLineWidth);
        // This runs after the superclass constructor applied the layout attributes, so any
        // inputType from XML is replaced by numeric input.
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fires on both gaining and losing focus, but only while the text is empty. With text
        // present, the line is always drawn in the focus colour.
        internalFocusChangeListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (getText().toString().isEmpty()) {
                    startFocusAnimation();
                }
            }
        };
        // Calls super directly so the override below does not wrap the internal listener inside
        // itself. A view built in code is never inflated, never reaches this method, and so has no
        // internal listener.
        super.setOnFocusChangeListener(internalFocusChangeListener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Once onFinishInflate has set the internal listener, it always runs before the caller's
        // listener, so the line animation still plays.
        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (internalFocusChangeListener != null) {
                    internalFocusChangeListener.onFocusChange(v, hasFocus);
                }
                if (l != null) {
                    l.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    public void setViewBackgroundWithoutResettingPadding(final Drawable background) {
        final int paddingBottom = getPaddingBottom();
        final int paddingStart = ViewCompat.getPaddingStart(this);
        final int paddingEnd = ViewCompat.getPaddingEnd(this);
        final int paddingTop = getPaddingTop();

        ViewCompat.setBackground(this, background);

        ViewCompat.setPaddingRelative(this, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // Worked case for an empty field gaining focus: hasFocus picks the focus colour and the
        // running animation swaps it to the unfocus colour. The old underline therefore stays
        // while drawAnimationLine paints the focus colour over it from the centre. Losing focus
        // reverses both colours.
        int color = hasFocus() ? lineFocusColor : lineUnFocusColor;
        if (focusAnimationRunning) {
            color = color == lineFocusColor ? lineUnFocusColor : lineFocusColor;
        }

        // Any text forces the focus colour, overriding both rules above.
        if(!getText().toString().isEmpty()) {
            color = lineFocusColor;
        }

        paint.setColor(color);
        canvas.drawLine(0, height, width, height, paint);

        if (focusAnimationRunning) {
            drawAnimationLine(canvas);
        }

        // Text is drawn after the lines so it sits on top of them.
        super.onDraw(canvas);
    }

    public final void drawAnimationLine(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int color = hasFocus() ? lineFocusColor : lineUnFocusColor;

        if(!getText().toString().isEmpty()) {
            color = lineFocusColor;
        }

        paint.setColor(color);
        // The line is centred on the width. With width 200 and progress 0.5 it runs from 50 to
        // 150; at progress 1 it spans 0 to 200.
        canvas.drawLine((width * (1 - animationProgressValue)) / 2, height,
                (width * (1 + animationProgressValue)) / 2, height, paint);
    }

    public final void startFocusAnimation() {
        // Cancelling a running animation fires its end callback. The field still points to that
        // animator at this moment, so the flags are reset before the new animator starts.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                animationProgressValue = (float) animator.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                focusAnimationRunning = true;
                // Progress restarts at 0 so the first frame does not reuse the previous run's
                // value.
                animationProgressValue = 0f;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ignores end callbacks from an animator that has since been replaced, so an old
                // run cannot clear the flags of the current one.
                if (animation == animator) {
                    animationProgressValue = 0f;
                    focusAnimationRunning = false;
                }
                super.onAnimationEnd(animation);
            }
        });
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // end() jumps to the final value and fires onAnimationEnd, which clears the running
            // flag and progress of a detached view.
            animator.end();
        }
    }

    public void setOnCutCopyPasteListener(OnCutCopyPasteListener onCutCopyPasteListener) {
        this.mOnCutCopyPasteListener = onCutCopyPasteListener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {

        // The menu action runs first, so listeners hear about it after the text has changed.
        // Listeners are notified whether or not the action was consumed, and super's result is
        // returned unchanged.
        boolean consumed = super.onTextContextMenuItem(id);

        switch (id){
            case android.R.id.cut:
                onCut();
                break;
            case android.R.id.copy:
                onCopy();
                break;
            case android.R.id.paste:
                onPaste();
                break;
        }
        return consumed;
    }

    public void onCut() {
        if (mOnCutCopyPasteListener != null) {
            mOnCutCopyPasteListener.onCut();
        }
    }

    public void onCopy() {
        if (mOnCutCopyPasteListener != null) {
            mOnCutCopyPasteListener.onCopy();
        }
    }

    public void onPaste() {
        if (mOnCutCopyPasteListener != null) {
            mOnCutCopyPasteListener.onPaste();
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        final CharSequence text = getText();
        if (text != null) {
            // Keep the cursor pinned to the end of the text
            if (selStart != text.length() || selEnd != text.length()) {
                setSelection(text.length(), text.length());
            }
        }

        // Super still receives the original, unpinned positions of this call.
        super.onSelectionChanged(selStart, selEnd);
    }

}
