package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar image view of the app's layouts: the hdodenhof CircleImageView under the app's
 * views package.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
