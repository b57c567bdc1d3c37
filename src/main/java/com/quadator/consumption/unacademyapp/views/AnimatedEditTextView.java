/*
 * A numeric-input EditText that draws its own bottom line and, when focus changes while the text
 * is empty, animates a second line growing outward from the center. The animator writes
 * animationProgressValue and focusAnimationRunning, and each invalidate makes onDraw read them to
 * pick colors and the overlay length. Focus handling is split: onFinishInflate installs the
 * internal listener, and the overridden setter wraps any later caller listener so both run. The
 * cursor is kept pinned at the end of the text. Cut, copy and paste menu actions are forwarded to
 * an optional listener after the widget performs them.
 */
package com.quadator.consumption.unacademyapp.views;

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

import com.quadator.consumption.unacademyapp.R;

public class AnimatedEditTextView extends AppCompatEditText
{

    /**
     * Animation progress from 0 to 1, set on each animator update and reset to 0 at both start and
     * end.
     */
    public float animationProgressValue = 0.0f;
    /**
     * True only between the animator's start and end callbacks; onDraw uses it to swap the base
     * color and to draw the overlay line.
     */
    public boolean focusAnimationRunning;
    /**
     * These defaults apply only when there are no attributes; if attributes exist but a color is
     * missing, getColor falls back to 0, which is fully transparent.
     */
    private int lineFocusColor = Color.RED;
    private int lineUnFocusColor = Color.BLACK;
    /**
     * Stroke width in pixels; 10 applies only without attributes, while a missing dimension
     * attribute yields 2.
     */
    private float bottomLineWidth = 10;
    private Paint paint;
    /**
     * Kept in a field so the wrapper built in setOnFocusChangeListener can call it first.
     */
    private OnFocusChangeListener internalFocusChangeListener;
    private ValueAnimator animator;
    private OnCutCopyPasteListener mOnCutCopyPasteListener;

    public AnimatedEditTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public AnimatedEditTextView(Context context)
    {
        super(context);
        init(context, null);
    }

