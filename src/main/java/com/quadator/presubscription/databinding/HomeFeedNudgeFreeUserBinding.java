/*
 * Holds typed references to the views of a nudge card whose root is an UnShadowCard, built by bind
 * from a view that is already inflated. bind looks up each required child by ID in a fixed order.
 * It stops at the first one not found and throws NullPointerException naming that ID's resource
 * name. Otherwise it passes the root and every child to the private constructor.
 */
package com.quadator.presubscription.databinding;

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
import com.quadator.presubscription.R;

public final class HomeFeedNudgeFreeUserBinding implements ViewBinding {
  /**
   * The root cast to UnShadowCard; getRoot returns it, and it is the same object as nudge.
   */
  @NonNull
  private final UnShadowCard rootView;

  @NonNull
  public final LinearLayout nudeContainer;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so nudge and getRoot() refer to
   * one card.
   */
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

  /**
   * Private so that only bind creates instances, after every reference has been checked as
   * non-null.
   */
  private HomeFeedNudgeFreeUserBinding(@NonNull UnShadowCard rootView,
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
  public static HomeFeedNudgeFreeUserBinding bind(@NonNull View rootView) {
    // Each required child must exist; the first missing one is reported by its ID.
    int id;
    // Any break out of this block lands on the error path with id still holding the ID whose
    // lookup returned null. For example, a missing nudge_icon leaves id at R.id.nudge_icon, and
    // the lookups from nudge_icon_wrap onward never run.
    missingId: {
      id = R.id.nude_container;
      LinearLayout nudeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nudeContainer == null) {
        break missingId;
      }

      // A root that is not an UnShadowCard throws ClassCastException here, after nude_container
      // has already been found.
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

      return new HomeFeedNudgeFreeUserBinding((UnShadowCard) rootView, nudeContainer, nudge,
          nudgeDesc, nudgeIcon, nudgeIconWrap, nudgeText, pipPieChart, rightArrow);
    }
    // getResourceName turns the integer ID into its full resource name so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
