/*
 * Binds a banner layout rooted in a ConstraintLayout that holds a Barrier, a LinearLayout, a
 * CardView, an ImageView and a footer. bind looks each one up by ID in the order barrier, data,
 * footer, hero_card, img. The footer view goes straight to
 * DiscoverGenericBannerFooter1Binding.bind, so the footer field is a nested binding rather than a
 * raw view. Any missing ID stops the search and raises a NullPointerException carrying its
 * resource name.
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

public final class DiscoverGenericBanner1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout data;

  /**
   * Nested binding over the footer subtree; its own views are reached as footer.actualPrice and so
   * on, and its getRoot returns the view found under R.id.footer.
   */
  @NonNull
  public final DiscoverGenericBannerFooter1Binding footer;

  @NonNull
  public final CardView heroCard;

  @NonNull
  public final ImageView img;

  private DiscoverGenericBanner1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LinearLayout data,
      @NonNull DiscoverGenericBannerFooter1Binding footer, @NonNull CardView heroCard,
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
  public static DiscoverGenericBanner1Binding bind(@NonNull View rootView) {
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
      // The nested bind runs before hero_card and img are checked. A footer missing one of its
      // nine children therefore throws from here, naming that inner ID, even if later views of
      // this layout are also absent.
      DiscoverGenericBannerFooter1Binding binding_footer = DiscoverGenericBannerFooter1Binding.bind(footer);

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

      return new DiscoverGenericBanner1Binding((ConstraintLayout) rootView, barrier, data,
          binding_footer, heroCard, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
