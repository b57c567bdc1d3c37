/*
 * Holds typed references to the three text views of the prize-money layout, one of them a
 * GradientTextView, so callers can set them without doing their own id lookups. inflate adds the
 * layout's views directly into a supplied parent and then passes that parent to bind. bind looks
 * up each required id under the parent and stops at the first one that is absent.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.consumption.basestylemodule.customviews.GradientTextView;

public final class LayoutCompetePrizeMoneyBinding implements ViewBinding {
  /**
   * This is the view the ids were searched under; when the binding comes from inflate, it is the
   * caller's parent rather than a new container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvPrizeMoney;

  @NonNull
  public final GradientTextView tvPrizeRank;

  @NonNull
  public final AppCompatTextView tvPrizeType;

  private LayoutCompetePrizeMoneyBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvPrizeMoney, @NonNull GradientTextView tvPrizeRank,
      @NonNull AppCompatTextView tvPrizeType) {
    this.rootView = rootView;
    this.tvPrizeMoney = tvPrizeMoney;
    this.tvPrizeRank = tvPrizeRank;
    this.tvPrizeType = tvPrizeType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetePrizeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null arriving at runtime, so null is rejected here with the
    // parameter name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, which is why bind
    // receives parent rather than the inflate result.
    inflater.inflate(R.layout.layout_compete_prize_money, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompetePrizeMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that was not
    // found; for example, if tv_prize_rank is absent, the lookups stop there and the message names
    // that id.
    missingId: {
      id = R.id.tv_prize_money;
      AppCompatTextView tvPrizeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeMoney == null) {
        break missingId;
      }

      id = R.id.tv_prize_rank;
      GradientTextView tvPrizeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeRank == null) {
        break missingId;
      }

      id = R.id.tv_prize_type;
      AppCompatTextView tvPrizeType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeType == null) {
        break missingId;
      }

      return new LayoutCompetePrizeMoneyBinding((View) rootView, tvPrizeMoney, tvPrizeRank,
          tvPrizeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
