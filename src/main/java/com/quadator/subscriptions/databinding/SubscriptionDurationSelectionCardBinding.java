/*
 * Wraps an already inflated duration selection card and resolves its required children by ID into
 * final fields, so callers reach the texts, props container, toggle and barriers without repeated
 * lookups. bind is the only way to build it. bind checks the children in a fixed order, throws
 * naming the first absent one, and otherwise passes everything to the private constructor. The
 * recommended SKU child is not kept as a raw view; bind hands it to RecommendedSkuCardBinding.bind
 * and keeps the nested binding that call returns.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.subscriptions.R;

public final class SubscriptionDurationSelectionCardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier bannerBarrier;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final TextView monthPricingText;

  @NonNull
  public final LinearLayout props;

  @NonNull
  public final RecommendedSkuCardBinding recommendedSkuView;

  @NonNull
  public final UnToggleView toggleStart;

  @NonNull
  public final Barrier topBarrier;

  private SubscriptionDurationSelectionCardBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier bannerBarrier, @NonNull TextView durationText,
      @NonNull ConstraintLayout innerContainer, @NonNull TextView monthPricingText,
      @NonNull LinearLayout props, @NonNull RecommendedSkuCardBinding recommendedSkuView,
      @NonNull UnToggleView toggleStart, @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.bannerBarrier = bannerBarrier;
    this.durationText = durationText;
    this.innerContainer = innerContainer;
    this.monthPricingText = monthPricingText;
    this.props = props;
    this.recommendedSkuView = recommendedSkuView;
    this.toggleStart = toggleStart;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDurationSelectionCardBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID of the view
    // that was absent.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw. Because lookups run in this order, only the first missing view is reported when
    // several are absent.
    missingId: {
      id = R.id.banner_barrier;
      Barrier bannerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bannerBarrier == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.inner_container;
      ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.month_pricing_text;
      TextView monthPricingText = ViewBindings.findChildViewById(rootView, id);
      if (monthPricingText == null) {
        break missingId;
      }

      id = R.id.props;
      LinearLayout props = ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
        break missingId;
      }

      id = R.id.recommended_sku_view;
      // The null check must come before RecommendedSkuCardBinding.bind so that call never receives
      // null.
      View recommendedSkuView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSkuView == null) {
        break missingId;
      }
      RecommendedSkuCardBinding binding_recommendedSkuView = RecommendedSkuCardBinding.bind(recommendedSkuView);

      id = R.id.toggle_start;
      UnToggleView toggleStart = ViewBindings.findChildViewById(rootView, id);
      if (toggleStart == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout. Any other type fails here
      // with ClassCastException even when every child was found.
      return new SubscriptionDurationSelectionCardBinding((LinearLayout) rootView, bannerBarrier,
          durationText, innerContainer, monthPricingText, props, binding_recommendedSkuView,
          toggleStart, topBarrier);
    }
    // Converts the numeric ID into its package:type/name string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
