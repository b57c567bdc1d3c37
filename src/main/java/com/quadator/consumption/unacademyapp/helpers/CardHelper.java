/*
 * Sets a progress bar's size by making the given percentage the layout weight of a LinearLayout
 * child.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.widget.LinearLayout;

public class CardHelper {
    public static void setProgressPercentage(LinearLayout view, int percentage) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = percentage;
        view.setLayoutParams(params);
    }
}
