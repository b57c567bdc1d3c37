/*
 * Binds the second banner variant, a ConstraintLayout with a Barrier, a LinearLayout, a CardView,
 * an ImageView and a footer bound through DiscoverGenericBannerFooter2Binding. bind searches in
 * the order barrier, data, footer, hero_card, img. It hands the footer view to the nested bind at
 * once and builds the outer binding only after that nested bind and the remaining two lookups
 * succeed. The first absent ID is reported by resource name in a NullPointerException.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class DiscoverGenericBanner2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout data;

  /**
   * Typed as the second footer binding, so it exposes btn and barrier1 as well as the price and
   * discount views; its root is the view found under R.id.footer.
   */
  @NonNull
  public final DiscoverGenericBannerFooter2Binding footer;

  @NonNull
  public final CardView heroCard;

  @NonNull
  public final ImageView img;

  private DiscoverGenericBanner2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LinearLayout data,
      @NonNull DiscoverGenericBannerFooter2Binding footer, @NonNull CardView heroCard,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.data = data;
    this.footer = footer;
    this.heroCard = heroCard;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverGenericBanner2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Failures inside the footer surface here before hero_card is looked up. For example, a
      // footer lacking btn throws naming btn, and the outer lookups for hero_card and img never
      // run.
      DiscoverGenericBannerFooter2Binding binding_footer = DiscoverGenericBannerFooter2Binding.bind(footer);

      id = R.id.hero_card;
      CardView heroCard = ViewBindings.findChildViewById(rootView, id);
      if (heroCard == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new DiscoverGenericBanner2Binding((ConstraintLayout) rootView, barrier, data,
          binding_footer, heroCard, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
