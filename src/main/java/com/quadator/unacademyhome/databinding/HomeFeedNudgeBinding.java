/*
 * Binds a feed nudge card whose root is an UnShadowCard and exposes its children, including a pie
 * chart, as non-null fields. Only bind is offered, so the caller must inflate the layout first and
 * pass its root in. bind looks up six children by id and reuses the root itself as the nudge
 * field, then either returns a complete binding or throws on the first missing child.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.unacademyhome.R;

public final class HomeFeedNudgeBinding implements ViewBinding {
  /**
   * rootView and the public nudge field hold the same object: bind passes the cast root for both.
   * getRoot and nudge therefore return the same card.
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

  private HomeFeedNudgeBinding(@NonNull UnShadowCard rootView,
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
  public static HomeFeedNudgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nude_container;
      LinearLayout nudeContainer = rootView.findViewById(id);
      if (nudeContainer == null) {
        break missingId;
      }

      // The root is used as nudge without any lookup or id update, so this field can never be
      // reported missing. The cast runs here, after nude_container is found, and throws
      // ClassCastException at once if the root is not an UnShadowCard, before the remaining
      // children are checked.
      UnShadowCard nudge = (UnShadowCard) rootView;

      // Because id was last set to nude_container, each later lookup must set id again so that a
      // break names the right view.
      id = R.id.nudge_desc;
      TextView nudgeDesc = rootView.findViewById(id);
      if (nudgeDesc == null) {
        break missingId;
      }

      id = R.id.nudge_icon;
      ImageView nudgeIcon = rootView.findViewById(id);
      if (nudgeIcon == null) {
        break missingId;
      }

      id = R.id.nudge_icon_wrap;
      RelativeLayout nudgeIconWrap = rootView.findViewById(id);
      if (nudgeIconWrap == null) {
        break missingId;
      }

      id = R.id.nudge_text;
      TextView nudgeText = rootView.findViewById(id);
      if (nudgeText == null) {
        break missingId;
      }

      id = R.id.pip_pie_chart;
      PieChart pipPieChart = rootView.findViewById(id);
      if (pipPieChart == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      // The root is cast again for rootView. This cast cannot fail here because the cast above
      // already succeeded on the same object.
      return new HomeFeedNudgeBinding((UnShadowCard) rootView, nudeContainer, nudge, nudgeDesc,
          nudgeIcon, nudgeIconWrap, nudgeText, pipPieChart, rightArrow);
    }
    // Only a break reaches this line, with id naming the first missing child. getResourceName
    // renders it as package:id/entry for the NullPointerException message, for example ending in
    // id/pip_pie_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
