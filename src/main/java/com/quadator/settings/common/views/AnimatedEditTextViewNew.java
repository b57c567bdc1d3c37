/*
 * Draws an edit field's bottom line in one of two colours and, when focus changes while the field
 * is empty, animates a second line growing outward from the centre. init reads the colours and
 * stroke width from XML attributes. onFinishInflate installs the focus listener that calls
 * startFocusAnimation, whose animator writes animationProgressValue and focusAnimationRunning and
 * invalidates the view so that onDraw and drawAnimationLine repaint. setOnFocusChangeListener
 * chains a caller's listener behind that internal one. The field also forces numeric input, keeps
 * the caret at the end of the text, and reports cut, copy and paste menu actions to an optional
 * listener.
 */
package com.quadator.settings.common.views;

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

import com.quadator.settings.R;

public class AnimatedEditTextViewNew extends AppCompatEditText {

    private Paint paint;
    /**
     * Fraction of the animated line drawn, from 0 to 1; the update listener writes it, and it is
     * reset to 0 at animation start and end.
     */
    public float animationProgressValue = 0;
    private ValueAnimator animator;
    private int lineFocusColor = Color.RED;
    private int lineUnFocusColor = Color.BLACK;
    /**
     * Stroke width in pixels; 10 applies only when no attributes are supplied, otherwise the XML
     * value or 2.
     */
    private float bottomLineWidth = 10;

    /**
     * True only between the animator's start and end callbacks; onDraw reads it to swap the base
     * line colour and to draw the growing line.
     */
    public boolean focusAnimationRunning;

    private OnCutCopyPasteListener mOnCutCopyPasteListener;

    public AnimatedEditTextViewNew(Context context) {
        super(context);
        init(context, null);
    }

