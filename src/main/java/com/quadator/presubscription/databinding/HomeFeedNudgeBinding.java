/*
 * Binds the views of the home-feed nudge card to typed fields. The view given to bind is itself
 * the card: it is cast to UnShadowCard and stored both as the root and as nudge. Seven required
 * children are looked up by id one after another, and the binding is built only when all are
 * found. The first missing child raises a NullPointerException naming its resource.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.presubscription.R;

public final class HomeFeedNudgeBinding implements ViewBinding {
    /**
     * Typed as UnShadowCard so getRoot hands back the card without a cast by the caller.
     */
    private final UnShadowCard rootView;
    public final LinearLayout nudeContainer;
    /**
     * Always the same object as rootView; bind passes the cast root view for both.
     */
    public final UnShadowCard nudge;
    public final TextView nudgeDesc;
    public final ImageView nudgeIcon;
    public final RelativeLayout nudgeIconWrap;
    public final TextView nudgeText;
    public final PieChart pipPieChart;
    public final ImageView rightArrow;

    private HomeFeedNudgeBinding(UnShadowCard unShadowCard, LinearLayout linearLayout, UnShadowCard unShadowCard2, TextView textView, ImageView imageView, RelativeLayout relativeLayout, TextView textView2, PieChart pieChart, ImageView imageView2) {
        this.rootView = unShadowCard;
        this.nudeContainer = linearLayout;
        this.nudge = unShadowCard2;
        this.nudgeDesc = textView;
        this.nudgeIcon = imageView;
        this.nudgeIconWrap = relativeLayout;
        this.nudgeText = textView2;
        this.pipPieChart = pieChart;
        this.rightArrow = imageView2;
    }

    @Override
    public UnShadowCard getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order nude_container, nudge_desc, nudge_icon, nudge_icon_wrap,
     * nudge_text, pip_pie_chart, right_arrow. A found view of another class fails its cast with a
     * ClassCastException.
     */
    public static HomeFeedNudgeBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.nude_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            // The root is cast only after the first lookup succeeds. A view that is not an
            // UnShadowCard throws a ClassCastException rather than the missing-view error. No
            // lookup by the nudge id is made, since the root itself fills that field.
            UnShadowCard unShadowCard = (UnShadowCard) view;
            id = R.id.nudge_desc;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.nudge_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.nudge_icon_wrap;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (relativeLayout != null) {
                        id = R.id.nudge_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.pip_pie_chart;
                            PieChart pieChart = (PieChart) ViewBindings.findChildViewById(view, id);
                            if (pieChart != null) {
                                id = R.id.right_arrow;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    // unShadowCard is passed twice, filling both the root and the
                                    // nudge parameters.
                                    return new HomeFeedNudgeBinding(unShadowCard, linearLayout, unShadowCard, textView, imageView, relativeLayout, textView2, pieChart, imageView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. id still holds that lookup's id, so if the
        // first five children exist but pip_pie_chart does not, the message names
        // R.id.pip_pie_chart.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
