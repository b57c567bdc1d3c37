/*
 * Holds typed references to the nudge card's views so callers can fill them without repeated
 * lookups. The static bind finds every required child under a given root, then passes the children
 * and the root to the private constructor, and getRoot hands that root back. The root must be an
 * UnShadowCard: it is cast and stored both as rootView and as the public nudge field, so those two
 * always refer to the same object.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.discover.R;

public final class HomeFeedNudgeDiscoveryBinding implements ViewBinding {
    /**
     * Root passed to bind and returned by getRoot; it is the same object as nudge.
     */
    @NonNull
  private final UnShadowCard rootView;

  @NonNull
  public final LinearLayout nudeContainer;

  @NonNull
  public final UnShadowCard nudge;

  @NonNull
  public final TextView nudgeDesc;

  @NonNull
  public final ImageView nudgeIcon;

  @NonNull
  public final RelativeLayout nudgeIconWrap;

  @NonNull
  public final TextView nudgeText;

  @NonNull
  public final PieChart pipPieChart;

  @NonNull
  public final ImageView rightArrow;

  private HomeFeedNudgeDiscoveryBinding(@NonNull UnShadowCard rootView,
      @NonNull LinearLayout nudeContainer, @NonNull UnShadowCard nudge,
      @NonNull TextView nudgeDesc, @NonNull ImageView nudgeIcon,
      @NonNull RelativeLayout nudgeIconWrap, @NonNull TextView nudgeText,
      @NonNull PieChart pipPieChart, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.nudeContainer = nudeContainer;
    this.nudge = nudge;
    this.nudgeDesc = nudgeDesc;
    this.nudgeIcon = nudgeIcon;
    this.nudgeIconWrap = nudgeIconWrap;
    this.nudgeText = nudgeText;
    this.pipPieChart = pipPieChart;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public UnShadowCard getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeedNudgeDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id naming the first view that was not found. Lookups run in the order
    // shown, so a layout missing several views reports only the first.
    missingId: {
      id = R.id.nude_container;
      LinearLayout nudeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nudeContainer == null) {
        break missingId;
      }

      // The root itself is the nudge card, so nothing is looked up here. The cast throws
      // ClassCastException if rootView is another type, and it runs only after nude_container has
      // been found.
      UnShadowCard nudge = (UnShadowCard) rootView;

      id = R.id.nudge_desc;
      TextView nudgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (nudgeDesc == null) {
        break missingId;
      }

      id = R.id.nudge_icon;
      ImageView nudgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nudgeIcon == null) {
        break missingId;
      }

      id = R.id.nudge_icon_wrap;
      RelativeLayout nudgeIconWrap = ViewBindings.findChildViewById(rootView, id);
      if (nudgeIconWrap == null) {
        break missingId;
      }

      id = R.id.nudge_text;
      TextView nudgeText = ViewBindings.findChildViewById(rootView, id);
      if (nudgeText == null) {
        break missingId;
      }

      id = R.id.pip_pie_chart;
      PieChart pipPieChart = ViewBindings.findChildViewById(rootView, id);
      if (pipPieChart == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      return new HomeFeedNudgeDiscoveryBinding((UnShadowCard) rootView, nudeContainer, nudge,
          nudgeDesc, nudgeIcon, nudgeIconWrap, nudgeText, pipPieChart, rightArrow);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message, and the thrown exception means bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
