package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.util.AttributeSet;

import com.eralp.circleprogressview.CircleProgressView;

/**
 * The ring of a quiz's score card: the arc shows the score percentage (0..100). The number itself
 * is shown by the card's own percentage text, so the ring draws none.
 */
public class QuizScoreProgressView extends CircleProgressView {

    public QuizScoreProgressView(Context context) {
        this(context, null);
    }

    public QuizScoreProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextEnabled(false);
    }
}
