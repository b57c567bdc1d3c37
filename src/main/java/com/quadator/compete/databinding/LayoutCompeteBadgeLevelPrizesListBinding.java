/*
 * Holds typed references to the prize views of one inflated layout: a LinearLayoutCompat container
 * and three CompetePrizeMoneyView entries. inflate adds the layout's views into a caller's parent
 * and then binds that parent, so the parent becomes the root. bind can also wrap a tree inflated
 * elsewhere. The lookups happen once, in bind, and a view that cannot be found stops construction
 * with an exception naming its resource.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompetePrizeMoneyView;

public final class LayoutCompeteBadgeLevelPrizesListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat layoutPrizeMoney;

  @NonNull
  public final CompetePrizeMoneyView tvSecondPrize;

  @NonNull
  public final CompetePrizeMoneyView tvThirdPrize;

  @NonNull
  public final CompetePrizeMoneyView tvfirstPrize;

  private LayoutCompeteBadgeLevelPrizesListBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat layoutPrizeMoney, @NonNull CompetePrizeMoneyView tvSecondPrize,
      @NonNull CompetePrizeMoneyView tvThirdPrize, @NonNull CompetePrizeMoneyView tvfirstPrize) {
    this.rootView = rootView;
    this.layoutPrizeMoney = layoutPrizeMoney;
    this.tvSecondPrize = tvSecondPrize;
    this.tvThirdPrize = tvThirdPrize;
    this.tvfirstPrize = tvfirstPrize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteBadgeLevelPrizesListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind searches parent and
    // getRoot later returns parent itself rather than a newly created view.
    inflater.inflate(R.layout.layout_compete_badge_level_prizes_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteBadgeLevelPrizesListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null and the block is
    // left, id still names the missing view and later ids are never checked. For example, if
    // tvThirdPrize and tvfirstPrize are both absent, the message names only tvThirdPrize.
    missingId: {
      id = R.id.layoutPrizeMoney;
      LinearLayoutCompat layoutPrizeMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrizeMoney == null) {
        break missingId;
      }

      id = R.id.tvSecondPrize;
      CompetePrizeMoneyView tvSecondPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPrize == null) {
        break missingId;
      }

      id = R.id.tvThirdPrize;
      CompetePrizeMoneyView tvThirdPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPrize == null) {
        break missingId;
      }

      id = R.id.tvfirstPrize;
      CompetePrizeMoneyView tvfirstPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvfirstPrize == null) {
        break missingId;
      }

      return new LayoutCompeteBadgeLevelPrizesListBinding(rootView, layoutPrizeMoney,
          tvSecondPrize, tvThirdPrize, tvfirstPrize);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
