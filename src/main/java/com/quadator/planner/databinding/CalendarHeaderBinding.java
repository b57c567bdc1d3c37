/*
 * Binds a header layout holding seven TextViews, day1 to day7, plus month_text and year_text under
 * a ConstraintLayout root. bind looks them up in that order, and each lookup runs only if the
 * previous one found a view. It builds the object with all nine views or throws, naming the first
 * id that is absent. Every field is final, so the binding stays tied to the tree given to bind.
 */
package com.quadator.planner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

public final class CalendarHeaderBinding implements ViewBinding {
    /**
     * day1 to day7 are separate fields rather than an array, so code that walks over them must
     * name each one.
     */
    @NonNull
    public final TextView day1;
    @NonNull
    public final TextView day2;
    @NonNull
    public final TextView day3;
    @NonNull
    public final TextView day4;
    @NonNull
    public final TextView day5;
    @NonNull
    public final TextView day6;
    @NonNull
    public final TextView day7;
    @NonNull
    public final TextView monthText;
    /**
     * Cast from the view passed to bind only after all nine children are found; getRoot returns
     * this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView yearText;

    private CalendarHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day1, @NonNull TextView day2, @NonNull TextView day3, @NonNull TextView day4, @NonNull TextView day5, @NonNull TextView day6, @NonNull TextView day7, @NonNull TextView monthText, @NonNull TextView yearText) {
        this.rootView = rootView;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
        this.monthText = monthText;
        this.yearText = yearText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Example: in a layout that defines day1 to day5 but no day6, the first five lookups return
     * views and day6 returns null; viewId is then R.id.day6, day7, month_text and year_text are
     * not searched, and the exception reports day6.
     */
    @NonNull
    public static CalendarHeaderBinding bind(@NonNull View rootView) {
        // viewId tracks the id being searched so that the single throw at the end can report
        // whichever lookup failed.
        int viewId = R.id.day1;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (textView != null) {
            viewId = R.id.day2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (textView2 != null) {
                viewId = R.id.day3;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (textView3 != null) {
                    viewId = R.id.day4;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (textView4 != null) {
                        viewId = R.id.day5;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (textView5 != null) {
                            viewId = R.id.day6;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (textView6 != null) {
                                viewId = R.id.day7;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (textView7 != null) {
                                    viewId = R.id.month_text;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (textView8 != null) {
                                        viewId = R.id.year_text;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (textView9 != null) {
                                            // Arguments map to constructor parameters by position:
                                            // textView8 becomes monthText and textView9 becomes
                                            // yearText, so reordering the lookups needs the same
                                            // change here.
                                            return new CalendarHeaderBinding((ConstraintLayout) rootView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