    public AnimatedEditTextViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AnimatedEditTextViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedAttrs = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AnimatedEditTextViewNew, 0, 0);
            try {
                // When attributes are present, an unset colour falls back to 0 (fully
                // transparent), not to the red and black field defaults.
                lineFocusColor = typedAttrs.getColor(R.styleable.AnimatedEditTextViewNew_aet_focus_color, 0);
                lineUnFocusColor = typedAttrs.getColor(R.styleable.AnimatedEditTextViewNew_aet_un_focus_color, 0);
                bottomLineWidth = (float) typedAttrs.getDimension(R.styleable.AnimatedEditTextViewNew_aet_bottom_line_width, 2);
            } finally {
                typedAttrs.recycle();
            }

        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(bottomLineWidth);
        // Runs after the super constructor has applied the XML attributes, so it overrides any
        // inputType set in the layout.
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private OnFocusChangeListener internalFocusChangeListener;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Registered through super so the wrapping override below does not wrap the internal
        // listener itself; the animation starts only when the text is empty.
        super.setOnFocusChangeListener(internalFocusChangeListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (getText().toString().isEmpty()) {
                    startFocusAnimation();
                }
            }
        });
    }

    @Override
    public void setOnFocusChangeListener(final OnFocusChangeListener listener) {
        // Wraps the caller's listener so the internal animation trigger still runs, and runs
        // first. internalFocusChangeListener is only assigned in onFinishInflate; until then only
        // the caller's listener runs.
        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (internalFocusChangeListener != null) {
                    internalFocusChangeListener.onFocusChange(view, hasFocus);
                }
                if (listener != null) {
                    listener.onFocusChange(view, hasFocus);
                }
            }
        });
    }

    public void setViewBackgroundWithoutResettingPadding(final Drawable backgroundDrawable) {
        final int paddingBottom = this.getPaddingBottom();
        final int paddingStart = ViewCompat.getPaddingStart(this);
        final int paddingEnd = ViewCompat.getPaddingEnd(this);
        int paddingTop = this.getPaddingTop();
        // We have to keep our left and right (start and end) padding in RTL (Right to Left) mode
        ViewCompat.setBackground(this, backgroundDrawable);
        ViewCompat.setPaddingRelative(this, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Traced for gaining focus with empty text while animating: hasFocus picks the focus
        // colour, the running animation swaps the base line to the unfocus colour, and
        // drawAnimationLine paints the focus colour over it. Any non-empty text forces the focus
        // colour.
        int c = hasFocus()?lineFocusColor:lineUnFocusColor;
        if (focusAnimationRunning) c = (c == lineFocusColor)?lineUnFocusColor:lineFocusColor;
        c = !getText().toString().isEmpty()?lineFocusColor:c;
        paint.setColor(c);
        canvas.drawLine(0, height, width, height, paint);
        if (focusAnimationRunning) drawAnimationLine(canvas);
        // Called last so the text is painted over the lines.
        super.onDraw(canvas);
    }

    public final void drawAnimationLine(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int c = hasFocus()?lineFocusColor:lineUnFocusColor;
        c = !getText().toString().isEmpty()?lineFocusColor:c;
        paint.setColor(c);
        // The segment grows symmetrically from the centre: with width 400 and progress 0.5 it
        // spans x = 100 to 300, and at progress 1 it covers the full width.
        canvas.drawLine((1 - animationProgressValue) * width / 2, height, (1 + animationProgressValue) * width / 2, height, paint);
    }

    public final void startFocusAnimation() {
        if (animator != null) {
            // Cancelling runs the old animator's end callback, which clears the flag and progress
            // before the new animator's start callback sets them again.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animationProgressValue = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                focusAnimationRunning = true;
                animationProgressValue = 0;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationProgressValue = 0;
                focusAnimationRunning = false;
                super.onAnimationEnd(animation);
            }
        });
        // Over 500 ms the eased value moves from 0 to 1, and each frame reaches onDraw through
        // animationProgressValue.
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // end() jumps to the final value and runs the end callback, which clears the flag and
            // progress and stops further frame updates for the detached view.
            animator.end();
        }
    }

    /**
     * interface to be implemented in case if any event is required to be performed
     * after context menu item selections.
     */

    public interface OnCutCopyPasteListener {

        void onCut();

        void onCopy();

        void onPaste();
    }

    /**
     * sets OnCutCopyPasteListener
     *
     * @param listener The listener for OnCutCopyPasteListener.
     */

    public void setOnCutCopyPasteListener(OnCutCopyPasteListener listener) {
        mOnCutCopyPasteListener = listener;
    }

    /**
     * Method getting called when context is initially assigned with menu options and
     * items are selected from that list.
     *
     * @param id identifier of the menu selection.
     */

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The platform performs the cut, copy or paste first, so the callbacks see the text and
        // clipboard after the action. The platform's consumed result is returned unchanged.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.cut:
                onCut();
                break;
            case android.R.id.copy:
                onCopy();
                break;
            case android.R.id.paste:
                onPaste();
                break;
            default:
                break;
        }
        return consumed;
    }

    //called when "Cut" selected
    public void onCut() {
        if (mOnCutCopyPasteListener != null) {
            mOnCutCopyPasteListener.onCut();
        }
    }

    //called when "Copy" selected
    public void onCopy() {
        if (mOnCutCopyPasteListener != null) {
            mOnCutCopyPasteListener.onCopy();
        }
    }

    //called when "Paste" selected
    public void onPaste() {
        if (mOnCutCopyPasteListener != null) {
            mOnCutCopyPasteListener.onPaste();
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (text != null) {
            // Any caret or selection not collapsed at the end is moved there: with text "123", a
            // tap giving (1, 1) becomes (3, 3). setSelection re-enters this method with (3, 3),
            // which passes the check, and super still receives the original arguments afterwards.
            if (selStart != text.length() || selEnd != text.length()) {
                setSelection(text.length(), text.length());
            }
        }

        super.onSelectionChanged(selStart, selEnd);
    }
}