    public AnimatedEditTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Reads styled attributes, configures the stroke paint and forces numeric input.
     */
    public final void init(Context context, AttributeSet attributeSet)
    {

        if (attributeSet != null)
        {
            TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet,
                    R.styleable.AnimatedEditTextView, 0, 0);
            try
            {
                lineFocusColor = a.getColor(R.styleable.AnimatedEditTextView_aet_focus_color, 0);
                lineUnFocusColor = a.getColor(R.styleable.AnimatedEditTextView_aet_un_focus_color, 0);
                bottomLineWidth = a.getDimension(R.styleable.AnimatedEditTextView_aet_bottom_line_width, 2f);
            }
            finally
            {
                // Recycling in finally returns the TypedArray even if a read throws.
                a.recycle();
            }
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width is applied once here, so later changes to bottomLineWidth do not affect
        // drawing.
        paint.setStrokeWidth(bottomLineWidth);

        // Runs after the super constructor, so it overrides any inputType given in XML and always
        // shows a number keyboard.
        setInputType(InputType.TYPE_CLASS_NUMBER);

    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        // Fires on both gaining and losing focus, but animates only while the text is empty.
        internalFocusChangeListener = new OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean b)
            {
                if (getText().toString().isEmpty())
                {
                    startFocusAnimation();
                }
            }
        };
        // Calls super directly so the internal listener is not wrapped by the override below.
        super.setOnFocusChangeListener(internalFocusChangeListener);
    }

    @Override
    public void setOnFocusChangeListener(final OnFocusChangeListener l)
    {
        // The internal listener runs before the caller's; a null caller listener is allowed and
        // just skipped.
        super.setOnFocusChangeListener(new OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean b)
            {
                if (internalFocusChangeListener != null)
                {
                    internalFocusChangeListener.onFocusChange(v, b);
                }
                if (l != null)
                {
                    l.onFocusChange(v, b);
                }
            }
        });
    }

    /**
     * Set the view background without resetting the padding
     *
     * @param drawable The Drawable to set as the background.
     */
    public void setViewBackgroundWithoutResettingPadding(final Drawable drawable)
    {
        // Padding is captured first because setting a background can replace it with the
        // drawable's own padding.
        final int paddingBottom = getPaddingBottom();
        final int paddingLeft = ViewCompat.getPaddingStart(this);
        final int paddingRight = ViewCompat.getPaddingEnd(this);
        final int paddingTop = getPaddingTop();
        ViewCompat.setBackground(this, drawable);
        // Start and end values are restored with setPaddingRelative, so right-to-left layouts keep
        // their sides.
        ViewCompat.setPaddingRelative(this, paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        int width = getWidth();
        int height = getHeight();


        int color = hasFocus() ? lineFocusColor : lineUnFocusColor;
        if (focusAnimationRunning)
        {
            // While animating, the base line shows the opposite color. For example, on gaining
            // focus the base is drawn in the unfocus color while the overlay grows in the focus
            // color.
            color = color == lineFocusColor ? lineUnFocusColor : lineFocusColor;
        }
        // Any non-empty text forces the focus color, overriding both the focus state and the
        // animation swap.
        if (!getText().toString().isEmpty())
        {
            color = lineFocusColor;
        }

        paint.setColor(color);

        // Drawn at y equal to the view height, so the stroke is centered on the bottom edge.
        canvas.drawLine(0, height, width, height, paint);

        if (focusAnimationRunning)
        {
            drawAnimationLine(canvas);
        }
        // Super draws last, so the text is painted over the lines.
        super.onDraw(canvas);
    }


    public final void drawAnimationLine(Canvas canvas)
    {
        int width = getWidth();
        int height = getHeight();

        int color = hasFocus() ? lineFocusColor : lineUnFocusColor;

        if (!getText().toString().isEmpty())
        {
            color = lineFocusColor;
        }
        paint.setColor(color);

        // The line spans (1-p)w/2 to (1+p)w/2. For example, p=0.5 and w=400 give 100 to 300, so it
        // grows symmetrically from the center.
        canvas.drawLine(((1 - animationProgressValue) * width) / 2,
                height,
                ((1 + animationProgressValue) * width) / 2,
                height,
                paint);
    }

    public final void startFocusAnimation()
    {

        // Cancelling fires the old animator's end callback, which clears the flags before the new
        // animator sets them again.
        if (animator != null)
        {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {

                // The animated value is a boxed Float and is unboxed by this cast.
                animationProgressValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                focusAnimationRunning = true;
                animationProgressValue = 0f;
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                animationProgressValue = 0f;
                focusAnimationRunning = false;
                super.onAnimationEnd(animation);
            }
        });
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (animator != null)
        {
            // end() jumps to the final value and fires onAnimationEnd, which clears
            // focusAnimationRunning.
            animator.end();
        }
    }

    public void setOnCutCopyPasteListener(OnCutCopyPasteListener onCutCopyPasteListener)
    {
        mOnCutCopyPasteListener = onCutCopyPasteListener;
    }

    @Override
    public boolean onTextContextMenuItem(int id)
    {
        // Super runs first, so the clipboard operation is done before the listener is notified;
        // the return value is always super's result.
        boolean consumed = super.onTextContextMenuItem(id);

        switch (id)
        {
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

    /**
     * Each notifier does nothing when no listener has been set.
     */
    public void onCut()
    {
        if (mOnCutCopyPasteListener != null) mOnCutCopyPasteListener.onCut();
    }

    public void onCopy()
    {
        if (mOnCutCopyPasteListener != null) mOnCutCopyPasteListener.onCopy();

    }

    public void onPaste()
    {
        if (mOnCutCopyPasteListener != null) mOnCutCopyPasteListener.onPaste();

    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd)
    {
        CharSequence text = getText();
        if (text != null)
        {
            // Any caret or selection not at the end is moved there. The resulting call arrives
            // with both values equal to the length, which stops the recursion. For example, a tap
            // at index 1 of "123" moves the caret to 3.
            if (selStart != text.length() || selEnd != text.length())
            {
                setSelection(text.length(), text.length());
            }
        }

        // Super receives the original indices even when the selection was just moved.
        super.onSelectionChanged(selStart, selEnd);
    }


    public interface OnCutCopyPasteListener
    {
        void onCut();

        void onCopy();

        void onPaste();
    }
}
